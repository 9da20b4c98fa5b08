/*
 * Turns the Retrofit response to a revoke request into a single boolean for RevokeResultCallback.
 * Any successful response, including 202, reports true. Transport failures and every error
 * category reported by handleErrorResponse report false. Error details and messages are not passed
 * on.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.remote.app.response.AppResponse;
import com.tortazo.vpass.service.model.ErrorMessage;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MTProfileAPIClosure implements Callback<AppResponse> {
    public final MTProfileAPI api;
    public final MTProfileAPI.RevokeResultCallback callback;

    public MTProfileAPIClosure(MTProfileAPI api, MTProfileAPI.RevokeResultCallback revokeResultCallback) {
        this.api = api;
        this.callback = revokeResultCallback;
    }

    @Override
    public void onResponse(Call<AppResponse> call, Response<AppResponse> response) {
        // 202 (accepted) also counts as a successful revoke
        if (response.isSuccessful() || response.code() == 202) {
            this.callback.onRevokeResult(true);
            return;
        }
        // The error response is still classified by handleErrorResponse, but each branch gives the
        // same false result.
        this.api.handleErrorResponse(response, new AppCallback() {
            @Override
            public void onUnknownError(Throwable t) {
                MTProfileAPIClosure.this.callback.onRevokeResult(false);
            }

            @Override
            public void onNoConnectivity(IOException e) {
                MTProfileAPIClosure.this.callback.onRevokeResult(false);
            }

            @Override
            public void onApiError(ErrorMessage error) {
                MTProfileAPIClosure.this.callback.onRevokeResult(false);
            }

            @Override
            public void onIoError(Throwable t) {
                MTProfileAPIClosure.this.callback.onRevokeResult(false);
            }

            @Override
            public void onRetryRequired() {
                MTProfileAPIClosure.this.callback.onRevokeResult(false);
            }
        });
    }

    @Override
    public void onFailure(Call<AppResponse> call, Throwable t) {
        // Network or conversion failures also report false, and the throwable is dropped.
        this.callback.onRevokeResult(false);
    }
}
