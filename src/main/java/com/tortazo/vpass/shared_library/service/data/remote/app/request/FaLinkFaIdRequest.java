/*
 * Has the same two-field shape as FaIdChangeRequest: an fa_id and a password, passed to the
 * constructor and stored without a check.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request;

/**
 * リクエスト
 */
public final class FaLinkFaIdRequest {

	public String fa_id;
	public String password;

	/**
	 * リクエスト
	 */
	public FaLinkFaIdRequest(String fa_id, String password) {
		// No trimming or null check is done, so both values are kept exactly as passed.
		this.fa_id = fa_id;
		this.password = password;
	}

	public final String getFa_id() {
		return this.fa_id;
	}
	public final String getPassword() {
		return this.password;
	}
	public final void setFa_id(String fa_id) {
		this.fa_id = fa_id;
	}
	public final void setPassword(String password) {
		this.password = password;
	}
}
