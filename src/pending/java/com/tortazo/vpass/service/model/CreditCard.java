/*
 * A credit card shown as an expandable list group, built either as a bare text-only entry or from
 * a stored CreditCardRO record. Helper methods derive an image-path placeholder and a member type
 * from its fields.
 */
package com.tortazo.vpass.service.model;

import com.tortazo.vpass.service.model.db.CreditCardRO;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

public class CreditCard extends ExpandableGroup {

    public String globalId;
    public String cardImageFilePath;
    public String cardName;
    public String cardIdentifyKey;
    public String memberCode;
    public int sortIndex;
    public boolean operationCard;
    public boolean googlePay;
    public String zokugaraCode;
    public String cardKind;
    public String cardCompanyCode;
    public String teikeiCode;
    public String teikeiCompany1;
    public boolean selected;
    public String maskedCardNumber;
    public String cardNumber;
    public String emptyText;

    /**
     * A text-only entry: the text is both the group title and cardName, emptyText is "", and every
     * other field keeps its default (null, 0 or false).
     */
    public CreditCard(String text) {
        super(text, null);
        this.emptyText = "";
        this.cardName = text;
    }

    public CreditCard(CreditCardRO creditCardRO) {
        // Runs the text constructor first so that the group title equals the card name, then
        // copies each record field.
        this(creditCardRO.getCardName());
        this.globalId = creditCardRO.getGlobalId();
        this.cardImageFilePath = creditCardRO.getCardImageFilePath();
        this.cardName = creditCardRO.getCardName();
        this.cardIdentifyKey = creditCardRO.getCardIdentifyKey();
        this.memberCode = creditCardRO.getMemberCode();
        this.sortIndex = creditCardRO.getSortIndex();
        this.operationCard = creditCardRO.isOperationCard();
        this.googlePay = creditCardRO.isGooglePay();
        this.zokugaraCode = creditCardRO.getZokugaraCode();
        this.cardKind = creditCardRO.getCardKind();
        this.cardCompanyCode = creditCardRO.getCardCompanyCode();
        this.teikeiCode = creditCardRO.getTeikeiCode();
        this.teikeiCompany1 = creditCardRO.getTeikeiCompany1();
    }

    public String getImagePathOrDash() {
        // cardImageFilePath must be non-null. An empty path returns "-", and any other value is
        // returned unchanged.
        if (cardImageFilePath.isEmpty()) {
            return "-";
        } else {
            return cardImageFilePath;
        }
    }

    public enum CreditCardType {
        personal, // 1
        personalBusiness, // 2
        corporation, // 3
        superCorp, // 4
        other // 上記以外
    }

    public CreditCardType getCardType() {
        // Null is checked before the switch because switching on a null String throws
        // NullPointerException. Codes "1" to "4" map to the first four types, and any other code
        // falls through to other.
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
