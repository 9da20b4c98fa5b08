/*
 * Wraps a single int, target_authentication_server, which the constructor sets and which is
 * exposed through both the public field and a getter and setter.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request;

/**
 * リクエスト
 */
public final class DirectAuthRequest {

	public int target_authentication_server;

	/**
	 * リクエスト
	 */
	public DirectAuthRequest(int target_authentication_server) {
		// Stored as given: any int, including 0 or a negative value, is accepted without a check.
		this.target_authentication_server = target_authentication_server;
	}

	public final int getTarget_authentication_server() {
		return this.target_authentication_server;
	}
	public final void setTarget_authentication_server(int target_authentication_server) {
		this.target_authentication_server = target_authentication_server;
	}
}
