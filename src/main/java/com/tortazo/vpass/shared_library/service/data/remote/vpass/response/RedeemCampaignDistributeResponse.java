/*
 * Maps the campaign distribution reply into two views that share one campaign record type. The
 * general bean groups campaigns by category, so a caller walks
 * getCampaignListDisplayServiceBean(), then getCampaignCategoryVoList(), then each category's
 * getCampaignInfoVoList(). The recommend bean holds one flat getCampaignInfoVoList(). Both use
 * CampaignInfoVo, so changing that class changes how both views parse. Every accessor hands back
 * the parsed field unchanged, and any object or list whose key is missing stays null.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * キャンペーン配信サービスレスポンス用ドメイン
 */
public final class RedeemCampaignDistributeResponse extends VpassResponse {

    /**
     * Mirrors the "body" object. content and vpassError are parsed side by side, and neither is
     * required.
     */
    public final class VpassBody {

        /**
         * Declares the three bean types used under content. CampaignInfoVo comes first and is
         * reused both inside each category and in the recommend list.
         */
        public final class Content {

            /**
             * キャンペーン配信レスポンス-キャンペーン情報一覧
             */
            public final class CampaignInfoVo {

                /**
                 * キャンペーン情報一覧-キャンペーンコード
                 */
                @Expose
                @SerializedName("campaignCode")
                public String campaignCode;

                /**
                 * キャンペーン情報一覧-キャンペーン名
                 */
                @Expose
                @SerializedName("campaignName")
                public String campaignName;

                /**
                 * キャンペーン情報一覧-キャンペーン申込期間
                 */
                @Expose
                @SerializedName("campaignAcceptPeriod")
                public String campaignAcceptPeriod;


                /**
                 * キャンペーン情報一覧-キャンペーン申込受付期間終了が一週間以内の対象フラグ
                 */
                @Expose
                @SerializedName("deadlineIconDispFlag")
                public String deadlineIconDispFlag;

                /**
                 * キャンペーン情報一覧-エントリーボタン表示区分
                 */
                @Expose
                @SerializedName("entryIconDispKbn")
                public String entryIconDispKbn;

                /**
                 * キャンペーン情報一覧-キャンペーン詳細URL
                 */
                @Expose
                @SerializedName("campaignDetailUrl")
                public String campaignDetailUrl;

                /**
                 * キャンペーン情報一覧-キャンペーン申込ページURL
                 */
                @Expose
                @SerializedName("entryPageUrl")
                public String entryPageUrl;

                /**
                 * キャンペーン情報一覧-対象ダイレクトリンク
                 */
                @Expose
                @SerializedName("directEntryFlag")
                public String directEntryFlag;

                /**
                 * キャンペーン情報一覧-直接エントリ場合新着アイコンに対象フラグ
                 */
                @Expose
                @SerializedName("newIconDispFlag")
                public String newIconDispFlag;

                /**
                 * キャンペーン情報一覧-キャンペーン詳細画面
                 */
                @Expose
                @SerializedName("campaignDetail")
                public String campaignDetail;

                /**
                 * キャンペーン情報一覧-アニメーションgif画像のURL
                 */
                @Expose
                @SerializedName("campaignGif")
                public String campaignGif;

                /**
                 * Only five of the eleven campaign fields have getters. campaignCode,
                 * deadlineIconDispFlag, entryPageUrl, directEntryFlag, newIconDispFlag and
                 * campaignDetail are reached through their public fields. This getter returns the
                 * "campaignGif" string, or null when absent.
                 */
                public final String getCampaignGif() {
                    return this.campaignGif;
                }

                /**
                 * Returns the application period as one unparsed string. Splitting it into start
                 * and end dates is left to the caller.
                 */
                public final String getCampaignAcceptPeriod() {
                    return this.campaignAcceptPeriod;
                }

                /**
                 * Reads the field without the this. prefix, which resolves to the same instance
                 * field the other getters use.
                 */
                public final String getCampaignName() {
                    return campaignName;
                }

                /**
                 * Returns the URL text as sent. It is not validated or resolved against any base
                 * here.
                 */
                public final String getCampaignDetailUrl() {
                    return this.campaignDetailUrl;
                }


                /**
                 * Returns the display category as text. Callers branch on the exact string, and a
                 * missing key gives null.
                 */
                public final String getEntryIconDispKbn() {
                    return this.entryIconDispKbn;
                }
            }

