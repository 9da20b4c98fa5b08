/*
 * Gson model of the phone-number authentication response for usage limits, reached through body →
 * content → UsageAppliLimitPhoneAuthRequestResponseServiceBean. The bean carries the number to
 * call, the message to show and two control flags, all as Strings. The body pairs this content
 * with vpassError and a list of validationErrors, any of which may be null when its key is absent.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 利用制限-電話番号認証
 **/
@SuppressWarnings("unused")
public final class UsageLimitAuthenticationPhoneNumberResponse extends VpassResponse {
    @SerializedName("body")
    @Expose
    public VpassBody body;

    public final VpassBody getBody() {
        return body;
    }

    @SuppressWarnings("unused")
    public final class VpassBody {

        @SerializedName("vpassError")
        @Expose
        public VpassError vpassError;

        public final VpassError getVpassError() {
            return vpassError;
        }

        @SerializedName("content")
        @Expose
        public Content content;

        /**
         * Field-level validation failures, as a list that is separate from the single vpassError
         * above.
         */
        @SerializedName("validationErrors")
        @Expose
        public List<ValidationErrors> validationErrors;

        public final List<ValidationErrors> getValidationErrors() {
            return validationErrors;
        }

        /**
         * Returns null when the response carries only errors and no "content".
         */
        public final Content getContent() {
            return content;
        }

        @SuppressWarnings("unused")
        public final class Content {
            /**
             * The annotation string must match the server key exactly, capital letter included;
             * the field name itself does not affect parsing.
             */
            @SerializedName("UsageAppliLimitPhoneAuthRequestResponseServiceBean")
            @Expose
            public ServiceBean usageAppliLimitPhoneAuthRequestResponseServiceBean;

            public final ServiceBean getUsageAppliLimitPhoneAuthRequestResponseServiceBean() {
                return usageAppliLimitPhoneAuthRequestResponseServiceBean;
            }

            @SuppressWarnings("unused")
            public final class ServiceBean {

                /**
                 * Kept as the server's raw String; any meaning is decided by the code that
                 * compares it.
                 */
                @SerializedName("addVerificateDivision")
                @Expose
                public String addVerificateDivision; // 追加認証区分

                @SerializedName("callMessage")
                @Expose
                public String callMessage; // 認証メッセージ

                /**
                 * A String, so leading zeros or separators in the number come through unchanged
                 * rather than being parsed.
                 */
                @SerializedName("callNumber")
                @Expose
                public String callNumber; // 発信電話番号

                /**
                 * Text flag with a getter of its own; an absent key leaves it null.
                 */
                @SerializedName("verificationFlag")
                @Expose
                public String verificationFlag; // 二段階認証（足切り）フラグ

                public final String getCallMessage() { // 認証メッセージ
                    return callMessage;
                }

                public final String getAddVerificateDivision() { // 追加認証区分
                    return addVerificateDivision;
                }

                public final String getCallNumber() { // 発信電話番号
                    return callNumber;
                }

                /**
                 * Returns the flag text exactly as received, or null.
                 */
                public final String getVerificationFlag() {
                    return verificationFlag;
                }
            }
        }

    }
}
