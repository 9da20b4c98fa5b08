/*
 * Reads a reply whose "data" object carries two parts, "top" and "balance", into a TopInfoBody
 * that callers reach through getBody.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.MobitBalance;
import com.tortazo.vpass.shared_library.service.model.MobitTop;

public final class MobitTopInfoResponse extends AppResponse {
	@Expose
	@SerializedName("data")
	public TopInfoBody body;

	public final TopInfoBody getBody() {
		return body;
	}

	/**
	 * Groups the MobitTop and MobitBalance parsed from "data". Either getter returns null when its
	 * key is missing from the reply.
	 */
	public final class TopInfoBody {
		@Expose
		@SerializedName("top")
		public MobitTop top;

		@Expose
		@SerializedName("balance")
		public MobitBalance balance;

		public final MobitTop getTop() {
			return top;
		}

		public final MobitBalance getBalance() {
			return balance;
		}
	}
}
