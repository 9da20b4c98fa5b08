/*
 * Persists one extra billing entry (order, month and amount) as a serializable Realm object;
 * CreditCardBillingRO builds one of these for each entry in a billing's moreList.
 */
package com.tortazo.vpass.service.model.db;

import com.tortazo.vpass.service.model.CreditCardBillingMore;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.UUID;

public class CreditCardBillingMoreRO extends RealmObject implements Serializable {

    @PrimaryKey
    public String id;
    public int order;
    public String billingMonth;
    public String billingAmount;

    public CreditCardBillingMoreRO() {
        // A random UUID key makes each object a new record, so copying the same entry twice gives
        // two stored rows instead of one overwritten row.
        this.id = UUID.randomUUID().toString();
        this.order = 0;
    }

    /**
     * The source must be non-null; month and amount are kept as the same strings, without parsing.
     */
    public CreditCardBillingMoreRO(CreditCardBillingMore more) {
        this.id = UUID.randomUUID().toString();
        this.order = 0;

        this.order = more.order;
        this.billingMonth = more.billingMonth;
        this.billingAmount = more.billingAmount;
    }

    public String getBillingAmount() {
        return billingAmount;
    }

    public String getBillingMonth() {
        return billingMonth;
    }

    public int getOrder() {
        return order;
    }
}
