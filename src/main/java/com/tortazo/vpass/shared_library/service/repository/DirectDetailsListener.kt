/*
 * Holds every argument of an accounts-with-transactions request so it can be reissued later. The
 * request runs when either FA_DIRECT_ACCOUNTS or FA_DIRECT_TRANSACTIONS is signalled as removed,
 * and other signals do nothing.
 */
package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.common.ConstantValues
import com.tortazo.vpass.shared_library.service.data.remote.app.AppAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.DirectAPI
import com.tortazo.vpass.shared_library.service.model.BankAccount
import com.tortazo.vpass.shared_library.service.model.BankAccountSearchOption

class DirectDetailsListener(
    private val account: BankAccount?,
    private val refresh: Boolean,
    private val fromDate: String,
    private val toDate: String,
    private val option: BankAccountSearchOption,
    private val callback: DirectAPI.TransactionResultCallback?) : AppAPI.CallbackListener {
    override fun onExecuteApiRemoved(executeAPI: ConstantValues.ExecuteAPI) {
        when (executeAPI) {
            ConstantValues.ExecuteAPI.FA_DIRECT_ACCOUNTS, ConstantValues.ExecuteAPI.FA_DIRECT_TRANSACTIONS -> {
                // The account and callback fields are nullable, but both must be set before a
                // matching signal arrives, because the !! casts throw NullPointerException
                // otherwise.
                DirectAPI.getInstance()!!.fetchAccountsWithTransactions(account!!, refresh, fromDate, toDate, option, callback!!)
            }
            else -> {
            }
        }
    }

}
