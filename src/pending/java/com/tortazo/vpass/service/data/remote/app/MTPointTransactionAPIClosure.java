/*
 * Once transaction paging has finished, reads this account's transactions back from the local
 * store and passes them to the result callback.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.local.MoneytreeDAO;
import com.tortazo.vpass.service.model.MTPointTransaction;

import java.util.List;

public class MTPointTransactionAPIClosure extends MoneytreeAPI.LoopCallback {
    public final MTPointTransactionAPI api;
    public final long accountId;
    public final MTPointTransactionAPI.ResultCallback callback;

    public MTPointTransactionAPIClosure(MTPointTransactionAPI api, MoneytreeCallback callback, long accountId, MTPointTransactionAPI.ResultCallback resultCallback) {
        // Qualified super call for the inner LoopCallback; errors go to the callback argument,
        // results to resultCallback.
        api.super(callback);
        this.api = api;
        this.accountId = accountId;
        this.callback = resultCallback;
    }

    @Override
    public void onSuccess() {
        List<MTPointTransaction> transactions = MoneytreeDAO.getInstance().getPointTransactions(this.accountId);
        this.callback.onTransactionsLoaded(transactions);
    }
}
