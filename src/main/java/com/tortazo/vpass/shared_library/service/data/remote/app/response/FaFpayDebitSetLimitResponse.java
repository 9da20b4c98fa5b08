/*
 * Reads a "data" object holding only the sundayNightFlag boolean. Since it is a primitive, a
 * missing key and an explicit false both make getSundayNightFlag() return false.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class FaFpayDebitSetLimitResponse
        extends AppResponse {

    @SerializedName("data")
    @Expose
    public FaFpayDebitSetLimitResponse.Data data;

    public final FaFpayDebitSetLimitResponse.Data getData() {
        return this.data;
    }

    public final class Data {

        @SerializedName("sundayNightFlag")
        @Expose
        public boolean sundayNightFlag;

        public final boolean getSundayNightFlag() {
            return sundayNightFlag;
        }
    }
}
