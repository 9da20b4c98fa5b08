/*
 * Sends the self-control request for one bank account, identified by branch code, account type
 * code and account number, through the default app service and reports the outcome to a
 * caller-supplied callback. The companion object creates one instance lazily and returns the same
 * one afterwards. A successful HTTP response writes the returned sundayNightFlag, when present, to
 * the boolean preference bankAccountSundayNightFlag and then calls onSuccess. An error response is
 * decoded as an AppResponse and passed to handleResponse, and its callbacks are forwarded to the
 * caller. Transport failures are sorted into network, timeout or unexpected errors.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaFpayGetSelfControlRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaFpayGetSelfControlResponse
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import java.io.IOException
import retrofit2.Call
import retrofit2.Response

class FaFpayGetSelfControlAPI : AppAPI() {

    /**
     * Adds only a no-argument success notice to AppCallback; the flag value is stored in the
     * preference, not passed to the caller.
     */
    interface FaFpayGetSelfControlkCallback : AppCallback {
        fun onSuccess()
    }

    companion object {
        private var instance: FaFpayGetSelfControlAPI? = null

        fun getInstance(): FaFpayGetSelfControlAPI? {
            if (instance == null) {
                instance = FaFpayGetSelfControlAPI()
            }
            return instance
        }
    }

    fun executeFaFpayGetSelfControl(
        branchCode: String,
        accountTypeCode: String,
        accountNumber: String,
        resultCallback: FaFpayGetSelfControlkCallback
    ) {
        val faFpayGetSelfControlRequest = FaFpayGetSelfControlRequest(
            branchCode, accountTypeCode, accountNumber
        )

        // If no service or call is obtained, no request is sent and the else branch reports an
        // unexpected error with an empty Throwable.
        val call = createDefaultService()?.executeFaFpayGetSelfControl(faFpayGetSelfControlRequest)
        if (call != null) {
            call.enqueue(object : retrofit2.Callback<FaFpayGetSelfControlResponse> {
                override fun onResponse(
                    call: Call<FaFpayGetSelfControlResponse>,
                    response: Response<FaFpayGetSelfControlResponse>
                ) {
                    if (response.isSuccessful) {
                        val body = response.body()
                        // A missing body, data or flag leaves the stored preference unchanged, yet
                        // onSuccess is still called.
                        val sundayNightFlag = body?.data?.sundayNightFlag
                        if (sundayNightFlag != null) {
                            VpassPreference.getInstance()?.saveBooleanPreference(
                                "bankAccountSundayNightFlag",
                                sundayNightFlag
                            )
                        }
                        resultCallback.onSuccess()
                    } else {
                        // The error body is decoded as AppResponse, not the success type, with the
                        // converter of the client built for an empty key; these non-null
                        // assertions run before the try, so a missing client is not routed to
                        // unexpectedError.
                        val retrofit = AppClient.instance!!.getClient("")!!
                        val converter =
                            retrofit.responseBodyConverter<AppResponse>(AppResponse::class.java,
                                    arrayOfNulls<Annotation>(0))
                        try {
                            // A null error body or a failed conversion throws here and is reported
                            // by the catch below as unexpectedError.
                            val errorResponse = converter.convert(response.errorBody()!!)
                            handleResponse(errorResponse, object : AppCallback {
                                override fun networkError(e: IOException) {
                                    resultCallback.networkError(e)
                                }

                                override fun timeoutError(e: Throwable) {
                                    resultCallback.timeoutError(e)
                                }

                                override fun unexpectedError(e: Throwable) {
                                    resultCallback.unexpectedError(e)
                                }

                                override fun onComplete() {
                                    resultCallback.onComplete()
                                }

                                // When the type is fa_direct_service_overtime, the error title is
                                // replaced by that type before the flag is saved; every server
                                // error, overtime or not, is then forwarded unchanged in kind.
                                override fun onServerError(errorMessage: ErrorMessage) {
                                    // Outside the service hours: the Sunday night flag is stored as set
                                    when (errorResponse?.type) {
                                        "fa_direct_service_overtime" -> {
                                            errorMessage.title = errorResponse.type
                                            VpassPreference.getInstance()?.saveBooleanPreference(
                                                "bankAccountSundayNightFlag",
                                                true
                                            )
                                        }
                                    }

                                    resultCallback.onServerError(errorMessage)
                                }
                            })
                        } catch (e: Exception) {
                            resultCallback.unexpectedError(e)
                        }
                    }
                }

                override fun onFailure(call: Call<FaFpayGetSelfControlResponse>, t: Throwable) {
                    // NoConnectivityException is checked first, so it is reported as a network
                    // error even if it is also an IOException; any other IOException is reported
                    // as a timeout.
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
            })
        } else {
            resultCallback.unexpectedError(Throwable())
        }
    }
}
