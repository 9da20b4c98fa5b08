/*
 * Maps a password-reset e-mail reply whose "data" holds one session key.
 * getData().getPwResetSessionKey() returns it, with null at either step when the reply omits it.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class FaPwResetEmailResponse extends AppResponse {
    @Expose
    @SerializedName("data")
    public Data data;

    public final class Data {
        @Expose
        @SerializedName("pw_reset_session_key")
        public String pwResetSessionKey;

        public final String getPwResetSessionKey() {
            return pwResetSessionKey;
        }
    }

    public final Data getData() {
        return data;
    }
}
