/*
 * Pairs an int id with a month string stored in tranMonth.
 */
package com.tortazo.vpass.service.data.remote.app.request;

public class PrepaidCardTransactionRequest {
    public int id;
    public String tranMonth;

    public PrepaidCardTransactionRequest(int id, String month) {
        this.id = id;
        this.tranMonth = month;
    }
}
