/*
 * Holds back a credit card detail request until the stored billing request key list has exactly
 * one entry, then sends it to CreditCardAPI according to the request type. The runnable reposts
 * itself on the given Handler, so each retry and the final call run on that Handler's thread.
 */
package com.tortazo.vpass.shared_library.service.repository

import android.os.Handler
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CreditCardAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.VpassCallback
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail

class CreditCardDetailApiRunnable(val requestType: CreditCardDetail.RequestType,
    val key: String?,
    val page: Int,
    val callback: VpassCallback?,
    val handler: Handler): Runnable {
    override fun run() {
        // Waits until exactly one billing request key is stored, retrying every 100 ms
        val keys = VpassPreference.getInstance()!!.getValueListByKey("billingRequestKey")
        // A null key list ends the run without reposting, so the request is dropped and the
        // callback is never called.
        if (keys == null){
            return
        }else if (keys.size != 1){
            handler.postDelayed(this, 100L)
        }else{
            // Single-statement types expect a DetailResultCallback, and the ALL_ types expect an
            // AllDetailResultCallback; only FINAL_STATEMENT requires a non-null key.
            when(requestType){
                CreditCardDetail.RequestType.FINAL_STATEMENT -> CreditCardAPI.getInstance()!!.getFinalStatement(key!!, page, callback as CreditCardAPI.DetailResultCallback)
                CreditCardDetail.RequestType.USAGE_STATEMENT -> CreditCardAPI.getInstance()!!.getUsageStatement(key, page, callback as CreditCardAPI.DetailResultCallback)
                CreditCardDetail.RequestType.ALL_FINAL_STATEMENT -> CreditCardAPI.getInstance()!!.getAllFinalStatement(key, page, callback as CreditCardAPI.AllDetailResultCallback)
                CreditCardDetail.RequestType.ALL_USAGE_STATEMENT -> CreditCardAPI.getInstance()!!.getAllUsageStatement(key, page, callback as CreditCardAPI.AllDetailResultCallback)
                else -> {}
            }
        }
    }
}
