/*
 * Asks the app service for the parameters of an authorization request and turns them into one URL
 * passed to AuthResultCallback.onAuthUrl. getAuthUrl enqueues the call, and transport failures go
 * to networkError, timeoutError or unexpectedError. A non-2xx response is parsed as AppResponse
 * and handed to handleResponse, while a success response is formatted into the URL.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.SbiSecAuthRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.SbiSecAuthResponse
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SbiSecAuthAPI : AppAPI() {

    companion object {
        private var instance: SbiSecAuthAPI? = null

        /**
         * Lazily creates one instance and returns it on every later call.
         */
        fun getInstance(): SbiSecAuthAPI? {
            if (instance == null) {
                instance = SbiSecAuthAPI()
            }
            return instance
        }
    }

    interface AuthResultCallback : AppCallback {
        fun onAuthUrl(url: String)
    }

    fun getAuthUrl(callback: AuthResultCallback) {
        var key = ""
        try {
            // A failing getKey is only printed, and the request still goes ahead.
            key = EncryptedMethods.getKey()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val service = getAppService(key)!!

        val request = SbiSecAuthRequest(3)

        service.getSbiSecAuth(request).enqueue(object : Callback<SbiSecAuthResponse> {
            override fun onFailure(call: Call<SbiSecAuthResponse>, t: Throwable) {
                if (t is NoConnectivityException) {
                    callback.networkError(t)
                } else if (t is IOException) {
                    callback.timeoutError(t)
                } else {
                    callback.unexpectedError(t)
                }
            }

            override fun onResponse(call: Call<SbiSecAuthResponse>, response: Response<SbiSecAuthResponse>) {
                if (!response.isSuccessful) {
                    val retrofit = AppClient.instance!!.getClient("")!!
                    val converter = retrofit.responseBodyConverter<AppResponse>(
                        AppResponse::class.java,
                        arrayOfNulls(0)
                    )
                    try {
                        // Any failure in converting or handling the error body, including a null
                        // result hitting an assertion, ends up in unexpectedError.
                        val appResponse = converter.convert(response.errorBody()!!)
                        handleResponse(appResponse!!, callback)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback.unexpectedError(e)
                    }
                } else {
                    val data = response.body()?.getData()!!
                    // String.format inserts the seven values in this fixed order without URL
                    // encoding, and a null value appears as the text null.
                    var params = String.format(
                        "response_type=%s&client_id=%s&scope=%s&state=%s&code_challenge_method=%s&code_challenge=%s&redirect_uri=%s",
                        data.responseType,
                        data.clientId,
                        data.scope,
                        data.state,
                        data.codeChallengeMethod,
                        data.codeChallenge,
                        data.redirectUri
                    )
                    // The grant URL comes first with a question mark separator, so for a grant URL
                    // U the result reads U?response_type=...&redirect_uri=... with the parameters
                    // built above.
                    params = String.format("%s?%s", data.authorizationCodeGrantUrl, params)
                    callback.onAuthUrl(params)
                }
            }
        })
    }
}
