/*
 * Keeps login ID info in the encrypted Realm behind a lazily created shared instance.
 * saveLoginIdInfo does nothing for null input; otherwise it may first remove the first stored
 * record, then inserts the given one in a separate transaction.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.CedynaLoginIdInfo

internal class CedynaLoginIdInfoDAO {
    companion object {
        var instance: CedynaLoginIdInfoDAO? = null
            get() {
                if (field == null) {
                    instance = CedynaLoginIdInfoDAO()
                }
                return field
            }
            private set
    }

    fun getLoginIdInfo(): CedynaLoginIdInfo? {
        val realm = RealmManager.instance!!.encryptedRealm
        return realm.where(CedynaLoginIdInfo::class.java).findFirst()
    }

    fun saveLoginIdInfo(loginIdInfo: CedynaLoginIdInfo?) {
        if (loginIdInfo != null) {
            val loginId: String? = loginIdInfo.cedynaviId

            // A null or empty cedynaviId skips the delete, so the insert runs without removing
            // anything first.
            deleteLoginIdInfo(loginId)

            val realm = RealmManager.instance!!.encryptedRealm
            realm.beginTransaction()
            realm.insertOrUpdate(loginIdInfo)
            realm.commitTransaction()
        }
    }

    /**
     * cedynaviIdが空でなければ、保存済みの先頭のデータを消す
     *
     * @param cedynaviId
     */
    private fun deleteLoginIdInfo(cedynaviId: String?) {
        if (cedynaviId == null || cedynaviId.isEmpty()) {
            return
        }
        val realm = RealmManager.instance!!.encryptedRealm
        realm.beginTransaction()
        // The delete does not filter on cedynaviId: the ID only decides whether the first stored
        // record is removed at all.
        realm
            .where(CedynaLoginIdInfo::class.java)
            .findFirst()?.deleteFromRealm()
        realm.commitTransaction()
    }
}
