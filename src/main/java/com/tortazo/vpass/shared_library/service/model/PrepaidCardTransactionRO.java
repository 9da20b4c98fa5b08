/*
 * Carries one prepaid card transaction from a JSON response into Realm storage and back out as a
 * PrepaidCardTransaction. Gson fills the public fields using the keys named in @SerializedName.
 * Every value, amounts and rates included, stays a String, with no parsing or validation. The
 * public getters and setters never touch the fields directly; they go through the
 * realmGet$/realmSet$ pairs. Those read or write the field on a plain instance, and a managed
 * Realm proxy overrides them to reach the stored row. convertPrepaidCardTransaction reads through
 * the same accessors, so it works the same way on a plain object and on a managed one.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * プリペイドカード情報オブジェクト
 */
public class PrepaidCardTransactionRO extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxyInterface {

    /**
     * Raw tranDate string with no format check; conversion hands it to setTransactionDate
     * unchanged.
     */
    @SerializedName("tranDate")
    @Expose
    public String date;

    /**
     * Amount exactly as received in tranAmt. A null or blank value is rejected neither here nor in
     * conversion, which copies it to setAmount.
     */
    @SerializedName("tranAmt")
    @Expose
    public String amount;

    /**
     * Conversion copies this value to setNote; the currency code on the result comes from
     * paymentCurrency instead.
     */
    @SerializedName("tranCcy")
    @Expose
    public String currency;

    /**
     * Read from tranAmtChbillCcy; conversion passes it to setForeignAmount.
     */
    @SerializedName("tranAmtChbillCcy")
    @Expose
    public String paymentAmount;

    /**
     * Read from chbillCcy; conversion passes this field, not currency, to setCurrencyCode.
     */
    @SerializedName("chbillCcy")
    @Expose
    public String paymentCurrency;

    /**
     * Read from tranFee; conversion passes it to setShopCode.
     */
    @SerializedName("tranFee")
    @Expose
    public String fee;

    @SerializedName("tranFeeChbillCcy")
    @Expose
    public String paymentFee;

    /**
     * settleStatus, transactionType and activityType are free strings with no enum or check.
     * Conversion sends them to setBillingMonth, setPaymentMethod and setForeignAmountLabel.
     */
    @SerializedName("settleStatus")
    @Expose
    public String settleStatus;

    @SerializedName("transactionType")
    @Expose
    public String transactionType;

    @SerializedName("activityType")
    @Expose
    public String activityType;

    @SerializedName("tranDesc")
    @Expose
    public String description;

    @SerializedName("atmFee")
    @Expose
    public String atmFee;

    /**
     * Read from authNo; conversion passes it to setSettlementDate.
     */
    @SerializedName("authNo")
    @Expose
    public String approvalNumber;

    @SerializedName("xchgFee")
    @Expose
    public String exchangeFee;

    /**
     * Kept as text, so a rate such as "145.20" keeps its exact digits; conversion passes it to
     * setMemo.
     */
    @SerializedName("xchgRate")
    @Expose
    public String exchangeRate;

    /**
     * Conversion passes remarks to setSubtitle.
     */
    @SerializedName("remarks")
    @Expose
    public String remarks;

    /**
     * Realm builds managed objects as proxy subclasses, so only those pass this test, and
     * injecting the object context binds the proxy to its Realm before any accessor runs.
     * Instances made with new, or by Gson through this no-arg constructor, skip the call and keep
     * plain field storage.
     */
    public PrepaidCardTransactionRO() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter and setter forwards to its realmGet$/realmSet$ accessor instead of the field, so
     * on a managed object the proxy's override decides where the value comes from or goes to.
     */
    public final String getActivityType() {
        return realmGet$activityType();
    }

    public final void setActivityType(String activityType) {
        realmSet$activityType(activityType);
    }

    public final String getAmount() {
        return realmGet$amount();
    }

    public final void setAmount(String amount) {
        realmSet$amount(amount);
    }

    public final String getApprovalNumber() {
        return realmGet$approvalNumber();
    }

    public final void setApprovalNumber(String approvalNumber) {
        realmSet$approvalNumber(approvalNumber);
    }

    public final String getAtmFee() {
        return realmGet$atmFee();
    }

    public final void setAtmFee(String atmFee) {
        realmSet$atmFee(atmFee);
    }

    public final String getCurrency() {
        return realmGet$currency();
    }

