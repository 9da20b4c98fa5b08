/*
 * Keeps at most one stored row each of MobitTop, MobitTransactions and MobitBalance in the
 * encrypted Realm. Each save first deletes every row of its type inside the same transaction and
 * then inserts the new object, so passing null clears that type. The getters return the first row
 * as an unmanaged copy from copyFromRealm, or null when the table is empty. The delete methods
 * empty one table each.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.MobitBalance
import com.tortazo.vpass.shared_library.service.model.MobitTop
import com.tortazo.vpass.shared_library.service.model.MobitTransactions
import io.realm.Realm

class MobitDAO private constructor() {
    fun getTop(): MobitTop? {
        val dbInstance = RealmManager.instance!!.encryptedRealm
        // The copy can be read after later writes or deletes without being affected by them.
        val ro: MobitTop = dbInstance.where(MobitTop::class.java).findFirst() ?: return null
        return dbInstance.copyFromRealm(ro)
    }

    fun getTransactions(): MobitTransactions? {
        val dbInstance = RealmManager.instance!!.encryptedRealm
        val ro: MobitTransactions = dbInstance.where(MobitTransactions::class.java).findFirst() ?: return null
        return dbInstance.copyFromRealm(ro)
    }

    fun saveTop(top: MobitTop?) {
        val dbInstance = RealmManager.instance!!.encryptedRealm
        // The delete and the insert share one transaction, so no reader sees the table half
        // replaced.
        dbInstance.executeTransaction { realm -> replaceTop(top, realm) }
    }

    fun getBalance(): MobitBalance? {
        val dbInstance = RealmManager.instance!!.encryptedRealm
        val ro: MobitBalance = dbInstance.where(MobitBalance::class.java).findFirst() ?: return null
        return dbInstance.copyFromRealm(ro)
    }

    /**
     * Replaces the stored MobitTransactions row.
     */
    fun saveTransactions(transactions: MobitTransactions?) {
        // Passing null leaves the table empty.
        val dbInstance = RealmManager.instance!!.encryptedRealm
        dbInstance.executeTransaction { realm -> replaceTransactions(transactions, realm) }
    }

    /**
     * Removes every MobitBalance row, not just the first.
     */
    fun deleteBalance() {
        val realm = RealmManager.instance!!.encryptedRealm
        realm.beginTransaction()
        realm.delete(MobitBalance::class.java)
        realm.commitTransaction()
    }

    fun deleteTransactions() {
        val realm = RealmManager.instance!!.encryptedRealm
        realm.beginTransaction()
        realm.delete(MobitTransactions::class.java)
        realm.commitTransaction()
    }

    fun saveBalance(balance: MobitBalance?) {
        val dbInstance = RealmManager.instance!!.encryptedRealm
        dbInstance.executeTransaction { realm -> replaceBalance(balance, realm) }
    }

    fun deleteTop() {
        val realm = RealmManager.instance!!.encryptedRealm
        realm.beginTransaction()
        realm.delete(MobitTop::class.java)
        realm.commitTransaction()
    }

    companion object {
        // ここでlazyでinstanstを生成する
        private var instance: MobitDAO? = null
        fun getInstance(): MobitDAO? {
            if (instance == null) {
                instance = MobitDAO()
            }
            return instance
        }

        /**
         * The delete must run first. insertOrUpdate alone would leave older rows in place, and
         * findFirst could then return one of them.
         */
        private fun replaceTransactions(transactions: MobitTransactions?, realm: Realm) {
            realm.delete(MobitTransactions::class.java)
            if (transactions != null) {
                realm.insertOrUpdate(transactions)
            }
        }

        private fun replaceTop(top: MobitTop?, realm: Realm) {
            realm.delete(MobitTop::class.java)
            if (top != null) {
                realm.insertOrUpdate(top)
            }
        }

        private fun replaceBalance(balance: MobitBalance?, realm: Realm) {
            realm.delete(MobitBalance::class.java)
            if (balance != null) {
                realm.insertOrUpdate(balance)
            }
        }
    }
}
