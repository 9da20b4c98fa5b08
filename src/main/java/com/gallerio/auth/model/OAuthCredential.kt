package com.gallerio.auth.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * OAuth token pair returned by the token endpoint. Field names follow the server's JSON
 * (lower case with underscores); createdAt and expiresIn are in seconds.
 */
@Serializable
data class OAuthCredential(
    @SerialName("access_token") val accessToken: String = "",
    @SerialName("refresh_token") val refreshToken: String = "",
    @SerialName("created_at") val createdAt: Long = 0,
    @SerialName("expires_in") val expiresIn: Long = 0,
    @SerialName("resource_server") val resourceServer: String = "",
) {
    /**
     * True while the access token has not expired at the time given by now (milliseconds).
     */
    fun isViable(now: () -> Long = { System.currentTimeMillis() }): Boolean =
        accessToken.isNotEmpty() && (createdAt + expiresIn) * 1000 > now()
}
