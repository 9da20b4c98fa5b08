/*
 * Keeps link cards in the encrypted Realm. Saving upserts a list, reading converts each stored row
 * into a LinkCard, and deleting clears every row.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.LinkCard
import com.tortazo.vpass.shared_library.service.model.db.LinkCardRO

/**
 * The constructor is public, so getInstance is not the only way to get an instance.
 */
class LinkCardDAO {
    fun getLinkCards(): List<LinkCard>? {
        val dbInstance = RealmManager.instance!!.encryptedRealm
        // An empty table gives an empty list. Null is returned only when findAll itself yields
        // null.
        val result = dbInstance
                .where(LinkCardRO::class.java)
                .findAll()
                ?: return null

        val ret = arrayListOf<LinkCard>()
        result.forEach {
            ret.add(LinkCard(it))
        }

        return ret
    }

    fun deleteLinkCards() {
        val realm = RealmManager.instance!!.encryptedRealm
        realm.beginTransaction()
        realm.delete(LinkCardRO::class.java)
        realm.commitTransaction()
    }

    /**
     * A null list writes nothing. Stored cards that are missing from the list stay until
     * deleteLinkCards is called.
     */
    fun saveLinkCards(card: ArrayList<LinkCard>?) {
        if (card != null) {
            val dbInstance = RealmManager.instance!!.encryptedRealm
            val roCard = card.map { LinkCardRO(it) }
            dbInstance.beginTransaction()
            dbInstance.insertOrUpdate(roCard)
            dbInstance.commitTransaction()
        }
    }

    companion object {
        // ここでlazyでinstanstを生成する
        private var instance: LinkCardDAO? = null
        fun getInstance(): LinkCardDAO? {
            when (instance) {
                null -> instance = LinkCardDAO()
            }
            return instance
        }
    }
}
