/*
 * Fails a request with NoConnectivityException before it is sent whenever NetworkUtil reports no
 * network; otherwise it passes an unchanged copy of the request down the OkHttp chain.
 */
package com.tortazo.vpass.shared_library.service.data.remote

import com.tortazo.vpass.shared_library.common.NetworkUtil
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val applicationContext =
            BaseClient.context.applicationContext

        if (!NetworkUtil.isNetworkAvailable(applicationContext)) {
            throw NoConnectivityException()
        }

        val builder = chain.request().newBuilder()
        return chain.proceed(builder.build())
    }
}
