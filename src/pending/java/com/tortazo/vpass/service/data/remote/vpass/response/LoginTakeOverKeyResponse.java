/*
 * Describes, for Gson, a JSON answer whose content carries one string, reached through body,
 * content, getLoginTakeOverKeyResponseBean and takeOverKey; each link is null when its key is
 * missing, and vpassError is read beside content.
 */
package com.tortazo.vpass.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginTakeOverKeyResponse extends VpassResponse {
    @SerializedName("body")
    @Expose
    public VpassBody body;

    public class VpassBody {
        @SerializedName("vpassError")
        @Expose
        public VpassError vpassError;
        @SerializedName("content")
        @Expose
        public Content content;
        public class Content {
            @SerializedName("GetLoginTakeOverKeyResponseBean")
            @Expose
            public ServiceBean getLoginTakeOverKeyResponseBean;

            public class ServiceBean {
                @SerializedName("takeOverKey")
                @Expose
                public String takeOverKey;
            }
        }
    }
}
