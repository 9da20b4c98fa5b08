package com.gallerio.internal

import android.net.Uri
import com.gallerio.MoneytreeLinkConfiguration
import com.gallerio.auth.OAuthResponseType
import java.util.UUID

/**
 * Builds the authorization URL for the app's vault OAuth screen; the caller's state is used only
 * when a redirect uri is configured.
 */
internal class AuthorizationResource(configuration: MoneytreeLinkConfiguration, private val state: String?) : Resources(configuration) {

    fun serviceUrl(accessToken: String?): Uri {
        val uriBuilder = buildUrl(Services.App, "link/vault/#/app/oauth/authorize")
                .appendQueryParameter("client_id", configuration.clientId)

        // The access token is optional; without it no access_token parameter is added.
        if (accessToken != null) {
            uriBuilder.appendQueryParameter("access_token", accessToken)
        }

        uriBuilder.appendQueryParameter("response_type", OAuthResponseType.Code.value)

        // With a configured redirect uri and a caller's state, that state is sent and no PKCE
        // parameters are added.
        configuration.redirectUri?.takeIf { state != null }?.let {
            uriBuilder.appendQueryParameter("redirect_uri", it)
            uriBuilder.appendQueryParameter("continue", configuration.customSchemeUriPrefix + "runAction?action=close")
            uriBuilder.appendQueryParameter("state", state)
            return appendConfigs(uriBuilder, configuration).build()
        }

        // Without a configured redirect uri or state, redirect to the custom scheme and use PKCE
        uriBuilder.appendQueryParameter("redirect_uri", configuration.customSchemeUriPrefix + "core/oauth")
        // A random UUID with hyphens swapped for underscores, e.g. 36 characters like
        // "1b4e28ba_2fa1_11d2_883f_0016d3cca427".
        val stateValue = UUID.randomUUID().toString().replace("-", "_")
        uriBuilder.appendQueryParameter("state", stateValue)

        appendPKCEParameters(uriBuilder)

        return appendConfigs(uriBuilder, configuration).build()
    }

}
