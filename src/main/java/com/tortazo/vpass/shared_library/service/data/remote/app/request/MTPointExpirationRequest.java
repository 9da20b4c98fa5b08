/*
 * Holds an account_id, a since value, a start_date and end_date range, and the paging values page
 * and per_page. One constructor call assigns them all.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request;

/**
 * リクエスト
 */
public final class MTPointExpirationRequest {
	public long account_id;
	public String since;
	public String start_date;
	public String end_date;
	/**
	 * page is an int but per_page is a String, so per_page can be null or non-numeric text;
	 * nothing here parses or checks it.
	 */
	public int page;
	public String per_page;

	/**
	 * リクエスト
	 */
	public MTPointExpirationRequest(long account_id, String since, String start_date, String end_date, int page, String per_page) {
		this.account_id = account_id;
		this.since = since;
		this.start_date = start_date;
		this.end_date = end_date;
		this.page = page;
		this.per_page = per_page;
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
	public final String getPer_page() {
		return this.per_page;
	}
	public final String getSince() {
		return this.since;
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
	public final void setPer_page(String per_page) {
		this.per_page = per_page;
	}
	public final void setSince(String since) {
		this.since = since;
	}
	public final void setStart_date(String start_date) {
		this.start_date = start_date;
	}
}
