/*
 * Wraps each outgoing OkHttp request so the SDK meta headers are added to a rebuilt copy before
 * the chain proceeds.
 */
package com.gallerio.internal

import okhttp3.Interceptor
import okhttp3.Response

internal object AddSdkMetaHeadersInterceptor : (Interceptor.Chain) -> Response {
    override fun invoke(chain: Interceptor.Chain): Response {
        with(chain.request().newBuilder()) {
            HttpClientKt.addSdkMetaHeaders(this)
            return chain.proceed(this.build())
        }
    }
}
