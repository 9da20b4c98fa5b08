/*
 * Builds the separator-joined strings sent for sign-in and transfer, and reads back the login
 * token. Both builders stamp the current time in milliseconds and end with Utils.sha256Hex over a
 * code or key, APP_KEY and that same time. The time is read once, so the time field and the hashed
 * value always agree. processLoginToken accepts a token that is either already joined by the
 * separator or encrypted by EncryptedMethods with the install's app key and IV.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.LoginData
import java.util.Date

/**
 * Base of the sign-in APIs (AuthAPI, FaAuthAPI, CedynaTransferAPI): the sign-in result callback.
 */
open class BaseAuthAPI : AppAPI() {

    interface ResultCallback : AppCallback {
        /** The sign-in succeeded; loginData carries the values taken from the login token. */
        fun onLoginSuccess(loginData: LoginData)

        /** The sign-in was refused or could not be checked. */
        fun onLoginError(errorMessage: ErrorMessage?)
    }

    /**
     * The sign-in payload, fields joined by the separator in the order of the config request
     * (ConfigAPI): member id | password | device id | device token | app key | app code | time |
     * hash of (app code + app key + time). Id and password go only with an id/password sign-in
     * (rememberLogin); a code sign-in leaves them empty.
     */
    fun buildLoginPayload(data: LoginData): String {
        val credentials = data.isRememberLogin()
        // A missing app code falls back to "001", and that same value goes into the hash.
        val appCode = data.appCode ?: "001"
        // Read once, so the time field and the hashed time cannot differ.
        val time = Date().time
        // loginId falls back to userId when empty. For example, with rememberLogin false the first
        // two fields are empty, so the payload starts with two separators.
        return listOf(
            if (credentials) data.loginId.ifEmpty { data.userId } else "",
            if (credentials) data.password else "",
            data.deviceId ?: "",
            data.deviceToken ?: "",
            APP_KEY,
            appCode,
            time.toString(),
            Utils.sha256Hex(appCode + APP_KEY + time)
        ).joinToString(separator)
    }

    /**
     * The transfer payload (CedynaTransferAPI), sent as the service key: transfer key | device id |
     * app key | time | hash of (transfer key + app key + time).
     */
    fun buildTransferPayload(transferKey: String): String {
        // Read once so the time field and the value hashed with the transfer key match. A missing
        // device id is sent as an empty field.
        val time = Date().time
        return listOf(
            transferKey,
            VpassPreference.getInstance().deviceId ?: "",
            APP_KEY,
            time.toString(),
            Utils.sha256Hex(transferKey + APP_KEY + time)
        ).joinToString(separator)
    }

    /** The login token of the answer: plain ("a|b|...") or encrypted with the app key. */
    fun processLoginToken(token: String?): String {
        // A null or empty token is treated as an error and thrown, not returned as an empty
        // string.
        if (token.isNullOrEmpty()) throw IllegalStateException("login token missing")
        // Any token containing the separator is taken as plain text; only one without it is
        // decrypted. That decrypt throws, rather than returning "", if the key or IV differ.
        if (token.contains(separator)) return token
        return EncryptedMethods.decrypt(token, EncryptedMethods.getKey(), EncryptedMethods.getIv())
    }

    companion object {
        /** The app key the config request sends too (ConfigAPI). */
        const val APP_KEY = "OTdhYzM0LRarDPGvGmZhAQMiITF7ZwM7LWIlNNS2LIiqNIWvIJVrICs9PQMgTTMgZUAaMIk7UkU6MfL1MREiMhJkTLNsSTTfFBUeKpK7IJJ2HHo1XEYlMIQ5AAozWOSt"

        /** os_type of the sign-in requests: Android. */
        const val OS_TYPE_ANDROID = 2
    }
}
