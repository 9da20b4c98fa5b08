/*
 * Binds the card info reply with Gson. The body holds content and vpassError side by side, and
 * content wraps one bean whose only value is the string param1, returned unchanged by getParam1.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class GooglePayCardInfoEncryptionResponse extends VpassResponse {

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

        public final Content getContent() {
            return content;
        }

        public final VpassError getVpassError() {
            return vpassError;
        }

        public final class Content {

            /**
             * Bound from GooglePayCardInfoResultServiceBean; null when that key is absent, so
             * getServiceBean can return null.
             */
            @Expose
            @SerializedName("GooglePayCardInfoResultServiceBean")
            public ServiceBean serviceBean;

            public final ServiceBean getServiceBean() {
                return serviceBean;
            }

            public final class ServiceBean {

                /**
                 * A plain string that this class neither decodes nor checks; it is null when the
                 * key is missing.
                 */
                @Expose
                @SerializedName("param1")
                public String param1;

                public final String getParam1() {
                    return param1;
                }
            }
        }
    }
}
