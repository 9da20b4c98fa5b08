/*
 * Persists CommonPoint values in the encrypted Realm by wrapping them in CommonPointRO, and turns
 * a stored row back into a CommonPoint on lookup, so the methods here take and return CommonPoint
 * rather than the Realm class.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.CommonPoint
import com.tortazo.vpass.shared_library.service.model.db.CommonPointRO

internal class CommonPointDAO private constructor() {
    companion object {
        var instance: CommonPointDAO? = null
            @JvmStatic get() {
                if (field == null) {
                    instance = CommonPointDAO()
                }
                return field
            }
            private set
    }

    fun savePoint(point: CommonPoint?) {
        val realm = RealmManager.instance!!.encryptedRealm
        realm.beginTransaction()
        // The point is wrapped in CommonPointRO before storing; a null point makes the !! throw.
        realm.insertOrUpdate(CommonPointRO(point!!))
        realm.commitTransaction()
    }

    fun findPoint(cardIdentifyKey: String?): CommonPoint? {
        val ro = RealmManager.instance!!.encryptedRealm
            .where(CommonPointRO::class.java)
            .equalTo("cardIdentifyKey", cardIdentifyKey)
            .findFirst()
        // A key with no stored row gives null rather than an empty CommonPoint.
        return if (ro != null) CommonPoint(ro) else null
    }

    // used by FaAccountIntegrationAPI: drops every stored common point
    fun deleteAll() {
        val realm = RealmManager.instance!!.encryptedRealm
        realm.beginTransaction()
        // Removes every CommonPointRO row in a single transaction.
        realm.delete(CommonPointRO::class.java)
        realm.commitTransaction()
    }
}
