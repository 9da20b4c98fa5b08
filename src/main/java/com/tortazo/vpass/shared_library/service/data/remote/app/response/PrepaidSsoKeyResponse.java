/*
 * Pulls one URL string out of the reply's "data" object.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PrepaidSsoKeyResponse extends AppResponse {
	@Expose
	@SerializedName("data")
	public Data data;

	public final Data getData() {
		return data;
	}

	public final class Data {
		/**
		 * The JSON key is upper-case "URL". A lower-case "url" key would not match and would leave
		 * this field null.
		 */
		@Expose
		@SerializedName("URL")
		public String url;

		public final String getUrl() { return url; }
	}
}
