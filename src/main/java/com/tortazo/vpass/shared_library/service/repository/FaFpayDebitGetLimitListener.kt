package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.common.ConstantValues
import com.tortazo.vpass.shared_library.service.data.remote.app.AppAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaFpayDebitGetLimitAPI

/**
 * Fetches the debit limit only when FA_DIRECT_TRANSACTIONS is signalled; any other signal does
 * nothing. The branch code, account type code and account number are forwarded unchanged.
 */
class FaFpayDebitGetLimitListener(private val branchCode: String, private val accountTypeCode: String, private val accountNumber: String,
                                  private val callback: FaFpayDebitGetLimitAPI.FaFpayDebitGetLimitkCallback) : AppAPI.CallbackListener {
    override fun onExecuteApiRemoved(executeAPI: ConstantValues.ExecuteAPI) {
        when (executeAPI) {
            ConstantValues.ExecuteAPI.FA_DIRECT_TRANSACTIONS -> {
                FaFpayDebitGetLimitAPI.getSharedInstance()!!.getDebitLimit(branchCode, accountTypeCode, accountNumber, callback)
            }
            else -> {
            }
        }
    }

}
