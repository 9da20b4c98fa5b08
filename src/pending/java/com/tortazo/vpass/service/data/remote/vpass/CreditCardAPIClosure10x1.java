/*
 * Forwards handleError's VpassCallback outcomes for a next-month billing request to the parent's
 * listener, adding the parent's month where the target method takes one. Each forwarding method
 * sets the shared flag before it calls the listener, so CreditCardAPIClosure10 skips its no-data
 * fallback.
 */
package com.tortazo.vpass.service.data.remote.vpass;

import java.io.IOException;

public class CreditCardAPIClosure10x1
implements VpassCallback {
    public final CreditCardAPIClosure10 parent;
    /**
     * A one-element array owned by CreditCardAPIClosure10, used so this object can report back
     * that it has answered.
     */
    public final boolean[] responded;

    public CreditCardAPIClosure10x1(CreditCardAPIClosure10 closure, boolean[] arrbl) {
        this.parent = closure;
        this.responded = arrbl;
    }

    /**
     * Empty handlers leave the flag false, so onError, onMaintenance, onSessionExpired,
     * onStatementApClosed and onUnknownError end in the parent's no-data report.
     */
    @Override
    public void onError(String string2) {
    }

    @Override
    public void onForceLogin() {
        this.responded[0] = true;
        this.parent.callback.onForceLogin();
    }

    @Override
    public void onHostClosed(String string2) {
        this.responded[0] = true;
        this.parent.callback.onBillingServerError(string2, this.parent.month);
    }

    @Override
    public void onIoError(Throwable throwable) {
        this.responded[0] = true;
        this.parent.callback.onBillingError(throwable, this.parent.month);
    }

    @Override
    public void onMaintenance(String string2) {
    }

    @Override
    public void onNoConnectivity(IOException iOException) {
        this.responded[0] = true;
        this.parent.callback.onBillingIoError(iOException, this.parent.month);
    }

    @Override
    public void onSessionExpired(String string2) {
    }

    @Override
    public void onStatementApClosed(String string2) {
    }

    @Override
    public void onTandemClosed(String string2) {
        this.responded[0] = true;
        this.parent.callback.onBillingMessage(string2, this.parent.month);
    }

    @Override
    public void onUnknownError(Throwable throwable) {
    }

    @Override
    public void onVpClosed(String string2) {
        this.responded[0] = true;
        this.parent.callback.onVpClosed(string2);
    }
}
