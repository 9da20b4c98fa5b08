/*
 * Ends an investment transaction fetch loop. After the last page is stored, onSuccess reads the
 * transactions of accountId from the local DAO and passes them to the result callback, so the
 * result comes from the store rather than from the pages received.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.local.MoneytreeDAO;
import com.tortazo.vpass.service.model.MTInvestmentTransaction;

import java.util.List;

public class MTInvestmentTransactionAPIClosure extends MoneytreeAPI.LoopCallback {
    public final MTInvestmentTransactionAPI api;
    /**
     * Chooses which account's stored transactions are read back.
     */
    public final long accountId;
    public final MTInvestmentTransactionAPI.ResultCallback resultCallback;

    public MTInvestmentTransactionAPIClosure(final MTInvestmentTransactionAPI a,
            final MoneytreeCallback c, final long id,
            final MTInvestmentTransactionAPI.ResultCallback r) {
        a.super(c);
        this.api = a;
        this.accountId = id;
        this.resultCallback = r;
    }

    @Override
    public void onSuccess() {
        MoneytreeDAO moneytreeDAO = MoneytreeDAO.getInstance();
        List<MTInvestmentTransaction> transactions = moneytreeDAO
                .getInvestmentTransactions(accountId);
        resultCallback.onTransactionsLoaded(transactions);
    }
}
