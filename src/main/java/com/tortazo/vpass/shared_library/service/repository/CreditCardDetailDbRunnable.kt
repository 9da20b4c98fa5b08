/*
 * Hands already loaded billing data to a callback instead of calling the network. It waits behind
 * the same one-key gate as the API request path. FINAL_STATEMENT and USAGE_STATEMENT deliver the
 * single billing, while the ALL_ variants deliver the billings list. The value a given type does
 * not use may be null.
 */
package com.tortazo.vpass.shared_library.service.repository

import android.os.Handler
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CreditCardAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.VpassCallback
import com.tortazo.vpass.shared_library.service.model.CreditCardBilling
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail

class CreditCardDetailDbRunnable(
    val requestType: CreditCardDetail.RequestType,
    val callback: VpassCallback?,
    val billing: CreditCardBilling?,
    val billings: List<CreditCardBilling>?,
    val handler: Handler): Runnable {
    override fun run() {
        // Waits until exactly one billing request key is stored, retrying every 100 ms
        val keys = VpassPreference.getInstance()!!.getValueListByKey("billingRequestKey")
        // Null keys stop the run without posting again, so the callback never fires.
        if (keys == null){
            return
        }else if (keys.size != 1){
            // Reposts this same instance, so the billing data captured at construction is what
            // gets delivered once the count reaches one. Zero keys or several keys keep it
            // polling.
            handler.postDelayed(this, 100L)
        }else{
            when(requestType){
                CreditCardDetail.RequestType.FINAL_STATEMENT -> {
                    (callback as CreditCardAPI.DetailResultCallback).onBillingLoaded(billing)
                }
                CreditCardDetail.RequestType.USAGE_STATEMENT -> {
                    (callback as CreditCardAPI.DetailResultCallback).onBillingLoaded(billing)
                }
                CreditCardDetail.RequestType.ALL_FINAL_STATEMENT -> {
                    (callback as CreditCardAPI.AllDetailResultCallback).onAllDetailLoaded(billings)
                }
                CreditCardDetail.RequestType.ALL_USAGE_STATEMENT -> {
                    (callback as CreditCardAPI.AllDetailResultCallback).onAllDetailLoaded(billings)
                }
                else -> {}
            }

        }
    }
}
