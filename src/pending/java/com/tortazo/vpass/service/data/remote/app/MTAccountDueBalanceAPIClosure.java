/*
 * Completion step for the due-balance fetch loop. It replaces this account's stored due balances
 * in Realm with the accumulated api.dueBalances. It then reads the account's due balances back
 * through the DAO and reports them to the result callback.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.local.DeleteDueBalancesTransaction;
import com.tortazo.vpass.service.data.local.MoneytreeDAO;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.local.SaveDueBalancesTransaction;
import com.tortazo.vpass.service.model.MTAccountDueBalance;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class MTAccountDueBalanceAPIClosure extends MoneytreeAPI.LoopCallback {
    public final MTAccountDueBalanceAPI api;
    public final long accountId;
    public final MTAccountDueBalanceAPI.ResultCallback resultCallback;

    public MTAccountDueBalanceAPIClosure(final MTAccountDueBalanceAPI api, final MoneytreeCallback callback, final long accountId, final MTAccountDueBalanceAPI.ResultCallback resultCallback) {
        // api.super(callback) binds the inner LoopCallback to api as its enclosing instance.
        api.super(callback);

        this.api = api;
        this.accountId = accountId;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onSuccess() {
        MoneytreeDAO.getInstance();
        List<MTAccountDueBalance> dueBalances = api.dueBalances;
        Realm realm = RealmManager.instance.realm;

        // replace the stored due balances of this account with the fetched ones
        RealmResults<MTAccountDueBalance> stored = realm.where(MTAccountDueBalance.class).equalTo("accountId", accountId).findAll();
        if (stored != null) {
            // Deleting in a separate transaction before saving means that stored rows missing from
            // the new fetch do not survive.
            realm.executeTransaction(new DeleteDueBalancesTransaction(stored));
        }
        realm.executeTransaction(new SaveDueBalancesTransaction(dueBalances));

        // Reporting the re-read rows rather than api.dueBalances gives the caller the stored view,
        // filtered by accountId.
        List<MTAccountDueBalance> results = MoneytreeDAO.getInstance().getDueBalances(accountId);
        resultCallback.onDueBalancesLoaded(results);
    }
}
