/*
 * Maps the multi-card billing detail reply down to a list of MultiCardBillingAmount entries. The
 * list is reached through body, content and the SeikyuMultiCardMeisaiDisplayServiceBean key, and a
 * VpassError sits alongside content in the body.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount;

import java.util.List;

/**
 * 家族カードより、請求金額照会を実行するためのレスポンス
 */
public final class BeforeMultiCardBillingAmountResponse extends VpassResponse {
    @SerializedName("body")
    @Expose
    public VpassBody body;

    public final VpassBody getBody() {
        return body;
    }

    public final class VpassBody {
        @SerializedName("content")
        @Expose
        public Content content;

        /**
         * Unlike content, this field has no getter, so callers read vpassError directly.
         */
        @SerializedName("vpassError")
        @Expose
        public VpassError vpassError;

        public final Content getContent() { return content; }

        public final class Content {
            @SerializedName("SeikyuMultiCardMeisaiDisplayServiceBean")
            @Expose
            public ServiceBean seikyuMultiCardMeisaiDisplayServiceBean;

            public final BeforeMultiCardBillingAmountResponse.VpassBody.Content.ServiceBean getSeikyuMultiCardMeisaiDisplayServiceBean() {
                return seikyuMultiCardMeisaiDisplayServiceBean;
            }

            public final class ServiceBean {
                /**
                 * Gson resolves the wildcard to its upper bound, so each element is created as
                 * MultiCardBillingAmount itself, not as any subclass.
                 */
                @SerializedName("multiCardSeikyuBean")
                @Expose
                public List<? extends MultiCardBillingAmount> multiCardSeikyuBean;

                /**
                 * An unchecked cast of the same list object, not a copy, so changes made through
                 * the result reach the field. Returns null when the key is absent.
                 */
                public final List<MultiCardBillingAmount> getMultiCardSeikyuBean() {
                    return (List<MultiCardBillingAmount>) multiCardSeikyuBean;
                }
            }
        }
    }
}
