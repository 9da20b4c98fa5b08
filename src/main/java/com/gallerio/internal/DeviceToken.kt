/*
 * Sends device-token requests for notifications and records the last token registered. unregister
 * asks the credential provider for a token scoped to the notification service. The handler then
 * receives an Api and enqueues the unregister call, or passes the error straight to the listener.
 * Each response callback reports success or failure to the optional listener, and only afterwards,
 * on HTTP 200, updates the shared registeredToken.
 */
package com.gallerio.internal

import com.gallerio.LinkError
import com.gallerio.MoneytreeLinkConfiguration
import com.gallerio.MoneytreeLinkException
import com.gallerio.auth.OAuthCredentialProvider
import com.gallerio.listener.Api.OnCompletionListener
import java.net.HttpURLConnection
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal object DeviceToken {

    /**
     * Shared across the whole process, since this is an object. It stays null until a register
     * call succeeds and is cleared again by a successful unregister.
     */
    @JvmField
    var registeredToken : String? = null


    /**
     * Reports the outcome of a call to an optional completion listener.
     */
    internal open class TokenCallback<T>(private val listener: OnCompletionListener?) : Callback<T> {

        /**
         * Only status 200 counts, so a 204 or any other 2xx is treated as a failure.
         */
        fun isResponseOK(response: Response<T>?): Boolean {
            return response != null && response.code() == HttpURLConnection.HTTP_OK
        }

        override fun onFailure(call: Call<T>?, error: Throwable?) {
            listener?.onError(MoneytreeLinkException.toException(LinkError.FAILED_TO_GET_VALID_RESPONSE, error))
        }

        /**
         * A non-200 reply goes through onFailure with a null cause, so the listener still gets
         * FAILED_TO_GET_VALID_RESPONSE.
         */
        override fun onResponse(call: Call<T>?, response: Response<T>?) {
            if (!isResponseOK(response)) {
                onFailure(call, null)
                return
            }

            listener?.onSuccess()
        }
    }

    internal class RegisterTokenResponse(listener: OnCompletionListener?, private val deviceToken : String) : TokenCallback<DeviceRegisterResponse>(listener) {

        override fun onResponse(call: Call<DeviceRegisterResponse>?, response: Response<DeviceRegisterResponse>?) {
            // The parent runs first, so the listener's onSuccess fires before registeredToken is
            // updated.
            super.onResponse(call, response)

            // success
            if ( isResponseOK(response) ) {
                registeredToken = deviceToken
            }
        }
    }

    internal class UnregisterTokenResponse(listener: OnCompletionListener?) : TokenCallback<ResponseBody>(listener) {

        override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>?) {
            super.onResponse(call, response)

            if ( isResponseOK(response) ) {
                registeredToken = null
            }
        }
    }


    fun unregister(deviceToken : String, credentialProvider: OAuthCredentialProvider, configuration: MoneytreeLinkConfiguration, listener: OnCompletionListener? = null) {
        val completionHandler = object : GetTokenCallback.BuildApiCompletionHandler {
            override fun onSuccess(api: Api) {
                api.unregisterDeviceToken(DeviceUnregisterRequest(deviceToken)).enqueue(
                        UnregisterTokenResponse(listener))
            }
            override fun onError(exception: MoneytreeLinkException) {
                listener?.onError(exception)
            }
        }

        credentialProvider.getToken(
                GetTokenCallback(Services.Notification.authority(configuration.isProduction), completionHandler))
    }

}
