/*
 * Holds an account_id, a page and five strings for since, a date range and sorting, all copied
 * unchanged from the constructor in declaration order.
 */
package com.tortazo.vpass.service.data.remote.app.request;

public class MTPointTransactionRequest {
    public long account_id;
    public int page;
    public String since, start_date, end_date, sort_key, sort_by;

    public MTPointTransactionRequest(long account_id, int page, String since, String start_date, String end_date, String sort_key, String sort_by) {
        this.account_id = account_id;
        this.page = page;
        this.since = since;
        this.start_date = start_date;
        this.end_date = end_date;
        this.sort_key = sort_key;
        this.sort_by = sort_by;
    }
}
