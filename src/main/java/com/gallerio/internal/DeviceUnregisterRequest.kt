/*
 * Request body naming the device token to remove from registration.
 */
package com.gallerio.internal

internal class DeviceUnregisterRequest (@JvmField val deviceToken: String)
