/*
 * Maps the JSON reply for campaign entry history into nested objects that Gson fills under the
 * inherited header. The body's content holds one bean with display flags and two lists of
 * CampaignHistoryVo, one for current campaigns and one for ended ones, sharing the same element
 * type. Flags stay as raw strings, and any key missing from the JSON leaves its field null.
 */
package com.tortazo.vpass.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RedeemCampaignEntryHistoryResponse extends VpassResponse {
    @SerializedName("body")
    @Expose
    public RedeemCampaignEntryHistoryResponse.VpassBody vpassBody;

    public class VpassBody {
        @SerializedName("vpassError")
        @Expose
        public VpassError vpassError;
        @SerializedName("content")
        @Expose
        public RedeemCampaignEntryHistoryResponse.VpassBody.Content content;

        public class Content {

            /**
             * The key starts with an upper-case letter and must match exactly, since Gson compares
             * names case-sensitively.
             */
            @SerializedName("EntryCampaignListDisplayServiceBean")
            @Expose
            public RedeemCampaignEntryHistoryResponse.VpassBody.Content.EntryCampaignListDisplayServiceBean entryCampaignListDisplayServiceBean;

            public class EntryCampaignListDisplayServiceBean {
                @SerializedName("multicardFlg")
                @Expose
                public String multicardFlg;
                @SerializedName("anchorLinkDispFlg")
                @Expose
                public String anchorLinkDispFlg;
                /**
                 * A String flag read as delivered; nothing in this class ties its value to whether
                 * endCampaignHistoryVoList is filled.
                 */
                @SerializedName("endCampaignFlg")
                @Expose
                public String endCampaignFlg;
                @SerializedName("entryTabDispFlg")
                @Expose
                public String entryTabDispFlg;
                @SerializedName("byCategoryTabDispFlg")
                @Expose
                public String byCategoryTabDispFlg;
                @SerializedName("recommendTabDispFlg")
                @Expose
                public String recommendTabDispFlg;
                @SerializedName("campaignHistoryVoList")
                @Expose
                public List<RedeemCampaignEntryHistoryResponse.VpassBody.Content.EntryCampaignListDisplayServiceBean.CampaignHistoryVo> campaignHistoryVoList;
                /**
                 * Uses the same element type as campaignHistoryVoList, so both lists change
                 * together when CampaignHistoryVo gains or loses a field.
                 */
                @SerializedName("endCampaignHistoryVoList")
                @Expose
                public List<RedeemCampaignEntryHistoryResponse.VpassBody.Content.EntryCampaignListDisplayServiceBean.CampaignHistoryVo> endCampaignHistoryVoList;

                public class CampaignHistoryVo {
                    @SerializedName("campaignDetailUrl")
                    @Expose
                    public String campaignDetailUrl;
                    /**
                     * Kept as a String; a missing key leaves it null.
                     */
                    @SerializedName("answer")
                    @Expose
                    public String answer;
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
                }
            }
        }
    }
}
