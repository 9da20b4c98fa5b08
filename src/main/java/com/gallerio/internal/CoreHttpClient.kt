/*
 * Builds a Retrofit Api that reads and writes snake_case JSON. It uses one shared OkHttpClient
 * unless the caller passes its own client. The api is created once, when the client is
 * constructed.
 */
package com.gallerio.internal

import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import java.nio.charset.Charset
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class CoreHttpClient @JvmOverloads constructor(
        baseUrl: String,
        okHttpClient: OkHttpClient = CoreHttpClient.defaultClient) {

    companion object {
        private val TAG = CoreHttpClient::class.java.simpleName
        private val UTF_8 = Charset.forName("UTF-8")
        /**
         * Built once and shared by every instance that is created without an explicit client.
         */
        private val defaultClient = OkHttpClient.Builder().enableTls12OnKitKat().build()
    }

    val api: Api

    init {
        // With this policy a field such as deviceToken is sent and read as device_token.
        val gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()

        // baseUrl is a bare host (the app's configured host instead when set); the scheme and
        // trailing slash Retrofit needs are added here.
        val client = Retrofit.Builder()
                .baseUrl("${BaseClient.scheme}${BaseClient.manualHost ?: baseUrl}/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build()

        this.api = client.create(Api::class.java)
    }
}
