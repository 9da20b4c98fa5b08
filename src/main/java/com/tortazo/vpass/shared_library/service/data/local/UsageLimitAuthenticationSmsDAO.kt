/*
 * Holds usage-limit authentication SMS records in the in-memory Realm from RealmManager. saveSms
 * writes one record through insertOrUpdate inside executeTransaction, and clearSms deletes every
 * record of the type in its own transaction; no read method is defined here, so saved records are
 * reached through the Realm directly.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationSms

import io.realm.Realm

class UsageLimitAuthenticationSmsDAO {
    companion object {
        private var instance: UsageLimitAuthenticationSmsDAO? = null

        fun getInstance(): UsageLimitAuthenticationSmsDAO {
            if (instance == null) {
                instance = UsageLimitAuthenticationSmsDAO()
            }
            // The cast throws if the instance is null, the same effect as a non-null assertion.
            return instance as UsageLimitAuthenticationSmsDAO
        }

        private fun insertSms(
            usageLimitAuthenticationSms: UsageLimitAuthenticationSms,
            realm: Realm,
        ) {
            realm.insertOrUpdate(usageLimitAuthenticationSms)
        }
    }

    fun clearSms() {
        val realmManager = RealmManager.instance!!
        val realm = realmManager.memoryRealm
        realm.beginTransaction()
        // Removes every stored UsageLimitAuthenticationSms regardless of its content.
        realm.delete(UsageLimitAuthenticationSms::class.java)
        realm.commitTransaction()
    }

    fun saveSms(usageLimitAuthenticationSms: UsageLimitAuthenticationSms) {
        val realmManager = RealmManager.instance!!
        val realm = realmManager.memoryRealm
        realm.executeTransaction {
            // The transaction lambda passes its own Realm to the helper, which is the same
            // memoryRealm.
            insertSms(usageLimitAuthenticationSms, realm = it)
        }
    }
}
