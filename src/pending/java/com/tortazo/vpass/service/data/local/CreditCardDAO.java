/*
 * Reads and updates credit card data in the in-memory Realm, with most methods working on the card
 * flagged operationCard. Top-screen information and billing pages are attached to that card:
 * saveTopInformation and addBilling write them, and getTopCard and findBilling read them back.
 * getCreditCards copies every stored card into a model field by field and numbers sortIndex in
 * result order. Lookups return null when no matching card exists.
 */
package com.tortazo.vpass.service.data.local;

import com.tortazo.vpass.service.model.CreditCard;
import com.tortazo.vpass.service.model.CreditCardBilling;
import com.tortazo.vpass.service.model.TopCard;
import com.tortazo.vpass.service.model.db.CreditCardBillingRO;
import com.tortazo.vpass.service.model.db.CreditCardRO;
import com.tortazo.vpass.service.model.db.TopInformationRO;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class CreditCardDAO {
    private static CreditCardDAO instance;

    private CreditCardDAO() {
        // Constructor hidden because this is a singleton
    }

    /**
     * Creates the single instance on the first call and returns that same instance on later calls.
     */
    public static CreditCardDAO getInstance() {
        if (instance == null) {
            instance = new CreditCardDAO();
        }
        return instance;
    }

    public CreditCard findCreditCard(String globalId) {
        Realm memoryRealm = RealmManager.INSTANCE.getMemoryRealm();
        CreditCardRO creditCardRO =
                memoryRealm.where(CreditCardRO.class)
                        .equalTo("globalId", globalId)
                        .findFirst();

        if (creditCardRO != null) {
            return new CreditCard(creditCardRO);
        }

        return null;
    }

    public void saveTopInformation(TopCard topCard) {
        Realm memoryRealm = RealmManager.INSTANCE.getMemoryRealm();
        // The write happens only when the operation card also has topCard's cardName; otherwise
        // nothing is stored and no error is raised.
        CreditCardRO creditCardRO =
                memoryRealm.where(CreditCardRO.class)
                        .equalTo("operationCard", true).and()
                        .equalTo("cardName", topCard.cardName)
                        .findFirst();
        if (creditCardRO != null) {
            memoryRealm.beginTransaction();
            // Each call creates a new TopInformationRO inside the transaction, fills it from
            // topCard and links it to the card through setTopInfo.
            TopInformationRO informationRO = memoryRealm.createObject(TopInformationRO.class);
            informationRO.setValues(topCard);
            creditCardRO.setTopInfo(informationRO);
            memoryRealm.commitTransaction();
        }
    }

    /**
     * month must be at least six characters long, or substring throws; only its first six
     * characters are compared with period, so an eight-character month matches on its first six.
     */
    public CreditCardBilling findBilling(String month, int nextRowNo) {
        Realm memoryRealm = RealmManager.INSTANCE.getMemoryRealm();
        CreditCardRO creditCardRO =
                memoryRealm.where(CreditCardRO.class).equalTo("operationCard", true).findFirst();
        if (creditCardRO == null) {
            return null;
        }

        RealmList<CreditCardBillingRO> billingList = creditCardRO.getBillingList();
        RealmResults<CreditCardBillingRO> billingROS =
                billingList.where()
                        .equalTo("period", month.substring(0,6)).and()
                        .greaterThan("nextRowNo", nextRowNo)
                        .findAll();

        CreditCardBilling result = null;
        // Takes the first page in list order whose nextRowNo is greater than the argument. With
        // pages numbered 0, 50 and 100 and an argument of 0, the page numbered 50 is returned;
        // null if none qualifies.
        if (billingROS.size() > 0) {
            result = new CreditCardBilling(creditCardRO.getCardName(), billingROS.get(0));
        }
        return result;
    }

    public void addBilling(CreditCardBilling billing) {
        Realm memoryRealm = RealmManager.INSTANCE.getMemoryRealm();
        CreditCardRO creditCardRO =
                memoryRealm.where(CreditCardRO.class).equalTo("operationCard", true).findFirst();

        if (creditCardRO != null) {
            memoryRealm.beginTransaction();

            RealmList<CreditCardBillingRO> billingList = creditCardRO.getBillingList();
            // The page is appended with no check for an existing page with the same period and
            // nextRowNo, so repeated calls store copies that findBilling resolves by list order.
            billingList.add(new CreditCardBillingRO(billing));

            memoryRealm.commitTransaction();
        }
    }


    public List<CreditCard> getCreditCards() {
        Realm memoryRealm = RealmManager.INSTANCE.getMemoryRealm();
        RealmResults<CreditCardRO> creditCardROs = memoryRealm.where(CreditCardRO.class).findAll();
        if (creditCardROs != null) {
            List<CreditCard> creditCards = new ArrayList<>();
            // i gives each card a sortIndex equal to its position in the query results, starting
            // at 0.
            int i = 0;

            for (CreditCardRO creditCardRO : creditCardROs) {
                CreditCard card = new CreditCard(creditCardRO.getCardName());
                card.cardName = card.cardName;
                card.cardCompanyCode = creditCardRO.getCardCompanyCode();
                card.cardImageFilePath = creditCardRO.getCardImageFilePath();
                card.cardIdentifyKey = creditCardRO.getCardIdentifyKey();
                card.cardKind = creditCardRO.getCardKind();
                card.globalId = creditCardRO.getGlobalId();
                card.googlePay = creditCardRO.isGooglePay();
                card.memberCode = creditCardRO.getMemberCode();
                card.operationCard = creditCardRO.isOperationCard();
                card.sortIndex = i;
                card.teikeiCode = creditCardRO.getTeikeiCode();
                card.teikeiCompany1 = creditCardRO.getTeikeiCompany1();
                card.teikeiCompany2 = creditCardRO.getTeikeiCompany2();
                card.zokugaraCode = creditCardRO.getZokugaraCode();
                card.maskedCardNumber = creditCardRO.getCardBrand();
                creditCards.add(card);
                i++;
            }
            return creditCards;
        }

        return null;
    }

    public CreditCard getOperationCard() {
        Realm memoryRealm = RealmManager.INSTANCE.getMemoryRealm();
        // Returns the first card flagged operationCard, or null if none is flagged.
        CreditCardRO selectedCardRO =
                memoryRealm.where(CreditCardRO.class)
                        .equalTo("operationCard", true).findFirst();
        if (selectedCardRO != null) {
            return new CreditCard(selectedCardRO);
        }
        return null;
    }

    public TopCard getTopCard() {
        Realm memoryRealm = RealmManager.INSTANCE.getMemoryRealm();
        CreditCardRO selectedCardRO =
                memoryRealm.where(CreditCardRO.class)
                        .equalTo("operationCard", true).findFirst();
        // Null unless an operation card exists and top information has been stored for it.
        if (selectedCardRO != null && selectedCardRO.getTopInformation() != null) {
            return new TopCard(selectedCardRO);
        }
        return null;
    }
}
