/*
 * Keeps cookie strings per URL in RealmManager's encrypted realm, which is stored on disk, unlike
 * the memory realm used by the other DAOs. Each member returns null or does nothing when no
 * RealmManager has been created.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.db.SavedCookieRO
import io.realm.RealmList

/**
 * クッキー保存クラス
 */
class SavedCookieDAO {

    /**
     * すべてのクッキーを取得する
     *
     * @return クッキーのリスト
     */
    val allCookies: MutableList<SavedCookieRO>?
        get() {
            val service = RealmManager.instance ?: return null
            val realm = service.encryptedRealm ?: return null
            val results = realm.where(SavedCookieRO::class.java)
                    .findAll()
            // copyFromRealm detaches the results, and the ArrayList wrapper gives callers a list
            // they can change outside any transaction.
            return results?.let { ArrayList<SavedCookieRO>(realm.copyFromRealm(it)) }
        }

    /**
     * Cookieを削除する
     */
    fun clearCookies() {
        val service = RealmManager.instance
        if (service != null) {
            val realm = service.encryptedRealm
            if (realm != null) {
                // The query is built before the transaction starts; saved cookies for every URL
                // are removed.
                val result = realm.where(SavedCookieRO::class.java).findAll()
                realm.beginTransaction()
                result.deleteAllFromRealm()
                realm.commitTransaction()
            }
        }
    }

    /**
     * Cookieを保存する
     *
     * @param url クッキーのURL
     * @param cookies クッキーのリスト
     */
    fun saveCookies(url: String, cookies: List<String>) {
        val service = RealmManager.instance
        if (service != null) {
            val realm = service.encryptedRealm
            if (realm != null) {
                realm.beginTransaction()
                // The strings are copied in order into a RealmList, the list type that
                // SavedCookieRO takes.
                val cookieList = RealmList<String>()
                for (item in cookies) {
                    cookieList.add(item)
                }
                val newCookie = SavedCookieRO(url, cookieList)
                realm.insertOrUpdate(newCookie)
                realm.commitTransaction()
            }
        }
    }

    companion object {

        private var mInstance: SavedCookieDAO? = null

        /**
         * インスタンスの取得
         *
         * @return インスタンス
         */
        val instance: SavedCookieDAO?
            get() {
                // The DAO is created on first access and the same object is returned afterwards.
                if (mInstance == null) {
                    mInstance = SavedCookieDAO()
                }
                return mInstance
            }
    }
}
