/*
 * Plain holder for one installment row, built from separate values or from the stored
 * CreditCardBillingMoreRO; the month and the amount stay the strings they were given, unparsed and
 * unchecked.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingMoreRO;

/**
 * One installment line of a bill: the billing month and the billing amount, with order giving its
 * position.
 */
public class CreditCardBillingMore {
    /**
     * This defaults to 0 but both constructors assign it. The first constructor of
     * CreditCardBilling sets it to the list index.
     */
    public int order = 0;
    public String billingMonth;
    public String billingAmount;

    public CreditCardBillingMore(int order, String billingMonth, String billingAmount) {
        this.order = order;
        this.billingMonth = billingMonth;
        this.billingAmount = billingAmount;
    }

    /**
     * Copies the stored object's fields, keeping its order value as it is.
     */
    public CreditCardBillingMore(CreditCardBillingMoreRO ro) {
        // A null ro throws NullPointerException on its first getter call, before any field is set.
        this.order = ro.getOrder();
        this.billingAmount = ro.getBillingAmount();
        this.billingMonth = ro.getBillingMonth();
    }
}
