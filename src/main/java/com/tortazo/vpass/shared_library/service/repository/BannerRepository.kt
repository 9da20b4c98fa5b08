/*
 * Gathers the inputs for banner and campaign requests and delegates them to BannerAPI and
 * CampaignAPI. Results reach the caller through the callbacks passed in.
 */
package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.app.BannerAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CampaignAPI

class BannerRepository private constructor() {

    fun fetchBannerList(callback: BannerAPI.ResultBannerListCallback?) {
        // Both globalId and cardCode come from the stored login info, which must already be
        // present when banners are fetched.
        val globalId = VpassPreference.getInstance()!!.getLoginInfo()!!.globalId
        val cardCode = VpassPreference.getInstance()!!.getLoginInfo()!!.cardCode
        BannerAPI.getOrCreateInstance()!!.fetchBanners(callback!!, globalId, cardCode)
    }

    fun fetchCampaignDistribute(callback: CampaignAPI.CampaignDistributeCallback?) {
        CampaignAPI.orCreateInstance!!.getRedeemCampaignDistributeDefault(callback!!)
    }

    fun fetchCampaignDistributeStatus(callback: CampaignAPI.CampaignDistributeCallback?) {
        // Requests the redeem campaign list through getRedeemCampaignListDefault, reporting
        // through the same callback type as fetchCampaignDistribute.
        CampaignAPI.orCreateInstance!!.getRedeemCampaignListDefault(callback!!)
    }

    fun fetchCampaignEntryHistory(callback: CampaignAPI.CampaignEntryHisotryCallback?) {
        CampaignAPI.orCreateInstance!!.getRedeemCampaignEntryHistoryDefault(callback!!)
    }

    companion object {
        private var instance: BannerRepository? = null

        @JvmStatic
        fun getInstance(): BannerRepository? {
            if (instance == null) { instance = BannerRepository() }
            return instance
        }
    }
}
