/*
 * Holds page, locale and since, which the constructor sets together.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request;

/**
 * リクエスト
 */
public final class MTInstitutionRequest {

	public int page;
	public String locale;
	public String since;

	/**
	 * リクエスト
	 */
	public MTInstitutionRequest(int page, String locale, String since) {
		this.page = page;
		// locale and since are both Strings, so passing them in the wrong order still compiles and
		// stores each value in the other field.
		this.locale = locale;
		this.since = since;
	}

	public final String getLocale() {
		return this.locale;
	}
	public final int getPage() {
		return this.page;
	}
	public final String getSince() {
		return this.since;
	}
	public final void setLocale(String locale) {
		this.locale = locale;
	}
	public final void setPage(int page) {
		this.page = page;
	}
	public final void setSince(String since) {
		this.since = since;
	}
}
