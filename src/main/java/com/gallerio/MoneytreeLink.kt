/*
 * Provides the SDK's public entry point as a single process-wide client, created once through init
 * or sdkInit and reached afterwards through instance. Setup prepares TokenStorage, gives
 * InternalHandler the one companion-level LinkActionHandler, and builds each module from its
 * factory. Most instance methods forward to a MoneytreeLinkImpl built from the configuration, a
 * mobile client holding the module plugins, and a MyAccountClient. Result listeners live in the
 * shared handler, which also drives every module's session plugin: a saved client token starts
 * sessions at setup, and later Authorized and LoggedOut results start or end them.
 */
package com.gallerio

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.gallerio.MoneytreeLinkException.Companion.toException
import com.gallerio.auth.OAuthCredentialProvider
import com.gallerio.internal.InternalHandler
import com.gallerio.internal.LinkActionHandler
import com.gallerio.internal.MoneytreeLinkImpl
import com.gallerio.internal.MoneytreeLinkMobileClient
import com.gallerio.internal.MyAccountClient
import com.gallerio.internal.TokenStorage
import com.gallerio.listener.Action
import com.gallerio.listener.Authorization
import com.gallerio.listener.ModuleSessionPlugin
import com.gallerio.module.MoneytreeLinkModule

/**
 * The constructor is private, so the only instance is the one initClient stores in client.
 */
