/*
 * Keeps ticker-bottom entries in the in-memory Realm from RealmManager. saveTickerBottoms writes a
 * list in one transaction through insertOrUpdate without clearing earlier entries, and
 * getTickerBottoms returns unmanaged copies of every entry currently stored, so callers hold no
 * live Realm objects.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.TickerBottom

import io.realm.Realm

class TickerBottomDAO {
    companion object {
        private var instance: TickerBottomDAO? = null

        fun getInstance(): TickerBottomDAO {
            if (instance == null) {
                instance = TickerBottomDAO()
            }
            return instance!!
        }

        private fun insertTickerBottoms(
            tickers: List<TickerBottom>,
            realm: Realm,
        ) {
            // Writes every element of the list in a single call inside the caller's transaction.
            realm.insertOrUpdate(tickers)
        }
    }

    fun saveTickerBottoms(tickers: List<TickerBottom>) {
        val realmManager = RealmManager.instance!!
        val realm = realmManager.memoryRealm
        realm.executeTransaction {
            insertTickerBottoms(tickers, realm = it)
        }
    }

    fun getTickerBottoms(): List<TickerBottom>? {
        val realmManager = RealmManager.instance!!
        val realm = realmManager.memoryRealm
        // No filter is applied, so entries from all earlier saves are returned together.
        val result = realm.where(TickerBottom::class.java).findAll()
        return if (result != null) {
            (realm.copyFromRealm(result))
        } else null
    }
}
