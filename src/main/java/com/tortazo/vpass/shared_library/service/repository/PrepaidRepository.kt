/*
 * Prepaid-card operations are exposed through one singleton that sits between callers and three
 * back ends: VpassPreference for connection and visibility flags, PrepaidCardDAO for the stored
 * card list and transaction details, and PrepaidCardAPI for network calls. The read methods check
 * the stored copy first and go to the API only when a refresh is forced or the stored data is
 * missing or incomplete; either way the result arrives through the caller's callback. Removing
 * cards and the connection flag are linked, because deleting the last stored card also disconnects
 * prepaid in preferences. The three SSO fetches share one private helper and differ only in the
 * API code they send.
 */
package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.PrepaidCardDAO
import com.tortazo.vpass.shared_library.service.data.remote.BaseAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.PrepaidCardAPI
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.PrepaidCardList
import java.io.IOException

/**
 * Only one instance is handed out, created lazily by the companion's getInstance; the private
 * constructor keeps other code from building more.
 */
class PrepaidRepository private constructor() {
    fun disconnectPrepaidCard() {
        VpassPreference.getInstance()!!.disconnectPrepaidCard()
    }
    /**
     * Same request as the B and C variants, differing only in the API code literal passed to
     * requestPrepaidCardSso.
     */
    fun fetchPrepaidCardSsoA(balanceInquiryKbn: Int, callback: PrepaidCardAPI.ResultCallbackForPrepaidCardSso) {
        requestPrepaidCardSso(balanceInquiryKbn, "RW1315040101", callback)
    }
    fun isFlagEnabled(): Boolean = VpassPreference.getInstance()!!.isPrepaidConfigEnabled
    fun getPrepaidCards(forceRefresh: Boolean, callback: PrepaidCardAPI.ResultCallbackForPrepaidCard) {
        val existingList = PrepaidCardDAO.getInstance()!!.loadCardList()
        // The stored list is reused only when it exists and has a commaTotalBalance; a list saved
        // without the total is treated like no list and fetched again. The caller's callback goes
        // straight to the API, so every API result reaches it unchanged.
        if (forceRefresh || existingList == null || existingList.commaTotalBalance == null) {
            PrepaidCardAPI.instance!!.getAllCards(callback)
        } else {
            callback.onCardsLoaded(existingList)
        }
    }
    fun setVisiblePrepaidCardFlag(isVisible: Boolean) {
        VpassPreference.getInstance()!!.setVisiblePrepaidCardFlag(isVisible)
    }
    fun removeCard(cardId: Int) {
        PrepaidCardDAO.getInstance()!!.deleteCard(cardId)
        // The list is reloaded after the delete so the emptiness check sees the updated store;
        // removing the last card, or finding no list at all, disconnects prepaid.
        val list = PrepaidCardDAO.getInstance()!!.loadCardList()
        if (list == null || list.cardList.size == 0) {
            VpassPreference.getInstance()!!.disconnectPrepaidCard()
        }
    }
    fun hasPreferenceFlag(): Boolean = VpassPreference.getInstance()!!.isConnectedPrepaid()
    fun fetchPrepaidCardSsoB(balanceInquiryKbn: Int, callback: PrepaidCardAPI.ResultCallbackForPrepaidCardSso) {
        requestPrepaidCardSso(balanceInquiryKbn, "RW13M3020301", callback)
    }
    fun setShowPrepaidCard(cardId: Int) {
        VpassPreference.getInstance()!!.setShowPrepaidCard(cardId)
    }
    fun isPrepaidFlagSet(): Boolean = VpassPreference.getInstance()!!.isVisiblePrepaidCard()
    fun linkCard(accessKey: String?, apiCode: String?, callback: PrepaidCardAPI.ResultCallback?) {
        // Each nullable argument is asserted with !!, so a null access key, API code or callback
        // throws before any request is made.
        PrepaidCardAPI.instance!!.linkCard(accessKey!!, apiCode!!, callback!!)
    }
    fun getPrepaidCardsForWidget(forceRefresh: Boolean, callback: PrepaidCardAPI.ResultCallbackForPrepaidCard) {
        val cachedList = PrepaidCardDAO.getInstance()!!.loadCardList()
        val isApiNeeded = VpassPreference.getInstance()!!.isFlagEnabled("prepaidCardsAPINeeded")
        // Unlike getPrepaidCards, this ignores commaTotalBalance and also goes to the API while
        // the persisted prepaidCardsAPINeeded flag is on, so the stored list is returned only when
        // that flag is off.
        if (forceRefresh || isApiNeeded || cachedList == null) {
            // Keep requesting from the API until a fresh list has been fetched
            VpassPreference.getInstance()!!.saveAppPreferenceFlag("prepaidCardsAPINeeded", true)
            // All results pass through unchanged, except network, timeout and unexpected errors.
            // These reach the caller as onErrorWithoutCode with the matching BaseAPI message.
            PrepaidCardAPI.instance!!.getAllCards(object : PrepaidCardAPI.ResultCallbackForPrepaidCard {
                override fun networkError(e: IOException?) {
                    callback.onErrorWithoutCode(BaseAPI.networkError())
                }
                override fun timeoutError(e: Throwable?) {
                    callback.onErrorWithoutCode(BaseAPI.timeoutError())
                }
                override fun unexpectedError(e: Throwable?) {
                    callback.onErrorWithoutCode(BaseAPI.defaultError())
                }
                override fun onComplete() {
                    callback.onComplete()
                }
                override fun onErrorWithoutCode(errorMessage: ErrorMessage?) {
                    callback.onErrorWithoutCode(errorMessage)
                }
                override fun onServerError(errorMessage: ErrorMessage) {
                    callback.onServerError(errorMessage)
                }
                override fun onCardsLoaded(prepaidCardList: PrepaidCardList?) {
                    callback.onCardsLoaded(prepaidCardList)
                }
            })
        } else {
            callback.onCardsLoaded(cachedList)
        }
    }
    fun fetchPrepaidCardSsoC(balanceInquiryKbn: Int, callback: PrepaidCardAPI.ResultCallbackForPrepaidCardSso) {
        requestPrepaidCardSso(balanceInquiryKbn, "RW13M2010101", callback)
    }
    fun getShowPrepaidCard(): Int? = VpassPreference.getInstance()!!.getShowPrepaidCard()
    fun hasCardList(): Boolean = PrepaidCardDAO.getInstance()!!.loadCardList() != null
    fun getCardList(): PrepaidCardList? = PrepaidCardDAO.getInstance()!!.loadCardList()
    fun releaseCard(prepaidNo: Int, showPrepaidCard: Int, callback: PrepaidCardAPI.ResultCallbackForRelease?) {
        PrepaidCardAPI.instance!!.release(prepaidNo, showPrepaidCard, callback!!)
    }
    fun getPrepaidCardDetail(forceRefresh: Boolean, prepaidNo: Int, viewKey: String?, callback: PrepaidCardAPI.ResultCallbackForPrepaidCardTransaction) {
        // Details are stored per pair of prepaidNo and viewKey; a miss or a forced refresh hands
        // the callback straight to the API.
        val existingDetail = PrepaidCardDAO.getInstance()!!.loadDetail(prepaidNo, viewKey)
        if (forceRefresh || existingDetail == null) {
            PrepaidCardAPI.instance!!.getTransactions(prepaidNo, viewKey, callback)
        } else {
            callback.onDetailLoaded(existingDetail)
        }
    }
    private fun requestPrepaidCardSso(balanceInquiryKbn: Int, apiCode: String, callback: PrepaidCardAPI.ResultCallbackForPrepaidCardSso) {
        PrepaidCardAPI.instance!!.getSsoKey(balanceInquiryKbn, apiCode, callback)
    }
    companion object {
        private var instance: PrepaidRepository? = null
        @JvmStatic
        fun getInstance(): PrepaidRepository? {
            if (instance == null) instance = PrepaidRepository()
            return instance
        }
    }
}
