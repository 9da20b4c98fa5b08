/*
 * Holds one element of the trade_display_dto_list array that MobitTransactions keeps as a
 * RealmList, as parsed by Gson and persisted by Realm. It has twelve text fields covering trade
 * type, dates, amounts, fees and interest parts, and none of them is converted or checked. Getters
 * and setters delegate to realmGet$ and realmSet$, so a managed proxy can take over storage. On a
 * plain instance, those methods touch the public fields directly. A key missing from the JSON
 * leaves its field null.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * No primary key is declared, so Realm has no field to match on, and two entries with identical
 * values are stored as two separate objects.
 */
public class MobitTradeDisplayDto extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxyInterface {
    /**
     * Gson fills these fields by reflection under the listed key names, bypassing the setters
     * below.
     */
    @SerializedName("trade_method_trade_type")
    @Expose
    public String tradeMethodTradeType;

    @SerializedName("trade_method_loan_repayment_type")
    @Expose
    public String tradeMethodLoanRepaymentType;

    @SerializedName("business_day")
    @Expose
    public String businessDay;

    /**
     * The amount, balance, fee, principal and interest fields are independent strings; nothing in
     * this class computes one from another, so, for example, totalFee is not derived from fee.
     */
    @SerializedName("trade_amount")
    @Expose
    public String tradeAmount;

    @SerializedName("loan_balance")
    @Expose
    public String loanBalance;

    @SerializedName("statement_id")
    @Expose
    public String statementId;

    @SerializedName("total_fee")
    @Expose
    public String totalFee;

    @SerializedName("pdf_link_type")
    @Expose
    public String pdfLinkType;

    @SerializedName("assign_principal")
    @Expose
    public String assignPrincipal;

    @SerializedName("normal_interest")
    @Expose
    public String normalInterest;

    @SerializedName("delay_interest")
    @Expose
    public String delayInterest;

    @SerializedName("fee")
    @Expose
    public String fee;

    /**
     * Plain construction leaves all twelve fields null; only a Realm proxy subclass takes the
     * branch below.
     */
    public MobitTradeDisplayDto() {
        // The instanceof test holds only for the proxy subclass, which needs its object context
        // injected before its accessors can reach stored data.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each final getter calls the overridable realmGet$ method, so a managed proxy answers from
     * the database while an unmanaged instance returns the field.
     */
    public final String getTradeMethodTradeType() {
        return realmGet$tradeMethodTradeType();
    }

    /**
     * Snake-case parameter names mirror the JSON keys; the value is forwarded unchanged.
     */
    public final void setTradeMethodTradeType(String trade_method_trade_type) {
        realmSet$tradeMethodTradeType(trade_method_trade_type);
    }

    public final String getTradeMethodLoanRepaymentType() {
        return realmGet$tradeMethodLoanRepaymentType();
    }

    public final void setTradeMethodLoanRepaymentType(String trade_method_loan_repayment_type) {
        realmSet$tradeMethodLoanRepaymentType(trade_method_loan_repayment_type);
    }

    public final String getBusinessDay() {
        return realmGet$businessDay();
    }

    public final void setBusinessDay(String business_day) {
        realmSet$businessDay(business_day);
    }

    public final String getTradeAmount() {
        return realmGet$tradeAmount();
    }

    public final void setTradeAmount(String trade_amount) {
        realmSet$tradeAmount(trade_amount);
    }

    public final String getLoanBalance() {
        return realmGet$loanBalance();
    }

    public final void setLoanBalance(String loan_balance) {
        realmSet$loanBalance(loan_balance);
    }

    public final String getStatementId() {
        return realmGet$statementId();
    }

    public final void setStatementId(String statement_id) {
        realmSet$statementId(statement_id);
    }

    public final String getTotalFee() {
        return realmGet$totalFee();
    }

    public final void setTotalFee(String total_fee) {
        realmSet$totalFee(total_fee);
    }

    public final String getPdfLinkType() {
        return realmGet$pdfLinkType();
    }

    public final void setPdfLinkType(String pdf_link_type) {
        realmSet$pdfLinkType(pdf_link_type);
    }

    public final String getAssignPrincipal() {
        return realmGet$assignPrincipal();
    }

    public final void setAssignPrincipal(String assign_principal) {
        realmSet$assignPrincipal(assign_principal);
    }

    public final String getNormalInterest() {
        return realmGet$normalInterest();
    }

    public final void setNormalInterest(String normal_interest) {
        realmSet$normalInterest(normal_interest);
    }

    public final String getDelayInterest() {
        return realmGet$delayInterest();
    }

    public final void setDelayInterest(String delay_interest) {
        realmSet$delayInterest(delay_interest);
    }

    public final String getFee() {
        return realmGet$fee();
    }

    /**
     * Setting a value on a managed instance needs an open Realm write transaction; on an unmanaged
     * one it is a plain field assignment.
     */
    public final void setFee(String fee) {
        realmSet$fee(fee);
    }

    /**
     * Base realmGet$ bodies return the field and are replaced by the proxy's overrides for managed
     * objects.
     */
    @Override
    public String realmGet$assignPrincipal() {
        return assignPrincipal;
    }

    @Override
    public String realmGet$businessDay() {
        return businessDay;
    }

    @Override
    public String realmGet$delayInterest() {
        return delayInterest;
    }

    @Override
    public String realmGet$fee() {
        return fee;
    }

    @Override
    public String realmGet$loanBalance() {
        return loanBalance;
    }

    @Override
    public String realmGet$normalInterest() {
        return normalInterest;
    }

    @Override
    public String realmGet$pdfLinkType() {
        return pdfLinkType;
    }

    @Override
    public String realmGet$statementId() {
        return statementId;
    }

    @Override
    public String realmGet$totalFee() {
        return totalFee;
    }

    @Override
    public String realmGet$tradeAmount() {
        return tradeAmount;
    }

    @Override
    public String realmGet$tradeMethodLoanRepaymentType() {
        return tradeMethodLoanRepaymentType;
    }

    @Override
    public String realmGet$tradeMethodTradeType() {
        return tradeMethodTradeType;
    }

    /**
     * Base realmSet$ bodies assign without validation, storing null or empty strings as given.
     */
    @Override
    public void realmSet$assignPrincipal(String assignPrincipal) {
        this.assignPrincipal = assignPrincipal;
    }

    @Override
    public void realmSet$businessDay(String businessDay) {
        this.businessDay = businessDay;
    }

    @Override
    public void realmSet$delayInterest(String delayInterest) {
        this.delayInterest = delayInterest;
    }

    @Override
    public void realmSet$fee(String fee) {
        this.fee = fee;
    }

    @Override
    public void realmSet$loanBalance(String loanBalance) {
        this.loanBalance = loanBalance;
    }

    @Override
    public void realmSet$normalInterest(String normalInterest) {
        this.normalInterest = normalInterest;
    }

    @Override
    public void realmSet$pdfLinkType(String pdfLinkType) {
        this.pdfLinkType = pdfLinkType;
    }

    @Override
    public void realmSet$statementId(String statementId) {
        this.statementId = statementId;
    }

    @Override
    public void realmSet$totalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    @Override
    public void realmSet$tradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    @Override
    public void realmSet$tradeMethodLoanRepaymentType(String tradeMethodLoanRepaymentType) {
        this.tradeMethodLoanRepaymentType = tradeMethodLoanRepaymentType;
    }

    @Override
    public void realmSet$tradeMethodTradeType(String tradeMethodTradeType) {
        // The final assignment, like the others, keeps whatever reference the caller passed.
        this.tradeMethodTradeType = tradeMethodTradeType;
    }
}
