/*
 * Wraps a list of History entries. Each entry records one action, and its codes, OS version and
 * timestamp are fixed at the moment it is built.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request

import android.os.Build
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HistoryRequest (
    var histories: List<History>
) {
    /**
     * Only the middle-class action code and the situation code come from the caller. Every other
     * field gets a set value in init, and only the four free messages have setter methods.
     */
    class History(actionCodeM: String, situationCode: String?) {
        var free_message1: String
        var free_message2: String
        var free_message3: String
        var free_message4: String
        var os_version: String
        var action_timestamp: String
        var action_cd_l_class: String
        var action_cd_m_class: String
        var action_result_cd: String
        var action_situation_cd: String
        var action_importance: String
        init {
            free_message1 = ""
            free_message2 = ""
            free_message3 = ""
            free_message4 = ""
            os_version = Build.VERSION.RELEASE.toString()
            // The timestamp comes from the device clock at construction, in the default time zone.
            // It uses the year-month-day hour:minute:second pattern with a 24-hour clock.
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN)
            val date = Date()
            action_timestamp = formatter.format(date)
            action_cd_l_class = "10033"
            action_cd_m_class = actionCodeM
            action_result_cd = "0001"
            // For example, situationCode = "02" gives "0001302", and a null one gives "00013null".
            action_situation_cd = String.format("%s3%s","0001",situationCode)
            action_importance = "05"
        }

        /**
         * Replaces the empty-string default set in init. The three setters below work the same
         * way.
         */
        fun setFreeMessage1(free_message1: String) {
            this.free_message1 = free_message1
        }

        fun setFreeMessage2(free_message2: String) {
            this.free_message2 = free_message2
        }

        fun setFreeMessage3(free_message3: String) {
            this.free_message3 = free_message3
        }

        fun setFreeMessage4(free_message4: String) {
            this.free_message4 = free_message4
        }

    }
}
