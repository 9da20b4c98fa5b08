/*
 * Carries edits for one transaction in one account: the memo goes into description_guest and
 * categoryFixId into category_id.
 */
package com.tortazo.vpass.service.data.remote.app.request;

public class MTEditTransactionRequest {
    public long account_id;
    public long transaction_id;
    public String description_guest;
    public Long category_id; // nullable

    /**
     * A null categoryFixId is stored as is, which the Long type allows.
     */
    public MTEditTransactionRequest(long accountId, long transactionId, String memo, Long categoryFixId) {
        this.account_id = accountId;
        this.transaction_id = transactionId;
        this.description_guest = memo;
        this.category_id = categoryFixId;
    }
}
