/*
 * Sends Mobit user credentials to the app service and marks Mobit as connected in VpassPreference
 * when the reply is successful. The user ID and password are encrypted with the same key and IV
 * from EncryptedMethods before being wrapped in MobitUserLoginRequest, and the reply body is never
 * read on success. Transport failures go to the AppCallback network, timeout or unexpected
 * channels. Error replies are parsed as AppResponse and either reported as Mobit code 8 or passed
 * to the base handleResponse.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MobitUserLoginRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.model.MobitError

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MobitUserLoginAPI : AppAPI() {

    companion object {
        private var instance: MobitUserLoginAPI? = null

        /**
         * Lazily creates one shared instance and returns the same object on every later call.
         */
        fun getInstance(): MobitUserLoginAPI? {
            if (instance == null) {
                instance = MobitUserLoginAPI()
            }
            return instance
        }
    }

    interface ResultCallback : AppCallback {
        fun onSuccess()
        fun onServiceError(error: MobitError)
    }

    /**
     * Token read failures are only printed; encryption runs on the calling thread before the
     * request is queued.
     */
    fun executeMobitUserLogin(userId: String, passWord: String, resultCallback: ResultCallback) {
        var token = ""
        try {
            token = EncryptedMethods.getToken()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val key = EncryptedMethods.getKey()
        val iv = EncryptedMethods.getIv()
        val encryptedUserId = EncryptedMethods.encrypt(userId, key, iv, true)
        val  encryptedPass = EncryptedMethods.encrypt(passWord, key, iv, true)
        val service = getAppService(token)!!
        service.getMobitUserLogin(MobitUserLoginRequest(encryptedUserId, encryptedPass))
                .enqueue(object : Callback<Any?> {
                    override fun onFailure(call: Call<Any?>, t: Throwable) {
                        // NoConnectivityException is passed to networkError, which takes an
                        // IOException, so it must be tested before the general IOException branch
                        // or it would land in timeoutError.
                        if (t is NoConnectivityException) {
                            resultCallback.networkError(t)
                        } else if (t is IOException) {
                            resultCallback.timeoutError(t)
                        } else {
                            resultCallback.unexpectedError(t)
                        }
                    }

                    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                        if (!response.isSuccessful) {
                            val retrofit = AppClient.instance!!.getClient("")!!
                            val converter = retrofit.responseBodyConverter<AppResponse>(AppResponse::class.java, arrayOfNulls<Annotation>(0))
                            try {
                                val body = response.errorBody()
                                // A missing error body makes body!! throw, and the catch below
                                // turns that, like any parse failure, into unexpectedError.
                                val appResponse = converter.convert(body!!)
                                val type = appResponse?.type
                                val description = appResponse?.description
                                // This is a substring match, so any type containing this code
                                // yields MobitError 8 with the server description.
                                if (type.toString().contains("mobit_user_login_web_E")) {
                                    resultCallback.onServiceError(MobitError(8,
                                            description))
                                } else {
                                    handleResponse(appResponse!!, resultCallback)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                resultCallback.unexpectedError(e)
                            }
                            return
                        }
                        // The connected flag is set before onSuccess, so code run from the
                        // callback already finds it set.
                        VpassPreference.getInstance()?.setConnectedMobit()
                        resultCallback.onSuccess()
                    }
                })
    }

}
