/*
 * Alternative onSuccess for the account fetch loop. It saves clip state for api.accounts and polls
 * loadAccounts again after five seconds while any account is still running. Otherwise it reports
 * the DAO's bank accounts with the error flag set to false and clears the shared list.
 */
package com.tortazo.vpass.service.data.remote.app;

import android.os.Handler;
import android.os.Looper;

import com.tortazo.vpass.service.data.local.MoneytreeDAO;
import com.tortazo.vpass.service.model.MTAccount;

import java.util.List;

public class MTAccountAPIClosure2 extends MoneytreeAPI.LoopCallback {
    public final MTAccountAPI api;
    public final MTAccountAPI.ResultCallback resultCallback;

    public MTAccountAPIClosure2(final MTAccountAPI api,
                                final MoneytreeCallback callback,
                                final MTAccountAPI.ResultCallback resultCallback) {
        // api.super(callback) runs the inner LoopCallback constructor with api as its enclosing
        // instance.
        api.super(callback);

        this.api = api;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onSuccess() {
        MoneytreeDAO.getInstance().saveAccountClipState(api.accounts);

        boolean isRunning = false;
        // Only the running check is made here; aggregation state is not inspected.
        for (MTAccount account : api.accounts) {
            if (account.getAggregationStatus().contains("running.")) {
                isRunning = true;
            }
        }

        // This waits 5 s without blocking the callback thread, then restarts loadAccounts. That
        // restart uses its own callback, not this class.
        if (isRunning) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> api.loadAccounts(resultCallback), 5_000);
        } else {
            List<MTAccount> results = MoneytreeDAO.getInstance().getBankAccounts();
            resultCallback.onAccountsLoaded(results, false);
            api.accounts.clear();
        }
    }
}
