/*
 * Serializable device registration body with snake_case field names; the device type defaults to
 * gcm.
 */
package com.gallerio.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DeviceRegisterRequest(
    @SerialName("device_token") val deviceToken: String,
    @SerialName("device_type") val deviceType: String = "gcm"
)
