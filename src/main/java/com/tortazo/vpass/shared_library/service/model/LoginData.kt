/*
 * Holds the state of one sign-in: credentials placed by the login-mode constructor, session and
 * device tokens, server response fields, saved-login flags and common-id sign-in results. The
 * four-argument constructor decides whether the id lands in loginId or userId. parseTokens then
 * fills the response fields from a positional server array, converts the expiry to milliseconds
 * and pushes gid and the card code into the shared AppLibrary headers. Fields with private setters
 * change only through the constructor, parseTokens or the Boolean and String setters below, which
 * store 1/0 flags and a parsed TransitType that the is* checks read back.
 */
package com.tortazo.vpass.shared_library.service.model

import android.text.TextUtils
import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.common.Utils

class LoginData {

    // ── Session / token fields ──────────────────────────────────────────
    var accessToken: String? = null
    var sessionKey: String? = null
    var deviceId: String? = null
    /**
     * Assigned only by parseTokens, from index 1 of the token array.
     */
    var gid: String? = null
        private set
    var loginId: String = ""
    var userId: String = ""
    var password: String = ""
    var pinCode: String? = null
    var appCode: String? = null
    var profileName: String? = null
    var mailAddress: String? = null
    var cardCode: String? = null
    var additionalInfo: String? = null

    // ── Login mode flags ─────────────────────────────────────────────────
    var loginMode: Int = 0
    /**
     * 1 means logged in and 0 means not; the constructor sets 0, setLoginStatus changes it and
     * isLoginStatus reads it.
     */
    var loginStatus: Int = 0
        private set
    var loginState: Int? = null
    var failCount: Int? = null
    var retryCount: Int? = null
    var verifyStatus: Int? = null
    var rememberId: Boolean = false
    var passwordSaved: Boolean = false

    // ── Remember login ───────────────────────────────────────────────────
    var rememberLogin: Int = 1
        private set
    /**
     * Held in milliseconds, because setExpiresAt and parseTokens both multiply the seconds value
     * by 1000, so "3600" becomes 3600000; 0 means no usable expiry was given.
     */
    var expiresAt: Long = 0L
        private set

    var clientVersion: String? = null

    var secondaryToken: String? = null

    // Device token issued at the last sign-in; a code sign-in sends it instead of id + password
    var deviceToken: String? = null

    // ── Transaction / response fields ───────────────────────────────────
    var resultCode: String = ""
    var resultMessage: String = ""
    var statusText: String? = null
    var requestId: String? = null
    var challengeToken: String? = null
    var signature: String? = null
    /**
     * Assigned only by parseTokens, from index 9.
     */
    var responseCode: String? = null
        private set

    // ── Member / saved-login fields (LoginInfoRO, VpassPreference.saveLoginData) ──
    var vpassId: String = ""
    var faId: String = ""
    var loginToken: String? = null
    var outerId: String? = null
    var companyCode: String? = null
    var cardCompanyCode: String? = null
    var loginIdType: Int = 0
    var savedIdToken: String? = null
    var isAutoLoginEnabled: Boolean = false
    var hasSavedVpassId: Boolean = false
    var hasSavedFaId: Boolean = false

    // ── Common-id sign-in result (FaAuthResponse.Data) ─────────────────
    var commonId: String? = null
    var vpassFlg: Int? = null
    var directFlg: Int? = null
    var fpayStatus: String? = null
    var bankAccountStatus: String? = null
    var debitFlg: String? = null
    var creditFlg: String? = null
    var prepaidFlg: String? = null
    var fpayApplicationStatus: String? = null
    var debitApplicationStatus: String? = null
    var creditApplicationStatus: String? = null
    var multiStatus: Int? = null
    var faErrorFlg: Int? = null

    // ── Transit type ─────────────────────────────────────────────────────
    private var transitType: TransitType = TransitType.None

    enum class TransitType {
        None, LoginFirst, LoginUpdate, LoginDelete;

        companion object {
            /**
             * Checks are substring matches tried in order, so "xLoginDeletex" gives LoginDelete
             * and "LoginFirstLoginUpdate" gives LoginFirst; null or no match gives None.
             */
            fun fromString(value: String?): TransitType = when {
                value?.contains("LoginFirst") == true -> LoginFirst
                value?.contains("LoginUpdate") == true -> LoginUpdate
                value?.contains("LoginDelete") == true -> LoginDelete
                else -> None
            }
        }
    }

