/*
 * Reads the "data" object of an email change response into Data, whose one string field holds the
 * "email" value. Both data and email are null when their keys are missing.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class FaEmailChangeResponse
        extends AppResponse {

    @SerializedName("data")
    @Expose
    public FaEmailChangeResponse.Data data;

    public final FaEmailChangeResponse.Data getData() {
        return this.data;
    }

    public final class Data {

        @SerializedName("email")
        @Expose
        public String email;

        public final String getEmail() {
            return email;
        }
    }
}
