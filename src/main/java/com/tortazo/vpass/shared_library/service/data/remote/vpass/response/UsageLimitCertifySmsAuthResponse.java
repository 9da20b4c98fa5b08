/*
 * Gson model of the SMS-authentication result, shaped body → content →
 * UsageAppliLimitSmsAuthResultServiceBean, carrying only smsResult. The body also maps vpassError
 * and a validationErrors list, so a caller can tell a failed check apart from a rejected input.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 利用制限認証結果送信（SMS認証）
 **/
@SuppressWarnings("unused")
public final class UsageLimitCertifySmsAuthResponse extends VpassResponse {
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
         * Holds the per-field validation failures; null, not an empty list, when absent.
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
             * Exact server key; getUsageAppliLimitSmsAuthResultServiceBean() returns null if it is
             * missing.
             */
            @SerializedName("UsageAppliLimitSmsAuthResultServiceBean")
            @Expose
            public ServiceBean usageAppliLimitSmsAuthResultServiceBean;

            public final ServiceBean getUsageAppliLimitSmsAuthResultServiceBean() {
                return usageAppliLimitSmsAuthResultServiceBean;
            }

            @SuppressWarnings("unused")
            public final class ServiceBean {

                /**
                 * Raw result text from the server; callers compare it as a string.
                 */
                @SerializedName("smsResult")
                @Expose
                public String smsResult; // 認証結果

                public final String getSmsResult() {
                    return smsResult;
                }
            }
        }
    }
}
