/*
 * Holds a long id with a page number and a since string, all three set by the constructor.
 */
package com.tortazo.vpass.service.data.remote.app.request;

public class MTBalanceDetailRequest {
    public long id;
    public int page;
    public String since;

    public MTBalanceDetailRequest(long id, int page, String since) {
        this.id = id;
        this.page = page;
        this.since = since;
    }
}
