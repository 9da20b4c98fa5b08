/*
 * Builds one AES key per instance and uses it for every decrypt call; each stored value carries
 * its own IV.
 */
package com.gallerio.internal

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Reads values of the legacy token file: AES/CBC/PKCS5Padding with a key derived (SHA-256) from
 * the package name and the device's ANDROID_ID; a value is Base64 of the 16-byte IV followed by
 * the cipher text.
 */
internal class Encryption(packageName: String, androidId: String?) {

    /**
     * SHA-256 yields 32 bytes, so the key is an AES-256 key.
     */
    private val key = SecretKeySpec(
        MessageDigest.getInstance("SHA-256").digest("$packageName${androidId.orEmpty()}".toByteArray(Charsets.UTF_8)),
        "AES"
    )

    /** Null when the value is too short to hold an IV. */
    fun decrypt(value: String): String? {
        // Malformed Base64 makes this throw IllegalArgumentException instead of returning null.
        val data = Base64.decode(value, Base64.NO_WRAP)
        // There must be at least one byte past the IV. For example, 48 decoded bytes give a
        // 16-byte IV and 32 bytes of cipher text.
        if (data.size <= 16) return null
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(data, 0, 16))
        return String(cipher.doFinal(data, 16, data.size - 16), Charsets.UTF_8)
    }
}
