/*
 * Reports the outcome of a Retrofit call that returns AppResponse to an
 * MTProfileAPI.RefreshResultCallback. A 2xx response calls onRefreshSucceeded, while error
 * responses and transport failures go through the api's handleErrorResponse or handleFailure. Each
 * of these gets an anonymous AppCallback that turns every error kind into the matching refresh
 * callback method. Unknown errors and API errors both end in onRefreshFailed, and the other three
 * kinds are passed through under their own names.
 */
package com.tortazo.vpass.service.data.remote.app;

import android.content.Context;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.service.data.remote.app.response.AppResponse;
import com.tortazo.vpass.service.model.ErrorMessage;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MTProfileAPIClosure2 implements Callback<AppResponse> {
    public final MTProfileAPI api;
    public final MTProfileAPI.RefreshResultCallback callback;

    /**
     * The api supplies the shared error mapping and the callback receives every outcome; both are
     * fixed here for the life of this object.
     */
    public MTProfileAPIClosure2(MTProfileAPI api, MTProfileAPI.RefreshResultCallback refreshResultCallback) {
        this.api = api;
        this.callback = refreshResultCallback;
    }

    @Override
    public void onResponse(Call<AppResponse> call, Response<AppResponse> response) {
        // isSuccessful covers status codes 200 to 299; the body is never read, so success carries
        // no data to the caller.
        if (response.isSuccessful()) {
            this.callback.onRefreshSucceeded();
        } else {
            // Non-2xx responses are mapped back onto the refresh callback.
            this.api.handleErrorResponse(response, new AppCallback() {
                @Override
                public void onUnknownError(Throwable t) {
                    // An unknown error becomes a generic failure message built from string
                    // resources, with level 0.
                    Context context = VpassApplication.getInstance().getApplicationContext();
                    ErrorMessage e = new ErrorMessage();
                    e.description = context.getString(R.string.error_moneytree_failed);
                    e.actionLabel = context.getString(R.string.action_ok);
                    e.level = 0;
                    MTProfileAPIClosure2.this.callback.onRefreshFailed(e);
                }

                @Override
                public void onNoConnectivity(IOException e) {
                    // Connectivity and I/O errors are forwarded unchanged so callers can treat
                    // them apart from refresh failures.
                    MTProfileAPIClosure2.this.callback.onNoConnectivity(e);
                }

                @Override
                public void onApiError(ErrorMessage error) {
                    // The ErrorMessage from handleErrorResponse is passed on as is, so callers see
                    // API errors through the same onRefreshFailed as unknown errors.
                    MTProfileAPIClosure2.this.callback.onRefreshFailed(error);
                }

                @Override
                public void onIoError(Throwable t) {
                    MTProfileAPIClosure2.this.callback.onIoError(t);
                }

                @Override
                public void onRetryRequired() {
                    // The retry decision is left to the caller; this class never reissues the
                    // call.
                    MTProfileAPIClosure2.this.callback.onRetryRequired();
                }
            });
        }
    }

    @Override
    public void onFailure(Call<AppResponse> call, Throwable t) {
        // Failures take the same mapping as error responses, so both paths reach the caller alike.
        this.api.handleFailure(t, new AppCallback() {
            @Override
            public void onUnknownError(Throwable t) {
                // Same generic message as the response path, built afresh on each failure from the
                // application context rather than shared.
                Context context = VpassApplication.getInstance().getApplicationContext();
                ErrorMessage e = new ErrorMessage();
                e.description = context.getString(R.string.error_moneytree_failed);
                e.actionLabel = context.getString(R.string.action_ok);
                e.level = 0;
                MTProfileAPIClosure2.this.callback.onRefreshFailed(e);
            }

            @Override
            public void onNoConnectivity(IOException e) {
                MTProfileAPIClosure2.this.callback.onNoConnectivity(e);
            }

            @Override
            public void onApiError(ErrorMessage error) {
                MTProfileAPIClosure2.this.callback.onRefreshFailed(error);
            }

            @Override
            public void onIoError(Throwable t) {
                MTProfileAPIClosure2.this.callback.onIoError(t);
            }

            @Override
            public void onRetryRequired() {
                // Each AppCallback method maps to exactly one refresh callback method, so no
                // outcome is dropped or reported twice.
                MTProfileAPIClosure2.this.callback.onRetryRequired();
            }
        });
    }
}
