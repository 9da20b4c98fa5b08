/*
 * Stored record of one prepaid card from the card list response, mapped from JSON by Gson and
 * persisted by Realm with id as primary key. The fields are private and every public getter and
 * setter delegates to a realmGet$ or realmSet$ method, so on a Realm-managed proxy reads and
 * writes reach the stored object rather than these fields. covertPrepaidCard copies the record
 * into the display model PrepaidCard, which PrepaidCardList uses both to build its sorted card
 * list and to count active cards; PrepaidCard also has a constructor that copies from this class
 * through the public getters.
 */
package com.tortazo.vpass.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_tortazo_vpass_service_model_PrepaidCardRORealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * プリペイドカード
 *
 * Realm object model class.
 * */
public class PrepaidCardRO extends RealmObject
        implements com_tortazo_vpass_service_model_PrepaidCardRORealmProxyInterface {
    /**
     * As primary key, id identifies the card inside Realm, so two stored cards cannot share an id;
     * the same value later becomes the sort key in PrepaidCardList.getCardList.
     */
    @Expose
    @SerializedName("id")
    @PrimaryKey
    private int id;

    /**
     * Copied unchanged into PrepaidCard, where only the value 1 makes isActive return true.
     */
    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * The JSON key member_family_flg is read into this int.
     */
    @Expose
    @SerializedName("member_family_flg")
    private int memberFamilyFlag;

    @Expose
    @SerializedName("currency")
    private String currency;

    /**
     * Kept as a string exactly as received; formatting happens in PrepaidCard.getFormattedBalance.
     */
    @Expose
    @SerializedName("balance")
    private String balance;

    @Expose
    @SerializedName("chargeable_amount")
    private String chargeableAmount;

    @Expose
    @SerializedName("error_code")
    private String errorCode;

    /**
     * The JSON key error_description fills errorMessage, so the Java name and the wire name
     * differ.
     */
    @Expose
    @SerializedName("error_description")
    private String errorMessage;

    /**
     * Realm's generated proxy subclasses take this branch to get their object context; a plain new
     * PrepaidCardRO() skips it.
     */
    public PrepaidCardRO() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each of the nine stored fields is copied one by one into a new PrepaidCard titled with the
     * card name and with null child items; selected keeps its default false. The result is a
     * separate object, so changing it never writes back to the Realm record, and each call returns
     * a new one.
     */
    public PrepaidCard covertPrepaidCard() {
        PrepaidCard prepaidCard = new PrepaidCard(realmGet$name(), null);
        prepaidCard.id = realmGet$id();
        prepaidCard.status = realmGet$status();
        prepaidCard.name = realmGet$name();
        prepaidCard.memberFamilyFlag = realmGet$memberFamilyFlag();
        prepaidCard.currency = realmGet$currency();
        prepaidCard.balance = realmGet$balance();
        prepaidCard.chargeableAmount = realmGet$chargeableAmount();
        prepaidCard.errorCode = realmGet$errorCode();
        prepaidCard.errorMessage = realmGet$errorMessage();
        return prepaidCard;
    }

    /**
     * The realmGet$ and realmSet$ methods implement the generated proxy interface; on a plain
     * object they only touch the fields, while a managed proxy overrides them to read and write
     * the database.
     */
    @Override
    public String realmGet$balance() {
        return balance;
    }

    @Override
    public String realmGet$chargeableAmount() {
        return chargeableAmount;
    }

    @Override
    public String realmGet$currency() {
        return currency;
    }

    @Override
    public String realmGet$errorCode() {
        return errorCode;
    }

    @Override
    public String realmGet$errorMessage() {
        return errorMessage;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$memberFamilyFlag() {
        return memberFamilyFlag;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$balance(String balance) {
        this.balance = balance;
    }

    @Override
    public void realmSet$chargeableAmount(String chargeableAmount) {
        this.chargeableAmount = chargeableAmount;
    }

    @Override
    public void realmSet$currency(String currency) {
        this.currency = currency;
    }

    @Override
    public void realmSet$errorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public void realmSet$errorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$memberFamilyFlag(int memberFamilyFlag) {
        this.memberFamilyFlag = memberFamilyFlag;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    /**
     * The public accessors below call realmGet$ and realmSet$ instead of the fields so that on a
     * managed proxy they see and change the stored values.
     */
    public String getCurrency() {
        return realmGet$currency();
    }

    public void setCurrency(String currency) {
        realmSet$currency(currency);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getName() {
        return realmGet$name();
    }

    /**
     * On a managed object Realm does not allow a primary key to change after creation, so this is
     * only for objects not yet stored.
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setMemberFamilyFlag(int memberFamilyFlag) {
        realmSet$memberFamilyFlag(memberFamilyFlag);
    }

    public int getMemberFamilyFlag() {
        return realmGet$memberFamilyFlag();
    }

    public void setBalance(String balance) {
        realmSet$balance(balance);
    }

    public String getBalance() {
        return realmGet$balance();
    }

    public void setChargeableAmount(String chargeableAmount) {
        realmSet$chargeableAmount(chargeableAmount);
    }

    public String getChargeableAmount() {
        return realmGet$chargeableAmount();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setErrorMessage(String errorMessage) {
        realmSet$errorMessage(errorMessage);
    }

    public String getErrorMessage() {
        return realmGet$errorMessage();
    }

    public void setErrorCode(String errorCode) {
        realmSet$errorCode(errorCode);
    }

    public String getErrorCode() {
        return realmGet$errorCode();
    }


}
