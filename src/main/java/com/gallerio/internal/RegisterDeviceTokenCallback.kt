/*
 * Retrofit callback for a push subscription. A 2xx reply saves the device token in TokenStorage
 * before telling the listener, 401 maps to UNAUTHORIZED, and other statuses or transport failures
 * map to FAILED_TO_GET_VALID_RESPONSE.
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
 * On a successful subscription the device token is kept as the registered one.
 */
internal class RegisterDeviceTokenCallback(
    private val deviceToken: String,
    private val actionListener: Action?,
    private val moneytreeLink: MoneytreeLinkImpl,
) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            // Saved before onSuccess runs, so the listener already sees the new token stored.
            TokenStorage.shared.fcmToken = deviceToken
            actionListener?.onSuccess()
        } else {
            // Only 401 is treated as an auth failure; 403 or 500, for example, both become
            // FAILED_TO_GET_VALID_RESPONSE.
            val error = if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) LinkError.UNAUTHORIZED else LinkError.FAILED_TO_GET_VALID_RESPONSE
            actionListener?.onError(error.toException())
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        actionListener?.onError(LinkError.FAILED_TO_GET_VALID_RESPONSE.toException(t))
    }
}
