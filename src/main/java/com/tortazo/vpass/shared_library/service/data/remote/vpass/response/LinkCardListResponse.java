/*
 * Binds the linked card list reply with Gson. The body holds content and vpassError side by side,
 * and content wraps one bean. That bean holds a list of card entries, each with an id, name, image
 * path, link flag and identifying key, all strings.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LinkCardListResponse  extends VpassResponse {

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

        public final Content getContent() {
            return content;
        }

        public final VpassError getVpassError() {
            return vpassError;
        }

        public final class Content {

            /**
             * Bound from FpayAssociationCardListInfoResultServiceBean; null when that key is
             * absent.
             */
            @Expose
            @SerializedName("FpayAssociationCardListInfoResultServiceBean")
            public ServiceBean serviceBean;

            public final ServiceBean getServiceBean() {
                return serviceBean;
            }

            public final class ServiceBean {

                /**
                 * Null when cardInfo is absent and empty for an empty array. getCardInfo returns
                 * this same list, so edits by a caller affect every reader.
                 */
                @Expose
                @SerializedName("cardInfo")
                public List<LinkCardInformation> cardInfo;

                public final List<LinkCardInformation> getCardInfo() {
                    return cardInfo;
                }

                public final class LinkCardInformation {

                    @Expose
                    @SerializedName("globalId")
                    public String globalId;

                    @Expose
                    @SerializedName("name")
                    public String name;

                    /**
                     * The path string is kept exactly as sent; it is not resolved or checked here.
                     */
                    @Expose
                    @SerializedName("cardImageFilePath")
                    public String cardImageFilePath;

                    /**
                     * Bound from associationFlg and kept as raw text; no value is interpreted
                     * here, so comparisons against specific flag values belong to callers.
                     */
                    @Expose
                    @SerializedName("associationFlg")
                    public String associationFlag;

                    @Expose
                    @SerializedName("cardIdentifyKey")
                    public String cardIdentifyKey;

                    public final String getAssociationFlag() {
                        return associationFlag;
                    }

                    public final String getName() {
                        return name;
                    }

                    public final String getCardIdentifyKey() {
                        return cardIdentifyKey;
                    }

                    public final String getCardImageFilePath() {
                        return cardImageFilePath;
                    }

                    public final String getGlobalId() {
                        return globalId;
                    }
                }
            }
        }
    }
}
