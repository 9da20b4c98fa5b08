/*
 * Holds an authorization's token pair, timing values and resource server; value returns the access
 * token.
 */
package com.gallerio

/** Result of successful authorization. */
data class ClientAccessToken(
    val accessToken: String,
    val refreshToken: String,
    val createdAt: Long,
    val expiresIn: Long,
    val resourceServer: String,
) {
    val value: String get() = accessToken
}
