package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PushNoticeResponse extends AppResponse {
	@Expose
	@SerializedName("data")
	public Data data;

	public final Data getData() {
		return data;
	}

	/**
	 * Entries reuse InfoResponse$Data$Info as their item type; timestamp defaults to 0 and info to null when their
	 * keys are absent.
	 */
	public final class Data {
		@Expose
		@SerializedName("timestamp")
		public long timestamp;

		@Expose
		@SerializedName("info")
		public List<InfoResponse$Data$Info> info;

		public final List<InfoResponse$Data$Info> getInfo() {
			return info;
		}

		public final long getTimestamp() {
			return timestamp;
		}
	}
}
