/*
 * Parses a "data" object whose "tickers" array becomes a list of Ticker, reached through getData
 * then getTickers.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.Ticker;

import java.util.List;

public final class TickerResponse extends AppResponse {
	@Expose
	@SerializedName("data")
	public Data data;

	public final Data getData() {
		return data;
	}

	public final class Data {
		@Expose
		@SerializedName("tickers")
		public List<? extends Ticker> tickers;

		/**
		 * An unchecked cast over the field's own list. No copy is made, and a missing "tickers"
		 * key yields null.
		 */
		public final List<Ticker> getTickers() {
			return (List<Ticker>) tickers;
		}
	}
}
