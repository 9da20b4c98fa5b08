package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.MobitBalance
import com.tortazo.vpass.shared_library.service.model.MobitTop
import com.tortazo.vpass.shared_library.service.model.MobitTransactions
import io.realm.Realm

/**
 * Each Mobit type is kept as a single row. Save replaces whatever is stored, and get returns the
 * first row.
 */
class MobitDAO private constructor() {
    fun getTop(): MobitTop? {
        val dbInstance = RealmManager.instance!!.encryptedRealm
        val ro: MobitTop = dbInstance.where(MobitTop::class.java).findFirst() ?: return null
        // copyFromRealm returns a detached object, so callers can use it after the Realm closes or
        // on another thread, but changes to it are not saved.
        return dbInstance.copyFromRealm(ro)
    }

    fun getTransactions(): MobitTransactions? {
        val dbInstance = RealmManager.instance!!.encryptedRealm
        val ro: MobitTransactions = dbInstance.where(MobitTransactions::class.java).findFirst() ?: return null
        return dbInstance.copyFromRealm(ro)
    }

    fun saveTop(top: MobitTop?) {
        val dbInstance = RealmManager.instance!!.encryptedRealm
        // The delete and the insert run in one transaction, so no reader sees the table empty
        // between them. A null top leaves the table empty.
        dbInstance.executeTransaction { t -> replaceTop(top, t) }
    }

    fun getBalance(): MobitBalance? {
        val dbInstance = RealmManager.instance!!.encryptedRealm
        val ro: MobitBalance = dbInstance.where(MobitBalance::class.java).findFirst() ?: return null
        return dbInstance.copyFromRealm(ro)
    }

    /**
     * The parameter named balance holds transactions. It replaces the stored MobitTransactions
     * row.
     */
    fun saveTransactions(balance: MobitTransactions?) {
        val dbInstance = RealmManager.instance!!.encryptedRealm
        dbInstance.executeTransaction { t -> replaceTransactions(balance, t) }
    }

    fun deleteBalance() {
        val instance = RealmManager.instance!!.encryptedRealm
        instance.beginTransaction()
        instance.delete(MobitBalance::class.java)
        instance.commitTransaction()
    }

    fun deleteTransactions() {
        val instance = RealmManager.instance!!.encryptedRealm
        instance.beginTransaction()
        instance.delete(MobitTransactions::class.java)
        instance.commitTransaction()
    }

    fun saveBalance(balance: MobitBalance?) {
        val dbInstance = RealmManager.instance!!.encryptedRealm
        dbInstance.executeTransaction { t -> replaceBalance(balance, t) }
    }

    fun deleteTop() {
        val instance = RealmManager.instance!!.encryptedRealm
        instance.beginTransaction()
        instance.delete(MobitTop::class.java)
        instance.commitTransaction()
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
         * The table is cleared before the insert, so only the given object remains afterwards.
         */
        private fun replaceTransactions(balance: MobitTransactions?, t: Realm) {
            t.delete(MobitTransactions::class.java)
            if (balance != null) {
                t.insertOrUpdate(balance)
            }
        }

        private fun replaceTop(top: MobitTop?, t: Realm) {
            t.delete(MobitTop::class.java)
            if (top != null) {
                t.insertOrUpdate(top)
            }
        }

        private fun replaceBalance(balance: MobitBalance?, t: Realm) {
            t.delete(MobitBalance::class.java)
            if (balance != null) {
                t.insertOrUpdate(balance)
            }
        }
    }
}
