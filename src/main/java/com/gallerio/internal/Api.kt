/*
 * Retrofit interface: token posts a code-exchange body and parses the reply as an OAuthCredential.
 */
package com.gallerio.internal

import com.gallerio.auth.model.OAuthCredential
import com.gallerio.internal.model.TokenExchangeRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST

/**
 * Account service API used through CoreHttpClient (code exchange and push unsubscription).
 */
internal interface Api {
    @POST("oauth/token")
    fun token(@Body body: TokenExchangeRequest): Call<OAuthCredential>

    @HTTP(method = "DELETE", path = "notifications/v1/subscriptions", hasBody = true)
    fun unregisterDeviceToken(@Body body: DeviceUnregisterRequest): Call<ResponseBody>
}
