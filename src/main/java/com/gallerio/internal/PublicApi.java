package com.gallerio.internal;

import com.gallerio.auth.model.OAuthCredential;
import com.gallerio.internal.model.MagicLinkRequest;
import com.gallerio.internal.model.TokenExchangeRequest;
import com.gallerio.internal.model.TokenRefreshRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Moneytree Auth API.
 * This API class is for authentication.
 */
public interface PublicApi {
    @POST("oauth/token")
    Call<OAuthCredential> token(@Body TokenExchangeRequest body);

    @POST("oauth/token")
    Call<OAuthCredential> refreshToken(@Body TokenRefreshRequest body);

    @POST("magic-link")
    Call<ResponseBody> sendMagicLink(@Body MagicLinkRequest body);

}
