/*
 * Retries a use-details request after an operation-card switch; success calls getUseDetails again
 * with the parent's arguments.
 */
package com.tortazo.vpass.service.data.remote.vpass;

public class CreditCardAPIClosure2x1
extends VpassAPI.UpdateOperationCardResultCallbackForAPI {
    public final CreditCardAPIClosure2 parent;

    public CreditCardAPIClosure2x1(CreditCardAPIClosure2 closure, VpassCallback vpassCallback) {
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
        this.parent.api.getUseDetails(this.parent.globalId, this.parent.index, this.parent.callback);
    }
}
