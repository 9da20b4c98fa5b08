/*
 * Lazily created singleton that wraps VpassPreference for string, boolean and date preferences and
 * can clear the cached app and vpass clients. Dates are stored as yyyyMMdd strings in Tokyo time.
 * "Today" is taken from LoginRepository's login timestamp, and isOlderThanDays measures stored
 * dates against that day.
 */
package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.app.AppClient
import com.tortazo.vpass.shared_library.service.data.remote.vpass.VpassClient
import io.realm.internal.Util
import java.util.Date

class CommonRepository {

    companion object {
        private var instance: CommonRepository? = null
        @JvmStatic
        fun getSharedInstance(): CommonRepository? =
            getOrCreateInstance()

        fun getOrCreateInstance(): CommonRepository? {
            instance ?: run {
                instance = CommonRepository()
            }
            return instance
        }
    }

    fun resetAppClient() {
        AppClient.clearInstance()
    }

    fun resetVpassClient() {
        VpassClient.clearInstance()
    }

    fun getStringPreference(key: String?): String {
        return VpassPreference.getInstance()!!.getPreferenceValueFromCurrentRealm(key)
    }

    fun setStringPreference(key: String?, value: String?) {
        VpassPreference.getInstance()!!.savePreference(key, value)
    }

    fun setBooleanPreference(key: String?, flag: Boolean) {
        VpassPreference.getInstance()!!.saveAppPreferenceFlag(key, flag)
    }

    /**
     * Keeps only the Tokyo calendar day, so two times on the same day store the same value.
     */
    fun saveDate(key: String?, date: Date) {
        val value = Utils.createTokyoFormat("yyyyMMdd").format(date)
        VpassPreference.getInstance()!!.putLoginScopedPreference(key, value)
    }

    fun saveStringPreference(preferenceName: String?, value: String) {
        VpassPreference.getInstance()!!.savePreference(preferenceName, value)
    }

    fun getPreferenceValue(key: String): String {
        return VpassPreference.getInstance()!!.getPreferenceValue(key)
    }

    fun saveString(key: String?, value: String?) {
        VpassPreference.getInstance()!!.putLoginScopedPreference(key, value)
    }

    fun saveBooleanPreference(key: String?, flag: Boolean) {
        VpassPreference.getInstance()!!.saveAppPreferenceFlag(key, flag)
    }

    fun isFlagEnabled(key: String?): Boolean {
        return VpassPreference.getInstance()!!.isFlagKey(key)
    }

    fun hasPreference(key: String?): Boolean {
        // The keys read here are flags stored as "1"/"0" (saveBooleanPreference, saveAppPreferenceFlag).
        return VpassPreference.getInstance()!!.isFlagEnabled(key)
    }

    fun saveDateAsToday(key: String?) {
        // Uses the login timestamp, so this date stays the same for the whole login session.
        val dateString = Utils.createTokyoFormat("yyyyMMdd").format(Date(LoginRepository.getInstance()!!.getLoginTimestamp()))
        VpassPreference.getInstance()!!.putLoginScopedPreference(key, dateString)
    }

    /**
     * dateKey is a yyyyMMdd date string, not a preference key. The result is true only when
     * Utils.daysBetween(stored, login day) exceeds days: with a difference of 4, days = 3 gives
     * true and days = 4 gives false.
     */
    fun isOlderThanDays(dateKey: String?, days: Int): Boolean {
        // An empty date counts as older, so a date that was never saved triggers whatever the
        // caller gates.
        if (Util.isEmptyString(dateKey)) {
            return true
        }

        // Formatting to yyyyMMdd and parsing back drops the time of day, so both sides compare as
        // whole days.
        val recordedDate =
            Utils.parseDate("yyyyMMdd", Utils.createTokyoFormat("yyyyMMdd").format(Date(LoginRepository.getInstance()!!.getLoginTimestamp())))
        val storedDate = Utils.parseDate("yyyyMMdd", dateKey)

        return if (recordedDate != null && storedDate != null) {
            val daysDifference = Utils.daysBetween(storedDate, recordedDate)
            daysDifference > days
        } else {
            // A date that cannot be parsed counts as not older.
            false
        }
    }
}
