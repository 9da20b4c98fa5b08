/*
 * Pairs an fa_id with a password. The constructor stores both as given, null included, and they
 * are exposed as public fields plus getters and setters.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request;

/**
 * リクエスト
 */
public final class FaIdChangeRequest {

	public String fa_id;
	/**
	 * Because the field is public, any holder of the object can read the password without going
	 * through the getter.
	 */
	public String password;

	/**
	 * リクエスト
	 */
	public FaIdChangeRequest(String fa_id, String password) {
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
