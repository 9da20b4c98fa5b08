/*
 * Loads the user's point accounts from the remote service page by page, merges them with the
 * locally stored accounts, saves them and reports them. loadPointAccounts empties the shared
 * accounts list and starts fetchPage at page 1. Each page's accounts are appended to api.accounts,
 * and the next page is requested while a page holds 500 or more entries. The first shorter page
 * calls onSuccess. onSuccess copies clip settings from stored records, removes stored accounts
 * that are no longer returned, and saves the rest. It then either schedules a full reload after
 * five seconds while any aggregation is running, or passes the stored accounts to the callback.
 */
package com.tortazo.vpass.service.data.remote.app;

import android.os.Handler;
import android.os.Looper;

import com.tortazo.vpass.service.data.local.DeleteStaleAccounts;
import com.tortazo.vpass.service.data.local.MoneytreeDAO;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.local.SaveAccounts;
import com.tortazo.vpass.service.data.local.SaveAccountsAndClearStale;
import com.tortazo.vpass.service.data.remote.app.request.MTPointAccountRequest;
import com.tortazo.vpass.service.data.remote.app.response.MTPointAccountResponse;
import com.tortazo.vpass.service.model.MTPointAccount;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Class MTPointAccountAPI.
 */
public class MTPointAccountAPI extends MoneytreeAPI {

    /**
     * The Interface ResultCallback.
     */
    public interface ResultCallback extends MoneytreeCallback {
        
        /**
         * On accounts loaded.
         *
         * @param accounts the accounts
         * @param accountsFailed the accounts failed
         */
        void onAccountsLoaded(
                List<MTPointAccount> accounts,
                boolean accountsFailed        // 1以上の口座がエラーになっているかどうか
        );
    }

    /** The accounts. */
    public List<MTPointAccount> accounts;

    /** The instance. */
    public static MTPointAccountAPI instance;

    /**
     * Load point accounts.
     *
     * @param resultCallback the callback
     */
    public void loadPointAccounts(final ResultCallback resultCallback) {

        // The list is reused across calls and emptied first, so a reload does not append to the
        // previous run's accounts.
        if(accounts == null){
            accounts = new ArrayList<>();
        }else{
            accounts.clear();
        }

        // The paging loop collects into this instance's accounts field, which onSuccess then reads
        // as loadedAccounts.
        fetchPage(this,1, new LoopCallback(resultCallback) {

            @Override
            public void onSuccess() {
                MoneytreeDAO.getInstance();
                List<MTPointAccount> loadedAccounts = accounts;
                Realm realm = RealmManager.instance.realm;
                ArrayList<Long> accountIds = new ArrayList<>();
                // Stored accounts keep their clip settings; new ones are clipped and sorted last
                for (MTPointAccount account : loadedAccounts) {
                    accountIds.add(Long.valueOf(account.getId()));
                    // Looks up the stored copy of this account by id to carry over its clip order
                    // and clipped flag.
                    MTPointAccount a = realm.where(MTPointAccount.class).equalTo("id", Long.valueOf(account.getId())).findFirst();
                    if (a != null) {
                        account.setClipOrder(a.getClipOrder());
                        account.setClipped(a.isClipped());
                    } else {
                        account.setClipOrder(Long.MAX_VALUE);
                        account.setClipped(true);
                    }
                }
                // Selects stored accounts whose ids are absent from this load, i.e. accounts the
                // service no longer returns.
                RealmResults<MTPointAccount> mustBeDeletedAccounts = realm.where(MTPointAccount.class).not().in("id", accountIds.toArray(new Long[accountIds.size()])).findAll();
                if (mustBeDeletedAccounts != null) {
                    // With nothing loaded, every stored account is stale and is simply deleted.
                    if (loadedAccounts.isEmpty()) {
                        realm.executeTransaction(new DeleteStaleAccounts(mustBeDeletedAccounts));
                    } else {
                        // The id list is reused here to hold the stale ids instead of the loaded
                        // ones.
                        accountIds.clear();
                        for (MTPointAccount staleAccount : mustBeDeletedAccounts) {
                            accountIds.add(Long.valueOf(staleAccount.getId()));
                        }
                        realm.executeTransaction(new SaveAccountsAndClearStale(mustBeDeletedAccounts, realm, accountIds));
                    }
                }
                // Saving runs after the stale handling, so the loaded accounts are written last.
                RealmManager.instance.realm.executeTransaction(new SaveAccounts(loadedAccounts));

                boolean hasProgressingAccount = false;
                boolean hasFailedAccount = false;

                // A status containing "running." counts only as in progress and is never counted
                // as failed. For example, status "running.x" with state "error" sets only
                // hasProgressingAccount. Only finished accounts whose state is not "success" set
                // hasFailedAccount.
                for (MTPointAccount a: accounts){
                    if(a.getAggregationStatus().contains("running.")){
                        hasProgressingAccount = true;
                    }else{
                        if(!a.getAggregationState().equals("success")){
                            hasFailedAccount = true;
                        }
                    }
                }

                // While an aggregation is still running, wait and load again
                if(hasProgressingAccount){
                    // The next full reload runs five seconds later without blocking the thread
                    // running the callback. It clears accounts and starts paging again from page 1.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> loadPointAccounts(resultCallback), 5000);
                }else{
                    // The result is read back from the local store, so the callback sees the saved
                    // records with their clip settings rather than the raw service data.
                    List<MTPointAccount> savedAccounts = MoneytreeDAO.getInstance().getPointAccounts();
                    resultCallback.onAccountsLoaded(savedAccounts, hasFailedAccount);
                    // The in-memory list is emptied after delivery; callers get the DAO's list,
                    // not this one.
                    accounts.clear();
                }
            }
        });

    }

    /**
     * Fetch page.
     *
     * @param page the page
     * @param callback the callback
     */
    public static void fetchPage(final MTPointAccountAPI api, final int page, final LoopCallback callback) {
        // Requests the given page with no value for the request's second field.
        api.getService(api.getAccessToken()).getPointAccounts(new MTPointAccountRequest(page, null)).enqueue(new Callback<MTPointAccountResponse>() {
            @Override
            public void onFailure(Call<MTPointAccountResponse> call, Throwable t) {
                api.handleFailure(t, callback);
            }

            @Override
            public void onResponse(Call<MTPointAccountResponse> call, Response<MTPointAccountResponse> response) {
                if(response.isSuccessful()){
                    MTPointAccountResponse body = response.body();
                    List<MTPointAccount> pointAccounts = body.pointAccounts;

                    if(!pointAccounts.isEmpty()){
                        api.accounts.addAll(pointAccounts);
                    }
                    // A page of fewer than 500 entries ends paging. With exactly 500 accounts,
                    // page 1 is full, so page 2 is fetched; it comes back empty and then triggers
                    // onSuccess.
                    if(pointAccounts.size() < 500){
                        callback.onSuccess();
                    }else{
                        fetchPage(api, page +1, callback);
                    }
                }else{
                    api.handleErrorResponse(response, callback);
                }
            }
        });
    }

}
