/*
 * Holds a since value and a site_id for a contents request. The constructor fills only since, so
 * site_id stays null until setSite_id is called.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request;

import io.realm.internal.Util;

/**
 * リクエスト
 */
public final class ContentsRequest {
	public String site_id;
	public String since;

	/**
	 * リクエスト
	 */
	public ContentsRequest(String since) {
		// Realm's Util.isEmptyString treats null and "" as empty, so new ContentsRequest("")
		// leaves since null. setSince skips this check and would store "" as given.
		if(!Util.isEmptyString(since)) {
			this.since = since;
		}
	}

	public final String getSince() {
		return this.since;
	}
	public final String getSite_id() {
		return this.site_id;
	}
	public final void setSince(String since) {
		this.since = since;
	}
	public final void setSite_id(String site_id) {
		this.site_id = site_id;
	}
}
