/*
 * Has the same single-int shape as DirectAuthRequest: the constructor sets
 * target_authentication_server, which is read or replaced through the field, the getter or the
 * setter.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request;

/**
 * リクエスト
 */
public final class SbiSecAuthRequest {

	public int target_authentication_server;

	/**
	 * リクエスト
	 */
	public SbiSecAuthRequest(int target_authentication_server) {
		// Any int is accepted, including 0 and negative values.
		this.target_authentication_server = target_authentication_server;
	}

	public final int getTarget_authentication_server() {
		return this.target_authentication_server;
	}
	public final void setTarget_authentication_server(int target_authentication_server) {
		this.target_authentication_server = target_authentication_server;
	}
}
