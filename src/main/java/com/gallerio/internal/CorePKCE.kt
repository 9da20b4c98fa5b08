/*
 * Builds and carries one PKCE pair. create draws a random verifier, hashes it into the challenge
 * and binds both to the config's client id and redirect uri. The challenge goes out with the
 * authorize request, and tokenRequest later pairs the returned code with the verifier. The class
 * is both serializable and Parcelable by hand, so writeToParcel and CREATOR must keep the same
 * field order.
 */
package com.gallerio.internal

import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import com.gallerio.internal.model.TokenExchangeRequest
import java.security.MessageDigest
import java.security.SecureRandom
import kotlinx.serialization.Serializable

/**
 * PKCE pair (S256) bound to the client id and redirect uri of one authorization request.
 */
@Serializable
internal class CorePKCE(
    val clientId: String,
    val redirectUri: String,
    val codeVerifier: String,
    val challenge: String,
) : PKCE, Parcelable {

    override fun getCodeChallenge(): String = challenge

    /**
     * The request's grant type defaults to authorization_code.
     */
    override fun tokenRequest(code: String): TokenExchangeRequest =
        TokenExchangeRequest(clientId = clientId, code = code, codeVerifier = codeVerifier, redirectUri = redirectUri)

    override fun describeContents(): Int = 0

    /**
     * Write order: client id, redirect uri, verifier, challenge.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(clientId)
        dest.writeString(redirectUri)
        dest.writeString(codeVerifier)
        dest.writeString(challenge)
    }

    companion object {
        /**
         * Uses the URL-safe alphabet with no line breaks and no trailing '=', so both values can
         * go straight into URL parameters.
         */
        private const val FLAGS = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING

        /**
         * A new random verifier (32 bytes) and its SHA-256 challenge, both base64url without padding.
         */
        fun create(config: PKCEConfig): CorePKCE {
            // A new SecureRandom on every call. 32 bytes are 256 bits, and 256 / 6 rounds up to 43
            // base64 characters without padding, so the verifier is 43 characters long.
            val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
            val verifier = Base64.encodeToString(bytes, FLAGS)
            // Hashes the verifier's ASCII text, not the raw random bytes. The 32-byte digest also
            // encodes to 43 characters.
            val digest = MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII))
            return CorePKCE(config.clientId, config.redirectUri, verifier, Base64.encodeToString(digest, FLAGS))
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CorePKCE> = object : Parcelable.Creator<CorePKCE> {
            // Reads the fields in the order writeToParcel writes them. A missing string makes the
            // !! assertion throw NullPointerException.
            override fun createFromParcel(source: Parcel): CorePKCE = CorePKCE(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
            )

            override fun newArray(size: Int): Array<CorePKCE?> = arrayOfNulls(size)
        }
    }
}
