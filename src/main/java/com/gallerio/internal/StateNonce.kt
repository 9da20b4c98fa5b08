package com.gallerio.internal

import java.util.UUID

internal object StateNonce {
    // Random UUID-based value for the OAuth state parameter
    fun generate(): String =
        UUID.randomUUID().toString().replace("_", "-")
}
