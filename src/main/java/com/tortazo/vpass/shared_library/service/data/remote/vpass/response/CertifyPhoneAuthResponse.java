/*
 * Binds the phone authentication result reply with Gson. The body holds a content object and a
 * vpassError side by side, and content wraps one bean carrying resultCode and callResult as raw
 * strings.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CertifyPhoneAuthResponse extends VpassResponse {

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
             * Bound from GooglePayCertPhoneAuthResultServiceBean; null when that key is absent, so
             * callers must check the result of getServiceBean.
             */
            @Expose
            @SerializedName("GooglePayCertPhoneAuthResultServiceBean")
            public ServiceBean serviceBean;

            public final ServiceBean getServiceBean() {
                return serviceBean;
            }

            public final class ServiceBean {

                /**
                 * resultCode is reachable only as this public field, while callResult also has a
                 * getter; both are null when their keys are missing.
                 */
                @Expose
                @SerializedName("resultCode")
                public String resultCode;

                @Expose
                @SerializedName("callResult")
                public String callResult;

                public final String getCallResult() {
                    return callResult;
                }
            }
        }
    }
}
