/*
 * Holds one stamp card usage record, read by Gson from snake_case JSON keys and stored in Realm.
 * Unlike the other fields, index is an int and useAmtMoneyJp a double. A missing or null JSON
 * value therefore leaves them at 0 and 0.0 instead of null. Getters and setters forward to
 * realmGet$/realmSet$, which use the fields on a plain instance and the stored row on a managed
 * proxy.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * スタンプカード明細情報オブジェクト
 */
public class StampCardTransaction extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxyInterface {

    /**
     * Parsed as an int, so a JSON value such as 1.5 makes Gson fail the parse instead of rounding.
     */
    @SerializedName("index")
    @Expose
    public int index;

    @SerializedName("use_date")
    @Expose
    public String useDate;

    @SerializedName("stamp_granting_date")
    @Expose
    public String stampGrantingDate;

    /**
     * Yen amount under the key use_amt_mony_jp. Being a double, 1080 in the JSON is held as
     * 1080.0, and String.valueOf on it gives "1080.0".
     */
    @SerializedName("use_amt_mony_jp")
    @Expose
    public double useAmtMoneyJp;

    @SerializedName("card_name")
    @Expose
    public String cardName;

    /**
     * Only a Realm proxy subclass passes this check and binds itself to its Realm here; plain
     * instances keep field storage.
     */
    public StampCardTransaction() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each accessor goes through realmGet$/realmSet$, so on a managed object the proxy reads and
     * writes the stored row. Setting a value there needs a write transaction.
     */
    public final String getCardName() {
        return realmGet$cardName();
    }

    public final void setCardName(String cardName) {
        realmSet$cardName(cardName);
    }

    public final int getIndex() {
        return realmGet$index();
    }

    public final void setIndex(int index) {
        realmSet$index(index);
    }

    public final String getStampGrantingDate() {
        return realmGet$stampGrantingDate();
    }

    public final void setStampGrantingDate(String stampGrantingDate) {
        realmSet$stampGrantingDate(stampGrantingDate);
    }

    public final double getUseAmtMoneyJp() {
        return realmGet$useAmtMoneyJp();
    }

    public final void setUseAmtMoneyJp(double useAmtMoneyJp) {
        realmSet$useAmtMoneyJp(useAmtMoneyJp);
    }

    public final String getUseDate() {
        return realmGet$useDate();
    }

    public final void setUseDate(String useDate) {
        realmSet$useDate(useDate);
    }

    /**
     * Direct field access for plain instances; the Realm proxy overrides each of these for managed
     * ones.
     */
    @Override
    public String realmGet$cardName() {
        return cardName;
    }

    @Override
    public int realmGet$index() {
        return index;
    }

    @Override
    public String realmGet$stampGrantingDate() {
        return stampGrantingDate;
    }

    @Override
    public double realmGet$useAmtMoneyJp() {
        return useAmtMoneyJp;
    }

    @Override
    public String realmGet$useDate() {
        return useDate;
    }

    @Override
    public void realmSet$cardName(String cardName) {
        this.cardName = cardName;
    }

    @Override
    public void realmSet$index(int index) {
        this.index = index;
    }

    @Override
    public void realmSet$stampGrantingDate(String stampGrantingDate) {
        this.stampGrantingDate = stampGrantingDate;
    }

    @Override
    public void realmSet$useAmtMoneyJp(double useAmtMoneyJp) {
        this.useAmtMoneyJp = useAmtMoneyJp;
    }

    @Override
    public void realmSet$useDate(String useDate) {
        this.useDate = useDate;
    }

}
