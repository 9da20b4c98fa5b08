/*
 * Reads and updates StampCard records in the disk Realm held by RealmManager.instance, which must
 * already be set. One query returns detached copies of the cards for an outerId. Each update
 * method opens a write, finds the stored card matching both the given card's stampCardId and
 * outerId, and copies just one field from the given card onto it.
 */
package com.tortazo.vpass.service.data.local;

import com.tortazo.vpass.service.model.StampCard;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class StampCardDAO {
    private static StampCardDAO instance;

    private StampCardDAO() {
    }

    /**
     * Creates the single instance lazily on the first call; the class keeps no other state.
     */
    public static StampCardDAO getInstance() {
        if (instance == null) {
            instance = new StampCardDAO();
        }

        return instance;
    }

    /**
     * Sorts displayStartDate descending as strings. copyFromRealm returns unmanaged copies, so
     * they can be read outside a transaction, and changes to them are not stored unless passed to
     * an update method.
     */
    public List<StampCard> findStampCardsByOuterId(String outerId) {
        final Realm realm = RealmManager.instance.realm;

        RealmResults<StampCard> stampCardResults = realm.where(StampCard.class)
                .equalTo("outerId", outerId)
                .sort("displayStartDate", Sort.DESCENDING)
                .findAll();

        return realm.copyFromRealm(stampCardResults);
    }

    public void updatePrevStampCount(StampCard stampCard, String outerId) {
        final Realm realm = RealmManager.instance.realm;
        // The transaction begins before the lookup so the read and the change happen together. If
        // no card matches, it is cancelled: leaving it open would make the next beginTransaction
        // on this realm fail. Only prevStampCount is taken from the argument.
        realm.beginTransaction();

        StampCard stampCardRO = realm.where(StampCard.class)
                .equalTo("stampCardId", stampCard.getStampCardId())
                .equalTo("outerId", outerId)
                .findFirst();

        if (stampCardRO == null) {
            realm.cancelTransaction();
            return;
        }

        stampCardRO.setPrevStampCount(stampCard.getPrevStampCount());
        realm.insertOrUpdate(stampCardRO);

        realm.commitTransaction();
    }

    public void updateCompleteFlip(StampCard stampCard, String outerId) {
        final Realm realm = RealmManager.instance.realm;
        realm.beginTransaction();

        // Uses the same lookup and cancel rule as updatePrevStampCount, copying only the
        // complete-flip flag.
        StampCard stampCardRO = realm.where(StampCard.class)
                .equalTo("stampCardId", stampCard.getStampCardId())
                .equalTo("outerId", outerId)
                .findFirst();

        if (stampCardRO == null) {
            realm.cancelTransaction();
            return;
        }

        stampCardRO.setCompleteFlip(stampCard.isCompleteFlip());
        realm.insertOrUpdate(stampCardRO);

        realm.commitTransaction();
    }

    public void updateFirstPresentBtnDisable(StampCard stampCard, String outerId) {
        final Realm realm = RealmManager.instance.realm;
        realm.beginTransaction();

        // Uses the same lookup and cancel rule, copying only the first-present-button flag.
        StampCard stampCardRO = realm.where(StampCard.class)
                .equalTo("stampCardId", stampCard.getStampCardId())
                .equalTo("outerId", outerId)
                .findFirst();

        if (stampCardRO == null) {
            realm.cancelTransaction();
            return;
        }

        stampCardRO.setFirstPresentBtnDisable(stampCard.isFirstPresentBtnDisable());
        realm.insertOrUpdate(stampCardRO);

        realm.commitTransaction();
    }

    public void updateOpened(StampCard stampCard, String outerId) {
        final Realm realm = RealmManager.instance.realm;
        realm.beginTransaction();

        // Uses the same lookup and cancel rule, copying only the opened flag.
        StampCard stampCardRO = realm.where(StampCard.class)
                .equalTo("stampCardId", stampCard.getStampCardId())
                .equalTo("outerId", outerId)
                .findFirst();

        if (stampCardRO == null) {
            realm.cancelTransaction();
            return;
        }

        stampCardRO.setOpened(stampCard.isOpened());
        realm.insertOrUpdate(stampCardRO);

        realm.commitTransaction();
    }
}
