/*
 * Carries a gid and a card_code string, which the constructor stores without a check.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request;

/**
 * リクエスト
 */
public final class TickerRequest {

	public String gid;
	public String card_code;

	/**
	 * リクエスト
	 */
	public TickerRequest(String gid, String card_code) {
		// The constructor takes gid first, while the accessors list card_code first. Both are
		// Strings, so argument order matters at call sites.
		this.gid = gid;
		this.card_code = card_code;
	}

	public final String getCard_code() {
		return this.card_code;
	}
	public final String getGid() {
		return this.gid;
	}
	public final void setCard_code(String card_code) {
		this.card_code = card_code;
	}
	public final void setGid(String gid) {
		this.gid = gid;
	}
}
