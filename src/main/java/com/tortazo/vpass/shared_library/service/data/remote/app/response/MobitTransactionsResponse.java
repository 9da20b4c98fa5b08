/*
 * Parses a reply whose "data" object pairs a "transactions" block with a "balance" block, so a
 * single response carries both the transaction data and the balance.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.MobitBalance;
import com.tortazo.vpass.shared_library.service.model.MobitTransactions;

public final class MobitTransactionsResponse extends AppResponse {
	@Expose
	@SerializedName("data")
	public TransactionsBody body;

	public final TransactionsBody getBody() {
		return body;
	}

	/**
	 * Body under "data". transactions maps to a single MobitTransactions object rather than a
	 * list, and each field stays null if its key is absent.
	 */
	public final class TransactionsBody {
		@Expose
		@SerializedName("transactions")
		public MobitTransactions transactions;

		@Expose
		@SerializedName("balance")
		public MobitBalance balance;

		public final MobitBalance getBalance() {
			return balance;
		}

		public final MobitTransactions getTransactions() {
			return transactions;
		}
	}
}
