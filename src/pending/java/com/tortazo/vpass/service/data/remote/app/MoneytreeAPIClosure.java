/*
 * Adapts AppCallback events to a MoneytreeCallback. I/O, connectivity and retry events pass
 * straight through, while API errors and unknown errors both arrive at onApiError2, the same
 * mapping LoopCallback uses.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.remote.BaseAPI;
import com.tortazo.vpass.service.model.ErrorMessage;

import java.io.IOException;

public class MoneytreeAPIClosure implements AppCallback {
    public final MoneytreeAPI api;
    public final MoneytreeCallback callback;

    public MoneytreeAPIClosure(MoneytreeAPI api, MoneytreeCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onApiError(ErrorMessage errorMessage) {
        this.callback.onApiError2(errorMessage);
    }

    @Override
    public void onIoError(Throwable th) {
        this.callback.onIoError(th);
    }

    @Override
    public void onNoConnectivity(IOException iOException) {
        this.callback.onNoConnectivity(iOException);
    }

    @Override
    public void onRetryRequired() {
        this.callback.onRetryRequired();
    }

    @Override
    public void onUnknownError(Throwable th) {
        // The throwable itself is not passed on; only the generic unexpected-error message reaches
        // the callback.
        this.callback.onApiError2(BaseAPI.createUnexpectedError());
    }
}
