/*
 * Keeps the stored payment cards and marks which one is selected with a "1" or "0" flag on each
 * card. saveCards replaces every stored card, and selectCard moves the flag to the card with a
 * given globalId. getSelectedCard reads the flag back through getCards, which turns each stored
 * record into a FpayCreditCard.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.FpayCreditCard
import com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO

/**
 * Data Access Object providing operations on [FpayCreditCard] object via Realm SDK
 * @property instance The single instance of the object
 */
class FpayCreditCardDAO {

    /**
     * The last card flagged "1" wins. With no flagged card the first card is returned, so cards A
     * and B flagged "0" and "0" give A. With no cards at all, a new empty FpayCreditCard is
     * returned.
     */
    fun getSelectedCard(): FpayCreditCard {
        var selectedValue = getCards()?.firstOrNull() ?: FpayCreditCard()

        getCards()?.forEach {
            if (it.payModeFlag == "1") {
                selectedValue = it
            }
        }

        return selectedValue
    }

    /**
     * Within one transaction every flag is cleared, then cards whose globalId matches are set to
     * "1". If none match, no card stays flagged and getSelectedCard falls back to the first card.
     */
    fun selectCard(globalId: String) {
        val realm = RealmManager.instance!!.memoryRealm
        val oldProfile = realm.where(FpayCreditCardRO::class.java).findAll()

        realm.beginTransaction()
        oldProfile?.let {
            it.forEach { item ->
                item.paymodeflg = "0"
                realm.insertOrUpdate(item)
            }

            it.forEach { item ->
                if (item.globalId == globalId) {
                    item.paymodeflg = "1"
                    realm.insertOrUpdate(item)
                }
            }

            realm.commitTransaction()
        }
    }

    /**
     * Old cards are deleted in one transaction and the new ones inserted in a second. A null or
     * empty list leaves the store with no cards.
     */
    fun saveCards(cards: ArrayList<FpayCreditCard>?) {
        val realm = RealmManager.instance!!.memoryRealm

        val oldCreditCards = realm.where(FpayCreditCardRO::class.java).findAll()
        if (oldCreditCards != null) {
            realm.beginTransaction()
            oldCreditCards.deleteAllFromRealm()
            realm.commitTransaction()
        }

        if (cards != null) {
            val newCards = RealmManager.instance!!.memoryRealm
            val cardsRO = ArrayList<FpayCreditCardRO>().apply {
                cards.forEach {
                    this.add(FpayCreditCardRO(it))
                }
            }
            newCards.beginTransaction()
            newCards.insertOrUpdate(cardsRO)
            newCards.commitTransaction()
        }
    }

    fun getCards(): List<FpayCreditCard>? {
        val realm = RealmManager.instance!!.memoryRealm
        val oldCreditsCardsRO = realm.where(FpayCreditCardRO::class.java)
            .findAll()

        // An empty store gives null rather than an empty list, and getSelectedCard handles this
        // with its safe calls.
        if (oldCreditsCardsRO.isEmpty()) {
            return null
        }

        val oldsCreditCards = ArrayList<FpayCreditCard>().apply {
            oldCreditsCardsRO.forEach {
                this.add(FpayCreditCard(it))
            }
        }
        return oldsCreditCards
    }

    companion object {

        private var instance: FpayCreditCardDAO? = null

        /**
         * The instance is created on the first call, and later calls return that same object.
         */
        fun getInstance(): FpayCreditCardDAO? {
            if (instance == null) {
                instance = FpayCreditCardDAO()
            }
            return instance
        }
    }
}
