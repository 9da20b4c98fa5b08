/*
 * Builds two Retrofit services for one environment, each on its own host. Both share the
 * companion's single Gson and OkHttp client and are created when the class is constructed.
 */
package com.gallerio.internal

import com.gallerio.LinkEnvironment
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit clients of the account service for the given environment: publicApi (OAuth) on the
 * MyAccount host, resourceApi (token info, push subscriptions) on the link API host.
 */
internal class MyAccountClient(environment: LinkEnvironment) {

    val publicApi: PublicApi = retrofit(Service.MyAccount.authority(environment)).create(PublicApi::class.java)

    val resourceApi: ResourceApi = retrofit(Service.LinkApi.authority(environment)).create(ResourceApi::class.java)

    /**
     * Retrofit rejects a base URL that does not end in '/', so one is added after the authority.
     */
    private fun retrofit(authority: String): Retrofit =
        Retrofit.Builder()
            .baseUrl("${BaseClient.scheme}$authority/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient)
            .build()

    /**
     * The companion is shared by every instance, so all services reuse one client and one
     * converter setup.
     */
    companion object {
        // JSON field names are lower case with underscores, as in the model classes' serial names.
        private val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()

        // Every request from both services passes through AddSdkMetaHeadersInterceptor.
        private val httpClient = OkHttpClient.Builder()
            .addInterceptor { chain -> AddSdkMetaHeadersInterceptor(chain) }
            .build()
    }
}
