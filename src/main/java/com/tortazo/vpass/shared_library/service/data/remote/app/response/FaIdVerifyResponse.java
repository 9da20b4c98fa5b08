/*
 * Maps an ID-verify reply whose "data" object holds one session key. getData().getSessionKey()
 * returns it, and either step yields null when the reply lacks the key.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class FaIdVerifyResponse extends AppResponse {
    @Expose
    @SerializedName("data")
    public Data data;

    public final class Data {
        @Expose
        @SerializedName("session_key")
        public String sessionKey;

        public final String getSessionKey() {
            return sessionKey;
        }
    }

    public final Data getData() {
        return data;
    }
}
