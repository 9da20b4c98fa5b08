/*
 * Asks the server for the result of a phone authentication for a function ID and reports the
 * outcome through a PhoneAuthResultCallback. requestPhoneAuthResult queues the request on the
 * service from VpassAPI, and Retrofit later calls onFailure for transport errors or onResponse for
 * any HTTP reply. If checkMaintenanceResponse allows it, a successful status means success.
 * Otherwise the error body is decoded and checked for result codes, error codes and message keys
 * in turn. Each match returns early, and anything unmatched goes to handleError.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import android.text.Html
import com.google.android.gms.common.util.CollectionUtils
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.PhoneAuthResultRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.VpassCommonResponse
import io.realm.internal.Util
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class PhoneAuthResultAPI : VpassAPI() {
    companion object {
        private var instance: PhoneAuthResultAPI? = null

        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        fun obtainInstance(): PhoneAuthResultAPI? {
            if (instance == null) {
                instance = PhoneAuthResultAPI()
            }
            return instance
        }
    }

    fun requestPhoneAuthResult(
        funcId: String,
        resultCallback: PhoneAuthResultCallback
    ) {
        val requestBody = PhoneAuthResultRequest(funcId)

        service.getPhoneAuthResult(apiVersion, requestBody)
            .enqueue(object : Callback<VpassCommonResponse> {
                override fun onFailure(call: Call<VpassCommonResponse>, t: Throwable) {
                    // The first matching branch wins, so a NoConnectivityException goes to
                    // networkError even if it is also an IOException. Other IOExceptions count as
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
                    // this method.
                    if (checkMaintenanceResponse(response, resultCallback)) {
                        when {
                            response.isSuccessful -> {
                                resultCallback.onSuccess()
                            }
                            else -> {
                                // Only failed replies are decoded. This converter from the shared
                                // VpassClient turns the raw error body into a VpassCommonResponse,
                                // and convert may give null.
                                val errorConverter: Converter<ResponseBody, VpassCommonResponse> =
                                    VpassClient.instance!!.getClient("")!!
                                        .responseBodyConverter<VpassCommonResponse>(
                                            VpassCommonResponse::class.java, emptyArray()
                                        )
                                // Each message read in the loop overwrites this, so a callback
                                // gets the text of the message it was reached on.
                                var message = ""
                                try {
                                    val errorBody =
                                        errorConverter.convert(response.errorBody()!!)
                                    val errorCode: String? =
                                        errorBody?.body?.vpassError?.errorCode

                                    // Result codes "8" and "9" carry their messages in the error details
                                    if (("8" == errorBody?.getResultCode()) || ("9" == errorBody?.getResultCode())) {
                                        if (!CollectionUtils.isEmpty(errorBody?.body?.vpassError?.errorDetails)) {
                                            // The loops stop at the first message that matches a
                                            // case. A detail with a null message list throws and
                                            // ends in unexpectedError through the catch below.
                                            for (errorDetail in errorBody?.body?.vpassError?.errorDetails!!) {
                                                for (errorMessage in errorDetail.errorMessages!!) {
                                                    if (errorMessage.message != null) {
                                                        // Server HTML becomes plain text, e.g. "<b>Try
                                                        // again</b>" becomes "Try again". A null message
                                                        // keeps the earlier text, starting from "".
                                                        message = Html.fromHtml(errorMessage.message).toString()
                                                    }
                                                    // Result code "8" with error code "BUSINESS ERROR"
                                                    // returns on the first message, and the key picks
                                                    // the specific or the general callback. Other error
                                                    // codes keep looping and later reach handleError.
                                                    if (("8" == errorBody.getResultCode())
                                                        && !Util.isEmptyString(errorCode) && "BUSINESS ERROR" == errorCode
                                                    ) {
                                                        if ("00.U373.E0000013" == errorMessage.key) {
                                                            resultCallback.onSpecificBusinessError(message)
                                                            return
                                                        } else {
                                                            resultCallback.onBusinessError(message)
                                                            return
                                                        }
                                                    } else if (("9" == errorBody.getResultCode()) && !Util.isEmptyString(errorCode) && "FAILED" == errorCode) {
                                                        // For example, result code "9", error code "FAILED"
                                                        // and a first message "<p>Failed</p>" give
                                                        // onFailed("Failed").
                                                        resultCallback.onFailed(message)
                                                        return
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Result code "1" carries validation errors
                                    if ("1" == errorBody?.getResultCode()) {
                                        if (!CollectionUtils.isEmpty(errorBody?.body?.validationErrors)) {
                                            for (validationErrorDetails in errorBody?.body?.validationErrors!!) {
                                                for (errorMessage in validationErrorDetails.errorMessages!!) {
                                                    // Only this exact key with non-null text is
                                                    // reported, through onTimeout, which the callback
                                                    // inherits rather than declares. Other validation
                                                    // messages are skipped.
                                                    if ("00.U373.E0000001" == errorMessage.key && errorMessage.message != null) {
                                                        resultCallback.onTimeout(
                                                            Html.fromHtml(errorMessage.message).toString()
                                                        )
                                                        return
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Errors not matched above go to handleError. A null parse or
                                    // a missing header throws an IOException, which the catch
                                    // reports as unexpectedError rather than timeoutError.
                                    handleError(errorBody?.body?.vpassError, errorBody?.header ?: throw IOException("Error response has no header"), resultCallback)
                                } catch (e: Exception) {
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
    interface PhoneAuthResultCallback : VpassCallback {
        fun onSuccess()
        fun onBusinessError(displayMessage: String)
        fun onSpecificBusinessError(displayMessage: String)
        fun onFailed(displayMessage: String)
    }
}
