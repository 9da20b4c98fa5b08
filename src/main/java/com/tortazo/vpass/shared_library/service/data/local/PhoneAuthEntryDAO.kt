/*
 * Keeps the phone authentication entry in the encrypted Realm. Saving upserts inside a
 * transaction, reading returns the first stored row, and deleting clears the table.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry
import io.realm.Realm

class PhoneAuthEntryDAO private constructor() {
    /**
     * Returns the managed row, not a copy. It reflects later writes and becomes invalid after
     * deleteEntry.
     */
    fun getEntry(): PhoneAuthEntry? {
        return RealmManager.instance!!
                .encryptedRealm.where(PhoneAuthEntry::class.java)
                .findFirst()
    }

    fun deleteEntry() {
        val realm = RealmManager.instance!!.encryptedRealm
        realm.beginTransaction()
        realm.delete(PhoneAuthEntry::class.java)
        realm.commitTransaction()
    }

    /**
     * Unlike the saves in MobitDAO, nothing is cleared first, so earlier rows remain unless the
     * upsert replaces them.
     */
    fun saveEntry(entry: PhoneAuthEntry) {
        val dbInstance = RealmManager.instance!!.encryptedRealm
        dbInstance.executeTransaction { realm -> insertEntry(entry, realm) }
    }

    companion object {
        // ここでlazyでinstanstを生成する
        private var instance: PhoneAuthEntryDAO? = null
        fun getInstance(): PhoneAuthEntryDAO? {
            when (instance) {
                null -> instance = PhoneAuthEntryDAO()
            }
            return instance
        }

        private fun insertEntry(ro: PhoneAuthEntry, realm: Realm) {
            realm.insertOrUpdate(ro)
        }
    }
}
