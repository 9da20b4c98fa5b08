/*
 * Callback interface for the SDK's flows: it receives events, an authorization and failures.
 */
package com.gallerio.internal

import com.gallerio.LinkEvent
import com.gallerio.MoneytreeLinkException
import com.gallerio.auth.model.OAuthCredential

/**
 * Receives the outcomes of the SDK's flows.
 */
internal interface ActionHandler {
    fun onEvent(event: LinkEvent)

    /**
     * The credential defaults to null, so success can be reported without a token.
     */
    fun onAuthorized(credential: OAuthCredential? = null)

    fun onError(error: MoneytreeLinkException)
}
