/*
 * Serializable unregister body that carries only the device token, encoded as device_token.
 */
package com.gallerio.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DeviceUnregisterRequest(
    @SerialName("device_token") val deviceToken: String
)
