/*
 * Stored record of one transaction in a month's history, mapped from JSON by Gson, persisted by
 * Realm and held in PrepaidCardDetail.tranList. SerializedName maps the short API keys onto
 * descriptive field names, and every value is kept as the string received.
 * convertPrepaidCardTransaction copies the record into the display model PrepaidCardTransaction,
 * reading through the realmGet$ accessors so a managed proxy supplies the stored values. No field
 * is a primary key, so a row is told apart only by its place in the parent list.
 */
package com.tortazo.vpass.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_service_model_PrepaidCardTransactionRORealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * プリペイドカードの取引履歴
 * Realm object model class.
 * */
public class PrepaidCardTransactionRO extends RealmObject
        implements com_tortazo_vpass_service_model_PrepaidCardTransactionRORealmProxyInterface {
    /**
     * The JSON key tranDate fills this; PrepaidCardTransaction.getFormattedDate expects it in
     * yyyyMMdd form.
     */
    @Expose
    @SerializedName("tranDate")
    private String date;

    /**
     * tranDesc becomes the description, which also serves as the group title of the converted row.
     */
    @Expose
    @SerializedName("tranDesc")
    private String description;

    /**
     * tranCcy is the currency of the transaction itself, kept apart from the payment currency read
     * from chbillCcy.
     */
    @Expose
    @SerializedName("tranCcy")
    private String currency;

    /**
     * tranAmt is kept as a string and formatted later by
     * PrepaidCardTransaction.getFormattedAmount.
     */
    @Expose
    @SerializedName("tranAmt")
    private String amount;

    @Expose
    @SerializedName("tranFee")
    private String fee;

    @Expose
    @SerializedName("atmFee")
    private String atmFee;

    /**
     * xchgFee fills exchangeFee.
     */
    @Expose
    @SerializedName("xchgFee")
    private String exchangeFee;

    /**
     * chbillCcy fills paymentCurrency; an empty value or JPY makes getFormattedCurrencyInfo return
     * an empty string.
     */
    @Expose
    @SerializedName("chbillCcy")
    private String paymentCurrency;

    /**
     * tranAmtChbillCcy is the amount in the payment currency and is shown through
     * Utils.formatDecimalString next to that currency.
     */
    @Expose
    @SerializedName("tranAmtChbillCcy")
    private String paymentAmount;

    @Expose
    @SerializedName("tranFeeChbillCcy")
    private String paymentFee;

    /**
     * xchgRate is stored as text and never parsed here.
     */
    @Expose
    @SerializedName("xchgRate")
    private String exchangeRate;

    @Expose
    @SerializedName("settleStatus")
    private String settleStatus;

    /**
     * authNo fills approvalNumber, so the Java name and the wire name differ.
     */
    @Expose
    @SerializedName("authNo")
    private String approvalNumber;

    @Expose
    @SerializedName("remarks")
    private String remarks;

    @Expose
    @SerializedName("activityType")
    private String activityType;

    @Expose
    @SerializedName("transactionType")
    private String transactionType;

    /**
     * Realm's generated proxy subclasses take this branch to get their object context; a plain new
     * PrepaidCardTransactionRO() skips it.
     */
    public PrepaidCardTransactionRO() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * All sixteen fields are copied one by one into a new PrepaidCardTransaction titled with the
     * description and with null child items. The result is a separate object, so changes to it
     * never reach the Realm record, and each call returns a new one; a field added here must also
     * be added to PrepaidCardTransaction.
     */
    public PrepaidCardTransaction convertPrepaidCardTransaction() {
        PrepaidCardTransaction prepaidCardTransaction = new PrepaidCardTransaction(realmGet$description(), null);
        prepaidCardTransaction.date = realmGet$date();
        prepaidCardTransaction.description = realmGet$description();
        prepaidCardTransaction.currency = realmGet$currency();
        prepaidCardTransaction.amount = realmGet$amount();
        prepaidCardTransaction.fee = realmGet$fee();
        prepaidCardTransaction.atmFee = realmGet$atmFee();
        prepaidCardTransaction.exchangeFee = realmGet$exchangeFee();
        prepaidCardTransaction.paymentCurrency = realmGet$paymentCurrency();
        prepaidCardTransaction.paymentAmount = realmGet$paymentAmount();
        prepaidCardTransaction.paymentFee = realmGet$paymentFee();
        prepaidCardTransaction.exchangeRate = realmGet$exchangeRate();
        prepaidCardTransaction.settleStatus = realmGet$settleStatus();
        prepaidCardTransaction.approvalNumber = realmGet$approvalNumber();
        prepaidCardTransaction.remarks = realmGet$remarks();
        prepaidCardTransaction.activityType = realmGet$activityType();
        prepaidCardTransaction.transactionType = realmGet$transactionType();

        return prepaidCardTransaction;
    }

    /**
     * The realmGet$ and realmSet$ methods implement the generated proxy interface; on a plain
     * object they only touch the fields, while a managed proxy overrides them to read and write
     * the database.
     */
    @Override
    public String realmGet$activityType() {
        return activityType;
    }

    @Override
    public String realmGet$amount() {
        return amount;
    }

    @Override
    public String realmGet$approvalNumber() {
        return approvalNumber;
    }

    @Override
    public String realmGet$atmFee() {
        return atmFee;
    }

    @Override
    public String realmGet$currency() {
        return currency;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$exchangeFee() {
        return exchangeFee;
    }

    @Override
    public String realmGet$exchangeRate() {
        return exchangeRate;
    }

    @Override
    public String realmGet$fee() {
        return fee;
    }

    @Override
    public String realmGet$paymentAmount() {
        return paymentAmount;
    }

    @Override
    public String realmGet$paymentCurrency() {
        return paymentCurrency;
    }

    @Override
    public String realmGet$paymentFee() {
        return paymentFee;
    }

    @Override
    public String realmGet$remarks() {
        return remarks;
    }

    @Override
    public String realmGet$settleStatus() {
        return settleStatus;
    }

    @Override
    public String realmGet$transactionType() {
        return transactionType;
    }

    @Override
    public void realmSet$activityType(String activityType) {
        this.activityType = activityType;
    }

    @Override
    public void realmSet$amount(String amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$approvalNumber(String approvalNumber) {
        this.approvalNumber = approvalNumber;
    }

    @Override
    public void realmSet$atmFee(String atmFee) {
        this.atmFee = atmFee;
    }

    @Override
    public void realmSet$currency(String currency) {
        this.currency = currency;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$exchangeFee(String exchangeFee) {
        this.exchangeFee = exchangeFee;
    }

    @Override
    public void realmSet$exchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    @Override
    public void realmSet$fee(String fee) {
        this.fee = fee;
    }

    @Override
    public void realmSet$paymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    @Override
    public void realmSet$paymentCurrency(String paymentCurrency) {
        this.paymentCurrency = paymentCurrency;
    }

    @Override
    public void realmSet$paymentFee(String paymentFee) {
        this.paymentFee = paymentFee;
    }

    @Override
    public void realmSet$remarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public void realmSet$settleStatus(String settleStatus) {
        this.settleStatus = settleStatus;
    }

    @Override
    public void realmSet$transactionType(String transactionType) {
        this.transactionType = transactionType;
    }

}
