/*
 * Loads the user's linked accounts page by page into the shared accounts list, stores their clip
 * state through the DAO, then reports the stored accounts back. loadAccounts resets the list and
 * starts fetchAccounts at page 1. fetchAccounts appends each page and calls itself again until a
 * page holds fewer than 500 items, then runs the LoopCallback's onSuccess. onSuccess polls again
 * every five seconds while any account's aggregation status contains "running.". Once none is
 * running, it hands the DAO's accounts and an error flag to the caller.
 */
package com.tortazo.vpass.service.data.remote.app;

import android.os.Handler;
import android.os.Looper;

import com.tortazo.vpass.service.data.local.MoneytreeDAO;
import com.tortazo.vpass.service.data.remote.app.request.MTAccountRequest;
import com.tortazo.vpass.service.data.remote.app.response.MTAccountResponse;
import com.tortazo.vpass.service.model.MTAccount;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MTAccountAPI
        extends MoneytreeAPI {
    public interface ResultCallback
            extends MoneytreeCallback {
        void onAccountsLoaded(List<MTAccount> accounts, boolean hasError);
    }

    /**
     * Public static slot for a shared instance; this class never assigns it.
     */
    public static MTAccountAPI instance;

    /**
     * Accumulates pages during a fetch: loadAccounts resets it and fetchAccounts appends to it
     * through api.accounts, so two loads running at once would mix their pages.
     */
    public List<MTAccount> accounts;

    public void loadAccounts(final ResultCallback resultCallback) {
        // Clearing an existing list keeps the same object that fetchAccounts appends to.
        if (accounts == null)
            accounts = new ArrayList<>();
        else
            accounts.clear();

        final MTAccountAPI api = this;
        fetchAccounts(
                api,
                1,
                new LoopCallback(resultCallback) {
                    @Override
                    public void onSuccess() {
                        MoneytreeDAO.getInstance().saveAccountClipState(accounts);

                        boolean isRunning = false;
                        boolean hasError = false;
                        // An account counts as failed only when it is not running and its
                        // aggregation state is not "success"; running accounts never set hasError.
                        for (MTAccount account : accounts) {
                            if (account.getAggregationStatus().contains("running.")) {
                                isRunning = true;
                            } else {
                                if (!account.getAggregationState().equals("success")) {
                                    hasError = true;
                                }
                            }
                        }

                        if (isRunning) {
                            // aggregation still in progress: poll again after 5 s without
                            // blocking Retrofit's callback thread (the main thread)
                            new Handler(Looper.getMainLooper()).postDelayed(() -> loadAccounts(resultCallback), 5_000);
                        } else {
                            // The result is read from local storage after saveAccountClipState,
                            // not taken from the in-memory list, which is cleared once the caller
                            // has been answered.
                            List<MTAccount> results = MoneytreeDAO.getInstance().getAllAccounts();
                            resultCallback.onAccountsLoaded(results, hasError);
                            accounts.clear();
                        }
                    }
                }
        );
    }

    public static void fetchAccounts(final MTAccountAPI api,
                                     final int page,
                                     final LoopCallback callback) {
        api.getService(api.getAccessToken())
                .getAccounts(new MTAccountRequest(page, null))
                .enqueue(
                        new Callback<MTAccountResponse>() {
                            @Override
                            public void onResponse(Call<MTAccountResponse> call, Response<MTAccountResponse> response) {
                                if (response.isSuccessful()) {
                                    List<MTAccount> accounts = response.body().accounts;
                                    if (!accounts.isEmpty()) {
                                        // When the first page holds exactly one account, that
                                        // account is flagged as the operation account.
                                        if (page == 1 && accounts.size() == 1) {
                                            MTAccount account = accounts.get(0);
                                            account.setOperationAccount(true);
                                            accounts.clear();
                                            accounts.add(account);
                                        }
                                        api.accounts.addAll(accounts);
                                    }

                                    // A full page of 500 means more may follow. For example, pages
                                    // of 500 and 37 make two requests and leave 537 accounts;
                                    // 1,000 accounts arrive as 500, 500 and 0 over three requests.
                                    if (accounts.size() < 500) {
                                        callback.onSuccess();
                                    } else {
                                        fetchAccounts(api, page + 1, callback);
                                    }
                                } else {
                                    // On an error status, the partial list is dropped after the
                                    // error handler has run.
                                    api.handleErrorResponse(response, callback);
                                    api.accounts.clear();
                                }
                            }

                            @Override
                            public void onFailure(Call<MTAccountResponse> call, Throwable t) {
                                api.handleFailure(t, callback);
                            }
                        }
                );
    }
}
