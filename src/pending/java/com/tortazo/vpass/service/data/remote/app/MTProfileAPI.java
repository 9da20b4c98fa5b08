/*
 * Declares the callback contracts for profile refresh and revoke results, plus a static instance
 * slot; it holds no request logic.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.model.ErrorMessage;

public class MTProfileAPI extends MoneytreeAPI {
    public interface RefreshResultCallback extends MoneytreeCallback {
        void onRefreshSucceeded();

        void onRefreshFailed(ErrorMessage errorMessage);
    }

    public static MTProfileAPI instance;

    public interface RevokeResultCallback extends MoneytreeCallback {
        void onRevokeResult(boolean success);
    }
}
