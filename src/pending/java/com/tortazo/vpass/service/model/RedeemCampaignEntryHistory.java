/*
 * Flattened copy of the campaign name and acceptance period taken from one CampaignHistoryVo of
 * the entry-history response.
 */
package com.tortazo.vpass.service.model;

import com.tortazo.vpass.service.data.remote.vpass.response.RedeemCampaignEntryHistoryResponse;

/**
 * 応募・申込済みキャンペーンの情報
 */

public class RedeemCampaignEntryHistory {
    public String campaignName;
    public String campaignAcceptPeriod;

    /**
     * A null argument throws NullPointerException.
     */
    public RedeemCampaignEntryHistory(RedeemCampaignEntryHistoryResponse.VpassBody.Content.EntryCampaignListDisplayServiceBean.CampaignHistoryVo campaignHistoryVo) {
        this.campaignName = campaignHistoryVo.campaignName;
        this.campaignAcceptPeriod = campaignHistoryVo.campaignAcceptPeriod;
    }
}
