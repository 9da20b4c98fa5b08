/*
 * Builds Retrofit AppService instances through the AppClient singleton and records the token each
 * one was built with. It also turns server error responses into ErrorMessage objects that are
 * handed to an AppCallback. The three factory methods each overwrite appService and currentToken,
 * so the most recent call wins. handleResponse maps the response type to a footer, an action label
 * and a numeric code, except the session time-out type, which goes to onComplete instead. Callers
 * add ExecuteAPI entries to executeApis directly; removeExecuteApi notifies the listener, detaches
 * it and then drops the entry.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import android.text.Html
import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.common.AppInterface
import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.common.ConstantValues.ExecuteAPI
import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.remote.BaseAPI
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.model.ErrorMessage

@Suppress("RedundantNullableReturnType")
open class AppAPI : BaseAPI() {
    companion object {
        /**
         * Both strings are exposed to Java as plain static fields, and since they are var any
         * caller can reassign them.
         */
        @JvmField
        var retry = "retry"
        @JvmField
        var reconnection = "reconnection"
    }

    /**
     * Called by removeExecuteApi before the entry is taken out of executeApis.
     */
    interface CallbackListener {
        fun onExecuteApiRemoved(api: ExecuteAPI)
    }

    /**
     * Cleared after a single removal notification, so it must be set again before each
     * removeExecuteApi call that should be observed.
     */
    var callbackListener: CallbackListener? = null

    private var appService: AppService? = null
    open val separator = "|"
    /**
     * Holds the token passed to the latest factory call; it is empty when createDefaultService
     * found no active session.
     */
    open var currentToken: String = ""
    /**
     * hasExecuteApi and removeExecuteApi match entries with equals(); the list itself is public
     * and mutable.
     */
    val executeApis = ArrayList<ExecuteAPI>()

    /**
     * The flag goes to AppClient.getClient, where true adds the Authorization header even for an
     * empty token and switches to a fixed User-Agent.
     */
    fun getAppService(newToken: String, addBearerTokenManually: Boolean? = false): AppService? {
        appService = AppClient.instance!!.getClient(newToken, addBearerTokenManually)?.create(AppService::class.java)
        currentToken = newToken
        return appService
    }

    /**
     * The timeout is stored on the shared AppClient and applies only to this build. With 120, this
     * client gets 120-second connect, write and read limits, and the next getClient gets 60 again.
     */
    fun createServiceWithTimeout(newToken: String, timeout: Int): AppService? {
        appService = AppClient.instance!!.getClientWithTimeout(newToken, timeout)?.create(AppService::class.java)
        // Restore the default timeout for later clients
        AppClient.instance!!.timeout = 60
        currentToken = newToken
        return appService
    }

    /**
     * If the session check or the key lookup throws, the service is built with an empty token, and
     * AppClient then adds no Authorization header unless the manual-bearer flag is true.
     */
    fun createDefaultService(): AppService? {
        var token = ""
        try {
            if (AppLibrary.getInstance()!!.isSessionActive) {
                token = EncryptedMethods.sessionKey()
            }
        } catch (e: Exception) {
            // Fall back to an empty token
        }

        appService = AppClient.instance!!.getClient(token)?.create(AppService::class.java)
        currentToken = token
        return appService
    }

    /**
     * Every branch except the session time-out one ends in exactly one onServerError call with the
     * ErrorMessage built below.
     */
    fun handleResponse(response: AppResponse?, callback: AppCallback) {
        val type = response?.type
        var footerMessage = response?.description
        // The description may contain HTML and is flattened to plain text, so "<b>Error</b>"
        // becomes "Error". A null or empty value is left as is so the branches can test for it.
        if (!footerMessage.isNullOrEmpty()) {
            footerMessage = Html.fromHtml(footerMessage).toString()
        }
        val subMessage = response?.descriptionSub

        val errorMessage = ErrorMessage()
        // The raw type string becomes the title; a null response leaves it null and falls into the
        // else branch.
        errorMessage.title = type

        val context = BaseClient.context
        when (type) {
            "login_token_expired" -> {
                if (!footerMessage.isNullOrEmpty()) {
                    errorMessage.footer = footerMessage
                } else {
                    errorMessage.footer = BaseClient.context.getString(R.string.error_auth_common)
                }
                // Code 9 is set only for expired login tokens; the footer falls back to a generic
                // auth text when the server sent none.
                errorMessage.setSummaryWithErrorCode(context.getString(R.string.action_close), 9)
            }

            "mt_delete_api_check_auth_invalid",
            "mt_delete_api_access_token_invalid",
            "mt_access_token_delete_failure", "mt_delete_api_token_not_exist",
            "mt_access_token_expired", "mt_delete_api_invalid_terminal",
            "mt_access_token_delete_successful",
            "mt_delete_api_parameters_shortage", "mt_delete_api_call_failure",
            "mt_access_token_update_failure",
            "mt_not_link", "mt_not_link_refresh",
            "mt_not_link_access_token_delete", "mt_delete_api_select_failure",
            "mt_delete_api_user_info_not_found", "mt_category_edit_user_info_not_found",
            "mt_refresh_access_token_delete_failure",
            -> {
                // The footer is copied unchanged, so it stays null when the response had no
                // description.
                errorMessage.footer = footerMessage
                errorMessage.setSummaryWithErrorCode(context.getString(R.string.action_close), 7)

            }
            "fa_session_info_not_match",
            "fa_verification_code_expired", "fa_verification_already_successed",
            "fa_invalid_flow_error", "fa_onetime_code_not_match",
            "fa_session_key_not_match", "fa_vpass_mfa_unauthorized",
            "fa_verification_code_restricted", "fa_mail_restricted",
            -> {
                errorMessage.footer = footerMessage
                errorMessage.setSummaryWithErrorCode(context.getString(R.string.action_close), 10)
            }

            "fa_vpass_maintenance", "fa_acct_integ_vp_maintenance",
            "fa_relogin_required", "fa_hash_not_match",
            -> {
                // These types and under_maintenance share the same setup: retryable, server
                // footer, code 3.
                errorMessage.retryable = true
                errorMessage.footer = footerMessage
                errorMessage.setSummaryWithErrorCode(context.getString(R.string.action_close), 3)
            }

            "under_maintenance" -> {
                errorMessage.retryable = true
                errorMessage.footer = footerMessage
                errorMessage.setSummaryWithErrorCode(context.getString(R.string.action_close), 3)
            }

            "check_session_time_out" -> {
                // A time-out check counts as success: onComplete runs and onServerError is
                // skipped.
                callback.onComplete()
                return
            }
            "required_app_version_update" -> {
                // The footer always comes from a local string and the server description is
                // ignored; only descriptionSub is passed on as detail.
                errorMessage.footer = BaseClient.context.getString(R.string.error_required_app_version_update)
                errorMessage.setSummaryWithErrorCode(context.getString(R.string.action_goto_play_store), 1)

                if (!subMessage.isNullOrEmpty()) {
                    errorMessage.detailMessage = subMessage
                }
            }

            "optional_app_version_update" -> {
                errorMessage.footer = BaseClient.context.getString(R.string.error_optional_app_version_update)
                // VJA apps label the secondary action cancel and others "after"; both use code 4
                // beside the Play Store action's code 1.
                if (BaseClient.appType == AppInterface.Type.VJA) {
                    errorMessage.setMessageWithCode(context.getString(R.string.action_cancel), 4)
                } else {
                    errorMessage.setMessageWithCode(context.getString(R.string.action_after), 4)
                }
                errorMessage.setSummaryWithErrorCode(context.getString(R.string.action_goto_play_store), 1)

                if (!subMessage.isNullOrEmpty()) {
                    errorMessage.detailMessage = subMessage
                }
            }

            else -> {
                if (!footerMessage.isNullOrEmpty()) {
                    errorMessage.footer = footerMessage
                } else {
                    // Unknown or null types get code 0 and a generic footer when the server sent
                    // no description.
                    errorMessage.footer = context.getString(R.string.error_vpass)
                }
                errorMessage.setSummaryWithErrorCode(context.getString(R.string.action_close), 0)
            }

        }

        callback.onServerError(errorMessage)
    }

    fun hasExecuteApi(executeAPI: ExecuteAPI): Boolean {
        return executeApis.contains(executeAPI)
    }

    /**
     * The listener is notified even if the entry is absent. ArrayList.remove drops only the first
     * equal entry, so duplicates remain.
     */
    fun removeExecuteApi(executeAPI: ExecuteAPI) {
        callbackListener?.onExecuteApiRemoved(executeAPI)
        callbackListener = null

        executeApis.remove(executeAPI)
    }

    // used by MoneytreeAPI (and PrepaidAPI)
    open fun setToken(token: String) {
        // Only the recorded value changes; an AppService that was already built keeps the token it
        // was created with.
        currentToken = token
    }
}