public class MoneytreeLink private constructor(
    configuration: MoneytreeLinkConfiguration,
    plugins: List<ModuleSessionPlugin>,
    modules: List<MoneytreeLinkModule>,
) : OAuthCredentialProvider {
    /**
     * Fixed at construction and searched by getModule; updateConfiguration does not rebuild these
     * modules.
     */
    private val modules: List<MoneytreeLinkModule> = modules

    public var configuration: MoneytreeLinkConfiguration = configuration
        private set
    /**
     * Posts work to the main thread when addOnLinkResult is called from another thread.
     */
    private val mainLooper = Handler(Looper.getMainLooper())

    /**
     * A var because updateConfiguration replaces it with impl.copy(configuration); the plugins
     * reach only the mobile client built here.
     */
    private var impl = MoneytreeLinkImpl(
        configuration,
        MoneytreeLinkMobileClient(configuration, plugins),
        MyAccountClient(configuration.linkEnvironment)
    )

    /**
     * The listener is added to the shared handler at once on the calling thread, while the
     * lifecycle observer may only be registered later through the posted runnable.
     */
    public fun addOnLinkResult(lifecycleOwner: LifecycleOwner, onLinkResult: LinkResultListener) {
        // Lifecycle observers must be registered on the main thread
        if (Looper.getMainLooper().isCurrentThread) {
            addOnLinkResultOnMainThread(lifecycleOwner, onLinkResult)
        } else {
            mainLooper.post { addOnLinkResultOnMainThread(lifecycleOwner, onLinkResult) }
        }
        actionHandler.add(onLinkResult)
    }

    private fun addOnLinkResultOnMainThread(lifecycleOwner: LifecycleOwner, listener: LinkResultListener) {
        // Drops the listener once its owner is destroyed
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Removes both the observer and the listener, so a listener tied to an Activity stops
            // receiving results once that Activity is destroyed.
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                actionHandler.remove(listener)
            }
        })
    }

    /**
     * Removes only the listener; an observer registered by addOnLinkResult stays until its owner
     * is destroyed.
     */
    public fun removeOnLinkResult(onLinkResult: LinkResultListener) {
        actionHandler.remove(onLinkResult)
    }

    public fun authorize(activity: Activity, config: LinkAuthOptions.Authorize) {
        impl.authorize(activity, config.options)
    }

    @Deprecated("Use consumeLoginLink", ReplaceWith("consumeLoginLink(activity, uri)"))
    @JvmOverloads
    public fun consumeMagicLink(
        activity: AppCompatActivity,
        uri: Uri,
        action: Action? = null,
    ) {
        consumeLoginLink(activity, uri, action)
    }

    @JvmOverloads
    public fun consumeLoginLink(
        activity: AppCompatActivity,
        uri: Uri,
        action: Action? = null,
    ) {
        impl.consumeMagicLink(activity, uri, action)
    }

    public fun deleteCredentials() {
        impl.deleteCredentials()
    }

    /**
     * Resolves the reified type to its Class and uses the overload below.
     */
    public inline fun <reified T : MoneytreeLinkModule> getModule(): T? = getModule(T::class.java)

    public fun <T : MoneytreeLinkModule> getModule(clazz: Class<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return modules.firstOrNull { it.javaClass == clazz } as? T
    }

    public fun getToken(activity: Activity) {
        return impl.getClientAccessToken(activity)
    }

    /**
     * The stored client access token, refreshed first when it has expired.
     */
    override fun getToken(listener: Authorization.OnCompletionListener) {
        // With no stored client token the listener gets an UNAUTHORIZED error and impl is not
        // called.
        val credential = TokenStorage.shared.clientToken
            ?: return listener.onError(LinkError.UNAUTHORIZED.toException())
        impl.withValidCredential(
            credential,
            onSuccess = { listener.onSuccess(it.accessToken) },
            onError = { listener.onError(it as? MoneytreeLinkException ?: LinkError.UNAUTHORIZED.toException(it)) }
        )
    }

    public fun getTokenInfo(callback: OnTokenInfoCallback) {
        impl.getTokenInfo(callback)
    }

    /**
     * Makes the same impl call as getTokenInfo.
     */
    public fun getTokenInfoWithToken(callback: OnTokenInfoCallback) {
        impl.getTokenInfo(callback)
    }

    public fun getTwaCapableBrowser(activity: Activity): String? {
        return impl.getTwaCapableBrowser(activity)
    }

    public fun isLoggedIn(): Boolean {
        return impl.isLoggedIn()
    }

    public fun logout(activity: Activity) {
        impl.logout(activity)
    }

    public fun onboard(activity: Activity, config: LinkAuthOptions.Onboarding) {
        impl.onboarding(activity, config.options)
    }

    @JvmOverloads
    public fun openSettings(activity: Activity, destination: String? = null) {
        impl.openSettings(activity, destination)
    }

    @JvmOverloads
    public fun openVault(
        activity: Activity,
        requestContext: LinkRequestContext = LinkRequestContext.Builder().build(),
    ) {
        impl.openVault(activity, requestContext)
    }

    @Deprecated("Use registerRemoteToken", ReplaceWith("registerRemoteToken(deviceToken, action)"))
    @JvmOverloads
    public fun registerFcmToken(deviceToken: String, action: Action? = null) {
        // Calls impl directly, with the same effect as registerRemoteToken.
        impl.registerDeviceToken(deviceToken, action)
    }

    @JvmOverloads
    public fun registerRemoteToken(deviceToken: String, action: Action? = null) {
        impl.registerDeviceToken(deviceToken, action)
    }

    @Deprecated(
        "Use requestLoginLink",
        ReplaceWith("requestLoginLink(email, destination, action)")
    )
    @JvmOverloads
    public fun requestMagicLink(email: String, destination: String, action: Action? = null) {
        requestLoginLink(email, destination, action)
    }

    @JvmOverloads
    public fun requestLoginLink(email: String, destination: String, action: Action? = null) {
        // A login link is requested through impl's account settings magic link call.
        impl.requestAccountSettingsMagicLink(email, destination, action)
    }

    public fun startUpgradeTokenFlow(activity: Activity) {
        impl.startUpgradeTokenFlow(activity)
    }

    public fun stayLoggedIn(keepLoggedIn: Boolean) {
        impl.stayLoggedIn(keepLoggedIn)
    }

    @Deprecated(
        "Use unregisterRemoteToken",
        ReplaceWith("unregisterRemoteToken(deviceToken, action)")
    )
    @JvmOverloads
    public fun unregisterFcmToken(deviceToken: String, action: Action? = null) {
        // Calls impl directly, with the same effect as unregisterRemoteToken.
        impl.unregisterDeviceToken(deviceToken, action)
    }

    @JvmOverloads
    public fun unregisterRemoteToken(deviceToken: String, action: Action? = null) {
        impl.unregisterDeviceToken(deviceToken, action)
    }

    /**
     * Replaces both the public configuration and impl; modules keep the configuration they were
     * created with in initClient.
     */
    public fun updateConfiguration(configuration: MoneytreeLinkConfiguration) {
        this.configuration = configuration
        this.impl = impl.copy(configuration)
    }

    public companion object {
        internal const val TAG = "MoneytreeLink"

        internal const val ML_DESTINATION_AUTHORIZED_APPS = "/settings/authorized-applications"
        internal const val ML_DESTINATION_SETTINGS = "/settings"
        internal const val ML_DESTINATION_DELETE_ACCOUNT = "/settings/delete-account"
        internal const val ML_DESTINATION_LANGUAGE = "/settings/change-language"
        internal const val ML_DESTINATION_UPDATE_PASSWORD = "/settings/update-password"
        internal const val ML_DESTINATION_EMAIL_PREFERENCES = "/settings/email-preferences"
        internal const val ML_DESTINATION_UPDATE_EMAIL = "/settings/update-email"

        // Vault paths
        internal const val VAULT_SERVICE = "service"
        internal const val VAULT_SERVICE_SETTINGS = "connection"
        internal const val VAULT_SUPPORT = "customer-support"

        /**
         * Set once by initClient and never cleared in this class, so init can succeed only once
         * per process.
         */
        private var client: MoneytreeLink? = null

        /**
         * Kept in the companion so the client, InternalHandler and every module dispatcher share
         * one set of listeners.
         */
        private val actionHandler = LinkActionHandler()

        @Suppress("unused")
        @JvmStatic
        public val instance: MoneytreeLink
            get() {
                // Reading instance before init or sdkInit throws CLIENT_NOT_INITIALIZED.
                client?.let { return it }
                throw LinkError.CLIENT_NOT_INITIALIZED.toException()
            }

        @JvmOverloads
        public fun init(
            context: Context,
            configuration: MoneytreeLinkConfiguration,
            listener: LinkResultListener? = null
        ): MoneytreeLink = initClient(context, configuration, listener, setOf())

        @Suppress("unused")
        @LinkSdk
        public fun sdkInit(
            context: Context,
            configuration: MoneytreeLinkConfiguration,
            modules: Set<MoneytreeLinkModule.Factory>,
            listener: LinkResultListener? = null
        ): MoneytreeLink = initClient(context, configuration, listener, modules)

        private fun initClient(
            context: Context,
            configuration: MoneytreeLinkConfiguration,
            listener: LinkResultListener?,
            modules: Set<MoneytreeLinkModule.Factory>,
        ): MoneytreeLink {
            // A second init throws AssertionError, an Error rather than an Exception, so catch
            // blocks for Exception do not stop it.
            if (client != null) {
                throw AssertionError("Client is already initialized.")
            }

            // The application context keeps storage and modules independent of the lifetime of the
            // passed Activity.
            val appContext = context.applicationContext
            // Must run before the saved client token is read below.
            TokenStorage.init(appContext)

            InternalHandler.actionHandler = actionHandler

            // The optional listener is added before any module dispatcher.
            listener?.let { actionHandler.add(it) }

            val plugins = mutableListOf<ModuleSessionPlugin>()
            val moduleList = mutableListOf<MoneytreeLinkModule>()

            modules.forEach { factory ->
                val module = factory.create(appContext, configuration)
                val plugin = module.plugin
                plugins.add(plugin)
                // Each plugin gets its own anonymous listener; no reference to it is kept, so it
                // stays registered for the rest of the process.
                actionHandler.add { result -> dispatchSessionEvent(plugin, result) }
                moduleList.add(module)
            }

            client = MoneytreeLink(
                configuration = configuration,
                plugins = plugins,
                modules = moduleList,
            )

            // For example, when a token survives from an earlier run, every plugin calls
            // newSession with its accessToken and resourceServer; with none, plugins stay without
            // a session until an Authorized result arrives.
            val savedClientToken = TokenStorage.shared.clientToken
            moduleList.forEach { module ->
                val plugin = module.plugin
                savedClientToken?.let {
                    plugin.newSession(it.accessToken, it.resourceServer)
                }
            }

            // client was assigned just above, so it is non-null here.
            return client!!
        }

        /**
         * A LoggedOut event ends the plugin's session and an Authorized result with a token starts
         * a new one; an Authorized result with a null token, and every other result, leaves the
         * plugin unchanged.
         */
        private fun dispatchSessionEvent(plugin: ModuleSessionPlugin, result: LinkResult) {
            when {
                result is LinkResult.Event && result.event == LinkEvent.LoggedOut -> {
                    plugin.endSession()
                }
                result is LinkResult.Authorized -> {
                    result.token?.let {
                        plugin.newSession(it.accessToken, it.resourceServer)
                    }
                }
            }
        }
    }
}
