/*
 * Keeps the authentication phone number in the encrypted Realm. It reads the first stored row,
 * deletes all rows, or inserts or updates one. A single instance is created on the first
 * getInstance call.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.AuthenticationPhoneNumber

class AuthenticationPhoneNumberDAO private constructor() {

    companion object {
        private var INSTANCE: AuthenticationPhoneNumberDAO? = null

        fun getInstance(): AuthenticationPhoneNumberDAO? {
            if (INSTANCE == null) {
                INSTANCE = AuthenticationPhoneNumberDAO()
            }

            return INSTANCE
        }
    }

    fun getAuthenticationPhoneNumber(): AuthenticationPhoneNumber? {
        // The result is a Realm-managed object, or null if none has been saved.
        return RealmManager.instance!!.encryptedRealm.where(AuthenticationPhoneNumber::class.java).findFirst()
    }

    /**
     * Every AuthenticationPhoneNumber row is deleted inside one manual transaction.
     */
    fun deleteAuthenticationPhoneNumber() {
        RealmManager.instance!!.encryptedRealm.apply {
            beginTransaction()
            delete(AuthenticationPhoneNumber::class.java)
            commitTransaction()
        }
    }

    /**
     * Runs in executeTransaction, so the insert is committed together, or cancelled if it throws.
     */
    fun saveAuthenticationPhoneNumber(authenticatePhoneNumberRO: AuthenticationPhoneNumber) {

        RealmManager.instance!!.encryptedRealm.executeTransaction { realm ->
            realm.insertOrUpdate(authenticatePhoneNumberRO)
        }
    }
}
