/*
 * Holds the ConfigBannerInfoList in the encrypted Realm behind a lazily created shared instance.
 * saveBannerInfo deletes all stored lists and inserts the new one inside a single transaction, so
 * the replacement commits as one step; passing null just clears them.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.ConfigBannerInfoList

internal class ConfigBannerInfoDAO private constructor() {
    companion object {
        var instance: ConfigBannerInfoDAO? = null
            get() {
                if (field == null) {
                    instance = ConfigBannerInfoDAO()
                }
                return field
            }
            private set
    }

    fun saveBannerInfo(bannerInfoList: ConfigBannerInfoList?) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        realm.beginTransaction()
        realm.delete(ConfigBannerInfoList::class.java)
        if (bannerInfoList != null) {
            realm.insertOrUpdate(bannerInfoList)
        }
        realm.commitTransaction()
    }

    fun getBannerInfo(): ConfigBannerInfoList? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val bannerInfoList = realm
            .where(ConfigBannerInfoList::class.java)
            .findFirst()
        // copyFromRealm returns a detached copy, so the caller can use it apart from the Realm
        // instance.
        return if (bannerInfoList != null) realm.copyFromRealm(bannerInfoList) else null
    }
}
