/*
 * Maps the response to a token refresh onto RefreshResultCallback. A successful response calls
 * onRefreshSucceeded. A transport failure reports the preset message held in api.error. Error
 * responses are classified by handleErrorResponse through errorCallback, which is wrapped in a
 * MoneytreeAPIClosure. Unknown errors become the preset message, API errors pass their own message
 * to onRefreshFailed, and connectivity, I/O and retry signals are forwarded unchanged.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.remote.app.response.AppResponse;
import com.tortazo.vpass.service.model.ErrorMessage;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MTRefreshTokenAPIClosure implements Callback<AppResponse> {
    public final MTRefreshTokenAPI api;
    public final MTRefreshTokenAPI.RefreshResultCallback callback;

    public MTRefreshTokenAPIClosure(MTRefreshTokenAPI api, MTRefreshTokenAPI.RefreshResultCallback refreshResultCallback) {
        this.api = api;
        this.callback = refreshResultCallback;
    }

    @Override
    public void onResponse(Call<AppResponse> call, Response<AppResponse> response) {
        if (response.isSuccessful()) {
            this.callback.onRefreshSucceeded();
        } else {
            MoneytreeAPI moneytreeAPI = this.api;
            // Translates each error category into the refresh callback's terms.
            MoneytreeCallback errorCallback = new MoneytreeCallback() {
                @Override
                public void onUnknownError(Throwable t) {
                    // api.error is the preset failure message built when MTRefreshTokenAPI is
                    // constructed.
                    MTRefreshTokenAPIClosure.this.callback.onRefreshFailed(MTRefreshTokenAPIClosure.this.api.error);
                }

                @Override
                public void onNoConnectivity(IOException e) {
                    MTRefreshTokenAPIClosure.this.callback.onNoConnectivity(e);
                }

                @Override
                public void onApiError(ErrorMessage error) {
                    MTRefreshTokenAPIClosure.this.callback.onRefreshFailed(error);
                }

                @Override
                public void onIoError(Throwable t) {
                    MTRefreshTokenAPIClosure.this.callback.onIoError(t);
                }

                @Override
                public void onRetryRequired() {
                    MTRefreshTokenAPIClosure.this.callback.onRetryRequired();
                }

                // Both API-error routes report the same way, whichever one the error handling
                // uses.
                @Override
                public void onApiError2(ErrorMessage error) {
                    MTRefreshTokenAPIClosure.this.callback.onRefreshFailed(error);
                }
            };
            moneytreeAPI.handleErrorResponse(response, new MoneytreeAPIClosure(moneytreeAPI, errorCallback));
        }
    }

    @Override
    public void onFailure(Call<AppResponse> call, Throwable t) {
        // The throwable is discarded; the caller sees only the preset failure message.
        this.callback.onRefreshFailed(this.api.error);
    }
}
