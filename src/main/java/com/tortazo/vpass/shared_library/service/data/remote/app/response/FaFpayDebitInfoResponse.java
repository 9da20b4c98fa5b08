/*
 * Reads a "data" object holding one "url" string and returns it as received, with no format check.
 * data or url is null when its key is missing.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class FaFpayDebitInfoResponse
        extends AppResponse {

    @SerializedName("data")
    @Expose
    public FaFpayDebitInfoResponse.Data data;

    public final FaFpayDebitInfoResponse.Data getData() {
        return this.data;
    }

    public final class Data {

        @SerializedName("url")
        @Expose
        public String url;

        public final String getUrl() {
            return url;
        }
    }
}
