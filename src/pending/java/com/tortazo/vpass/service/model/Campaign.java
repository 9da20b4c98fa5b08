/*
 * A campaign entry built from one campaign record of a redeem-campaign response. The entry-button
 * display type is decoded from a flag, and the image URL is assembled from the record's image file
 * name.
 */
package com.tortazo.vpass.service.model;

import com.tortazo.vpass.service.data.remote.vpass.response.RedeemCampaignDistributeResponse;

import java.io.Serializable;

public class Campaign implements Serializable {
    
    public String name;
    public String detailUrl;
    public String imageUrl;
    public EntoryDispType dispType;
    
    public enum EntoryDispType {
        Hidden,         // ０（エントリーボタン非表示）
        Necessary,      // １（エントリーボタン表示、要エントリー）
        Unnecessary,    // ２（エントリーボタン表示、エントリー不要）
    }
    
    public String campaignId;
    public String imageFileName;

    public Campaign(RedeemCampaignDistributeResponse.VpassBody.Content.CampaignInfoVo campaignInfoVo) {
        this.campaignId = campaignInfoVo.campaignName;
        this.imageFileName = campaignInfoVo.campaignGif;
        this.name = campaignInfoVo.campaignDetailUrl;
        // Defaults to Hidden, so a null flag or any value other than "1" or "2" keeps the button
        // hidden.
        this.dispType = EntoryDispType.Hidden;
        if (campaignInfoVo.entryIconDispKbn != null) {
            if (campaignInfoVo.entryIconDispKbn.equals("1"))
                this.dispType = EntoryDispType.Necessary;
            else if (campaignInfoVo.entryIconDispKbn.equals("2"))
                this.dispType = EntoryDispType.Unnecessary;
        }
        this.detailUrl = campaignInfoVo.campaignAcceptPeriod;

        String baseUrl = "https://www.issuer.example/common/dynamic/memx/img/campaign/%s";
        // The image file name replaces %s in the fixed base pattern. A null file name ends up as
        // the text "null" in the URL.
        this.imageUrl = String.format(baseUrl, this.imageFileName);
    }

}
