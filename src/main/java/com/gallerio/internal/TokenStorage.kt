/*
 * Keeps the SDK's auth state in one SharedPreferences store. Guest and user OAuth credentials are
 * kept as URL-safe Base64 of their JSON, and the push token, state nonce, PKCE request and saga
 * history are kept as plain or JSON strings. The companion's init must run first: it builds the
 * store, assigns the lateinit shared instance that other classes call, and then copies credentials
 * out of a legacy encrypted preferences file. Credentials are written by writeCredential and read
 * by readCredential, which passes the decoded JSON to toOAuthCredential so that older camelCase
 * records still parse.
 */
package com.gallerio.internal

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import android.util.Base64
import androidx.core.content.edit
import com.gallerio.auth.model.OAuthCredential
import com.gallerio.internal.model.SagaMetaData
import kotlin.text.Charsets
import kotlinx.serialization.json.Json

internal class TokenStorage private constructor(private val preferences: SharedPreferences) : TokenProvider {

    private val credentialSerializer = OAuthCredential.serializer()
    private val sagaSerializer = SagaMetaData.serializer()

    var fcmToken: String?
        get() {
            return preferences.getString(KEY_FCM_TOKEN, null)
        }
        set(value) {
            // commit = true writes to disk before returning, and a null value removes the key, so
            // setting null clears the stored push token.
            preferences.edit(commit = true) { putString(KEY_FCM_TOKEN, value) }
        }

    override fun hasClientAccessToken(): Boolean {
        return clientToken != null
    }

    override fun getClientToken(): OAuthCredential? = readCredential(KEY_GUEST_TOKEN)

    override fun removeGuestToken() {
        // Uses the default asynchronous apply: the removal is visible to reads at once but reaches
        // disk later.
        preferences.edit { remove(KEY_GUEST_TOKEN) }
    }

    val moneytreeToken: OAuthCredential?
        get() = readCredential(KEY_USER_TOKEN)

    fun setMoneytreeToken(token: OAuthCredential) {
        writeCredential(KEY_USER_TOKEN, token)
    }

    fun hasMoneytreeToken(): Boolean {
        return moneytreeToken != null
    }

    var stateNonce: String?
        get() {
            return preferences.getString(STATE_NONCE, null)
        }
        set(value) {
            preferences.edit(commit = true) { putString(STATE_NONCE, value) }
        }

    /**
     * Stored as JSON through the package-level json instance; null clears the key, and a missing
     * key reads back as null.
     */
    var pkce: CorePKCE?
        get() {
            return preferences.getString(PKCE_REQ, null)
                ?.let { json.decodeFromString(CorePKCE.serializer(), it) }
        }
        set(value) {
            val pkceStr = value?.let { json.encodeToString(CorePKCE.serializer(), it) }
            preferences.edit(commit = true) { putString(PKCE_REQ, pkceStr) }
        }

    /**
     * Reverses writeCredential, turning Base64 (no wrap, URL-safe) into UTF-8 JSON and then
     * parsing it. A missing key gives null, while text that is not valid Base64 or JSON throws
     * instead of returning null.
     */
    private fun readCredential(key: String): OAuthCredential? {
        return preferences.getString(key, null)
            ?.let { Base64.decode(it, Base64.NO_WRAP or Base64.URL_SAFE).toString(Charsets.UTF_8) }
            ?.let { it.toOAuthCredential(credentialSerializer) }
    }

    /**
     * Leaves the key alone when this store already holds a readable credential, so a newer token
     * is not overwritten. Otherwise the legacy value is decrypted, Base64-decoded, parsed and
     * written here. A null at any step silently ends the chain, and exceptions propagate to
     * migrateTokensIfNeeded.
     */
    private fun migrateToken(key: String, pref: SharedPreferences, encryption: Encryption) {
        if (readCredential(key) != null) {
            return
        }

        pref.getString(key, null)
            ?.let(encryption::decrypt)
            ?.let { Base64.decode(it, Base64.NO_WRAP or Base64.URL_SAFE).toString(Charsets.UTF_8) }
            ?.let { it.toOAuthCredential(credentialSerializer) }
            ?.let { writeCredential(key, it) }
    }

