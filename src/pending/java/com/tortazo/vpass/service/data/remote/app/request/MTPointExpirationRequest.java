/*
 * Holds an account_id, since, a date range and page; per_page is a String while page is an int.
 * The constructor copies its arguments unchanged.
 */
package com.tortazo.vpass.service.data.remote.app.request;

public class MTPointExpirationRequest {
    public long account_id;
    public String since, start_date, end_date;
    public int page;
    public String per_page;

    public MTPointExpirationRequest(long account_id, String since, String start_date, String end_date, int page, String per_page) {
        this.account_id = account_id;
        this.since = since;
        this.start_date = start_date;
        this.end_date = end_date;
        this.page = page;
        this.per_page = per_page;
    }
}
