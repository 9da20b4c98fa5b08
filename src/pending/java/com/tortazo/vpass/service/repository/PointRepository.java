/*
 * Serves point balances for the operation card, answering from the local cache when it holds a
 * record and otherwise through the point APIs. It also checks whether that card qualifies for a
 * point program. Both getters report only through the callback, and they do so synchronously on a
 * cache hit.
 */
package com.tortazo.vpass.service.repository;

import com.tortazo.vpass.service.data.VpassPreference;
import com.tortazo.vpass.service.data.local.CommonPointDAO;
import com.tortazo.vpass.service.data.local.CreditCardDAO;
import com.tortazo.vpass.service.data.local.WPointDAO;
import com.tortazo.vpass.service.data.remote.vpass.CommonPointAPI;
import com.tortazo.vpass.service.data.remote.vpass.WPointAPI;
import com.tortazo.vpass.service.model.CommonPoint;
import com.tortazo.vpass.service.model.CreditCard;
import com.tortazo.vpass.service.model.WPoint;

import io.realm.internal.Util;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PointRepository {

    private static PointRepository instance;

    /**
     * Creates the single instance on first call and reuses it afterwards.
     */
    public static PointRepository getInstance() {
        if (instance == null) {
            instance = new PointRepository();
        }
        return instance;
    }

    private PointRepository() {
    }

    /**
     * Null or empty numbers count as invalid; any other number is valid only when it starts with
     * "01", so "0123" passes and "0223" does not.
     */
    public boolean isInvalidCardNumber(String cardNumber) {
        if (Util.isEmptyString(cardNumber)) {
            return true;
        }

        return !cardNumber.startsWith("01");
    }

    /**
     * An empty key skips the cache and fetches with needRefresh false. A non-empty key with no
     * cached point fetches with the refresh setting from preferences.
     */
    public void getCommonPoint(@NotNull String cardIdentifyKey, CommonPointAPI.ResultCallback callback) {
        boolean needRefresh = false;
        if (!Util.isEmptyString(cardIdentifyKey)) {
            CommonPointDAO commonPointDAO = CommonPointDAO.getInstance();
            CommonPoint point = commonPointDAO.findCommonPoint(cardIdentifyKey);
            if (point != null) {
                callback.onCommonPointLoaded(point);
                return;
            }
            needRefresh = VpassPreference.getInstance().isPointRefresh();
        }

        // The shared API object is created on first use and kept in its static field.
        if (CommonPointAPI.instance == null) {
            CommonPointAPI.instance = new CommonPointAPI();
        }
        CommonPointAPI.instance.fetchCommonPoint(cardIdentifyKey, callback, needRefresh);
    }

    public void getWPoint(WPointAPI.ResultCallback callback) {
        CreditCardRepository.getInstance();
        // With no operation card set, the key is null and the point is fetched from the network.
        CreditCard operationCard = CreditCardDAO.getInstance().getOperationCard();
        String cardIdentifyKey = operationCard != null ? operationCard.cardIdentifyKey : null;

        boolean needRefresh = false;
        // Uses the same cache-then-fetch order as getCommonPoint, keyed by the operation card.
        if (!Util.isEmptyString(cardIdentifyKey)) {
            WPointDAO wPointDAO = WPointDAO.getInstance();
            WPoint point = wPointDAO.findPointByCardKey(cardIdentifyKey);
            if (point != null) {
                callback.onPointsLoaded(point);
                return;
            }
            needRefresh = VpassPreference.getInstance().isPointRefresh();
        }

        if (WPointAPI.instance == null) {
            WPointAPI.instance = new WPointAPI();
        }
        WPointAPI.instance.fetchPointDetails(cardIdentifyKey, callback, needRefresh);
    }

    /**
     * Every check must pass, in this order: an operation card is set, the preference flag is on,
     * the allowed list is non-empty, member code is "1", zokugara code is "0", card kind is
     * anything but "62", and the company, teikei and teikeiCompany1 codes are non-null. The first
     * failed check returns false.
     */
    public boolean isEligibleForPoint() {
        CreditCardRepository.getInstance();
        CreditCard card = CreditCardDAO.getInstance().getOperationCard();

        if (card == null ) {
            return false;
        }

        VpassPreference preference = VpassPreference.getInstance();
        if (!preference.isMyshopEnabled()) {
            return false;
        }

        List<String> cardCompanyCodeTeikeiCodeTeikeiCompany1List = preference.getMyshopCardList();
        if (cardCompanyCodeTeikeiCodeTeikeiCompany1List == null || cardCompanyCodeTeikeiCodeTeikeiCompany1List.isEmpty()) {
            return false;
        }

        String memberCode = card.memberCode;
        if (memberCode == null || !memberCode.equals("1")) {
            return false;
        }

        String zokugaraCode = card.zokugaraCode;
        if (zokugaraCode == null || !zokugaraCode.equals("0")) {
            return false;
        }

        String cardKind = card.cardKind;
        if (cardKind == null || cardKind.equals("62")) {
            return false;
        }

        String cardCompanyCode = card.cardCompanyCode;
        if (cardCompanyCode == null) {
            return false;
        }

        String teikeiCode = card.teikeiCode;
        if (teikeiCode == null) {
            return false;
        }

        String teikeiCompany1 = card.teikeiCompany1;
        if (teikeiCompany1 == null) {
            return false;
        }

        // The three codes are joined with no separator, so "A", "B" and "C" give "ABC", which must
        // equal one list entry exactly.
        String cardCompanyCodeTeikeiCodeTeikeiCompany1 = String.format("%s%s%s", cardCompanyCode, teikeiCode, teikeiCompany1);

        return (cardCompanyCodeTeikeiCodeTeikeiCompany1List.indexOf(cardCompanyCodeTeikeiCodeTeikeiCompany1) > -1);
    }


}
