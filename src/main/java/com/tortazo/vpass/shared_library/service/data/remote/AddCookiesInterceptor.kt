/*
 * Adds one Cookie header, built from every cookie in the shared cookie jar, to each outgoing
 * request. Requests to the /common/Vjabclist path are sent without it while the library's session
 * is not valid. The rest of the request is left unchanged.
 */
package com.tortazo.vpass.shared_library.service.data.remote

import com.tortazo.vpass.shared_library.common.AppLibrary
import okhttp3.Interceptor
import okhttp3.Response

class AddCookiesInterceptor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val builder = chain.request().newBuilder()
        val apiUrl = chain.request().url().toString()
        if (apiUrl.contains("/common/Vjabclist")) {
            val library = AppLibrary.getInstance()!!
            if (!library.isSessionValid) return chain.proceed(builder.build())
        }

        // Attach the stored cookies to every request
        val cookies = AppLibrary.cookieJar.getAllCookies()
        val value = StringBuilder()
        for (cookie in cookies) {
            if (value.isNotEmpty()) {
                value.append(";")
            }
            // Puts a dot before the configured cookie domain wherever it appears in the cookie's
            // text, so "domain=app.example" becomes "domain=.app.example".
            value.append(
                cookie.toString().replace(
                    BaseClient.cookieDomain,
                    "." + BaseClient.cookieDomain
                )
            )
        }

        builder.addHeader("Cookie", value.toString())

        return chain.proceed(builder.build())
    }
}
