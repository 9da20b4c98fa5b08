/*
 * Gson model for a ticker reply, whose Ticker list sits under "tickers" inside "data", one level
 * deeper than in StampCardResponse.
 */
package com.tortazo.vpass.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.service.model.Ticker;

import java.util.List;

public class TickerResponse extends AppResponse {
	@SerializedName("data")
	@Expose
	public Data data;

	public class Data {
		@SerializedName("tickers")
		@Expose
		public List<Ticker> tickers;
	}
}
