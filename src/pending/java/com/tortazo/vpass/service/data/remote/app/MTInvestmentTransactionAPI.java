/*
 * Fetches one investment account's transactions page by page and writes each non-empty page into
 * the local Realm store as soon as it arrives. The account id, date range and ordering arguments
 * are passed unchanged to every page, and only the offset grows by one each time. A page of 500 or
 * more entries triggers the next request, and a shorter one calls onSuccess. For example, 500 and
 * then 0 entries give two requests: the empty page writes nothing but still ends the loop. Error
 * responses and failures go to the base class handlers, and pages already written stay stored.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.local.MoneytreeDAO;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.local.SaveInvestmentTransactionsTransaction;
import com.tortazo.vpass.service.data.remote.app.request.MTInvestmentTransactionRequest;
import com.tortazo.vpass.service.data.remote.app.response.MTInvestmentTransactionResponse;
import com.tortazo.vpass.service.model.MTInvestmentTransaction;

import io.realm.Realm;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MTInvestmentTransactionAPI extends MoneytreeAPI {

    public static MTInvestmentTransactionAPI instance;

    public static void fetchInvestmentTransactions(final MTInvestmentTransactionAPI api,
            final long id, int offset, String fromDate, String untilDate, String orderBy,
            String orderColumn, String order, final LoopCallback callback) {

        // All filter and ordering arguments are forwarded as given, without checks.
        MTInvestmentTransactionRequest request = new MTInvestmentTransactionRequest(id, offset,
                fromDate, untilDate, orderBy, orderColumn, order);

        Call<MTInvestmentTransactionResponse> call = api.galleRioService(api.getAccessToken())
                .getInvestmentTransactions(request);
        call.enqueue(new Callback<MTInvestmentTransactionResponse>() {
            @Override
            public void onResponse(Call<MTInvestmentTransactionResponse> call,
                    Response<MTInvestmentTransactionResponse> response) {
                if (response.isSuccessful()) {
                    List<MTInvestmentTransaction> transactions = response.body()
                            .investmentTransactions;
                    if (!transactions.isEmpty()) {
                        MoneytreeDAO.getInstance();

                        RealmManager realmManager = RealmManager.instance;
                        Realm realm = realmManager.realm;
                        // The write is synchronous, so each page is stored before the next request
                        // is enqueued.
                        realm.executeTransaction(new SaveInvestmentTransactionsTransaction
                                (transactions));
                    }

                    // A page with fewer than 500 entries is the last one
                    if (transactions.size() < 500) {
                        callback.onSuccess();
                    } else {
                        // Every argument except the offset is repeated, so all pages share one
                        // query.
                        fetchInvestmentTransactions(api, id, offset + 1, fromDate, untilDate,
                                orderBy, orderColumn, order, callback);
                    }
                } else {
                    // Paging stops here. The error goes to the base handler through the same
                    // LoopCallback.
                    api.handleErrorResponse(response, callback);
                }
            }

            @Override
            public void onFailure(Call<MTInvestmentTransactionResponse> call,
                    Throwable throwable) {
                api.handleFailure(throwable, callback);
            }
        });
    }

    public interface ResultCallback extends MoneytreeCallback {

        void onTransactionsLoaded(List<MTInvestmentTransaction> transactions);
    }
}
