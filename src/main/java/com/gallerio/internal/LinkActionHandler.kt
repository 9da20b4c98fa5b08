/*
 * Passes each link event, authorization and error to a list of result listeners, wrapping each one
 * in the matching LinkResult. The list is never changed in place: add and remove swap in a new
 * list, and the field is volatile, so each dispatch loop goes through one snapshot.
 */
package com.gallerio.internal

import com.gallerio.ClientAccessToken
import com.gallerio.LinkEvent
import com.gallerio.LinkResult
import com.gallerio.LinkResultListener
import com.gallerio.MoneytreeLinkException
import com.gallerio.auth.model.OAuthCredential

internal class LinkActionHandler(
    onLinkResult: List<LinkResultListener> = emptyList(),
) : ActionHandler {
    /**
     * Each dispatch reads this reference once, so a listener added during a loop gets only later
     * results.
     */
    @Volatile
    private var listeners: List<LinkResultListener> = onLinkResult

    override fun onEvent(event: LinkEvent) {
        listeners.forEach {
            logDebug("onLinkEvent($event) -> $it")
            it.onResult(LinkResult.Event(event))
        }
    }

    override fun onAuthorized(credential: OAuthCredential?) {
        listeners.forEach {
            logDebug("onAuthorized -> $it")
            // A null credential still reaches listeners, as Authorized with a null token.
            it.onResult(LinkResult.Authorized(credential?.toClientAccessToken()))
        }
    }

    /**
     * Copies each credential field one-to-one into a ClientAccessToken.
     */
    private fun OAuthCredential.toClientAccessToken(): ClientAccessToken = ClientAccessToken(
        accessToken = accessToken,
        refreshToken = refreshToken,
        expiresIn = expiresIn,
        createdAt = createdAt,
        resourceServer = resourceServer,
    )

    override fun onError(error: MoneytreeLinkException) {
        listeners.forEach {
            logDebug("onError($error, $it)")
            it.onResult(LinkResult.Error(error))
        }
    }

    fun add(listener: LinkResultListener) {
        // Appending to a read-only List makes a new list and keeps duplicates, so a listener added
        // twice is called twice per result.
        this.listeners += listener
    }

    fun remove(listener: LinkResultListener) {
        // Minus removes only the first equal occurrence, so a listener added twice needs two
        // removals.
        this.listeners -= listener
    }

    companion object
}
