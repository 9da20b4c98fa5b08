/*
 * Holds an id, a page, a since string and a start and end date pair, copied unchanged from the
 * constructor arguments in the same order.
 */
package com.tortazo.vpass.service.data.remote.app.request;

public class MTDueBalanceRequest {
    public long id;
    public int page;
    public String since, start_date, end_date;

    public MTDueBalanceRequest(long id, int page, String since, String start_date, String end_date) {
        this.id = id;
        this.page = page;
        this.since = since;
        this.start_date = start_date;
        this.end_date = end_date;
    }
}
