/*
 * Builds the Retrofit client for Cedyna calls. Every request is sent as Shift_JIS form data with a
 * User-Agent header. Every response body is read as Shift_JIS and rewrapped as a string body so
 * the Gson converter can parse it. One instance is created lazily by the instance getter. Each
 * getClient call builds a fresh OkHttp client from the shared base and keeps the newest Retrofit.
 */
package com.tortazo.vpass.shared_library.service.data.remote.cedyna

import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.remote.AddCookiesInterceptor
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.ConnectivityInterceptor
import com.tortazo.vpass.shared_library.service.data.remote.ReceivedCookiesInterceptor

import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CedynaClient: BaseClient() {

    companion object {
        /**
         * The getter creates the client on first read; the private setter keeps callers from
         * replacing it.
         */
        var instance: CedynaClient? = null
            get() {
                if (field == null) {
                    field = CedynaClient()
                }
                return field
            }
            private set

        // Reads the Shift_JIS response body and hands it on as a UTF-8 JSON body
        private fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val builder = request.newBuilder().method(request.method(), request.body())
            // Header values are added, not replaced, so an existing Content-Type stays alongside
            // this one.
            builder.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=Shift_JIS")
            builder.addHeader("User-Agent", Utils.getUserAgent() + currentHostValue)
            val response = chain.proceed(builder.build())
            // Lines are joined with no separator, so line breaks in the body are dropped;
            // "{\"a\":" and "1}" become "{\"a\":1}".
            var jsonString = ""
            InputStreamReader(response.body()?.byteStream(), Charset.forName("Shift_JIS"))
                .forEachLine { line -> jsonString += line }
            val newResponse = response.newBuilder()
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .body(ResponseBody.create(null, jsonString))
                .build()
            return newResponse
        }
    }

    private val httpClient = OkHttpClient()
    private lateinit var retrofit: Retrofit

    override fun getClient(token: String?, addBearerTokenManually: Boolean?): Retrofit {
        // The local builder shadows the field; newBuilder shares the base client's connection pool
        // and dispatcher.
        val httpClient = httpClient.newBuilder()
        // This interceptor is added first, so it sees the request before the logging, cookie and
        // connectivity interceptors and sees the response after them.
        httpClient.addInterceptor { chain ->
            intercept(chain)
        }

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC

        httpClient.addInterceptor(loggingInterceptor)
        httpClient.addInterceptor(ReceivedCookiesInterceptor(castHost))
        httpClient.addInterceptor(AddCookiesInterceptor())
        httpClient.addInterceptor(ConnectivityInterceptor())

        // Connect, write and read each time out after 60 seconds.
        httpClient.connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
        val client = httpClient.build()
        // Joins scheme, host and "/member/api/"; the trailing slash is what Retrofit needs in a
        // base URL.
        val baseUrlString = java.lang.String.format("%s%s/member/api/", scheme, castHost)
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrlString)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
        return retrofit
    }
}
