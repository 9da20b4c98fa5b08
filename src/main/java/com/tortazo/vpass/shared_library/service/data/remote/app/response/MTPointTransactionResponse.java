/*
 * Maps a reply's "data" array to a list of MTPointTransaction items for callers to read.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.MTPointTransaction;

import java.util.List;

public final class MTPointTransactionResponse extends AppResponse {

	@Expose
	@SerializedName("data")
	public List<? extends MTPointTransaction> pointTransactions;

	/**
	 * The unchecked cast hands back the field's own list without copying or checking its elements,
	 * or null when "data" was absent.
	 */
	public final List<MTPointTransaction> getPointTransactions() {
		return (List<MTPointTransaction>) pointTransactions;
	}
}
