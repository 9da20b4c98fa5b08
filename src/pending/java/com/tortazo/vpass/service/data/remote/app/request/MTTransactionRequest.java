/*
 * Holds an account_id, a page and five strings for since, a date range and sorting; the names here
 * are camelCase, unlike the snake_case point and investment variants.
 */
package com.tortazo.vpass.service.data.remote.app.request;

public class MTTransactionRequest {
    public long account_id;
    public int page;
    public String since, startDate, endDate, sortKey, sortBy;

    public MTTransactionRequest(long account_id, int page, String since, String startDate, String endDate, String sortKey, String sortBy) {
        this.account_id = account_id;
        this.page = page;
        this.since = since;
        this.startDate = startDate;
        this.endDate = endDate;
        this.sortKey = sortKey;
        this.sortBy = sortBy;
    }
}
