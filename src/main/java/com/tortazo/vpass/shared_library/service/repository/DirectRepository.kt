/*
 * Coordinates direct bank-account data across three sources: VpassPreference for connection and
 * feature flags, BankAccountDAO for locally cached accounts and transactions, and DirectAPI for
 * remote fetches. Most loaders read the DAO first and, unless refresh is set, answer the callback
 * at once from a non-empty cache; otherwise they fetch remotely. Before fetching, they ask
 * DirectAPI whether an FA_DIRECT_ACCOUNTS or FA_DIRECT_TRANSACTIONS run is still pending. If so,
 * they defer the fetch into a listener that runs when that API is reported removed. Every such
 * deferral assigns the one shared DirectAPI.callbackListener property, and the class itself is
 * reached through the lazily created getInstance singleton.
 */
package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.common.ConstantValues.ExecuteAPI
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.BankAccountDAO
import com.tortazo.vpass.shared_library.service.data.remote.app.AppAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.DirectAPI
import com.tortazo.vpass.shared_library.service.model.BankAccount
import com.tortazo.vpass.shared_library.service.model.BankAccountSearchOption
import com.tortazo.vpass.shared_library.service.model.BankAccountTransaction
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail

/**
 * The constructor is private, so the only instance comes from getInstance in the companion.
 */
class DirectRepository private constructor() {

    // region FUNCTION

    fun clearDirectCache() {
        // Preferences are disconnected first, then the DAO's deleteAll runs; both run
        // synchronously, in that order.
        VpassPreference.getInstance()!!.disconnectDirect()
        BankAccountDAO.orCreateInstance!!.deleteAll()
    }

    fun isSmbcDirectEnabled(): Boolean {
        return VpassPreference.getInstance()!!.isSmbcDirectEnabled()
    }

    fun isConnectedDirect(): Boolean {
        return VpassPreference.getInstance()!!.isConnectedDirect()
    }

    /**
     * Writes the same key, null included, to both the DAO's operation account and the
     * shown-bank-account preference, DAO first, so the two stores hold the same key.
     */
    fun updateAccountKey(accountKey: String?) {
        BankAccountDAO.orCreateInstance!!.setOperationAccount(accountKey)
        VpassPreference.getInstance()!!.setShowBankAccount(accountKey)
    }

    /**
     * Reads the visible-bank-account flag, the same value that setVisibleBankAccountFlag below
     * writes.
     */
    fun isDirectEnabled(): Boolean {
        return VpassPreference.getInstance()!!.isVisibleBankAccountFlag
    }

    fun setVisibleBankAccountFlag(visible: Boolean) {
        VpassPreference.getInstance()!!.setVisibleBankAccountFlag(visible)
    }

    fun isOptionEnabled(): Boolean {
        return VpassPreference.getInstance()!!.isDebitGooglePayEnabled
    }

    /**
     * Answers synchronously from isDirectAuthorized with no network call, and exactly one of
     * onSuccess or onFailure runs.
     */
    fun checkDirectAuth(resultCallback: DirectAPI.ResultCallback) {
        if (isDirectAuthorized()) {
            resultCallback.onSuccess()
        } else {
            resultCallback.onFailure("")
        }
    }

    /**
     * Uses delete's defaults, mode null and isLogout true, so this path clears the local cache
     * before the token deletion request.
     */
    fun deleteDirect(callback: DirectAPI.DeleteResultCallback) {
        delete(callback)
    }

    // endregion

    // region DIRECT_BUSINESS_LOGIC

    /**
     * Requests deletion, clearing the local cache first when [isLogout] is set
     *
     * @param callback Result callback
     */
    fun delete(
        callback: DirectAPI.DeleteResultCallback,
        mode: Int? = null,
        isLogout: Boolean = true
    ) {
        // The cache is cleared synchronously before the remote request starts, so it stays cleared
        // whatever that request returns.
        if (isLogout)
            clearDirectCache()
        requestDelete(callback, mode)
    }

    /**
     * Returns the Fpay account list, not the general list that getLocalAccounts returns.
     */
    fun getCachedAccounts(): List<BankAccount>? {
        return BankAccountDAO.orCreateInstance!!.getFpayAccounts()
    }

    private fun requestDelete(callback: DirectAPI.DeleteResultCallback, mode: Int?) {
        DirectAPI.getInstance()!!.deleteDirectToken(callback, mode)
    }

    /**
     * Reads the DAO only and never fetches; sortType, dates and account go through unchanged.
     */
    fun getTransaction(
        sortType: Int?,
        fromDate: String?,
        toDate: String?,
        account: BankAccount?
    ): BankAccountTransaction? {
        return BankAccountDAO.orCreateInstance!!.findTransactions(sortType, fromDate, toDate, account)
    }

