/*
 * Every key this helper uses flows through keptBytes, which returns a stored Base64 entry or
 * creates, saves and returns random bytes on first use. As a result, every later call in the same
 * install sees the same key. The string from getKey is hashed by aesKey into the AES key, so any
 * text can serve as a key. Stored values use an IV derived from the caller's IV name, while
 * payloads use the kept 16-byte IV. Each decrypt must use the same Base64 mode as the encrypt it
 * reverses.
 */
package com.tortazo.vpass.shared_library.common.util

import android.content.Context
import android.util.Base64
import android.webkit.CookieManager
import android.webkit.WebView
import com.tortazo.vpass.VpassApplication
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The app's own key and cipher helper. The keys are made once per install from SecureRandom and
 * kept in the app's private preferences: the app key (getKey), its IV (getIv), the install id
 * (getDeviceKey) and the Realm encryption key (getEncryptionKey).
 *
 * Values are AES/CBC/PKCS5 under SHA-256 of the app key and sent or stored as Base64 text:
 * encrypt(value, ivName) / decrypt(value, ivName) protect stored values with an IV named by the
 * caller (e.g. "cedyna_id_iv_key"); encrypt(value, flag) and encrypt(value, key, iv, flag) make
 * request payloads (flag true: one line, false: wrapped Base64).
 *
 * Members whose value the app kept hidden (issued tokens, the auth URL, the id-passwordless
 * script, the delete/request keys) are not decoded here and answer "".
 */
object EncryptedMethods {

    /**
     * A value encrypted under one of these names decrypts only under the same name.
     */
    const val IV_KEY_CEDYNA_ID = "cedyna_id_iv_key"
    const val IV_KEY_TEMP_CEDYNA_ID = "temp_cedyna_id_iv_key"

    /**
     * The file and entry names under which the keys live. Renaming any of them makes keptBytes
     * create fresh keys, and values encrypted earlier then no longer decrypt.
     */
    private const val PREFS = "encrypted_methods"
    private const val PREF_APP_KEY = "appKey"
    private const val PREF_APP_IV = "appIv"
    private const val PREF_DEVICE_KEY = "deviceKey"
    private const val PREF_REALM_KEY = "realmKey"
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    private fun context(): Context = VpassApplication.getAppContext()

    /** Random bytes made once and kept under [name]. */
    @Synchronized
    private fun keptBytes(context: Context, name: String, size: Int): ByteArray {
        // @Synchronized makes the read-or-create step atomic on this object, so two first calls
        // cannot store two different keys.
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val stored = prefs.getString(name, null)
        if (stored != null) {
            // An existing entry is returned as is. size matters only on creation, so changing it
            // has no effect where a key is already stored.
            return Base64.decode(stored, Base64.NO_WRAP)
        }
        val bytes = ByteArray(size)
        SecureRandom().nextBytes(bytes)
        // apply writes in the background, but the bytes are returned directly, so the caller does
        // not wait for the write.
        prefs.edit().putString(name, Base64.encodeToString(bytes, Base64.NO_WRAP)).apply()
        return bytes
    }

    /** The app key, as Base64 text. */
    @JvmStatic
    fun getKey(): String = Base64.encodeToString(keptBytes(context(), PREF_APP_KEY, 32), Base64.NO_WRAP)

    /**
     * 16 bytes, the AES block size that CBC requires for its IV.
     */
    @JvmStatic
    fun getIv(): ByteArray = keptBytes(context(), PREF_APP_IV, 16)

    /** The install id: made once, kept, the same on every call. */
    @JvmStatic
    @Synchronized
    fun getDeviceKey(): String {
        val prefs = context().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // Follows the same read-or-create pattern as keptBytes, but with a random UUID string
        // instead of raw bytes, and under the same object lock.
        return prefs.getString(PREF_DEVICE_KEY, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(PREF_DEVICE_KEY, it).apply()
        }
    }

    /** The 64-byte key of the encrypted Realm. */
    @JvmStatic
    fun getEncryptionKey(context: Context): ByteArray = keptBytes(context.applicationContext ?: context, PREF_REALM_KEY, 64)

