package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.CedynaInformation
import com.tortazo.vpass.shared_library.service.model.db.CedynaInfoRO
import io.realm.Sort

/**
 * Data Access Object providing operations on [CedynaInformation] object via Realm SDK
 */
class InfoCedynaDAO {

    /**
     * Get information by ID
     * @param id the information ID
     * @return information, with all fields `null` if it is not stored
     */
    fun getInformation(id: String?): CedynaInformation? {
        val realm = RealmManager.instance?.encryptedRealm
        // Both a missing row and an unavailable realm yield a CedynaInformation whose fields are
        // all null.
        val ro = realm?.where(CedynaInfoRO::class.java)?.equalTo("id", id)?.findFirst()
        return CedynaInformation(
            ro?.id, ro?.title, ro?.body, ro?.url, ro?.sentAt, ro?.isReaded,
            ro?.code1, ro?.code2, ro?.transitionType, ro?.type, ro?.label, ro?.view
        )
    }

    /**
     * Get all information
     * @return all information or `null` if the realm is not available
     */
    fun getAllInformation(): List<CedynaInformation>? {
        val realm = RealmManager.instance?.encryptedRealm
        // Newest sentAt first.
        return realm?.where(CedynaInfoRO::class.java)
            ?.findAll()
            ?.sort("sentAt", Sort.DESCENDING)
            ?.map { it.toInformation() }
    }

    /**
     * Delete information by ID
     * @param id The ID of information
     */
    fun deleteInformation(id: String) {
        val realm = RealmManager.instance?.encryptedRealm
        val info = realm?.where(CedynaInfoRO::class.java)
            ?.equalTo("id", id)
            ?.findFirst()
        realm?.beginTransaction()
                info?.deleteFromRealm()
        realm?.commitTransaction()
    }

    /**
     * Marked information as read by ID
     * @param id The ID of information
     */
    fun markRead(id: String?) {
        RealmManager.instance?.encryptedRealm?.let {
            // setIsReaded changes a managed object, so it has to run inside a write transaction.
            it.executeTransaction { realm->
                val info = it.where(CedynaInfoRO::class.java).equalTo("id",id).findFirst()
                info?.setIsReaded(true)
            }
        }
    }

    /**
     * Sync stored information with the given list
     * @return `true` if any information was newly inserted
     */
    fun syncInformation(informationList: List<CedynaInformation>): Boolean {
        // A stored id is matched against CedynaInformation.name.
        var hasNewMessage = false
        RealmManager.instance?.encryptedRealm?.let {
            val oldInfo = it.where(CedynaInfoRO::class.java).findAll()
            it.beginTransaction()
            // First pass: delete stored rows whose id matches no name in the given list.
            oldInfo.forEach { old ->
                // delete from realm if not exist in the given information list
                val deleted = !informationList.any { new ->
                    old.id == new.name
                }
                if (deleted) {
                    old.deleteFromRealm()
                }
            }
            it.commitTransaction()
            it.beginTransaction()
            hasNewMessage = false
            // Second pass: insert only names with no stored row. Rows that already exist are not
            // rewritten, so their read state is kept.
            informationList.forEach { new ->
                // insert to realm if not exist on realm information list
                val notExisted = !oldInfo.any { old ->
                    old.id == new.name
                }
                if (notExisted) {
                    hasNewMessage = true
                    it.insertOrUpdate(CedynaInfoRO(new, ""))
                }
            }
            it.commitTransaction()
        }
        return hasNewMessage
    }

    /**
     * Convert [CedynaInfoRO] to [CedynaInformation]
     * @return The [CedynaInformation] object
     */
    private fun CedynaInfoRO.toInformation(): CedynaInformation = CedynaInformation(
        id,
        title,
        body,
        url,
        sentAt,
        isReaded,
        code1,
        code2,
        transitionType,
        type,
        label,
        view
    )


    companion object {

        /** Only single instance */
        private var instance: InfoCedynaDAO? = null

        /**
         * Get the instance of InfoCedynaDAO or create new instance if it does not exist inside memory
         * @return The instance
         */
        fun getInstance(): InfoCedynaDAO? {
            // Created on the first call and reused afterwards, so the returned value is never
            // null.
            if (instance == null) {
                instance = InfoCedynaDAO()
            }
            return instance
        }
    }
}
