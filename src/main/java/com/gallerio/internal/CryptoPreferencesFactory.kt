/*
 * Builds encrypted shared preferences keyed by a keystore master key, encrypting preference names
 * with AES256-SIV and values with AES256-GCM; the file name comes from PreferencesKt.
 */
package com.gallerio.internal

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

internal class CryptoPreferencesFactory(val context: Context) : (Context) -> SharedPreferences {
    // The captured context is used; the receiver is only required to be non-null.
    override fun invoke(receiver: Context): SharedPreferences {
        // StrongBox is only requested, so the keystore falls back on devices without it; the fixed
        // alias makes every call open the same key.
        val mainKeyAlias = MasterKey.Builder(
            context,
            "_jp_moneytree_link_sdk_crypto_storage_master_key_"
        )
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .setRequestStrongBoxBacked(true)
            .build()


        return EncryptedSharedPreferences.create(
            context,
            PreferencesKt.CRYPTO_PREF_NAME,
            mainKeyAlias,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
}
