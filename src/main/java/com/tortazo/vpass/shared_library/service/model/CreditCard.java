/*
 * Represents a card as an entry of an expandable list, built either from the stored CreditCardRO
 * or as a text-only placeholder. The fields are public and copied once at construction; later
 * changes come through setters or direct assignment. Several fields (selected, cardNumber,
 * maskedCardNumber, activationStatus, outerEventKindCode, savedFlag) are never filled from the
 * stored object, so they hold values only when a caller sets them. Derived getters combine fields
 * into the card type, the push-notice key and the rank-change state, while the two Fpay getters
 * read the signed-in account's preferences instead of anything on the card.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.tortazo.vpass.shared_library.service.data.VpassPreference;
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
    /**
     * sortIndex is copied from the stored object; this class never sorts by it.
     */
    public int sortIndex;
    public boolean operationCard;
    /**
     * googlePay has a setter but no getter, so readers use the field directly.
     */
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
    /**
     * The "0" default survives only on the placeholder path; the stored-object constructor
     * replaces it with whatever the stored value is, null included.
     */
    public String fpayRankChangeFlag = "0";
    public boolean selected;
    /**
     * No constructor or setter assigns maskedCardNumber; only a direct write to the field gives it
     * a value.
     */
    public String maskedCardNumber;
    public String cardNumber;
    public String emptyText;
    public String outerEventKindCode;
    public boolean savedFlag;

    /**
     * Builds a placeholder entry that holds only text; every field other than cardName and
     * emptyText stays at its default.
     */
    public CreditCard(String text) {
        // The group title is the text, and the child list passed up is null.
        super(text, null);
        this.emptyText = "";
        this.cardName = text;
    }

    /**
     * Calls the text constructor first so the group title is set to the card name before the other
     * fields are copied.
     */
    public CreditCard(CreditCardRO creditCardRO) {
        // A null creditCardRO throws before any field is copied, since getCardName is the first
        // call made on it.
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
        // This assignment replaces the "0" default, so a card whose stored flag is null ends up
        // with null here.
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

    /**
     * cardNumber is null until setCardNumber runs; neither constructor fills it.
     */
    public String getCardNumber() { return cardNumber; }

    public boolean isSelected() { return selected; }

    public void setGlobalId(String globalId) { this.globalId = globalId; }

    public void setCardImageFilePath(String cardImageFilePath) { this.cardImageFilePath = cardImageFilePath; }

    public void setCardName(String cardName) { this.cardName = cardName; }

    public void setCardIdentifyKey(String cardIdentifyKey) { this.cardIdentifyKey = cardIdentifyKey; }

    public void setMemberCode(String memberCode) { this.memberCode = memberCode; }

    public void setSortIndex(int sortIndex) { this.sortIndex = sortIndex; }

    public void setOperationCard(boolean operationCard) { this.operationCard = operationCard; }

    public void setGooglePay(boolean googlePay) { this.googlePay = googlePay; }

    public void setButtonPopDisplayFlag(String buttonPopDisplayFlag) { this.buttonPopDisplayFlag = buttonPopDisplayFlag; }

    public void setZokugaraCode(String zokugaraCode) { this.zokugaraCode = zokugaraCode; }

    public void setCardKind(String cardKind) { this.cardKind = cardKind; }

    public void setCardCompanyCode(String cardCompanyCode) { this.cardCompanyCode = cardCompanyCode; }

    public void setTeikeiCode(String teikeiCode) { this.teikeiCode = teikeiCode; }

    public void setTeikeiCompany1(String teikeiCompany1) { this.teikeiCompany1 = teikeiCompany1; }

    public void setTeikeiCompany2(String teikeiCompany2) { this.teikeiCompany2 = teikeiCompany2; }

    public void setCardBrand(String cardBrand) { this.cardBrand = cardBrand; }

    public void setFpanSuffix(String fpanSuffix) { this.fpanSuffix = fpanSuffix; }

    public void setNeedsShowCardImage(boolean needsShowCardImage) { this.needsShowCardImage = needsShowCardImage; }

    public void setCommonIdFlag(String commonIdFlag) { this.commonIdFlag = commonIdFlag; }

    public void setCreditBaseIncentive(String creditBaseIncentive) { this.creditBaseIncentive = creditBaseIncentive; }

    public void setCreditSumIncentive(String creditSumIncentive) { this.creditSumIncentive = creditSumIncentive; }

    public void setDebitBaseIncentive(String debitBaseIncentive) { this.debitBaseIncentive = debitBaseIncentive; }

    public void setDebitSumIncentive(String debitSumIncentive) { this.debitSumIncentive = debitSumIncentive; }

    public void setFpayRankChangeFlag(String fpayRankChangeFlag) { this.fpayRankChangeFlag = fpayRankChangeFlag; }

    public void setSelected(boolean selected) { this.selected = selected; }

    public void setCardNumber(String cardNumber) { this.cardNumber = cardNumber; }

    public void setOuterEventKindCode(String outerEventKindCode) { this.outerEventKindCode = outerEventKindCode; }

    public String getOuterEventKindCode() { return outerEventKindCode; } // used by MultiCardListViewHolder

    /**
     * savedFlag starts false, and only its setter changes it.
     */
    public boolean getSavedFlag() { return savedFlag; }

    public void setSavedFlag(boolean savedFlag) { this.savedFlag = savedFlag; }

    /**
     * Only "1" marks a changed rank; a null flag reads as unchanged.
     */
    public boolean isFpayRankChanged() {
        // Calling equals on the literal means a null flag gives false instead of throwing: "1" is
        // true, while "0", "" and null are false.
        return "1".equals(fpayRankChangeFlag);
    }

    /**
     * An empty path gives "-" and a null path throws.
     */
    public String getCardImageFilePathOrDash() {
        if (cardImageFilePath.isEmpty()) {
            return "-";
        } else {
            // Only a zero-length path counts as empty; a path made of spaces is returned as it is.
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
        // A switch on a null String throws NullPointerException, hence this check comes first.
        if (memberCode == null) {
            return CreditCardType.other;
        }
        // Cases match by String equality, so values such as "01" or " 1" fall through to other.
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

    // used by PushNoticeRequest: the card code sent with a push notice request
    public String getCreditCardKey() {
        // Joins the six fields with no separator, in the order company, teikei code, the two
        // teikei companies, kind and masked number: "A", "B", "C", "D", "E" and "****1234" give
        // "ABCDE****1234". String.format writes a null field as the text "null".
        return String.format("%s%s%s%s%s%s", cardCompanyCode, teikeiCode, teikeiCompany1, teikeiCompany2, cardKind, maskedCardNumber);
    }

    // used by BillingAmountViewModel, FpayMenuTopFragment
    public String getCardImageFilePath() {
        return cardImageFilePath;
    }

    // used by HomeFragment, HomeViewModel: "0" while the card waits for activation
    public String activationStatus = "";

    /**
     * The activationStatus field starts as "" and neither constructor sets it, so this returns ""
     * until some caller assigns the field.
     */
    public String getActivationStatus() {
        return activationStatus;
    }

    // used by MessageActivity: Fpay application status of the signed-in account, as stored at FA sign-in
    public String getFpayEnrollment() {
        // The value comes from the current realm's preferences, not from this card, so every
        // CreditCard gives the same answer for the same signed-in account.
        return VpassPreference.getInstance().getPreferenceValueFromCurrentRealm("authFpayApplicationStatus");
    }

    // used by MessageActivity: Fpay reception status of the signed-in account, as stored at FA sign-in
    public String getFpayStatus() {
        // Reads the same preference store as getFpayEnrollment, under its own key.
        return VpassPreference.getInstance().getPreferenceValueFromCurrentRealm("authFpayStatus");
    }
}
