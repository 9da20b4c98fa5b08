/*
 * Fetches token info for an OAuth credential and refreshes tokens, and every result comes back
 * through callbacks from Retrofit's enqueue. getTokenInfo sends the access token as a Bearer
 * header; a 401 triggers one refresh with the credential's refresh token, then one retry with the
 * new credential. tokenRefresh picks the client id from the token type. It saves a returned
 * credential to TokenStorage under that type before calling onSuccess.
 */
package com.gallerio.internal

import com.gallerio.MoneytreeLinkConfiguration
import com.gallerio.auth.model.OAuthCredential
import com.gallerio.internal.model.TokenInfoResponse
import com.gallerio.internal.model.TokenRefreshRequest
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends token info and token refresh requests.
 */
internal class TokenApi(

    val configuration: MoneytreeLinkConfiguration,

    private val tokenProvider: TokenStorage = TokenStorage.shared,

    private val client: MyAccountClient = MyAccountClient(
        environment = configuration.linkEnvironment
    )

) {

    fun getTokenInfo(
        oAuthToken: OAuthCredential,
        onSuccess: (TokenInfoResponse) -> Unit,
        onError: (TokenError) -> Unit
    ) {
        // Passing true allows the one refresh and retry after a first 401.
        fetchTokenInfo(oAuthToken, onSuccess, onError, true)
    }

    /**
     * allowRefresh bounds the recursion: the retry passes false, so one call makes at most two
     * token-info requests and one refresh, and a second 401 becomes TokenError.Unauthorized.
     */
    private fun fetchTokenInfo(
        oAuthToken: OAuthCredential,
        success: (TokenInfoResponse) -> Unit,
        failure: (TokenError) -> Unit,
        allowRefresh: Boolean
    ) {
        val oAuthHeader = "Bearer ${oAuthToken.accessToken}"

        client.resourceApi.getTokenInfo(oAuthHeader).enqueue(object: Callback<TokenInfoResponse> {
            override fun onFailure(call: Call<TokenInfoResponse>, t: Throwable) {
                // Failures without any HTTP response are wrapped with the default message, and the
                // throwable is kept as the cause.
                failure(TokenError.UnexpectedResponse(throwable = t))
            }

            override fun onResponse(
                call: Call<TokenInfoResponse>,
                response: Response<TokenInfoResponse>
            ) {
                val tokenInfo = response.body()
                val code = response.code()

                when {
                    // A 200 with a null body is not a success; it falls to the last branch.
                    code == HttpURLConnection.HTTP_OK && tokenInfo != null -> success(tokenInfo)
                    code == HttpURLConnection.HTTP_UNAUTHORIZED -> if (allowRefresh) {
                        // tokenType is left at its default, Guest, so configuration.clientId is
                        // sent and the new credential is stored as the guest token; refresh errors
                        // go straight to failure without a retry.
                        tokenRefresh(
                            oAuthToken.refreshToken,
                            { credential ->
                                fetchTokenInfo(credential, success, failure, false)
                            },
                            failure
                        )
                    } else {
                        failure(TokenError.Unauthorized)
                    }
                    else -> failure(
                        TokenError.UnexpectedResponse(
                            message = "Moneytree Server returned an invalid response."
                        )
                    )
                }
            }

        })
    }

    fun tokenRefresh(
        refreshToken: String,
        onSuccess: (OAuthCredential) -> Unit,
        onError: (TokenError) -> Unit,
        tokenType: LinkTokenType = LinkTokenType.Guest
    ) {
        val clientId = when (tokenType) {
            LinkTokenType.Guest -> configuration.clientId
            LinkTokenType.Moneytree -> configuration.sdkClientId
        }

        client.publicApi.refreshToken(
            TokenRefreshRequest(
                clientId = clientId,
                refreshToken = refreshToken
            )
        ).enqueue(object: Callback<OAuthCredential> {
            override fun onFailure(call: Call<OAuthCredential>, t: Throwable) {
                onError(TokenError.UnexpectedResponse(throwable = t))
            }

            override fun onResponse(
                call: Call<OAuthCredential>,
                response: Response<OAuthCredential>
            ) {
                when (response.code()) {
                    HttpURLConnection.HTTP_OK -> {
                        val credential = response.body()

                        if (credential != null) {
                            // The credential is saved before onSuccess runs, so code in the
                            // callback, such as the token-info retry, starts only after storage.
                            when(tokenType) {
                                LinkTokenType.Guest -> tokenProvider.setGuestToken(credential)
                                LinkTokenType.Moneytree -> tokenProvider.setMoneytreeToken(credential)
                            }
                            onSuccess(credential)
                        } else {
                            onError(TokenError.UnexpectedResponse())
                        }
                    }
                    // A rejected refresh token yields Unauthorized; a 200 without a body, or any
                    // other code, yields UnexpectedResponse with its default message.
                    HttpURLConnection.HTTP_UNAUTHORIZED -> onError(TokenError.Unauthorized)
                    else -> onError(TokenError.UnexpectedResponse())
                }
            }

        })
    }
}
