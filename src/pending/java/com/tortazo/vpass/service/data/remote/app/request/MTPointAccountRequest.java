/*
 * Carries a page number and a since string, both set by the constructor.
 */
package com.tortazo.vpass.service.data.remote.app.request;

public class MTPointAccountRequest {
    public int page;
    public String since;

    public MTPointAccountRequest(int page, String since) {
        this.page = page;
        this.since = since;
    }
}
