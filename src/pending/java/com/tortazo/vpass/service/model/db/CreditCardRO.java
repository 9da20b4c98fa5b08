/*
 * Persists one credit card as a serializable Realm object whose primary key is the card's own
 * cardIdentifyKey. Unlike the billing objects, it does not get a random key, so saving a
 * conversion of the same card again points at the same key. The converting constructor copies only
 * scalar fields; topInformation is attached later through setTopInfo, and billingList is not set
 * anywhere in this class. Fields are private and read through getters, with only three setters.
 */
package com.tortazo.vpass.service.model.db;

import com.tortazo.vpass.service.model.CreditCard;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class CreditCardRO extends RealmObject implements Serializable {

    /**
     * Comes from the source card, so two cards with an equal key map to one stored record.
     */
    @PrimaryKey
    private String cardIdentifyKey;
    private String cardName;
    private String cardImageFilePath;
    private String cardBrand;
    private String memberCode;
    private String globalId;
    private String cardKind;
    private String cardCompanyCode;
    private int sortIndex;
    private String teikeiCode;
    private String teikeiCompany1;
    private String teikeiCompany2;
    private String zokugaraCode;
    private boolean googlePay;
    private boolean operationCard;
    /**
     * Not filled by the converting constructor; it stays null until setTopInfo is called.
     */
    private TopInformationRO topInformation;

    /**
     * Left null by both constructors; this class only reads it.
     */
    private RealmList<CreditCardBillingRO> billingList;

    /**
     * Leaves every field at its default value; Realm needs a public no-argument constructor to
     * create instances.
     */
    public CreditCardRO() {
    }

    /**
     * card must be non-null.
     */
    public CreditCardRO(CreditCard card) {
        this.cardIdentifyKey = card.cardIdentifyKey;
        this.cardName = card.cardName;
        // Stores the value returned by getImagePathOrDash rather than a raw path field, so
        // getCardImageFilePath returns that value.
        this.cardImageFilePath = card.getImagePathOrDash();
        this.memberCode = card.memberCode;
        this.globalId = card.globalId;
        this.sortIndex = card.sortIndex;
        this.operationCard = card.operationCard;
        this.googlePay = card.googlePay;
        this.zokugaraCode = card.zokugaraCode;
        this.cardKind = card.cardKind;
        this.cardCompanyCode = card.cardCompanyCode;
        this.teikeiCode = card.teikeiCode;
        this.teikeiCompany1 = card.teikeiCompany1;
        this.teikeiCompany2 = card.teikeiCompany2;
        // The brand field is filled from card.maskedCardNumber, so getCardBrand returns that
        // string.
        this.cardBrand = card.maskedCardNumber;
    }

    public RealmList<CreditCardBillingRO> getBillingList() {
        return billingList;
    }

    public String getCardBrand() {
        return cardBrand;
    }

    public String getCardCompanyCode() {
        return cardCompanyCode;
    }

    public String getCardIdentifyKey() {
        return cardIdentifyKey;
    }

    public String getCardImageFilePath() {
        return cardImageFilePath;
    }

    public String getCardKind() {
        return cardKind;
    }

    public String getCardName() {
        return cardName;
    }

    public String getGlobalId() {
        return globalId;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public String getTeikeiCode() {
        return teikeiCode;
    }

    public String getTeikeiCompany1() {
        return teikeiCompany1;
    }

    public String getTeikeiCompany2() {
        return teikeiCompany2;
    }

    public TopInformationRO getTopInformation() {
        return topInformation;
    }

    public String getZokugaraCode() {
        return zokugaraCode;
    }

    public boolean isGooglePay() {
        return googlePay;
    }

    public boolean isOperationCard() {
        return operationCard;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setOperationCard(boolean operationCard) {
        this.operationCard = operationCard;
    }

    /**
     * The only method here that attaches top information; it replaces any earlier reference.
     */
    public void setTopInfo(TopInformationRO topInformation) {
        this.topInformation = topInformation;
    }
}
