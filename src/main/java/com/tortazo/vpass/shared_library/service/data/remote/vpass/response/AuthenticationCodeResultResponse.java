/*
 * Maps the JSON reply for an authentication code result onto nested Gson classes. A caller reaches
 * the value through getBody().getContent().getGooglePayAuthCodeResultServiceBean().getParam() and
 * must check each step for null, since Gson leaves a field null when its key is missing.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Google Pay 認証コード結果のレスポンス
 */
public final class AuthenticationCodeResultResponse extends VpassResponse {

    @SerializedName("body")
    @Expose
    public VpassBody body;

    public final VpassBody getBody() { return body; }

    public final class VpassBody {
        @SerializedName("vpassError")
        @Expose
        public VpassError vpassError;

        @SerializedName("content")
        @Expose
        public Content content;


        public final VpassError getVpassError() { return vpassError; }


        public final Content getContent() { return content; }

        public final class Content {
            @SerializedName("GooglePayAuthCodeResultServiceBean")
            @Expose
            public ServiceBean googlePayAuthCodeResultServiceBean;

            public final ServiceBean getGooglePayAuthCodeResultServiceBean() { return googlePayAuthCodeResultServiceBean; }

            public final class ServiceBean {

                @SerializedName("param")
                @Expose
                public String param;

                public final String getParam() { return param; }

            }
        }
    }
}