    /** Moves tokens from the legacy encrypted preferences file into this store. */
    private fun migrateTokensIfNeeded(context: Context) {
        val legacy = context.getTokenFile()
        if (legacy.exists()) {
            val encryption = Encryption(
                context.packageName,
                Settings.Secure
                    .getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            )
            val legacyPref = context.getSharedPreferences(PreferencesKt.DEPRECATED_PREF_NAME, Context.MODE_PRIVATE)
            // Both migrations and the deletion share one try block. If the guest token throws, the
            // user token is not attempted and the legacy file is kept, so the whole migration runs
            // again on the next init.
            try {
                migrateToken(KEY_GUEST_TOKEN, legacyPref, encryption)
                migrateToken(KEY_USER_TOKEN, legacyPref, encryption)

                // deleteSharedPreferences exists only from API 24 (N); older versions delete the
                // XML file directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    context.deleteSharedPreferences(PreferencesKt.DEPRECATED_PREF_NAME)
                } else {
                    context.getTokenFile().delete()
                }
            } catch (e: Exception) {
                // Migration failures are ignored
            }
        }
    }

    private fun writeCredential(key: String, value: OAuthCredential) {
        val data = Base64.encodeToString(
            Json.encodeToString(credentialSerializer, value).toByteArray(),
            Base64.NO_WRAP or Base64.URL_SAFE
        )
        preferences.edit { putString(key, data) }
    }

    override fun clearTokens() {
        // Removes both credentials in one synchronous commit, leaving the push token, nonce, PKCE
        // and saga data in place.
        preferences.edit(commit = true) {
            remove(KEY_GUEST_TOKEN)
            remove(KEY_USER_TOKEN)
        }
    }

    fun setGuestToken(token: OAuthCredential) {
        writeCredential(KEY_GUEST_TOKEN, token)
    }

    fun pushSagaMetaData(saga: LinkSaga) {
        // Shifts the history by one: with currentSaga A stored, pushing B saves lastSaga = A and
        // currentSaga = B. The read inside this block sees the committed value, not this pending
        // edit.
        preferences.edit(commit = true) {
            val sagaMetaData = readSagaMetaData()

            putString(
                SAGA,
                json.encodeToString(
                    sagaSerializer,
                    sagaMetaData.copy(
                        lastSaga = sagaMetaData.currentSaga,
                        currentSaga = saga
                    )
                )
            )
        }
    }

    private fun readSagaMetaData(): SagaMetaData {
        // This local json shadows the package-level serializer instance, which is why the decode
        // below names it by full path; an absent key yields a default SagaMetaData.
        val json = preferences.getString(SAGA, null)
        return if (json != null) {
            com.gallerio.internal.json.decodeFromString(sagaSerializer, json)
        } else {
            SagaMetaData()
        }
    }

    fun getSagaMetaData(): SagaMetaData {
        return readSagaMetaData()
    }

    companion object {
        private const val KEY_GUEST_TOKEN = "GuestTokenKey"
        private const val KEY_USER_TOKEN = "MoneytreeTokenKey"
        private const val KEY_FCM_TOKEN = "FCM_TOKEN"
        private const val PKCE_REQ = "PKCE_REQ"
        private const val STATE_NONCE = "STATE_NONCE"
        private const val SAGA = "SAGA"

        /**
         * Reading this before init throws UninitializedPropertyAccessException, and each init call
         * replaces it.
         */
        lateinit var shared: TokenStorage

        /** Creates the shared instance and migrates legacy tokens into it. */
        @JvmStatic
        fun init(context: Context) {
            val secureStore = SecureStore.create(context)

            shared = TokenStorage(secureStore)

            shared.migrateTokensIfNeeded(context)
        }
    }
}
