/*
 * Handles replies of type MultiCardLoginFirstExecuteResponse. Every reply, successful or not, goes
 * unchanged to CreditCardAPI.handleMultiCardResponse with the number 0 and MultiCardType.update.
 * Only failed calls are sorted here.
 */
package com.tortazo.vpass.service.data.remote.vpass;

import com.tortazo.vpass.service.data.remote.NoConnectivityException;
import com.tortazo.vpass.service.data.remote.vpass.response.MultiCardLoginFirstExecuteResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditCardAPIClosure6
implements Callback<MultiCardLoginFirstExecuteResponse> {
    public final CreditCardAPI api;
    public final CreditCardAPI.MulticardServiceCallback callback;

    public CreditCardAPIClosure6(CreditCardAPI creditCardAPI, CreditCardAPI.MulticardServiceCallback multicardServiceCallback) {
        this.api = creditCardAPI;
        this.callback = multicardServiceCallback;
    }

    @Override
    public void onFailure(Call<MultiCardLoginFirstExecuteResponse> call, Throwable throwable) {
        // NoConnectivityException is tested before other IOExceptions, so it reaches
        // onNoConnectivity; other IOExceptions go to onIoError and anything else to
        // onUnknownError.
        if (throwable instanceof NoConnectivityException) {
            this.callback.onNoConnectivity((IOException)throwable);
            return;
        }
        if (throwable instanceof IOException) {
            this.callback.onIoError(throwable);
            return;
        }
        this.callback.onUnknownError(throwable);
    }

    @Override
    public void onResponse(Call<MultiCardLoginFirstExecuteResponse> call, Response<MultiCardLoginFirstExecuteResponse> response) {
        // No content-type, status or session check is made here; all of that is left to the shared
        // handler.
        CreditCardAPI.handleMultiCardResponse(this.api, 0, response, this.callback, CreditCardAPI.MulticardServiceCallback.MultiCardType.update);
    }
}
