/*
 * Builds the settings page URL on the App service with the client id, the redirect URI and
 * show_oauth=false. It also adds the access token when one is given, then the shared configuration
 * parameters.
 */
package com.gallerio.internal

import android.net.Uri
import com.gallerio.MoneytreeLinkConfiguration

internal class SettingsResources(configuration: MoneytreeLinkConfiguration) : Resources(configuration) {
    fun settingsUrl(token: String? = null): Uri {
        val builder = buildUrl(Services.App, "link/vault/#/app/settings")
            .appendQueryParameter("client_id", configuration.clientId)
            .appendQueryParameter("show_oauth", "false")
            .appendQueryParameter("redirect_uri", configuration.customSchemeUriPrefix)
        if (token != null) {
            builder.appendQueryParameter("access_token", token)
        }
        return builder.appendConfigs(configuration)
            .build()
    }
}