    fun getAccounts(refresh: Boolean, fetchDetails: Boolean, callback: DirectAPI.AccountResultCallback) {
        // Accounts are fetched only once a pending run reports one of these two APIs. The fetch
        // runs once for each onExecuteApiRemoved call that reports either of them.
        if (DirectAPI.getInstance()!!.hasExecuteApi(ExecuteAPI.FA_DIRECT_ACCOUNTS) ||
            DirectAPI.getInstance()!!.hasExecuteApi(ExecuteAPI.FA_DIRECT_TRANSACTIONS)) {
            DirectAPI.getInstance()!!.callbackListener = (object: AppAPI.CallbackListener {
                override fun onExecuteApiRemoved(executeAPI: ExecuteAPI) {
                    if (executeAPI == ExecuteAPI.FA_DIRECT_ACCOUNTS ||
                        executeAPI == ExecuteAPI.FA_DIRECT_TRANSACTIONS) {
                        DirectAPI.getInstance()!!.fetchAccountsWithFlags(refresh, fetchDetails, callback)
                    }
                }
            })
        } else {
            // Nothing is pending, so the fetch starts at once instead of waiting on the listener.
            DirectAPI.getInstance()!!.fetchAccountsWithFlags(refresh, fetchDetails, callback)
        }
    }

    /**
     * Serves cached accounts with the flag false unless refresh is set or the cache is null or
     * empty. With a non-empty cache and useOption set, a remote fetch replaces the cache when the
     * preference exists and nonLiquidAccountReqFlag is not enabled; if the preference is null, the
     * cache is used. Example: refresh false, three cached accounts, useOption true and the flag
     * enabled give onAccountsLoaded(false, accounts).
     */
    fun loadAccounts(refresh: Boolean, useOption: Boolean, fetchDetails: Boolean,
                     callback: DirectAPI.AccountResultCallback) {
        val accounts = BankAccountDAO.orCreateInstance!!.getAccounts()
        if (!refresh && accounts != null && accounts.size != 0) {
            if (useOption) {
                val preference = VpassPreference.getInstance()
                if (preference != null && !preference.isFlagEnabled("nonLiquidAccountReqFlag")) {
                    getAccounts(useOption, fetchDetails, callback)
                    return
                }
            }
            callback.onAccountsLoaded(false, accounts)
        } else {
            // With refresh or an empty cache and SMBC Direct disabled, nothing is fetched and the
            // callback is never called.
            if (VpassPreference.getInstance()!!.isSmbcDirectEnabled()) {
                getAccounts(useOption, fetchDetails, callback)
            }
        }
    }

    // Authorized when connected, or when the direct auth flag is set without an FA error
    fun isDirectAuthorized(): Boolean {
        // Example: not connected, authDirectFlg "1" and authFaErrorFlg off give true; turning
        // authFaErrorFlg on gives false, while a connected state gives true whatever the flags
        // hold.
        return VpassPreference.getInstance()!!.isConnectedDirect() || (VpassPreference.getInstance()!!.getPreferenceValue(
            "authDirectFlg"
        ) == "1" && !VpassPreference.getInstance()!!.isFlagEnabled("authFaErrorFlg"))
    }

    /**
     * Looks up cached rows unsorted, using SORT_NONE's ordinal, for the date range. A cache hit
     * with rows reports index 0; a miss, empty rows or refresh go to the six-argument
     * getDirectDetails with refresh forced to true and no search option.
     */
    fun findTransactionDetails(
        refresh: Boolean,
        account: BankAccount?,
        fromDate: String?,
        toDate: String?,
        callback: DirectAPI.TransactionResultCallback?
    ) {
        val transaction =
            BankAccountDAO.orCreateInstance!!.findTransactions(CreditCardDetail.SortType.SORT_NONE.ordinal, fromDate, toDate,
                    account)
        if (!refresh && transaction != null) {
            val rows = transaction.transactionRows
            if (!rows.isNullOrEmpty()) {
                // The callback may be null here; the ?. call then skips it and nothing is
                // reported.
                callback?.onTransactionLoaded(0, transaction)
                return
            }
        }
        // On this path account and callback must be non-null, or the !! throws before any fetch
        // starts.
        getDirectDetails(account!!, true, fromDate, toDate, null, callback!!)
    }

