/*
 * Runs the SDK's sign-in, onboarding, magic-link, vault, token-upgrade and logout flows. Each flow
 * builds an ordered list of actions and passes it, with a saga kind and options, to
 * LinkSagaContext.startSaga. Most entry points first go through validateMTToken, which inspects
 * the stored Moneytree token and picks one callback: a token is usable (stored or refreshed), a
 * token is missing, or an error occurred. TokenStorage.shared is state shared across all of these
 * flows. Failures are reported to InternalHandler.actionHandler.onError rather than thrown.
 */
package com.gallerio.internal

import android.app.Activity
import android.net.Uri
import android.util.Base64
import android.webkit.URLUtil
import com.gallerio.LinkAuthOptions
import com.gallerio.LinkError
import com.gallerio.LinkRequestContext
import com.gallerio.MoneytreeLinkConfiguration
import com.gallerio.MoneytreeLinkException
import com.gallerio.auth.model.OAuthCredential
import com.gallerio.internal.OpenVaultAction.Companion.toOpenVaultAction
import com.gallerio.listener.ModuleSessionPlugin

/**
 * When stayLoggedIn is false, validateMTToken clears an expired Moneytree token instead of
 * refreshing it.
 */
internal class MoneytreeLinkMobileClient(
    private val configuration: MoneytreeLinkConfiguration,
    private val sessionPlugins: List<ModuleSessionPlugin> = emptyList(),
    var stayLoggedIn: Boolean = true
) {
    companion object {
        const val TAG = "MoneytreeLinkMobile"
    }

    private fun missingUrlMessage(uri: Uri?) = "The intent data URL was missing the query parameter url.\n\nData given was $uri"

    private fun corePkceConfig(): PKCEConfig =
        PKCEConfig(
            configuration.clientId,
            "${configuration.customSchemeUriPrefix}core/oauth"
        )

    private fun mtPkceConfig(): PKCEConfig =
        PKCEConfig(
            configuration.sdkClientId,
            "${configuration.customSchemeUriPrefix}mt/oauth"
        )

    /**
     * Only the configuration changes; the session plugins and the current stayLoggedIn value carry
     * over to the new client.
     */
    fun copy(configuration: MoneytreeLinkConfiguration): MoneytreeLinkMobileClient =
        MoneytreeLinkMobileClient(configuration, sessionPlugins, stayLoggedIn)

    /**
     * Logout is a one-action saga whose URI comes from MyAccountResource for the current
     * configuration.
     */
    fun logout(activity: Activity) {
        val logoutUri = MyAccountResource(configuration).logoutUri()

        LinkSagaContext.startSaga(
            activity,
            configuration,
            LinkSaga.Logout,
            actions = listOf(LogoutAction(logoutUri))
        )
    }

    /**
     * With a usable Moneytree token, the stored client token is reported as authorized. Without
     * one, an AuthPkce saga obtains the client token and then the Moneytree token. Refresh errors
     * go to onError.
     */
    fun startPKCEFlow(activity: Activity, linkAuthFlowData: LinkAuthOptions) {
        validateMTToken(
            hasSdkToken = {
                val sdkToken = TokenStorage.shared.clientToken
                if (sdkToken != null) {
                    InternalHandler.actionHandler.onAuthorized(sdkToken)
                } else {
                    // Tokens are cleared before retrying, so the retry relies on clearTokens
                    // removing the Moneytree token and reaching the noSdkToken branch.
                    TokenStorage.shared.clearTokens()
                    startPKCEFlow(activity, linkAuthFlowData)
                }
            },
            noSdkToken = {
                LinkSagaContext.startSaga(
                    activity,
                    configuration,
                    LinkSaga.AuthPkce,
                    LinkOptions(
                        userEmail = linkAuthFlowData.email,
                        region = linkAuthFlowData.region,
                        presentSignUp = linkAuthFlowData.presentSignup,
                        forceLogout = linkAuthFlowData.forceLogout
                    ),
                    listOf(
                        ObtainClientTokenAction.create(corePkceConfig()),
                        ObtainMoneytreeTokenAction.create(mtPkceConfig())
                    )
                )
            },
            actionIfError = {
                InternalHandler.actionHandler.onError(it)
            }
        )
    }

    /**
     * Any Moneytree token, valid or refreshed, is discarded and the flow restarts. A successful
     * run therefore ends in an AuthCode saga: a code grant carrying the flow's state, then a
     * Moneytree token.
     */
    fun startAuthorizationCodeFlow(activity: Activity, linkAuthFlowData: LinkAuthOptions) {
        validateMTToken(
            hasSdkToken = {
                TokenStorage.shared.clearTokens()
                startAuthorizationCodeFlow(activity, linkAuthFlowData)
            },
            noSdkToken = {
                LinkSagaContext.startSaga(
                    activity,
                    configuration,
                    LinkSaga.AuthCode,
                    LinkOptions(
                        userEmail = linkAuthFlowData.email,
                        region = linkAuthFlowData.region,
                        presentSignUp = linkAuthFlowData.presentSignup,
                        forceLogout = linkAuthFlowData.forceLogout
                    ),
                    listOf(
                        CodeGrantAction(linkAuthFlowData.authFlow.state),
                        ObtainMoneytreeTokenAction.create(mtPkceConfig())
                    )
                )
            },
            actionIfError = {
                InternalHandler.actionHandler.onError(it)
            }
        )
    }

    /**
     * Skips token validation entirely; it always starts a saga, whose kind depends on usePkce
     * while its actions stay the same.
     */
    fun startOnboarding(activity: Activity, linkAuthFlowData: LinkAuthOptions, usePkce: Boolean) {
        // The state is kept in shared storage as well as being passed to OnboardingAction.
        TokenStorage.shared.stateNonce = linkAuthFlowData.authFlow.state
        val corePkceConfig = corePkceConfig()
        val saga = if (usePkce) LinkSaga.AuthPkce else LinkSaga.AuthCode
        // reversed() puts ObtainMoneytreeTokenAction ahead of OnboardingAction in the list handed
        // to the saga.
        LinkSagaContext.startSaga(
            activity,
            configuration,
            saga,
            actions = listOf(
                OnboardingAction(
                    pkce = CorePKCE.create(corePkceConfig),
                    email = linkAuthFlowData.email,
                    region = linkAuthFlowData.region,
                    state = linkAuthFlowData.authFlow.state
                ),
                ObtainMoneytreeTokenAction.create(mtPkceConfig()),
            ).reversed()
        )
    }

    fun consumeMagicLink(activity: Activity, uri: Uri) {
        // Only HTTPS links are accepted; anything else is reported as INVALID_DEEP_LINK_URL and no
        // saga starts.
        if (!URLUtil.isHttpsUrl(uri.toString())) {
            InternalHandler.actionHandler.onError(
                MoneytreeLinkException.toException(
                    LinkError.INVALID_DEEP_LINK_URL,
                    IllegalArgumentException("The URI was not a valid HTTPS URL.")
                )
            )
            return
        }

        // The "url" query parameter carries the target URL, URL-safe Base64 encoded
        val innerUrl = uri.getQueryParameter("url")
            ?.let { Base64.decode(it.toByteArray(), Base64.URL_SAFE) }
            ?.let { String(it) }
            ?.let { Uri.parse(it) }

        // Null here means the "url" parameter was absent; the error message includes the whole
        // incoming URI.
        if (innerUrl == null) {
            InternalHandler.actionHandler.onError(
                MoneytreeLinkException.toException(
                    LinkError.INVALID_DEEP_LINK_URL,
                    IllegalArgumentException(missingUrlMessage(uri))
                )
            )
            return
        }

        // The saga gets the decoded inner URL plus both client ids and the scheme prefix, so it
        // can complete either token exchange.
        LinkSagaContext.startSaga(
            activity,
            configuration,
            LinkSaga.AuthMagicLink,
            actions = listOf(
                ConsumeMagicLinkAction(
                    url = innerUrl,
                    clientId = configuration.clientId,
                    sdkClientId = configuration.sdkClientId,
                    customUrlScheme = configuration.customSchemeUriPrefix
                )
            )
        )
    }

    fun openVaultPage(
        activity: Activity,
        openVaultPageRequest: LinkRequestContext
    ) {
        // With a usable token, the saga runs only the vault action. Without one, it first obtains
        // a Moneytree token, with the request's email passed as userEmail.
        validateMTToken(
            hasSdkToken = {
                LinkSagaContext.startSaga(
                    activity,
                    configuration,
                    LinkSaga.Vault,
                    LinkOptions(),
                    listOf(
                        openVaultPageRequest.toOpenVaultAction()
                    )
                )
            },
            noSdkToken = {
                LinkSagaContext.startSaga(
                    activity,
                    configuration,
                    LinkSaga.Vault,
                    LinkOptions(userEmail = openVaultPageRequest.userEmail),
                    listOf(
                        ObtainMoneytreeTokenAction.create(mtPkceConfig()),
                        openVaultPageRequest.toOpenVaultAction()
                    )
                )
            },
            actionIfError = {
                InternalHandler.actionHandler.onError(it)
            }
        )
    }

    /**
     * Upgrading needs an existing Moneytree token. If none is stored, the caller gets
     * FAILED_TO_GET_VALID_RESPONSE and no saga starts.
     */
    fun startUpgradeTokenFlow(activity: Activity) {
        validateMTToken(
            hasSdkToken = {
                LinkSagaContext.startSaga(
                    activity,
                    configuration,
                    LinkSaga.AuthPkce,
                    actions = listOf(UpgradeTokenAction.create(corePkceConfig()))
                )
            },
            noSdkToken = {
                val cause = Exception("mt token is required but missing")
                InternalHandler.actionHandler.onError(
                    MoneytreeLinkException.toException(
                        LinkError.FAILED_TO_GET_VALID_RESPONSE,
                        cause
                    )
                )
            },
            actionIfError = {
                InternalHandler.actionHandler.onError(it)
            }
        )
    }

    /**
     * Storage, token API and clock default to the shared storage and system time but can be
     * substituted. Exactly one of the three callbacks runs, once the refresh completes if a
     * refresh is needed.
     */
    internal fun validateMTToken(
        hasSdkToken: (OAuthCredential) -> Unit,
        noSdkToken: () -> Unit,
        actionIfError: (MoneytreeLinkException) -> Unit,
        tokenStorage: TokenStorage = TokenStorage.shared,
        tokenApi: TokenApi = TokenApi(configuration, tokenStorage),
        now: () -> Long = { System.currentTimeMillis() }
    ) {
        val tokenToRefresh = tokenStorage.moneytreeToken

        when {
            tokenToRefresh == null -> noSdkToken()

            // Viability is judged against the supplied clock, so a fixed now lets expiry be
            // checked deterministically.
            tokenToRefresh.isViable(now) -> hasSdkToken(tokenToRefresh)

            // Without stayLoggedIn, an expired token is never refreshed; stored tokens are wiped
            // and the flow proceeds as if none existed.
            !stayLoggedIn -> {
                tokenStorage.clearTokens()
                noSdkToken()
            }

            else -> {
                // Only the refresh token is sent. A failure is rewrapped as
                // FAILED_TO_GET_VALID_RESPONSE, keeping the original cause.
                tokenApi.tokenRefresh(
                    refreshToken = tokenToRefresh.refreshToken,
                    onSuccess = { credential: OAuthCredential ->
                        sessionPlugins.forEach {
                            // Every plugin is told about the new access token and resource server
                            // before hasSdkToken runs, so sagas started there follow the plugin
                            // updates.
                            it.newSession(
                                credential.accessToken,
                                credential.resourceServer
                            )
                        }
                        hasSdkToken(credential)
                    },
                    onError = {
                        actionIfError(
                            MoneytreeLinkException.toException(
                                LinkError.FAILED_TO_GET_VALID_RESPONSE,
                                it.cause
                            )
                        )
                    },
                    tokenType = LinkTokenType.Moneytree
                )
            }
        }
    }
}
