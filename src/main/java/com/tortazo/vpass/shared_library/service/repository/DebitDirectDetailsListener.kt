/*
 * Replays a transaction fetch for one bank account when the FA_DIRECT_ACCOUNTS execution is
 * signalled as removed, and ignores every other signal. The position, account and callback are
 * captured at construction and passed to DirectAPI unchanged.
 */
package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.common.ConstantValues
import com.tortazo.vpass.shared_library.service.data.remote.app.AppAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.DirectAPI
import com.tortazo.vpass.shared_library.service.model.BankAccount

class DebitDirectDetailsListener(private val position: Int, private val account: BankAccount,
                                 private val callback: DirectAPI.TransactionResultCallback) : AppAPI.CallbackListener {
    override fun onExecuteApiRemoved(executeAPI: ConstantValues.ExecuteAPI) {
        when (executeAPI) {
            ConstantValues.ExecuteAPI.FA_DIRECT_ACCOUNTS -> {
                // If getInstance returns null, this throws NullPointerException rather than
                // skipping the fetch.
                DirectAPI.getInstance()!!.fetchTransactionsForIndex(position, account, true, callback)
            }
            else -> {
            }
        }
    }

}
