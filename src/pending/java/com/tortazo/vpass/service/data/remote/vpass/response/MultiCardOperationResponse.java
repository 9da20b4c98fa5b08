/*
 * Describes, for Gson, a JSON answer whose body has only vpassError; Gson skips any other keys in
 * the body.
 */
package com.tortazo.vpass.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MultiCardOperationResponse extends VpassResponse {
    @SerializedName("body")
    @Expose
    public VpassBody body;
    public class VpassBody {
        @SerializedName("vpassError")
        @Expose
        public VpassError vpassError;
    }
}
