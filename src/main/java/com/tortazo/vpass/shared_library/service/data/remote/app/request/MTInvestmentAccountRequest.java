/*
 * Has the same page and since pair as MTAccountRequest, in a separate class. Both values are
 * stored as given.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request;

/**
 * リクエスト
 */
public final class MTInvestmentAccountRequest {

	public int page;
	public String since;

	/**
	 * リクエスト
	 */
	public MTInvestmentAccountRequest(int page, String since) {
		// There is no range check, so a page of 0 or a negative value is kept.
		this.page = page;
		this.since = since;
	}

	public final int getPage() {
		return this.page;
	}
	public final String getSince() {
		return this.since;
	}
	public final void setPage(int page) {
		this.page = page;
	}
	public final void setSince(String since) {
		this.since = since;
	}
}