    public final void setCurrency(String currency) {
        realmSet$currency(currency);
    }

    public final String getDate() {
        return realmGet$date();
    }

    public final void setDate(String date) {
        realmSet$date(date);
    }

    public final String getDescription() {
        return realmGet$description();
    }

    public final void setDescription(String description) {
        realmSet$description(description);
    }

    public final String getExchangeFee() {
        return realmGet$exchangeFee();
    }

    public final void setExchangeFee(String exchangeFee) {
        realmSet$exchangeFee(exchangeFee);
    }

    public final String getExchangeRate() {
        return realmGet$exchangeRate();
    }

    public final void setExchangeRate(String exchangeRate) {
        realmSet$exchangeRate(exchangeRate);
    }

    public final String getFee() {
        return realmGet$fee();
    }

    public final void setFee(String fee) {
        realmSet$fee(fee);
    }

    public final String getPaymentAmount() {
        return realmGet$paymentAmount();
    }

    public final void setPaymentAmount(String paymentAmount) {
        realmSet$paymentAmount(paymentAmount);
    }

    public final String getPaymentCurrency() {
        return realmGet$paymentCurrency();
    }

    public final void setPaymentCurrency(String paymentCurrency) {
        realmSet$paymentCurrency(paymentCurrency);
    }

    public final String getPaymentFee() {
        return realmGet$paymentFee();
    }

    public final void setPaymentFee(String paymentFee) {
        realmSet$paymentFee(paymentFee);
    }

    public final String getRemarks() {
        return realmGet$remarks();
    }

    public final void setRemarks(String remarks) {
        realmSet$remarks(remarks);
    }

    public final String getSettleStatus() {
        return realmGet$settleStatus();
    }

    public final void setSettleStatus(String settleStatus) {
        realmSet$settleStatus(settleStatus);
    }

    public final String getTransactionType() {
        return realmGet$transactionType();
    }

    public final void setTransactionType(String transactionType) {
        realmSet$transactionType(transactionType);
    }

    /**
     * On a plain instance these accessors just return the field; the Realm proxy subclass
     * overrides each one to read the stored row instead.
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

    /**
     * On a managed proxy these overrides write to the database, and Realm accepts such writes only
     * inside an open write transaction.
     */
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

    /**
     * Builds a new PrepaidCardTransaction and copies each stored string into exactly one setter,
     * as listed below. For example, currency goes to setNote, fee to setShopCode, atmFee to
     * setMerchantName and exchangeFee to setCardNumber. Values are copied as they are, so nulls
     * pass straight through. Reads go through realmGet$, so a managed instance must still be open
     * and used on its Realm's thread.
     */
    public final PrepaidCardTransaction convertPrepaidCardTransaction() {
        // The description goes in twice: here as the first constructor argument, with null as the
        // second, and again through setDetail below.
        PrepaidCardTransaction prepaidCardTransaction = new PrepaidCardTransaction(realmGet$description(), null);
        prepaidCardTransaction.setTransactionDate(realmGet$date());
        prepaidCardTransaction.setDetail(realmGet$description());
        prepaidCardTransaction.setNote(realmGet$currency());
        prepaidCardTransaction.setAmount(realmGet$amount());
        prepaidCardTransaction.setShopCode(realmGet$fee());
        prepaidCardTransaction.setMerchantName(realmGet$atmFee());
        prepaidCardTransaction.setCardNumber(realmGet$exchangeFee());
        prepaidCardTransaction.setCurrencyCode(realmGet$paymentCurrency());
        prepaidCardTransaction.setForeignAmount(realmGet$paymentAmount());
        // paymentFee ends up as the installment value, and exchangeRate on the next line as the
        // memo.
        prepaidCardTransaction.setInstallment(realmGet$paymentFee());
        prepaidCardTransaction.setMemo(realmGet$exchangeRate());
        prepaidCardTransaction.setBillingMonth(realmGet$settleStatus());
        prepaidCardTransaction.setSettlementDate(realmGet$approvalNumber());
        prepaidCardTransaction.setSubtitle(realmGet$remarks());
        // The last two setters receive activityType and transactionType; amount is the only
        // property whose name matches on both sides.
        prepaidCardTransaction.setForeignAmountLabel(realmGet$activityType());
        prepaidCardTransaction.setPaymentMethod(realmGet$transactionType());
        return prepaidCardTransaction;
    }

}
