/*
 * Replaces the whole stored set of Cedyna card groups on each save and returns them as domain
 * objects. Domain CedynaCardGroup objects are turned into CedynaCardGroupRO rows for storage, and
 * back again on read.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.CedynaCardGroup
import com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO

class CedynaCardGroupDAO private constructor() {
    companion object {
        private var INSTANCE: CedynaCardGroupDAO? = null

        fun getInstance(): CedynaCardGroupDAO? {
            if (INSTANCE == null) {
                INSTANCE = CedynaCardGroupDAO()
            }

            return INSTANCE
        }
    }

    /**
     * Clears every CedynaCardGroupRO row. It is called only by saveCedynaCardGroups, before the
     * new groups are inserted.
     */
    private fun deleteAllCardGroups() {
        RealmManager.instance!!.encryptedRealm.apply {
            beginTransaction()
            where(CedynaCardGroupRO::class.java).findAll().deleteAllFromRealm()
            commitTransaction()
        }
    }
    fun saveCedynaCardGroups(cedynaCardGroup: List<CedynaCardGroup>) {
        // Old groups are removed first, in their own transaction, so the result holds only the new
        // list. An empty list leaves no groups stored.
        deleteAllCardGroups()
        val savingItems = mutableListOf<CedynaCardGroupRO>()

        cedynaCardGroup.forEach { cardGroup ->
            savingItems.add(CedynaCardGroupRO(cardGroup))
        }

        RealmManager.instance!!.encryptedRealm.apply {
            beginTransaction()
            // All converted rows are written in one transaction.
            insertOrUpdate(savingItems)
            commitTransaction()
        }
    }

    fun getCedynaCardGroups(): List<CedynaCardGroup>? {
        // Each RO row is converted to a CedynaCardGroup in query order. No stored rows gives an
        // empty list.
        val cardGroups = RealmManager.instance!!.encryptedRealm.where(CedynaCardGroupRO::class.java).findAll()

        cardGroups?.let {
            val items = mutableListOf<CedynaCardGroup>()

            cardGroups.forEach { cardGroup ->
                items.add(CedynaCardGroup(cardGroup))
            }

            return items
        }

        return null
    }
}
