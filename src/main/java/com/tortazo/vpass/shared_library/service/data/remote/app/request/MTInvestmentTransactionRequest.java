/*
 * Bundles an account_id with a page, a since value, a start_date and end_date range, and sort_key
 * and sort_by settings. The constructor takes all seven in one call, and each value has a getter
 * and a setter.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request;

/**
 * リクエスト
 */
public final class MTInvestmentTransactionRequest {
	public long account_id;
	public int page;
	public String since;
	public String start_date;
	public String end_date;
	/**
	 * sort_key and sort_by are free Strings. No list of allowed values is enforced here, so
	 * whatever the caller passes is stored.
	 */
	public String sort_key;
	public String sort_by;

	/**
	 * リクエスト
	 */
	public MTInvestmentTransactionRequest(long account_id, int page, String since, String start_date, String end_date, String sort_key, String sort_by) {
		this.account_id = account_id;
		this.page = page;
		// since, start_date, end_date, sort_key and sort_by are five String parameters in a row,
		// so misordering any of them at a call site compiles without error.
		this.since = since;
		this.start_date = start_date;
		this.end_date = end_date;
		this.sort_key = sort_key;
		this.sort_by = sort_by;
	}

	public final long getAccount_id() {
		return this.account_id;
	}
	public final String getEnd_date() {
		return this.end_date;
	}
	public final int getPage() {
		return this.page;
	}
	public final String getSince() {
		return this.since;
	}
	public final String getSort_by() {
		return this.sort_by;
	}
	public final String getSort_key() {
		return this.sort_key;
	}
	public final String getStart_date() {
		return this.start_date;
	}
	public final void setAccount_id(long account_id) {
		this.account_id = account_id;
	}
	public final void setEnd_date(String end_date) {
		this.end_date = end_date;
	}
	public final void setPage(int page) {
		this.page = page;
	}
	public final void setSince(String since) {
		this.since = since;
	}
	public final void setSort_by(String sort_by) {
		this.sort_by = sort_by;
	}
	public final void setSort_key(String sort_key) {
		this.sort_key = sort_key;
	}
	public final void setStart_date(String start_date) {
		this.start_date = start_date;
	}
}