    /**
     * Non-debit counterpart of getDirectDetailsForDebit: reads the cached transaction with the
     * debit flag false and checks transactionRows rather than debitRows.
     */
    fun getDirectDetails(refresh: Boolean, account: BankAccount?, callback: DirectAPI.TransactionResultCallback) {
        val transaction = BankAccountDAO.orCreateInstance!!.getTransaction(account!!, false)
        if (!refresh && transaction != null) {
            // A cached transaction must carry non-null transactionRows, or this throws.
            val detailRows = transaction.transactionRows!!
            // Cached data is used when it has rows
            if (detailRows.size != 0) {
                // The cache hit reports -1, the same value passed to fetchTransactionsForIndex below.
                callback.onTransactionLoaded(-1, transaction)
                return
            }
        }
        // Only a pending FA_DIRECT_ACCOUNTS run defers this fetch; a pending
        // FA_DIRECT_TRANSACTIONS run does not.
        if (DirectAPI.getInstance()!!.hasExecuteApi(ExecuteAPI.FA_DIRECT_ACCOUNTS)) {
            DirectAPI.getInstance()!!.callbackListener = (object: AppAPI.CallbackListener {
                override fun onExecuteApiRemoved(executeAPI: ExecuteAPI) {
                    if (executeAPI == ExecuteAPI.FA_DIRECT_ACCOUNTS) {
                        DirectAPI.getInstance()!!.fetchTransactionsForIndex(-1, account, false, callback)
                    }
                }
            })
        } else {
            DirectAPI.getInstance()!!.fetchTransactionsForIndex(-1, account, false, callback)
        }
    }

    /**
     * Serves cached accounts with the flag false unless refresh is set or the cache is null or
     * empty. When a fetch is needed and SMBC Direct is disabled, the callback is never called.
     */
    fun getDirectAccounts(
        refresh: Boolean,
        callback: DirectAPI.AccountResultCallback
    ) {
        val accounts = BankAccountDAO.orCreateInstance!!.getAccounts()
        if (refresh || accounts.isNullOrEmpty()) {
            if (VpassPreference.getInstance()!!.isSmbcDirectEnabled()) {
                if (DirectAPI.getInstance()!!.hasExecuteApi(ExecuteAPI.FA_DIRECT_ACCOUNTS)) {
                    DirectAPI.getInstance()!!.callbackListener = (object: AppAPI.CallbackListener {
                        override fun onExecuteApiRemoved(executeAPI: ExecuteAPI) {
                            if (executeAPI == ExecuteAPI.FA_DIRECT_ACCOUNTS) {
                                DirectAPI.getInstance()!!.fetchNonLinkedAccounts(callback)
                            }
                        }
                    })
                } else {
                    DirectAPI.getInstance()!!.fetchNonLinkedAccounts(callback)
                }
            }
        } else {
            callback.onAccountsLoaded(false, accounts)
        }
    }

    /**
     * Reads both the debit and the Fpay lists but fetches only on refresh or when both are null or
     * empty; otherwise only the debit list is reported, with the flag true. Unlike the other
     * account loaders, this one waits on FA_DIRECT_TRANSACTIONS, not FA_DIRECT_ACCOUNTS.
     */
    fun getDirectAccountsForDebit(
        refresh: Boolean,
        callback: DirectAPI.AccountResultCallback
    ) {
        val accounts = BankAccountDAO.orCreateInstance!!.getDebitAccounts()
        val fpayAccounts = BankAccountDAO.orCreateInstance!!.getFpayAccounts()
        if (refresh || (accounts.isNullOrEmpty() && fpayAccounts.isNullOrEmpty())) {
            if (DirectAPI.getInstance()!!.hasExecuteApi(ExecuteAPI.FA_DIRECT_TRANSACTIONS)) {
                DirectAPI.getInstance()!!.callbackListener = (object: AppAPI.CallbackListener {
                    override fun onExecuteApiRemoved(executeAPI: ExecuteAPI) {
                        if (executeAPI == ExecuteAPI.FA_DIRECT_TRANSACTIONS) {
                            DirectAPI.getInstance()!!.fetchLinkedAccounts(callback)
                        }
                    }
                })
            } else {
                DirectAPI.getInstance()!!.fetchLinkedAccounts(callback)
            }
        } else {
            callback.onAccountsLoaded(true, accounts)
        }
    }

    /**
     * The cache check uses the Fpay list, the same one getCachedAccounts returns; fpayFlag is only
     * forwarded to fetchDebitAccounts and does not affect the check.
     */
    fun getDirectAccountsForFpayDebit(
        refresh: Boolean,
        fpayFlag: Boolean,
        callback: DirectAPI.AccountResultCallback
    ) {
        val accounts = BankAccountDAO.orCreateInstance!!.getFpayAccounts()
        if (refresh || accounts.isNullOrEmpty()) {
            if (DirectAPI.getInstance()!!.hasExecuteApi(ExecuteAPI.FA_DIRECT_ACCOUNTS)) {
                DirectAPI.getInstance()!!.callbackListener = (object: AppAPI.CallbackListener {
                    override fun onExecuteApiRemoved(executeAPI: ExecuteAPI) {
                        if (executeAPI == ExecuteAPI.FA_DIRECT_ACCOUNTS) {
                            DirectAPI.getInstance()!!.fetchDebitAccounts(fpayFlag, callback)
                        }
                    }
                })
            } else {
                DirectAPI.getInstance()!!.fetchDebitAccounts(fpayFlag, callback)
            }
        } else {
            callback.onAccountsLoaded(true, accounts)
        }
    }

