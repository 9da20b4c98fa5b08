/*
 * Retrofit callback for calls that return a plain VpassResponse, keeping a reference in api to the
 * LogoutAPI it belongs to.
 */
package com.tortazo.vpass.service.data.remote.vpass;

import com.tortazo.vpass.service.data.remote.vpass.response.VpassResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogoutAPI$1 implements Callback<VpassResponse> {
    public final LogoutAPI api;

    public LogoutAPI$1(LogoutAPI api) {
        super();
        this.api = api;
    }

    public void onFailure(Call<VpassResponse> call, Throwable t) {
    }

    public void onResponse(Call<VpassResponse> call, Response<VpassResponse> response) {
    }
}
