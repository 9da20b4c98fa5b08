/*
 * Retries a next-month billing request after an operation-card switch; success reissues
 * getNextMonthBilling with the parent's arguments.
 */
package com.tortazo.vpass.service.data.remote.vpass;

public class CreditCardAPIClosure10x2
extends VpassAPI.UpdateOperationCardResultCallbackForAPI {
    public final CreditCardAPIClosure10 parent;

    public CreditCardAPIClosure10x2(CreditCardAPIClosure10 closure, VpassCallback vpassCallback) {
        // The superclass is an inner class of VpassAPI, so closure.api supplies its enclosing
        // instance.
        closure.api.super(vpassCallback);
        this.parent = closure;
    }

    @Override
    public void onUpdateError() {
        // Each update error calls setOperationCard again with this same object.
        this.parent.api.setOperationCard(null, this);
    }

    @Override
    public void onUpdateSuccess(Boolean bl) {
        this.parent.api.getNextMonthBilling(this.parent.globalId, this.parent.month, this.parent.index, this.parent.callback);
    }
}