            /**
             * キャンペーン配信レスポンス-総合
             */
            public final class CampaignListDisplayServiceBean {

                /**
                 * キャンペーン配信レスポンス-総合-マルチカドフラグ
                 */
                @Expose
                @SerializedName("multicardFlg")
                public String multicardFlg;

                /**
                 * キャンペーン配信レスポンス-総合-ログインフラグ
                 */
                @Expose
                @SerializedName("loginFlg")
                public String loginFlg;

                /**
                 * キャンペーン配信レスポンス-総合-エントリータブ表示フラグ
                 */
                @Expose
                @SerializedName("entryTabDispFlg")
                public String entryTabDispFlg;

                /**
                 * キャンペーン配信レスポンス-総合-キャンペーン表示フラグ
                 */
                @Expose
                @SerializedName("campaignDispFlg")
                public String campaignDispFlg;

                /**
                 * キャンペーン配信レスポンス-総合-おすすめタブ表示フラグ
                 */
                @Expose
                @SerializedName("recommendTabDispFlg")
                public String recommendTabDispFlg;

                /**
                 * キャンペーン配信レスポンス-総合-アンカーリンク表示フラグ
                 */
                @Expose
                @SerializedName("anchorLinkDispFlg")
                public String anchorLinkDispFlg;

                /**
                 * キャンペーン配信レスポンス-総合-カテゴリ別情報一覧
                 */
                public final class CampaignCategoryVo {

                    /**
                     * キャンペーン配信レスポンス-総合-カテゴリ別情報一覧-カテゴリコード
                     */
                    @Expose
                    @SerializedName("campaignCategoryCode")
                    public String campaignCategoryCode;

                    /**
                     * キャンペーン配信レスポンス-総合-カテゴリ別情報一覧-カテゴリ名
                     */
                    @Expose
                    @SerializedName("campaignCategoryName")
                    public String campaignCategoryName;

                    /**
                     * キャンペーン配信レスポンス-総合-カテゴリ別情報一覧-カテゴリ短縮名(PC)
                     */
                    @Expose
                    @SerializedName("campaignCategoryShortNamePc")
                    public String campaignCategoryShortNamePc;

                    /**
                     * キャンペーン配信レスポンス-総合-カテゴリ別情報一覧-カテゴリ短縮名(SP)
                     */
                    @Expose
                    @SerializedName("campaignCategoryShortNameSp")
                    public String campaignCategoryShortNameSp;

                    /**
                     * キャンペーン配信レスポンス-総合-カテゴリ別情報一覧-カテゴリ画像
                     */
                    @Expose
                    @SerializedName("campaignCategoryImg")
                    public String campaignCategoryImg;

                    /**
                     * レスポンス情報-総合-カテゴリ別情報一覧-キャンペーン情報一覧
                     */
                    @Expose
                    @SerializedName("campaignInfoVoList")
                    public List<CampaignInfoVo> campaignInfoVoList;

                    /**
                     * レスポンス情報-総合-カテゴリ別情報一覧-キャンペーン情報一覧
                     * @return   {@link #campaignInfoVoList} としてもっている List<CampaignInfoVo>
                     */
                    public final List<CampaignInfoVo> getCampaignInfoVoList() {
                        // Returns this category's campaigns in JSON array order. An empty array
                        // gives an empty list, and a missing key gives null. For example, two
                        // categories holding three and two campaigns give inner sizes 3 and 2,
                        // five records in all.
                        return this.campaignInfoVoList;
                    }

                }

                /**
                 * キャンペーン配信レスポンス-総合-カテゴリ別情報一覧
                 */
                @Expose
                @SerializedName("campaignCategoryVoList")
                public List<CampaignCategoryVo> campaignCategoryVoList;

                /**
                 * レスポンス情報-総合-カテゴリ別情報一覧
                 * @return   {@link #campaignCategoryVoList} としてもっている List<CampaignCategoryVo>
                 */
                public final List<CampaignCategoryVo> getCampaignCategoryVoList() {
                    // Outer level of the two-level walk. Categories keep the order of the
                    // "campaignCategoryVoList" array, or the getter returns null if the key is
                    // absent.
                    return this.campaignCategoryVoList;
                }
            }

