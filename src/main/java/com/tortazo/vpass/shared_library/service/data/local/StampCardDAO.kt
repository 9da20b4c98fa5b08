/*
 * Stores stamp cards in the encrypted Realm from RealmManager, where a card is found by
 * stampCardId plus outerId, and read methods hand back detached copies. replaceStampCards is the
 * full sync path: for each incoming card it carries over locally kept fields from the stored row
 * and derives stampCardState, then deletes every row for the outerId and inserts the list. Each
 * update method opens a transaction, finds one card, copies a single field from the passed object
 * and commits, or cancels when the card is absent. saveStampCards and saveStampCard go through
 * companion upsert helpers that write a new card whole but change only one field on an existing
 * row.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.model.StampCard

import io.realm.Realm
import io.realm.Sort

class StampCardDAO {
    companion object {
        private var instance: StampCardDAO? = null

        /**
         * Creates the shared instance on the first call and returns that same object afterward.
         */
        fun getInstance(): StampCardDAO {
            if (instance == null) {
                instance = StampCardDAO()
            }
            return instance!!
        }

        private fun upsertStampCards(
            stampCards: List<StampCard>, realm: Realm,
        ) {
            for (stampCard in stampCards) {
                val stamp = realm
                    .where(StampCard::class.java)
                    .equalTo("stampCardId", stampCard.stampCardId)
                    .equalTo("outerId", stampCard.outerId)
                    .findFirst()
                // With no match the incoming card is written whole; with a match only
                // stampCardStatus is copied onto the stored row, so its other stored fields stay
                // as they were.
                if (stamp == null) {
                    realm.insertOrUpdate(stampCard)
                } else {
                    stamp.stampCardStatus = stampCard.stampCardStatus
                    realm.insertOrUpdate(stamp)
                }
            }
        }

        private fun upsertStampCard(
            stampCard: StampCard, realm: Realm,
        ) {
            val stamp = realm
                .where(StampCard::class.java)
                .equalTo("stampCardId", stampCard.stampCardId)
                .equalTo("outerId", stampCard.outerId)
                .findFirst()
            // Unlike upsertStampCards, an existing row here takes stampCardState from the
            // argument, not stampCardStatus.
            if (stamp == null) {
                realm.insertOrUpdate(stampCard)
            } else {
                stamp.stampCardState = stampCard.stampCardState
                realm.insertOrUpdate(stamp)
            }
        }
    }

    fun updateOpened(data: StampCard, outerId: String?) {
        // Both non-null assertions throw if RealmManager or its encrypted Realm has not been set
        // up.
        val realm = RealmManager.instance!!.encryptedRealm!!
        realm.beginTransaction()
        val stampCard = realm
            .where(StampCard::class.java)
            .equalTo("stampCardId", data.stampCardId)
            .equalTo("outerId", outerId)
            .findFirst() ?: run {
            // Cancelling before the early return keeps the write transaction from being left open
            // when no card matches.
            realm.cancelTransaction()
            return
        }
        stampCard.isOpened = data.isOpened
        realm.insertOrUpdate(stampCard)
        realm.commitTransaction()
    }

    fun getStampCards(outerId: String?): List<StampCard> {
        val realm = RealmManager.instance!!.encryptedRealm!!
        // copyFromRealm returns unmanaged copies, so callers can read or change them outside a
        // transaction without touching stored rows.
        return realm.copyFromRealm(
            realm.where(StampCard::class.java).equalTo("outerId", outerId)
                .sort("displayStartDate", Sort.DESCENDING).findAll()
        )
    }

    fun getStampCard(outerId: String?, stampCardId: Int): StampCard? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        // If several rows match, the one with the latest displayStartDate is copied; null when
        // none match.
        return realm.where(StampCard::class.java).equalTo("outerId", outerId)
                .equalTo("stampCardId", stampCardId)
                .sort("displayStartDate", Sort.DESCENDING).findFirst()
                ?.let { realm.copyFromRealm(it) }
    }

    fun replaceStampCards(data: List<StampCard>, outerId: String?) {
        val realm = RealmManager.instance!!.encryptedRealm!!

        realm.beginTransaction()

        for (stampCard in data) {
            val stampCardInDetabase = realm.where(StampCard::class.java)
                .equalTo("stampCardId", stampCard.stampCardId)
                .equalTo("outerId", stampCard.outerId)
                .findFirst()

            // A new card starts with prevStampCount 0; an existing one keeps its stored
            // prevStampCount, isOpened, isFirstPresentBtnDisable and stampCardStatus, which the
            // delete below would otherwise lose.
            if (stampCardInDetabase == null) {
                stampCard.prevStampCount = 0
            } else {
                stampCard.prevStampCount = stampCardInDetabase.prevStampCount
                stampCard.isOpened = stampCardInDetabase.isOpened
                stampCard.isFirstPresentBtnDisable =
                    stampCardInDetabase.isFirstPresentBtnDisable
                stampCard.stampCardStatus = stampCardInDetabase.stampCardStatus
            }
            // stampCount 4 with maxStampCount 10 gives Other; 10 with 10 goes on to the expiry
            // check.
            if (!(stampCard.stampCount >= stampCard.maxStampCount)) {
                stampCard.stampCardState = StampCard.StampCardState.Other
            } else {
                //Expired check
                val loginInfoRO = VpassPreference.getInstance()!!.getLoginInfo()!!
                if (stampCard.isExpired(loginInfoRO.timestamp)) {
                    stampCard.stampCardState = StampCard.StampCardState.Other
                } else {
                    // The stampCardState tested here is the incoming one, not the stored one.
                    // Example: prev 9, count 10, max 10, state Other gives NewCompleted; with prev
                    // 10 the else branch keeps Other or GiftReceived and sets any other state to
                    // Completed.
                    if ((stampCard.prevStampCount < stampCard.maxStampCount
                                && (stampCard.stampCardState == StampCard.StampCardState.NewCompleted
                                || stampCard.stampCardState == StampCard.StampCardState.Other))
                    ) {
                        stampCard.stampCardState = StampCard.StampCardState.NewCompleted
                    } else {
                        //Move remaining Completed cases
                        if (stampCard.stampCardState != StampCard.StampCardState.GiftReceived
                            && stampCard.stampCardState != StampCard.StampCardState.Other
                        ) {
                            stampCard.stampCardState = StampCard.StampCardState.Completed
                        }
                    }
                }
            }
        }

        //Remove all old Data
        realm.where(StampCard::class.java)
            .equalTo("outerId", outerId)
            .findAll()
            .deleteAllFromRealm()
        //Save new data back
        for (stampCard in data) {
            // The delete above and these inserts share one transaction, so the old and new sets
            // are never stored side by side; rows are deleted by the outerId argument, while
            // inserted cards keep their own outerId.
            realm.insertOrUpdate(stampCard)
        }
        realm.commitTransaction()
    }

    fun saveStampCards(stampCards: List<StampCard>) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        realm.executeTransaction {
            // executeTransaction commits when the block returns and cancels if it throws.
            upsertStampCards(stampCards, it)
        }
    }

    /**
     * Same steps as updateOpened but for prevStampCount; like the other update methods it looks
     * the card up by the outerId argument, not data.outerId.
     */
    fun updatePrevStampCount(data: StampCard, outerId: String?) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        realm.beginTransaction()
        val stampCard = realm.where(StampCard::class.java)
            .equalTo("stampCardId", data.stampCardId)
            .equalTo("outerId", outerId)
            .findFirst() ?: run {
            realm.cancelTransaction()
            return
        }
        stampCard.prevStampCount = data.prevStampCount
        realm.insertOrUpdate(stampCard)
        realm.commitTransaction()

    }

    fun updateFirstPresentBtnDisable(data: StampCard, outerId: String?) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        realm.beginTransaction()
        val stampCard = realm
            .where(StampCard::class.java)
            .equalTo("stampCardId", data.stampCardId)
            .equalTo("outerId", outerId)
            .findFirst() ?: run {
            realm.cancelTransaction()
            return
        }
        stampCard.isFirstPresentBtnDisable = data.isFirstPresentBtnDisable
        realm.insertOrUpdate(stampCard)
        realm.commitTransaction()
    }

    fun saveStampCard(stampCard: StampCard) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        realm.executeTransaction {
            upsertStampCard(stampCard, it)
        }
    }

    fun updateCompleteFlip(data: StampCard, outerId: String?) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        realm.beginTransaction()
        val stampCard = realm.where(StampCard::class.java)
            .equalTo("stampCardId", data.stampCardId)
            .equalTo("outerId", outerId)
            .findFirst() ?: run {
            realm.cancelTransaction()
            return
        }
        stampCard.isCompleteFlip = data.isCompleteFlip
        realm.insertOrUpdate(stampCard)
        realm.commitTransaction()
    }
}
