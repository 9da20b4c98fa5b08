/*
 * Binds the login take-over key reply with Gson. The body holds content and vpassError side by
 * side, and content wraps one bean whose single value is takeOverKey, returned unchanged.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LoginTakeOverKeyResponse extends VpassResponse {

    @Expose
    @SerializedName("body")
    public VpassBody body;

    public final VpassBody getBody() {
        return body;
    }

    public final class VpassBody {

        @Expose
        @SerializedName("content")
        public Content content;

        // エラー系
        @Expose
        @SerializedName("vpassError")
        public VpassError vpassError;

        public final VpassError getVpassError() {
            return vpassError;
        }

        public final Content getContent() {
            return content;
        }

        public final class Content {

            /**
             * Bound from GetLoginTakeOverKeyResponseBean; null when that key is absent.
             */
            @Expose
            @SerializedName("GetLoginTakeOverKeyResponseBean")
            public ServiceBean serviceBean;

            public final ServiceBean getServiceBean() {
                return serviceBean;
            }

            public final class ServiceBean {

                /**
                 * Null when the key is missing; no format or length is checked here.
                 */
                @Expose
                @SerializedName("takeOverKey")
                public String takeOverKey;

                public final String getTakeOverKey() {
                    return takeOverKey;
                }
            }
        }
    }
}
