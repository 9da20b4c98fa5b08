/*
 * Reads a single URL from the data block, whose key is the upper-case "URL", on top of the base
 * envelope.
 */
package com.tortazo.vpass.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrepaidSsoKeyResponse extends AppResponse {

    @Expose
    @SerializedName("data")
    public Data data;

    public class Data {

        /**
         * SSOキー発行URL
         */
        @Expose
        @SerializedName("URL")
        public String url;

    }

}
