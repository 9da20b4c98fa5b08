/*
 * Holds the notice list from the data block. Every Info field is a String, including id, flag,
 * dates and popup, so no date or flag parsing happens here. The list itself is null when the info
 * key is absent.
 */
package com.tortazo.vpass.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InfoResponse extends AppResponse {

    @Expose
    @SerializedName("data")
    public Data data;

    public class Data {

        // お知らせの情報
        @Expose
        @SerializedName("info")
        public List<Info> info;

        public class Info {

            @Expose
            @SerializedName("id")
            public String id;

            @Expose
            @SerializedName("flag")
            public String flag;

            @Expose
            @SerializedName("title")
            public String title;

            @Expose
            @SerializedName("category")
            public String category;

            @Expose
            @SerializedName("type")
            public String type;

            @Expose
            @SerializedName("update_date")
            public String updateDate;

            @Expose
            @SerializedName("view")
            public String view;

            @Expose
            @SerializedName("start_date")
            public String startDate;

            @Expose
            @SerializedName("end_date")
            public String endDate;

            @Expose
            @SerializedName("body")
            public String body;

            @Expose
            @SerializedName("url")
            public String url;

            @Expose
            @SerializedName("category_name")
            public String categoryName;

            @Expose
            @SerializedName("type_name")
            public String typeName;

            /**
             * Raw popup value; like flag and view, it is passed on without interpretation.
             */
            @Expose
            @SerializedName("popup")
            public String popup;

        }

    }

}
