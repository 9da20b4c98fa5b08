/*
 * Request body carrying a device token and its type, which defaults to gcm.
 */
package com.gallerio.internal

internal class DeviceRegisterRequest @JvmOverloads constructor(
        @JvmField val deviceToken: String,
        @JvmField val deviceType: String = "gcm"
)
