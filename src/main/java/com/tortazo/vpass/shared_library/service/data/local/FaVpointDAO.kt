package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.FaVpoint

/**
 * Data Access Object providing operations on [FaVpoint] object via Realm SDK
 */
class FaVpointDAO {

    /**
     * Save vpoint, replacing the stored one
     * @param vpoint the vpoint to save
     */
    fun saveVpoint(vpoint: FaVpoint?) {
        // Clearing and inserting in one transaction keeps at most one FaVpoint stored. Passing
        // null clears it.
        RealmManager.instance!!.memoryRealm.executeTransaction { realm ->
            realm.delete(FaVpoint::class.java)
            if (vpoint != null) {
                realm.insertOrUpdate(vpoint)
            }
        }
    }

    /**
     * Get vpoint
     * @return vpoint or `null` if there is no vpoint inside the database
     */
    fun getVpoint(): FaVpoint? {
        val realm = RealmManager.instance!!.memoryRealm
        val vpoint = realm.where(FaVpoint::class.java).findFirst()
        return if (vpoint != null) {
            // Returns an unmanaged copy, so edits to it are not saved.
            realm.copyFromRealm(vpoint)
        } else {
            null
        }
    }

    companion object {

        /** Only single instance */
        private var instance: FaVpointDAO? = null

        /**
         * Get the instance of FaVpointDAO or create new instance if it does not exist inside memory
         * @return The instance
         */
        fun getInstance(): FaVpointDAO? {
            if (instance == null) {
                instance = FaVpointDAO()
            }
            return instance
        }
    }

}
