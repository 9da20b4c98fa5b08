package com.gallerio.internal

import android.net.Uri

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
private fun Uri.Builder.appendPKCEParameters(pkce: PKCE?): Uri.Builder {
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