    /**
     * SHA-256 always yields 32 bytes, so any key string becomes a 256-bit AES key. For example,
     * the 32 random bytes from getKey arrive as 44 Base64 characters.
     */
    private fun aesKey(key: String): SecretKeySpec =
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.toByteArray(StandardCharsets.UTF_8)), "AES")

    /**
     * Keeps the first 16 of the 32 digest bytes, so the IV depends only on ivName and is the same
     * on every call for that name.
     */
    private fun namedIv(ivName: String): IvParameterSpec =
        IvParameterSpec(MessageDigest.getInstance("SHA-256").digest(ivName.toByteArray(StandardCharsets.UTF_8)).copyOf(16))

    /** Encrypts a stored value with the IV named by [ivName]. */
    @JvmStatic
    fun encrypt(value: String?, ivName: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, aesKey(getKey()), namedIv(ivName))
        // A null value is encrypted as empty text, which later decrypts to "".
        return Base64.encodeToString(cipher.doFinal((value ?: "").toByteArray(StandardCharsets.UTF_8)), Base64.NO_WRAP)
    }

    /** Reverses encrypt(value, ivName); text that does not decrypt reads as "". */
    @JvmStatic
    fun decrypt(value: String?, ivName: String): String {
        // Null or empty input returns at once, without reading or creating any key.
        if (value.isNullOrEmpty()) {
            return ""
        }
        // Bad Base64, a wrong key or IV name, and broken padding all end in the catch, so an empty
        // result cannot be told apart from a failure.
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, aesKey(getKey()), namedIv(ivName))
            String(cipher.doFinal(Base64.decode(value, Base64.NO_WRAP)), StandardCharsets.UTF_8)
        } catch (e: Exception) {
            ""
        }
    }

    /** Encrypts a request payload with the app key and IV. */
    @JvmStatic
    fun encrypt(value: String?, singleLine: Boolean): String = encrypt(value, getKey(), getIv(), singleLine)

    @JvmStatic
    fun encrypt(value: String?, key: String, iv: ByteArray, singleLine: Boolean): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, aesKey(key), IvParameterSpec(iv))
        val bytes = cipher.doFinal((value ?: "").toByteArray(StandardCharsets.UTF_8))
        // DEFAULT breaks the output into lines of 76 characters, while NO_WRAP keeps it on one
        // line.
        return Base64.encodeToString(bytes, if (singleLine) Base64.NO_WRAP else Base64.DEFAULT)
    }

    /** Reverses encrypt(value, key, iv, flag); used by BaseAuthAPI for the login token. */
    @JvmStatic
    fun decrypt(value: String, key: String, iv: ByteArray): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, aesKey(key), IvParameterSpec(iv))
        // Decodes with DEFAULT, which also reads single-line text, so output of either encrypt
        // mode decodes. Unlike decrypt(value, ivName), this one throws on any failure.
        return String(cipher.doFinal(Base64.decode(value, Base64.DEFAULT)), StandardCharsets.UTF_8)
    }

    /** The sign-in credential: the fields joined by "|", as the payloads the server reads. */
    @JvmStatic
    fun buildCredential(id: String?, password: String?): String = (id ?: "") + "|" + (password ?: "")

    /** Removes what a web page left: cache, history, form data and cookies. */
    @JvmStatic
    fun clearWebViewData(webView: WebView?) {
        // The WebView calls are skipped when webView is null.
        webView?.clearCache(true)
        webView?.clearHistory()
        webView?.clearFormData()
        // CookieManager is shared by the whole app, so every page's cookies are removed, not only
        // this view's.
        CookieManager.getInstance().removeAllCookies(null)
        // flush writes the removal to storage right away instead of waiting for the next automatic
        // sync.
        CookieManager.getInstance().flush()
    }

    // Hidden values: no decoding (see the class comment).
    @JvmStatic
    fun getToken(): String = ""

    @JvmStatic
    fun getAppKey(): String = ""

    @JvmStatic
    fun getSessionKeyValue(): String = ""

    @JvmStatic
    fun sessionKey(): String = ""

    @JvmStatic
    fun getAuthUrl(): String = ""

    @JvmStatic
    fun getIdPwlessScript(): String = ""

    @JvmStatic
    fun getDeleteKey(): String = ""

    @JvmStatic
    fun getRequestEmailKey(faId: String?, suffix: String?): String = ""
}
