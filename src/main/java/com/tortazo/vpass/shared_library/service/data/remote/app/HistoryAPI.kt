/*
 * Turns an ACTION plus up to four string arguments into a single history record and posts it
 * asynchronously through the app service. Every send overload pads its arguments to four and calls
 * dispatch. dispatch refreshes the session key, fills the cached user agent on first use, and asks
 * createRequest to map the action to a History with two code strings and free messages. The result
 * is wrapped in a HistoryRequest and enqueued with empty callbacks. The sessionKey and userAgent
 * fields live on the one instance that sharedInstance hands out.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.app.request.HistoryRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Arrays

/**
 * The constructor is private, so callers obtain the shared object through sharedInstance.
 */
class HistoryAPI private constructor() : AppAPI() {

    /**
     * An empty string means not yet computed. dispatch fills it once and then keeps it for the
     * life of the instance.
     */
    private var userAgent: String = ""
    /**
     * Overwritten at the start of every dispatch. If reading the key throws, the previous value
     * stays, which is the empty string before the first successful read.
     */
    private var sessionKey: String = ""

    /**
     * Each constant except LOGIN_NONE has its own branch in createRequest. LOGIN_NONE falls to the
     * else branch and yields a null History.
     */
    enum class ACTION {
        LOGIN_NONE,
        LOGIN_DEFAULT_SUCCESS,
        LOGIN_FA_DEFAULT_SUCCESS,
        LOGIN_PASSCODE_SUCCESS,
        LOGIN_BIOMETRIC_SUCCESS,
        LOGIN_AUTO_SUCCESS,

        SMBC_CONNECTION,
        SMBC_CONNECTION_SUCCESS,
        HOME_MONEYTREE_CONNECTION,
        HOME_MONEYTREE_CONNECTION_SUCCESS,
        HOME_PREPAID_CARD_CONNECTION_SUCCESS,
        PFM_MONEYTREE_CONNECTION,
        PFM_MONEYTREE_CONNECTION_SUCCESS,
        MENU_SMBC_DISCONNECTION,
        MENU_MONEYTREE_DISCONNECTION,
        MENU_PREPAID_CARD_DISCONNECTION,

        GOOGLE_PAY_TUTORIAL_ON_FIRST_LOGIN,
        GOOGLE_PAY_PROCEED_AT_TUTORIAL_ON_FIRST_LOGIN,
        GOOGLE_PAY_SKIP_TUTORIAL_ON_FIRST_LOGIN,
        GOOGLE_PAY_PROCEED_AT_HOME,
        GOOGLE_PAY_PROCEED_AT_TUTORIAL_ON_HOME,
        GOOGLE_PAY_SET_UP_VISA_AT_ACTION_SHEET,
        GOOGLE_PAY_PHONE_NUMBER_AUTHENTICATION,
        GOOGLE_PAY_PROVISIONING_DONE_TUTORIAL,
        CREDIT_CARD_GOOGLE_PAY_TUTORIAL_CLICK_TO_GPAY, // used by HomeCreditGooglePayTutorialActivity
        CREDIT_CARD_GOOGLE_PAY_TUTORIAL_1_NO_SHOW,
        CREDIT_CARD_GOOGLE_PAY_TUTORIAL_2_NO_SHOW,

        PUSH_NOTIFICATIONS_OPENED,
        SBI_SEC_ACCOUNT_DETAIL_OPENED,

        HOME_SBI_SEC_CONNECTION_SUCCESS,
        MENU_SBI_SEC_CONNECTION_SUCCESS,
        MENU_SBI_SEC_DISCONNECTION,

        //TOPMT
        MENU_MONEYTREE_CONNECTION_SUCCESS,
        //VPOINTPREPAID
        MENU_PREPAID_CARD_CONNECTION_SUCCESS,
        FPAY_VPOINT_PREPAID_SUCCESS,
        FPAY_VPOINT_PREPAID_NAME_FAILED,
        FPAY_VPOINT_PREPAID_INFO_FAILED,

        SMBC_ID_LINK,
        SMBC_ID_LINK_SUCCESS,

