/*
 * Coordinates the SDK's linking operations. Web flows first check the device's browser support and
 * then go to the mobile client. Login state and state nonces live in the shared TokenStorage.
 * Account API calls first get a usable credential, refreshing it if needed. Most flows report
 * failures to InternalHandler.actionHandler, while the device-token and magic-link calls report to
 * the caller's optional Action. withValidCredential is the common gate for credential-based calls,
 * and the result of isLoggedIn depends on whether config.redirectUri is set.
 */
package com.gallerio.internal

import android.app.Activity
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.gallerio.BuildConfig
import com.gallerio.LinkAuthFlow
import com.gallerio.LinkAuthOptions
import com.gallerio.LinkError
import com.gallerio.LinkRequestContext
import com.gallerio.LinkResult
import com.gallerio.LinkResultListener
import com.gallerio.MoneytreeLink
import com.gallerio.MoneytreeLinkConfiguration
import com.gallerio.MoneytreeLinkException
import com.gallerio.OnTokenInfoCallback
import com.gallerio.Region
import com.gallerio.auth.model.OAuthCredential
import com.gallerio.internal.model.DeviceRegisterRequest
import com.gallerio.internal.model.DeviceUnregisterRequest
import com.gallerio.internal.model.MagicLinkRequest
import com.gallerio.listener.Action

/**
 * config supplies the redirect URI that picks error codes and login rules, and it builds each
 * TokenApi; mobileClient also holds the stayLoggedIn flag that getClientAccessToken reads.
 */
