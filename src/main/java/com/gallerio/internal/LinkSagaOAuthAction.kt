/*
 * Base step for OAuth sagas. complete reads the callback, requires a code and the state this step
 * sent, then trades the code together with its PKCE verifier. On success the credential goes to
 * handleToken before the saga moves on; any failure ends the saga with an error.
 */
package com.gallerio.internal

import android.app.Activity
import com.gallerio.LinkError
import com.gallerio.MoneytreeLinkException.Companion.toException
import com.gallerio.auth.model.OAuthCredential

/**
 * A saga step that opens an OAuth authorize page and, when the callback with the code comes back,
 * checks the state and exchanges the code with its PKCE verifier. Subclasses open the page and
 * keep the credential.
 */
internal abstract class LinkSagaOAuthAction(
    private val oauthState: String,
    private val oauthPkce: CorePKCE,
) : LinkSagaAction() {

    abstract fun handleToken(token: OAuthCredential)

    override fun complete(activity: Activity, sagaContext: LinkSagaContext) {
        val callback = parseCallback(sagaContext.callbackUri)
        val code = callback.params.getValue("code")
        // A missing code, or a state other than the one this step sent, ends the saga as
        // UNAUTHORIZED before any network call.
        if (code == null || callback.params.getValue("state") != oauthState) {
            sagaContext.finishWithError(activity, LinkError.UNAUTHORIZED.toException())
            return
        }
        PKCEClient(pkce = oauthPkce).launch(
            callback.uri.toString().replace("#", "?"),
            onSuccess = { credential ->
                handleToken(credential)
                sagaContext.finishAction(activity)
            },
            onError = { e ->
                sagaContext.finishWithError(activity, LinkError.FAILED_TO_GET_VALID_RESPONSE.toException(e))
            }
        )
    }
}
