/*
 * Retrofit callback for push unsubscription. Success clears the stored device token and then
 * notifies the listener; 401 becomes UNAUTHORIZED, and other errors become
 * FAILED_TO_GET_VALID_RESPONSE.
 */
package com.gallerio.internal

import com.gallerio.LinkError
import com.gallerio.MoneytreeLinkException.Companion.toException
import com.gallerio.listener.Action
import java.net.HttpURLConnection
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * On a successful unsubscription the registered device token is forgotten.
 */
internal class UnregisterDeviceTokenCallback(
    private val actionListener: Action?,
) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            // The token is cleared only on success, so a failed request leaves it recorded as
            // registered.
            TokenStorage.shared.fcmToken = null
            actionListener?.onSuccess()
        } else {
            val error = if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) LinkError.UNAUTHORIZED else LinkError.FAILED_TO_GET_VALID_RESPONSE
            actionListener?.onError(error.toException())
        }
    }

    /**
     * Network failures also leave the stored token untouched.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        actionListener?.onError(LinkError.FAILED_TO_GET_VALID_RESPONSE.toException(t))
    }
}
