/*
 * Gson model of the SMS authentication response for usage limits, shaped body → content →
 * UsageAppliLimitSmsAuthRequestResponseServiceBean. It mirrors the phone-number response but keeps
 * only the two flags, without the call number or message. The body holds vpassError, content and
 * validationErrors, each null when missing.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 利用制限認証（SMS通知）
 **/
@SuppressWarnings("unused")
public final class UsageLimitAuthenticationSmsResponse extends VpassResponse {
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
         * Per-field failures, separate from the single vpassError; null, not an empty list, when
         * the key is absent.
         */
        @SerializedName("validationErrors")
        @Expose
        public List<ValidationErrors> validationErrors;

        public final List<ValidationErrors> getValidationErrors() {
            return validationErrors;
        }

        public final Content getContent() {
            return content;
        }

        @SuppressWarnings("unused")
        public final class Content {
            /**
             * Exact JSON key of the bean; only this string ties the JSON to the field.
             */
            @SerializedName("UsageAppliLimitSmsAuthRequestResponseServiceBean")
            @Expose
            public ServiceBean usageAppliLimitSmsAuthRequestResponseServiceBean;

            public final ServiceBean getUsageAppliLimitSmsAuthRequestResponseServiceBean() {
                return usageAppliLimitSmsAuthRequestResponseServiceBean;
            }

            @SuppressWarnings("unused")
            public final class ServiceBean {

                /**
                 * Same JSON key and type as in the phone-number response, so code that reads it
                 * can treat both responses alike.
                 */
                @SerializedName("addVerificateDivision")
                @Expose
                public String addVerificateDivision; // 追加認証区分

                /**
                 * Raw text flag; it stays null if the server leaves it out.
                 */
                @SerializedName("verificationFlag")
                @Expose
                public String verificationFlag; // 二段階認証（足切り）フラグ

                public final String getAddVerificateDivision() {
                    return addVerificateDivision;
                }

                public final String getVerificationFlag() {
                    return verificationFlag;
                }
            }
        }
    }
}
