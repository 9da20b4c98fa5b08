/*
 * Gson model of the usage-limit skip check, shaped body → content →
 * UsageAppliLimitSkipCheckResponseServiceBean, carrying only skipFlag. The body also maps
 * vpassError and validationErrors, and a caller reads getSkipFlag() only after both error channels
 * come back empty.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 利用制限スキップチェック
 **/
@SuppressWarnings("unused")
public final class UsageLimitSkipCheckResponse extends VpassResponse {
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
         * Parsed like in the other responses but with no getter here, so callers read the public
         * field.
         */
        @SerializedName("validationErrors")
        @Expose
        public List<ValidationErrors> validationErrors;

        public final Content getContent() {
            return content;
        }

        @SuppressWarnings("unused")
        public final class Content {
            /**
             * The field has to stay paired with this exact server key for parsing to work.
             */
            @SerializedName("UsageAppliLimitSkipCheckResponseServiceBean")
            @Expose
            public ServiceBean usageAppliLimitSkipCheckResponseServiceBean;

            public final ServiceBean getUsageAppliLimitSkipCheckResponseServiceBean() {
                return usageAppliLimitSkipCheckResponseServiceBean;
            }

            @SuppressWarnings("unused")
            public final class ServiceBean {

                /**
                 * The flag is a String, so a null value (key absent) must be handled apart from
                 * the server's own values.
                 */
                @SerializedName("skipFlag")
                @Expose
                public String skipFlag; // スキップフラグ

                public final String getSkipFlag() {
                    return skipFlag;
                }
            }
        }
    }
}
