/*
 * Reads the "data" object of an email check response into Data, whose single field takes the
 * snake_case key "email_change_session_key" as emailChangeSessionKey. The getter returns it
 * unchanged, or null when the key is missing.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class FaEmailCheckResponse
        extends AppResponse {

    @SerializedName("data")
    @Expose
    public FaEmailCheckResponse.Data data;

    public final FaEmailCheckResponse.Data getData() {
        return this.data;
    }

    public final class Data {

        @SerializedName("email_change_session_key")
        @Expose
        public String emailChangeSessionKey;

        public final String getEmailChangeSessionKey() {
            return emailChangeSessionKey;
        }
    }
}
