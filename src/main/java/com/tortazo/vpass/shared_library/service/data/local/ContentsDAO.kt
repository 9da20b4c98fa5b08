/*
 * Caches Contents articles in the encrypted Realm behind a lazily created shared instance.
 * saveContents inserts a list and then purges records whose deleteFlag is "1", markAsRead sets
 * readFlag on one article, and two properties read the stored set by priority or newest
 * updateDate.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.Contents
import io.realm.Sort

internal class ContentsDAO private constructor() {
    companion object {
        var instance: ContentsDAO? = null
            get() {
                if (field == null) {
                    instance = ContentsDAO()
                }
                return field
            }
            private set
    }

    fun saveContents(contentsList: List<Contents?>?) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        realm.beginTransaction()
        realm.insertOrUpdate(contentsList)
        realm.commitTransaction()
        // The purge runs in its own transaction after the commit, so saving article A with
        // deleteFlag "0" and B with "1" inserts both, then leaves A stored and B gone.
        deleteFlaggedContents()
    }

    fun markAsRead(articleId: String?) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        // The transaction opens before the query so the found object can be changed in place.
        realm.beginTransaction()
        val contents = realm.where(Contents::class.java)
            .equalTo("articleId", articleId)
            .findFirst() ?: run {
            // 該当記事がなければトランザクションを閉じて終了
            realm.cancelTransaction()
            return
        }
        contents.readFlag = true
        realm.insertOrUpdate(contents)
        realm.commitTransaction()
    }

    fun deleteFlaggedContents() {
        val realm = RealmManager.instance!!.encryptedRealm!!
        realm.beginTransaction()
        val contentsList = realm
            .where(Contents::class.java)
            .equalTo("deleteFlag", "1")
            .findAll()
        contentsList.deleteAllFromRealm()
        realm.commitTransaction()
    }

    val contents: List<Contents>
        get() {
            val realm = RealmManager.instance!!.encryptedRealm!!
            val contentsList = realm
                .where(Contents::class.java)
                .sort("priority", Sort.DESCENDING)
                .findAll()

            // The result is a live Realm collection sorted highest priority first, not a detached
            // copy.
            return contentsList
        }

    val latestUpdateDate: String
        get() {
            val realm = RealmManager.instance!!.encryptedRealm!!
            val contents = realm.where(Contents::class.java)
                .sort("updateDate", Sort.DESCENDING)
                .findFirst()
            // With no stored contents the property gives an empty string instead of null.
            return if (contents == null) {
                ""
            } else {
                contents.updateDate
            }
        }
}
