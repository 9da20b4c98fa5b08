/*
 * Wraps a reply whose "data" object is parsed whole into one PrepaidCardList, which getData
 * returns, or null when absent.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.PrepaidCardList;

public final class PrepaidCardResponse extends AppResponse {
	@Expose
	@SerializedName("data")
	public PrepaidCardList data;

	public final PrepaidCardList getData() {
		return data;
	}
}
