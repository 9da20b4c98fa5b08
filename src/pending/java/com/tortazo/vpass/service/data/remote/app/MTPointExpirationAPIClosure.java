/*
 * Finishes an expiration load. It deletes stored expirations for the account ids present in the
 * result. It then saves only the expirations that share the latest date and reports the full list
 * to the result callback. Errors go to the MoneytreeCallback given to the constructor.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.local.MoneytreeDAO;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.local.DeleteStaleExpirations;
import com.tortazo.vpass.service.data.local.SaveLatestExpirations;
import com.tortazo.vpass.service.model.MTPointExpiration;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class MTPointExpirationAPIClosure extends MTPointExpirationAPI.LoopCallback {
    public final MTPointExpirationAPI api;
    public final MTPointExpirationAPI.ResultCallback callback;

    public MTPointExpirationAPIClosure(MTPointExpirationAPI api, MoneytreeCallback callback, MTPointExpirationAPI.ResultCallback resultCallback) {
        // Qualified super call, needed because LoopCallback is an inner class of
        // MTPointExpirationAPI.
        api.super(callback);
        this.api = api;
        this.callback = resultCallback;
    }

    @Override
    public void onExpirationsPage(List<MTPointExpiration> expirations) {
        MoneytreeDAO.getInstance();
        Realm realm = RealmManager.instance.realm;
        List<Long> accountIds = new ArrayList<>();
        for (MTPointExpiration expiration : expirations) {
            accountIds.add(expiration.getAccountId());
        }
        // The delete runs before the save, so the newly saved latest entries are not removed.
        realm.executeTransaction(new DeleteStaleExpirations(realm, accountIds));
        // Keep only the expirations with the latest date
        List<MTPointExpiration> latestExpirations = new ArrayList<>();
        long latestDateTypeDate = 0;
        // For dates 10, 20, 20: after 10 the list holds the first entry, the next 20 replaces it,
        // and the last 20 is appended. With no expirations, nothing is kept.
        for (MTPointExpiration expiration : expirations) {
            long date = expiration.getDateTypeDate().getTime();
            if (latestDateTypeDate < date) {
                latestExpirations.clear();
                latestExpirations.add(expiration);
                latestDateTypeDate = date;
            } else if (latestDateTypeDate == date) {
                latestExpirations.add(expiration);
            }
        }
        realm.executeTransaction(new SaveLatestExpirations(latestExpirations));
        // The callback receives all fetched expirations, not only the latest ones that were saved.
        this.callback.onExpirationsLoaded(expirations);
    }
}
