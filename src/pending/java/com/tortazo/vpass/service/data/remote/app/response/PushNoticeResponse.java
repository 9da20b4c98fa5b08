/*
 * Gson model for a push-notice reply, where the data object pairs a long timestamp with the list
 * read from the "info" key. Each JSON key is bound to a field by @SerializedName, and @Expose
 * marks the field for a Gson set to handle only exposed fields. The nested Info type lists the
 * per-notice keys, such as dates, category, title, body, url, popup and view, all kept as raw
 * strings.
 */
package com.tortazo.vpass.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PushNoticeResponse extends AppResponse {
	@SerializedName("data")
	@Expose
	public Data data;

	public class Data {
		@SerializedName("timestamp")
		@Expose
		public long timestamp;
		@SerializedName("info")
		@Expose
		public List<InfoResponse.Data.Info> info;

		public class Info {
			@SerializedName("category_name")
			@Expose
			public String categoryName;
			@SerializedName("update_date")
			@Expose
			public String updateDate;
			@SerializedName("body")
			@Expose
			public String body;
			@SerializedName("end_date")
			@Expose
			public String endDate;
			@SerializedName("type")
			@Expose
			public String type;
			@SerializedName("id")
			@Expose
			public String id;
			@SerializedName("category")
			@Expose
			public String category;
			@SerializedName("url")
			@Expose
			public String url;
			@SerializedName("start_date")
			@Expose
			public String startDate;
			@SerializedName("title")
			@Expose
			public String title;
			@SerializedName("flag")
			@Expose
			public String flag;
			@SerializedName("popup")
			@Expose
			public String popup;
			@SerializedName("view")
			@Expose
			public String view;
		}
	}
}
