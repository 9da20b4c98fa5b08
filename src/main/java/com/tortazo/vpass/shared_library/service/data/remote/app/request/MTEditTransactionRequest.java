/*
 * Describes an edit to one transaction. It holds account and transaction ids, a description_guest
 * text and a category id, all set by the constructor and adjustable later.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request;

/**
 * リクエスト
 */
public final class MTEditTransactionRequest {

	/**
	 * The ids are boxed Long, so null is allowed. Assigning a getter result to a primitive long
	 * unboxes it and throws NullPointerException when the value is null.
	 */
	public Long account_id;
	public Long transaction_id;
	public String description_guest;
	public Long category_id;

	/**
	 * リクエスト
	 */
	public MTEditTransactionRequest(Long account_id, Long transaction_id, String description_guest, Long category_id) {
		this.account_id = account_id;
		this.transaction_id = transaction_id;
		this.description_guest = description_guest;
		this.category_id = category_id;
	}

	public final Long getAccount_id() {
		return this.account_id;
	}
	public final Long getCategory_id() {
		return this.category_id;
	}
	public final String getDescription_guest() {
		return this.description_guest;
	}
	public final Long getTransaction_id() {
		return this.transaction_id;
	}
	public final void setAccount_id(Long account_id) {
		this.account_id = account_id;
	}
	public final void setCategory_id(Long category_id) {
		this.category_id = category_id;
	}
	public final void setDescription_guest(String description_guest) {
		this.description_guest = description_guest;
	}
	public final void setTransaction_id(Long transaction_id) {
		this.transaction_id = transaction_id;
	}
}
