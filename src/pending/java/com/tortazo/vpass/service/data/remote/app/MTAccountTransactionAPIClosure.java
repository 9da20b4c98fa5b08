/*
 * Completion step for the transaction fetch loop: after the fetch has saved its pages, it reads
 * this account's transactions back through the DAO and passes them to the result callback.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.local.MoneytreeDAO;
import com.tortazo.vpass.service.model.MTAccountTransaction;

import java.util.List;

public class MTAccountTransactionAPIClosure extends MoneytreeAPI.LoopCallback {
    public final MTAccountTransactionAPI api;
    public final long accountId;
    public final MTAccountTransactionAPI.ResultCallback resultCallback;

    public MTAccountTransactionAPIClosure(final MTAccountTransactionAPI api, final MoneytreeCallback callback, final long accountId, final MTAccountTransactionAPI.ResultCallback resultCallback) {
        // api.super(callback) runs the inner LoopCallback constructor with api as its enclosing
        // instance.
        api.super(callback);

        this.api = api;
        this.accountId = accountId;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onSuccess() {
        List<MTAccountTransaction> results = MoneytreeDAO.getInstance().getAccountTransactionsByAccount(accountId);
        resultCallback.onTransactionsLoaded(results);
    }
}
