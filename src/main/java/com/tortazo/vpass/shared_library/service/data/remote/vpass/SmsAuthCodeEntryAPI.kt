/*
 * Submits the SMS code a user entered for a function ID and reports the outcome through a
 * SmsAuthCodeEntryCallback. submitSmsAuthCode queues the request on the service from VpassAPI, and
 * Retrofit calls onFailure for transport errors or onResponse for any HTTP reply. If
 * checkMaintenanceResponse allows it, a successful status means success. Otherwise the decoded
 * error body is checked for result codes "8" and "9", then "1". Each match returns early, and the
 * rest goes to handleError.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import android.text.Html
import com.google.android.gms.common.util.CollectionUtils
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.SmsAuthCodeEntryRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.VpassCommonResponse
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class SmsAuthCodeEntryAPI : VpassAPI() {
    companion object {
        private var instance: SmsAuthCodeEntryAPI? = null

        /**
         * Creates the shared instance on first use and returns the same object afterwards.
         */
        fun obtainInstance(): SmsAuthCodeEntryAPI? {
            if (instance == null) {
                instance = SmsAuthCodeEntryAPI()
            }
            return instance
        }
    }

    fun submitSmsAuthCode(
        funcId: String,
        smsCode: String,
        resultCallback: SmsAuthCodeEntryCallback
    ) {
        val requestBody = SmsAuthCodeEntryRequest(funcId, smsCode)

        service.getSmsAuthCodeEntry(apiVersion, requestBody)
            .enqueue(object : Callback<VpassCommonResponse> {
                override fun onFailure(call: Call<VpassCommonResponse>, t: Throwable) {
                    // Branch order matters: a NoConnectivityException is reported as a network
                    // error even if it is also an IOException. Remaining IOExceptions count as
                    // timeouts.
                    when (t) {
                        is NoConnectivityException -> {
                            resultCallback.networkError(t)
                        }
                        is IOException -> {
                            resultCallback.timeoutError(t)
                        }
                        else -> {
                            resultCallback.unexpectedError(t)
                        }
                    }
                }

                override fun onResponse(
                    call: Call<VpassCommonResponse>,
                    response: Response<VpassCommonResponse>
                ) {
                    // When checkMaintenanceResponse returns false, nothing more is reported from
                    // here.
                    if (checkMaintenanceResponse(response, resultCallback)) {
                        when {
                            response.isSuccessful -> {
                                resultCallback.onSuccess()
                            }
                            else -> {
                                // Only failed replies are decoded. The converter from the shared
                                // VpassClient turns the raw error body into a VpassCommonResponse,
                                // and convert may give null.
                                val errorConverter: Converter<ResponseBody, VpassCommonResponse> =
                                    VpassClient.instance!!.getClient("")!!
                                        .responseBodyConverter<VpassCommonResponse>(
                                            VpassCommonResponse::class.java, emptyArray()
                                        )
                                try {
                                    val errorBody =
                                        errorConverter.convert(response.errorBody()!!)
                                    // The detail block needs a non-null vpassError and a non-null
                                    // detail list. An empty list just loops zero times and falls
                                    // through to the checks below.
                                    if (errorBody?.body?.vpassError != null) {
                                        if (null != errorBody.body?.vpassError?.errorDetails) {
                                            // Result codes "8" and "9" carry their messages in the error details
                                            if (("8" == errorBody.getResultCode()) || ("9" == errorBody.getResultCode())) {
                                                // Walks every message of every detail and returns at
                                                // the first one that matches a case. A null message
                                                // list throws and ends in unexpectedError.
                                                for (errorDetail in errorBody.body?.vpassError?.errorDetails!!) {
                                                    for (errorMessage in errorDetail.errorMessages!!) {
                                                        // The error code and message are recomputed for each
                                                        // message, so a callback receives that message's
                                                        // text, or "" when the text is null.
                                                        val errorCode: String? = errorBody.body?.vpassError?.errorCode
                                                        var message = ""

                                                        if (errorMessage.message != null) {
                                                            // Server HTML becomes plain text, e.g.
                                                            // "<b>Locked</b>" becomes "Locked".
                                                            message = Html.fromHtml(errorMessage.message).toString()
                                                        }
                                                        when {
                                                            "8" == errorBody.getResultCode() -> when {
                                                                "BUSINESS ERROR" == errorCode -> if ("00.U373.E0000011" == errorMessage.key) {
                                                                    // Result code "8" with error code "BUSINESS ERROR"
                                                                    // returns on the first message: this key selects
                                                                    // onAccountLocked, and any other key selects
                                                                    // onBusinessError. Other error codes match no
                                                                    // branch, and the loop continues.
                                                                    resultCallback.onAccountLocked(message)
                                                                    return
                                                                } else {
                                                                    resultCallback.onBusinessError(message)
                                                                    return
                                                                }
                                                            }
                                                            "9" == errorBody.getResultCode() -> {
                                                                when {
                                                                    "FAILED" == errorCode -> {
                                                                        // Result code "9" returns only with error code
                                                                        // "FAILED". For example, a first message
                                                                        // "<p>Failed</p>" gives onFailed("Failed").
                                                                        resultCallback.onFailed(message)
                                                                        return
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Result code "1" carries validation errors
                                    if ("1" == errorBody?.getResultCode()) {
                                        // A null or empty validation list skips straight to
                                        // handleError.
                                        if (!CollectionUtils.isEmpty(errorBody?.body?.validationErrors)) {
                                            for (validationErrorDetails in errorBody?.body?.validationErrors!!) {
                                                for (errorMessage in validationErrorDetails.errorMessages!!) {
                                                    // Only this key with non-null text triggers
                                                    // onTimeout, which the callback inherits rather than
                                                    // declares. Other validation messages are skipped.
                                                    if ("00.U373.E0000001" == errorMessage.key && errorMessage.message != null) {
                                                        resultCallback.onTimeout(Html.fromHtml(errorMessage.message).toString())
                                                        return
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Unmatched errors go to handleError, including codes "8" or
                                    // "9" whose error code matched no case. A null parse or a
                                    // missing header throws an IOException, which the catch
                                    // reports as unexpectedError rather than timeoutError.
                                    handleError(errorBody?.body?.vpassError, errorBody?.header ?: throw IOException("Error response has no header"), resultCallback)
                                } catch (e: Exception) {
                                    // Decoding failures and failed null assertions are reported
                                    // here instead of escaping onResponse.
                                    resultCallback.unexpectedError(e)
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Adds outcomes specific to this request. Network, timeout and unexpected errors come from
     * VpassCallback.
     */
    interface SmsAuthCodeEntryCallback : VpassCallback {
        fun onAccountLocked(displayMessage: String)
        fun onSuccess()
        fun onFailed(displayMessage: String)
        fun onBusinessError(displayMessage: String)
    }
}
