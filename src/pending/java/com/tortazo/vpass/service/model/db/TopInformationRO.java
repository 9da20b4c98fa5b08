/*
 * Caches the billing and point summary shown for a card as a Realm record that is also
 * Serializable, copied from a TopCard. The constructor builds a new record, while setValues
 * overwrites an existing one in place. Both copy the same fields except billingShimeFlag. No
 * primary key is declared, so Realm matches records by no field.
 */
package com.tortazo.vpass.service.model.db;

import com.tortazo.vpass.service.model.TopCard;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * トップのカード情報
 */
public class TopInformationRO extends RealmObject implements Serializable {
    /** 請求年月 **/
    public String billingTitle;
    /** 請求金額 **/
    public String billingAmount;
    /**
     * Copied from TopCard as text, like every other field here, with no parsing or format check.
     */
    public String billingPeriod;
    public String billingShimeFlag;
    /** ポイント **/
    public String pointName;
    /** ポイント合計 **/
    public String pointAmount;
    /** ポイント取得結果コード **/
    public String pointResultCode;
    /**
     * Both the constructor and setValues copy the four previous* fields from the TopCard fields of
     * the same names.
     */
    public String previousBillingTitle;
    public String previousBillingPeriod;
    public String previousBillingPeriodYm;
    public String previousBillingAmount;
    /**
     * This field has no setter, so both the constructor and setValues assign it directly.
     */
    public String contractYm;

    /**
     * Realm needs this public no-argument constructor to create instances when it loads stored
     * records.
     */
    public TopInformationRO() {
    }

    public TopInformationRO(TopCard topCard) {
        setBillingTitle(topCard.billingTitle);
        setBillingAmount(topCard.billingAmount);
        setBillingPeriod(topCard.billingPeriod);
        setPointName(topCard.pointName);
        setPointAmount(topCard.pointAmount);
        setPointResultCode(topCard.pointResultCode);
        setPreviousBillingAmount(topCard.previousBillingAmount);
        setPreviousBillingPeriod(topCard.previousBillingPeriod);
        setPreviousBillingPeriodYm(topCard.previousBillingPeriodYm);
        setPreviousBillingTitle(topCard.previousBillingTitle);
        // Only the constructor copies billingShimeFlag; setValues leaves it as it was.
        setBillingShimeFlag(topCard.billingShimeFlag);
        this.contractYm = topCard.contractYm;
    }

    /**
     * Updates this record from a newer TopCard without creating a new object. On a managed Realm
     * object these writes need an open write transaction. billingShimeFlag is not touched, so the
     * record keeps whatever flag it already had, such as the one set by the constructor.
     */
    public void setValues(TopCard topCard) {
        setBillingTitle(topCard.billingTitle);
        setBillingAmount(topCard.billingAmount);
        setBillingPeriod(topCard.billingPeriod);
        setPointName(topCard.pointName);
        setPointAmount(topCard.pointAmount);
        setPointResultCode(topCard.pointResultCode);
        setPreviousBillingTitle(topCard.previousBillingTitle);
        setPreviousBillingPeriodYm(topCard.previousBillingPeriodYm);
        setPreviousBillingPeriod(topCard.previousBillingPeriod);
        setPreviousBillingAmount(topCard.previousBillingAmount);
        this.contractYm = topCard.contractYm;
    }

    public String getBillingTitle() {
        return billingTitle;
    }

    public void setBillingTitle(String billingTitle) {
        this.billingTitle = billingTitle;
    }

    public String getBillingAmount() {
        return billingAmount;
    }

    public void setBillingAmount(String billingAmount) {
        this.billingAmount = billingAmount;
    }

    public String getBillingPeriod() {
        return billingPeriod;
    }

    public void setBillingPeriod(String billingPeriod) {
        this.billingPeriod = billingPeriod;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getPointAmount() {
        return pointAmount;
    }

    public void setPointAmount(String pointAmount) {
        this.pointAmount = pointAmount;
    }

    public String getPointResultCode() {
        return pointResultCode;
    }

    public void setPointResultCode(String pointResultCode) {
        this.pointResultCode = pointResultCode;
    }

    public String getPreviousBillingTitle() {
        return previousBillingTitle;
    }

    public void setPreviousBillingTitle(String previousBillingTitle) {
        this.previousBillingTitle = previousBillingTitle;
    }

    public String getPreviousBillingPeriod() {
        return previousBillingPeriod;
    }

    public void setPreviousBillingPeriod(String previousBillingPeriod) {
        this.previousBillingPeriod = previousBillingPeriod;
    }

    public String getPreviousBillingAmount() {
        return previousBillingAmount;
    }

    public void setPreviousBillingAmount(String previousBillingAmount) {
        this.previousBillingAmount = previousBillingAmount;
    }

    public String getContractYm() {
        return contractYm;
    }

    public String getPreviousBillingPeriodYm() {
        return previousBillingPeriodYm;
    }

    public void setPreviousBillingPeriodYm(String previousBillingPeriodYm) {
        this.previousBillingPeriodYm = previousBillingPeriodYm;
    }

    public String getBillingShimeFlag() {
        return billingShimeFlag;
    }

    public void setBillingShimeFlag(String billingShimeFlag) {
        this.billingShimeFlag = billingShimeFlag;
    }
}