        // cadena mobit
        MENU_MOBIT_DISCONNECTION,
        HOME_MOBIT_CONNECTION_SUCCESS,
        MENU_MOBIT_CONNECTION_SUCCESS,

        VTPOINT_MODAL_INDUCTION_SUCCESS,
        VTPOINT_HOME_CREDIT_SUCCESS,
        VTPOINT_DETAIL_SUCCESS,
        FOURTH_LINK_SUCCESS
    }

    /**
     * Sends an action that needs no arguments; all four argument slots are blank.
     */
    fun send(action: ACTION?) {
        dispatch(action, "", "", "", "")
    }

    /**
     * Used for actions that place argument1 into a free message, such as PUSH_NOTIFICATIONS_OPENED
     * or the VTPOINT actions.
     */
    fun send(action: ACTION?, argument1: String) {
        dispatch(action, argument1, "", "", "")
    }

    /**
     * Three arguments, which the prepaid-card connection branches copy into free messages 2 to 4.
     */
    fun send(action: ACTION?, argument1: String, argument2: String, argument3: String) {
        dispatch(action, argument1, argument2, argument3, "")
    }

    /**
     * Kotlin prefers the fixed-arity overloads, so calls land here with two, four or more
     * arguments. Missing positions become "" and anything past the fourth is dropped. For example,
     * send(a, "x", "y") dispatches ("x", "y", "", "").
     */
    fun send(action: ACTION?, vararg arguments: String) {
        dispatch(
            action,
            if (arguments.size > 0) arguments[0] else "",
            if (arguments.size > 1) arguments[1] else "",
            if (arguments.size > 2) arguments[2] else "",
            if (arguments.size > 3) arguments[3] else ""
        )
    }

