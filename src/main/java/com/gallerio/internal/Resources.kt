package com.gallerio.internal

import android.net.Uri
import com.gallerio.MoneytreeLinkConfiguration

// Credential
const val COBRAND_CLIENT_ID = "cobrand_client_id"
/**
 * Query parameter names used when building the authorization URIs.
 */
const val MT_TOKEN_PREFIX = "MTTOKEN"

const val COUNTRY = "country"
const val CLIENT_ID = "client_id"
const val RESPONSE_TYPE = "response_type"
const val STATE = "state"
const val REDIRECT_URI = "redirect_uri"
const val SCOPE = "scope"
const val MT_TOKEN = "mt_token"

const val MY_ACCOUNT = "myaccount"

const val CORE_AUTH_PATH = "core/oauth"
const val MT_AUTH_PATH = "mt/oauth"

/**
 * Appends the PKCE code challenge parameters; requires a PKCE handler to be set.
 */
internal fun Uri.Builder.appendPKCEParameters(pkce: PKCE?): Uri.Builder {
    // Fails fast rather than building a URI whose challenge could never be verified.
    if (pkce == null) {
        throw IllegalStateException(
            "PKCE oauth URI builder was called before calling MoneytreeLink.client().setPKCEHandler"
        )
    }
    return this
        .appendQueryParameter("code_challenge", pkce.codeChallenge)
        .appendQueryParameter("code_challenge_method", "S256")
}

/**
 * Base of the URL builders of the web services: https URLs on the services' hosts, with the PKCE
 * parameters of StateManager's PKCE object and the SDK configs.
 */
internal open class Resources(val configuration: MoneytreeLinkConfiguration) {

    /** The path is appended as already encoded, so a "#" in it starts the fragment. */
    fun buildUrl(service: Services, path: String): Uri.Builder =
        Uri.Builder()
            .scheme("https")
            .encodedAuthority(service.authority(configuration.isProduction))
            .appendEncodedPath(path)

    fun appendPKCEParameters(uriBuilder: Uri.Builder): Uri.Builder =
        uriBuilder.appendPKCEParameters(StateManager.pkceObject)

    fun appendConfigs(
        uriBuilder: Uri.Builder,
        configuration: MoneytreeLinkConfiguration,
        authAction: AuthAction = AuthAction.SignUp,
        showAuthToggle: Boolean? = null,
        email: String? = null,
    ): Uri.Builder = uriBuilder.appendConfigs(configuration, authAction, showAuthToggle, email = email)
}
