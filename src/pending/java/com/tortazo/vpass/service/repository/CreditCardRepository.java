/*
 * Serves credit card data cache-first: cards and billing come from CreditCardDAO when present, and
 * otherwise the request goes to CreditCardAPI with the same callback, so the caller handles both
 * paths through one interface. Settlement account lookups always go to the network. Clearing
 * removes the whole Realm database file.
 */
package com.tortazo.vpass.service.repository;

import com.tortazo.vpass.service.data.local.CreditCardDAO;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.remote.vpass.CreditCardAPI;
import com.tortazo.vpass.service.data.remote.vpass.CreditCardAPIClosure9;
import com.tortazo.vpass.service.data.remote.vpass.request.SettlementAccountRequest;
import com.tortazo.vpass.service.model.CreditCard;
import com.tortazo.vpass.service.model.CreditCardBilling;

import io.realm.Realm;

import java.util.List;

public class CreditCardRepository {

    private static CreditCardRepository instance;

    private CreditCardRepository() {
    }

    public static CreditCardRepository getInstance() {
        if (instance == null) {
            instance = new CreditCardRepository();
        }
        return instance;
    }

    public void loadCreditCards(final CreditCardAPI.ListResultCallback callback) {
        List<CreditCard> creditCards = CreditCardDAO.getInstance().getCreditCards();
        // An empty cached list counts as missing, so zero cards triggers a remote fetch just as
        // null does.
        if (creditCards != null && creditCards.size() != 0) {
            callback.onListLoaded(creditCards);
        } else {
            CreditCardAPI.getInstance().getMultiCardList(callback);
        }
    }

    public void loadCreditCardBilling(String cardIdentifyKey, int index, final CreditCardAPI.DetailResultCallback callback) {
        // An empty key skips the cache and goes straight to the API; a null key throws
        // NullPointerException on isEmpty.
        if (!cardIdentifyKey.isEmpty()) {
            CreditCardBilling billing = CreditCardDAO.getInstance().findBilling(cardIdentifyKey, index);
            if (billing == null) {
                CreditCardAPI.getInstance().getCardDetails(cardIdentifyKey, index, callback);
            } else {
                callback.onDetailLoaded(billing);
            }
        } else {
            CreditCardAPI.getInstance().getCardDetails(cardIdentifyKey, index, callback);
        }
    }

    public void loadSettlementAccount(final CreditCardAPI.SettlementAccountCallback callback, CreditCard card) {
        if (card == null) {
            callback.onAccountError();
            return;
        }
        CreditCardAPI api = CreditCardAPI.getInstance();
        SettlementAccountRequest request = new SettlementAccountRequest(card.globalId);
        // The request is enqueued asynchronously under version "v1", and its result reaches the
        // callback through CreditCardAPIClosure9.
        api.service.getSettlementAccount("v1", request).enqueue(new CreditCardAPIClosure9(api, callback));
    }

    // Realm を閉じてデータベースファイルごと削除する
    public void clearCreditCardData() {
        CreditCardDAO.getInstance();
        RealmManager manager = RealmManager.instance;
        // The shared Realm is closed before deletion because Realm will not delete a file that
        // still has open instances.
        manager.realm.close();
        Realm.deleteRealm(RealmManager.getConfiguration(manager, true));
    }

    public boolean hasMultipleCards() {
        List<CreditCard> creditCards = CreditCardDAO.getInstance().getCreditCards();
        // Null or a single card gives false; two or more cards give true.
        return creditCards != null && creditCards.size() > 1;
    }

}
