/*
 * Manages prepaid card data in the in-memory Realm: one PrepaidCardList that holds cards, plus
 * PrepaidCardDetail and PrepaidCardRO records looked up by id. deletePrepaidCard removes one
 * card's records and clears the cached total balance, all in a single transaction.
 * getPrepaidCardList returns the stored list unchanged.
 */
package com.tortazo.vpass.service.data.local;

import com.tortazo.vpass.service.model.PrepaidCard;
import com.tortazo.vpass.service.model.PrepaidCardDetail;
import com.tortazo.vpass.service.model.PrepaidCardList;
import com.tortazo.vpass.service.model.PrepaidCardRO;

import io.realm.Realm;
import io.realm.RealmResults;

public class PrepaidCardDAO {
    private static PrepaidCardDAO instance;

    private PrepaidCardDAO() {
        // Constructor hidden because this is a singleton
    }

    /**
     * Creates the single instance on the first call and returns that same instance on later calls.
     */
    public static PrepaidCardDAO getInstance() {
        if (instance == null) {
            instance = new PrepaidCardDAO();
        }
        return instance;
    }

    public void deletePrepaidCard(int id) {
        Realm memoryRealm = RealmManager.INSTANCE.getMemoryRealm();
        memoryRealm.beginTransaction();

        // Detail ids are stored as strings, so the int id is converted here, while PrepaidCard and
        // PrepaidCardRO ids are compared as ints.
        RealmResults<PrepaidCardDetail> detail =
                memoryRealm.where(PrepaidCardDetail.class)
                        .equalTo("id", String.valueOf(id))
                        .findAll();
        if (detail != null) {
            detail.deleteAllFromRealm();
        }

        PrepaidCardList prepaidCardList =
                memoryRealm.where(PrepaidCardList.class).findFirst();
        // The total balance is cleared whenever a list exists, even when no card matches id.
        if (prepaidCardList != null) {
            // 合計残高の削除
            prepaidCardList.setTotalBalance(null);

            // カードの削除
            int cardCount = prepaidCardList.getCardList().size();
            // cardCount starts at the list size and drops by one only at the first matching card.
            // A one-card list whose card matches reaches 0 and the whole list is deleted; a
            // two-card list reaches 1 and stays.
            for (PrepaidCard prepaidCard : prepaidCardList.getCardList()) {
                if (prepaidCard.id == id) {
                    RealmResults<PrepaidCardRO> detailROs =
                            memoryRealm.where(PrepaidCardRO.class)
                                    .equalTo("id", id)
                                    .findAll();
                    detailROs.deleteAllFromRealm();
                    cardCount--;
                    break;
                }
            }
            if (cardCount <= 0) {
                prepaidCardList.deleteFromRealm();
            }
        }

        memoryRealm.commitTransaction();
    }

    public PrepaidCardList getPrepaidCardList() {
        Realm memoryRealm = RealmManager.INSTANCE.getMemoryRealm();
        // Returns the managed object itself, or null when no list is stored.
        PrepaidCardList result = memoryRealm.where(PrepaidCardList.class).findFirst();
        return result;
    }
}
