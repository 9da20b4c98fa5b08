/*
 * Shared JSON instance that skips unknown keys and writes null properties explicitly.
 */
package com.gallerio.internal

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

@OptIn(ExperimentalSerializationApi::class)
internal val json = Json {
    ignoreUnknownKeys = true
    explicitNulls = true
}
