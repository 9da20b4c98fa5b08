/*
 * Asks the server to send a password reset email for a faId. On success it keeps the returned
 * reset session key in preferences under "sessionKey" before calling onResetEmailSent. That
 * preference is the state shared with FaPwResetAPI, which reads it when sending the new password.
 * Transport failures are split into network, timeout and unexpected errors. Non-success replies
 * are decoded and passed to handleResponse with the same callback.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaPwResetEmailRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaPwResetEmailResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import java.io.IOException

class FaPwResetEmailAPI: AppAPI() {

    companion object {
        private var instance: FaPwResetEmailAPI?= null

        fun getInstance(): FaPwResetEmailAPI? {
            if (instance == null)
                instance = FaPwResetEmailAPI()
            return instance
        }
    }

    fun requestResetEmail(faId: String, resultCallback: FaPwResetEmailCallback) {
        // The key is derived from faId. In library test mode, or if encryption throws, it stays
        // null and the request is still sent.
        var key: String? = null
        if(!AppLibrary.getInstance()!!.isLibTest) {
            try {
                key = EncryptedMethods.encrypt(EncryptedMethods.getRequestEmailKey(faId, ""), false)
            }
            catch (e: Exception) { }
        }

        val request = FaPwResetEmailRequest(faId, key)
        createDefaultService()!!.executeFaPwResetEmail(request).enqueue(object: Callback<FaPwResetEmailResponse> {
            override fun onFailure(call: Call<FaPwResetEmailResponse>, t: Throwable) {
                // This is tested before IOException because it is handed to networkError as an
                // IOException; reversing the checks would report lost connectivity as a timeout.
                if(t is NoConnectivityException)
                    resultCallback.networkError(t)
                else if(t is IOException)
                    resultCallback.timeoutError(t)
                else
                    resultCallback.unexpectedError(t)
            }

            override fun onResponse(call: Call<FaPwResetEmailResponse>, response: Response<FaPwResetEmailResponse>) {
                if (response.isSuccessful) {
                    // Only a non-null key overwrites "sessionKey", so a response without one keeps
                    // the earlier value. onResetEmailSent is called in both cases.
                    val sessionKey = response.body()?.getData()?.getPwResetSessionKey()
                    if(sessionKey != null) {
                        val vpassPrefs = VpassPreference.getInstance()
                        vpassPrefs?.savePreference("sessionKey", sessionKey)
                    }

                    resultCallback.onResetEmailSent()
                }
                else {
                    // A missing error body, a null conversion result or a converter failure throws
                    // inside the try and is reported as unexpectedError.
                    val errorConverter: Converter<ResponseBody, AppResponse> = AppClient.instance!!.getClient("")!!.responseBodyConverter(AppResponse::class.java, arrayOf())
                    try {
                        handleResponse(errorConverter.convert(response.errorBody()!!)!!, resultCallback)
                    }
                    catch(e: Exception) {
                        e.printStackTrace()
                        resultCallback.unexpectedError(e)
                    }
                }
            }
        })
    }

    interface FaPwResetEmailCallback: AppCallback {
        fun onResetEmailSent()
    }
}