    /**
     * Searches the local cache only; searchWord reaches the DAO as given.
     */
    fun searchTransactions(sortType: Int, searchWord: String, fDate: String?, tDate: String?, account: BankAccount?): BankAccountTransaction? {
        return BankAccountDAO.orCreateInstance!!.searchTransactions(sortType, searchWord, fDate, tDate, account)
    }

    fun saveTransaction(transaction: BankAccountTransaction?, forceFetch: Boolean) {
        BankAccountDAO.orCreateInstance!!.saveSearchTransaction(transaction, forceFetch)
    }

    /**
     * option must be non-null, or the !! throws before the DAO is read.
     */
    fun getTransactionsByOption(
        option: BankAccountSearchOption?,
        forceFetch: Boolean
    ): BankAccountTransaction? {
        return BankAccountDAO.orCreateInstance!!.findSearchTransactions(option!!, forceFetch)
    }

    /**
     * Reads the debit variant of the cached transaction with the flag true, the same lookup
     * getDirectDetailsForDebit uses; account must be non-null.
     */
    fun getDebitTransaction(account: BankAccount?): BankAccountTransaction? {
        return BankAccountDAO.orCreateInstance!!.getTransaction(account!!, true)
    }

    /**
     * Debit counterpart of the three-argument getDirectDetails. Cached debitRows must be non-null
     * or the !! throws, and both a cache hit and the fetch report the caller's sortType instead of
     * -1.
     */
    fun getDirectDetailsForDebit(refresh: Boolean, sortType: Int, account: BankAccount?,
                                 callback: DirectAPI.TransactionResultCallback) {
        val transaction = BankAccountDAO.orCreateInstance!!.getTransaction(account!!, true)
        if (!refresh && transaction != null) {
            val rows = transaction.debitRows!!
            if (rows.size != 0) {
                callback.onTransactionLoaded(sortType, transaction)
                return
            }
        }
        if (DirectAPI.getInstance()!!.hasExecuteApi(ExecuteAPI.FA_DIRECT_ACCOUNTS)) {
            DirectAPI.getInstance()!!.callbackListener = (object: AppAPI.CallbackListener {
                override fun onExecuteApiRemoved(executeAPI: ExecuteAPI) {
                    if (executeAPI == ExecuteAPI.FA_DIRECT_ACCOUNTS) {
                        DirectAPI.getInstance()!!.fetchTransactionsForIndex(sortType, account, true, callback)
                    }
                }
            })
        } else {
            DirectAPI.getInstance()!!.fetchTransactionsForIndex(sortType, account, true, callback)
        }
    }

    /**
     * Defers while either API is pending. Here account and callback are dereferenced with !!
     * inside the listener, so a null throws only when the listener fires; with nothing pending it
     * throws at once.
     */
    fun getDirectDetails(
        account: BankAccount?,
        refresh: Boolean,
        fromDate: String?,
        toDate: String?,
        option: BankAccountSearchOption?,
        callback: DirectAPI.TransactionResultCallback?
    ) {
        if (DirectAPI.getInstance()!!.hasExecuteApi(ExecuteAPI.FA_DIRECT_ACCOUNTS) ||
            DirectAPI.getInstance()!!.hasExecuteApi(ExecuteAPI.FA_DIRECT_TRANSACTIONS)) {
            DirectAPI.getInstance()!!.callbackListener = (object: AppAPI.CallbackListener {
                override fun onExecuteApiRemoved(executeAPI: ExecuteAPI) {
                    if (executeAPI == ExecuteAPI.FA_DIRECT_ACCOUNTS ||
                        executeAPI == ExecuteAPI.FA_DIRECT_TRANSACTIONS) {
                        DirectAPI.getInstance()!!.fetchAccountsWithTransactions(account!!, refresh, fromDate,
                                toDate, option, callback!!)
                    }
                }
            })
        } else {
            DirectAPI.getInstance()!!.fetchAccountsWithTransactions(account!!, refresh, fromDate, toDate,
                    option, callback!!)
        }
    }

    /**
     * Returns the general cached account list that loadAccounts and getDirectAccounts check, not
     * the Fpay list.
     */
    fun getLocalAccounts(): List<BankAccount>? {
        return BankAccountDAO.orCreateInstance!!.getAccounts()
    }

    // endregion

    // region STATIC

    companion object {
        /**
         * Holds the single instance, created on the first getInstance call and returned on every
         * later one.
         */
        private var instance: DirectRepository? = null

        @JvmStatic
        fun getInstance(): DirectRepository? {
            if (instance == null) {
                instance = DirectRepository()
            }
            return instance
        }
    }

    // endregion
}