            /**
             * キャンペーン配信レスポンス-おすすめ
             */
            public final class RecommendCampaignListDisplayServiceBean {

                /**
                 * キャンペーン配信レスポンス-おすすめ-マルチカドフラグ
                 */
                @Expose
                @SerializedName("multicardFlg")
                public String multicardFlg;

                /**
                 * キャンペーン配信レスポンス-おすすめ-エントリータブ表示フラグ
                 */
                @Expose
                @SerializedName("entryTabDispFlg")
                public String entryTabDispFlg;

                /**
                 * キャンペーン配信レスポンス-おすすめ-カテゴリ別タブ表示フラグ
                 */
                @Expose
                @SerializedName("byCategoryTabDispFlg")
                public String byCategoryTabDispFlg;

                /**
                 * キャンペーン配信レスポンス-おすすめ-アンカーリンク表示フラグ
                 */
                @Expose
                @SerializedName("anchorLinkDispFlg")
                public String anchorLinkDispFlg;

                /**
                 * キャンペーン配信レスポンス-おすすめ-おすすめ情報一覧
                 */
                @Expose
                @SerializedName("campaignInfoVoList")
                public List<CampaignInfoVo> campaignInfoVoList;

                /**
                 * レスポンス情報-おすすめ-おすすめ情報一覧
                 * @return   {@link #campaignInfoVoList} としてもっている List<CampaignInfoVo>
                 */
                public final List<CampaignInfoVo> getCampaignInfoVoList() {
                    // Flat list read from the same "campaignInfoVoList" key used inside each
                    // category, one level higher, directly in the recommend bean. It has the same
                    // element type and the same null and empty-list rules.
                    return this.campaignInfoVoList;
                }
            }

            /**
             * キャンペーン配信レスポンス-総合サービスBean
             */
            @Expose
            @SerializedName("CampaignListDisplayServiceBean")
            public CampaignListDisplayServiceBean campaignListDisplayServiceBean;

            /**
             * レスポンス情報-総合
             * @return   {@link #campaignListDisplayServiceBean} としてもっている CampaignListDisplayServiceBean
             */
            public final CampaignListDisplayServiceBean getCampaignListDisplayServiceBean() {
                // Null when the reply omits "CampaignListDisplayServiceBean". This is independent
                // of the recommend bean, so a reply may fill one, both or neither.
                return this.campaignListDisplayServiceBean;
            }

            /**
             * キャンペーン配信レスポンス-おすすめサービスBean
             */
            @Expose
            @SerializedName("RecommendCampaignListDisplayServiceBean")
            public RecommendCampaignListDisplayServiceBean recommendCampaignListDisplayServiceBean;

            /**
             * レスポンス情報-おすすめ
             * @return   {@link #recommendCampaignListDisplayServiceBean} としてもっている RecommendCampaignListDisplayServiceBean
             */
            public final RecommendCampaignListDisplayServiceBean getRecommendCampaignListDisplayServiceBean() {
                // Null when "RecommendCampaignListDisplayServiceBean" is absent, even if the
                // general bean is present.
                return this.recommendCampaignListDisplayServiceBean;
            }
        }

        /**
         * キャンペーン配信レスポンス-コンテント
         */
        @Expose
        @SerializedName("content")
        public Content content;

        /**
         * レスポンス情報-コンテント
         * @return   {@link #content} としてもっている Content
         */
        public final Content getContent() {
            // Null when the reply has no "content" object, for example when only an error was
            // returned.
            return this.content;
        }

        /**
         * キャンペーン配信レスポンス-Vpassエラー
         * Vpassエラー情報を保持しています。
         */
        @Expose
        @SerializedName("vpassError")
        public VpassError vpassError;

        /**
         * レスポンス情報-エラー情報
         * @return   {@link #vpassError} としてもっている VpassError
         */
        public final VpassError getVpassError() {
            // Returns the parsed error block, or null when the reply has no "vpassError".
            return this.vpassError;
        }

    }

    /**
     * キャンペーン配信レスポンス-ボデー
     */
    @Expose
    @SerializedName("body")
    public VpassBody body;

    /**
     * {@link #body} を取得する
     * @return   {@link #body} としてもっている VpassBody
     */
    public final VpassBody getBody() {
        // Start of every accessor chain in this class. It is null if the top-level JSON lacks
        // "body".
        return this.body;
    }
}
