/*
 * Binds the multi-card operation reply with Gson. Its body declares only vpassError, so a reply
 * without that key leaves the field null, and any other keys in the body are ignored.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class MultiCardOperationResponse extends VpassResponse {

    @Expose
    @SerializedName("body")
    public VpassBody body;

    public final VpassBody getBody() {
        return body;
    }

    public final class VpassBody {

        @Expose
        @SerializedName("vpassError")
        public VpassError vpassError;

        public final VpassError getVpassError() {
            return vpassError;
        }
    }
}
