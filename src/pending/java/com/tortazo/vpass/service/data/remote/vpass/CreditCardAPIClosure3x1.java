/*
 * Retries a card-details request after an operation-card switch; success calls getCardDetails
 * again with the parent's arguments.
 */
package com.tortazo.vpass.service.data.remote.vpass;

public class CreditCardAPIClosure3x1
extends VpassAPI.UpdateOperationCardResultCallbackForAPI {
    public final CreditCardAPIClosure3 parent;

    public CreditCardAPIClosure3x1(CreditCardAPIClosure3 closure, VpassCallback vpassCallback) {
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
        this.parent.api.getCardDetails(this.parent.globalId, this.parent.index, this.parent.callback);
    }
}
