package com.gallerio.internal.model

import kotlinx.serialization.Serializable

/**
 * Body of the token info request: the scopes the token was granted.
 */
@Serializable
data class TokenInfoResponse(
    val scopes: List<String> = emptyList(),
)
