/*
 * Runs one browser round trip in a Custom Tab and turns how it ends into an activity result and
 * handler callbacks. onCreate reads the target URI. The first onResume opens it in a Custom Tab
 * and sets shouldBeClosed. onNewIntent handles a redirect delivered under EXTRA_CALLBACK in one of
 * three ways: it hands off to PKCE code exchange, it runs logout cleanup, or it reports an error.
 * If the user comes back with no callback, the next onResume reports success or UNAUTHORIZED
 * through InternalHandler and finishes. StartWebViewActivity reads the result code and the Intent
 * action of the returned data.
 */
package com.gallerio.internal

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.gallerio.LinkError
import com.gallerio.MoneytreeLink
import com.gallerio.MoneytreeLinkException
import com.gallerio.auth.InternalHandler
import org.chromium.customtabsclient.shared.CustomTabsHelper

class LinkWebViewActivity : AppCompatActivity() {
    /**
     * The URI to open. It is set once in onCreate and is also matched by isRequestAuthorized.
     */
    private lateinit var requestUri: String
    /**
     * False until the Custom Tab has been launched; once true, the next onResume finishes instead
     * of launching again. It is saved across recreation.
     */
    private var shouldBeClosed: Boolean = false

    /**
     * Decides the outcome when the user returns without a callback, using substring checks on the
     * URI in this order: settings URIs always pass, vault URIs pass only with a stored access
     * token, and anything else fails. For example, a URI containing "link/vault/#/app/settings"
     * passes at the first check, with or without a token.
     */
    private fun isRequestAuthorized(): Boolean {
        if (requestUri.contains("app/settings")) {
            return true
        }
        if (requestUri.contains("app/vault")) {
            return TokenStorage.shared.clientToken?.accessToken != null
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launching Intent takes priority over saved state; if neither holds the URI, onCreate
        // throws.
        requestUri = intent.getStringExtra(EXTRA_URI)
            ?: savedInstanceState?.getString("RequestUri")
            ?: throw IllegalStateException("RequestURI was null.")
        shouldBeClosed = savedInstanceState?.getBoolean("ShouldBeClosed")
            ?: false
    }

    /**
     * An Intent without EXTRA_CALLBACK finishes the activity with RESULT_CANCELED.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        var resultIntent: Intent? = null
        val callback = intent?.getStringExtra(EXTRA_CALLBACK)

        if (callback != null) {
            val sanitizer = UrlQuerySanitizer(callback.replace("#", "?"))
            if (sanitizer.hasParameter("code")) {
                // PKCE（Proof Key for Code Exchange）
                if (!sanitizer.hasParameter("code_challenge")) {
                    throw IllegalStateException("redirect_uri should not set properly.")
                }
                // Only "S256" builds a result; any other method leaves resultIntent null, so the
                // activity finishes with RESULT_OK and no data, which StartWebViewActivity treats
                // as plain success.
                when (sanitizer.getValue("code_challenge_method")) {
                    "S256" -> {
                        // This Intent is not started here: StartWebViewActivity gets it back as
                        // result data and launches it to run the code exchange.
                        resultIntent = Intent(this, PKCEActivity::class.java)
                            .setFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                            )
                            .putExtra(PKCE_URL_EXTRA, callback)
                    }
                }
            } else if (sanitizer.hasParameter("action")) {
                // The three account-ending actions share the same cleanup; only "logout" also
                // sends the local broadcast.
                when (val value = sanitizer.getValue("action")) {
                    "logout", "revoke_app", "delete_account" -> {
                        // Notify app logout
                        val configuration = MoneytreeLink.instance.configuration
                        val registeredToken = DeviceToken.registeredToken
                        if (registeredToken != null) {
                            DeviceToken.unregister(
                                registeredToken,
                                MoneytreeLink.instance,
                                configuration,
                            )
                        }
                        // Tokens are cleared for all three actions, so later vault checks in
                        // isRequestAuthorized fail until a new token is stored.
                        TokenStorage.shared.clearTokens()
                        // Broadcast the logout locally
                        if (value == "logout") {
                            LocalBroadcastManager.getInstance(this)
                                .sendBroadcast(Intent().apply {
                                    action = "MoneytreeLinkMobileClient_ACTION_LOGOUT"
                                })
                        }
                        // This action tells StartWebViewActivity to finish with RESULT_OK and pass
                        // this Intent up instead of launching it.
                        resultIntent = Intent(ACTION_CLOSE_WEBVIEW)
                    }

                    "close" -> {
                        // This branch returns early and skips the shared exit below; resultIntent
                        // is still null here, so the result carries no data.
                        InternalHandler.actionHandler?.onSuccess()
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                        @Suppress("DEPRECATION")
                        overridePendingTransition(0, 0)
                        return
                    }
                }
            } else {
                // A callback with neither code nor action counts as an error: UNAUTHORIZED when no
                // client token is stored, otherwise FAILED_TO_GET_VALID_RESPONSE. The handler is
                // then cleared so it fires once.
                val error = when (TokenStorage.shared.clientToken) {
                    null -> LinkError.UNAUTHORIZED
                    else -> LinkError.FAILED_TO_GET_VALID_RESPONSE
                }
                InternalHandler.authHandler?.onError(MoneytreeLinkException(error))
                InternalHandler.authHandler = null
            }

            // Shared exit for the code and action branches; an unrecognised action value also ends
            // here with null data.
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
            return
        }

        setResult(Activity.RESULT_CANCELED)
        finish()
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }

    /**
     * In a normal flow this runs twice: first to launch the Custom Tab, then when the user comes
     * back from it to report and close.
     */
    override fun onResume() {
        super.onResume()

        if (shouldBeClosed) {
            // A pending actionHandler takes precedence over authHandler. On an authorized request,
            // authHandler gets the access token, but it gets no call at all if no token is stored.
            // Each handler is cleared after this check.
            val actionHandler = InternalHandler.actionHandler
            if (actionHandler != null) {
                if (isRequestAuthorized()) {
                    actionHandler.onSuccess()
                } else {
                    actionHandler.onError(MoneytreeLinkException(LinkError.UNAUTHORIZED))
                }
                InternalHandler.actionHandler = null
            } else {
                if (isRequestAuthorized()) {
                    val token = TokenStorage.shared.clientToken?.accessToken
                    if (token != null) {
                        InternalHandler.authHandler?.onSuccess(token)
                    }
                } else {
                    InternalHandler.authHandler?.onError(
                        MoneytreeLinkException(LinkError.UNAUTHORIZED),
                    )
                }
                InternalHandler.authHandler = null
            }
            // The activity finishes as RESULT_CANCELED even after reporting success, so
            // StartWebViewActivity also finishes as canceled.
            setResult(Activity.RESULT_CANCELED)
            finish()
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
            return
        }

        // Launch Custom Tabs
        val url = Uri.parse(requestUri)

        // If no browser supports Custom Tabs, the activity finishes canceled with the error name
        // as the Intent action; StartWebViewActivity drops this data on RESULT_CANCELED.
        val customTabsPackageName = CustomTabsHelper.getPackageNameToUse(applicationContext)
        if (customTabsPackageName == null) {
            setResult(
                Activity.RESULT_CANCELED,
                Intent(LinkError.BROWSER_NOT_SUPPORTED.toString()),
            )
            finish()
            return
        } else {
            val customTabIntent = CustomTabsIntent.Builder()
                .setShowTitle(true)
                .build()
            customTabIntent.intent.setPackage(customTabsPackageName)
            customTabIntent.launchUrl(this, url)
        }
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
        // Set only after a successful launch, so the next resume treats the user's return as the
        // end of the flow.
        shouldBeClosed = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Restored in onCreate as a fallback when the Intent lacks the URI.
        outState.putString("RequestUri", intent.getStringExtra(EXTRA_URI))
        outState.putBoolean("ShouldBeClosed", shouldBeClosed)
    }

    companion object {
        const val EXTRA_URI = "LinkWebViewActivity.RequestUri"
        const val EXTRA_CALLBACK = "LinkWebViewActivity.Callback"

        const val ACTION_CLOSE_WEBVIEW = "LinkWebViewActivity.CloseWebView"
    }
}
