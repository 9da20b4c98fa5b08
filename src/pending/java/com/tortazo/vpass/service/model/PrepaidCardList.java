/*
 * Stored response of the prepaid card list, mapped from JSON by Gson and persisted by Realm,
 * holding a total balance string and the cards as PrepaidCardRO. getCardList converts the cards
 * into PrepaidCard groups sorted by id for the expandable list, getTotalBalance formats the total,
 * and hasMultiPrepaidCard counts the active cards. Every read goes through the realmGet$ accessors
 * so a managed proxy supplies the stored values.
 */
package com.tortazo.vpass.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.common.Utils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_service_model_PrepaidCardListRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * プリペイドカードの一覧
 * Realm object model class.
 * */
public class PrepaidCardList extends RealmObject
        implements com_tortazo_vpass_service_model_PrepaidCardListRealmProxyInterface {
    @Expose
    @SerializedName("total_balance")
    public String totalBalance;

    @Expose
    @SerializedName("multiple_card_list")
    public RealmList<PrepaidCardRO> multipleCardList;

    /**
     * データ取得異常時これを口座残高とする
     */
    public static final String DATA_LOAD_FAILURE_AMOUNT = "-";

    /**
     * プリペイドカード一覧取得APIレスポンスから
     * ExpandableRecyclerViewに必要なMultiple Objectに変換する
     * @return List<* extends ExpandableGroup> groups
     */
    public List<PrepaidCard> getCardList() {
        List<PrepaidCard> groups = new ArrayList<>();
        // A null or empty card list gives an empty list instead of throwing, so callers can
        // iterate the result without a check.
        if (realmGet$multipleCardList() == null || realmGet$multipleCardList().size() == 0) return groups;
        for (PrepaidCardRO prepaidCardRO : (RealmList<PrepaidCardRO>) realmGet$multipleCardList()) {
            groups.add(prepaidCardRO.covertPrepaidCard());
        }
        // Ascending by id, e.g. ids 3, 1, 2 come out as 1, 2, 3; comparing rather than subtracting
        // the ints keeps the result right for ids of opposite sign, and Collections.sort is
        // stable, so equal ids keep their stored order.
        Collections.sort(groups, (prepaidCard, t1) -> {
            if (prepaidCard.id < t1.id) return -1;
            if (prepaidCard.id > t1.id) return 1;
            return 0;
        });
        return groups;
    }

    public String getTotalBalance() {
        // The raw total is formatted on each call; what a null or non-numeric total gives depends
        // on Utils.formatNumberString.
        return Utils.formatNumberString(realmGet$totalBalance());
    }

    public boolean hasMultiPrepaidCard() {

        int validCardCount = 0;
        // A list of zero or one card skips the loop and returns false; otherwise each card is
        // converted just to ask isActive, so statuses 1, 0, 1 count 2 and give true, while 1, 0
        // count 1 and give false.
        if (realmGet$multipleCardList() != null && realmGet$multipleCardList().size() > 1) {
            for (PrepaidCardRO prepaidCardRO : (RealmList<PrepaidCardRO>) realmGet$multipleCardList()) {
                if (prepaidCardRO.covertPrepaidCard().isActive()) {
                    validCardCount += 1;
                }
            }
        }

        return validCardCount > 1;
    }

    /**
     * Realm's generated proxy subclasses take this branch to get their object context.
     */
    public PrepaidCardList() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RealmList realmGet$multipleCardList() {
        return multipleCardList;
    }

    @Override
    public String realmGet$totalBalance() {
        return totalBalance;
    }

    @Override
    public void realmSet$multipleCardList(RealmList multipleCardList) {
        this.multipleCardList = multipleCardList;
    }

    @Override
    public void realmSet$totalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

}
