/*
 * Saves one CedynaCalendar per cedynaviId by first deleting any stored calendar with that id
 * together with its nested rows, then inserting the new one. It can also read a calendar back by
 * id from the encrypted Realm.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.CedynaCalendar

class CedynaCalendarDAO {
    companion object {
        private var INSTANCE: CedynaCalendarDAO? = null

        fun getInstance(): CedynaCalendarDAO? {
            if (INSTANCE == null) {
                INSTANCE = CedynaCalendarDAO()
            }

            return INSTANCE
        }
    }

    /**
     * A null or empty id returns at once and deletes nothing, so saving such a calendar only
     * inserts.
     */
    private fun deleteCalendarByCedynaviId(cedynaviId: String?) {
        if ((cedynaviId == null) || (cedynaviId.isEmpty())) {
            return
        }
        RealmManager.instance!!.encryptedRealm.apply {
            beginTransaction()
            val calendarId = where(CedynaCalendar::class.java)
                .equalTo("cedynaviId", cedynaviId)
                .findFirst()

            // Deletes from the bottom up: each calendarInfo item's calendarDateInfo list first,
            // then the calendarInfo list, then the calendar itself. Deleting the parent alone in
            // Realm would leave the child rows behind.
            calendarId?.calendarInfo?.forEach { item -> item.calendarDateInfo?.deleteAllFromRealm() }
            calendarId?.calendarInfo?.deleteAllFromRealm()
            calendarId?.deleteFromRealm()
            commitTransaction()
        }
    }

    fun saveCedynaCalendar(cedynaCalendar: CedynaCalendar) {
        // The delete and the insert run as two separate transactions, one after the other.
        deleteCalendarByCedynaviId(cedynaCalendar.cedynaviId)
        RealmManager.instance!!.encryptedRealm.apply {
            beginTransaction()
            insertOrUpdate(cedynaCalendar)
            commitTransaction()
        }
    }

    fun getCedynaCalendar(cedynaviId : String) : CedynaCalendar? {
        return RealmManager.instance!!.encryptedRealm.where(CedynaCalendar::class.java)
            .equalTo("cedynaviId", cedynaviId)
            .findFirst()
    }
}
