/*
 * Adds a long id to the page and since pair, so one object names a record id together with the
 * paging and since values.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request;

/**
 * リクエスト
 */
public final class MTBalanceDetailRequest {
	public long id;
	public int page;
	public String since;

	/**
	 * リクエスト
	 */
	public MTBalanceDetailRequest(long id, int page, String since) {
		// id is a primitive long and cannot be null, unlike the boxed Long ids in
		// MTEditTransactionRequest.
		this.id = id;
		this.page = page;
		this.since = since;
	}

	public final long getId() {
		return this.id;
	}
	public final int getPage() {
		return this.page;
	}
	public final String getSince() {
		return this.since;
	}
	public final void setId(long id) {
		this.id = id;
	}
	public final void setPage(int page) {
		this.page = page;
	}
	public final void setSince(String since) {
		this.since = since;
	}
}
