package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.push_message.VpassFireMessagingService
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.InfoCedynaDAO
import com.tortazo.vpass.shared_library.service.data.remote.app.AppCallback
import com.tortazo.vpass.shared_library.service.model.CedynaInformation

/**
 * Cedyna push notices: the notices stored by InfoCedynaDAO, the payload of the last tapped push
 * (kept in VpassPreference as the Cedyna notification-center values) and the unread/badge flags.
 */
class CedynaPushNoticeRepository private constructor() {

    interface CedynaPushNoticeResultCallback : AppCallback {
        fun onNoticesLoaded(informations: List<CedynaInformation>?)

        fun onNoticesFailed(informations: List<CedynaInformation>?)
    }

    companion object {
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
     * Hands the stored notices to the callback. Fetching the push server's list (the push SDK's
     * getNotifications, then InfoCedynaDAO.syncInformation) is not done here: the push SDK facade
     * is not in the tree. isHomePage and isRefresh only tell where the request comes from.
     */
    fun getPushNotices(isHomePage: Boolean, isRefresh: Boolean, callback: CedynaPushNoticeResultCallback) {
        val informations = getInformationList()
        if (informations == null) {
            callback.onNoticesFailed(null)
            return
        }
        callback.onNoticesLoaded(informations)
    }

    /** The notice of the last tapped push, or null when no push is pending. */
    fun getLatestInformation(): CedynaInformation? {
        val preference = VpassPreference.getInstance()
        if (!preference.isCedynaNotificationCenterFlag) return null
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
        VpassPreference.getInstance().setCedynaNewMessageFlag(value)
    }

    fun setNoticesPending(value: Boolean) {
        VpassPreference.getInstance().setCedynaViewMessageBadgeFlag(value)
    }

    /** Marks the notice read in the store. */
    fun discardInformation(information: CedynaInformation) {
        InfoCedynaDAO.getInstance()?.markRead(information.name)
    }
}
