/*
 * Maps a reply whose body is read for one thing only, a VpassError. Gson ignores every other key
 * in body, and getBody() returns null if the reply has no body key.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 *  可否設定のみ
 */
public final class AvailableAmountCheckResponse extends VpassResponse {

    @SerializedName("body")
    @Expose
    public VpassBody body;

    public final VpassBody getBody() {
        return body;
    }


    public final class VpassBody {

        @SerializedName("vpassError")
        @Expose
        public VpassError vpassError;

        public final VpassError getVpassError() {
            return vpassError;
        }


    }
}
