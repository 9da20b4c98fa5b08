/*
 * Ends a position fetch loop for one account. It deletes every stored position with this account
 * id, saves the buffered positions, then reads the account's positions back from the DAO for the
 * result callback. Deleting first removes positions the server no longer returns. Both writes run
 * synchronously, one after the other. The buffer is not cleared here.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.local.DeletePositionsTransaction;
import com.tortazo.vpass.service.data.local.MoneytreeDAO;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.local.SavePositionsTransaction;
import com.tortazo.vpass.service.model.MTInvestmentPosition;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class MTInvestmentPositionAPIClosure extends MoneytreeAPI.LoopCallback {
    public final MTInvestmentPositionAPI api;
    /**
     * Selects which stored positions are replaced and read back.
     */
    public final long accountId;
    public final MTInvestmentPositionAPI.ResultCallback resultCallback;

    public MTInvestmentPositionAPIClosure(final MTInvestmentPositionAPI a, final MoneytreeCallback c,
            final long id, final MTInvestmentPositionAPI.ResultCallback r) {
        a.super(c);
        this.api = a;
        this.accountId = id;
        this.resultCallback = r;
    }

    @Override
    public void onSuccess() {
        MoneytreeDAO moneytreeDAO = MoneytreeDAO.getInstance();


        long accountId = this.accountId;
        List<MTInvestmentPosition> positions = api.positions;

        RealmManager realmManager = RealmManager.instance;
        Realm realm = realmManager.realm;

        // Replace the stored positions of this account with the fetched ones
        RealmResults<MTInvestmentPosition> deletedPositions = realm.where
                (MTInvestmentPosition.class).equalTo("accountId", accountId)
                .findAll();
        if (deletedPositions != null) {
            // This runs before the save, so for a moment the account has no stored positions.
            realm.executeTransaction(new DeletePositionsTransaction(deletedPositions));
        }

        // Everything in the buffer is saved, including any entries left from an earlier fetch that
        // was not cleared.
        realm.executeTransaction(new SavePositionsTransaction(positions));

        moneytreeDAO = MoneytreeDAO.getInstance();
        List<MTInvestmentPosition> realmPositions = moneytreeDAO
                .getInvestmentPositions(this.accountId);

        // The caller receives the rows read from the store, not the buffer.
        resultCallback.onPositionsLoaded(realmPositions);
    }
}
