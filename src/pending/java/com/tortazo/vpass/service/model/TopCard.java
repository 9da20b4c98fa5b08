/*
 * Flattens a card's billing and point summary into Serializable display strings. It is built
 * either from a stored CreditCardRO or from raw values. The CreditCardRO constructor copies values
 * as they are, except billingPeriodYm, which it derives from billingPeriod. The raw constructor
 * formats numeric amounts with Utils.formatNumberString and rewrites slash-separated dates into
 * the kanji pattern that the period getters parse back. Those getters therefore expect
 * billingPeriod in the "yyyy年M月dd日" form, optionally with surrounding spaces.
 */
package com.tortazo.vpass.service.model;

import com.tortazo.vpass.common.Utils;
import com.tortazo.vpass.service.model.db.CreditCardRO;

import java.io.Serializable;

public class TopCard implements Serializable {

    /**
     * Prev, Current and Next are the three constants.
     */
    public enum DisplayMonth {
        Prev,
        Current,
        Next
    }

    public String cardImagePath;
    public String cardName;
    public String billingTitle;
    public String billingAmount;
    public String billingPeriod;
    public String billingPeriodYm;
    public String pointAmount;
    public String pointName;
    public boolean isSelected;
    public boolean isFlagged;
    public String previousBillingAmount;
    public String previousBillingPeriod;
    public String previousBillingPeriodYm;
    public String previousBillingTitle;
    public String contractYm;
    public String billingShimeFlag;
    public String pointResultCode;

    public TopCard(CreditCardRO ro) {
        cardImagePath = ro.getCardImageFilePath();
        cardName = ro.getCardName();
        billingTitle = ro.getTopInformation().getBillingTitle();
        billingAmount = ro.getTopInformation().getBillingAmount();
        billingPeriod = ro.getTopInformation().getBillingPeriod();
        // Expects billingPeriod already in kanji form. The target pattern starts with a space, so
        // the result keeps that leading space.
        billingPeriodYm = Utils.reformatDate(billingPeriod, "yyyy年M月dd日", " yyyyMM");
        pointAmount = ro.getTopInformation().getPointAmount();
        pointName = ro.getTopInformation().getPointName();
        pointResultCode = ro.getTopInformation().getPointResultCode();
        previousBillingAmount = ro.getTopInformation().getPreviousBillingAmount();
        previousBillingPeriod = ro.getTopInformation().getPreviousBillingPeriod();
        previousBillingPeriodYm = ro.getTopInformation().getPreviousBillingPeriodYm();
        previousBillingTitle = ro.getTopInformation().getPreviousBillingTitle();
        contractYm = ro.getTopInformation().getContractYm();
        billingShimeFlag = ro.getTopInformation().getBillingShimeFlag();
    }

    public TopCard(String cardImagePath, String cardName, String billingTitle, String billingAmount, String billingPeriod,
            String pointName, String pointAmount, String previousBillingTitle, String previousBillingAmount, String previousBillingPeriod,
            String previousBillingPeriodYm, String billingShimeFlag, String contractYm, String pointResultCode) {
        this.cardImagePath = cardImagePath;
        this.cardName = cardName;
        this.billingTitle = billingTitle;
        // Only strings that Utils.isNumeric accepts are reformatted. Other text, such as a label,
        // is kept unchanged.
        if (Utils.isNumeric(billingAmount))
            this.billingAmount = Utils.formatNumberString(billingAmount);
        else
            this.billingAmount = billingAmount;

        // The input is slash-separated. The output pattern starts with a space, which is why the
        // period getters trim before parsing.
        this.billingPeriod = Utils.reformatDate(billingPeriod, "yyyy/MM/dd", " yyyy年M月dd日");
        this.contractYm = contractYm;
        // Derived from the raw slash-separated billingPeriod parameter, not from the reformatted
        // field above.
        this.billingPeriodYm = Utils.reformatDate(billingPeriod, "yyyy/MM/dd", " yyyyMM");
        this.pointName = pointName;

        if (Utils.isNumeric(pointAmount))
            this.pointAmount = Utils.formatNumberString(pointAmount);
        else
            this.pointAmount = pointAmount;

        this.billingShimeFlag = billingShimeFlag;
        this.previousBillingTitle = previousBillingTitle;
        this.previousBillingPeriodYm = previousBillingPeriodYm;
        this.previousBillingPeriod = Utils.reformatDate(previousBillingPeriod, "yyyy/MM/dd", " yyyy年M月dd日");
        this.previousBillingAmount = previousBillingAmount;
        if (Utils.isNumeric(previousBillingAmount))
            this.previousBillingAmount = Utils.formatNumberString(previousBillingAmount);
        else
            this.previousBillingAmount = previousBillingAmount;

        this.pointResultCode = pointResultCode;
    }

    /**
     * Trims the leading space left by the constructors' output pattern, then keeps only year and
     * month. A null billingPeriod throws on trim.
     */
    public String getBillingPeriodYm() {
        return Utils.reformatDate(billingPeriod.trim(), "yyyy年M月dd日", "yyyy年M月");
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setPreviousBillingTitle(String previousBillingTitle) {
        this.previousBillingTitle = previousBillingTitle;
    }

    public String getBillingPeriodMonth() {
        // Same parsing as getBillingPeriodYm, but keeps only the month part.
        return Utils.reformatDate(billingPeriod.trim(), "yyyy年M月dd日", "M月");
    }

    public void setBillingAmount(String billingAmount) {
        // Unlike the raw constructor, this formats without first checking Utils.isNumeric.
        this.billingAmount = Utils.formatNumberString(billingAmount);
    }

    public boolean isPointResultAbnormal() {
        // True only for the exact codes "6" or "0". A null code yields false.
        return "6".equals(pointResultCode) || "0".equals(pointResultCode);
    }

    public String getPreviousBillingPeriod2() {
        // Expects previousBillingPeriod in kanji form with optional spaces, as the raw constructor
        // produces it. A null value throws on trim.
        return Utils.reformatDate(previousBillingPeriod.trim(), "yyyy年M月dd日", "yyyy年M月");
    }

    public void setBillingTitle(String billingTitle) {
        this.billingTitle = billingTitle;
    }

    public void setPreviousBillingAmount(String previousBillingAmount) {
        this.previousBillingAmount = previousBillingAmount;
    }

    public void setPreviousBillingPeriod(String previousBillingPeriod) {
        this.previousBillingPeriod = previousBillingPeriod;
    }

    public void setBillingShimeFlag(String billingShimeFlag) {
        this.billingShimeFlag = billingShimeFlag;
    }

    public void setPreviousBillingPeriodYm(String previousBillingPeriodYm) {
        this.previousBillingPeriodYm = previousBillingPeriodYm;
    }

    public void setBillingPeriod(String billingPeriod) {
        // Stores the value as given, and billingPeriodYm is not recomputed. Callers must pass the
        // kanji form for the period getters to parse it.
        this.billingPeriod = billingPeriod;
    }
}
