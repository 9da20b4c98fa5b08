/*
 * Holds the parcelable state of one web-flow saga, a stack of actions plus the saga kind and
 * configuration, and drives it from the hosting activity. A saga is started by packing a fresh
 * context into an intent for LinkWebActivity; the activity then restores it with createOrRestore,
 * calls resume on each resume, stores incoming callback URIs through handleIntent and saves the
 * context with saveState. Callbacks are parsed into an action name that is either handled as a
 * built-in special action or passed to the current action. Finished actions are popped, and when
 * the stack empties the saga's outcome is reported and the activity is closed.
 */
package com.gallerio.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64

import androidx.core.content.edit
import com.gallerio.LinkError
import com.gallerio.LinkEvent
import com.gallerio.MoneytreeLink
import com.gallerio.MoneytreeLinkConfiguration
import com.gallerio.MoneytreeLinkException
import com.gallerio.internal.ChromeTabs.ChromeState

import kotlin.text.Charsets
import kotlinx.parcelize.Parcelize

/**
 * Only the primary-constructor properties are parcelled, so chromeState and callbackUri must be
 * carried separately in saveState and createOrRestore.
 */
@Parcelize
internal data class LinkSagaContext(
    val configuration: MoneytreeLinkConfiguration,
    val saga: LinkSaga,
    val options: LinkOptions = LinkOptions(),
    val actions: MutableList<LinkSagaAction> = mutableListOf()
) : Parcelable {

    /**
     * Latest known chrome tab state.
     */
    private var chromeState = ChromeState.Closed

    /**
     * Latest known callback URI received for this saga.
     */
    internal var callbackUri: String? = null

    /**
     * Executes the current action, which is the last one in the list.
     */
    fun runFirstAction(activity: Activity) {
        // Any throwable from the action, including NoSuchElementException when the list is empty,
        // is reported as UNKNOWN_ERROR and closes the activity.
        try {
            actions.last().action(activity, this)
        } catch (exception: Throwable) {
            val error = MoneytreeLinkException.toException(
                LinkError.UNKNOWN_ERROR,
                IllegalStateException("Unknown SDK request", exception)
            )
            finishWithError(activity, error)
        }
    }

    /**
     * Handles the callback URI of the saga.
     */
    fun handleCallbackUri(activity: Activity, uri: String) {
        val queryParams = UrlQuerySanitizer(uri.replace("#", "?"))

        // An error parameter ends the saga at once, before any action is looked up; only the auth
        // sagas map "access_denied" to CLIENT_SCOPES_DENIED.
        queryParams.getValue("error")?.let { errorCode ->
            val mtErrorCode = when (saga) {
                LinkSaga.AuthPkce, LinkSaga.AuthCode -> {
                    when (errorCode) {
                        "access_denied" -> LinkError.CLIENT_SCOPES_DENIED
                        else -> LinkError.UNAUTHORIZED
                    }
                }
                else -> LinkError.UNAUTHORIZED
            }
            val error = MoneytreeLinkException.toException(mtErrorCode)
            finishWithError(activity, error)
            return
        }

        // An explicit action parameter wins; a callback carrying only a code parameter is treated
        // as the action "android_oauth".
        val actionName = queryParams.getValue("action") ?: queryParams.let {
            if (it.getValue("code") == null) null else "android_oauth"
        } ?: queryParams.getValue("error")

        if (actionName == null) {
            val error = MoneytreeLinkException.toException(LinkError.UNKNOWN_ERROR)
            finishWithError(activity, error)
            return
        }

        // handleSpecialAction runs as a branch condition, so its side effects happen while the
        // branch is chosen; when it reports true, the current action is popped and the next one
        // runs.
        val action = when {
            actionName == "close" && actions.lastOrNull() is ConsumeMagicLinkAction -> {
                // 'close' goes to the magic link action instead of being handled as a special action.
                actions.lastOrNull()
            }
            // A "close" that reaches this branch has no pending magic-link action to receive it.
            handleSpecialAction(activity, actionName, queryParams) -> {
                finishAction(activity)
                return
            }
            else -> actions.lastOrNull()
        } ?: return
        action.onResult(activity, this)
    }

    /**
     * Order matters: the error is reported, the caller's body runs, then the session-finished
     * event is sent and the activity closes.
     */
    fun finishWithError(activity: Activity, linkError: MoneytreeLinkException, body: () -> Unit = {}) {
        InternalHandler.actionHandler.onError(linkError)
        body()
        InternalHandler.actionHandler.onEvent(LinkEvent.LinkWebSessionFinished)
        activity.finish()
    }

    /**
     * Pops the current action and runs the next one; only when the stack becomes empty is the
     * saga's final result reported.
     */
    internal fun finishAction(activity: Activity) {
        actions.removeLastOrNull()
        if (actions.isNotEmpty()) {
            runFirstAction(activity)
        } else {
            when (saga) {
                LinkSaga.AuthPkce, LinkSaga.AuthMagicLink -> {
                    val clientToken = TokenStorage.shared.clientToken
                    // With neither a stored client token nor a redirect URI, this returns early,
                    // so no further event is sent and the activity stays open.
                    if (clientToken != null || configuration.redirectUri != null) {
                        InternalHandler.actionHandler.onAuthorized(clientToken)
                    } else {
                        return
                    }
                }
                LinkSaga.AuthCode -> InternalHandler.actionHandler.onAuthorized()
                LinkSaga.OpenExternal -> InternalHandler.actionHandler.onEvent(LinkEvent.LinkWebSessionFinished)
                LinkSaga.Vault -> InternalHandler.actionHandler.onEvent(LinkEvent.VaultClosed)
                else -> Unit
            }
            // Every saga path that gets here ends with the session-finished event and closes the
            // activity.
            InternalHandler.actionHandler.onEvent(LinkEvent.LinkWebSessionFinished)
            activity.finish()
        }
    }

    /**
     * The context is stored under ARGS_CONTEXT, while chromeState and callbackUri go under their
     * own keys because parcelling skips them.
     */
    internal fun saveState(outState: Bundle) {
        outState.putParcelable(ARGS_CONTEXT, this)
        outState.putString(ARGS_CHROME_STATE, chromeState.name)
        outState.putString(ARGS_CALLBACK, callbackUri)
    }

    internal fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PreferencesKt.LINK_CORE_PREF_NAME, Context.MODE_PRIVATE)


    /**
     * On the first resume with no callback, the tab state is Closed, so it is marked Opened and
     * the current action runs. A later resume without a callback means the user came back with no
     * result.
     */
    internal fun resume(activity: Activity) {
        when (callbackUri) {
            null -> {
                if (chromeState == ChromeState.Opened) {
                    // The tab was already opened and the user came back without a callback.
                    if (actions.isNotEmpty()) {
                        val hasMoneytreeToken = TokenStorage.shared.hasMoneytreeToken()
                        val event = when {
                            // Leaving the vault while a Moneytree token is stored counts as
                            // closing it rather than cancelling.
                            saga == LinkSaga.Vault && hasMoneytreeToken -> LinkEvent.VaultClosed
                            else -> LinkEvent.RequestCancelled
                        }
                        InternalHandler.actionHandler.onEvent(event)
                    }
                    InternalHandler.actionHandler.onEvent(LinkEvent.LinkWebSessionFinished)
                    activity.finish()
                } else {
                    chromeState = ChromeState.Opened
                    runFirstAction(activity)
                }
            }
            else -> {
                // The callback is cleared after handling so that a later resume does not process
                // it again.
                handleCallbackUri(activity, callbackUri!!)
                callbackUri = null
            }
        }
    }

    companion object {

        /**
         * Without saved state this is a fresh launch: the started event is sent and the context is
         * read from the intent extra written by startSaga. Otherwise the context and its transient
         * fields come from the bundle.
         */
        internal fun createOrRestore(intent: Intent, savedState: Bundle?): LinkSagaContext? {
            return when (savedState) {
                null -> {
                    InternalHandler.actionHandler.onEvent(LinkEvent.LinkWebSessionStarted)
                    when {
                        // From API 33 the typed getter is used; older releases fall back to the
                        // deprecated untyped one.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                            intent.getParcelableExtra("linkArgs:sagaContext", LinkSagaContext::class.java)
                        }
                        else -> {
                            @Suppress("DEPRECATION")
                            intent.getParcelableExtra<LinkSagaContext?>("linkArgs:sagaContext")
                        }
                    }
                }
                else -> {
                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                            savedState.getParcelable(ARGS_CONTEXT, LinkSagaContext::class.java)
                        }
                        else -> {
                            @Suppress("DEPRECATION")
                            savedState.getParcelable<LinkSagaContext>(ARGS_CONTEXT)
                        }
                    }.also {
                        // A missing chrome state defaults to Closed; a stored name that matches no
                        // ChromeState makes valueOf throw.
                        it?.chromeState = savedState.getString(ARGS_CHROME_STATE)?.let { ChromeState.valueOf(it) } ?: ChromeState.Closed
                        it?.callbackUri = savedState.getString(ARGS_CALLBACK)
                    }
                }
            }
        }

        /**
         * Saga metadata is pushed before the activity starts. NEW_TASK allows launching from a
         * non-activity context, and the action list is copied into a mutable list so the context
         * can pop from it.
         */
        internal fun startSaga(
            context: Context,
            configuration: MoneytreeLinkConfiguration,
            saga: LinkSaga,
            options: LinkOptions = LinkOptions(),
            actions: List<LinkSagaAction>
        ) {
            TokenStorage.shared.pushSagaMetaData(saga)
            context.startActivity(
                Intent(context, LinkWebActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra(
                        "linkArgs:sagaContext",
                        LinkSagaContext(configuration, saga, options, actions.toMutableList())
                    )
                }
            )
        }

        /**
         * Only the callback URI travels as intent data; the running activity stores it through
         * handleIntent and processes it on resume.
         */
        internal fun continueSaga(context: Context, callbackUri: String) {
            context.startActivity(
                Intent(context, LinkWebActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    data = Uri.parse(callbackUri)
                }
            )
        }

        /**
         * Handle unusual built-in action. Return true if handled, false if nothing happened,
         * and event should be forwarded to saga
         */
        internal fun handleSpecialAction(
            activity: Activity,
            actionName: String,
            queryParams: UrlQuerySanitizer
        ): Boolean {
            when (actionName) {
                "external" -> {
                    // The "goto" value is URL-safe Base64 holding a UTF-8 URL, which is decoded
                    // and opened with ACTION_VIEW.
                    val base64data = queryParams.getValue("goto")
                    // A missing target is reported as UNKNOWN_ERROR and closes the activity, yet
                    // still counts as handled.
                    if (base64data == null) {
                        val exception = MoneytreeLinkException.toException(LinkError.UNKNOWN_ERROR)
                        InternalHandler.actionHandler.onError(exception)
                        InternalHandler.actionHandler.onEvent(LinkEvent.LinkWebSessionFinished)
                        activity.finish()
                        return true
                    }
                    val url = String(
                        Base64.decode(base64data.toByteArray(Charsets.UTF_8), Base64.URL_SAFE),
                        Charsets.UTF_8
                    ).let { Uri.parse(it) }
                    InternalHandler.actionHandler.onEvent(LinkEvent.VaultClosed)
                    activity.startActivity(Intent(Intent.ACTION_VIEW, url))
                    return true
                }
                "logout", "delete_account", "revoke_app" -> {
                    // A stored push token is unregistered before the tokens are cleared.
                    val removeFcmToken = TokenStorage.shared.fcmToken

                    if (removeFcmToken != null) {
                        MoneytreeLink.instance.unregisterRemoteToken(removeFcmToken, null)
                    }
                    // WebAppLogout is chosen only while the session-running flag is set in link
                    // preferences; otherwise it is LoggedOut. The event is sent before
                    // clearTokens.
                    val event = when {
                        activity.getSharedPreferences(PreferencesKt.LINK_CORE_PREF_NAME, Context.MODE_PRIVATE)
                            .getBoolean(PreferencesKt.PREF_KEY_LINK_KIT_SESSION_RUNNING, false) -> LinkEvent.WebAppLogout
                        else -> LinkEvent.LoggedOut
                    }
                    InternalHandler.actionHandler.onEvent(event)
                    TokenStorage.shared.clearTokens()
                    return true
                }
                "error" -> {
                    // The server error is reported, but the activity is not closed here; the
                    // caller's finishAction decides what comes next.
                    val error = MoneytreeLinkException.toException(LinkError.SERVER_ERROR)
                    InternalHandler.actionHandler.onError(error)
                    return true
                }
                "openMySettings" -> {
                    // A separate MyAccount context is built from the shared MoneytreeLink
                    // configuration instead of this saga's own.
                    OpenMyAccountSettingsAction().action(
                        activity,
                        with(MoneytreeLink.instance) {
                            LinkSagaContext(configuration, LinkSaga.MyAccount, LinkOptions())
                        }
                    )
                    return true
                }
                "openVault" -> {
                    // Example: path "/a?type=bank&x=1" gives path "/a", type "bank" and extra
                    // params [x to 1]. A path of "?" or a blank path becomes null.
                    val url = Uri.decode(queryParams.getValue("path"))
                    val path = when {
                        url == "?" -> null
                        url.isBlank() -> null
                        else -> url.split("?").first()
                    }
                    val fragment = url.replace("#", "?").let { UrlQuerySanitizer(it) }

                    val reservedNames = arrayOf("type", "group", "search")
                    val type = fragment.getValue("type")
                    val group = fragment.getValue("group")
                    val search = fragment.getValue("search")

                    // The reserved keys are passed as their own arguments, so they are kept out of
                    // the generic parameter pairs.
                    val params = fragment.parameterList
                        .filterNot { reservedNames.contains(it.mParameter) }
                        .map { it.mParameter to it.mValue }
                    OpenVaultAction(path, params, type, group, search).action(
                        activity,
                        LinkSagaContext(
                            MoneytreeLink.instance.configuration,
                            LinkSaga.Vault,
                            LinkOptions()
                        )
                    )
                    return true
                }
                "close" -> {
                    // Clearing the session-running flag makes a later logout report LoggedOut
                    // instead of WebAppLogout.
                    activity.getSharedPreferences(PreferencesKt.LINK_CORE_PREF_NAME, Context.MODE_PRIVATE).edit {
                        remove(PreferencesKt.PREF_KEY_LINK_KIT_SESSION_RUNNING)
                    }
                    InternalHandler.actionHandler.onEvent(LinkEvent.LinkWebSessionFinished)
                    return true
                }
                "notify_external_oauth_completed" -> {
                    InternalHandler.actionHandler.onEvent(LinkEvent.ExternalOAuthAdded)
                    return true
                }
                else -> {
                    return false
                }
            }
        }

        internal fun handleIntent(
            activity: Activity,
            intent: Intent?,
            context: LinkSagaContext?
        ): Boolean {
            // With a live context the URI is only stored, and false is returned so that resume
            // handles it. Without a context, only an explicit action parameter can trigger a
            // special action.
            val callbackUri = intent?.dataString ?: return false
            if (context != null) {
                context.callbackUri = callbackUri
            } else {
                val queryParams = UrlQuerySanitizer(callbackUri.replace("#", "?"))
                val actionName = queryParams.getValue("action") ?: return false
                return handleSpecialAction(activity, actionName, queryParams)
            }
            return false
        }

        /**
         * Bundle keys for saveState and createOrRestore; the intent extra "linkArgs:sagaContext"
         * is a separate literal that startSaga and createOrRestore must keep in step.
         */
        private const val ARGS_CONTEXT = "linkContext:context"
        private const val ARGS_CHROME_STATE = "linkContext:chromeState"
        private const val ARGS_CALLBACK = "linkContext:callback"
    }
}
