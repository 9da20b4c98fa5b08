/*
 * Bundles an account_id, a page, a since value, a date range and sort settings. All seven are set
 * by one constructor call and each has a getter and a setter.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request;

/**
 * リクエスト
 */
public final class MTTransactionRequest {
	public long account_id;
	public int page;
	public String since;
	/**
	 * Unlike MTPointTransactionRequest and MTInvestmentTransactionRequest, the date and sort
	 * fields here use camelCase (startDate, sortKey) while account_id keeps its underscore, so the
	 * accessors are getStartDate rather than getStart_date.
	 */
	public String startDate;
	public String endDate;
	public String sortKey;
	public String sortBy;

	/**
	 * リクエスト
	 */
	public MTTransactionRequest(long account_id, int page, String since, String startDate, String endDate, String sortKey, String sortBy) {
		this.account_id = account_id;
		this.page = page;
		// since, startDate, endDate, sortKey and sortBy are five String parameters in a row, so
		// any misordering at a call site compiles without error.
		this.since = since;
		this.startDate = startDate;
		this.endDate = endDate;
		this.sortKey = sortKey;
		this.sortBy = sortBy;
	}

	public final long getAccount_id() {
		return this.account_id;
	}
	public final String getEndDate() {
		return this.endDate;
	}
	public final int getPage() {
		return this.page;
	}
	public final String getSince() {
		return this.since;
	}
	public final String getSortBy() {
		return this.sortBy;
	}
	public final String getSortKey() {
		return this.sortKey;
	}
	public final String getStartDate() {
		return this.startDate;
	}
	public final void setAccount_id(long account_id) {
		this.account_id = account_id;
	}
	public final void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public final void setPage(int page) {
		this.page = page;
	}
	public final void setSince(String since) {
		this.since = since;
	}
	public final void setSortBy(String sortBy) {
		this.sortBy = sortBy;
	}
	public final void setSortKey(String sortKey) {
		this.sortKey = sortKey;
	}
	public final void setStartDate(String startDate) {
		this.startDate = startDate;
	}
}
