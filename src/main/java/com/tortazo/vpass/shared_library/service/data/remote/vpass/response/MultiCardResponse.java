/*
 * Holds the parsed reply of the multi-card information call as a chain of nested classes that Gson
 * fills from the JSON keys named in each @SerializedName. Callers walk getBody(), then
 * getContent(), then getServiceBean(), and finally getCardInfo() to reach one CardInformation per
 * card. Each step returns its field as stored, so any level whose key was missing from the JSON
 * comes back null and must be checked before the next call. Error details sit beside content in
 * the same body, under vpassError.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only body is declared here. Gson also reads superclass fields, so anything VpassResponse maps is
 * filled from the same top-level object.
 */
public final class MultiCardResponse extends VpassResponse {

    /**
     * Mirrors the object under "body". content and vpassError are read independently, so a reply
     * may carry either one, both or neither.
     */
    public final class VpassBody {

        /**
         * Matches the "content" object, whose only mapped key holds the service bean. Keys inside
         * content other than that one are not kept.
         */
        public final class Content {

            /**
             * Per-user values plus the card list. Strings are stored exactly as sent, and nothing
             * here parses flags or cycles.
             */
            public final class ServiceBean {

                /**
                 * One entry of the "cardInfo" array. Every value, including flags and incentive
                 * amounts, is typed String, so callers parse or compare the text themselves. Any
                 * key an entry lacks leaves its field null.
                 */
                public final class CardInformation {

                    /**
                     * Key matching is case-sensitive, so this reads only "globalId". A reply
                     * spelling it any other way leaves the field null.
                     */
                    @Expose
                    @SerializedName("globalId")
                    public String globalId;

                    @Expose
                    @SerializedName("memberCode")
                    public String memberCode;

                    @Expose
                    @SerializedName("teikeiCode")
                    public String teikeiCode;

                    @Expose
                    @SerializedName("teikeiCompany1")
                    public String teikeiCompany1;

                    @Expose
                    @SerializedName("teikeiCompany2")
                    public String teikeiCompany2;

                    @Expose
                    @SerializedName("cardCompanyCode")
                    public String cardCompanyCode;

                    @Expose
                    @SerializedName("cardKind")
                    public String cardKind;

                    @Expose
                    @SerializedName("cardBrand")
                    public String cardBrand;

                    @Expose
                    @SerializedName("cardName")
                    public String cardName;

                    @Expose
                    @SerializedName("creditBaseIncentive")
                    public String creditBaseIncentive;

                    @Expose
                    @SerializedName("cardImageFilePath")
                    public String cardImageFilePath;

                    @Expose
                    @SerializedName("creditSumIncentive")
                    public String creditSumIncentive;

                    @Expose
                    @SerializedName("fpayRankChangeFlag")
                    public String fpayRankChangeFlag;

                    @Expose
                    @SerializedName("commonIdFlag")
                    public String commonIdFlag;

                    @Expose
                    @SerializedName("debitBaseIncentive")
                    public String debitBaseIncentive;

                    @Expose
                    @SerializedName("debitSumIncentive")
                    public String debitSumIncentive;

                    @Expose
                    @SerializedName("buttonPopDisplayFlag")
                    public String buttonPopDisplayFlag;

                    @Expose
                    @SerializedName("fpanSuffix")
                    public String fpanSuffix;

                    @Expose
                    @SerializedName("zokugaraCode")
                    public String zokugaraCode;

                    @Expose
                    @SerializedName("cardIdentifyKey")
                    public String cardIdentifyKey;

                    /**
                     * Each getter in this class returns the parsed field directly, with no
                     * defaulting or trimming. A key absent from the entry yields null.
                     */
                    public final String getGlobalId() {
                        return this.globalId;
                    }

                    public final String getMemberCode() {
                        return this.memberCode;
                    }

                    public final String getTeikeiCode() {
                        return this.teikeiCode;
                    }

                    public final String getTeikeiCompany1() {
                        return this.teikeiCompany1;
                    }

                    public final String getTeikeiCompany2() {
                        return this.teikeiCompany2;
                    }

                    public final String getCardCompanyCode() {
                        return this.cardCompanyCode;
                    }

                    public final String getCardKind() {
                        return this.cardKind;
                    }

                    public final String getCardBrand() {
                        return this.cardBrand;
                    }

                    public final String getCardName() {
                        return this.cardName;
                    }

                    public final String getCreditBaseIncentive() {
                        return this.creditBaseIncentive;
                    }

                    public final String getCardImageFilePath() {
                        return this.cardImageFilePath;
                    }

                    public final String getCreditSumIncentive() {
                        return this.creditSumIncentive;
                    }

                    public final String getFpayRankChangeFlag() {
                        return this.fpayRankChangeFlag;
                    }

                    public final String getCommonIdFlag() {
                        return this.commonIdFlag;
                    }

                    public final String getDebitBaseIncentive() {
                        return this.debitBaseIncentive;
                    }

                    public final String getDebitSumIncentive() {
                        return this.debitSumIncentive;
                    }

                    public final String getButtonPopDisplayFlag() {
                        return this.buttonPopDisplayFlag;
                    }

                    public final String getFpanSuffix() {
                        return this.fpanSuffix;
                    }

                    public final String getZokugaraCode() {
                        return this.zokugaraCode;
                    }

                    public final String getCardIdentifyKey() {
                        return this.cardIdentifyKey;
                    }
                }

                @Expose
                @SerializedName("emailSend")
                public String emailSend;

                @Expose
                @SerializedName("email")
                public String email;

                @Expose
                @SerializedName("userName")
                public String userName;

                /**
                 * Kept as text like the other values in this bean, so a numeric cycle must be
                 * parsed by the caller.
                 */
                @Expose
                @SerializedName("popDisplayCycle")
                public String popDisplayCycle;

                /**
                 * The Java name differs from the JSON key: the array arrives under "cardInfo", and
                 * getCardInfo() is its accessor.
                 */
                @Expose
                @SerializedName("cardInfo")
                public List<CardInformation> cardInformationList;

                public final String getEmailSend() {
                    return this.emailSend;
                }

                public final String getEmail() {
                    return this.email;
                }

                public final String getUserName() {
                    return this.userName;
                }

                /**
                 * Returns the list Gson built, in the array's order. A missing "cardInfo" key
                 * gives null, while an empty JSON array gives an empty list. For example, a
                 * cardInfo array holding two objects yields a list of size 2, and its first
                 * element came from the first object.
                 */
                public final List<CardInformation> getCardInfo() {
                    return this.cardInformationList;
                }
            }

            /**
             * This key starts with a capital letter and differs from the class name. Gson looks it
             * up exactly as written here.
             */
            @Expose
            @SerializedName("MulticardInformationResponseServiceBean")
            public ServiceBean serviceBean;

            public final ServiceBean getServiceBean() {
                return this.serviceBean;
            }
        }

        @Expose
        @SerializedName("content")
        public Content content;

        /**
         * VpassError is filled only when the reply has a "vpassError" key, and otherwise stays
         * null.
         */
        @Expose
        @SerializedName("vpassError")
        public VpassError vpassError;

        public final Content getContent() {
            return this.content;
        }

        public final VpassError getVpassError() {
            return this.vpassError;
        }
    }

    /**
     * Entry point of the nested chain: every other value in this class is reached through this
     * field.
     */
    @Expose
    @SerializedName("body")
    public VpassBody body;

    public final VpassBody getBody() {
        return this.body;
    }
}
