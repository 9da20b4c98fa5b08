/*
 * Stored record of one month of a card's transaction history, mapped from JSON by Gson and
 * persisted by Realm. getMonth turns the month string into display form, and getTransactions
 * converts each stored PrepaidCardTransactionRO into a PrepaidCardTransaction for the expandable
 * list. Both read through the realmGet$ accessors rather than the fields, so on a Realm-managed
 * proxy they see the stored values.
 */
package com.tortazo.vpass.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_service_model_PrepaidCardDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * プリペイドカードの取引履歴の詳細
 * Realm object model class.
 * */
public class PrepaidCardDetail extends RealmObject
        implements com_tortazo_vpass_service_model_PrepaidCardDetailRealmProxyInterface {
    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("tranMonth")
    public String tranMonth;

    @Expose
    @SerializedName("availableMonth")
    public String availableMonth;

    @Expose
    @SerializedName("tranList")
    public RealmList<PrepaidCardTransactionRO> tranList;

    /**
     * tranMonth is split after its fourth character, so "123456" becomes "1234.56"; a value
     * shorter than four characters throws StringIndexOutOfBoundsException and a null one throws
     * NullPointerException.
     */
    public String getMonth() {
        return String.format("%s.%s", realmGet$tranMonth().substring(0, 4), realmGet$tranMonth().substring(4));
    }

    /**
     * A new list is built on each call, in the stored order of tranList; a null tranList throws
     * NullPointerException in the loop.
     */
    public List<PrepaidCardTransaction> getTransactions() {
        List<PrepaidCardTransaction> convertPrepaidCardTransactions = new ArrayList<>();

        for (PrepaidCardTransactionRO prepaidCardTransactionRO : (RealmList<PrepaidCardTransactionRO>) realmGet$tranList()) {
            convertPrepaidCardTransactions.add(prepaidCardTransactionRO.convertPrepaidCardTransaction());
        }

        return convertPrepaidCardTransactions;
    }

    /**
     * Realm's generated proxy subclasses take this branch to get their object context; a plain new
     * PrepaidCardDetail() skips it.
     */
    public PrepaidCardDetail() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$availableMonth() {
        return availableMonth;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$tranList() {
        return tranList;
    }

    @Override
    public String realmGet$tranMonth() {
        return tranMonth;
    }

    @Override
    public void realmSet$availableMonth(String availableMonth) {
        this.availableMonth = availableMonth;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$tranList(RealmList tranList) {
        this.tranList = tranList;
    }

    @Override
    public void realmSet$tranMonth(String tranMonth) {
        this.tranMonth = tranMonth;
    }

}
