/*
 * Maps the JSON reply to a phone authentication request onto nested Gson classes. The body carries
 * a list of validation errors, a VpassError and a content object whose single service bean holds
 * four string values. Gson fills only the keys that are present, so body, content, the bean or the
 * list may each be null. Callers must check each level before reading the next.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AuthenticationPhoneNumberResponse extends VpassResponse{
    @SerializedName("body")
    @Expose
    public VpassBody body;

    public final VpassBody getBody() { return body; }



    public final class VpassBody {
        /**
         * Null when the key is absent. When the key is present, this is the list Gson built, and
         * an empty JSON array gives an empty list rather than null.
         */
        @SerializedName("validationErrors")
        @Expose
        public List<ValidationErrors> validationErrors;


        @SerializedName("content")
        @Expose
        public Content content;


        @SerializedName("vpassError")
        @Expose
        public VpassError vpassError;

        public final List<ValidationErrors> getValidationErrors() { return this.validationErrors; }

        public final Content getContent() { return content; }

        public final VpassError getVpassError() { return vpassError;  }

        public final class Content {

            @SerializedName("GooglePayPhoneAuthResultServiceBean")
            @Expose
            public ServiceBean googlePayPhoneAuthResultServiceBean;


            public final ServiceBean getGooglePayPhoneAuthResultServiceBean() { return googlePayPhoneAuthResultServiceBean; }

            public final class ServiceBean {

                @SerializedName("callMessage")
                @Expose
                public String callMessage;

                @SerializedName("addVerificateDivision")
                @Expose
                public String addVerificateDivision;

                @SerializedName("callNumber")
                @Expose
                public String callNumber;

                /**
                 * Kept as a string, not a boolean, so Gson stores whatever text the server sends.
                 */
                @SerializedName("verificationFlag")
                @Expose
                public String verificationFlag;

                public final String getCallMessage() { return callMessage; }

                public final String getAddVerificateDivision() { return addVerificateDivision; }

                public final String getCallNumber() { return callNumber; }

                public final String getVerificationFlag() { return verificationFlag; }
            }
        }
    }
}
