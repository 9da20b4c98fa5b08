/*
 * Exchanges the authorization code in a redirect URL for an OAuth credential. launch reads the
 * "code" query parameter, builds a token request from the CorePKCE object and sends it
 * asynchronously. It keeps the pending call so that close can cancel it.
 */
package com.gallerio.internal

import android.net.Uri
import com.gallerio.MoneytreeLink
import com.gallerio.auth.model.OAuthCredential
import oauth.OAuthCredentialCallback
import retrofit2.Call

internal class PKCEClient(
    private val client: PublicApi = MyAccountClient(MoneytreeLink.instance.configuration.linkEnvironment).publicApi,
    private val pkce: CorePKCE
) {

    private var pendingCall: Call<OAuthCredential>? = null

    fun close() {
        pendingCall?.cancel()
    }

    fun launch(
        urlString: String,
        onSuccess: (OAuthCredential) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val code = Uri.parse(urlString).getQueryParameter("code")

        if (code == null) {
            onError(IllegalArgumentException("Given callback doesn't include code."))
            return
        }

        val call = client.token(pkce.tokenRequest(code))

        call.enqueue(OAuthCredentialCallback(onSuccess, onError))
        // Only the latest call is kept, so after a second launch, close cancels only that one.
        pendingCall = call
    }
}
