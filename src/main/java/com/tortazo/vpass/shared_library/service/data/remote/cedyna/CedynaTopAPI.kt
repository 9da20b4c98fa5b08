/*
 * Fetches an account's top-screen data, checks it, stores it locally through CedynaTopDAO and
 * reports the outcome to a ResultCallback. getCedynaTop enqueues the request. Transport failures
 * are mapped to localized messages, and HTTP responses go to handleErrorResponse, which branches
 * on the server's answer code. Only code "00" reaches onAnswerOk, which checks monthStopFlg,
 * claimMd and claim before saveTop and onSuccess. Almost every error path ends in deliverError,
 * and all user-facing strings come from BaseClient.context, which must be set before any call.
 */
package com.tortazo.vpass.shared_library.service.data.remote.cedyna

import com.google.gson.JsonSyntaxException
import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.local.CedynaTopDAO
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.response.CedynaResponse
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.response.CedynaTopResponse
import com.tortazo.vpass.shared_library.service.model.CedynaLoginData
import com.tortazo.vpass.shared_library.service.model.CedynaTop
import com.tortazo.vpass.shared_library.service.model.CedynaTopBanner
import com.tortazo.vpass.shared_library.service.model.CedynaTopMenu
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import io.realm.RealmList
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class CedynaTopAPI : CedynaAPI() {
    /**
     * Outcome listener for getCedynaTop; errors arrive as an ErrorMessage built by the helpers
     * below, and callbacks run on whatever thread Retrofit's enqueue delivers on.
     */
    interface ResultCallback {
        fun onSuccess()
        fun onError(errorMessage: ErrorMessage)
    }

    /**
     * Used for NoConnectivityException in onFailure and reached otherwise only through the
     * CedynaCallback overrides.
     */
    private fun showNetworkError(callback: ResultCallback) {
        val message =
            BaseClient.context.applicationContext.getString(R.string.error_network_message)
        deliverMessage(callback, message)
    }

    private fun showUnexpectedError(callback: ResultCallback) {
        val message =
            BaseClient.context.applicationContext.getString(R.string.error_unexpected_message)
        deliverMessage(callback, message)
    }

    /**
     * Chosen for any IOException other than NoConnectivityException, so not only real timeouts end
     * up here.
     */
    private fun showTimeoutError(callback: ResultCallback) {
        val message =
            BaseClient.context.applicationContext.getString(R.string.error_timeout_message)
        deliverMessage(callback, message)
    }

    /**
     * Maps a parsed answer code to the callback. "00" hands control to onAnswerOk with no
     * ErrorMessage built. "06" and "08" show the server's own errorMessage as the footer. "07"
     * shows a local processing text. Any other code, including a null response or null code, falls
     * through to the unexpected-error text. Each error uses close as its summary and code 3.
     */
    private fun handleErrorResponse(response: CedynaResponse?, callback: CedynaCallback) {
        val answerCode = response?.answerCode
        val errorMessage = response?.errorMessage

        val error = ErrorMessage()
        // The title set here is replaced by deliverError once the error reaches it through
        // CedynaCallback.onError.
        error.title = answerCode

        when (answerCode) {
            "00" -> {
                callback.onAnswerOk()
                return
            }
            "06" -> {
                // If the server sent no message, the footer is null here, and deliverError later
                // swaps in the unexpected-error text.
                error.footer = errorMessage
                error.setSummaryWithErrorCode(
                    BaseClient.context.applicationContext.getString(R.string.action_close),
                    3
                )
                callback.onError(error)
                return
            }
            "07" -> {
                error.footer = BaseClient.context.applicationContext.getString(R.string.error_processing)
                error.setSummaryWithErrorCode(
                    BaseClient.context.applicationContext.getString(R.string.action_close),
                    3
                )
                callback.onError(error)
                return
            }
            "08" -> {
                error.footer = errorMessage
                error.setSummaryWithErrorCode(
                    BaseClient.context.applicationContext.getString(R.string.action_close),
                    3
                )
                callback.onError(error)
                return
            }
        }

        error.setSummaryWithErrorCode(
            BaseClient.context.getString(R.string.action_close),
            3
        )
        error.footer = BaseClient.context.applicationContext.getString(R.string.error_unexpected_message)
        callback.onError(error)
    }

    /**
     * Wraps a plain message into an ErrorMessage with the close label as its summary. deliverError
     * then adds the fixed title and code.
     */
    private fun deliverMessage(callback: ResultCallback, message: String) {
        val error = ErrorMessage()
        error.footer = message
        error.summary = BaseClient.context.getString(R.string.action_close)
        deliverError(callback, error)
    }

    /**
     * Copies the response into Realm model objects and saves them through the DAO. Null menu or
     * banner lists become empty RealmLists rather than null fields. Any exception, including a
     * null DAO instance, propagates to the caller's try block in onResponse.
     */
    private fun saveTop(cedynaId: String?, cedynaTopItem: CedynaTopResponse) {
        val menus = RealmList<CedynaTopMenu>()
        cedynaTopItem.menus?.forEach {
            val menu = CedynaTopMenu().apply {
                dispMenuNo = it.dispMenuNo
                dispMenu = it.dispMenu
                menuUrl = it.url
                param = it.pram
                sessionFlg = it.sessionFlg
                iconNo = it.iconNo
                iconUrl = it.iconUrl
            }
            menus.add(menu)
        }

        val banners = RealmList<CedynaTopBanner>()
        cedynaTopItem.banners?.forEach {
            val banner = CedynaTopBanner().apply {
                bannerUrl = it.bannerUrl
                bannerLinkUrl = it.bannerLinkUrl
            }
            banners.add(banner)
        }

        val cedynaTop = CedynaTop().apply {
            this.cedynaviId = cedynaId
            webSvSt  = cedynaTopItem.webSvSt
            monthStopFlg = cedynaTopItem.monthStopFlg
            claim = cedynaTopItem.claim
            claimMd = cedynaTopItem.claimMd
            wkpStopFlg = cedynaTopItem.wkpStopFlg
            point = cedynaTopItem.point
            this.menus = menus
            spUpdate = cedynaTopItem.spUpdate
            pointNm = cedynaTopItem.pointNm
            paramMall = cedynaTopItem.paramMall
            accStatus = cedynaTopItem.accStatus
            cardUrl = cedynaTopItem.cardUrl
            menuDispFlg1 = cedynaTopItem.menuDispFlg1
            menuDispFlg2 = cedynaTopItem.menuDispFlg2
            this.banners = banners
            crdIconUrl = cedynaTopItem.crdIconUrl
            crdIconLinkUrl = cedynaTopItem.crdIconLinkUrl
            crdIconName = cedynaTopItem.crdIconName
            otherIconUrl = cedynaTopItem.otherIconUrl
            otherSourceIos = cedynaTopItem.otherSourceIos
            otherSourceAndroid = cedynaTopItem.otherSourceAndroid
            otherDlUrlIos = cedynaTopItem.otherDlurlIos
            otherDlUrlAndroid = cedynaTopItem.otherDlurlAndroid
            otherAplName = cedynaTopItem.otherAplName
        }

        // A null DAO throws here. Inside onResponse that becomes showUnexpectedError, and
        // onSuccess is not called.
        val dao = CedynaTopDAO.instance!!
        dao.saveCedynaTop(cedynaTop)
    }

    /**
     * Shared exit for errors. It fills an empty or null footer with the unexpected-error text,
     * then overwrites title and errorCode, so values set earlier, such as the answer code, are
     * lost.
     */
    private fun deliverError(callback: ResultCallback, error: ErrorMessage) {
        if (error.footer.isNullOrEmpty()) {
            error.footer = BaseClient.context.applicationContext.getString(R.string.error_unexpected_message)
        }
        error.title = "CEDYNA_TOP_API_ERROR"
        error.errorCode = 3
        callback.onError(error)
    }

    fun getCedynaTop(data: CedynaLoginData, resultCallback: ResultCallback) {
        val service = createService()!!
        // The request sends the login data's register flag and id plus a fixed third argument; the
        // callback below reaches resultCallback on every path.
        service.getCedynaTop(data.cedynaRegisterFlag, data.cedynaRegisterId, "2").enqueue(object : Callback<CedynaTopResponse?> {
            override fun onFailure(call: Call<CedynaTopResponse?>, t: Throwable) {
                // NoConnectivityException is tested before IOException, so it gets the network
                // message even if it is also an IOException.
                if (t is NoConnectivityException) {
                    showNetworkError(resultCallback)
                } else if (t is IOException) {
                    showTimeoutError(resultCallback)
                } else if (t is JsonSyntaxException) {
                    deliverError(resultCallback, createGenericError())
                } else {
                    showUnexpectedError(resultCallback)
                }
            }

            override fun onResponse(call: Call<CedynaTopResponse?>, response: Response<CedynaTopResponse?>) {
                // The converter is built before the try block, so an exception here is not turned
                // into showUnexpectedError.
                val retrofit = CedynaClient.instance!!.getClient("")!!
                val responseConverter: Converter<ResponseBody, CedynaResponse> = retrofit.responseBodyConverter(
                    CedynaResponse::class.java,
                    arrayOfNulls<Annotation>(0)
                )

                try {
                    // Non-2xx responses stop here with the generic error and never reach the
                    // answer-code handling.
                    if (!response.isSuccessful) {
                        deliverError(resultCallback, createGenericError())
                        return
                    }

                    // If there is no error body and no body, this default instance is passed on,
                    // and its answer code decides the branch.
                    var cedynaResponse: CedynaResponse? = CedynaResponse()
                    val errorBody = response.errorBody()
                    if (errorBody != null) {
                        cedynaResponse = responseConverter.convert(errorBody)
                    } else if (response.body() != null && response.body() != null) {
                        // The top response is used as a CedynaResponse so handleErrorResponse can
                        // read answerCode and errorMessage from it.
                        cedynaResponse = response.body() as CedynaTopResponse
                    }

                    // onAnswerOk runs synchronously inside handleErrorResponse, so an exception
                    // thrown while validating or saving is still caught below.
                    handleErrorResponse(cedynaResponse, object : CedynaCallback {
                        // transport failures are not reported through this callback; forwarded to the caller
                        override fun networkError(e: IOException) = showNetworkError(resultCallback)
                        override fun unexpectedError(t: Throwable) = showUnexpectedError(resultCallback)
                        override fun timeoutError(t: Throwable) = showTimeoutError(resultCallback)
                        override fun onAnswerOk() {
                            val body = response.body()
                            if (body == null) {
                                deliverError(resultCallback, createGenericError())
                                return
                            }

                            val monthStopFlg = body.monthStopFlg
                            val claimMd = body.claimMd
                            val claim = body.claim

                            // monthStopFlg 0 needs extra checks before saving; 1 saves directly;
                            // any other value, including null, is an error.
                            if (monthStopFlg == 0) {
                                //  正常系処理
                                val isMonthStopFlgValid =
                                    Utils.isValidDate(claimMd, "yyyyMMdd") || Utils.isValidDate(claimMd, "yyyyMM")
                                val isClaimValid =
                                    try {
                                        // Elvis binds tighter than >=, so a null claim gives 0 >=
                                        // 0 and passes. "1500" passes, "-3" gives -1 and fails,
                                        // and "abc" throws and counts as invalid.
                                        claim?.toLong()?.compareTo(0L) ?: 0 >= 0
                                    } catch (e: NumberFormatException) {
                                        false
                                    }

                                // Both checks must pass. For example, claimMd "202405" passes by
                                // the yyyyMM pattern, but a blank claimMd fails both patterns.
                                if (isMonthStopFlgValid && isClaimValid) {
                                    // データを保存
                                    saveTop(data.cedynaId, body)
                                    resultCallback.onSuccess()
                                } else {
                                    // 異常系処理
                                    resultCallback.onError(createGenericError())
                                }
                            } else if (monthStopFlg == 1) {
                                // 正常系処理
                                // データを保存
                                saveTop(data.cedynaId, body)
                                resultCallback.onSuccess()
                            } else {
                                // その他 monthStopFlg（異常系処理）
                                deliverError(resultCallback, createGenericError())
                            }
                        }

                        // Errors for answer codes other than "00" arrive here from
                        // handleErrorResponse.
                        override fun onError(errorMessage: ErrorMessage) {
                            deliverError(resultCallback, errorMessage)
                        }
                    })
                } catch (e: Exception) {
                    // Anything thrown while handling the response, such as a failed cast or a save
                    // error, becomes the unexpected-error message.
                    e.printStackTrace()
                    showUnexpectedError(resultCallback)
                }
            }
        })
    }

    companion object {
        /**
         * Created on first getInstance call and reused afterwards; nothing here resets it.
         */
        private var instance: CedynaTopAPI? = null

        fun getInstance(): CedynaTopAPI? {
            if (instance == null) {
                instance = CedynaTopAPI()
            }
            return instance
        }
    }
}
