/*
 * Fetches an account's transactions page by page and writes each page to the Realm database as
 * soon as it arrives, instead of keeping the pages in memory. fetchTransactions sends one request
 * with the filters and saves any non-empty page in a transaction. It calls itself for the next
 * page while pages are full at 500 items. A shorter page triggers the LoopCallback's onSuccess.
 * Error statuses and failures go to the inherited handlers.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.local.MoneytreeDAO;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.local.SaveTransactionsTransaction;
import com.tortazo.vpass.service.data.remote.app.request.MTTransactionRequest;
import com.tortazo.vpass.service.data.remote.app.response.MTTransactionResponse;
import com.tortazo.vpass.service.model.MTAccountTransaction;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MTAccountTransactionAPI
        extends MoneytreeAPI {
    public interface ResultCallback
            extends MoneytreeCallback {
        void onTransactionsLoaded(List<MTAccountTransaction> transactions);
    }

    public static MTAccountTransactionAPI instance;

    public static void fetchTransactions(final MTAccountTransactionAPI api,
                                         final long accountId,
                                         final int page,
                                         final String fromDate,
                                         final String toDate,
                                         final String type,
                                         final String keyword,
                                         final String order,
                                         final LoopCallback callback) {
        api.getService(api.getAccessToken())
                .getAccountTransactions(
                        new MTTransactionRequest(accountId, page, type, fromDate, toDate, keyword, order)
                )
                .enqueue(
                        new Callback<MTTransactionResponse>() {
                            @Override
                            public void onResponse(Call<MTTransactionResponse> call, Response<MTTransactionResponse> response) {
                                if (response.isSuccessful()) {
                                    List<MTAccountTransaction> transactions = response.body().transactions;

                                    // Empty pages skip the write, and pages saved before a later
                                    // error stay stored.
                                    if (!transactions.isEmpty()) {
                                        MoneytreeDAO.getInstance();
                                        RealmManager.instance.realm.executeTransaction(new SaveTransactionsTransaction(transactions));
                                    }

                                    // For example, 1,200 transactions arrive as 500, 500 and 200
                                    // over pages 1 to 3, giving three saves and one onSuccess.
                                    if (transactions.size() < 500) {
                                        callback.onSuccess();
                                    } else {
                                        // Every filter is passed on unchanged; only the page
                                        // number advances.
                                        fetchTransactions(api, accountId, page + 1, fromDate, toDate, type, keyword, order, callback);
                                    }
                                } else {
                                    api.handleErrorResponse(response, callback);
                                }
                            }

                            @Override
                            public void onFailure(Call<MTTransactionResponse> call, Throwable t) {
                                api.handleFailure(t, callback);
                            }
                        }
                );
    }
}
