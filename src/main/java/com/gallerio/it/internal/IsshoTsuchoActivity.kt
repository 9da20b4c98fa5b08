/*
 * Reads a MoneytreeLinkConfiguration from the launching intent and hands it to a
 * JavaScript-enabled WebView's client. It then loads the vault service URL built from that
 * configuration and the stored access token. The launch callback is sent only when there is no
 * saved state, so a configuration change does not report a second launch.
 */
package com.gallerio.it.internal

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.gallerio.MoneytreeLinkConfiguration
import com.gallerio.internal.TokenStorage
import com.gallerio.internal.VaultResource

/**
 * Shows Issho Tsucho (the vault of the configured client) in a WebView; mtlink callbacks are
 * handled by IsshoTsuchoWebViewClient.
 */
class IsshoTsuchoActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 added the typed getParcelableExtra, so older releases use the deprecated form. A
        // missing extra throws here and ends the activity before any view is set.
        val configuration = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("EXTRA_CONFIGURATION", MoneytreeLinkConfiguration::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<MoneytreeLinkConfiguration>("EXTRA_CONFIGURATION")
        } ?: throw IllegalStateException("EXTRA_CONFIGURATION is missing.")

        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // DOM storage is switched on so the loaded page can use its web storage.
        webView.settings.domStorageEnabled = true
        webView.webViewClient = IsshoTsuchoWebViewClient(this, configuration)
        setContentView(webView)

        // Loaded on every create: a recreated activity's WebView starts empty.
        val accessToken = TokenStorage.shared.moneytreeToken?.accessToken
        // The token is null when no Moneytree token is stored, and it is passed on to serviceUrl
        // as is.
        webView.loadUrl(VaultResource(configuration).serviceUrl(accessToken).toString())
        if (savedInstanceState == null) {
            // If no handler is registered, the safe call skips the notification.
            IsshoTsuchoCompletionHandler.handler?.onLaunchedIsshoTsucho()
        }
    }
}
