package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.common.ConstantValues
import com.tortazo.vpass.shared_library.service.data.remote.app.AppAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaFpayDebitGetLimitAPI

/**
 * Fetches the debit limit only when FA_DIRECT_TRANSACTIONS is signalled; any other signal does
 * nothing. The three keys are forwarded unchanged.
 */
class FaFpayDebitGetLimitListener(private val key1: String, private val key2: String, private val key3: String,
                                  private val callback: FaFpayDebitGetLimitAPI.FaFpayDebitGetLimitkCallback) : AppAPI.CallbackListener {
    override fun onExecuteApiRemoved(executeAPI: ConstantValues.ExecuteAPI) {
        when (executeAPI) {
            ConstantValues.ExecuteAPI.FA_DIRECT_TRANSACTIONS -> {
                FaFpayDebitGetLimitAPI.getSharedInstance()!!.getDebitLimit(key1, key2, key3, callback)
            }
            else -> {
            }
        }
    }

}
