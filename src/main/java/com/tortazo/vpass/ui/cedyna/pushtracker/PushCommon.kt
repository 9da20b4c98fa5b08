/*
 * Wraps the Pusher SDK for push notifications: it fetches the first page of notifications and
 * saves this terminal's notification preferences. saveNotificationSettings sends the two flags as
 * attributes to Pusher. It then folds the same flags into one summary label and sets it as a
 * header on the AppLibrary singleton.
 */
package com.tortazo.vpass.ui.cedyna.pushtracker

import com.solvania.pusher.GetNotificationsCallback
import com.solvania.pusher.Pusher
import com.solvania.pusher.PusherException
import com.solvania.pusher.SaveAttributesCallback
import com.tortazo.vpass.shared_library.common.AppLibrary

class PushCommon {

    companion object {
        /**
         * Both callbacks are empty, so the outcome of the save, success or PusherException, is
         * dropped and callers are never told.
         */
        private fun saveAttributes(attrs: Map<String, Any>) {
            Pusher.saveAttributes(attrs, object : SaveAttributesCallback() {
                override fun onAttributesParsed(attributes: Map<String, Any>?) {
                }

                override fun onFailure(e: PusherException) {
                }
            })
        }

        /**
         * Asks for page 1 with 10 items per page and passes sort code 2 through unchanged; the
         * results go straight to the caller's callback.
         */
        fun fetchNotifications(getNotificationsCallback: GetNotificationsCallback) {
            val params = mapOf(
                "per" to 10,
                "page" to 1,
                "sort" to 2
            )
            Pusher.getNotifications(params, getNotificationsCallback)
        }

        fun saveNotificationSettings(
            terminalUuid: String,
            notifyInfo: String,
            notifyInfoDay: String
        ) {
            val attrs = mutableMapOf<String, Any>(
                "terminal_uuid" to terminalUuid,
                "is_notify_info" to notifyInfo,
                "is_notify_27_day" to notifyInfoDay
            )
            saveAttributes(attrs)

            // Only the exact string "1" counts as on: notifyInfo "1" with notifyInfoDay "0" gives
            // "campaign_only", and any other value, such as "true", counts as off.
            val value = when {
                notifyInfo == "1" && notifyInfoDay == "1" -> "all"
                notifyInfo == "1" -> "campaign_only"
                notifyInfoDay == "1" -> "payment_only"
                else -> "off"
            }

            // The !! throws if AppLibrary has no instance, and by then the attributes have already
            // been sent.
            val library = AppLibrary.getInstance()!!
            library.putHeader("cedyna_push_notification_setting", value)
        }
    }

}
