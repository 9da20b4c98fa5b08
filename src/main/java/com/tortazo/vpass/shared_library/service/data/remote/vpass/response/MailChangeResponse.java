/*
 * Binds the mail address change reply with Gson. The body can carry content, a vpassError and
 * validationErrors together, and content wraps one bean with three address strings.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MailChangeResponse extends VpassResponse {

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
         * Reachable only as this public field; null when the key is absent and empty for an empty
         * JSON array.
         */
        @Expose
        @SerializedName("validationErrors")
        public List<ValidationErrors> validationErrors;

        public final Content getContent() {
            return content;
        }

        public final VpassError getVpassError() {
            return vpassError;
        }

        public final class Content {

            /**
             * Bound from MailChangeDisplayServiceBean; null when that key is absent.
             */
            @Expose
            @SerializedName("MailChangeDisplayServiceBean")
            public ServiceBean serviceBean;

            public final ServiceBean getServiceBean() {
                return serviceBean;
            }

            public final class ServiceBean {

                @Expose
                @SerializedName("email")
                public String email;

                /**
                 * emailBefore and emailSend are reachable only as public fields, while email also
                 * has a getter.
                 */
                @Expose
                @SerializedName("emailBefore")
                public String emailBefore;

                @Expose
                @SerializedName("emailSend")
                public String emailSend;

                public final String getEmail() {
                    return email;
                }
            }
        }
    }
}
