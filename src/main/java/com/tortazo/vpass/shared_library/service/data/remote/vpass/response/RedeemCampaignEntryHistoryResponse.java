/*
 * Maps the entry-campaign history reply. Gson fills body, then content, then one service bean that
 * holds display flags and two lists of the same CampaignHistoryVo record, one for running
 * campaigns and one for ended ones. Callers go
 * getBody().getContent().getEntryCampaignListDisplayServiceBean() and then pick
 * getCampaignHistoryVoList() or getEndCampaignHistoryVoList(). Each accessor returns what was
 * parsed, or null where the key was absent.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * キャンペーン履歴
 */
public final class RedeemCampaignEntryHistoryResponse extends VpassResponse {

    /**
     * Mirrors "body", with content and vpassError parsed independently, so either one may be null.
     */
    public final class VpassBody {

        /**
         * Holds one bean under the key "EntryCampaignListDisplayServiceBean". Other content keys
         * are not kept.
         */
        public final class Content {

            public final class EntryCampaignListDisplayServiceBeanClass {

                /**
                 * エントリーキャンペーン履歴レスポンス-マルチカドフラグ
                 */
                @Expose
                @SerializedName("multicardFlg")
                public String multicardFlg;

                /**
                 * エントリーキャンペーン履歴レスポンス-キャンペーン期間終了フラグ
                 */
                @Expose
                @SerializedName("endCampaignFlg")
                public String endCampaignFlg;

                /**
                 * エントリーキャンペーン履歴レスポンス-エントリーキャンペーンリスト
                 */
                public final class CampaignHistoryVo {

                    /**
                     * エントリーキャンペーンリスト-キャンペーンコード
                     */
                    @Expose
                    @SerializedName("campaignCode")
                    public String campaignCode;

                    /**
                     * エントリーキャンペーンリスト-キャンペーン名
                     */
                    @Expose
                    @SerializedName("campaignName")
                    public String campaignName;

                    /**
                     * エントリーキャンペーンリスト-キャンペーン申込期間
                     */
                    @Expose
                    @SerializedName("campaignAcceptPeriod")
                    public String campaignAcceptPeriod;

                    /**
                     * エントリーキャンペーンリスト-キャンペーン詳細URL
                     */
                    @Expose
                    @SerializedName("campaignDetailUrl")
                    public String campaignDetailUrl;

                    /**
                     * エントリーキャンペーンリスト-キャンペーン詳細
                     */
                    @Expose
                    @SerializedName("campaignDetail")
                    public String campaignDetail;

                    /**
                     * 回答
                     */
                    @Expose
                    @SerializedName("answer")
                    public String answer;

                    /**
                     * Three of the six history fields have getters; campaignCode, campaignDetail
                     * and answer are read through their public fields. This returns the period
                     * string unparsed.
                     */
                    public final String getCampaignAcceptPeriod() {
                        return this.campaignAcceptPeriod;
                    }

                    public final String getCampaignName() {
                        return this.campaignName;
                    }

                    /**
                     * Returns the URL text as sent, or null if the entry has no
                     * "campaignDetailUrl".
                     */
                    public final String getCampaignDetailUrl() {
                        return this.campaignDetailUrl;
                    }
                }

                /**
                 * キャンペーン履歴レスポンス-開催中エントリーキャンペーンリスト
                 */
                @Expose
                @SerializedName("campaignHistoryVoList")
                public List<CampaignHistoryVo> campaignHistoryVoList;


                /**
                 * レスポンス情報-開催中のエントリーキャンペーンリスト
                 *
                 * @return {@link #campaignHistoryVoList} としてもっている List<CampaignHistoryVo>
                 */
                public final List<CampaignHistoryVo> getCampaignHistoryVoList() {
                    // Returns running campaigns parsed from "campaignHistoryVoList", in array
                    // order. The getter sits among the fields, but declaration order has no effect
                    // on how Gson maps keys.
                    return this.campaignHistoryVoList;
                }



                /**
                 * キャンペーン履歴レスポンス-おすすめタブ表示フラグ
                 */
                @Expose
                @SerializedName("recommendTabDispFlg")
                public String recommendTabDispFlg;

                /**
                 * キャンペーン履歴レスポンス-アンカーリンク表示フラグ
                 */
                @Expose
                @SerializedName("anchorLinkDispFlg")
                public String anchorLinkDispFlg;

                /**
                 * キャンペーン履歴レスポンス-カテゴリ別表示フラグ
                 */
                @Expose
                @SerializedName("byCategoryTabDispFlg")
                public String byCategoryTabDispFlg;

                /**
                 * キャンペーン履歴レスポンス-終了済みエントリーキャンペーンリスト
                 */
                @Expose
                @SerializedName("endCampaignHistoryVoList")
                public List<CampaignHistoryVo> endCampaignHistoryVoList;


                /**
                 * レスポンス情報-終了済みエントリーキャンペーンリスト
                 *
                 * @return {@link #endCampaignHistoryVoList} としてもっている List<CampaignHistoryVo>
                 */
                public final List<CampaignHistoryVo> getEndCampaignHistoryVoList() {
                    // Ended campaigns use the same element type, so code that handles a
                    // CampaignHistoryVo accepts entries from either list. For example, two running
                    // entries and one ended entry give sizes 2 and 1. A missing key gives null
                    // rather than an empty list.
                    return this.endCampaignHistoryVoList;
                }
            }

            /**
             * エントリーキャンペーンレスポンス-サービスBean
             */
            @Expose
            @SerializedName("EntryCampaignListDisplayServiceBean")
            public EntryCampaignListDisplayServiceBeanClass entryCampaignListDisplayServiceBean;

            /**
             * レスポンス情報-サービスBean
             *
             * @return {@link #entryCampaignListDisplayServiceBean} としてもっている EntryCampaignListDisplayServiceBeanClass
             */
            public final EntryCampaignListDisplayServiceBeanClass getEntryCampaignListDisplayServiceBean() {
                // Null when content lacks the bean key. Check it before reading either list or any
                // flag.
                return this.entryCampaignListDisplayServiceBean;
            }
        }


        /**
         * エントリーキャンペーンレスポンス-コンテント
         */
        @Expose
        @SerializedName("content")
        public Content content;


        /**
         * エントリーキャンペーンレスポンス-Vpassエラー
         * Vpassエラー情報を保持しています。
         */
        @Expose
        @SerializedName("vpassError")
        public VpassError vpassError;

        /**
         * レスポンス情報-エラー情報
         *
         * @return {@link #vpassError} としてもっている VpassError
         */
        public final VpassError getVpassError() {
            // Returns the parsed error block, or null when the reply carries no "vpassError".
            return this.vpassError;
        }

        /**
         * レスポンス情報-コンテント
         *
         * @return {@link #content} としてもっている Content
         */
        public final Content getContent() {
            // Null when the reply has no "content" object.
            return this.content;
        }
    }

    /**
     * エントリーキャンペーンレスポンス-ボデー
     */
    @Expose
    @SerializedName("body")
    public VpassBody body;


    /**
     * {@link #body} を取得する
     *
     * @return {@link #body} としてもっている VpassBody
     */
    public final VpassBody getBody() {
        // First call in every chain here. It is null if the top-level JSON has no "body".
        return this.body;
    }
}
