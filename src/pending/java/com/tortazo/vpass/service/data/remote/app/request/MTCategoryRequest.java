/*
 * Holds page, locale and since; the constructor takes locale before since, the reverse of the
 * field declaration.
 */
package com.tortazo.vpass.service.data.remote.app.request;

public class MTCategoryRequest {
    public int page;
    public String since, locale;

    public MTCategoryRequest(int page, String locale, String since) {
        this.page = page;
        this.locale = locale;
        this.since = since;
    }
}
