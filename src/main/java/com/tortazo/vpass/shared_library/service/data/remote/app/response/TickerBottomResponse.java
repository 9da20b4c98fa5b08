/*
 * Reads a list of TickerBottom entries nested one level down, under "data" then "tickers", so
 * callers go through getData before getTickers.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.TickerBottom;

import java.util.List;

public final class TickerBottomResponse extends AppResponse {
	@Expose
	@SerializedName("data")
	public Data data;

	public final Data getData() {
		return data;
	}

	public final class Data {
		@Expose
		@SerializedName("tickers")
		public List<? extends TickerBottom> tickers;

		/**
		 * Returns the same list the field holds, cast without checks. The result is null if
		 * "tickers" was absent.
		 */
		public final List<TickerBottom> getTickers() {
			return (List<TickerBottom>) tickers;
		}
	}
}
