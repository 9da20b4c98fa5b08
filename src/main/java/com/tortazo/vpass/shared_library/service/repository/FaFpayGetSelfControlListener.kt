package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.common.ConstantValues
import com.tortazo.vpass.shared_library.service.data.remote.app.AppAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaFpayGetSelfControlAPI

/**
 * Runs the self-control request only when FA_DIRECT_TRANSACTIONS is signalled; any other signal
 * does nothing. The branch code, account type code and account number are forwarded unchanged.
 */
class FaFpayGetSelfControlListener(private val branchCode: String, private val accountTypeCode: String, private val accountNumber: String,
                                   private val callback: FaFpayGetSelfControlAPI.FaFpayGetSelfControlkCallback) : AppAPI.CallbackListener {
    override fun onExecuteApiRemoved(executeAPI: ConstantValues.ExecuteAPI) {
        when (executeAPI) {
            ConstantValues.ExecuteAPI.FA_DIRECT_TRANSACTIONS -> {
                FaFpayGetSelfControlAPI.getInstance()!!.executeFaFpayGetSelfControl(branchCode, accountTypeCode, accountNumber, callback)
            }
            else -> {
            }
        }
    }

}
