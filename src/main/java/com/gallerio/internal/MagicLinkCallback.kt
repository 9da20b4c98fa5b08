/*
 * Retrofit callback that reports the login-link request to an optional Action. A 2xx status is
 * success, any other status is SERVER_ERROR, and a transport failure is
 * FAILED_TO_GET_VALID_RESPONSE carrying its cause.
 */
package com.gallerio.internal

import com.gallerio.LinkError
import com.gallerio.MoneytreeLinkException.Companion.toException
import com.gallerio.listener.Action
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports whether the login link e-mail was requested.
 */
internal class MagicLinkCallback(
    private val callback: Action?,
) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            // When the listener is null, the outcome is dropped without notice.
            callback?.onSuccess()
        } else {
            callback?.onError(LinkError.SERVER_ERROR.toException())
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        callback?.onError(LinkError.FAILED_TO_GET_VALID_RESPONSE.toException(t))
    }
}
