/*
 * Describes the JSON shape of a campaign list reply so that Gson can build nested objects from it:
 * the inherited header plus a body holding an error block and a content block. Content carries two
 * separate beans, one grouping campaigns by category and one holding a flat recommended list. Both
 * beans reuse CampaignInfoVo for individual campaign entries. All scalar values, including the
 * *Flg and *Flag markers, are kept as the raw strings from the JSON, so callers compare or parse
 * them themselves.
 */
package com.tortazo.vpass.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RedeemCampaignDistributeResponse extends VpassResponse {
    /**
     * The JSON key body is bound here, while the header key is read by the field inherited from
     * VpassResponse, so one parse fills both.
     */
    @SerializedName("body")
    @Expose
    public RedeemCampaignDistributeResponse.VpassBody vpassBody;

    public class VpassBody {
        /**
         * Sits beside content rather than inside it, so a reply can carry an error block, a
         * content block or both; whichever key is absent leaves its field null.
         */
        @SerializedName("vpassError")
        @Expose
        public VpassError vpassError;
        @SerializedName("content")
        @Expose
        public RedeemCampaignDistributeResponse.VpassBody.Content content;

        public class Content {
            /**
             * The keys for the two beans start with an upper-case letter, unlike most other keys
             * here, and must match exactly because Gson compares names case-sensitively.
             */
            @SerializedName("CampaignListDisplayServiceBean")
            @Expose
            public RedeemCampaignDistributeResponse.VpassBody.Content.CampaignListDisplayServiceBean campaignListDisplayServiceBean;

            @SerializedName("RecommendCampaignListDisplayServiceBean")
            @Expose
            public RedeemCampaignDistributeResponse.VpassBody.Content.RecommendCampaignListDisplayServiceBean recommendCampaignListDisplayServiceBean;

            /**
             * One campaign entry, used by both CampaignCategoryVo.campaignInfoVoList and
             * RecommendCampaignListDisplayServiceBean.campaignInfoVoList, so a field added here
             * appears in both lists.
             */
            public class CampaignInfoVo {
                @SerializedName("campaignGif")
                @Expose
                public String campaignGif;
                @SerializedName("campaignCode")
                @Expose
                public String campaignCode;
                @SerializedName("campaignName")
                @Expose
                public String campaignName;
                @SerializedName("campaignAcceptPeriod")
                @Expose
                public String campaignAcceptPeriod;
                @SerializedName("campaignDetail")
                @Expose
                public String campaignDetail;
                @SerializedName("campaignDetailUrl")
                @Expose
                public String campaignDetailUrl;
                @SerializedName("entryPageUrl")
                @Expose
                public String entryPageUrl;
                /**
                 * These flags are Strings, not booleans, so a missing key gives null rather than
                 * false and callers must handle that case.
                 */
                @SerializedName("newIconDispFlag")
                @Expose
                public String newIconDispFlag;
                @SerializedName("entryIconDispKbn")
                @Expose
                public String entryIconDispKbn;
                @SerializedName("deadlineIconDispFlag")
                @Expose
                public String deadlineIconDispFlag;
                @SerializedName("directEntryFlag")
                @Expose
                public String directEntryFlag;
            }

            /**
             * Category-grouped view: page-level display flags plus campaignCategoryVoList, where
             * each category carries its own list of CampaignInfoVo entries.
             */
            public class CampaignListDisplayServiceBean {
                @SerializedName("campaignDispFlg")
                @Expose
                public String campaignDispFlg;
                @SerializedName("multicardFlg")
                @Expose
                public String multicardFlg;
                @SerializedName("recommendTabDispFlg")
                @Expose
                public String recommendTabDispFlg;
                @SerializedName("anchorLinkDispFlg")
                @Expose
                public String anchorLinkDispFlg;
                @SerializedName("loginFlg")
                @Expose
                public String loginFlg;
                /**
                 * Null when the key is missing and empty when the JSON array is empty, so code
                 * that loops over it should check for both.
                 */
                @SerializedName("campaignCategoryVoList")
                @Expose
                public List<RedeemCampaignDistributeResponse.VpassBody.Content.CampaignListDisplayServiceBean.CampaignCategoryVo> campaignCategoryVoList;
                @SerializedName("entryTabDispFlg")
                @Expose
                public String entryTabDispFlg;

                public class CampaignCategoryVo {
                    @SerializedName("campaignCategoryCode")
                    @Expose
                    public String campaignCategoryCode;
                    @SerializedName("campaignCategoryName")
                    @Expose
                    public String campaignCategoryName;
                    @SerializedName("campaignCategoryImg")
                    @Expose
                    public String campaignCategoryImg;
                    /**
                     * Two short-name keys that differ only in their Pc and Sp suffix; each maps to
                     * its own field, and neither falls back to the other when absent.
                     */
                    @SerializedName("campaignCategoryShortNamePc")
                    @Expose
                    public String campaignCategoryShortNamePc;
                    @SerializedName("campaignCategoryShortNameSp")
                    @Expose
                    public String campaignCategoryShortNameSp;
                    @SerializedName("campaignInfoVoList")
                    @Expose
                    public List<RedeemCampaignDistributeResponse.VpassBody.Content.CampaignInfoVo> campaignInfoVoList;
                }
            }

            /**
             * Flat recommended list without categories that repeats some display-flag keys of the
             * category bean (multicardFlg, entryTabDispFlg, anchorLinkDispFlg), so the two beans'
             * values are read independently and may differ.
             */
            public class RecommendCampaignListDisplayServiceBean {
                @SerializedName("multicardFlg")
                @Expose
                public String multicardFlg;
                @SerializedName("campaignInfoVoList")
                @Expose
                public List<RedeemCampaignDistributeResponse.VpassBody.Content.CampaignInfoVo> campaignInfoVoList;
                @SerializedName("entryTabDispFlg")
                @Expose
                public String entryTabDispFlg;
                @SerializedName("anchorLinkDispFlg")
                @Expose
                public String anchorLinkDispFlg;
                @SerializedName("byCategoryTabDispFlg")
                @Expose
                public String byCategoryTabDispFlg;
            }
        }
    }
}
