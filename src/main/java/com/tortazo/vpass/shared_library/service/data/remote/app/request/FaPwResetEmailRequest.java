/*
 * Holds an fa_id and an auth string. Both come from the constructor as given and can be changed
 * later through setters or the public fields.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request;

/**
 * リクエスト
 */
public final class FaPwResetEmailRequest {

	public String fa_id;
	public String auth;

	/**
	 * リクエスト
	 */
	public FaPwResetEmailRequest(String fa_id, String auth) {
		// Both parameters are Strings and are taken in order, so swapping them at a call site
		// compiles but stores each in the wrong field.
		this.fa_id = fa_id;
		this.auth = auth;
	}

	public final String getAuth() {
		return this.auth;
	}
	public final String getFa_id() {
		return this.fa_id;
	}
	public final void setAuth(String auth) {
		this.auth = auth;
	}
	public final void setFa_id(String fa_id) {
		this.fa_id = fa_id;
	}
}
