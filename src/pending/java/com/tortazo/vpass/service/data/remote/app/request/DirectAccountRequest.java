/*
 * Carries two boolean flags, balance and debit, both set by the constructor.
 */
package com.tortazo.vpass.service.data.remote.app.request;

public class DirectAccountRequest {
    public boolean balance;
    public boolean debit;

    public DirectAccountRequest(boolean balance, boolean debit) {
        this.balance = balance;
        this.debit = debit;
    }
}
