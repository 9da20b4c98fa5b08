package com.gallerio.internal

import android.content.Context
import android.content.SharedPreferences
import at.favre.lib.armadillo.Armadillo
import java.io.IOException
import java.security.GeneralSecurityException

/**
 * Facility for encrypted storage
 *
 * Uses either the cryptographic capabilities of the OS or the
 * Armadillo library as a fallback.
 */
@Suppress("TooManyFunctions")
internal class SecureStore(private val backend: SharedPreferences) : SharedPreferences by backend {

    companion object {
        @JvmStatic
        fun create(context: Context): SecureStore {
            return SecureStore(
                openPreferences(
                    context = context,
                    meta = SecureStoreMeta(context = context),
                    factory = CryptoPreferencesFactory(context = context)
                )
            )
        }

        /**
         * Creates an Encrypted SharedPreferences by either checking its current
         * protocol (legacy, backwards compatibility) or if available use the most
         * up to date protocol (default).
         *
         * Default: Crypto Protocol (security is handled in the OS)
         * Fallback: Armadillo Protocol (homemade security)
         */
        private fun openPreferences(
            context: Context,
            meta: SecureStoreMeta,
            factory: (Context) -> SharedPreferences
        ): SharedPreferences {

            // Records "armadillo" first, so later opens skip the crypto probe entirely.
            fun fallback(): SharedPreferences {
                meta.updateProtocol(value = "armadillo")

                return createEncryptedPreferences(context = context)
            }

            // An unset protocol reads as "crypto", so the first open probes the OS-backed store;
            // once "armadillo" is recorded, only the else branch runs.
            return when (meta.protocol) {
                "crypto" -> try {
                    // Round-trips a test value to confirm the factory's store can really encrypt
                    // and read back before trusting it.
                    with(factory(context)) {
                        val editor = edit()
                        val testKey = "TestKeyStore"
                        val testValue = "Testing"

                        editor.putString(testKey, testValue)
                        editor.commit()

                        if (getString(testKey, "Failed") == testValue) {
                            // The probe key is removed so it never leaks into real data.
                            editor.remove(testKey).commit()
                            // After a successful probe, the Armadillo store is cleared, so values
                            // kept there are not carried over.
                            meta.updateProtocol(value = "crypto")
                            createEncryptedPreferences(
                                context = context
                            ).edit().clear().commit()

                            return this
                        }
                    }
                    // A read-back mismatch is treated like an exception and falls back.
                    fallback()
                } catch (e: GeneralSecurityException) {
                    // Keystore or file errors also fall back instead of propagating to the caller.
                    return fallback()
                } catch (e: IOException) {
                    return fallback()
                }
                else -> {
                    createEncryptedPreferences(
                        context = context
                    )
                }
            }
        }

        private fun createEncryptedPreferences(context: Context): SharedPreferences {
            return Armadillo.create(context, PreferencesKt.CRYPTO_PREF_NAME).encryptionFingerprint(context).build()
        }
    }
}
