/*
 * Mutable holder of one payment card's details, filled through setters or directly through its
 * public fields. It has no getters and does no validation, so values are stored exactly as given.
 */
package com.galtador.tpcsdk.model;

public class Card {
    /**
     * The only field with an enum type; all the other fields are plain strings.
     */
    public CardScheme scheme;
    public String number;
    public String cvv;
    public String holderName;
    /**
     * Free text; no date format is enforced here.
     */
    public String expiryDate;
    public String brand;
    public String issuer;
    public String label;

    public void setLabel(String label) {
        this.label = label;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public void setScheme(CardScheme scheme) {
        this.scheme = scheme;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }
}
