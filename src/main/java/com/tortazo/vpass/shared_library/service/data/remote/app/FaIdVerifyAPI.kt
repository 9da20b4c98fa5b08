/*
 * Sends a verification code together with the stored session key and, on success, replaces the
 * stored "sessionKey" with the one the server returns. executeFaIdVerify builds a
 * FaIdVerifyRequest and enqueues it, and it sorts transport failures as the other two APIs do.
 * Error replies are parsed into AppResponse and handed to handleResponse through a wrapper
 * callback. The wrapper forwards every call unchanged except onServerError, which may replace the
 * message title before passing it on.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaIdVerifyRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaIdVerifyResponse
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class FaIdVerifyAPI : AppAPI() {

    companion object {

        private var instance: FaIdVerifyAPI? = null

        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        fun getInstance(): FaIdVerifyAPI? {
            if (instance == null)
                instance = FaIdVerifyAPI()

            return instance
        }
    }

    fun executeFaIdVerify(verificationCode: String, callback: FaIdVerifyCallback) {
        var encUserId: String? = null

        if (!AppLibrary.getInstance()!!.isLibTest) {
            // If encryption throws, encUserId becomes null and the request is still sent; in
            // library test mode it stays null without trying.
            encUserId = try {
                EncryptedMethods.encrypt(EncryptedMethods.getKey(), false)
            } catch (e: Exception) {
                null
            }
        }

        val preference = VpassPreference.getInstance()!!
        // This is the same key that checkFaId writes. A successful verify overwrites it, and
        // register then reads whichever value was stored last.
        val sessionKey = preference.getPreferenceValueFromCurrentRealm("sessionKey")

        val appRequest = FaIdVerifyRequest(encUserId, sessionKey, verificationCode)
        createDefaultService()!!.executeFaIdVerify(appRequest).enqueue(object : Callback<FaIdVerifyResponse> {
            override fun onFailure(call: Call<FaIdVerifyResponse>, t: Throwable) {
                // Connectivity is tested before IOException because NoConnectivityException is an
                // IOException; reversed, it would be reported as a timeout.
                if (t is NoConnectivityException) callback.networkError(t)
                else if (t is IOException) callback.timeoutError(t)
                else callback.unexpectedError(t)
            }

            override fun onResponse(call: Call<FaIdVerifyResponse>, response: Response<FaIdVerifyResponse>) {
                // 非成功回應時解析錯誤內容
                if (!response.isSuccessful) {
                    val retrofit = AppClient.instance!!.getClient("")!!
                    val errorConverter = retrofit.responseBodyConverter<AppResponse>(AppResponse::class.java, arrayOfNulls<Annotation>(0))
                    try {
                        // Unlike the other two APIs, the converted body has no !!, so a null
                        // result is passed on instead of thrown; this is why the code below reads
                        // errorBody?.type.
                        val errorBody = errorConverter.convert(response.errorBody()!!)

                        // The anonymous callback captures errorBody, so onServerError can still
                        // see the server's type after handleResponse has built the ErrorMessage.
                        handleResponse(errorBody, object : AppCallback {
                            override fun networkError(e: IOException) {
                                callback.networkError(e)
                            }

                            override fun timeoutError(e: Throwable) {
                                callback.timeoutError(e)
                            }

                            override fun unexpectedError(e: Throwable) {
                                callback.unexpectedError(e)
                            }

                            override fun onComplete() {
                                callback.onComplete()
                            }

                            override fun onServerError(errorMessage: ErrorMessage) {
                                // 驗證碼錯誤時，將錯誤類型設為 title
                                if (errorBody?.type == "fa_invalid_verification_code") {
                                    errorMessage.title = errorBody?.type
                                }

                                callback.onServerError(errorMessage)
                            }
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback.unexpectedError(e)
                    }

                    // Returning here keeps onVerified from firing after an error has been
                    // reported.
                    return
                }

                val sessionKey = response.body()?.data?.sessionKey
                // A null key leaves the previously stored one untouched, and register will then
                // send that older key.
                sessionKey?.let {
                    val preference = VpassPreference.getInstance()
                    preference?.savePreference("sessionKey", it)
                }

                // onVerified carries no data, so callers can reach the new session key only
                // through the "sessionKey" preference.
                callback.onVerified()
            }
        })
    }

    interface FaIdVerifyCallback : AppCallback {
        fun onVerified()
    }
}
