/*
 * Holds an int id and an ssorequestid string, which the constructor sets together and which can
 * each be changed afterward.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request;

/**
 * リクエスト
 */
public final class PrepaidSsoKeyRequest {

	public int id;
	public String ssorequestid;

	/**
	 * リクエスト
	 */
	public PrepaidSsoKeyRequest(int id, String ssorequestid) {
		// Neither value is checked, so a null ssorequestid and any int id are kept as passed.
		this.id = id;
		this.ssorequestid = ssorequestid;
	}

	public final int getId() {
		return this.id;
	}
	public final String getSsorequestid() {
		return this.ssorequestid;
	}
	public final void setId(int id) {
		this.id = id;
	}
	public final void setSsorequestid(String ssorequestid) {
		this.ssorequestid = ssorequestid;
	}
}
