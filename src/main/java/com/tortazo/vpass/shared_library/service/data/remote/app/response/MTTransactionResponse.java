/*
 * Maps a reply's "data" array to a list of MTAccountTransaction items, exposed through one getter.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.MTAccountTransaction;

import java.util.List;

public final class MTTransactionResponse extends AppResponse {

	@Expose
	@SerializedName("data")
	public List<? extends MTAccountTransaction> accountTransactions;

	/**
	 * Casts the wildcard list to List<MTAccountTransaction> unchecked, so the result is the
	 * field's own list, or null if "data" was missing.
	 */
	public final List<MTAccountTransaction> getAccountTransactions() {
		return (List<MTAccountTransaction>) accountTransactions;
	}
}