internal class MoneytreeLinkImpl(
    val config: MoneytreeLinkConfiguration,
    val mobileClient: MoneytreeLinkMobileClient,
    val myAccountClient: MyAccountClient,
) {

    /**
     * On a BrowserStatus.Error the flow is never started and only the global handler hears about
     * it. authorize routes every non-PKCE auth flow here.
     */
    fun startAuthorizationCodeFlow(activity: Activity, options: LinkAuthOptions) {
        val status = WebAvailability.getBrowserStatus(activity)
        if (status is BrowserStatus.Error) {
            InternalHandler.actionHandler.onError(MoneytreeLinkException.toException(LinkError.BROWSER_NOT_SUPPORTED))
        } else {
            mobileClient.startAuthorizationCodeFlow(activity, options)
        }
    }

    /**
     * Checks login before viability, so an unexpired credential still fails with UNAUTHORIZED when
     * isLoggedIn is false. A viable credential is passed through unchanged, and any other
     * credential is exchanged using its refresh token. A refresh failure is rewrapped as
     * FAILED_TO_GET_VALID_RESPONSE, carrying e.cause rather than e itself.
     */
    fun withValidCredential(
        credential: OAuthCredential,
        onSuccess: (OAuthCredential) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        if (!isLoggedIn()) {
            onError(MoneytreeLinkException.toException(LinkError.UNAUTHORIZED))
            return
        }

        if (credential.isViable()) {
            onSuccess(credential)
        } else {
            // A new TokenApi is built for each refresh from the current config, so no API instance
            // is kept between calls.
            val api = TokenApi(config)

            api.tokenRefresh(
                credential.refreshToken,
                onSuccess = { newCredential -> onSuccess(newCredential) },
                onError = { e ->
                    onError(
                        MoneytreeLinkException.toException(
                            LinkError.FAILED_TO_GET_VALID_RESPONSE,
                            e.cause
                        )
                    )
                },
                tokenType = LinkTokenType.Guest
            )
        }
    }


    /**
     * The nonce is stored after any forced clearing, so clearing tokens cannot discard the state
     * for the flow being started.
     */
    fun authorize(activity: Activity, options: LinkAuthOptions) {
        val tokenStore = TokenStorage.shared

        if (options.forceLogout) {
            tokenStore.clearTokens()
        }

        tokenStore.stateNonce = options.authFlow.state

        // Only LinkAuthFlow.Pkce takes the PKCE path; every other flow type uses the
        // authorization-code flow.
        if (options.authFlow is LinkAuthFlow.Pkce) {
            startPkceFlow(activity, options)
        } else {
            startAuthorizationCodeFlow(activity, options)
        }
    }

    fun startPkceFlow(activity: Activity, options: LinkAuthOptions) {
        val status = WebAvailability.getBrowserStatus(activity)
        if (status is BrowserStatus.Error) {
            InternalHandler.actionHandler.onError(MoneytreeLinkException.toException(LinkError.BROWSER_NOT_SUPPORTED))
        } else {
            mobileClient.startPKCEFlow(activity, options)
        }
    }

    /**
     * When actionListener is given, a result listener is registered before the browser check. It
     * turns Authorized into onSuccess and Error into onError. If the browser is unsupported, the
     * error goes to the global handler and not to actionListener.
     */
    fun consumeMagicLink(activity: AppCompatActivity, uri: Uri, actionListener: Action? = null) {
        actionListener?.let { action ->
            val link = MoneytreeLink.instance
            link.addOnLinkResult(activity, object : LinkResultListener {
                override fun onResult(result: LinkResult) {
                    when (result) {
                        is LinkResult.Authorized -> {
                            action.onSuccess()
                        }
                        is LinkResult.Error -> {
                            action.onError(result.moneytreeLinkException)
                        }
                        else -> {
                            // Any other result returns before removal, so the listener stays
                            // registered and waits for a later Authorized or Error.
                            return
                        }
                    }
                    // Removal runs only after a terminal result, which makes the listener one-shot
                    // for those outcomes.
                    link.removeOnLinkResult(this)
                }
            })
        }

        val status = WebAvailability.getBrowserStatus(activity)
        if (status is BrowserStatus.Error) {
            InternalHandler.actionHandler.onError(MoneytreeLinkException.toException(LinkError.BROWSER_NOT_SUPPORTED))
        } else {
            mobileClient.consumeMagicLink(activity, uri)
        }
    }

    /**
     * Builds new clients from the new configuration, with MyAccountClient built from its
     * linkEnvironment. The shared TokenStorage is not touched, so stored tokens are kept across
     * the copy.
     */
    fun copy(configuration: MoneytreeLinkConfiguration): MoneytreeLinkImpl {
        return MoneytreeLinkImpl(
            configuration,
            mobileClient.copy(configuration),
            MyAccountClient(configuration.linkEnvironment),
        )
    }

    fun deleteCredentials() {
        TokenStorage.shared.clearTokens()
    }

    /**
     * Has three outcomes. A viable token goes straight to onAuthorized. A stale token is refreshed
     * when stayLoggedIn is set. Otherwise tokens are cleared and a fresh PKCE login is started in
     * the JAPAN region with forceLogout.
     */
    fun getClientAccessToken(activity: Activity) {
        val tokenStorage = TokenStorage.shared

        val accessToken = tokenStorage.clientToken

        // A missing client token and a failed login check both give UNAUTHORIZED, and nothing else
        // is attempted.
        if (accessToken == null || !isLoggedIn()) {
            InternalHandler.actionHandler.onError(MoneytreeLinkException.toException(LinkError.UNAUTHORIZED))
            return
        }

        if (accessToken.isViable()) {
            InternalHandler.actionHandler.onAuthorized(accessToken)
        } else if (mobileClient.stayLoggedIn) {

            val api = TokenApi(config)

            api.tokenRefresh(
                accessToken.refreshToken,
                onSuccess = { newCredential ->
                    InternalHandler.actionHandler.onAuthorized(newCredential)
                },
                onError = { e ->
                    InternalHandler.actionHandler.onError(
                        MoneytreeLinkException.toException(
                            LinkError.FAILED_TO_GET_VALID_RESPONSE,
                            e.cause
                        )
                    )
                },
                tokenType = LinkTokenType.Guest
            )
        } else {
            tokenStorage.clearTokens()
            startPkceFlow(
                activity,
                LinkAuthOptions(LinkAuthFlow.Pkce.create(), region = Region.JAPAN, forceLogout = true)
            )
        }
    }

    /**
     * Token info is fetched only after withValidCredential has produced a usable credential.
     */
    fun getTokenInfo(callback: OnTokenInfoCallback) {
        val tokenStorage = TokenStorage.shared
        val clientToken = tokenStorage.clientToken

        // Without a client token, the error depends on the redirect URI. If redirectUri is set,
        // the error is FUNCTION_IS_NOT_AVAILABLE. If redirectUri is null, the takeIf yields null
        // and the elvis falls back to UNAUTHORIZED.
        if (clientToken == null) {
            callback.onError(LinkError.FUNCTION_IS_NOT_AVAILABLE.takeIf { config.redirectUri != null }
                ?: LinkError.UNAUTHORIZED)
            return
        }

        // Every credential failure becomes UNAUTHORIZED, whether it comes from a failed login
        // check or a failed refresh, and the underlying error is dropped.
        withValidCredential(clientToken, onSuccess = { credential ->
            val tokenApi = TokenApi(config)
            tokenApi.getTokenInfo(
                credential,
                TokenInfoSuccessHandler(callback),
                TokenInfoErrorHandler(callback)
            )
        }, onError = {
            callback.onError(LinkError.UNAUTHORIZED)
        })
    }

    /**
     * Returns a package name only for a CustomTab status with twaCapable set. An Error status, any
     * other status, or a non-TWA custom tab gives null.
     */
    fun getTwaCapableBrowser(activity: Activity): String? {
        val status = WebAvailability.getBrowserStatus(activity)

        val customTab = status as? BrowserStatus.CustomTab

        return customTab?.takeIf { it.twaCapable }?.customTabPackage
    }

    /**
     * With a redirect URI, a stored Moneytree token is enough to count as logged in. Without one,
     * a client access token must also be stored.
     */
    fun isLoggedIn(): Boolean {
        val tokenStorage = TokenStorage.shared

        return if (config.redirectUri != null) {
            tokenStorage.hasMoneytreeToken()
        } else {
            tokenStorage.hasMoneytreeToken() && tokenStorage.hasClientAccessToken()
        }
    }

    /**
     * Local credentials are deleted first, so they are gone even when the browser check fails and
     * the web logout never starts.
     */
    fun logout(activity: Activity) {
        deleteCredentials()
        val status = WebAvailability.getBrowserStatus(activity)
        if (status is BrowserStatus.Error) {
            InternalHandler.actionHandler.onError(MoneytreeLinkException.toException(LinkError.BROWSER_NOT_SUPPORTED))
        } else {
            mobileClient.logout(activity)
        }
    }

    fun onboarding(
        activity: Activity,
        options: LinkAuthOptions,
    ) {
        val status = WebAvailability.getBrowserStatus(activity)
        if (status is BrowserStatus.Error) {
            InternalHandler.actionHandler.onError(MoneytreeLinkException.toException(LinkError.BROWSER_NOT_SUPPORTED))
        } else {
            // The third argument is true only for a PKCE auth flow, so onboarding matches the flow
            // type used by authorize.
            mobileClient.startOnboarding(activity, options, options.authFlow is LinkAuthFlow.Pkce)
        }
    }

    fun openSettings(activity: Activity, tab: String?) {
        val status = WebAvailability.getBrowserStatus(activity)
        if (status is BrowserStatus.Error) {
            InternalHandler.actionHandler.onError(MoneytreeLinkException.toException(LinkError.BROWSER_NOT_SUPPORTED))
        } else {
            // Settings open through a MyAccount saga with a single action carrying the tab, which
            // may be null.
            LinkSagaContext.startSaga(
                activity,
                config,
                LinkSaga.MyAccount,
                LinkOptions(),
                listOf(OpenMyAccountSettingsAction(tab))
            )
        }
    }

    fun openVault(activity: Activity, request: LinkRequestContext) {
        val status = WebAvailability.getBrowserStatus(activity)
        if (status is BrowserStatus.Error) {
            InternalHandler.actionHandler.onError(MoneytreeLinkException.toException(LinkError.BROWSER_NOT_SUPPORTED))
        } else {
            mobileClient.openVaultPage(activity, request)
        }
    }

    /**
     * The caller's listener receives every outcome; when actionListener is null, failures are not
     * reported anywhere.
     */
    fun registerDeviceToken(deviceToken: String, actionListener: Action? = null) {
        val tokenStorage = TokenStorage.shared
        val credential = tokenStorage.clientToken

        if (credential == null) {
            // Gives the same mapping as getTokenInfo, written the other way round. A null
            // redirectUri gives UNAUTHORIZED, and a set redirectUri gives
            // FUNCTION_IS_NOT_AVAILABLE.
            val error = LinkError.UNAUTHORIZED.takeIf { config.redirectUri == null }
                ?: LinkError.FUNCTION_IS_NOT_AVAILABLE
            actionListener?.onError(MoneytreeLinkException.toException(error))
            return
        }

        // The request is enqueued asynchronously with the refreshed credential as a Bearer header,
        // and the callback also receives this instance.
        withValidCredential(
            credential,
            onSuccess = { validCredential ->
                myAccountClient.resourceApi.registerDeviceToken(
                    "Bearer ${validCredential.accessToken}",
                    DeviceRegisterRequest(deviceToken = deviceToken)
                ).enqueue(
                    RegisterDeviceTokenCallback(
                        deviceToken = deviceToken,
                        actionListener = actionListener,
                        moneytreeLink = this@MoneytreeLinkImpl
                    )
                )
            },
            onError = { e ->
                actionListener?.onError(MoneytreeLinkException.toException(LinkError.UNAUTHORIZED, e))
            }
        )
    }

    fun requestAccountSettingsMagicLink(email: String, destination: String, callback: Action?) {
        // The builder has no scheme or path, so the string is only a query, such as
        // "?back_to=...&...". appendQueryParameter also encodes each value.
        val backTo = Uri.Builder()
            .appendQueryParameter("back_to", config.customSchemeUriPrefix + CALLBACK_PATH)
            .appendQueryParameter(CONFIG_SDK_VERSION, BuildConfig.SDK_VERSION)
            .appendQueryParameter(CONFIG_SDK_PLATFORM, SDK_PLATFORM)
            .build()
        // A new nonce is generated and stored before the request is sent, replacing any nonce
        // saved by authorize. The result arrives asynchronously through MagicLinkCallback, with
        // callback allowed to be null.
        myAccountClient.publicApi.sendMagicLink(
            MagicLinkRequest(
                config.clientId,
                email,
                destination,
                StateNonce.generate().also { TokenStorage.shared.stateNonce = it },
                backTo.toString().drop(1) // Always remove the leading '?'
            )
        ).enqueue(MagicLinkCallback(callback))
    }

    /**
     * Follows the same browser check as the other web flows, and the global handler receives the
     * unsupported-browser error.
     */
    fun startUpgradeTokenFlow(activity: Activity) {
        val status = WebAvailability.getBrowserStatus(activity)
        if (status is BrowserStatus.Error) {
            InternalHandler.actionHandler.onError(MoneytreeLinkException.toException(LinkError.BROWSER_NOT_SUPPORTED))
        } else {
            mobileClient.startUpgradeTokenFlow(activity)
        }
    }

    /**
     * The flag only takes effect in getClientAccessToken, where it decides between refreshing a
     * stale token and forcing a new PKCE login.
     */
    fun stayLoggedIn(value: Boolean) {
        mobileClient.stayLoggedIn = value
    }

    /**
     * Uses the same credential and error rules as registerDeviceToken, but the callback gets only
     * the listener.
     */
    fun unregisterDeviceToken(deviceToken: String, actionListener: Action? = null) {
        val tokenStorage = TokenStorage.shared
        val credential = tokenStorage.clientToken

        if (credential == null) {
            val error = LinkError.UNAUTHORIZED.takeIf { config.redirectUri == null }
                ?: LinkError.FUNCTION_IS_NOT_AVAILABLE
            actionListener?.onError(MoneytreeLinkException.toException(error))
            return
        }

        // An UNAUTHORIZED error from here wraps e as its cause, unlike the no-token branch above,
        // which has none.
        withValidCredential(
            credential,
            onSuccess = { validCredential ->
                myAccountClient.resourceApi.unregisterDeviceToken(
                    "Bearer ${validCredential.accessToken}",
                    DeviceUnregisterRequest(deviceToken = deviceToken)
                ).enqueue(
                    UnregisterDeviceTokenCallback(
                        actionListener = actionListener
                    )
                )
            },
            onError = { e ->
                actionListener?.onError(MoneytreeLinkException.toException(LinkError.UNAUTHORIZED, e))
            }
        )
    }

    companion object {

    }
}
