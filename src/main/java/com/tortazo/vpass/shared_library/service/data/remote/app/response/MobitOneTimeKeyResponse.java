/*
 * Holds the key and IV strings read from the "data" object of a Mobit one-time key reply.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class MobitOneTimeKeyResponse extends AppResponse {
	@Expose
	@SerializedName("data")
	public Data data;

	public final Data getData() {
		return data;
	}

	/**
	 * Nested object under "data". mobitKey and mobitIv stay null when "mobit_key" or "mobit_iv" is
	 * absent, so each getter can return null.
	 */
	public final class Data {
		@Expose
		@SerializedName("mobit_key")
		public String mobitKey;

		@Expose
		@SerializedName("mobit_iv")
		public String mobitIv;

		public final String getMobitKey() {
			return mobitKey;
		}

		public final String getMobitIv() {
			return mobitIv;
		}
	}
}
