/*
 * Adds the PKCE challenge parameters to a URI builder, using the code challenge from StateManager;
 * it throws if no PKCE object was stored first.
 */
package com.gallerio.internal

import android.net.Uri

private fun Uri.Builder.appendPKCEParameters(): Uri.Builder {
    val pkceObject = StateManager.pkceObject
        ?: throw IllegalStateException(
            "PKCE oauth URI builder was called before calling MoneytreeLink.client().setPKCEHandler",
        )
    return this
        .appendQueryParameter("code_challenge", pkceObject.codeChallenge)
        .appendQueryParameter("code_challenge_method", "S256")
}
