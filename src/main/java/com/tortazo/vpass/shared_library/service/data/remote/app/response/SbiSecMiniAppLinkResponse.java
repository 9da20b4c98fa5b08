/*
 * Extracts a single link from the reply's "data" object, keyed by lower-case "url". Calling
 * getData then getUrl yields it, with null at either step if missing.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SbiSecMiniAppLinkResponse extends AppResponse {
	@Expose
	@SerializedName("data")
	public Data data;

	public final Data getData() {
		return data;
	}

	public final class Data {
		@Expose
		@SerializedName("url")
		public String url;

		public final String getUrl() {
			return url;
		}
	}
}
