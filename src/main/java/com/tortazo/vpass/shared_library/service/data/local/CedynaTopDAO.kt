/*
 * Stores CedynaTop records in the encrypted Realm keyed by cedynaviId, behind a lazily created
 * shared instance with a private constructor. Saving first deletes every record with the same
 * cedynaviId in one transaction, then inserts the new one in another, and findByCedynaviId returns
 * the first match or null.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.CedynaTop

internal class CedynaTopDAO private constructor() {
    companion object {
        var instance: CedynaTopDAO? = null
            get() {
                if (field == null) {
                    instance = CedynaTopDAO()
                }
                return field
            }
            private set
    }

    fun findByCedynaviId(cedynaviId: String): CedynaTop? {
        return RealmManager.instance!!.encryptedRealm
            .where(CedynaTop::class.java)
            .equalTo("cedynaviId", cedynaviId)
            .findFirst()
    }

    fun saveCedynaTop(cedynaTop: CedynaTop) {
        deleteByCedynaviId(cedynaTop.getCedynaviId())

        val realm = RealmManager.instance!!.encryptedRealm
        realm.beginTransaction()
        realm.insertOrUpdate(cedynaTop)
        realm.commitTransaction()
    }

    private fun deleteByCedynaviId(cedynaviId: String?) {
        // A null or empty ID deletes nothing, so saveCedynaTop goes straight to the insert.
        if (cedynaviId == null || cedynaviId.isEmpty()) {
            return
        }

        val realm = RealmManager.instance!!.encryptedRealm
        realm.beginTransaction()
        realm.where(CedynaTop::class.java)
            .equalTo("cedynaviId", cedynaviId)
            .findAll().deleteAllFromRealm()
        realm.commitTransaction()
    }
}
