/*
 * Saga step that saves the caller's state as the expected nonce and then opens, in a Custom Tab,
 * the authorize page built from the saga's configuration and options.
 */
package com.gallerio.internal

import android.app.Activity
import kotlinx.parcelize.Parcelize

/**
 * Authorization code grant without PKCE: opens the authorize page with the caller's state; the
 * code goes to the configured redirect uri.
 */
@Parcelize
internal class CodeGrantAction(
    val state: String,
) : LinkSagaAction() {

    override fun execute(activity: Activity, sagaContext: LinkSagaContext) {
        // The nonce is stored before the tab opens, so it is already saved when the browser takes
        // over.
        TokenStorage.shared.stateNonce = state
        val options = sagaContext.options
        // Region, sign-up, e-mail and logout choices all come from the saga options, not from this
        // step.
        val uri = MyAccountResource(sagaContext.configuration)
            .clientTokenAuthUri(
                state,
                options.region,
                null,
                options.presentSignUp,
                options.userEmail,
                options.forceLogout
            )
        launchCustomTab(activity, uri)
    }
}
