/*
 * Expandable group representing a card payment. It is built either from a card name and a list of
 * payment details, or from a bank name, a card name and a single detail with an index that
 * defaults to 0. The group is created with an empty title and no child items, so the details live
 * in its own fields. The key constants name the total, bank and credit-card entries.
 */
package com.tortazo.vpass.service.model;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class PFMPayment extends ExpandableGroup<PFMPaymentDetail> {
    // keys
    public final static String TOTAL_AMOUNT_KEY = "total_amount";
    public final static String BANK_KEY = "bank";
    public final static String CREDIT_CARD_KEY = "credit_card";

    public MTAccount account;
    public List<PFMPaymentDetail> details;
    public String bankName;
    public String cardName;
    public PFMPaymentDetail detail;
    /**
     * Stays false until setSettled is called.
     */
    private boolean settled = false;
    public int index = 0;
    public double total = 0;

    public PFMPayment(String cardName, MTAccount account, List<PFMPaymentDetail> list) {
        super("", null);
        this.cardName = cardName;
        this.account = account;
        this.details = list;
    }

    public PFMPayment(String bankName, String cardName, MTAccount account, PFMPaymentDetail detail) {
        this(bankName, cardName, account, detail, 0);
    }

    public PFMPayment(String bankName, String cardName, MTAccount account, PFMPaymentDetail detail, int index) {
        super("", null);
        this.bankName = bankName;
        this.cardName = cardName;
        this.account = account;
        this.detail = detail;
        this.index = index;
    }

    public boolean isSettled() {
        return settled;
    }

    public void setDetail(PFMPaymentDetail detail) {
        this.detail = detail;
    }

    public void setSettled(boolean settled) {
        this.settled = settled;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

}
