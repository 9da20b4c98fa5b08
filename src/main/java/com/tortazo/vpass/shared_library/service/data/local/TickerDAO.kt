/*
 * Keeps tickers in the in-memory Realm from RealmManager. saveTickers writes a list in one
 * transaction through insertOrUpdate without clearing what is already stored, and getTickers
 * returns unmanaged copies of just the tickers whose globalId equals the argument, so results from
 * several ids can sit side by side.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.Ticker

import io.realm.Realm

class TickerDAO {
    companion object {
        private var instance: TickerDAO? = null

        fun getInstance(): TickerDAO {
            if (instance == null) {
                instance = TickerDAO()
            }
            return instance!!
        }

        private fun insertTickers(
            tickers: List<Ticker>,
            realm: Realm,
        ) {
            // Writes the whole list in one call inside the caller's transaction.
            realm.insertOrUpdate(tickers)
        }
    }

    fun saveTickers(tickers: List<Ticker>) {
        val realmManager = RealmManager.instance!!
        val realm = realmManager.memoryRealm
        realm.executeTransaction {
            insertTickers(tickers, realm = it)
        }
    }

    fun getTickers(globalId: String?): List<Ticker>? {
        val realmManager = RealmManager.instance!!
        val realm = realmManager.memoryRealm
        val result = realm.where(Ticker::class.java).equalTo("globalId", globalId).findAll()
        return if (result != null) {
            (realm.copyFromRealm(result))
        } else null
    }
}
