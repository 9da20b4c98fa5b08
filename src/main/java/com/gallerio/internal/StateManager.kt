/*
 * Process-wide holder for the PKCE handler and object that PKCEActivity uses.
 */
package com.gallerio.internal

import com.gallerio.auth.OAuthHandler

internal object StateManager {

    var authHandler: OAuthHandler? = null
    var pkceObject: PKCE? = null
}
