/*
 * Holds usage-limit authentication phone number records in the in-memory Realm from RealmManager.
 * savePhoneNumber writes one record through insertOrUpdate in a transaction, clearPhoneNumbers
 * deletes every record of the type, and getPhoneNumber reads back the first stored record. Saving
 * does not clear earlier records, so callers that want a single value call clearPhoneNumbers
 * before saving.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationPhoneNumber

import io.realm.Realm

class UsageLimitAuthenticationPhoneNumberDAO {
    companion object {
        private var instance: UsageLimitAuthenticationPhoneNumberDAO? = null

        fun getInstance(): UsageLimitAuthenticationPhoneNumberDAO {
            if (instance == null) {
                instance = UsageLimitAuthenticationPhoneNumberDAO()
            }
            return instance!!
        }

        private fun insertPhoneNumber(
            usageLimitAuthenticationPhoneNumber: UsageLimitAuthenticationPhoneNumber,
            realm: Realm,
        ) {
            realm.insertOrUpdate(usageLimitAuthenticationPhoneNumber)
        }
    }

    fun savePhoneNumber(usageLimitAuthenticationPhoneNumber: UsageLimitAuthenticationPhoneNumber) {
        val realmManager = RealmManager.instance!!
        val realm = realmManager.memoryRealm
        realm.executeTransaction {
            insertPhoneNumber(usageLimitAuthenticationPhoneNumber, realm = it)
        }
    }

    /**
     * Deletes all records of this type in one transaction, leaving getPhoneNumber returning null
     * until the next save.
     */
    fun clearPhoneNumbers() {
        val realmManager = RealmManager.instance!!
        val realm = realmManager.memoryRealm
        realm.beginTransaction()
        realm.delete(UsageLimitAuthenticationPhoneNumber::class.java)
        realm.commitTransaction()
    }

    fun getPhoneNumber(): UsageLimitAuthenticationPhoneNumber? {
        val realmManager = RealmManager.instance!!
        val realm = realmManager.memoryRealm
        // The result is a managed object, not a copy, so it stays tied to memoryRealm, reflects
        // later writes and becomes invalid once clearPhoneNumbers deletes it.
        val result = realm.where(UsageLimitAuthenticationPhoneNumber::class.java).findFirst()
        return result
    }
}
