/*
 * Receives the outcome of a Retrofit call returning AppResponse. It takes no action on either the
 * reply or a failure, so no listener learns the result.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.remote.app.response.AppResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PushSetAPIClosure implements Callback<AppResponse> {

    public final PushSetAPI api;

    public PushSetAPIClosure(PushSetAPI api) {
        this.api = api;
    }

    @Override
    public void onFailure(Call<AppResponse> call, Throwable t) {
    }

    @Override
    public void onResponse(Call<AppResponse> call, Response<AppResponse> response) {
    }

}
