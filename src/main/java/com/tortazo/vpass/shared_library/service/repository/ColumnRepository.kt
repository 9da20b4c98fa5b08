/*
 * Lazily created singleton that ties the column contents feature to preference storage, the
 * contents DAO and the remote contents API. fetchContents answers straight from the DAO when not
 * forced and the database is non-empty. Otherwise it calls the API with the DAO's latest update
 * date, and for every API outcome it first runs loadFromDatabase and then passes that outcome to
 * the caller. loadFromDatabase also sets the received flag, which makes isUpdateRequired return
 * false afterwards. Pending keys live in preferences, and the pendingKeys field is only filled
 * while clearPendingKeys runs.
 */
package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.ContentsDAO
import com.tortazo.vpass.shared_library.service.data.remote.app.ContentsAPI
import com.tortazo.vpass.shared_library.service.model.Contents
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting
import java.io.IOException
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ColumnRepository {

    companion object {
        /**
         * Assigned on the first getOrCreateInstance call and reused by every later call.
         */
        private var instance: ColumnRepository? = null
        @JvmStatic
        fun getSharedInstance(): ColumnRepository? =
            getOrCreateInstance()

        /**
         * The return type is nullable, but the result is non-null once the run block has assigned
         * the instance.
         */
        fun getOrCreateInstance(): ColumnRepository? {
            instance ?: run {
                instance = ColumnRepository()
            }
            return instance
        }
    }

    private var pendingKeys: MutableList<String>? = null

    fun savePendingKeys(keysList: MutableList<String>?) {
        VpassPreference.getInstance()!!.saveContentsHomeShowArticle(keysList)
    }

    fun getPendingKeys(): MutableList<String>? {
        // toMutableList hands back a copy, so edits by the caller reach storage only through
        // savePendingKeys.
        return VpassPreference.getInstance()!!.homeContentsShowArticle?.toMutableList()
    }

    fun getContents(): List<Contents> {
        return ContentsDAO.instance!!.contents
    }

    private fun setSyncFlag(flag: Boolean) {
        VpassPreference.getInstance()!!.setReceivedContentsListFlag(flag)
    }

    fun isWidgetEnabled(): Boolean {
        return VpassPreference.getInstance()!!.isHomeWidgetSettingVisible(HomeWidgetSetting.WidgetType.Column.key)
    }

    private fun loadFromDatabase(callback: ContentsAPI.ResultCallback) {
        // Setting this flag makes hasReceivedContents true, so later isUpdateRequired calls return
        // false.
        getSharedInstance()!!.setSyncFlag(true)
        val contentsList: List<Contents>? = ContentsDAO.instance!!.contents
        // A null DAO list is reported as onNoData, while an empty non-null list still goes to
        // onContentsLoaded.
        contentsList?.let {
            callback.onContentsLoaded(it)
        } ?: callback.onNoData()
    }

    /**
     * Returns false once contents were received; otherwise it compares the login time in Tokyo
     * time with 10:30 on the day after the last successful sync.
     */
    fun isUpdateRequired(): Boolean {
        if (hasReceivedContents()) return false
        val lastSuccessfulSyncTime =
            VpassPreference.getInstance()!!.contentsApiLastSuccess

        val dateZone = TimeZone.getTimeZone("Asia/Tokyo")
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.JAPAN)
        val timestampFormat = SimpleDateFormat("yyyyMMdd HHmmss", Locale.JAPAN)
        dateFormat.timeZone = dateZone
        timestampFormat.timeZone = dateZone

        // An update is due from 10:30 (JST) on the day after the last successful sync
        return if (lastSuccessfulSyncTime > 0) {
            val loginTimestamp = LoginRepository.getInstance()!!.getLoginTimestamp()
            // Adding 86400000 ms (24 h) and formatting only yyyyMMdd in Tokyo time gives the next
            // calendar day, so a sync on day D yields "D+1 103000" whatever time it ran.
            val scheduledUpdateDate = dateFormat.format(Timestamp(lastSuccessfulSyncTime + 86400000L)) + " " + "103000"

            val loginTimestampFormatted = timestampFormat.format(Timestamp(loginTimestamp))
            // Both strings share the fixed-width "yyyyMMdd HHmmss" layout, so string order matches
            // time order: a login at 10:29:59 on D+1 gives "…102959", which is lower, so the
            // result is false.
            loginTimestampFormatted >= scheduledUpdateDate
        } else {
            // No recorded success time (zero or negative) always counts as due.
            true
        }
    }

    fun hasReceivedContents(): Boolean {
        return VpassPreference.getInstance()!!.isReceivedContentsListFromApi
    }

    fun isContentEnabled(): Boolean {
        return VpassPreference.getInstance()!!.isContentEnabled()
    }

    fun markContentRead(key: String?) {
        ContentsDAO.instance!!.markAsRead(key)
    }

    fun clearPendingKeys() {
        // The stored list is read, emptied and saved back as an empty list; if nothing is stored,
        // nothing is written.
        pendingKeys = getPendingKeys()
        pendingKeys?.let {
            it.clear()
            savePendingKeys(pendingKeys)
        }
    }

    fun fetchContents(forceUpdate: Boolean, callback: ContentsAPI.ResultCallback) {
        val databaseContents: List<Contents> = ContentsDAO.instance!!.contents

        // An empty database goes to the API even when forceUpdate is false.
        if (!forceUpdate && databaseContents.isNotEmpty()) {
            callback.onContentsLoaded(databaseContents)
        } else {
            ContentsAPI.getSharedInstance()!!.fetchContents(
                ContentsDAO.instance!!.latestUpdateDate,
                object : ContentsAPI.ResultCallback {
                    override fun onContentsLoaded(contents: List<Contents>) {
                        // Records the success time that isUpdateRequired reads; the API's list is
                        // not passed on, and the caller gets what the DAO holds afterwards.
                        VpassPreference.getInstance()!!.saveContentsApiLastSuccess()
                        loadFromDatabase(callback)
                    }

                    override fun onServerError(errorMessage: ErrorMessage) {
                        // Each non-success path first delivers database contents (or onNoData) and
                        // then the outcome, so the caller receives two callbacks.
                        loadFromDatabase(callback)
                        // A title containing "under_maintenance" is forwarded as onServerError;
                        // any other server error, including a null title, becomes onErrorMessage.
                        if (errorMessage.title.orEmpty().contains("under_maintenance")) {
                            callback.onServerError(errorMessage)
                        } else {
                            callback.onErrorMessage(errorMessage)
                        }
                    }

                    override fun onNoConnectivity(error: IOException?) {
                        loadFromDatabase(callback)
                        callback.onNoConnectivity(error)
                    }

                    override fun onNoData() {
                        loadFromDatabase(callback)
                        callback.onNoData()
                    }

                    override fun onErrorMessage(errorMessage: ErrorMessage) {
                        loadFromDatabase(callback)
                        callback.onErrorMessage(errorMessage)
                    }

                    override fun onComplete() {
                        loadFromDatabase(callback)
                        callback.onComplete()
                    }

                    override fun networkError(error: IOException?) {
                        loadFromDatabase(callback)
                        callback.networkError(error)
                    }

                    override fun timeoutError(error: Throwable?) {
                        loadFromDatabase(callback)
                        callback.timeoutError(error)
                    }
                    override fun onIoError(error: Throwable?) {
                        loadFromDatabase(callback)
                        callback.onIoError(error)
                    }

                    override fun unexpectedError(error: Throwable?) {
                        loadFromDatabase(callback)
                        callback.unexpectedError(error)
                    }
                })
        }
    }
}