    // ── Convenience checks ───────────────────────────────────────────────
    fun isLoginUpdate(): Boolean = transitType == TransitType.LoginUpdate
    fun isLoginDelete(): Boolean = transitType == TransitType.LoginDelete
    fun isLoginFirst(): Boolean = transitType == TransitType.LoginFirst

    fun isLoginStatus(): Boolean = loginStatus == 1
    /**
     * True unless setRememberLogin(false) was called, since the field starts at 1 and both
     * constructor branches set it to 1 again.
     */
    fun isRememberLogin(): Boolean = rememberLogin == 1

    // ── Setters with bool conversion ─────────────────────────────────────
    fun setTransitType(value: String?) {
        transitType = TransitType.fromString(value)
    }

    fun setRememberLogin(remember: Boolean) {
        rememberLogin = if (remember) 1 else 0
    }

    fun setLoginStatus(loggedIn: Boolean) {
        loginStatus = if (loggedIn) 1 else 0
    }

    // Takes the expiry in seconds; non-numeric input resets it to 0
    fun setExpiresAt(timestamp: String) {
        // The isNotEmpty check is needed because TextUtils.isDigitsOnly returns true for an empty
        // string; a sign fails isDigitsOnly, so "-5" gives 0, while a digit string too long for a
        // Long makes toLong throw NumberFormatException.
        expiresAt = if (timestamp.isNotEmpty() && TextUtils.isDigitsOnly(timestamp)) {
            timestamp.toLong() * 1000L
        } else {
            0L
        }
    }

    // ── Default constructor ──────────────────────────────────────────────
    constructor()

    // ── Primary constructor ──────────────────────────────────────────────
    // Handles two login modes:
    //   thirdParty=true  → stores loginId, flag goes to rememberId    (loginMode=1)
    //   thirdParty=false → stores userId,  flag goes to passwordSaved (loginMode=2)
    constructor(
        loginId: String,
        password: String,
        rememberLoginFlag: Boolean,
        thirdParty: Boolean
    ) {
        // Each branch clears the other mode's fields, so an object holds either loginId with
        // rememberId or userId with passwordSaved, never both.
        if (thirdParty) {
            this.loginId = loginId
            this.rememberId = rememberLoginFlag
            this.userId = ""
            this.passwordSaved = false
            this.loginMode = 1
            this.rememberLogin = 1
        } else {
            this.loginId = ""
            this.rememberId = false
            this.userId = loginId
            this.passwordSaved = rememberLoginFlag
            this.loginMode = 2
            this.rememberLogin = 1
        }
        this.password = password
        this.loginStatus = 0
        // Fixed here, and it becomes the first part of the string parseTokens returns.
        this.appCode = "001"
    }

    // ── Token parsing ────────────────────────────────────────────────────
    // tokenArray sequence:
    //   [0]=requestId  [1]=gid  [2]=signature  [3]=cardCode
    //   [5]=resultCode  [6]=resultMessage  [8]=expiry in seconds  [9]=responseCode
    // Returns appCode + raw expiry string + requestId
    fun parseTokens(tokenArray: Array<String>): String {
        // The array must have at least ten elements or an ArrayIndexOutOfBoundsException is
        // thrown; indices 4 and 7 are never read.
        requestId = tokenArray[0]
        gid = tokenArray[1]
        signature = tokenArray[2]
        cardCode = tokenArray[3]
        resultCode = tokenArray[5]
        resultMessage = tokenArray[6]

        val expires = tokenArray[8]
        // Same conversion as setExpiresAt, but the raw expires string, not the millisecond value,
        // goes into the return value.
        expiresAt = if (expires.isNotEmpty() && TextUtils.isDigitsOnly(expires)) {
            expires.toLong() * 1000L
        } else {
            0L
        }

        responseCode = tokenArray[9]

        // AppLibrary.getInstance() must be non-null here, or the !! throws after the fields above
        // have already been assigned.
        AppLibrary.getInstance()!!.putHeader("gid", gid!!)
        AppLibrary.getInstance()!!.putHeader("card_code", cardCode!!)

        // appCode is nullable, and Kotlin's String?.plus writes a null as the text "null"; with
        // appCode "001", expires "3600" and requestId "R1" the result is "0013600R1".
        return appCode + expires + requestId
    }

    // ── Masked display fields ────────────────────────────────────────────
    fun maskedUserId(): String = Utils.maskEmail(userId) ?: ""
    fun maskedLoginId(): String = Utils.maskLastThreeChars(loginId)

    /**
     * Returns 2, the same value the constructor stores in loginMode when thirdParty is false.
     */
    fun defaultMode(): Int = 2
}
