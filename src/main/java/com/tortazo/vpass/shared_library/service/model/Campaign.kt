/*
 * Builds a campaign display model from one campaign entry of a redeem-campaign response, copying
 * the name, image name, link path and entry period. The entry-icon code picks the icon display
 * type. Both the image URL and the full link URL are formed by joining BaseClient.appHost onto a
 * path.
 */
package com.tortazo.vpass.shared_library.service.model

import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.RedeemCampaignDistributeResponse

import java.io.Serializable

/**
 * キャンペーン情報
 */
class Campaign : Serializable {
    // キャンペーン名
    var name: String? = null

    // キャンペーン画像名
    var imageName: String? = null

    // キャンペーン先リンクURLパス
    var linkPath: String? = null

    // キャンペーンエントリ期間
    var description: String? = null

    /**
     * アイコン表示種別
     */
    enum class EntoryDispType {
        Hidden,             // 非表示
        Necessary,          // 表示（必要性あり）
        Unnecessary         // 表示（必要性なし）
    }

    // アイコン表示種別
    var dispType: Campaign.EntoryDispType? = null

    // 画像URL
    var imageUrl: String? = null

    /**
     * Recomputed on each read, so it reflects the current appHost and linkPath rather than their
     * values at construction.
     */
    val fullLinkUrl: String
        get() = String.format("https://%s%s", BaseClient.appHost, this.linkPath)

    constructor(campaignInfoVo: RedeemCampaignDistributeResponse.VpassBody.Content.CampaignInfoVo) {
        // キャンペーン名
        this.name = campaignInfoVo.campaignName
        // キャンペーン画像名
        this.imageName = campaignInfoVo.campaignGif
        // キャンペーン先リンクURLパス
        this.linkPath = campaignInfoVo.campaignDetailUrl.toString()

        // キャンペーンエントリ種別
        this.dispType = EntoryDispType.Hidden
        // Only "1" and "2" change the type; a null or any other code leaves the Hidden default set
        // just above.
        campaignInfoVo.entryIconDispKbn?.let { itKey ->
            if (itKey == "1") {
                // エントリが必要なもの
                this.dispType = EntoryDispType.Necessary
            } else if (itKey == "2") {
                // エントリが不要なもの
                this.dispType = EntoryDispType.Unnecessary
            }
        }


        // キャンペーンエントリ期間
        this.description = campaignInfoVo.campaignAcceptPeriod

        // 画像URL
        imageUrl = String.format(
            "https://%s/common/dynamic/memx/img/campaign/%s",
            BaseClient.appHost, imageName
        )
    }
}
