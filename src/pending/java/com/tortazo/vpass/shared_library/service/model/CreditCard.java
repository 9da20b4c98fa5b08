package com.tortazo.vpass.shared_library.service.model;

import com.tortazo.vpass.shared_library.service.model.db.CreditCardRO;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

/**
 * Card entry for an expandable list, with no child items.
 */
public class CreditCard extends ExpandableGroup {

    public String globalId;
    public String cardImageFilePath;
    public String cardName;
    public String cardIdentifyKey;
    public String memberCode;
    public int sortIndex;
    public boolean operationCard;
    public boolean googlePay;
    public String buttonPopDisplayFlag;
    public String zokugaraCode;
    public String cardKind;
    public String cardCompanyCode;
    public String teikeiCode;
    public String teikeiCompany1;
    public String teikeiCompany2;
    public String cardBrand;
    public String fpanSuffix;
    public boolean needsShowCardImage;
    public String commonIdFlag;
    public String creditBaseIncentive;
    public String creditSumIncentive;
    public String debitBaseIncentive;
    public String debitSumIncentive;
    public String fpayRankChangeFlag = "0";
    public boolean selected;
    public String maskedCardNumber;
    public String cardNumber;
    public String emptyText;

    /**
     * Builds a placeholder entry that holds only text; every field other than cardName and
     * emptyText stays at its default.
     */
    public CreditCard(String text) {
        super(text, null);
        this.emptyText = "";
        this.cardName = text;
    }

    /**
     * Calls the text constructor first so the group title is set to the card name before the other
     * fields are copied.
     */
    public CreditCard(CreditCardRO creditCardRO) {
        this(creditCardRO.getCardName());
        this.globalId = creditCardRO.getGlobalId();
        this.cardImageFilePath = creditCardRO.getCardImageFilePath();
        this.cardName = creditCardRO.getCardName();
        this.cardIdentifyKey = creditCardRO.getCardIdentifyKey();
        this.memberCode = creditCardRO.getMemberCode();
        this.sortIndex = creditCardRO.getSortIndex();
        this.operationCard = creditCardRO.getOperationCard();
        this.googlePay = creditCardRO.getGooglePay();
        this.buttonPopDisplayFlag = creditCardRO.getButtonPopDisplayFlag();
        this.zokugaraCode = creditCardRO.getZokugaraCode();
        this.cardKind = creditCardRO.getCardKind();
        this.cardCompanyCode = creditCardRO.getCardCompanyCode();
        this.teikeiCode = creditCardRO.getTeikeiCode();
        this.teikeiCompany1 = creditCardRO.getTeikeiCompany1();
        this.teikeiCompany2 = creditCardRO.getTeikeiCompany2();
        this.cardBrand = creditCardRO.getCardBrand();
        this.fpanSuffix = creditCardRO.getFpanSuffix();
        this.needsShowCardImage = creditCardRO.getNeedsShowCardImage();
        this.commonIdFlag = creditCardRO.getCommonIdFlag();
        this.creditBaseIncentive = creditCardRO.getCreditBaseIncentive();
        this.creditSumIncentive = creditCardRO.getCreditSumIncentive();
        this.debitBaseIncentive = creditCardRO.getDebitBaseIncentive();
        this.debitSumIncentive = creditCardRO.getDebitSumIncentive();
        this.fpayRankChangeFlag = creditCardRO.getFpayRankChangeFlag();
    }

    public String getGlobalId() { return globalId; }

    public String getCardName() { return cardName; }

    public String getCardIdentifyKey() { return cardIdentifyKey; }

    public String getMemberCode() { return memberCode; }

    public boolean getOperationCard() { return operationCard; }

    public String getZokugaraCode() { return zokugaraCode; }

    public String getCardKind() { return cardKind; }

    public String getCardCompanyCode() { return cardCompanyCode; }

    public String getTeikeiCode() { return teikeiCode; }

    public String getTeikeiCompany1() { return teikeiCompany1; }

    public String getTeikeiCompany2() { return teikeiCompany2; }

    public String getFpanSuffix() { return fpanSuffix; }

    public String getCreditSumIncentive() { return creditSumIncentive; }

    public String getFpayRankChangeFlag() { return fpayRankChangeFlag; }

    public String getCardNumber() { return cardNumber; }

    public boolean isSelected() { return selected; }

    /**
     * Only "1" marks a changed rank; a null flag reads as unchanged.
     */
    public boolean isFpayRankChanged() {
        return "1".equals(fpayRankChangeFlag);
    }

    /**
     * An empty path gives "-" and a null path throws.
     */
    public String getCardImageFilePathOrDash() {
        if (cardImageFilePath.isEmpty()) {
            return "-";
        } else {
            return cardImageFilePath;
        }
    }

    /**
     * Comments give the memberCode value that maps to each type.
     */
    public enum CreditCardType {
        personal, // 1
        personalBusiness, // 2
        corporation, // 3
        superCorp, // 4
        other // 上記以外
    }

    /**
     * A null memberCode or any code other than "1" to "4" gives other.
     */
    public CreditCardType getCardType() {
        if (memberCode == null) {
            return CreditCardType.other;
        }
        switch (memberCode) {
            case "1":
                return CreditCardType.personal;
            case "2":
                return CreditCardType.personalBusiness;
            case "3":
                return CreditCardType.corporation;
            case "4":
                return CreditCardType.superCorp;
        }
        return CreditCardType.other;
    }
}
