/*
 * Carries a page number and a since string, both set by the constructor.
 */
package com.tortazo.vpass.service.data.remote.app.request;

public class MTInvestmentAccountRequest {
    public int page;
    public String since;

    public MTInvestmentAccountRequest(int page, String since) {
        this.page = page;
        this.since = since;
    }
}
