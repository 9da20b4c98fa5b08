/*
 * Response body holding the guest uid returned for a device registration.
 */
package com.gallerio.internal

internal class DeviceRegisterResponse(@JvmField val guestUid : String)
