/*
 * Exchanges an OAuth authorization code for credentials using PKCE. The launching Intent carries
 * the redirect URL under PKCE_URL_EXTRA. onCreate takes the code from that URL, gets the handler
 * and PKCE object from StateManager, builds the token request and enqueues it against the
 * MyAccount authority. TokenCallback passes the outcome to the handler and finishes the activity,
 * and onDestroy cancels a call that has not completed. StateManager must be filled before launch,
 * or onCreate throws.
 */
package com.gallerio.internal

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gallerio.MoneytreeLink
import com.gallerio.auth.model.OAuthCredential
import com.gallerio.auth.OAuthHandler
import com.gallerio.auth.OAuthResponseType
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal const val PKCE_URL_EXTRA = "PKCE_URL_EXTRA"

internal class PKCEActivity : AppCompatActivity() {

    private lateinit var client: Api
    /**
     * Kept so onDestroy can cancel a request that has not completed.
     */
    private var tokenCall: Call<OAuthCredential>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val callback = intent.getStringExtra(PKCE_URL_EXTRA)
            ?: throw IllegalStateException("PKCE code exchange was given an invalid oauth result.")

        // Reads the code only from the URL's query part; if the code is missing, onCreate throws
        // before any request is made.
        val code = Uri.parse(callback).getQueryParameter(OAuthResponseType.Code.value)
            ?: throw IllegalStateException("Given url doesn't include code.")

        val handler = StateManager.authHandler
            ?: throw IllegalStateException("PKCE handler was not set.")

        // Without a stored PKCE object, no request can be built and onCreate throws.
        val tokenRequestPayload = StateManager.pkceObject?.tokenRequest(code)
            ?: throw IllegalStateException("Can't create a request for token.")

        // The configuration's production flag picks the production or staging host for the token
        // endpoint.
        val authority = Services.MyAccount.authority(
            MoneytreeLink.instance.configuration.isProduction,
        )
        client = CoreHttpClient(authority).api
        tokenCall = client.token(tokenRequestPayload)
        tokenCall?.enqueue(TokenCallback(this, handler))
    }

    override fun onDestroy() {
        super.onDestroy()
        tokenCall?.cancel()
    }

    /**
     * Finishes the activity with RESULT_OK whether the exchange succeeded or failed; the caller
     * learns the outcome only through the OAuthHandler.
     */
    class TokenCallback(
        private val activity: Activity,
        private val callback: OAuthHandler,
    ) : Callback<OAuthCredential> {
        private fun closeActivity() {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()

            @Suppress("DEPRECATION")
            activity.overridePendingTransition(0, 0)
        }

        override fun onFailure(call: Call<OAuthCredential>, t: Throwable) {
            callback.onError(t)
            closeActivity()
        }

        override fun onResponse(call: Call<OAuthCredential>, response: Response<OAuthCredential>) {
            val body = response.body()
            // Success needs both HTTP 200 and a parsed body; any other status, even another 2xx,
            // is reported as an error.
            if (response.code() == HttpURLConnection.HTTP_OK && body != null) {
                callback.onSuccess(body)
            } else {
                callback.onError(IllegalStateException("Got unexpected result"))
            }
            closeActivity()
        }
    }
}
