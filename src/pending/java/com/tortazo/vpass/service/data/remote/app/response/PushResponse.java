/*
 * Gson model for a push list reply, where data holds the "push" array and each Push entry maps its
 * JSON keys to fields. The id is parsed as an int, while every other field, dates included, stays
 * a raw string.
 */
package com.tortazo.vpass.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PushResponse extends AppResponse {
	@SerializedName("data")
	@Expose
	public Data data;

	public class Data {
		@SerializedName("push")
		@Expose
		public List<Push> push;

		public class Push {
			@SerializedName("body")
			@Expose
			public String body;
			@SerializedName("id")
			@Expose
			public int id;
			@SerializedName("title")
			@Expose
			public String title;
			@SerializedName("url")
			@Expose
			public String url;
			@SerializedName("start_date")
			@Expose
			public String startDate;
			@SerializedName("popup")
			@Expose
			public String popup;
			@SerializedName("view")
			@Expose
			public String view;
		}
	}
}
