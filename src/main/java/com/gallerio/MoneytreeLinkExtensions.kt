package com.gallerio

import androidx.lifecycle.LifecycleOwner

/**
 * Each helper registers its own listener through addOnLinkResult, bound to the given lifecycle
 * owner. Each listener ignores results of other types.
 */
object MoneytreeLinkExtensions {
    fun interface Lambda { fun invoke() }
    fun interface LambdaEvent { fun invoke(event: LinkEvent) }
    fun interface LambdaToken { fun invoke(token: ClientAccessToken?) }
    fun interface LambdaError { fun invoke(error: MoneytreeLinkException) }

    /**
     * Register a callback to be invoked when the authorize operation was successful.
     *
     * @param lifecycleOwner The lifecycle owner the registration is bound to.
     * @param body [MoneytreeLinkExtensions.LambdaToken]
     */
    @JvmStatic
    fun MoneytreeLink.onAuthorized(lifecycleOwner: LifecycleOwner, body: MoneytreeLinkExtensions.LambdaToken) {
        addOnLinkResult(lifecycleOwner) { result ->
            if (result is LinkResult.Authorized) {
                body.invoke(result.token)
            }
        }
    }

    /**
     * Register a callback to be invoked when the User Account Link has an error.
     *
     * @param lifecycleOwner The lifecycle owner the registration is bound to.
     * @param body [MoneytreeLinkExtensions.LambdaError]
     */
    @JvmStatic
    fun MoneytreeLink.onError(lifecycleOwner: LifecycleOwner, body: MoneytreeLinkExtensions.LambdaError) {
        addOnLinkResult(lifecycleOwner) { result ->
            if (result is LinkResult.Error) {
                body.invoke(result.moneytreeLinkException)
            }
        }
    }

    /**
     * Register a callback to be invoked when an event occurred while processing a
     * User Account Link operation.
     *
     * @param lifecycleOwner The lifecycle owner the registration is bound to.
     * @param body [MoneytreeLinkExtensions.LambdaEvent]
     */
    @JvmStatic
    fun MoneytreeLink.onEvent(lifecycleOwner: LifecycleOwner, body: MoneytreeLinkExtensions.LambdaEvent) {
        addOnLinkResult(lifecycleOwner) { result ->
            if (result is LinkResult.Event) {
                body.invoke(result.event)
            }
        }
    }

    /**
     * Register a callback to be invoked when the User Account Link Account is logged out.
     *
     * @param lifecycleOwner The lifecycle owner the registration is bound to.
     * @param body [MoneytreeLinkExtensions.Lambda]
     */
    @JvmStatic
    fun MoneytreeLink.onLoggedOut(lifecycleOwner: LifecycleOwner, body: MoneytreeLinkExtensions.Lambda) {
        // LoggedOut also reaches onEvent listeners, so both fire when both are registered.
        addOnLinkResult(lifecycleOwner) { result ->
            if (result is LinkResult.Event && result.event == LinkEvent.LoggedOut) {
                body.invoke()
            }
        }
    }
}
