/*
 * Registers a password using the session key that FaIdCheckAPI or FaIdVerifyAPI stored, then
 * records the registration state the server returns. register sends the encrypted user id, the
 * stored "sessionKey" and the password as a FaIdRegistrationRequest, and it sorts transport
 * failures the same way as the other two APIs. On success it passes commonId and both flags to
 * updateIdRegistrationStatus and also saves them under their own keys. It then blanks the three
 * web-user keys that FaIdCheckAPI reads and finally calls onRegistered.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaIdRegistrationRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaIdRegistrationResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class FaIdRegistrationAPI : AppAPI() {

    companion object {

        private var instance: FaIdRegistrationAPI? = null

        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        fun getInstance(): FaIdRegistrationAPI? {
            if (instance == null)
                instance = FaIdRegistrationAPI()

            return instance
        }
    }

    fun register(password: String, callback: FaIdRegistrationCallback) {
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
        // This is the key that checkFaId and executeFaIdVerify save from a successful reply, read
        // here from the current realm.
        val sessionKey = preference.getPreferenceValueFromCurrentRealm("sessionKey")

        val appRequest = FaIdRegistrationRequest(encUserId, sessionKey, password)
        createDefaultService()!!.executeFaIdRegistration(appRequest).enqueue(object : Callback<FaIdRegistrationResponse> {
            override fun onFailure(call: Call<FaIdRegistrationResponse>, t: Throwable) {
                // Connectivity is tested before IOException because NoConnectivityException is an
                // IOException; reversed, it would be reported as a timeout.
                if (t is NoConnectivityException) callback.networkError(t)
                else if (t is IOException) callback.timeoutError(t)
                else callback.unexpectedError(t)
            }

            override fun onResponse(call: Call<FaIdRegistrationResponse>, response: Response<FaIdRegistrationResponse>) {
                // 非成功回應時解析錯誤內容
                if (!response.isSuccessful) {
                    val retrofit = AppClient.instance!!.getClient("")!!
                    val errorConverter = retrofit.responseBodyConverter<AppResponse>(AppResponse::class.java, arrayOfNulls<Annotation>(0))
                    try {
                        // A missing error body, a null conversion or a converter failure all throw
                        // into the catch below and reach unexpectedError.
                        val errorBody = errorConverter.convert(response.errorBody()!!)!!

                        handleResponse(errorBody, callback)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback.unexpectedError(e)
                    }

                    // Returning before the success path means an error reply changes no stored
                    // preference.
                    return
                }

                // 儲存CommonId
                val commonId = response.body()?.data?.commonId
                val authDirectFlg = response.body()?.data?.directFlg
                val authVpassFlg = response.body()?.data?.vpassFlg

                val vpassPreference = VpassPreference.getInstance()
                // The last argument is always null here. commonId and both flags may each be null
                // when the body or its data is missing.
                vpassPreference?.updateIdRegistrationStatus(commonId, authDirectFlg, authVpassFlg, null)

                // These keys repeat what updateIdRegistrationStatus received, so both copies must be kept in
                // step.
                VpassPreference.getInstance()?.savePreference("authCommonId", commonId)
                // The flags are stored as their toString text, not as typed values.
                VpassPreference.getInstance()?.savePreference("authVpassFlg", authVpassFlg.toString())
                VpassPreference.getInstance()?.savePreference("authDirectFlg", authDirectFlg.toString())

                // 清空原始 webUserId、webUserIdHash
                VpassPreference.getInstance()?.savePreference("webUserId", "")
                VpassPreference.getInstance()?.savePreference("webUserIdHash", "")
                // Because these are saved as "" rather than removed, FaIdCheckAPI's takeIf treats
                // all three as absent and sends null on the next check.
                VpassPreference.getInstance()?.savePreference("webUserIdHashTimestamp", "")

                // A missing commonId reaches the caller as an empty string, even though the
                // preferences above received null.
                callback.onRegistered(commonId ?: "")
            }
        })
    }

    interface FaIdRegistrationCallback : AppCallback {
        fun onRegistered(commonId: String)
    }
}
