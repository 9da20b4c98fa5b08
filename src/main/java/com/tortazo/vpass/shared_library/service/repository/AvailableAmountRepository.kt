/*
 * Answers available-amount questions for whichever card CreditCardRepository reports as the
 * operation card. Cached values are read from AvailableAmountDAO, and fetches and checks go
 * through AvailableAmountAPI with callbacks supplied by the caller.
 */
package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.service.data.local.AvailableAmountDAO
import com.tortazo.vpass.shared_library.service.data.remote.vpass.AvailableAmountAPI
import com.tortazo.vpass.shared_library.service.model.AvailableAmount

import io.realm.internal.Util

class AvailableAmountRepository private constructor() {

    fun isAvailableAmountUnavailable(): Boolean {
        val card = CreditCardRepository.getInstance()!!.getOperationCard()

        // A missing operation card or an empty memberCode counts as unavailable.
        if (card == null || Util.isEmptyString(card.memberCode)) {
            return true
        }

        // Only member codes "3" and "4" count as available. For example, "3" returns false and "1"
        // returns true.
        return !(card.memberCode == "3" || card.memberCode == "4")
    }

    fun getCachedAvailableAmount(): AvailableAmount? {
        // The key is null when no operation card is set, and it is passed to the DAO as is.
        val cacheKey = CreditCardRepository.getInstance()!!.getOperationCard()?.cardIdentifyKey
        return AvailableAmountDAO.getInstance()!!.getAvailableAmount(cacheKey)
    }

    fun fetchAvailableAmount(callback: AvailableAmountAPI.AvailableAmountCallback?) {
        val card = CreditCardRepository.getInstance()!!.getOperationCard()
        // The card key is null when there is no operation card; the callback is required.
        AvailableAmountAPI.getInstance()!!.fetchAvailableAmount(card?.cardIdentifyKey, callback!!)
    }

    fun checkAvailableAmount(callback: AvailableAmountAPI.AvailableAmountCheckCallback?) {
        AvailableAmountAPI.getInstance()!!.checkAvailableAmount(callback!!)
    }

    companion object {
        private var instance: AvailableAmountRepository? = null

        @JvmStatic
        fun getInstance(): AvailableAmountRepository? {
            if (instance == null) { instance = AvailableAmountRepository() }
            return instance
        }
    }
}
