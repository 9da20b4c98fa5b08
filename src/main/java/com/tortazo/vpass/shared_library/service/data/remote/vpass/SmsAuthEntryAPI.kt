/*
 * Sends an SMS authentication entry request built from three telephone number parts and a function
 * id, and reports the outcome through exactly one SmsAuthEntryCallback method. The call runs
 * asynchronously through Retrofit's enqueue, and transport failures are sorted by exception type.
 * HTTP responses first pass the inherited maintenance check. A non-successful response has its
 * error body converted into VpassCommonResponse, then is routed by result code and error code to
 * the duplicate, business, failed or timeout callbacks, falling back to the inherited handleError.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import android.text.Html

import com.google.android.gms.common.util.CollectionUtils
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.SmsAuthEntryRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.VpassCommonResponse
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.VpassError

import io.realm.internal.Util

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SmsAuthEntryAPI : VpassAPI() {

    companion object {
        private var instance: SmsAuthEntryAPI? = null

        /**
         * Creates the instance on the first call and hands back that same object on later calls.
         */
        fun getInstance(): SmsAuthEntryAPI? {
            if (instance == null) {
                instance = SmsAuthEntryAPI()
            }
            return instance
        }
    }

    /**
     * Adds the outcomes specific to this request to VpassCallback, whose networkError,
     * timeoutError, unexpectedError and onTimeout are also called below.
     */
    interface SmsAuthEntryCallback : VpassCallback {
        fun onSuccess()
        fun onBusinessError(message: String)
        fun onFailed(message: String)
        fun onDuplicateError(message: String)
    }

    fun requestSmsAuthEntry(tel1: String, tel2: String, tel3: String, funcId: String, resultCallback: SmsAuthEntryCallback) {

        val request = SmsAuthEntryRequest(tel1, tel2, tel3, funcId)
        // Uses the inherited service and apiVersion; enqueue returns at once, and one of the two
        // methods of the object below runs later with the outcome.
        val call = service.getSmsAuthEntry(apiVersion, request)
        call.enqueue(object : Callback<VpassCommonResponse> {
            override fun onFailure(call: Call<VpassCommonResponse>, t: Throwable) {
                // Branches are tried in order, so NoConnectivityException is matched before the
                // general IOException branch; any other IOException is reported as a timeout and
                // every other throwable as unexpected.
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

            override fun onResponse(call: Call<VpassCommonResponse>, response: Response<VpassCommonResponse>) {
                // When the inherited maintenance check returns false, this method reports nothing
                // further.
                if (!checkMaintenanceResponse(response, resultCallback)) {
                    return
                }

                if (!response.isSuccessful()) {
                    val vpassClient = VpassClient.instance
                    var errorMessage = ""
                    // Retrofit does not convert error bodies of non-2xx responses, so a
                    // VpassCommonResponse body converter is taken from the client returned by
                    // getClient with an empty argument and applied by hand below.
                    val retrofit = vpassClient!!.getClient("")
                    val converter = retrofit!!.responseBodyConverter<VpassCommonResponse>(
                        VpassCommonResponse::class.java,
                        arrayOfNulls(0)
                    )

                    val vpassError: VpassError?
                    var errorCode: String? = null
                    val errorResponse: VpassCommonResponse?
                    try {
                        errorResponse = converter.convert(response.errorBody()!!)
                        vpassError = errorResponse?.body?.vpassError
                        // errorCode stays null when the converted response has no vpassError,
                        // which makes every errorCode comparison below false.
                        if (vpassError != null) {
                            errorCode = errorResponse?.body?.vpassError?.errorCode
                        }
                        // Result codes "8" and "9" report the first error message of the error details
                        if ("8" == errorResponse?.getResultCode()
                            || "9" == errorResponse?.getResultCode()) {
                            // A missing or empty errorDetails list skips this block, so result
                            // code 8 or 9 without details goes on to the result-code 1 check and
                            // then to handleError.
                            if (!CollectionUtils.isEmpty(errorResponse?.body?.vpassError?.errorDetails)) {
                                for (errorDetail in errorResponse.body?.vpassError?.errorDetails!!) {
                                    for (entry in errorDetail.errorMessages!!) {
                                        if (entry.message != null) {
                                            // Only a non-null message replaces errorMessage, so
                                            // the text can stay empty; Html.fromHtml drops the
                                            // markup, e.g. "<b>Registered</b>" becomes
                                            // "Registered".
                                            errorMessage = Html.fromHtml(entry.message).toString()
                                        }
                                        // The first entry decides whenever the codes match: result
                                        // "8" with errorCode "BUSINESS ERROR" ends in
                                        // onDuplicateError or onBusinessError, and result "9" with
                                        // "FAILED" ends in onFailed. With any other errorCode the
                                        // loops run to the end without a callback.
                                        if ("8" == errorResponse.getResultCode()
                                            && !Util.isEmptyString(errorCode)
                                            && "BUSINESS ERROR" == errorCode) {

                                            // Example: result "8", errorCode "BUSINESS ERROR" and
                                            // a first entry with this key and message
                                            // "<p>Taken</p>" give onDuplicateError("Taken"); any
                                            // other key gives onBusinessError with the same text.
                                            if ("00.U373.E0000033" == entry.key) {
                                                resultCallback.onDuplicateError(errorMessage)
                                                return
                                            } else {
                                                resultCallback.onBusinessError(errorMessage)
                                                return
                                            }
                                        } else if ("9" == errorResponse?.getResultCode()
                                            && !Util.isEmptyString(errorCode)
                                            && "FAILED" == errorCode) {
                                            resultCallback.onFailed(errorMessage)
                                            return
                                        }
                                    }
                                }
                            }
                        }
                        // Result code "1" carries validation errors
                        if ("1" == errorResponse?.getResultCode()) {
                            if (!CollectionUtils.isEmpty(errorResponse.body?.validationErrors)) {
                                for (validationError in errorResponse.body?.validationErrors!!) {
                                    for (entry in validationError.errorMessages!!) {
                                        // Only an entry with this key and a non-null message is
                                        // reported, through onTimeout; the first such entry across
                                        // all validation errors wins, and if none matches, control
                                        // reaches handleError.
                                        if ("00.U373.E0000001" == entry.key
                                            && entry.message != null) {
                                            val message = Html.fromHtml(entry.message).toString()
                                            resultCallback.onTimeout(message)
                                            return
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when no branch above returned; vpassError may still be null
                        // here.
                        handleError(vpassError, errorResponse?.header ?: throw IOException("Error response has no header"), resultCallback)
                    } catch (e: Exception) {
                        // Reached when the error body cannot be converted or has no header.
                        resultCallback.unexpectedError(e)
                    }

                } else {
                    // A successful response calls onSuccess without reading its body.
                    resultCallback.onSuccess()
                }
            }
        })
    }
}
