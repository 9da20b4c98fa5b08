/*
 * Fronts the Mobit integration. Login, unlink and one-time-key requests go straight to their API
 * singletons, top info, balance and transactions are cached through MobitDAO, and link and config
 * flags are read from VpassPreference. The two load methods serve cached data through the caller's
 * callback unless a reload is forced or the cache is incomplete, in which case the matching API is
 * called. saveTop, saveBalance and saveTransactions fill the cache, and clearAllMobitData empties
 * it and disconnects Mobit in preferences.
 */
package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.MobitDAO
import com.tortazo.vpass.shared_library.service.data.remote.app.MobitCardLoginAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.MobitOneTimeKeyAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.MobitTopInfoAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.MobitTransactionsAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.MobitUnlinkAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.MobitUserLoginAPI
import com.tortazo.vpass.shared_library.service.model.MobitBalance
import com.tortazo.vpass.shared_library.service.model.MobitTop
import com.tortazo.vpass.shared_library.service.model.MobitTransactions

class MobitRepository {
    fun loginMobitUser(userId: String, passWord: String, resultCallback: MobitUserLoginAPI.ResultCallback) {
        MobitUserLoginAPI.getInstance()!!.executeMobitUserLogin(userId, passWord, resultCallback)
    }

    fun loginMobitCard(cardNo: String, cardPin: String, telNum: String, resultCallback: MobitCardLoginAPI.ResultCallback) {
        MobitCardLoginAPI.getInstance()!!.login(cardNo, cardPin, telNum, resultCallback)
    }

    fun unlinkMobit(callback: MobitUnlinkAPI.ResultCallback) {
        MobitUnlinkAPI.getInstance()!!.executeMobitUnlink(callback)
    }

    fun clearMobitTop(){
        MobitDAO.getInstance()!!.deleteTop()
    }

    fun isMobitLinked(): Boolean = VpassPreference.getInstance()!!.isConnectedMobit()

    fun saveBalance(balance: MobitBalance?) {
        MobitDAO.getInstance()!!.saveBalance(balance)
    }

    fun isMobitNotificationEnabled(): Boolean = VpassPreference.getInstance()!!.isConfigMobit

    fun isMobitAutoLoginEnabled(): Boolean = VpassPreference.getInstance()!!.isMobitVisible

    /**
     * The cache is used only when both top and balance are stored. If either is null, or if
     * forceLoad is true, the API fetches instead; for example, a cached top with no balance still
     * triggers fetchTopInfo.
     */
    fun loadTopInfo(forceLoad: Boolean, callback: MobitTopInfoAPI.ResultCallback) {
        val mobitTop = MobitDAO.getInstance()!!.getTop()
        val mobitBalance = MobitDAO.getInstance()!!.getBalance()

        if (forceLoad || mobitTop == null || mobitBalance == null) {
            MobitTopInfoAPI.getInstance()!!.fetchTopInfo(callback)
        } else {
            callback.onTopInfoSuccess(mobitTop, mobitBalance)
        }
    }

    /**
     * Preferences are cleared first, then balance, top and transactions. Each step is a separate
     * call, so one that throws leaves the later ones undone.
     */
    fun clearAllMobitData(){
        clearMobitPreferences()
        clearMobitBalance()
        clearMobitTop()
        clearMobitTransactions()
    }

    fun clearMobitPreferences(){
        VpassPreference.getInstance()!!.disconnectMobit()
    }

    fun getCachedMobitTop(): MobitTop? =
        MobitDAO.getInstance()!!.getTop()

    fun requestOneTimeKey(resultCallback: MobitOneTimeKeyAPI.ResultCallback) {
        MobitOneTimeKeyAPI.getInstance()!!.fetchOneTimeKey(resultCallback)
    }

    fun clearMobitTransactions(){
        MobitDAO.getInstance()!!.deleteTransactions()
    }

    fun saveTransactions(transactions: MobitTransactions?) {
        MobitDAO.getInstance()!!.saveTransactions(transactions)
    }

    fun clearMobitBalance(){
        MobitDAO.getInstance()!!.deleteBalance()
    }

    /**
     * Only the cached transactions decide whether the cache is used, so a null balance can reach
     * onSuccess together with cached transactions. On the cached path the callback runs before
     * this method returns.
     */
    fun loadTransactions(forceLoad: Boolean, callback: MobitTransactionsAPI.ResultCallback) {
        val balance = MobitDAO.getInstance()!!.getBalance()
        val transactions = MobitDAO.getInstance()!!.getTransactions()
        if (!forceLoad && transactions != null) {
            callback.onSuccess(balance, transactions)
        } else {
            MobitTransactionsAPI.getInstance()!!.executeMobitTransactions(callback)
        }
    }

    fun saveTop(top: MobitTop?) {
        MobitDAO.getInstance()!!.saveTop(top)
    }

    companion object {
        /**
         * Lazily created on the first getInstance call and then shared by all callers.
         */
        private var instance: MobitRepository? = null

        @JvmStatic
        fun getInstance(): MobitRepository? {
            if (instance == null) {
                instance = MobitRepository()
            }
            return instance
        }
    }
}
