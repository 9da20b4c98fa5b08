/*
 * Sends one SMS certification code to the usage-limit SMS auth endpoint and turns the asynchronous
 * Retrofit result into a call on a UsageLimitCertifySmsAuthCallback. Transport failures are sorted
 * into network, timeout or unexpected errors. checkMaintenanceResponse sees every reply first.
 * Non-2xx bodies are decoded with the client's converter and routed to a locked-account, business,
 * failed or validation callback, with handleError taking whatever is left. A successful body
 * yields its smsResult string, and callers reach the shared object through getInstance.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import android.text.Html
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.UsageLimitCertifySmsAuthRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.UsageLimitCertifySmsAuthResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class UsageLimitCertifySmsAuthAPI : VpassAPI() {

    companion object {
        private var instance: UsageLimitCertifySmsAuthAPI? = null

        /**
         * Creates the object on the first call and returns that same object on every later call,
         * so the value returned is never null despite the nullable type.
         */
        fun getInstance(): UsageLimitCertifySmsAuthAPI? {
            if (instance == null) {
                instance = UsageLimitCertifySmsAuthAPI()
            }
            return instance
        }
    }

    interface UsageLimitCertifySmsAuthCallback : VpassCallback {
        fun onCertifySmsAuthResult(message: String?)
        fun onBusinessError(message: String?)
        fun onFailed(message: String?)
        fun onValidationError(message: String?)
        fun onAccountLocked(message: String?)
    }

    /**
     * certificationCode may be null and is wrapped in the request as given; enqueue runs the call
     * asynchronously, so this method returns before any callback fires.
     */
    fun certifySmsAuth(certificationCode: String?, resultCallback: UsageLimitCertifySmsAuthCallback) {
        val request = UsageLimitCertifySmsAuthRequest(certificationCode)
        val call = service.getUsageLimitCertifySmsAuth(apiVersion, request)
        call.enqueue(object : Callback<UsageLimitCertifySmsAuthResponse> {
            override fun onFailure(call: Call<UsageLimitCertifySmsAuthResponse>, t: Throwable) {

                // Branches are tried in order, so NoConnectivityException must stay above
                // IOException; any other IOException, such as a read timeout, is reported as a
                // timeout.
                when (t) {
                    is NoConnectivityException -> resultCallback.networkError(t)
                    is IOException -> resultCallback.timeoutError(t)
                    else -> resultCallback.unexpectedError(t)
                }
            }

            override fun onResponse(
                call: Call<UsageLimitCertifySmsAuthResponse>, response: Response<UsageLimitCertifySmsAuthResponse>
            ) {

                // Runs before the status check so a maintenance reply stops here whatever its HTTP
                // status; on false this method makes no further callback.
                if (!checkMaintenanceResponse(response, resultCallback)) return

                if (!response.isSuccessful) {
                    // The client obtained with an empty argument supplies the converter that
                    // parses the error body as the same response type a success body uses.
                    val retrofit = VpassClient.instance!!.getClient("")!!
                    val errorConverter = retrofit.responseBodyConverter<UsageLimitCertifySmsAuthResponse>(
                        UsageLimitCertifySmsAuthResponse::class.java, arrayOfNulls(0)
                    )

                    try {
                        // Any exception from here on, such as a missing error body, a null
                        // errorMessages list or a missing header, is reported through
                        // unexpectedError by the catch.
                        val errResponse = errorConverter.convert(response.errorBody()!!)
                        val vpassError = errResponse?.body?.vpassError
                        // result code "8": business error, "9": failed
                        if (vpassError != null && (errResponse?.getResultCode() == "8" || errResponse?.getResultCode() == "9")) {
                            vpassError.errorDetails?.let {
                                for (item in it) {
                                    for (errorMessage in item.errorMessages!!) {
                                        val code = vpassError.errorCode
                                        var message = ""
                                        if (errorMessage.message != null) {
                                            // Turns the HTML-formatted server text into plain
                                            // text; a null message is passed on as an empty
                                            // string.
                                            message = Html.fromHtml(errorMessage.message).toString()
                                        }
                                        if (errResponse?.getResultCode() == "8") {
                                            if ("BUSINESS ERROR" == code) {
                                                // error key of a locked account
                                                if ("00.U385.E0000076" == errorMessage.key) {
                                                    resultCallback.onAccountLocked(message)
                                                } else {
                                                    resultCallback.onBusinessError(message)
                                                }
                                                return
                                            }
                                        } else if (errResponse?.getResultCode() == "9") {
                                            if ("FAILED" == code) {
                                                resultCallback.onFailed(message)
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Reached when vpassError is null or the result code is neither "8"
                            // nor "9"; only the first validation message found is reported.
                            errResponse?.body?.validationErrors?.let {
                                // result code "1": validation error
                                if (errResponse?.getResultCode() == "1") {
                                    for (item in it) {
                                        for (errorMessage in item.errorMessages!!) {
                                            var message = ""
                                            if (errorMessage.message != null) {
                                                message =
                                                    Html.fromHtml(errorMessage.message).toString()
                                            }
                                            resultCallback.onValidationError(message)
                                            return
                                        }
                                    }
                                }
                            }
                        }

                        // Fallback for every error not returned above; an error body without a
                        // header throws, and the catch turns that into unexpectedError.
                        handleError(vpassError, errResponse?.header ?: throw IOException("Error response has no header"), resultCallback)
                    } catch (e: Exception) {
                        resultCallback.unexpectedError(e)
                    }
                    return
                }

                //success response
                val result = response.body()
                // A null at any level of this chain passes null to onCertifySmsAuthResult.
                val smsResult =
                    result?.body?.content?.usageAppliLimitSmsAuthResultServiceBean?.smsResult
                resultCallback.onCertifySmsAuthResult(smsResult)
            }
        })
    }
}
