/*
 * Builds the Retrofit instances the Vpass API classes use. getInstance lazily creates one shared
 * client. Each createRetrofit call derives a new OkHttpClient from the base httpClient, adding
 * JSON headers, logging, cookie and connectivity interceptors and 60-second timeouts. It then
 * points Retrofit at the memapi/jaxrs path of the web host with Gson conversion.
 */
package com.tortazo.vpass.service.data.remote.vpass;

import com.tortazo.vpass.BuildConfig;
import com.tortazo.vpass.common.Utils;
import com.tortazo.vpass.service.data.remote.AddCookiesInterceptor;
import com.tortazo.vpass.service.data.remote.BaseClient;
import com.tortazo.vpass.service.data.remote.ConnectivityInterceptor;
import com.tortazo.vpass.service.data.remote.ReceivedCookiesInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class VpassClient extends BaseClient {

    public static VpassClient instance;
    public final OkHttpClient httpClient;
    private Retrofit retrofit;

    public VpassClient() {
        httpClient = new OkHttpClient();
    }

    public static VpassClient getInstance() {
        if (instance == null) {
            instance = new VpassClient();
        }
        return instance;
    }

    /**
     * Each call builds a new client and Retrofit and replaces the stored retrofit field.
     * newBuilder keeps the base client's connection pool and dispatcher, so the derived clients
     * share them.
     */
    public Retrofit createRetrofit(String apiBasePath) {
        OkHttpClient.Builder builder = httpClient.newBuilder();

        // Added first among the application interceptors, so the logger and the cookie
        // interceptors added after it see these headers. addHeader appends rather than replaces.
        builder.addInterceptor(chain -> {
            Request original = chain.request();
            Request.Builder requestBuilder = original
                    .newBuilder()
                    .method(original.method(), original.body());
            requestBuilder.addHeader("Accept", "application/json");
            requestBuilder.addHeader("Cache-Control", "no-cache");
            requestBuilder.addHeader("Content-Type", "application/json");
            requestBuilder.addHeader("User-Agent", Utils.getUserAgent() + userAgentSuffix);

            Request request = requestBuilder.build();
            return chain.proceed(request);
        });

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Request and response bodies carry session data, so they are logged in debug builds only
        loggingInterceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(loggingInterceptor);

        String webHost = getWebHost();

        builder.addInterceptor(new ReceivedCookiesInterceptor(webHost));
        builder.addInterceptor(new AddCookiesInterceptor());
        builder.addInterceptor(new ConnectivityInterceptor());
        builder.connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);

        OkHttpClient client = builder.build();

        String baseUrl = String.format("%s%s/memapi/jaxrs/", "https://", getWebHost());

        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        return retrofit;
    }
}
