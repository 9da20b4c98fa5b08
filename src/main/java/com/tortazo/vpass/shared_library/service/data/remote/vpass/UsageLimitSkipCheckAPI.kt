/*
 * Asks the server whether the usage-limit step may be skipped for this device and reports the
 * answer through a UsageLimitSkipCheckCallback. The stored device ID is hashed with
 * Utils.sha256Hex before it goes into the request. Both Retrofit outcomes first set the
 * "usageLimitApiExecuting" preference flag to false. After that, transport failures go to network,
 * timeout or unexpected errors and maintenance replies to checkMaintenanceResponse. Error bodies
 * with result code "8" or "9" go to onBusinessError or onFailed, everything else goes to
 * handleError, and a successful body yields its skipFlag string.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import android.text.Html
import com.google.android.gms.common.util.CollectionUtils
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.UsageLimitSkipCheckRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.UsageLimitSkipCheckResponse
import io.realm.internal.Util
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class UsageLimitSkipCheckAPI : VpassAPI() {

    companion object {
        private var instance: UsageLimitSkipCheckAPI? = null

        /**
         * Lazily creates the object once and returns that same object afterwards, so the result is
         * never null.
         */
        fun getInstance(): UsageLimitSkipCheckAPI? {
            if (instance == null) {
                instance = UsageLimitSkipCheckAPI()
            }
            return instance
        }
    }

    interface UsageLimitSkipCheckCallback : VpassCallback {
        fun onSkipCheckResult(message: String?)
        fun onFailed(message: String?)
        fun onBusinessError(message: String?)
    }

    fun checkSkip(resultCallback: UsageLimitSkipCheckCallback) {
        // The !! throws synchronously, before any request is sent, if no preference instance
        // exists.
        val preference = VpassPreference.getInstance()!!

        // A missing device ID is sent as null. Otherwise only its SHA-256 hex digest, not the
        // stored value, is put in the request.
        val deviceId: String?
        if (preference.deviceId == null) {
            deviceId = null;
        } else {
            deviceId = Utils.sha256Hex(preference.deviceId!!)
        }

        val request = UsageLimitSkipCheckRequest(deviceId)
        val call = service.getUsageLimitSkipCheck(apiVersion, request)
        call.enqueue(object : Callback<UsageLimitSkipCheckResponse> {
            override fun onFailure(call: Call<UsageLimitSkipCheckResponse>, t: Throwable) {
                // Cleared in onFailure as well as in onResponse, so the flag is false once the
                // call ends either way.
                VpassPreference.getInstance()!!.saveAppPreferenceFlag("usageLimitApiExecuting", false)

                when (t) {
                    is NoConnectivityException -> resultCallback.networkError(t)
                    is IOException -> resultCallback.timeoutError(t)
                    else -> resultCallback.unexpectedError(t)
                }
            }

            override fun onResponse(
                call: Call<UsageLimitSkipCheckResponse>, response: Response<UsageLimitSkipCheckResponse>
            ) {
                // Cleared before the maintenance check so that even the early return below leaves
                // the flag false.
                VpassPreference.getInstance()!!.saveAppPreferenceFlag("usageLimitApiExecuting", false)

                if (!checkMaintenanceResponse(response, resultCallback)) return

                if (!response.isSuccessful) {
                    val retrofit = VpassClient.instance!!.getClient("")!!
                    val errorConverter = retrofit.responseBodyConverter<UsageLimitSkipCheckResponse>(
                        UsageLimitSkipCheckResponse::class.java, arrayOfNulls<Annotation>(0)
                    )

                    try {
                        // Any exception here, including a missing error body, a null errorMessages
                        // list or a missing header, is reported by the catch as unexpectedError.
                        val errResponse = errorConverter.convert(response.errorBody()!!)
                        val vpassError = errResponse?.body?.vpassError
                        val code = vpassError?.errorCode
                        // result code "8": business error, "9": failed
                        if (errResponse?.getResultCode() == "8" || errResponse?.getResultCode() == "9") {
                            vpassError?.errorDetails?.let {
                                if (!CollectionUtils.isEmpty(it)) {
                                    for (item in it) {
                                        val errorMessages = item.errorMessages!!
                                        for (errorMessage in errorMessages) {
                                            var message = ""
                                            if (errorMessage.message != null) {
                                                message = Html.fromHtml(errorMessage.message).toString()
                                            }
                                            // A null or empty code matches neither branch, so the
                                            // loop moves on. Only the first message whose code
                                            // equals "BUSINESS ERROR" under "8" or "FAILED" under
                                            // "9" is reported.
                                            if (errResponse?.getResultCode() == "8" && !Util.isEmptyString(
                                                    code
                                                )
                                            ) {
                                                if ("BUSINESS ERROR" == code) {
                                                    resultCallback.onBusinessError(message)
                                                    return
                                                }
                                            } else if (errResponse?.getResultCode() == "9" && !Util.isEmptyString(
                                                    code
                                                )
                                            ) {
                                                if ("FAILED" == code) {
                                                    resultCallback.onFailed(message)
                                                    return
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Fallback for every error not returned above; an error body without a
                        // header throws, and the catch reports it as unexpectedError.
                        handleError(vpassError, errResponse?.header ?: throw IOException("Error response has no header"), resultCallback)
                    } catch (e: Exception) {
                        resultCallback.unexpectedError(e)
                    }
                    return
                }

                //success response
                val result = response.body()
                // Null whenever the body or any nested object is missing; onSkipCheckResult
                // receives the value unchanged.
                val skipFlag =
                    result?.body?.content?.usageAppliLimitSkipCheckResponseServiceBean?.skipFlag

                resultCallback.onSkipCheckResult(skipFlag)
            }
        })
    }
}
