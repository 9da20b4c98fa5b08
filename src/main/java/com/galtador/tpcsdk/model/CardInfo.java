/*
 * Describes one card for a request; as a BaseRequest it also carries the endpoint and payload. Its
 * accessors are uneven: expiry and cardAlias have getters but no setters, so callers assign them
 * through the fields, while cardId has a setter but no getter.
 */
package com.galtador.tpcsdk.model;

public class CardInfo extends BaseRequest {
    public String cardToken;
    public String accountNumber;
    public UserDetails userDetails;
    /**
     * No setter exists, so assign this field directly before reading it with getExpiry.
     */
    public String expiry;
    public String cardName;
    public String cardAlias;
    // used by SamsungPayProvisioner (card type of the Samsung Pay add-card request); set through the field
    public String cardType;

    public String getCardType() {
        return cardType;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * Declared after its setter, which Java allows; with no getter, readers use this field
     * directly.
     */
    public String cardId;

    /**
     * Returns the same UserDetails object that was set, so changes made through it show here.
     */
    public UserDetails getUserDetails() {
        return this.userDetails;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setUserDetails(UserDetails userDetails) {
        this.userDetails = userDetails;
    }

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public String getCardName() {
        return cardName;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }


    public String getCardAlias() {
        return cardAlias;
    }

    public String getCardToken() {
        return cardToken;
    }
}
