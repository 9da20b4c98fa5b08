/*
 * Binds the SMS number authentication reply with Gson. The body can carry content, a vpassError
 * and a list of validationErrors side by side, and the success value is the single smsResult
 * string under content.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CertifySmsAuthResponse extends VpassResponse {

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

        /**
         * Field-level error list; null when the key is absent and empty for an empty JSON array,
         * so callers check for both.
         */
        @Expose
        @SerializedName("validationErrors")
        public List<ValidationErrors> validationErrors;

        public final Content getContent() {
            return content;
        }

        public final List<ValidationErrors> getValidationErrors() {
            return validationErrors;
        }

        public final VpassError getVpassError() {
            return vpassError;
        }

        public final class Content {

            /**
             * Bound from GooglePayCertNumberAuthResultServiceBean; null when that key is missing.
             */
            @Expose
            @SerializedName("GooglePayCertNumberAuthResultServiceBean")
            public ServiceBean serviceBean;

            public final ServiceBean getServiceBean() {
                return serviceBean;
            }

            public final class ServiceBean {

                /**
                 * Raw text, returned unchanged by getSmsResult; no value of it is interpreted
                 * here.
                 */
                @Expose
                @SerializedName("smsResult")
                public String smsResult;

                public final String getSmsResult() {
                    return smsResult;
                }
            }
        }
    }
}
