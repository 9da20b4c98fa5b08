/*
 * Carries a magic-link request for kotlinx serialization; clientId and magicLinkTo use snake_case
 * serialized names.
 */
package com.gallerio.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class MagicLinkRequest(
    @SerialName("client_id")
    val clientId: String,
    val email: String,
    @SerialName("magic_link_to")
    val magicLinkTo: String,
    val state: String,
    val configs: String,
)