    /**
     * Fire-and-forget. The key is read before getAppService so the request uses the latest value,
     * and a failing read only prints a stack trace. createRequest returns null for a null action,
     * and that null is passed to sendHistory unchanged. The empty callbacks mean no success,
     * failure or retry is reported to the caller.
     */
    fun dispatch(action: ACTION?, argument1: String, argument2: String, argument3: String, argument4: String) {
        try {
            this.sessionKey = EncryptedMethods.getSessionKeyValue()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The user agent is built from Utils and the current BaseClient host only once. A later
        // change of host does not refresh it.
        if (userAgent.isEmpty())
            userAgent = Utils.getUserAgent() + BaseClient.currentHostValue
        getAppService(sessionKey)!!
            .sendHistory(createRequest(action, argument1, argument2, argument3, argument4))
            .enqueue(object : Callback<Void> {

                override fun onResponse(call: Call<Void>,
                                        response: Response<Void>) {
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                }
            })
    }

    /**
     * Lazily created singleton: the first call constructs it and every later call returns the same
     * object.
     */
    companion object {
        private var instance: HistoryAPI? = null

        @JvmStatic
        fun sharedInstance(): HistoryAPI? {
            if (instance == null) {
                instance = HistoryAPI()
            }
            return instance
        }
    }

    /**
     * A null action gives a null request. Otherwise the when picks a History whose first string
     * groups the event kind and whose second string identifies the event. Unused free messages are
     * simply not set.
     */
    private fun createRequest(action: ACTION?, argument1: String, argument2: String, argument3: String, argument4: String): HistoryRequest? {
        if (action == null) return null

        val requestHistory: HistoryRequest.History? = when (action) {

            // All five login branches share the first code "07043". Each puts loginId in free
            // message 1 and idToken in free message 3, and leaves message 2 unset. The !! calls
            // throw if the preference instance, loginId or idToken is null.
            HistoryAPI.ACTION.LOGIN_DEFAULT_SUCCESS -> HistoryRequest.History("07043", "01011").also { it.setFreeMessage1(VpassPreference.getInstance()!!.loginId!!) }.also { it.setFreeMessage3(VpassPreference.getInstance()!!.idToken!!) }
            // The FA variant is fixed at "02011", while the default login is fixed at "01011".
            HistoryAPI.ACTION.LOGIN_FA_DEFAULT_SUCCESS -> HistoryRequest.History("07043", "02011").also { it.setFreeMessage1(VpassPreference.getInstance()!!.loginId!!) }.also { it.setFreeMessage3(VpassPreference.getInstance()!!.idToken!!) }
            // loginIdType 2 selects the 02 family and any other value selects the 01 family. For a
            // passcode login with type 2 the code is "02021"; with type 1 it is "01021". The
            // biometric and auto branches follow the same pattern.
            HistoryAPI.ACTION.LOGIN_PASSCODE_SUCCESS -> HistoryRequest.History("07043", if (VpassPreference.getInstance()!!.loginIdType == 2) "02021" else "01021").also { it.setFreeMessage1(VpassPreference.getInstance()!!.loginId!!) }.also { it.setFreeMessage3(VpassPreference.getInstance()!!.idToken!!) }
            HistoryAPI.ACTION.LOGIN_BIOMETRIC_SUCCESS -> HistoryRequest.History("07043", if (VpassPreference.getInstance()!!.loginIdType == 2) "02031" else "01031").also { it.setFreeMessage1(VpassPreference.getInstance()!!.loginId!!) }.also { it.setFreeMessage3(VpassPreference.getInstance()!!.idToken!!) }
            HistoryAPI.ACTION.LOGIN_AUTO_SUCCESS -> HistoryRequest.History("07043", if (VpassPreference.getInstance()!!.loginIdType == 2) "02041" else "01041").also { it.setFreeMessage1(VpassPreference.getInstance()!!.loginId!!) }.also { it.setFreeMessage3(VpassPreference.getInstance()!!.idToken!!) }

            //Link
            HistoryAPI.ACTION.SMBC_CONNECTION -> HistoryRequest.History("07042", "20020").also { it.setFreeMessage1("SmbcLink") }
            // From here on, events use the first code "07042" and a fixed text label in free
            // message 1.
            HistoryAPI.ACTION.SMBC_CONNECTION_SUCCESS -> HistoryRequest.History("07042", "20021").also { it.setFreeMessage1("SmbcLinkComplete") }
            HistoryAPI.ACTION.SMBC_ID_LINK -> HistoryRequest.History("07042", "20022").also { it.setFreeMessage1("SmbcIDLink") }
            HistoryAPI.ACTION.SMBC_ID_LINK_SUCCESS -> HistoryRequest.History("07042", "20023").also { it.setFreeMessage1("SmbcIDLinkComplete") }
            HistoryAPI.ACTION.HOME_MONEYTREE_CONNECTION -> HistoryRequest.History("07042", "20030").also { it.setFreeMessage1("TopMTLink") }
            HistoryAPI.ACTION.HOME_MONEYTREE_CONNECTION_SUCCESS -> HistoryRequest.History("07042", "20031").also { it.setFreeMessage1("TopMTLinkComplete") }
            // argument1 to argument3 go to free messages 2 to 4, and argument4 is ignored.
            HistoryAPI.ACTION.HOME_PREPAID_CARD_CONNECTION_SUCCESS -> HistoryRequest.History("07042", "20032").also { it.setFreeMessage1("PrepaidLinkComplete") }.also { it.setFreeMessage2(argument1) }.also { it.setFreeMessage3(argument2) }.also {it.setFreeMessage4(argument3)}
            HistoryAPI.ACTION.PFM_MONEYTREE_CONNECTION -> HistoryRequest.History("07042", "30000").also { it.setFreeMessage1("PfmMTLink") }
            HistoryAPI.ACTION.PFM_MONEYTREE_CONNECTION_SUCCESS -> HistoryRequest.History("07042", "30001").also { it.setFreeMessage1("PfmMTLinkComplete") }
            HistoryAPI.ACTION.MENU_SMBC_DISCONNECTION -> HistoryRequest.History("07042", "20090").also { it.setFreeMessage1("ClearSmbcAcc") }
            HistoryAPI.ACTION.MENU_MONEYTREE_DISCONNECTION -> HistoryRequest.History("07042", "20091").also { it.setFreeMessage1("ClearMTAcc") }
            // Only argument1 and argument2 are forwarded here, into messages 2 and 3.
            HistoryAPI.ACTION.MENU_PREPAID_CARD_DISCONNECTION -> HistoryRequest.History("07042", "20092").also { it.setFreeMessage1("ClearPrepaidAcc") }.also { it.setFreeMessage2(argument1) }.also { it.setFreeMessage3(argument2) }
            // The three FPAY actions share the code "80000" and differ only in message 1: "0" for
            // success, "1" for the name failure and "2" for the info failure.
            HistoryAPI.ACTION.FPAY_VPOINT_PREPAID_SUCCESS -> HistoryRequest.History("07042", "80000").also { it.setFreeMessage1("0") }
            HistoryAPI.ACTION.FPAY_VPOINT_PREPAID_NAME_FAILED -> HistoryRequest.History("07042", "80000").also { it.setFreeMessage1("1") }
            HistoryAPI.ACTION.FPAY_VPOINT_PREPAID_INFO_FAILED -> HistoryRequest.History("07042", "80000").also { it.setFreeMessage1("2") }
            HistoryAPI.ACTION.MENU_SBI_SEC_DISCONNECTION -> HistoryRequest.History("07042", "20093").also { it.setFreeMessage1("ClearSbiAcc") }
            HistoryAPI.ACTION.MENU_MOBIT_DISCONNECTION -> HistoryRequest.History("07042", "20094").also { it.setFreeMessage1("ClearMobitAcc") }
            // The MENU connection variants reuse the code of the matching HOME event and are told
            // apart by the "Ex" prefix on the label. For example, "20031" with "TopMTLinkComplete"
            // versus "ExTopMTLinkComplete".
            HistoryAPI.ACTION.MENU_MONEYTREE_CONNECTION_SUCCESS -> HistoryRequest.History("07042", "20031").also { it.setFreeMessage1("ExTopMTLinkComplete") }
            HistoryAPI.ACTION.MENU_PREPAID_CARD_CONNECTION_SUCCESS -> HistoryRequest.History("07042", "20032").also { it.setFreeMessage1("ExPrepaidLinkComplete") }.also { it.setFreeMessage2(argument1) }.also { it.setFreeMessage3(argument2) }.also { it.setFreeMessage4(argument3) }
            HistoryAPI.ACTION.HOME_SBI_SEC_CONNECTION_SUCCESS -> HistoryRequest.History("07042", "20033").also { it.setFreeMessage1("SbiLinkComplete") }
            HistoryAPI.ACTION.MENU_SBI_SEC_CONNECTION_SUCCESS -> HistoryRequest.History("07042", "20033").also { it.setFreeMessage1("ExSbiLinkComplete") }
            HistoryAPI.ACTION.HOME_MOBIT_CONNECTION_SUCCESS -> HistoryRequest.History("07042", "20034").also { it.setFreeMessage1("MobitLinkComplete") }
            HistoryAPI.ACTION.MENU_MOBIT_CONNECTION_SUCCESS -> HistoryRequest.History("07042", "20034").also { it.setFreeMessage1("ExMobitLinkComplete") }

            // The three VTPOINT actions share the label "TIDlinkComplete" and differ by code
            // ("20035", "20036", "90000"). Each carries argument1 in message 2.
            HistoryAPI.ACTION.VTPOINT_MODAL_INDUCTION_SUCCESS -> HistoryRequest.History("07042", "20035").also { it.setFreeMessage1("TIDlinkComplete") }.also { it.setFreeMessage2(argument1) }
            HistoryAPI.ACTION.VTPOINT_HOME_CREDIT_SUCCESS -> HistoryRequest.History("07042", "20036").also { it.setFreeMessage1("TIDlinkComplete") }.also { it.setFreeMessage2(argument1) }
            HistoryAPI.ACTION.VTPOINT_DETAIL_SUCCESS -> HistoryRequest.History("07042", "90000").also { it.setFreeMessage1("TIDlinkComplete") }.also { it.setFreeMessage2(argument1) }
            // Carries only the fixed label; any arguments passed with this action are ignored.
            HistoryAPI.ACTION.FOURTH_LINK_SUCCESS -> HistoryRequest.History("07042", "80010").also { it.setFreeMessage1("4thLinkComplete") }

            // The Google Pay and tutorial branches put the stored loginId in message 1, read when
            // the request is built. They throw through !! if it is missing.
            HistoryAPI.ACTION.GOOGLE_PAY_TUTORIAL_ON_FIRST_LOGIN -> HistoryRequest.History("07042", "13051").also { it.setFreeMessage1(VpassPreference.getInstance()!!.loginId!!) }
            HistoryAPI.ACTION.GOOGLE_PAY_PROCEED_AT_TUTORIAL_ON_FIRST_LOGIN -> HistoryRequest.History("07042", "13052").also { it.setFreeMessage1(VpassPreference.getInstance()!!.loginId!!) }
            HistoryAPI.ACTION.GOOGLE_PAY_SKIP_TUTORIAL_ON_FIRST_LOGIN -> HistoryRequest.History("07042", "13053").also { it.setFreeMessage1(VpassPreference.getInstance()!!.loginId!!) }
            HistoryAPI.ACTION.GOOGLE_PAY_PROCEED_AT_HOME -> HistoryRequest.History("07042", "13011").also { it.setFreeMessage1(VpassPreference.getInstance()!!.loginId!!) }
            HistoryAPI.ACTION.GOOGLE_PAY_SET_UP_VISA_AT_ACTION_SHEET -> HistoryRequest.History("07042", "13021").also { it.setFreeMessage1(VpassPreference.getInstance()!!.loginId!!) }
            HistoryAPI.ACTION.GOOGLE_PAY_PROVISIONING_DONE_TUTORIAL -> HistoryRequest.History("07042", "13041").also { it.setFreeMessage1(VpassPreference.getInstance()!!.loginId!!) }

            // These two also forward argument1 into message 2.
            HistoryAPI.ACTION.GOOGLE_PAY_PROCEED_AT_TUTORIAL_ON_HOME -> HistoryRequest.History("07042", "13012").also { it.setFreeMessage1(VpassPreference.getInstance()!!.loginId!!) }.also { it.setFreeMessage2(argument1) }
            HistoryAPI.ACTION.GOOGLE_PAY_PHONE_NUMBER_AUTHENTICATION -> HistoryRequest.History("07042", "13031").also { it.setFreeMessage1(VpassPreference.getInstance()!!.loginId!!) }.also { it.setFreeMessage2(argument1) }
            // The home Google Pay tutorial: its Google Pay button, and "don't show again" on page 1 or 2.
            HistoryAPI.ACTION.CREDIT_CARD_GOOGLE_PAY_TUTORIAL_CLICK_TO_GPAY -> HistoryRequest.History("07042", "12021").also { it.setFreeMessage1(VpassPreference.getInstance()!!.loginId!!) }
            // Both "don't show again" actions share "12022"; message 2 holds the tutorial page
            // number, "1" or "2".
            HistoryAPI.ACTION.CREDIT_CARD_GOOGLE_PAY_TUTORIAL_1_NO_SHOW -> HistoryRequest.History("07042", "12022").also { it.setFreeMessage1(VpassPreference.getInstance()!!.loginId!!) }.also { it.setFreeMessage2("1") }
            HistoryAPI.ACTION.CREDIT_CARD_GOOGLE_PAY_TUTORIAL_2_NO_SHOW -> HistoryRequest.History("07042", "12022").also { it.setFreeMessage1(VpassPreference.getInstance()!!.loginId!!) }.also { it.setFreeMessage2("2") }

            // argument1 is forwarded into message 2 next to the fixed label.
            HistoryAPI.ACTION.PUSH_NOTIFICATIONS_OPENED -> HistoryRequest.History("07042", "40000").also { it.setFreeMessage1("OpenInfoDetail") }.also { it.setFreeMessage2(argument1) }
            // Has no fixed label: argument1 to argument4 pass straight into messages 1 to 4.
            HistoryAPI.ACTION.SBI_SEC_ACCOUNT_DETAIL_OPENED -> HistoryRequest.History("07042", "71000").also { it.setFreeMessage1(argument1) }.also { it.setFreeMessage2(argument2) }.also { it.setFreeMessage3(argument3) }.also { it.setFreeMessage4(argument4) }

            else -> null
        }
        // The request always holds a list of exactly one entry. That entry is null when the action
        // had no branch, as with LOGIN_NONE.
        return HistoryRequest(Arrays.asList(requestHistory))
    }
}
