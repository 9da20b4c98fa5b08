/*
 * Sends the card-switch login request and turns its outcome into callbacks. executeLoginCardSwitch
 * queues the call. onFailure maps transport failures to network, timeout, generic or unexpected
 * messages. onResponse reads the answer code through handleCardSwitchResponse and, on "00", checks
 * the typed body and delivers it according to the callback's runtime type. The ResultCallback path
 * stores a CedynaLoginCardSwitchData, saves a temporary id and sets the card_code header, while
 * the push path only sets the header and passes the raw response on. All errors end in sendError,
 * which fills an empty footer with the unexpected-error text.
 */
package com.tortazo.vpass.shared_library.service.data.remote.cedyna

import com.google.gson.JsonSyntaxException
import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.CedynaLoginCardSwitchDAO
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.response.CedynaLoginCardSwitchResponse
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.response.CedynaResponse
import com.tortazo.vpass.shared_library.service.model.CedynaLoginCardSwitchData
import com.tortazo.vpass.shared_library.service.model.CedynaLoginData
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class CedynaLoginCardSwitchAPI : CedynaAPI() {

    companion object {
        private var instance: CedynaLoginCardSwitchAPI? = null

        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        fun getOrCreateInstance(): CedynaLoginCardSwitchAPI? {
            if (instance == null) {
                instance = CedynaLoginCardSwitchAPI()
            }
            return instance
        }
    }

    /**
     * Shared error channel, so the send helpers accept either callback kind. Which success method
     * runs is chosen later by checking the callback's runtime type in onAnswerOk.
     */
    interface BaseResultCallback {
        fun onError(errorMessage: ErrorMessage?)
    }

    interface ResultCallback : BaseResultCallback {
        fun onSuccess(result: CedynaLoginCardSwitchData?)
    }

    interface ResultCallbackForPush : BaseResultCallback {
        fun onPushSuccess(result: CedynaLoginCardSwitchResponse?)
    }

    /**
     * These three helpers differ only in the string resource. Each goes through sendErrorMessage,
     * so the dialog always gets the close label and error code 0.
     */
    private fun sendTimeoutError(baseResultCallback: BaseResultCallback) {
        sendErrorMessage(baseResultCallback, BaseClient.context.applicationContext.getString(R.string.error_timeout_message))
    }

    private fun sendNetworkError(baseResultCallback: BaseResultCallback) {
        sendErrorMessage(baseResultCallback, BaseClient.context.applicationContext.getString(R.string.error_network_message))
    }

    private fun sendUnexpectedError(baseResultCallback: BaseResultCallback) {
        sendErrorMessage(baseResultCallback, BaseClient.context.applicationContext.getString(R.string.error_unexpected_message))
    }

    /**
     * Copies the response fields into a new data object, except cedynaviId, which comes from the
     * caller's login data. Several fields are renamed on the way, for example answerCode to ansCd
     * and crdsBenum to crdSbeNum.
     */
    private fun createLoginCardSwitchData(cedynaviId: String?, response: CedynaLoginCardSwitchResponse): CedynaLoginCardSwitchData {
        return CedynaLoginCardSwitchData().run {
            this.cedynaviId = cedynaviId
            ansCd = response.answerCode
            errorMessage = response.errorMessage
            autoKey = response.autoKey
            tempId = response.tempId
            ninshoMoji = response.ninshoMoji
            cardJpegUrl = response.cardJpegUrl
            cardNm = response.cardName
            idHikitugi = response.idHikitugi
            partnerCode = response.partnerCode
            crdSbeNum = response.crdsBenum
            this
        }
    }

    /**
     * Footer carries the message text and summary carries the close label, with error code 0.
     */
    private fun sendErrorMessage(callback: BaseResultCallback, message: String) {
        sendError(callback, ErrorMessage().apply {
            footer = message
            summary = BaseClient.context.getString(R.string.action_close)
            errorCode = 0
        })
    }

    /**
     * Single exit for every error. A null or empty footer is replaced with the unexpected-error
     * text so the caller never gets a blank message, and onError is then called exactly once.
     */
    private fun sendError(baseResultCallback: BaseResultCallback, errorMessage: ErrorMessage) {
        if (errorMessage.footer.isNullOrEmpty()) {
            errorMessage.footer = BaseClient.context.applicationContext.getString(R.string.error_unexpected_message)
        }
        baseResultCallback.onError(errorMessage)
    }

    /**
     * Requires autoKey, ninshoMoji, tempId and cardName to be non-empty. If any is null or "",
     * onAnswerOk reports a generic error instead of success. partnerCode and crdsBenum are not
     * checked here.
     */
    private fun isValidResponse(cedynaResponse: CedynaLoginCardSwitchResponse): Boolean {
        return !cedynaResponse.autoKey.isNullOrEmpty() && !cedynaResponse.ninshoMoji.isNullOrEmpty() && !cedynaResponse.tempId.isNullOrEmpty() && !cedynaResponse.cardName.isNullOrEmpty()
    }

    /**
     * The safe call means nothing is stored when the DAO instance is null.
     */
    private fun saveLoginCardSwitchData(cedynaLoginCardSwitchData: CedynaLoginCardSwitchData) {
        CedynaLoginCardSwitchDAO.instance?.saveCardLoginSwitchData(cedynaLoginCardSwitchData)
    }

    // Maps the answer code of the response to completion or an error dialog message
    private fun handleCardSwitchResponse(cedynaResponse: CedynaResponse?, cedynaCallback: CedynaCallback) {
        // A null response leaves answerCode null, which reaches the else branch. The title is set
        // to the answer code for every error built here; "07" instead sends createGenericError's
        // object.
        val answerCode = cedynaResponse?.answerCode
        val errorMessage = cedynaResponse?.errorMessage
        val error = ErrorMessage().apply { title = answerCode }
        when (answerCode) {
            "00" -> cedynaCallback.onAnswerOk()
            "06" -> {
                // "06" and "08" build the same dialog except for the code passed with the close
                // label: 0 here and 3 below.
                error.apply {
                    footer = errorMessage
                    setSummaryWithErrorCode(BaseClient.context.applicationContext.getString(R.string.action_close), 0)
                }
                cedynaCallback.onError(error)
            }
            "07" -> cedynaCallback.onError(createGenericError())
            "08" -> {
                error.apply {
                    footer = errorMessage
                    setSummaryWithErrorCode(BaseClient.context.applicationContext.getString(R.string.action_close), 3)
                }
                cedynaCallback.onError(error)
            }
            "03", "04" -> {
                // Builds a two-action dialog. The message label goes with code 2, the cancel label
                // is the summary with code 0, and detailMessage holds the URL string resource.
                error.apply {
                    footer = errorMessage
                    detailMessage = BaseClient.context.getString(R.string.cedyna_id_top_url)
                    setMessageWithCode(BaseClient.context.getString(R.string.label_button_login_invalid_id), 2)
                    setSummaryWithErrorCode(BaseClient.context.getString(R.string.dialog_cancel_button_description), 0)
                }
                cedynaCallback.onError(error)
            }
            "05" -> {
                error.apply {
                    setSummaryWithErrorCode(BaseClient.context.getString(R.string.action_close), 0)
                    footer = errorMessage
                }
                cedynaCallback.onError(error)
            }
            else -> {
                // Unknown or missing codes ignore the server's errorMessage and show the
                // unexpected-error text instead.
                error.setSummaryWithErrorCode(BaseClient.context.getString(R.string.action_close), 0)
                error.footer = BaseClient.context.applicationContext.getString(R.string.error_unexpected_message)
                cedynaCallback.onError(error)
            }
        }
    }

    fun executeLoginCardSwitch(loginData: CedynaLoginData, resultCallback: BaseResultCallback) {
        // Passes the four login fields in this order. The call runs asynchronously, so results
        // reach the caller only through resultCallback.
        createService()!!.executeLoginCardSwitch(
            loginData.cedynaRegisterFlag,
            loginData.cedynaRegisterId,
            loginData.cedynaId,
            loginData.cedynaIdKind
        ).enqueue(object : Callback<CedynaLoginCardSwitchResponse> {
            override fun onFailure(call: Call<CedynaLoginCardSwitchResponse>, t: Throwable) {
                // NoConnectivityException is tested first, so if it is also an IOException it
                // still gets the network message rather than the timeout message. A
                // JsonSyntaxException from parsing the body gives a generic error.
                when (t) {
                    is NoConnectivityException -> sendNetworkError(resultCallback)
                    is IOException -> sendTimeoutError(resultCallback)
                    is JsonSyntaxException -> sendError(resultCallback, createGenericError())
                    else -> sendUnexpectedError(resultCallback)
                }
            }

            override fun onResponse(call: Call<CedynaLoginCardSwitchResponse>, originResponse: Response<CedynaLoginCardSwitchResponse>) {
                // Gets a converter from the client's Retrofit instance so an error body can be
                // parsed into a CedynaResponse with an answer code and message.
                val retrofit = CedynaClient.instance!!.getClient("")!!
                val responseBodyConverter: Converter<ResponseBody, CedynaResponse> =
                    retrofit.responseBodyConverter(CedynaResponse::class.java, arrayOfNulls(0))
                try {
                    originResponse.run {
                        // A non-2xx status gives a generic error without reading the body. The
                        // return leaves onResponse itself because run is inline.
                        if (!isSuccessful) {
                            sendError(resultCallback, createGenericError())
                            return
                        }
                        // Picks what the answer code is read from. In order, that is the converted
                        // error body if present, then the body when it is a CedynaResponse, then a
                        // newly built CedynaResponse.
                        val response = if (this.errorBody() != null) {
                            responseBodyConverter.convert(this.errorBody()!!)
                        } else if (this.body() != null && this.body() is CedynaResponse) {
                            this.body() as CedynaResponse
                        } else {
                            CedynaResponse()
                        }
                        handleCardSwitchResponse(response, object : CedynaCallback {
                            // transport failures are not reported through this callback; forwarded to the caller
                            override fun networkError(e: IOException) = sendNetworkError(resultCallback)
                            override fun unexpectedError(t: Throwable) = sendUnexpectedError(resultCallback)
                            override fun timeoutError(t: Throwable) = sendTimeoutError(resultCallback)
                            override fun onAnswerOk() {
                                // The typed body is read again here. A null body gives a generic
                                // error, and the return leaves only onAnswerOk.
                                val cedynaLoginCardSwitchResponse =
                                    originResponse.body() ?: let {
                                        sendError(resultCallback, createGenericError())
                                        return
                                    }
                                if (!isValidResponse(cedynaLoginCardSwitchResponse)) {
                                    sendError(resultCallback, createGenericError())
                                    return
                                }
                                // When matches in order, so a callback implementing both
                                // interfaces takes the push path.
                                when (resultCallback) {
                                    is ResultCallbackForPush -> {
                                        AppLibrary.getInstance()!!.putHeader(
                                            "card_code",
                                            cedynaLoginCardSwitchResponse.partnerCode + cedynaLoginCardSwitchResponse.crdsBenum
                                        )
                                        resultCallback.onPushSuccess(cedynaLoginCardSwitchResponse)
                                    }
                                    is ResultCallback -> {
                                        // Data is stored, the temporary id is saved ("" when
                                        // cedynaviId is null) and the header is set, all before
                                        // onSuccess runs. The caller therefore sees this state
                                        // already in place.
                                        val loginSwitchData = createLoginCardSwitchData(loginData.cedynaId, cedynaLoginCardSwitchResponse)
                                        saveLoginCardSwitchData(loginSwitchData)
                                        VpassPreference.getInstance()?.saveTempCedynaviId(loginSwitchData.cedynaviId ?: "")
                                        AppLibrary.getInstance()!!.putHeader(
                                            "card_code",
                                            loginSwitchData.partnerCode + loginSwitchData.crdSbeNum
                                        )
                                        resultCallback.onSuccess(loginSwitchData)
                                    }
                                    else -> {
                                        // A callback implementing only BaseResultCallback gets the
                                        // unexpected error even when the server answered "00".
                                        sendUnexpectedError(resultCallback)
                                    }
                                }
                            }

                            // Errors from the answer-code mapping go through sendError as well, so
                            // their empty footers are filled too.
                            override fun onError(errorMessage: ErrorMessage) {
                                sendError(resultCallback, errorMessage)
                            }
                        })
                    }
                } catch (e: Exception) {
                    // Any exception thrown while converting or handling the response is logged and
                    // reported as an unexpected error. This includes exceptions from the callbacks
                    // called above.
                    e.printStackTrace()
                    sendUnexpectedError(resultCallback)
                }
            }
        })
    }

}
