/*
 * Turns a token result into an Api. On success it builds an OkHttp client whose interceptor adds
 * the Bearer header to every request, wraps it for the host and hands the Api to the handler;
 * errors pass straight through.
 */
package com.gallerio.internal

import com.gallerio.MoneytreeLinkException
import com.gallerio.listener.Authorization
import okhttp3.OkHttpClient

/**
 * Receives an access token and builds an Api for the given host that sends it as a Bearer token.
 */
internal class GetTokenCallback(
    private val host: String,
    private val handler: BuildApiCompletionHandler,
) : Authorization.OnCompletionListener {

    interface BuildApiCompletionHandler {
        fun onSuccess(api: Api)
        fun onError(exception: MoneytreeLinkException)
    }

    override fun onSuccess(accessToken: String) {
        // A new client is built per token, so the header always carries the token this callback
        // received.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $accessToken").build())
            }
            .build()
        handler.onSuccess(CoreHttpClient(host, client).api)
    }

    override fun onError(exception: MoneytreeLinkException) {
        handler.onError(exception)
    }
}
