/*
 * Helpers for TokenStorage that locate the legacy token preferences file and parse stored
 * credential JSON.
 */
@file:JvmName("TokenStorageKt")

package com.gallerio.internal

import android.content.Context
import com.gallerio.auth.model.OAuthCredential
import java.io.File
import kotlinx.serialization.DeserializationStrategy

internal fun Context.getTokenFile(): File =
    File("/data/data/$packageName/shared_prefs", "MTIsshoTsucho.xml")

/**
 * When the text contains accessToken, every occurrence of the five camelCase names becomes
 * snake_case before decoding, so {"accessToken":"a","expiresIn":60} is read as
 * {"access_token":"a","expires_in":60}. Any other text is decoded unchanged.
 */
internal fun String.toOAuthCredential(serializer: DeserializationStrategy<OAuthCredential>): OAuthCredential {
    if (contains("accessToken")) {
        val converted = replace("accessToken", "access_token")
            .replace("refreshToken", "refresh_token")
            .replace("createdAt", "created_at")
            .replace("expiresIn", "expires_in")
            .replace("resourceServer", "resource_server")
        return json.decodeFromString(serializer, converted)
    }

    return json.decodeFromString(serializer, this)
}
