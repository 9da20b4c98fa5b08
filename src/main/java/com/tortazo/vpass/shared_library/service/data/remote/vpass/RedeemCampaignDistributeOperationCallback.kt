package com.tortazo.vpass.shared_library.service.data.remote.vpass

import com.tortazo.vpass.shared_library.service.data.remote.vpass.VpassAPI.UpdateOperationCardResultCallbackForAPI

// The callback is an inner class of VpassAPI, so it is created with the given API as its outer instance
fun RedeemCampaignDistributeOperationCallback(
    api: CampaignAPI,
    callback: CampaignAPI.CampaignDistributeCallback,
    value: String?): UpdateOperationCardResultCallbackForAPI = with(api) {
    object : UpdateOperationCardResultCallbackForAPI(callback) {
        /**
         * After the operation card update, getRedeemCampaignDistribute is called again with the
         * same callback and value. The issuing flag is ignored.
         */
        override fun onOperationUpdated(issuing: Boolean?) {
            api.getRedeemCampaignDistribute(callback , value)
        }
    }
}
