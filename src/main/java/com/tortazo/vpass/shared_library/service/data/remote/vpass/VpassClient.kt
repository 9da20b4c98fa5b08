/*
 * Builds the Retrofit instance used for Vpass API calls through a process-wide singleton.
 * getClient layers interceptors over a shared OkHttpClient: fixed JSON headers, basic logging, two
 * cookie interceptors and a connectivity check. It then sets 60-second timeouts and points
 * Retrofit at the memapi/jaxrs path on appHost. clearInstance drops the singleton, so the next
 * read of instance builds a new one.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.remote.AddCookiesInterceptor
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.ConnectivityInterceptor
import com.tortazo.vpass.shared_library.service.data.remote.ReceivedCookiesInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class VpassClient : BaseClient() {

    /**
     * Every getClient call derives from this client via newBuilder. The built clients therefore
     * share its connection pool and dispatcher, while each one gets its own interceptor list.
     */
    private val httpClient = OkHttpClient()
    private lateinit var retrofit: Retrofit

    companion object {
        /**
         * Created lazily on first read and never null when read; with the private setter,
         * clearInstance is the only outside way to reset it.
         */
        var instance: VpassClient? = null
            get() {
                if (field == null) {
                    field = VpassClient()
                }
                return field
            }
            private set

        fun clearInstance() {
            instance = null
        }

        /**
         * Rebuilds each request with the same method and body plus fixed headers. addHeader
         * appends, so a header the request already carries is sent twice rather than replaced.
         */
        private fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()

                val request = original.newBuilder()
                    .method(original.method(), original.body())
                    .addHeader("Accept", "application/json")
                    .addHeader("Cache-Control", "no-cache")
                    .addHeader("Content-Type", "application/json")
                    .addHeader("User-Agent", Utils.getUserAgent() + currentHostValue)
                    .build()

                return chain.proceed(request)

        }
    }

    /**
     * Every call builds a new OkHttpClient and Retrofit and stores the latter in retrofit before
     * returning it.
     */
    override fun getClient(token: String?, addBearerTokenManually: Boolean?): Retrofit {

        val okHttpBuilder = httpClient.newBuilder()

        // Application interceptors run in the order they are added, so this header interceptor
        // goes first and the logger and cookie interceptors see the headers it sets.
        okHttpBuilder.addInterceptor { chain -> intercept(chain)}

        //Add logging interceptor to track info.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BASIC
        okHttpBuilder.addInterceptor(logging)

        //Add cookie persistence interceptor
        okHttpBuilder.addInterceptor(ReceivedCookiesInterceptor(appHost, environmentName, releaseCookieType.cookieType()))
        okHttpBuilder.addInterceptor(AddCookiesInterceptor())

        okHttpBuilder.addInterceptor(ConnectivityInterceptor())

        // Connecting, writing the request and reading the response each time out after 60 seconds.
        okHttpBuilder.connectTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS)

        val client = okHttpBuilder.build()
        val baseUrl = String.format("%s%s/memapi/jaxrs/", scheme, appHost)

        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

        return retrofit
    }
}
