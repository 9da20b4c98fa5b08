/*
 * Parses the "data" object of a push detail reply into one PushDetail, returned unchanged by
 * getData, which yields null when "data" is missing.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.PushDetail;

public final class PushDetailResponse extends AppResponse {
	@Expose
	@SerializedName("data")
	public PushDetail data;

	public final PushDetail getData() {
		return data;
	}
}
