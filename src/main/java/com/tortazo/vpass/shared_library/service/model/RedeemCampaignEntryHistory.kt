/*
 * Builds a display model from one campaign history entry of a redeem-campaign response, deriving
 * an absolute URL and a path from its detail URL.
 */
package com.tortazo.vpass.shared_library.service.model

import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.RedeemCampaignEntryHistoryResponse

class RedeemCampaignEntryHistory(campaignHistoryVo: RedeemCampaignEntryHistoryResponse.VpassBody.Content.EntryCampaignListDisplayServiceBeanClass.CampaignHistoryVo) {
    val campaignId: String
    val campaignName: String
    val campaignUrl: String
    val campaignUrlPath: String

    init {
        campaignId = campaignHistoryVo.campaignName
        campaignName = campaignHistoryVo.campaignAcceptPeriod

        campaignUrl = String.format("https://%s%s", BaseClient.appHost,campaignHistoryVo.campaignDetailUrl )
        campaignUrlPath = campaignHistoryVo.campaignDetailUrl ?: ""
    }
}
