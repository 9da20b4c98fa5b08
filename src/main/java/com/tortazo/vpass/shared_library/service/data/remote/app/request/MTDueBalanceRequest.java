/*
 * Carries an id, a page and three strings: since, start_date and end_date. The constructor sets
 * all of them at once, and each can be changed afterward through a setter or its public field.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request;

/**
 * リクエスト
 */
public final class MTDueBalanceRequest {

	public long id;
	public int page;
	public String since;
	public String start_date;
	public String end_date;

	/**
	 * リクエスト
	 */
	public MTDueBalanceRequest(long id, int page, String since, String start_date, String end_date) {
		this.id = id;
		this.page = page;
		// The three String parameters share one type, so callers must keep the order since,
		// start_date, end_date, because a swap compiles silently. Nothing checks that start_date
		// comes before end_date.
		this.since = since;
		this.start_date = start_date;
		this.end_date = end_date;
	}

	public final String getEnd_date() {
		return this.end_date;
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
	public final String getStart_date() {
		return this.start_date;
	}
	public final void setEnd_date(String end_date) {
		this.end_date = end_date;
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
	public final void setStart_date(String start_date) {
		this.start_date = start_date;
	}
}
