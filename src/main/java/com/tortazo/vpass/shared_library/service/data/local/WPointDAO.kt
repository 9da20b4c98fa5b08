/*
 * Saves and reads WPoint values in the in-memory Realm, converting to WPointRO on write and back
 * to WPoint on read, with lookup by cardIdentifyKey. Each call throws when RealmManager has no
 * instance.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.WPoint
import com.tortazo.vpass.shared_library.service.model.db.WPointRO

class WPointDAO {

     fun savePoint(point: WPoint?) {

         //  ローカルデータ更新
         RealmManager.instance!!.memoryRealm.also { realm ->
             realm.beginTransaction()
             // insertOrUpdate replaces any stored record with the same primary key. A null point
             // throws here, inside the open transaction.
             realm.insertOrUpdate(WPointRO(point!!))
             realm.commitTransaction()
         }
     }

    /**
     * Returns null when no record has this cardIdentifyKey.
     */
    fun getPoint(cardIdentifyKey: String): WPoint? =

        //  ローカルデータ参照
        RealmManager.instance!!.memoryRealm
            .where(WPointRO::class.java)
            .equalTo("cardIdentifyKey", cardIdentifyKey)
            .findFirst()?.let { ro ->

                //  変換して返す
                WPoint(ro)
            }

    companion object {

        private var instance: WPointDAO? = null

        fun getInstance(): WPointDAO? {

            // Created lazily on the first call and then shared.
            instance ?: run {
                instance = WPointDAO()
            }

            return instance
        }
    }

    // used by FaAccountIntegrationAPI: drops every stored W point
    fun deleteAll() {
        RealmManager.instance!!.memoryRealm.also { realm ->
            realm.beginTransaction()
            // All WPointRO records are removed in one transaction, whatever their key.
            realm.delete(WPointRO::class.java)
            realm.commitTransaction()
        }
    }
}
