/*
 * Wraps one String, newauth, which the constructor sets and which is exposed through the public
 * field, a getter and a setter.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request;

/**
 * リクエスト
 */
public final class PrepaidCardLinkRequest {

	public String newauth;

	/**
	 * リクエスト
	 */
	public PrepaidCardLinkRequest(String newauth) {
		this.newauth = newauth;
	}

	public final String getNewauth() {
		return this.newauth;
	}
	public final void setNewauth(String newauth) {
		this.newauth = newauth;
	}
}
