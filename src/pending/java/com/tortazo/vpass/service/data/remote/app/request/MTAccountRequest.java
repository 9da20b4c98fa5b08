/*
 * Carries a page number and a since string, both set by the constructor.
 */
package com.tortazo.vpass.service.data.remote.app.request;

public class MTAccountRequest {
    public int page;
    public String since;

    public MTAccountRequest(int page, String since) {
        this.page = page;
        this.since = since;
    }
}
