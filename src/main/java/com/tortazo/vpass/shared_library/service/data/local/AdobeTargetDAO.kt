/*
 * Stores and reads the single AdobeTarget record in the encrypted Realm held by RealmManager,
 * through one instance created lazily.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.AdobeTarget

class AdobeTargetDAO private constructor() {

    companion object {
        private var INSTANCE: AdobeTargetDAO? = null

        fun getInstance(): AdobeTargetDAO? {
            if (INSTANCE == null) {
                INSTANCE = AdobeTargetDAO()
            }

            return INSTANCE
        }
    }

    fun getAdobeTarget(): AdobeTarget? {
        // Returns the first stored AdobeTarget as a live Realm-managed object, or null when
        // nothing is stored.
        return RealmManager.instance!!.encryptedRealm.where(AdobeTarget::class.java).findFirst()
    }

    /**
     * Removes every AdobeTarget row, not only the one that getAdobeTarget returns.
     */
    fun deleteAdobeTarget() {
        RealmManager.instance!!.encryptedRealm.apply {
            beginTransaction()
            delete(AdobeTarget::class.java)
            commitTransaction()
        }
    }

    fun saveAdobeTarget(adobeTarget: AdobeTarget) {

        RealmManager.instance!!.encryptedRealm.executeTransaction { realm ->
            realm.insertOrUpdate(adobeTarget)
        }
    }
}
