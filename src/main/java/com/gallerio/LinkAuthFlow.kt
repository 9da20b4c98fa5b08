package com.gallerio

import com.gallerio.internal.StateNonce

/**
 * Determines the authentication flow for the Link module
 */
sealed class LinkAuthFlow(val state: String) {

    /**
     * Default flow - Start an OAuth flow using PKCE approach
     */
    class Pkce : LinkAuthFlow(StateNonce.generate()) {

        /**
         * Static factory for Java callers. Each call builds a new Pkce, so StateNonce.generate()
         * runs again for its state.
         */
        companion object {
            @JvmStatic
            fun create() = Pkce()
        }
    }

    /**
     * Start a client side OAuth flow.
     * State parameter must be generated prior to call
     *
     * @param state State parameter has to match the state from the redirect URL
     */
    class CodeGrant(state: String) : LinkAuthFlow(state)
}
