/*
 * Records, in plain private preferences, which encryption protocol the secure store uses; protocol
 * reads "crypto" until updateProtocol stores another value, and commit writes synchronously.
 */
package com.gallerio.internal

import android.content.Context

internal class SecureStoreMeta(context: Context) {

    private val preferences = context.getSharedPreferences(
        "MTLinkSDK_Crypto_meta",
        Context.MODE_PRIVATE
    )

    val protocol: String
        get() = preferences.getString("crypto_protocol", null) ?: "crypto"

    fun updateProtocol(value: String) {
        preferences.edit().putString("crypto_protocol", value).commit()
    }
}
