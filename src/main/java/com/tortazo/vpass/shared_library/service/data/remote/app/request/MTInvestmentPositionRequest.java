/*
 * Ties a long account_id to a page and a since value. The constructor sets all three, and each can
 * be replaced through a setter or its public field.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request;

/**
 * リクエスト
 */
public final class MTInvestmentPositionRequest {

	public long account_id;
	public int page;
	public String since;

	/**
	 * リクエスト
	 */
	public MTInvestmentPositionRequest(long account_id, int page, String since) {
		// account_id is primitive, so it holds 0 rather than null when no id is given, and nothing
		// here rejects 0.
		this.account_id = account_id;
		this.page = page;
		this.since = since;
	}

	public final long getAccount_id() {
		return this.account_id;
	}
	public final int getPage() {
		return this.page;
	}
	public final String getSince() {
		return this.since;
	}
	public final void setAccount_id(long account_id) {
		this.account_id = account_id;
	}
	public final void setPage(int page) {
		this.page = page;
	}
	public final void setSince(String since) {
		this.since = since;
	}
}
