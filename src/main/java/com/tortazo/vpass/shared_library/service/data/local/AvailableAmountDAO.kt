/*
 * Converts between the AvailableAmount domain model and its AvailableAmountRO Realm form. It saves
 * one amount, or looks one up by card key in the encrypted Realm. A single lazily created instance
 * serves all callers.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.AvailableAmount
import com.tortazo.vpass.shared_library.service.model.db.AvailableAmountRO

class AvailableAmountDAO private constructor() {
    companion object {

        private var INSTANCE: AvailableAmountDAO? = null

        fun getInstance(): AvailableAmountDAO? {
            if (INSTANCE == null) {
                INSTANCE = AvailableAmountDAO()
            }

            return INSTANCE
        }
    }

    /**
     * amount must not be null. The !! throws before the row is written, and executeTransaction
     * then cancels the transaction.
     */
    fun saveAvailableAmount(amount: AvailableAmount?) {
        // The domain object is wrapped in an AvailableAmountRO before it is stored, so Realm only
        // ever holds the RO form.
        RealmManager.instance!!.encryptedRealm.executeTransaction {
            it.insertOrUpdate(AvailableAmountRO(amount!!))
        }
    }

    /**
     * Takes the first RO whose cardIdentifyKey equals the argument and builds an AvailableAmount
     * from it. Returns null when no row matches.
     */
    fun getAvailableAmount(cardIdentifyKey: String?): AvailableAmount? {
        val availableAmountRO = RealmManager.instance!!.encryptedRealm.where(AvailableAmountRO::class.java)
            .equalTo("cardIdentifyKey", cardIdentifyKey)
            .findFirst()

        availableAmountRO?.let {
            return AvailableAmount(availableAmountRO)
        }

        return null
    }
}
