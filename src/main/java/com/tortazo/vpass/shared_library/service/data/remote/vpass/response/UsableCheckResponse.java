/*
 * Gson model of the two-factor availability check, shaped body → content →
 * TwoFactorAuthUsableCheckDisplayServiceBean. Next to the content, the body carries both a single
 * vpassError and a list of validationErrors, and a caller is expected to look at those before
 * trusting the bean's flags.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 二要素認証サービス提利用確認
 **/
@SuppressWarnings("unused")
public final class UsableCheckResponse extends VpassResponse {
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
         * A list, one entry per failed validation, each holding its own messages; null rather than
         * empty when the key is missing.
         */
        @SerializedName("validationErrors")
        @Expose
        public List<ValidationErrors> validationErrors;

        /**
         * Returns the list as parsed, with no defensive copy, so changes made by a caller affect
         * this object.
         */
        public final List<ValidationErrors> getValidationErrors() {
            return validationErrors;
        }

        public final Content getContent() {
            return content;
        }

        @SuppressWarnings("unused")
        public final class Content {
            /**
             * The JSON key is capitalised and much longer than usual; the field name has to stay
             * paired with this exact string.
             */
            @SerializedName("TwoFactorAuthUsableCheckDisplayServiceBean")
            @Expose
            public ServiceBean twoFactorAuthUsableCheckDisplayServiceBean;

            public final ServiceBean getTwoFactorAuthUsableCheckDisplayServiceBean() {
                return twoFactorAuthUsableCheckDisplayServiceBean;
            }

            @SuppressWarnings("unused")
            public final class ServiceBean {

                /**
                 * The flags are Strings, not booleans, so a check must compare against the
                 * server's exact text; a missing key gives null, not false.
                 */
                @SerializedName("smsAuthUseFlag")
                @Expose
                public String smsAuthUseFlag;

                @SerializedName("phoneAuthUseFlag")
                @Expose
                public String phoneAuthUseFlag;

                @SerializedName("authedFlag")
                @Expose
                public String authedFlag;

                /**
                 * Returns the raw flag text or null.
                 */
                public final String getAuthedFlag() {
                    return authedFlag;
                }

                public final String getSmsAuthUseFlag() {
                    return smsAuthUseFlag;
                }

                public final String getPhoneAuthUseFlag() {
                    return phoneAuthUseFlag;
                }
            }
        }
    }
}
