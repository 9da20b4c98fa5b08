/*
 * Holds a page number and a since string, both set by the constructor and changeable later.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request;

/**
 * リクエスト
 */
public final class MTAccountRequest {

	public int page;
	public String since;

	/**
	 * リクエスト
	 */
	public MTAccountRequest(int page, String since) {
		// page is stored without a check, so 0 or a negative value passes through as is.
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
