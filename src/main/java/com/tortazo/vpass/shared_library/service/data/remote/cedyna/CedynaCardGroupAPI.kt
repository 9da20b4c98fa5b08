/*
 * Fetches the card groups for the given CedynaLoginData from the Cedyna API and caches them
 * locally through CedynaCardGroupDAO. getCardGroup enqueues the call. Transport failures are
 * mapped to network, timeout, generic or unexpected messages. A response is parsed into a
 * CedynaResponse and classified by handleCardGroupResponse. On answer code "00" the login entry
 * plus each valid card is saved, and two AppLibrary headers are set. Every error path ends in
 * deliverError, which fills a missing footer and calls onCardGroupError. One lazily created
 * instance is shared through the companion object.
 */
package com.tortazo.vpass.shared_library.service.data.remote.cedyna

import com.google.gson.JsonSyntaxException
import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.service.data.local.CedynaCardGroupDAO
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.response.CedynaCardGroupResponse
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.response.CedynaResponse
import com.tortazo.vpass.shared_library.service.model.CedynaCardGroup
import com.tortazo.vpass.shared_library.service.model.CedynaLoginData
import com.tortazo.vpass.shared_library.service.model.ErrorMessage

import io.realm.RealmList

import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class CedynaCardGroupAPI: CedynaAPI() {

    companion object {
        private var instance: CedynaCardGroupAPI? = null

        /**
         * Creates the shared instance on the first call; later calls return the same object.
         */
        fun getInstance(): CedynaCardGroupAPI? {
            if (instance == null) {
                instance = CedynaCardGroupAPI()
            }
            return instance
        }

    }

    /**
     * Receives the outcome of getCardGroup; onSuccess gets back the same CedynaLoginData that was
     * passed in.
     */
    interface ResultCallback {
        fun onSuccess(cedynaLoginData: CedynaLoginData)
        fun onCardGroupError(error: ErrorMessage)
    }

    // Maps the Cedyna answer code to success or to an error message
    private fun handleCardGroupResponse(cedynaResponse: CedynaResponse?, callback: CedynaCallback) {
        // A null response leaves resultCode null, so it takes the else branch; the title is set to
        // the raw code in every branch.
        val resultCode = cedynaResponse?.answerCode
        val errorMessage = cedynaResponse?.errorMessage
        val error = ErrorMessage()
        error.title = resultCode
        when (resultCode) {
            "00" -> callback.onAnswerOk()
            "06" -> {
                // Codes 06 and 08 show the server's own message; if that is null or empty,
                // deliverError swaps in the unexpected-error text.
                error.footer = errorMessage
                error.setSummaryWithErrorCode(BaseClient.context.applicationContext.getString(R.string.action_close), errorCode = 0)
                callback.onError(error)
            }
            "07" -> {
                // Code 07 ignores the server message and always shows the local processing-error
                // text.
                error.footer = BaseClient.context.applicationContext.getString(R.string.error_processing)
                error.setSummaryWithErrorCode(BaseClient.context.applicationContext.getString(R.string.action_close), errorCode = 0)
                callback.onError(error)
            }
            "08" -> {
                error.footer = errorMessage
                error.setSummaryWithErrorCode(BaseClient.context.applicationContext.getString(R.string.action_close), errorCode = 0)
                callback.onError(error)
            }
            else -> {
                // Reached for null and for any code not listed, for example "99".
                error.setSummaryWithErrorCode(BaseClient.context.getString(R.string.action_close), errorCode = 0)
                error.footer = BaseClient.context.applicationContext.getString(R.string.error_unexpected_message)
                callback.onError(error)
            }
        }
    }

    /**
     * Builds an error whose footer is the given text and whose summary is the close-button label,
     * then routes it through deliverError.
     */
    private fun notifyError(callback: ResultCallback, message: String) {
        val error = ErrorMessage()
        error.footer = message
        error.summary = BaseClient.context.getString(R.string.action_close)
        deliverError(callback, error)
    }

    private fun reportNetworkError(callback: ResultCallback) {
        val message = BaseClient.context.applicationContext.getString(R.string.error_network_message)
        notifyError(callback, message)
    }

    private fun reportUnexpectedError(callback: ResultCallback) {
        val message = BaseClient.context.applicationContext.getString(R.string.error_unexpected_message)
        notifyError(callback, message)
    }

    /**
     * Single exit for every error: an empty footer becomes the unexpected-error text, errorCode is
     * forced to 0, and the caller's onCardGroupError is invoked.
     */
    private fun deliverError(callback: ResultCallback, error: ErrorMessage) {
        val footer = error.footer
        if (footer.isNullOrEmpty()) {
            error.footer = BaseClient.context.applicationContext.getString(R.string.error_unexpected_message)
        }
        error.errorCode = 0
        callback.onCardGroupError(error)
    }

    private fun reportTimeout(callback: ResultCallback) {
        val message = BaseClient.context.applicationContext.getString(R.string.error_timeout_message)
        notifyError(callback, message)
    }

    fun getCardGroup(data: CedynaLoginData, resultCallback: ResultCallback) {
        // createService()!! throws before any callback if it yields null; otherwise the call runs
        // asynchronously, and results arrive only through resultCallback.
        val service = createService()!!
        service.getCedynaCardGroup(data.cedynaRegisterFlag, data.cedynaRegisterId).enqueue(object : Callback<CedynaCardGroupResponse> {
            override fun onFailure(call: Call<CedynaCardGroupResponse>, t: Throwable) {
                // NoConnectivityException is tested first so it gets the network message; every
                // other IOException is reported as a timeout.
                if (t is NoConnectivityException) {
                    // Cannot access to the Network
                    reportNetworkError(resultCallback)
                } else if (t is IOException) {
                    // Cannot access to the Network
                    reportTimeout(resultCallback)
                } else if (t is JsonSyntaxException) {
                    // Malformed JSON yields createGenericError, and deliverError supplies the
                    // footer if that error has none.
                    deliverError(resultCallback, createGenericError())
                } else reportUnexpectedError(resultCallback)
            }

            override fun onResponse(call: Call<CedynaCardGroupResponse>, response: Response<CedynaCardGroupResponse>) {
                // The converter from CedynaClient's Retrofit, built with an empty token, parses an
                // error body into a CedynaResponse.
                val client = CedynaClient.instance!!
                val retrofit = client.getClient("")!!

                val converter: Converter<ResponseBody, CedynaResponse> =
                        retrofit.responseBodyConverter(CedynaResponse::class.java, arrayOf())
                // Any exception from conversion or from the synchronous handling below, including
                // the save in onAnswerOk, is reported as an unexpected error.
                try {
                    if (!response.isSuccessful) {
                        deliverError(resultCallback, createGenericError())
                        return
                    } else {
                        val errorBody = response.errorBody()
                        // The source is chosen in order: the error body, then the typed body, and
                        // otherwise an empty CedynaResponse.
                        val cedynaResponse: CedynaResponse? = if (errorBody != null) {
                            converter.convert(errorBody)
                        } else if (response.body() != null && response.body() is CedynaResponse) {
                            response.body() as CedynaCardGroupResponse
                        } else CedynaResponse()
                        handleCardGroupResponse(cedynaResponse, object : CedynaCallback {
                            // transport failures are not reported through this callback; forwarded to the caller
                            override fun networkError(e: IOException) = reportNetworkError(resultCallback)
                            override fun unexpectedError(t: Throwable) = reportUnexpectedError(resultCallback)
                            override fun timeoutError(t: Throwable) = reportTimeout(resultCallback)
                            override fun onAnswerOk() {
                                // The body is read again here; if it is null, a generic error is
                                // reported instead of success.
                                val cedynaCardGroupResponse = response.body()

                                if (cedynaCardGroupResponse == null) {
                                    deliverError(resultCallback, createGenericError())
                                    return
                                } else {
                                    // The first entry is always built from the login data and
                                    // tagged LoginApi, ahead of any API cards.
                                    val cedynaCardGroups: RealmList<CedynaCardGroup> = RealmList()

                                    val cedynaCardGroup = CedynaCardGroup(
                                            sid = data.cedynaId,
                                            cardName = data.cedynaUserAgent,
                                            cardJpegUrl = data.cedynaTokenValue,
                                            partnerCode = data.cedynaNoticeFlag,
                                            crdSbeNum = data.cedynaPrivacyVersion,
                                            apiType = CedynaCardGroup.ApiType.LoginApi.label
                                    )

                                    cedynaCardGroups.add(cedynaCardGroup)
                                    // card_code is the two login fields joined with no separator;
                                    // for example "A" and "12" give "A12".
                                    AppLibrary.getInstance()!!
                                            .putHeader("card_code", "${data.cedynaNoticeFlag}${data.cedynaPrivacyVersion}")

                                    // Only cards with non-empty sid, cardName, partnerCode and
                                    // crdsBenum are kept; cardJpegUrl may be empty.
                                    cedynaCardGroupResponse.cardInfoList?.forEach { cardGroup ->
                                        if (!cardGroup.sid.isNullOrEmpty() &&
                                                !cardGroup.cardName.isNullOrEmpty() &&
                                                !cardGroup.partnerCode.isNullOrEmpty() &&
                                                !cardGroup.crdsBenum.isNullOrEmpty()) {
                                            cedynaCardGroups.add(CedynaCardGroup(
                                                    sid = cardGroup.sid,
                                                    cardName = cardGroup.cardName,
                                                    cardJpegUrl = cardGroup.cardJpegUrl,
                                                    partnerCode = cardGroup.partnerCode,
                                                    crdSbeNum = cardGroup.crdsBenum,
                                                    apiType = CedynaCardGroup.ApiType.CardGroupApi.label
                                            ))
                                        }
                                    }
                                    // The count includes the login entry; three API cards with one
                                    // missing partnerCode give 1 + 2 = 3.
                                    AppLibrary.getInstance()!!
                                            .putHeader("credit_card_count", cedynaCardGroups.size.toString())
                                    // If the DAO instance is null, nothing is saved, but onSuccess
                                    // is still called.
                                    CedynaCardGroupDAO.getInstance()?.saveCedynaCardGroups(cedynaCardGroups)
                                    resultCallback.onSuccess(data)
                                }
                            }

                            // Server-side errors from handleCardGroupResponse reach the caller
                            // only through deliverError.
                            override fun onError(errorMessage: ErrorMessage) {
                                deliverError(resultCallback, errorMessage)
                            }
                        })
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    reportUnexpectedError(resultCallback)
                }
            }

        })
    }
}
