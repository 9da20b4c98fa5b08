/*
 * Fetches one point account's transactions for a date range and sort order, page by page. Each
 * non-empty page is written to the local store as it arrives instead of being collected in memory.
 * Paging continues while a page holds 500 or more entries. The first shorter page calls onSuccess
 * on the LoopCallback, whose implementation is expected to read the saved transactions back.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.local.MoneytreeDAO;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.local.SaveTransactions;
import com.tortazo.vpass.service.data.remote.app.request.MTPointTransactionRequest;
import com.tortazo.vpass.service.data.remote.app.response.MTPointTransactionResponse;
import com.tortazo.vpass.service.model.MTPointTransaction;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Class MTPointTransactionAPI.
 */
public class MTPointTransactionAPI extends MoneytreeAPI {

    /**
     * The Interface ResultCallback.
     */
    public interface ResultCallback extends MoneytreeCallback {
        
        /**
         * On transactions loaded.
         *
         * @param transactions the transactions
         */
        void onTransactionsLoaded(
                List<MTPointTransaction> transactions
        );
    }

    /** The instance. */
    public static MTPointTransactionAPI instance;

    /**
     * Fetch point transactions.
     *
     * @param pointAccountId  the point account id
     * @param page            the page
     * @param fromDate        the from date
     * @param toDate          the to date
     * @param sortOrderByDate the sort order by date
     * @param callback        the callback
     */
    public static void fetchPointTransactions(
            final MTPointTransactionAPI api, final long pointAccountId, final int page, final String fromDate, final String toDate, final String sortOrderByDate,
            final LoopCallback callback
    ) {
        // The last two request fields are null; the account, page, date range and sort order are
        // passed through.
        api.getService(api.getAccessToken())
                .getPointTransactions(new MTPointTransactionRequest(pointAccountId, page, fromDate, toDate, sortOrderByDate, null, null)).enqueue(new Callback<MTPointTransactionResponse>() {

            @Override
            public void onFailure(Call<MTPointTransactionResponse> call, Throwable t) {
                api.handleFailure(t, callback);
            }

            @Override
            public void onResponse(Call<MTPointTransactionResponse> call, Response<MTPointTransactionResponse> response) {
                if (response.isSuccessful()) {
                    MTPointTransactionResponse body = response.body();
                    List<MTPointTransaction> pointTransactions = body.pointTransactions;

                    if (!pointTransactions.isEmpty()){
                        MoneytreeDAO.getInstance();
                        // Each page is saved in its own transaction, so pages stored before a
                        // later failure stay stored.
                        RealmManager.instance.realm.executeTransaction(new SaveTransactions(pointTransactions));
                    }
                    // For 1200 transactions, pages 1 and 2 hold 500 each and page 3 holds 200,
                    // which ends paging.
                    if(pointTransactions.size() < 500){
                        callback.onSuccess();
                    }else{
                        // The same filters are reused, so every page belongs to the same query.
                        fetchPointTransactions(api, pointAccountId, page +1, fromDate, toDate, sortOrderByDate, callback);
                    }
                } else {
                    api.handleErrorResponse(response, callback);
                }
            }
        });
    }
}
