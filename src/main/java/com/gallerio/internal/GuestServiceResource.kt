/*
 * Builds two guest account-service URLs. The authorization URL uses the code flow with PKCE and
 * redirects to the app's mt/oauth custom scheme, and the other URL signs the guest out. Both get
 * the shared configuration parameters appended.
 */
package com.gallerio.internal

import android.net.Uri
import com.gallerio.MoneytreeLinkConfiguration
import com.gallerio.auth.OAuthResponseType

internal class GuestServiceResource(
        configuration: MoneytreeLinkConfiguration,
        private val clientId: String
) : Resources(configuration) {

    fun authorizationUrl(presentSignUp: Boolean = false, guestEmail: String? = null): Uri {
        val uriBuilder = buildUrl(Services.MyAccount, "oauth/authorize")
                .appendQueryParameter("client_id", clientId)
                .appendQueryParameter("cobrand_client_id", configuration.clientId)
                .appendQueryParameter("redirect_uri", "${configuration.customSchemeUriPrefix}mt/oauth")
                .appendQueryParameter("response_type", OAuthResponseType.Code.value)

        appendPKCEParameters(uriBuilder)

        // presentSignUp true selects the sign-up screen, and the default false selects login.
        val authAction = if (presentSignUp) AuthAction.SignUp else AuthAction.Login

        return appendConfigs(uriBuilder, configuration, authAction, false, guestEmail).build()
    }

    fun logoutUrl(): Uri =
            appendConfigs(buildUrl(Services.MyAccount, "guests/sign_out"), configuration).build()
}
