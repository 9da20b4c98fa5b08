/*
 * Takes two strings from the reply's "data" object, a URL and an app id token, each reachable
 * through its own getter.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VtBarcodeResponse extends AppResponse {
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

		/**
		 * The JSON key "app_id_tkn" maps to appIdToken. The field stays null if the reply omits
		 * it.
		 */
		@Expose
		@SerializedName("app_id_tkn")
		public String appIdToken;

		public final String getUrl() {
			return url;
		}

		public final String getAppIdToken() {
			return appIdToken;
		}
	}
}
