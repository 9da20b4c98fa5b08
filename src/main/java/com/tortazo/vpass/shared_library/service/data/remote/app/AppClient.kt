/*
 * A lazily created singleton that builds a new Retrofit client on each getClient call, capturing
 * the given token, the flag and the current session time. The first interceptor adds auth,
 * version, user-agent, content-type, cache and session-time headers. Logging, cookie and
 * connectivity interceptors follow, and the timeouts come from the mutable timeout field. Each
 * call replaces the stored retrofit, but clients returned earlier keep their own settings.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import android.os.Build
import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.remote.AddCookiesInterceptor
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.ConnectivityInterceptor
import com.tortazo.vpass.shared_library.service.data.remote.ReceivedCookiesInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AppClient private constructor() : BaseClient() {
    companion object {
        /**
         * Created on first read and created again after clearInstance; the private setter keeps
         * assignment inside this companion.
         */
        var instance: AppClient? = null
            get() {
                if (field == null) {
                    field = AppClient()
                }
                return field
            }
            private set

        fun clearInstance() {
            instance = null
        }

    }

    private var retrofit: Retrofit? = null
    /**
     * Each build starts from this client via newBuilder, so all clients share its connection pool
     * and dispatcher.
     */
    private val httpClient = OkHttpClient()
    private var token: String? = null
    /**
     * Value is in seconds and is applied to connect, write and read timeouts on the next
     * getClient.
     */
    var timeout = 60
    private var sessionTime: String? = ""

    // Auth and config endpoints are sent without the session time header
    private fun isRequiredSessionTime(url: String): Boolean {
        return !url.contains("/api/v3/Auth") &&
                !url.contains("/api/v3/common/Config") &&
                !url.contains("/api/v3/common/Vjaconfig")
    }

    override fun getClient(token: String?, addBearerTokenManually: Boolean?): Retrofit? {
        this.token = token
        // Read once per build, so every request from this client sends the currentUrl value from
        // build time.
        sessionTime = AppLibrary.getInstance()!!.currentUrl

        var builder = this.httpClient.newBuilder()
        builder.addInterceptor { chain ->
            var original = chain.request()

            var requestBuilder = original.newBuilder()
                .method(
                    original.method(),
                    original.body())
            // Net effect: when the flag is true the header is always added, even empty; otherwise
            // it is added only for a non-empty token.
            if (!token?.isEmpty()!! && addBearerTokenManually != true) {
                requestBuilder.addHeader("Authorization", token)
            } else if (addBearerTokenManually == true) {
                requestBuilder.addHeader("Authorization", token)
            }

            requestBuilder.addHeader("X-App-Version", Utils.getAppVersion())
            requestBuilder.addHeader("X-OS-Version", Build.VERSION.RELEASE.toString())
            // The flag also selects a fixed User-Agent instead of the library one plus
            // currentHostValue.
            if (addBearerTokenManually == true) {
                requestBuilder.addHeader("User-Agent", "com.tortazo.vpass.android_v2.0")
            } else {
                requestBuilder.addHeader("User-Agent", Utils.getUserAgent() + currentHostValue)
            }
            requestBuilder.addHeader("Content-Type", "application/json")
            requestBuilder.addHeader("Cache-Control", "no-cache")

            // sessionTime
            if (isRequiredSessionTime(original.url().toString())) {
                // A null sessionTime adds no header; an empty string is still sent as an empty
                // value.
                this.sessionTime?.let {
                    requestBuilder.addHeader("X-VappSessionTime", it)
                }
            }

            // Without an active session the bank list is requested without the session time
            if (original.url().toString().contains("/common/Vjabclist")) {
                // This runs after the header is added, so it overrides that step for this path.
                if (AppLibrary.getInstance()!!.isSessionActive.not()) {
                    requestBuilder.removeHeader("X-VappSessionTime")
                }
            }

            var request = requestBuilder.build()
            chain.proceed(request)
        }

        val logging = HttpLoggingInterceptor()
        // set your desired log level
        logging.level = HttpLoggingInterceptor.Level.BODY
        // BODY level prints headers too; these two values are masked in the logs.
        logging.redactHeader("Authorization")
        logging.redactHeader("Set-Cookie")

        // Application interceptors run in the order they are added, so the logged request already
        // carries the headers added above.
        builder.addInterceptor(
            logging
        ).build()

        builder.addInterceptor(
            ReceivedCookiesInterceptor(
                appHost, environmentName, releaseCookieType.cookieType()
            )
        )
        builder.addInterceptor(
            AddCookiesInterceptor()
        )

        // Connectivity
        builder.addInterceptor(ConnectivityInterceptor())

        builder.connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .writeTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .readTimeout(timeout.toLong(), TimeUnit.SECONDS)

        val client = builder.build()

        val baseUrl = String.format("%s%s/api/v3/", scheme, spapHost)
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
        return retrofit
    }

    /**
     * The timeout stays on the singleton for later getClient calls until it is changed;
     * AppAPI.createServiceWithTimeout resets it to 60 afterwards.
     */
    fun getClientWithTimeout(token: String, timeout: Int): Retrofit? {
        this.timeout = timeout
        return getClient(token)
    }
}
