/*
 * Wraps one date string, stored as given by the constructor, and its format is not checked here.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request;

/**
 * リクエスト
 */
public final class PushNoticeExistenceRequest {
	public String date;

	/**
	 * リクエスト
	 */
	public PushNoticeExistenceRequest(String date) {
		this.date = date;
	}

	public final String getDate() {
		return this.date;
	}
	public final void setDate(String date) {
		this.date = date;
	}
}
