/*
 * Maps the reply's "data" array straight to a list of StampCard entries.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.StampCard;

import java.util.List;

public final class StampCardResponse extends AppResponse {

	@Expose
	@SerializedName("data")
	public List<? extends StampCard> stampCards;

	/**
	 * The unchecked cast hands back the field's own list, or null when "data" was absent.
	 */
	public final List<StampCard> getStampCards() {
		return (List<StampCard>) stampCards;
	}
}
