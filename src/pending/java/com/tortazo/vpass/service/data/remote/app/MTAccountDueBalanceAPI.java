/*
 * Fetches an account's due balances page by page into the shared dueBalances list.
 * fetchDueBalances requests one page for the given date range and type and appends its items. It
 * then calls itself with the next page number while pages come back full at 500 items. The first
 * shorter page ends the loop through the LoopCallback's onSuccess. Error statuses and failures go
 * to the inherited handlers.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.remote.app.request.MTDueBalanceRequest;
import com.tortazo.vpass.service.data.remote.app.response.MTDueBalanceResponse;
import com.tortazo.vpass.service.model.MTAccountDueBalance;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MTAccountDueBalanceAPI
        extends MoneytreeAPI {
    public interface ResultCallback
            extends MoneytreeCallback {
        void onDueBalancesLoaded(List<MTAccountDueBalance> dueBalances);
    }

    public static MTAccountDueBalanceAPI instance;

    /**
     * Must be non-null before fetching, because each page is added to it; nothing here clears it
     * between fetches.
     */
    public List<MTAccountDueBalance> dueBalances;

    public static void fetchDueBalances(final MTAccountDueBalanceAPI api,
                                        final long accountId,
                                        final int page,
                                        final String fromDate,
                                        final String toDate,
                                        final String type,
                                        final LoopCallback callback) {
        api.getService(api.getAccessToken())
                .getAccountDueBalances(
                        new MTDueBalanceRequest(accountId, page, fromDate, toDate, type)
                )
                .enqueue(
                        new Callback<MTDueBalanceResponse>() {
                            @Override
                            public void onResponse(Call<MTDueBalanceResponse> call, Response<MTDueBalanceResponse> response) {
                                if (response.isSuccessful()) {
                                    List<MTAccountDueBalance> dueBalances = response.body().dueBalances;
                                    if (!dueBalances.isEmpty())
                                        api.dueBalances.addAll(dueBalances);

                                    // For example, pages of 500 and 120 items take two requests
                                    // and leave 620 entries; a total of exactly 500 needs a second
                                    // request that returns 0 items.
                                    if (dueBalances.size() < 500) {
                                        callback.onSuccess();
                                    } else {
                                        fetchDueBalances(api, accountId, page + 1, fromDate, toDate, type, callback);
                                    }
                                } else {
                                    // Pages already appended stay in dueBalances when a later page
                                    // fails.
                                    api.handleErrorResponse(response, callback);
                                }
                            }

                            @Override
                            public void onFailure(Call<MTDueBalanceResponse> call, Throwable t) {
                                api.handleFailure(t, callback);
                            }
                        }
                );
    }
}
