/*
 * Joins the push server, the local notice store and the preference flags for Cedyna notices.
 * getPushNotices is the only network path: the server's JSON is parsed, merged into the store and
 * then read back, so callbacks always receive the stored list rather than the raw response. The
 * remaining members only read or write VpassPreference or the store, and the singleton itself
 * holds no state.
 */
package com.tortazo.vpass.shared_library.service.repository

import com.solvania.pusher.GetNotificationsCallback
import com.solvania.pusher.PusherException
import com.tortazo.vpass.push_message.VpassFireMessagingService
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.InfoCedynaDAO
import com.tortazo.vpass.shared_library.service.data.remote.app.AppCallback
import com.tortazo.vpass.shared_library.service.model.CedynaInformation
import com.tortazo.vpass.ui.cedyna.pushtracker.PushCommon
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Cedyna push notices: the notices stored by InfoCedynaDAO, the payload of the last tapped push
 * (kept in VpassPreference as the Cedyna notification-center values) and the unread/badge flags.
 */
class CedynaPushNoticeRepository private constructor() {

    interface CedynaPushNoticeResultCallback : AppCallback {
        fun onNoticesLoaded(informations: List<CedynaInformation>?)

        /**
         * Receives the previously stored notices, which are null when the store is unavailable.
         */
        fun onNoticesFailed(informations: List<CedynaInformation>?)
    }

    companion object {
        /**
         * Created on the first getInstance call; after that, getInstance never returns null,
         * although its type allows it.
         */
        private var instance: CedynaPushNoticeRepository? = null

        @JvmStatic
        fun getInstance(): CedynaPushNoticeRepository? {
            if (instance == null) {
                instance = CedynaPushNoticeRepository()
            }
            return instance
        }
    }

    /** Stored notices, newest first; null when the store is unavailable. */
    fun getInformationList(): List<CedynaInformation>? = InfoCedynaDAO.getInstance()?.getAllInformation()

    /**
     * Reads the push server's list (PushCommon.fetchNotifications), stores it
     * (InfoCedynaDAO.syncInformation keeps the read state of the notices already stored) and hands
     * the stored notices to the callback; when the list can't be read, onNoticesFailed gets the
     * stored ones. isHomePage and isRefresh only tell where the request comes from.
     */
    fun getPushNotices(isHomePage: Boolean, isRefresh: Boolean, callback: CedynaPushNoticeResultCallback) {
        PushCommon.fetchNotifications(object : GetNotificationsCallback {
            override fun onSuccess(body: String) {
                // A malformed body or a missing "notifications" array throws JSONException here;
                // the store is then left untouched and the callback gets the old list.
                val received = try {
                    parseNotifications(body)
                } catch (e: JSONException) {
                    callback.onNoticesFailed(getInformationList())
                    return
                }
                // With no DAO instance, the sync is skipped and the read below is null too, so the
                // caller ends in onNoticesFailed(null).
                InfoCedynaDAO.getInstance()?.syncInformation(received)
                val informations = getInformationList()
                if (informations == null) {
                    callback.onNoticesFailed(null)
                    return
                }
                callback.onNoticesLoaded(informations)
            }

            override fun onFailure(exception: PusherException) {
                callback.onNoticesFailed(getInformationList())
            }
        })
    }

    /**
     * The push server's notifications as notices: the push id is the name, the fields of the push
     * payload (VpassFireMessagingService) keep their keys, sent_at (UTC) becomes Tokyo time as
     * yyyyMMddHHmmss and opened the read state.
     */
    private fun parseNotifications(body: String): List<CedynaInformation> {
        val list = JSONObject(body).getJSONArray("notifications")
        // Keeps the server's order; an element that is not a JSON object throws JSONException,
        // which the caller handles like a bad body.
        return (0 until list.length()).map { i ->
            val json = list.getJSONObject(i)
            // CedynaInformation takes these values by position, so their order must match its
            // constructor. optBoolean gives false for a missing opened value, so such a notice
            // counts as unread.
            CedynaInformation(
                json.text("push_id"), json.text("title"), json.text("body"), json.text("url"),
                tokyoTime(json.text("sent_at")), json.optBoolean("opened"),
                json.text("code1"), json.text("code2"), json.text("transition_type"), json.text("type"),
                json.text("label"), json.text("view")
            )
        }
    }

    /**
     * isNull is true both for a missing key and for JSON null, so either gives Kotlin null instead
     * of the text "null".
     */
    private fun JSONObject.text(key: String): String? = if (isNull(key)) null else getString(key)

    private fun tokyoTime(sentAt: String?): String? {
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        utc.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            // A null sentAt returns null through the elvis return. A value with fractional
            // seconds, or with an offset in place of the literal Z, fails to parse and is kept
            // unchanged, so stored times can mix both forms.
            Utils.createTokyoFormat("yyyyMMddHHmmss").format(utc.parse(sentAt ?: return null)!!)
        } catch (e: ParseException) {
            sentAt
        }
    }

    /** The notice of the last tapped push, or null when no push is pending. */
    fun getLatestInformation(): CedynaInformation? {
        val preference = VpassPreference.getInstance()
        // With the flag off this returns null, even if an id is still stored.
        if (!preference.isCedynaNotificationCenterFlag) return null
        // The id is looked up in the store; no matching notice, or no DAO, gives null.
        return InfoCedynaDAO.getInstance()?.getInformation(preference.getCedynaNotificationCenterId())
    }

    /** Stores (isPush true) or clears (false with an empty payload) the tapped push. */
    fun savePushPayload(isPush: Boolean, fromPage: String, payload: VpassFireMessagingService.CedynaPayload) {
        VpassPreference.getInstance().saveCedynaNotificationCenter(isPush, fromPage, payload)
    }

    fun setPushNotice(isPush: Boolean, fromPage: String, payload: VpassFireMessagingService.CedynaPayload) {
        savePushPayload(isPush, fromPage, payload)
    }

    /** A tapped push is waiting to be shown (the notification-center flag). */
    fun isBadgeVisible(): Boolean = VpassPreference.getInstance().isCedynaNotificationCenterFlag

    /** Some stored notice is still unread. */
    fun hasUnreadNotices(): Boolean = getInformationList()?.any { it.enabled == false } ?: false

    fun setUnreadFlag(value: Boolean) {
        // Writes only the new-message preference; the store is untouched, so this flag and
        // hasUnreadNotices can disagree.
        VpassPreference.getInstance().setCedynaNewMessageFlag(value)
    }

    fun setNoticesPending(value: Boolean) {
        // Writes the view-message badge preference, which is not the notification-center flag that
        // isBadgeVisible reads.
        VpassPreference.getInstance().setCedynaViewMessageBadgeFlag(value)
    }

    /** Marks the notice read in the store. */
    fun markRead(information: CedynaInformation) {
        // Matches by name, which parseNotifications fills with the push id.
        InfoCedynaDAO.getInstance()?.markRead(information.name)
    }
}
