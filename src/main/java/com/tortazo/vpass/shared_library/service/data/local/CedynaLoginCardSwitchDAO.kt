/*
 * Keeps card login switch data in the encrypted Realm behind a lazily created shared instance.
 * Saving first deletes all stored records in one transaction, then inserts the given one in a
 * second, so getCardLoginSwitchData returns the first stored record, or null if none is stored.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.CedynaLoginCardSwitchData

internal class CedynaLoginCardSwitchDAO {
    companion object {
        /**
         * The getter creates the instance on first access through the private setter and returns
         * that same object on later calls.
         */
        var instance: CedynaLoginCardSwitchDAO? = null
            get() {
                if (field == null) {
                    instance = CedynaLoginCardSwitchDAO()
                }
                return field
            }
            private set
    }

    fun getCardLoginSwitchData(): CedynaLoginCardSwitchData? {
        val realm = RealmManager.instance!!.encryptedRealm
        return realm.where(CedynaLoginCardSwitchData::class.java).findFirst()
    }

    fun saveCardLoginSwitchData(cardLoginSwitchData: CedynaLoginCardSwitchData) {
        clearCardLoginSwitchData()

        val realm = RealmManager.instance!!.encryptedRealm
        realm.beginTransaction()
        realm.insertOrUpdate(cardLoginSwitchData)
        realm.commitTransaction()
    }

    fun clearCardLoginSwitchData() {
        val realm = RealmManager.instance!!.encryptedRealm
        realm.beginTransaction()
        realm.where(CedynaLoginCardSwitchData::class.java).findAll()?.deleteAllFromRealm()
        realm.commitTransaction()
    }
}
