/*
 * Sends one asynchronous check request for a faId and reports the result through
 * FaIdCheckCallback. checkFaId gathers an encrypted user id and three web-user values from
 * VpassPreference, builds a FaIdCheckRequest and enqueues it on the default service. Transport
 * failures, unsuccessful HTTP replies and successful replies each reach the callback by a separate
 * path. A successful reply may store a session key under "sessionKey", which FaIdRegistrationAPI
 * and FaIdVerifyAPI read when they build their requests.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaIdCheckRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaIdCheckResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class FaIdCheckAPI : AppAPI() {

    companion object {

        private var instance: FaIdCheckAPI? = null

        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        fun getInstance(): FaIdCheckAPI? {
            if (instance == null)
                instance = FaIdCheckAPI()

            return instance
        }
    }

    fun checkFaId(faId: String, callback: FaIdCheckCallback) {
        var encUserId: String? = null
        var webUserId: String? = null
        var webUserIdHash: String? = null
        var webUserIdHashTimestamp: String? = null

        // In library test mode all four user fields are sent as null; otherwise they are filled.
        if (!AppLibrary.getInstance()!!.isLibTest) {
            try {
                encUserId = EncryptedMethods.encrypt(EncryptedMethods.getKey(), false)

                val preference = VpassPreference.getInstance()!!
                // takeIf turns an empty stored value into null, so "" is never sent.
                // FaIdRegistrationAPI writes "" to these three keys after registering, so later
                // checks send null for all three.
                webUserId = preference.getPreferenceValueFromCurrentRealm("webUserId").takeIf { !it.isNullOrEmpty() }
                webUserIdHash = preference.getPreferenceValueFromCurrentRealm("webUserIdHash").takeIf { !it.isNullOrEmpty() }
                webUserIdHashTimestamp = preference.getPreferenceValueFromCurrentRealm("webUserIdHashTimestamp").takeIf { !it.isNullOrEmpty() }
            } catch (e: Exception) {
                // 發生例外時保留已取得的值
            }
        }

        val appRequest = FaIdCheckRequest(encUserId, faId, webUserId, webUserIdHash, webUserIdHashTimestamp)
        createDefaultService()!!.executeFaIdCheck(appRequest).enqueue(object : Callback<FaIdCheckResponse> {
            override fun onFailure(call: Call<FaIdCheckResponse>, t: Throwable) {
                // NoConnectivityException must be tested before IOException. It is passed where
                // AppCallback expects an IOException, so it is a subtype, and swapping the order
                // would report lost connectivity as a timeout.
                if (t is NoConnectivityException) callback.networkError(t)
                else if (t is IOException) callback.timeoutError(t)
                else callback.unexpectedError(t)
            }

            override fun onResponse(call: Call<FaIdCheckResponse>, response: Response<FaIdCheckResponse>) {
                // 非成功回應時解析錯誤內容
                if (!response.isSuccessful) {
                    val retrofit = AppClient.instance!!.getClient("")!!
                    val errorConverter = retrofit.responseBodyConverter<AppResponse>(AppResponse::class.java, arrayOfNulls<Annotation>(0))
                    try {
                        // A missing error body fails the first !! and a null conversion fails the
                        // second; both exceptions land in the catch below and become
                        // unexpectedError.
                        val errorBody = errorConverter.convert(response.errorBody()!!)!!

                        handleResponse(errorBody, callback)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback.unexpectedError(e)
                    }

                    // Returning here keeps onFaIdChecked from firing after an error has already
                    // been reported.
                    return
                }

                val sessionKey = response.body()?.data?.idRegistrateSessionKey
                // Only a non-null key is saved, so a reply without one leaves any earlier stored
                // session key in place.
                sessionKey?.let {
                    val preference = VpassPreference.getInstance()
                    preference?.savePreference("sessionKey", it)
                }

                // A missing body, missing data or a null force flag all give false.
                val isChecked = response.body()?.data?.force ?: false
                callback.onFaIdChecked(isChecked)
            }
        })
    }

    interface FaIdCheckCallback : AppCallback {
        fun onFaIdChecked(isChecked: Boolean)
    }
}
