/*
 * Gson model of the usage-limit info response, shaped body → content →
 * UsageAppliLimitInfoDisplayServiceBean. The bean is bound straight to the shared UsageLimit model
 * rather than to a nested class of its own, so changes to UsageLimit's fields change how this JSON
 * parses.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.UsageLimit;

/**
 * 利用制限情報取得
 **/
@SuppressWarnings("unused")
public final class UsageLimitInfoDisplayResponse extends VpassResponse {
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

        public final Content getContent() {
            return content;
        }

        @SuppressWarnings("unused")
        public final class Content {
            /**
             * Gson fills a UsageLimit directly from this key, using that class's own field
             * mappings.
             */
            @SerializedName("UsageAppliLimitInfoDisplayServiceBean")
            @Expose
            public UsageLimit usageAppliLimitInfoDisplayServiceBean;

            /**
             * Returns that UsageLimit object itself, not a copy, or null when the key is absent.
             */
            public final UsageLimit getUsageAppliLimitInfoDisplayServiceBean() {
                return usageAppliLimitInfoDisplayServiceBean;
            }
        }
    }
}
