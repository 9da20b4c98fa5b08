/*
 * Keeps the single Cedyna login record in the encrypted Realm. Saving also sets the app's "gid"
 * header from that record's cedynaviId.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO

class CedynaDAO private constructor() {
    companion object {

        private var INSTANCE: CedynaDAO? = null

        fun getInstance(): CedynaDAO? {
            if (INSTANCE == null) {
                INSTANCE = CedynaDAO()
            }

            return INSTANCE
        }
    }

    fun getCedynaLoginInfo(): CedynaLoginInfoRO? {
        val realm = RealmManager.instance!!.encryptedRealm
        val cedynaLoginInfo = realm.where(CedynaLoginInfoRO::class.java).findFirst()
        // copyFromRealm gives an unmanaged copy. Callers can keep it after the Realm changes, and
        // edits to it are not written back.
        return cedynaLoginInfo?.let { realm.copyFromRealm(it) }
    }

    fun saveCedynaLoginInfo(cedynaLoginInfoRO: CedynaLoginInfoRO?) {
        // The header is set before storage. A null record or a null cedynaviId sets "gid" to an
        // empty string.
        AppLibrary.getInstance()!!.putHeader("gid", cedynaLoginInfoRO?.cedynaviId ?: "")

        RealmManager.instance!!.encryptedRealm.executeTransaction { realm ->
            realm.delete(CedynaLoginInfoRO::class.java) // Remove older data only
            cedynaLoginInfoRO?.let {
                realm.insertOrUpdate(it) // and save the new one
            }
        }
    }
}
