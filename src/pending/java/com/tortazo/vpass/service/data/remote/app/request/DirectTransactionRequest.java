/*
 * Describes a transaction query for one account: the constructor fixes the account fields, the
 * debit flag and a default count, and setters later add a paging index and an optional date range
 * that hasDate checks.
 */
package com.tortazo.vpass.service.data.remote.app.request;

public class DirectTransactionRequest {
    public String accountIndex;
    public String accountTypeCode;
    public int count;
    public boolean debit;
    public String index;
    public String fromDate;
    public String toDate;

    public DirectTransactionRequest(String accountIndex, String accountTypeCode, boolean debit) {
        this.accountIndex = accountIndex;
        this.accountTypeCode = accountTypeCode;
        // Page size stays at 300 until setCount replaces it.
        this.count = 300;
        this.debit = debit;
    }

    public boolean hasDate() {
        // The null checks come first so isEmpty never runs on null; both dates must be set and
        // non-empty, and a single bound counts as no range.
        return (fromDate != null && toDate != null && !fromDate.isEmpty() && !toDate.isEmpty());
    }

    public boolean isDebit() {
        return debit;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFromDate(String date) {
        this.fromDate = date;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setToDate(String date) {
        this.toDate = date;
    }
}
