/*
 * Sends a password reset request built from the new password, birthday and kana name parts, and
 * reports the outcome through a FaPwResetCallback. resetPassword enqueues the request on the
 * default service. The asynchronous result then goes to onSuccess, to an AppCallback error method,
 * or, for a non-success reply, to handleResponse. The request carries the current realm's
 * "sessionKey" preference, the key name that FaPwResetEmailAPI saves after a reset email request,
 * so that request normally runs first.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaPwResetRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import java.io.IOException

class FaPwResetAPI: AppAPI() {

    companion object {
        private var instance: FaPwResetAPI ?= null

        fun getInstance(): FaPwResetAPI? {
            if(instance == null)
                instance = FaPwResetAPI()
            return instance
        }
    }

    fun resetPassword(password: String, birthday: String, kanaFamilyName: String, kanaGivenName: String, resultCallback: FaPwResetCallback) {
        // In library test mode, or when encryption throws, key stays null and the request is still
        // sent with a null key.
        var key: String? = null
        if(!AppLibrary.getInstance()!!.isLibTest) {
            try {
                key = EncryptedMethods.encrypt(EncryptedMethods.getDeleteKey(), false)
            }
            catch (e: Exception) { }
        }

        val vpassPrefs = VpassPreference.getInstance()
        val sessionKey = vpassPrefs?.getPreferenceValueFromCurrentRealm("sessionKey")
        val request = FaPwResetRequest(sessionKey, password, birthday, kanaFamilyName, kanaGivenName, key)
        createDefaultService()!!.executeFaPwReset(request).enqueue(object: Callback<AppResponse> {
            override fun onFailure(call: Call<AppResponse>, t: Throwable) {
                // NoConnectivityException is passed to networkError, which takes an IOException,
                // so it must be tested first or the broader IOException check would route it to
                // timeoutError.
                if(t is NoConnectivityException)
                    resultCallback.networkError(t)
                else if(t is IOException)
                    resultCallback.timeoutError(t)
                else
                    resultCallback.unexpectedError(t)
            }

            override fun onResponse(call: Call<AppResponse>, response: Response<AppResponse>) {
                if (response.isSuccessful) {
                    resultCallback.onSuccess()
                }
                else {
                    // A non-success body is decoded into AppResponse with the client's converter.
                    // A missing error body or a failed conversion throws and ends in
                    // unexpectedError.
                    val errorConverter: Converter<ResponseBody, AppResponse> = AppClient.instance!!.getClient("")!!.responseBodyConverter(AppResponse::class.java, arrayOf())
                    try {
                        handleResponse(errorConverter.convert(response.errorBody()!!)!!, resultCallback)
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                        resultCallback.unexpectedError(e)
                    }
                }
            }
        })
    }

    interface FaPwResetCallback : AppCallback {
        fun onSuccess()
    }
}
