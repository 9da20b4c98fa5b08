/*
 * Holds page, locale and since, taken from the constructor in that same order.
 */
package com.tortazo.vpass.service.data.remote.app.request;

public class MTInstitutionRequest {
    public int page;
    public String locale, since;

    public MTInstitutionRequest(int page, String locale, String since) {
        this.page = page;
        this.locale = locale;
        this.since = since;
    }
}
