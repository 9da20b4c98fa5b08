/*
 * Refreshes investment accounts and brings the local Realm copy in line with the server.
 * refreshAccounts empties the shared accounts buffer and starts the fetch at page 1.
 * fetchInvestmentAccounts appends each page to that buffer instead of writing it. Pages of 500 or
 * more continue the loop, and a shorter page calls the final onSuccess. That step copies clip
 * settings from stored accounts, deletes stored accounts that were not fetched, and saves the
 * fetched ones. While any account's aggregation status contains "running.", it reruns the whole
 * refresh after 5000 ms without calling back. Otherwise it returns the stored accounts and a
 * hasFailed flag, then clears the buffer.
 */
package com.tortazo.vpass.service.data.remote.app;

import android.os.Handler;
import android.os.Looper;

import com.tortazo.vpass.service.data.local.DeleteAccountsTransaction;
import com.tortazo.vpass.service.data.local.DeleteStaleAccountsTransaction;
import com.tortazo.vpass.service.data.local.MoneytreeDAO;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.local.SaveAccountsTransaction2;
import com.tortazo.vpass.service.data.remote.app.request.MTInvestmentAccountRequest;
import com.tortazo.vpass.service.data.remote.app.response.MTInvestmentAccountResponse;
import com.tortazo.vpass.service.model.MTInvestmentAccount;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MTInvestmentAccountAPI extends MoneytreeAPI {
    public static MTInvestmentAccountAPI instance;

    /**
     * The buffer shared by the fetch pages and the final step of a refresh. It holds data only
     * while a refresh is in progress.
     */
    public List<MTInvestmentAccount> accounts;

    public static void fetchInvestmentAccounts(final MTInvestmentAccountAPI api, int offset,
            final LoopCallback callback) {
        MTInvestmentAccountRequest request = new MTInvestmentAccountRequest(offset, null);

        Call<MTInvestmentAccountResponse> call = api.galleRioService(api.getAccessToken())
                .getInvestmentAccounts(request);
        call.enqueue(new Callback<MTInvestmentAccountResponse>() {
            @Override
            public void onResponse(Call<MTInvestmentAccountResponse> call,
                    Response<MTInvestmentAccountResponse> response) {
                if (response.isSuccessful()) {
                    List<MTInvestmentAccount> accounts = response.body().investmentAccounts;
                    if (!accounts.isEmpty()) {
                        // Pages are kept in memory, not stored, so that the final step can compare
                        // the full fetched set with the store.
                        api.accounts.addAll(accounts);
                    }
                    // A page with fewer than 500 entries is the last one
                    if (accounts.size() < 500) {
                        callback.onSuccess();
                    } else {
                        fetchInvestmentAccounts(api, offset + 1, callback);
                    }
                } else {
                    api.handleErrorResponse(response, callback);
                    // The buffer is cleared after the error is handed on, so a failed refresh
                    // leaves no partial page behind for the next one.
                    api.accounts.clear();
                }
            }

            @Override
            public void onFailure(Call<MTInvestmentAccountResponse> call,
                    Throwable throwable) {
                api.handleFailure(throwable, callback);
            }
        });
    }

    public void refreshAccounts(final ResultCallback callback) {

        // The list is created on the first refresh, and later refreshes reuse and empty it.
        if (this.accounts == null) {
            this.accounts = new ArrayList<>();
        } else {
            this.accounts.clear();
        }

        final MTInvestmentAccountAPI api = this;

        // Paging starts at 1. The anonymous LoopCallback gets the result callback as its
        // MoneytreeCallback for error handling.
        fetchInvestmentAccounts(this, 1, new LoopCallback(callback) {
            @Override
            public void onSuccess() {
                MoneytreeDAO moneytreeDAO = MoneytreeDAO.getInstance();

                RealmManager realmManager = RealmManager.instance;
                Realm realm = realmManager.realm;

                List<Long> ids = new ArrayList<>();

                // Keep the stored clip settings of accounts that are already known
                for (MTInvestmentAccount account : accounts) {
                    long id = account.getId();

                    // The collected ids mark which stored accounts are still current.
                    ids.add(id);

                    MTInvestmentAccount existingAccount = realm.where(MTInvestmentAccount.class)
                            .equalTo("id", account.getId())
                            .findFirst();

                    if (existingAccount != null) {
                        account.setClipOrder(existingAccount.getClipOrder());
                        account.setClipped(existingAccount.isClipped());
                    } else {
                        // An account not seen before gets the largest possible clip order and is
                        // clipped by default.
                        account.setClipOrder(Long.MAX_VALUE);
                        account.setClipped(true);
                    }
                }

                // Selects the stored accounts whose id is absent from this fetch.
                RealmResults<MTInvestmentAccount> deletedAccounts = realm.where
                        (MTInvestmentAccount.class).not().in("id", ids.toArray(new Long[]{}))
                        .findAll();
                if (deletedAccounts != null) {

                    // With nothing fetched, the whole selection goes to DeleteAccountsTransaction.
                    // Otherwise the stale ids also go to DeleteStaleAccountsTransaction.
                    if (accounts.isEmpty()) {
                        realm.executeTransaction(new DeleteAccountsTransaction(deletedAccounts));
                    } else {
                        ArrayList<Long> itemsToDelete = new ArrayList<>();
                        for (MTInvestmentAccount account : deletedAccounts) {
                            itemsToDelete.add(account.getId());
                        }

                        realm.executeTransaction(new DeleteStaleAccountsTransaction(
                                deletedAccounts, realm, itemsToDelete));
                    }
                }

                realm = RealmManager.instance.realm;
                // Saving comes after the clip settings are copied onto the fetched objects, so
                // stored settings survive the overwrite.
                realm.executeTransaction(new SaveAccountsTransaction2(accounts));


                boolean hasPending = false;
                boolean hasFailed = false;
                for (MTInvestmentAccount account : api.accounts) {
                    // Accounts still aggregating count as pending, and only accounts that are not
                    // running can set hasFailed. For example, one running account and one account
                    // whose state is not "success" give pending, so no callback is made yet.
                    if (account.getAggregationStatus().contains("running.")) {
                        hasPending = true;
                    } else {
                        // This checks the aggregation state, a different getter from the status
                        // tested above, against "success".
                        if (!account.getAggregationState().equals("success")) {
                            hasFailed = true;
                        }
                    }
                }

                // While an aggregation is still running, poll again after a pause
                if (hasPending) {
                    // Polls on the main thread. The rerun clears the buffer and fetches again from
                    // page 1, and the callback waits until nothing is running.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> api.refreshAccounts(callback), 5000);
                } else {
                    moneytreeDAO = MoneytreeDAO.getInstance();
                    // The caller gets the accounts as read from the store, not the in-memory
                    // buffer.
                    List<MTInvestmentAccount> realmAccounts = moneytreeDAO
                            .getInvestmentAccounts();

                    callback.onAccountsLoaded(realmAccounts, hasFailed);

                    api.accounts.clear();
                }
            }
        });
    }

    public interface ResultCallback extends MoneytreeCallback {

        /**
         * hasFailed is true when at least one non-running account has a state other than
         * "success".
         */
        void onAccountsLoaded(List<MTInvestmentAccount> accounts, boolean hasFailed);
    }
}
