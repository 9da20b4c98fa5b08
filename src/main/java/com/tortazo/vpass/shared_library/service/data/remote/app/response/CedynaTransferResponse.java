/*
 * Holds a transfer response whose "data" object Gson splits into two strings: sid, and autoKey
 * read from the snake_case key "auto_key". Either is null when its key is absent, as is data
 * itself.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CedynaTransferResponse
        extends AppResponse {

    @SerializedName("data")
    @Expose
    public CedynaTransferResponse.Data data;

    public final CedynaTransferResponse.Data getData() {
        return this.data;
    }

    public final class Data {

        @SerializedName("sid")
        @Expose
        public String sid;
        @SerializedName("auto_key")
        @Expose
        public String autoKey;

        public final String getSid() {
            return this.sid;
        }

        public final String getAutoKey() {
            return this.autoKey;
        }
    }
}
