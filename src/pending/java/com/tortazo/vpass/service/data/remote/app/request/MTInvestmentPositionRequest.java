/*
 * Holds an account_id with a page number and a since string, each copied straight from the
 * constructor.
 */
package com.tortazo.vpass.service.data.remote.app.request;

public class MTInvestmentPositionRequest {
    public long account_id;
    public int page;
    public String since;

    public MTInvestmentPositionRequest(long account_id, int page, String since) {
        this.account_id = account_id;
        this.page = page;
        this.since = since;
    }
}
