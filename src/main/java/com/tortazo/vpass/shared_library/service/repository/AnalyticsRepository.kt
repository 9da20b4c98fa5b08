/*
 * Turns app events into history records by picking a HistoryAPI.ACTION and passing it, with any
 * string arguments, to HistoryAPI.sharedInstance(), which is looked up on every call. The lazily
 * created singleton keeps no state of its own. The screen-aware methods map a screen name to a
 * screen-specific action, and logPendingLoginAction consumes the login action stored in
 * AppLibrary.
 */
package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.service.data.remote.app.HistoryAPI
import com.tortazo.vpass.shared_library.service.model.Information

class AnalyticsRepository private constructor() {

    fun logPushNotificationOpened(information: Information) {
        // The notification's linkUrl is the only argument sent with the event.
        HistoryAPI.sharedInstance()!!.send(HistoryAPI.ACTION.PUSH_NOTIFICATIONS_OPENED, information.linkUrl!!)
    }

    /**
     * Forwards the caller's action and arguments to send unchanged.
     */
    fun logAction(action: HistoryAPI.ACTION?, vararg arguments: String) {
        HistoryAPI.sharedInstance()!!.send(action, *arguments)
    }

    fun logPendingLoginAction() {
        val lastAction = AppLibrary.getInstance()!!.lastAction
        // Sends the stored action only if it is not LOGIN_NONE, then resets it so that a repeated
        // call does not log it twice.
        if (lastAction != HistoryAPI.ACTION.LOGIN_NONE) {
            HistoryAPI.sharedInstance()!!.send(lastAction)
            AppLibrary.getInstance()!!.resetAction()
        }
    }

    fun logSmbcIdLink() {
        HistoryAPI.sharedInstance()!!.send(HistoryAPI.ACTION.SMBC_ID_LINK)
    }

    fun logSmbcConnection() {
        HistoryAPI.sharedInstance()!!.send(HistoryAPI.ACTION.SMBC_CONNECTION)
    }

    fun logSmbcConnectionSuccess() {
        HistoryAPI.sharedInstance()!!.send(HistoryAPI.ACTION.SMBC_CONNECTION_SUCCESS)
    }

    fun logSmbcDisconnection() {
        HistoryAPI.sharedInstance()!!.send(HistoryAPI.ACTION.MENU_SMBC_DISCONNECTION)
    }

    fun logSmbcIdLinkSuccess() {
        HistoryAPI.sharedInstance()!!.send(HistoryAPI.ACTION.SMBC_ID_LINK_SUCCESS)
    }

    fun logMoneyTreeConnection(screen: String?) {
        // Only "HOME" and "PFM" map to an action. With no else branch, any other screen, including
        // null or "MENU", logs nothing.
        when (screen) {
            "HOME" -> HistoryAPI.sharedInstance()!!.send(HistoryAPI.ACTION.HOME_MONEYTREE_CONNECTION)
            "PFM" ->  HistoryAPI.sharedInstance()!!.send(HistoryAPI.ACTION.PFM_MONEYTREE_CONNECTION)
        }
    }

    fun logMoneyTreeConnectionSuccess(screen: String?) {
        // "MENU" is also handled here, so screen "MENU" sends MENU_MONEYTREE_CONNECTION_SUCCESS.
        when (screen) {
            "HOME" -> HistoryAPI.sharedInstance()!!.send(HistoryAPI.ACTION.HOME_MONEYTREE_CONNECTION_SUCCESS)
            "PFM" ->  HistoryAPI.sharedInstance()!!.send(HistoryAPI.ACTION.PFM_MONEYTREE_CONNECTION_SUCCESS)
            "MENU" ->  HistoryAPI.sharedInstance()!!.send(HistoryAPI.ACTION.MENU_MONEYTREE_CONNECTION_SUCCESS)
        }
    }

    fun logMoneyTreeDisconnection() {
        HistoryAPI.sharedInstance()!!.send(HistoryAPI.ACTION.MENU_MONEYTREE_DISCONNECTION)
    }

    fun logPrepaidCardConnectionSuccess(screen: String?, cardName: String?, cardNumber: String? , issueDate: String?) {
        // Name, number and issue date follow the action in that order; other screens send nothing.
        when (screen) {
            "HOME" -> HistoryAPI.sharedInstance()!!.send(HistoryAPI.ACTION.HOME_PREPAID_CARD_CONNECTION_SUCCESS, cardName!!, cardNumber!!, issueDate!!)
            "MENU" ->  HistoryAPI.sharedInstance()!!.send(HistoryAPI.ACTION.MENU_PREPAID_CARD_CONNECTION_SUCCESS, cardName!!, cardNumber!!, issueDate!!)
        }
    }

    fun logPrepaidCardDisconnection(cardName: String?, cardNumber: String?) {
        // The empty third argument keeps three values after the action, matching the prepaid
        // connection events.
        HistoryAPI.sharedInstance()!!.send(HistoryAPI.ACTION.MENU_PREPAID_CARD_DISCONNECTION, cardName!!, cardNumber!!, "")
    }

    fun logMobitConnectionSuccess(screen: String?) {
        when (screen) {
            "HOME" -> HistoryAPI.sharedInstance()!!.send(HistoryAPI.ACTION.HOME_MOBIT_CONNECTION_SUCCESS)
            "MENU" ->  HistoryAPI.sharedInstance()!!.send(HistoryAPI.ACTION.MENU_MOBIT_CONNECTION_SUCCESS)
        }
    }

    fun logMobitDisconnection() {
        HistoryAPI.sharedInstance()!!.send(HistoryAPI.ACTION.MENU_MOBIT_DISCONNECTION)
    }

    fun logSbiSecConnectionSuccess(screen: String?) {
        when (screen) {
            "HOME" -> HistoryAPI.sharedInstance()!!.send(HistoryAPI.ACTION.HOME_SBI_SEC_CONNECTION_SUCCESS)
            "MENU" ->  HistoryAPI.sharedInstance()!!.send(HistoryAPI.ACTION.MENU_SBI_SEC_CONNECTION_SUCCESS)
        }
    }

    fun logSbiSecDisconnection() {
        HistoryAPI.sharedInstance()!!.send(HistoryAPI.ACTION.MENU_SBI_SEC_DISCONNECTION)
    }

    fun logSbiSecAccountDetailOpened(cashValuation: String, fundValuation: String, stockValuation: String, trustValuation: String) {
        // Uses dispatch instead of send, with the valuations in the order cash, fund, stock,
        // trust.
        HistoryAPI.sharedInstance()!!.dispatch(HistoryAPI.ACTION.SBI_SEC_ACCOUNT_DETAIL_OPENED, cashValuation, fundValuation, stockValuation, trustValuation)
    }

    companion object {
        private var instance: AnalyticsRepository? = null

        @JvmStatic
        fun getInstance(): AnalyticsRepository? {
            // Builds the instance on the first request and returns that same one afterwards; the
            // private constructor makes this the only way to get one.
            if (instance == null) { instance = AnalyticsRepository() }
            return instance
        }
    }
}
