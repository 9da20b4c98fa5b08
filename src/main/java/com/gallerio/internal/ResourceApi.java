package com.gallerio.internal;

import com.gallerio.internal.model.DeviceRegisterRequest;
import com.gallerio.internal.model.DeviceUnregisterRequest;
import com.gallerio.internal.model.TokenInfoResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Moneytree Resource API.
 * This API is for fetching resources of the logged in user.
 */
public interface ResourceApi {
    @GET("/oauth/token/info.json")
    Call<TokenInfoResponse> getTokenInfo(@Header("Authorization") String authorization);

    @POST("notifications/v1/subscriptions")
    Call<ResponseBody> registerDeviceToken(@Header("Authorization") String authorization, @Body com.gallerio.internal.model.DeviceRegisterRequest body);

    @HTTP(method = "DELETE", path = "notifications/v1/subscriptions", hasBody = true)
    Call<ResponseBody> unregisterDeviceToken(@Header("Authorization") String authorization, @Body com.gallerio.internal.model.DeviceUnregisterRequest body);
}
