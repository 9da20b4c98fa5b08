/*
 * Dispatches the page's requests on their action parameter. close finishes the activity, the three
 * sign-out actions wipe the stored tokens and report LoggedOut, oauth or authorize opens the
 * authorization page through the router, and external hands a Base64-encoded URL to another app.
 * Unknown or missing actions are ignored.
 */
package com.gallerio.it.internal

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.gallerio.LinkEvent
import com.gallerio.MoneytreeLinkConfiguration
import com.gallerio.internal.AuthorizationResource
import com.gallerio.internal.InternalHandler
import com.gallerio.internal.OAuthFlowRouter
import com.gallerio.internal.TokenStorage

/**
 * Handles the mtlink requests of the Issho Tsucho page by their "action" parameter.
 */
internal class IsshoTsuchoUrlHandler(
    private val activity: Activity,
    private val configuration: MoneytreeLinkConfiguration,
    private val router: OAuthFlowRouter,
) {

    fun handleRequest(params: Map<String, String>) {
        when (params["action"]) {
            "close" -> activity.finish()
            "logout", "revoke_app", "delete_account" -> {
                // Tokens are cleared before the event is sent, so a listener reacting to LoggedOut
                // already finds the storage empty.
                TokenStorage.shared.clearTokens()
                InternalHandler.actionHandler.onEvent(LinkEvent.LoggedOut)
                activity.finish()
            }
            // The page asks to (re)connect: open the OAuth authorize page.
            "oauth", "authorize" -> router.openWebView(
                AuthorizationResource(configuration, params["state"])
                    .serviceUrl(TokenStorage.shared.moneytreeToken?.accessToken)
            )
            // An outside page (URL-safe Base64 in "goto") opens in the browser.
            "external" -> params["goto"]?.let {
                // The value is decoded as URL-safe Base64 and read as UTF-8; a malformed value
                // makes Base64.decode throw IllegalArgumentException.
                val url = String(Base64.decode(it, Base64.URL_SAFE), Charsets.UTF_8)
                // If no app handles the URL, startActivity throws ActivityNotFoundException.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }
}
