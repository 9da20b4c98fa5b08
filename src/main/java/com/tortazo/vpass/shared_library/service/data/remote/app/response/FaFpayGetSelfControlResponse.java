/*
 * Carries a response whose "data" object has one boolean, sundayNightFlag, filled by Gson.
 * getData() is null without "data", and the flag reads false whenever its key is absent.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class FaFpayGetSelfControlResponse
        extends AppResponse {

    @SerializedName("data")
    @Expose
    public FaFpayGetSelfControlResponse.Data data;

    public final FaFpayGetSelfControlResponse.Data getData() {
        return this.data;
    }

    public final class Data {

        @SerializedName("sundayNightFlag")
        @Expose
        public boolean sundayNightFlag;

        public final boolean getSundayNightFlag() {
            return this.sundayNightFlag;
        }
    }
}
