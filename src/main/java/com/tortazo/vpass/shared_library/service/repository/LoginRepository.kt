/*
 * Wraps the shared VpassPreference store and several remote APIs in one lazily created repository
 * that handles login, logout and login-related settings. Most methods read or write a single
 * preference. The login path starts at loginWithConfig or performLoginWithConfig. These load
 * config through ConfigAPI and move on to loginWithCode or performLogin only when that load
 * reports onFailed, unless forceRequest skips the load. Those two methods fill a LoginData from
 * the stored device ID and tokens, then send it to AuthAPI for the VJA app type or to FaAuthAPI
 * for any other type. A stored login type of 0 selects the plain login option and ID keys, and any
 * other value selects the Cedyna ones; the same split appears in saveLoginSetting and the reset
 * methods.
 */
package com.tortazo.vpass.shared_library.service.repository

import android.content.Context
import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.common.AppInterface
import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.app.AuthAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.BaseAuthAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.ConfigAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaAuthAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.TerminalAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.LoginTakeOverAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.LogoutAPI
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.LoginData
import com.tortazo.vpass.shared_library.service.model.LoginOption
import io.realm.internal.Util
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds no fields of its own; every read and write goes to VpassPreference or to another
 * repository, and the companion keeps a single instance.
 */
class LoginRepository {

    /**
     * Logs in from stored values alone, with remember-login off and login status on. The code
     * argument becomes appCode, and both callers in this class pass "001". It stops early with an
     * empty ErrorMessage when CreditCardRepository reports it is not available.
     */
    private fun loginWithCode(callback: BaseAuthAPI.ResultCallback, code: String) {
        val repo = CreditCardRepository.getInstance()!!
        if (!repo.isAvailable()) {
            callback.onLoginError(ErrorMessage())
            return
        }

        val data = LoginData()
        data.setRememberLogin(false)
        data.setLoginStatus(true)
        val pref = VpassPreference.getInstance()!!
        // deviceId and, below, deviceToken are forced with !!, so a missing device ID or token
        // throws NullPointerException before any request is sent.
        val globalId = pref.deviceId!!

        // The request ID is the auto-login ID token, which setAutoLoginIdToken writes and
        // resetAutoLoginInfo clears.
        val requestId = pref.getAutoLoginIdToken()
        val deviceToken = pref.deviceToken
        val cardCompanyCode = getCardCompanyCode()
        data.deviceId = globalId
        data.requestId = requestId
        data.resultMessage = ""
        data.deviceToken = deviceToken!!
        data.appCode = code
        // loginMode carries the stored loginIdType; for the FA route the same number is mapped to
        // a request type by mapLoginType.
        data.loginMode = cardCompanyCode

        // The VJA app type goes through AuthAPI.login; every other app type goes through FaAuthAPI
        // with the mapped login type.
        if (BaseClient.appType == AppInterface.Type.VJA) {
            val authAPI = AuthAPI.getOrCreateInstance()!!
            authAPI.login(data, callback)
        } else {
            val faAuthAPI = FaAuthAPI.getOrCreateInstance()!!
            faAuthAPI.requestFaAuth(data, mapLoginType(cardCompanyCode), callback)
        }
    }

    /**
     * Maps loginIdType to the FA request type: 2 gives 1, and any other value, such as 0 or 1,
     * gives 2.
     */
    private fun mapLoginType(loginMode: Int): Int {
        return when (loginMode) {
            2 -> 1
            else -> 2
        }
    }

    /**
     * Unlike loginWithCode, this starts from caller-filled LoginData and decides whether to keep
     * its typed credentials or replace them with the saved ID token. It has the same availability
     * guard and empty ErrorMessage result.
     */
    private fun performLogin(data: LoginData, callback: BaseAuthAPI.ResultCallback) {
        val repo = CreditCardRepository.getInstance()!!
        if (!repo.isAvailable()) {
            callback.onLoginError(ErrorMessage())
            return
        }

        val pref = VpassPreference.getInstance()!!
        val globalId = pref.deviceId!!
        data.deviceId = globalId
        val token = pref.getSavedIdToken()
        val savedId = pref.getVpassId()
        val cedynaviId = pref.faId

        // With no saved token, the typed credentials are sent with remember-login on. With a
        // token, a typed user ID equal to the saved Vpass ID, or an FA ID equal to the saved one,
        // blanks login ID and password and makes the token the request ID. Any mismatch sends the
        // credentials with remember-login on. savedId is forced with !! whenever a token exists,
        // and cedynaviId only when the first match fails.
        when {
            token.isNullOrEmpty() -> data.setRememberLogin(true)
            (savedId!!.isNotEmpty() && data.userId == savedId) ||
                (cedynaviId!!.isNotEmpty() && data.faId == cedynaviId) -> {
                data.setRememberLogin(false)
                data.loginId = ""
                data.password = ""
                data.setLoginStatus(false)
                val loginToken = pref.deviceToken
                data.deviceToken = loginToken!!
                data.resultMessage = ""
                data.requestId = token
            }
            else -> data.setRememberLogin(true)
        }

        // Same split as loginWithCode, but the mapped type comes from data.loginMode as set by the
        // caller, not from the stored loginIdType.
        if (BaseClient.appType == AppInterface.Type.VJA) {
            val authAPI = AuthAPI.getOrCreateInstance()!!
            authAPI.login(data, callback)
        } else {
            val faAuthAPI = FaAuthAPI.getOrCreateInstance()!!
            faAuthAPI.requestFaAuth(data, mapLoginType(data.loginMode), callback)
        }
    }

    fun setLastDateReviewDialog(date: String?){
        val pref = VpassPreference.getInstance()!!
        pref.setLastDateReviewDialog(date)
    }

    fun setVpassId(vpassId: String?) {
        val pref = VpassPreference.getInstance()!!
        pref.setVpassId(vpassId)
    }

    /**
     * The callback is forced with !!, so a null callback throws before getKey runs.
     */
    fun takeOverLogin(callback: LoginTakeOverAPI.ResultCallback?) {
        val loginTakeOverAPI = LoginTakeOverAPI.getInstance()!!
        loginTakeOverAPI.getKey(callback!!)
    }

    fun getVpassId(): String {
        val pref = VpassPreference.getInstance()!!
        return pref.deviceId!!
    }

    /**
     * Login type 0 stores the value as the plain login option and any other type as the Cedyna
     * login option; getLoginOption reads back with the same split.
     */
    fun setLoginIdByType(idValue: String?) {
        val pref = VpassPreference.getInstance()!!
        if (pref.getLoginType() == 0) {
            val pref = VpassPreference.getInstance()!!
            pref.setLoginOption(idValue)
        } else {
            val pref = VpassPreference.getInstance()!!
            pref.setCedynaLoginOption(idValue)
        }
    }

    fun setLoggedIn(isLoggedIn: Boolean) {
        val pref = VpassPreference.getInstance()!!
        pref.setSavedIdFlag(isLoggedIn)
    }

    /**
     * Returns the stored passcode, or an empty string when none is stored.
     */
    fun getAuthToken(): String {
        val pref = VpassPreference.getInstance()!!
        return pref.passcode ?: ""
    }

    fun clearEmergencyMessage() {
        val pref = VpassPreference.getInstance()!!
        pref.saveKeyValue("configEmergencyMessage", null)
    }

    /**
     * Reads the passCodeClose flag that setPassCodeClosed writes.
     */
    fun isPassCodeClosed(): Boolean {
        val pref = VpassPreference.getInstance()!!
        return pref.isFlagEnabled("passCodeClose")
    }

    fun setPassCodeClosed(cv2AuthFlag: Boolean) {
        val pref = VpassPreference.getInstance()!!
        pref.saveBooleanValue("passCodeClose", cv2AuthFlag)
    }

    fun getLoginType(): Int {
        val pref = VpassPreference.getInstance()!!
        return pref.getLoginType()
    }

    /**
     * With no preference instance available, this and the other methods using pref?.let do nothing
     * instead of throwing.
     */
    fun setPopupDynamicLinkFlag(value: Boolean) {
        val pref = VpassPreference.getInstance()
        pref?.let { it.setPopupDynamicLinkFlag(value)     }
    }

    fun isCedynaLoginClosed(): Boolean {
        val pref = VpassPreference.getInstance()
        return pref?.isFlagKey("cedynaLoginClose") ?: false
    }

    /**
     * getLoginInfo is forced with !!, so calling this before login info exists throws; stored info
     * without a global ID yields an empty string.
     */
    fun getGlobalId(): String {
        val pref = VpassPreference.getInstance()!!
        val prefL = pref.getLoginInfo()!!
        val globalId = prefL.globalId
        return globalId ?: ""
    }

    /**
     * The mode sent is fixed at 1; isSilent is passed to the API as 1 for true or 0 for false.
     */
    fun requestTerminalInfo(callback: TerminalAPI.ResultCallback?, isSilent: Boolean) {
        val terminalAPI = TerminalAPI.getInstance()!!
        val mode = 1
        val silentMode = if (isSilent) 1 else 0
        terminalAPI.execute(callback, mode, silentMode)
    }

    /**
     * Returns 0 when no preference instance is available. The same totalLoginCount is compared
     * with the review threshold in isLoginExpired.
     */
    fun getLoginFailureCount(): Int {
        // Only get login failure count
        val vPref = VpassPreference.getInstance()
        return vPref?.totalLoginCount ?: 0
    }

    fun getSavedLoginId(): String {
        val pref = VpassPreference.getInstance()!!
        return pref.getVpassId() ?: ""
    }

    fun setLoginTypeValue(loginType: Int){
        val pref = VpassPreference.getInstance()!!
        pref.setLoginType(loginType)
    }

    fun isFingerPrintLogin(): Boolean {
        val pref = VpassPreference.getInstance()!!
        return pref.isFingerPrintLogin()
    }

    fun getLoginTimestamp(): Long {
        val pref = VpassPreference.getInstance()!!
        val loginData = pref.getLoginInfo()!!
        return loginData.timestamp
    }

    fun setSavedLoginIdToken(token: String?) {
        val pref = VpassPreference.getInstance()!!
        pref.setSavedIdToken(token)
    }

    fun getBiometricBaseTimestamp(): Long {
        val pref = VpassPreference.getInstance()!!
        return pref.getBiometricBaseTimestamp()
    }

    fun setCedynaBiometricTutorialNotShown(notShown: Boolean) {
        val pref = VpassPreference.getInstance()
        pref?.let {     it.setCedynaBiometricTutorialNotShown(notShown) }
    }

    fun isSessionValid(): Boolean {
        val pref = VpassPreference.getInstance()
        return pref?.isPopupPushEnabled ?: false
    }

    fun getTerminalId(): String {
        val pref = VpassPreference.getInstance()!!
        return pref.deviceId!!
    }

    fun setLanguage(language: String) {
        val pref = VpassPreference.getInstance()!!
        pref.setLanguage(language)
    }

    /**
     * An empty option is ignored entirely. Otherwise the option goes to the plain or Cedyna slot
     * according to login type, and then clearLoginSession clears the session preferences.
     */
    fun saveLoginOption(option: String) {
        if (!Util.isEmptyString(option)) {
            val pref = VpassPreference.getInstance()!!
            if (pref.getLoginType() == 0) {
                val pref = VpassPreference.getInstance()!!
                pref.setLoginOption(option)
            } else {
                val pref = VpassPreference.getInstance()!!
                pref.setCedynaLoginOption(option)
            }
            clearLoginSession()
        }
    }

    fun setSessionTimeOut(value: Boolean) {
        val pref = VpassPreference.getInstance()!!
        pref.saveBooleanValue("isSessionTimeOut", value)
    }

    fun resetBiometricBaseTimestamp() {
        val pref = VpassPreference.getInstance()!!
        pref.setBiometricBaseTimestamp(0L)
    }

    /**
     * Reads totalLoginCount and writes it back one higher, so 4 becomes 5; setTotalLoginCount can
     * set it to any value.
     */
    fun incrementLoginFailureCount() {
        // Only increase
        val prefI = VpassPreference.getInstance()!!
        var failureCount = prefI.totalLoginCount
        val pref = VpassPreference.getInstance()!!
        pref.setTotalLoginCount(++failureCount)
    }

    fun getPassCodeFailureCount(): Int {
        val pref = VpassPreference.getInstance()!!
        return pref.backupPasscodeTryCount
    }

    fun setLastLoginService(service: Int) {
        val pref = VpassPreference.getInstance()!!
        pref.setLastLoginService(service)
    }

    fun saveGlobalIdAndCardCode(globalId: String?, cardCode: String?) {
        val pref = VpassPreference.getInstance()!!
        pref.saveGlobalIdAndCardCode(globalId, cardCode)
    }

    fun setBiometricTutorialNotShow(value: Boolean) {
        val pref = VpassPreference.getInstance()!!
        pref.setBiometricTutorialNotShow(value)
    }

    fun getLastLoginService(): Int {
        val pref = VpassPreference.getInstance()!!
        return pref.getLastLoginService()
    }

    fun setPassCodeChangeFlag(value: Boolean) {
        val pref = VpassPreference.getInstance()!!
        pref.saveBooleanValue("passCodeChangeFlag", value)
    }

    fun setTotalLoginCount(count: Int) {
        val pref = VpassPreference.getInstance()!!
        pref.setTotalLoginCount(count)
    }

    fun isChangePassCodeLoginError(): Boolean {
        val pref = VpassPreference.getInstance()
        return pref?.isFlagKey("cedynaChangePassCodeLoginError") ?: false
    }

    /**
     * Copies the login timestamp into the biometric base timestamp. getLoginTimestamp forces login
     * info with !!, so this throws when none is stored; resetBiometricBaseTimestamp sets the base
     * to 0 instead.
     */
    fun refreshBiometricBaseTimestamp() {
        val pref = VpassPreference.getInstance()!!
        pref.setBiometricBaseTimestamp(getLoginTimestamp())
    }

    fun setAutoLoginIdToken(idToken: String?) {
        val pref = VpassPreference.getInstance()!!
        pref.setAutoLoginIdToken(idToken)
    }

    fun setLoginTimestamp(timestamp: Long) {
        val pref = VpassPreference.getInstance()
        pref?.let { it.setLoginTimestamp(timestamp) }
    }

    fun setDeviceToken(token: String?) {
        val pref = VpassPreference.getInstance()!!
        pref.setDeviceToken(token)
    }

    fun getCheckReviewFlag(): Boolean {
        val pref = VpassPreference.getInstance()!!
        return pref.getCheckReviewFlag()
    }

    /**
     * Clears cookies and card data the same way logout does, but sends no logout request and
     * leaves the session state alone. The flag defaults to true and is passed straight to
     * clearCardData.
     */
    fun setCreditCardFlag(cv2AuthFlag: Boolean? = true) {
        AppLibrary.cookieJar.clearCookies()

        val creditCardRepository = CreditCardRepository.getInstance()!!
        creditCardRepository.clearCardData(cv2AuthFlag)
    }

    /**
     * With forceRequest, the config load is skipped and loginWithCode runs at once. Otherwise
     * config is loaded for the stored card company code. onErrorMessage hands the error to the
     * caller, onFailed continues to login, and the other callbacks have empty bodies.
     */
    fun loginWithConfig(callback: BaseAuthAPI.ResultCallback, forceRequest: Boolean)  {
        if (forceRequest) {
            loginWithCode(callback, "001")
        } else {
            val configAPI = ConfigAPI.getInstance()!!
            configAPI.loadConfig(
                getCardCompanyCode(),
                object : ConfigAPI.ResultCallback {
                    override fun networkError(e: IOException?) {}

                    override fun timeoutError(e: Throwable?) {}

                    override fun unexpectedError(e: Throwable?) {}

                    override fun onServerError(errorMessage: ErrorMessage) {}

                    override fun onComplete() {}

                    override fun onErrorMessage(errMsg: ErrorMessage?) {
                        callback.onLoginError(errMsg)
                    }

                    // This failure branch of the config load is the only one that goes on to the
                    // code-based login.
                    override fun onFailed() {
                        loginWithCode(callback,
                            "001"
                        )
                    }
                }
            )
        }
    }

    fun setCedynaLoginCloseFlag(value: Boolean) {
        val pref = VpassPreference.getInstance()
        pref?.let { it.saveBooleanValue("cedynaLoginClose", value) }
    }

    /**
     * True only when the stored device token is non-null and non-empty.
     */
    fun hasSavedLoginId(): Boolean {
        val pref = VpassPreference.getInstance()!!
        val loginToken = pref.deviceToken
        if (loginToken.isNullOrEmpty()) {
            return false
        }
        return true
    }
    fun isSessionTimeOut(): Boolean {
        val pref = VpassPreference.getInstance()!!
        return pref.isFlagEnabled("isSessionTimeOut")
    }

    /**
     * Decides whether the review dialog is due. Outside store review mode, or with no stored
     * threshold, it is not due. Once totalLoginCount reaches the threshold, it is due when no
     * dialog date is stored, when the stored date cannot be parsed, or when the stored date plus
     * displayInterval days falls on or before the login day. A missing displayInterval makes it
     * not due.
     */
    fun isLoginExpired(): Boolean {
        val pref = VpassPreference.getInstance()!!
        if (!pref.isStoreReviewMode) return false

        val threshold = pref.totalLogin
        threshold?.let { count ->
            val loginCount = pref.totalLoginCount
            if (loginCount >= count) {
                val lastDialogDate = pref.lastDateReviewDialog
                if (!lastDialogDate.isNullOrEmpty()) {
                    // Today comes from the stored login timestamp, not the clock, and both values
                    // pass through the same yyyyMMdd pattern, so the comparison is by day.
                    // getLoginTimestamp throws if no login info is stored.
                    val sdf = SimpleDateFormat("yyyyMMdd")
                    try {
                        val todayFormatted = sdf.format(Date(getLoginTimestamp()))
                        val todayDate = Utils.parseDate("yyyyMMdd", todayFormatted)
                        // parseDate answers null for a date it can't read: that counts as due.
                        val lastDateParsed = Utils.parseDate("yyyyMMdd", lastDialogDate) ?: return true

                        val cal = Calendar.getInstance()
                        val interval = pref.displayInterval ?: return false
                        cal.time = lastDateParsed
                        // Example: the dialog was last shown on day D with an interval of 7, so
                        // cal becomes D+7. On login day D+7, cal is not after today and the method
                        // returns true; on D+6 it falls through to false.
                        cal.add(Calendar.DAY_OF_MONTH, interval)

                        val calToday = Calendar.getInstance()
                        calToday.time = todayDate

                        if (!cal.after(calToday)) {
                            return true
                        }
                    } catch (e: ParseException) {
                        return true
                    }
                } else {
                    return true
                }
            }
        }
        return false
    }

    fun clearLoginSession() {
        val vPref = VpassPreference.getInstance()!!
        vPref.clearSessionPreferences()
    }

    fun setChangePassCodeLoginError(value: Boolean) {
        val pref = VpassPreference.getInstance()
        pref?.let { it.saveBooleanValue("cedynaChangePassCodeLoginError", value) }
    }

    /**
     * True only for a stored notification setting above zero.
     */
    fun isNotificationSettingOn(): Boolean {
        val pref = VpassPreference.getInstance()!!
        val setting = pref.updateNotificationSetting()
        return setting > 0
    }

    /**
     * For login type 0, restores saved-ID settings from the toggleSetting list. For any other
     * type, writes the Cedyna ID and auto-login keys from CedynaRepository's login ID info.
     */
    fun saveLoginSetting(option: String, stopAutoLogin: Boolean) {
        val loginPref = VpassPreference.getInstance()!!
        if (loginPref.getLoginType() == 0) {
            // The list is read before saveLoginOption, which ends by clearing the session
            // preferences.
            val settings = loginPref.getValueListByKey("toggleSetting")
            saveLoginOption(option)
            val isToggleOn = loginPref.getPreferenceValueFromCurrentRealm("isToggleOn")

            if (isToggleOn.isNullOrEmpty()) return

            // A toggle value of "1" copies list entries into preferences, reading indexes 0 to 6.
            // Entry 1 is the ID type and is parsed with toInt, which throws NumberFormatException
            // for non-numeric text.
            if ("1" == loginPref.getPreferenceValueFromCurrentRealm("isToggleOn")) {
                if (settings.isNullOrEmpty() || settings.size == 1) return

                loginPref.savePreference("loginIdType", settings[1])
                loginPref.savePreference("saveIdOuterId", settings[2])
                loginPref.savePreference("savedIdToken", settings[3])
                loginPref.savePreference("saveIdCardCompanyCode", settings[4])

                // Type 1 puts entry 0 into vpassId and entry 5 into faId, with entry 6 as
                // savedFaIdFlag. Any other type puts entry 0 into faId and entry 5 into vpassId,
                // with entry 6 as savedIdFlag.
                if (settings[1].toInt() == 1) {
                    loginPref.savePreference("vpassId", settings[0])
                    loginPref.savePreference("faId", settings[5])
                    loginPref.savePreference("savedFaIdFlag", settings[6])
                } else {
                    loginPref.savePreference("faId", settings[0])
                    loginPref.savePreference("vpassId", settings[5])
                    loginPref.savePreference("savedIdFlag", settings[6])
                }
            } else {
                // With the toggle off, both saved IDs are blanked and the ID type is saved again.
                // NO_AUTO_LOGIN forces type 0; otherwise the stored type is written back only when
                // it is 0, 1 or 2, and any other or missing value leaves it unchanged.
                loginPref.setVpassId("")
                loginPref.faId = ""

                if (option == "NO_AUTO_LOGIN") {
                    loginPref.saveLoginIdType(0)
                } else {
                    val loginInfo = loginPref.getLoginInfo()
                    val idType = loginInfo?.loginIdType
                    if (idType == 0) {
                        loginPref.saveLoginIdType(0)
                    } else if (idType == 1) {
                        loginPref.saveLoginIdType(1)
                    } else if (idType == 2) {
                        loginPref.saveLoginIdType(2)
                    }
                }
            }
        } else {
            val cedynaRepository = CedynaRepository.getInstance()
            val cedynaLoginIdInfo = cedynaRepository?.loginIdInfo

            // Status 2, or stopAutoLogin, saves the current Cedyna ID in protected form; otherwise
            // the ID changes only in the status 1 case below.
            val saveCedynaviIdToggle =
                cedynaLoginIdInfo?.cedynaviIdSaveToggleStatus == 2
            if (!saveCedynaviIdToggle && !stopAutoLogin) {
                // Status 1 clears the saved ID; any other status leaves it untouched
                val cedynaviIdSaveToggle =
                    cedynaLoginIdInfo?.cedynaviIdSaveToggleStatus == 1
                if (cedynaviIdSaveToggle) {
                    loginPref.savePreference(
                        "saveCedynaviId",
                        loginPref?.protectCedynaId("")
                    )
                }
            } else {
                loginPref.savePreference(
                    "saveCedynaviId",
                    loginPref?.protectCedynaId(cedynaLoginIdInfo?.cedynaviId)
                )
            }

            // Any option other than NO_AUTO_LOGIN stores the auto key and the two Cedyna ID forms,
            // each derived from the current login ID info through its own transform. NO_AUTO_LOGIN
            // instead passes an empty string through the same transforms and stores the results
            // with the setters.
            if (option != "NO_AUTO_LOGIN") {
                loginPref.savePreference(
                    "autoKey",
                    loginPref?.protectCedynaAutoId(cedynaLoginIdInfo?.autoKey)
                )
                loginPref.savePreference(
                    "cedynaviId",
                    loginPref?.decryptCedynaId((cedynaLoginIdInfo?.cedynaviId))
                )
                loginPref.savePreference(
                    "loginSettingCedynaviId",
                    loginPref?.transformCedynaviId((cedynaLoginIdInfo?.cedynaviId))
                )
            } else {
                loginPref.setAutoKey(loginPref?.protectCedynaAutoId(""))
                loginPref.setCedynaviId(loginPref?.decryptCedynaId(""))
                loginPref.setLoginSettingCedynaviId(loginPref?.transformCedynaviId(""))
            }
        }
    }

    fun getLoginIdToken(): String{
        val pref = VpassPreference.getInstance()!!
        return pref.deviceToken ?: ""
    }

    fun setLoginIdTokenValue(value: String?){
        val pref = VpassPreference.getInstance()!!
        pref.deviceId = value
    }

    fun setNowLoginType(type: Int){
        val pref = VpassPreference.getInstance()!!
        pref.setNowLoginType(type)
    }

    /**
     * Clears cookies and card data first. It sends a logout request only while AppLibrary reports
     * an active session, and calls resetSession(false) in either case.
     */
    fun logout(clearBiometricSetting: Boolean?) {
        AppLibrary.cookieJar.clearCookies()

        val creditCardRepository = CreditCardRepository.getInstance()!!
        creditCardRepository.clearCardData(clearBiometricSetting)

        val library = AppLibrary.getInstance()!!
        if (library.isSessionActive) {
            val logoutAPI = LogoutAPI.getInstance()!!
            logoutAPI.execute()
        }

        library.resetSession(false)
    }

    fun setPopupDeepLinkFlag(value: Boolean) {
        val pref = VpassPreference.getInstance()
        pref?.let { it.setPopupDeepLinkFlag(value) }
    }

    /**
     * Type 0 returns the plain login option and any other type the Cedyna one, matching the slots
     * written by setLoginIdByType and saveLoginOption.
     */
    fun getLoginOption(type: Int): LoginOption? {
        val pref = VpassPreference.getInstance()!!
        return if (type == 0) {
            pref.loginOption
        } else {
            pref.getCedynaLoginOption()
        }
    }

    fun getCardCode(): String? {
        val pref = VpassPreference.getInstance()!!
        val loginInfo = pref.getLoginInfo()!!
        return loginInfo.cardCode
    }

    fun isPopupDeepLinkEnabled(): Boolean {
        val pref = VpassPreference.getInstance()
        return pref?.isPopupDeepLinkEnabled() ?: false
    }

    fun getLoginExpireTime(): Long {
        val pref = VpassPreference.getInstance()
        return pref?.cedynaBiometricBaseTimestamp ?: 0
    }

    /**
     * info is forced with !!, so a null LoginData throws; isTempSave is passed through unchanged.
     */
    fun saveLoginData(info: LoginData?, isTempSave: Boolean) {
        val pref = VpassPreference.getInstance()!!
        pref.saveLoginData(info!!, isTempSave)
    }

    fun clearLoginData() {
        val pref = VpassPreference.getInstance()!!
        pref.loginInfo = null
    }

    fun setPasscode(passcode: String?){
        val pref = VpassPreference.getInstance()!!
        pref.setPasscode(passcode)
    }

    /**
     * Returns null when no emergency message is stored. Otherwise the message goes into the
     * footer, with the close label set under code 0.
     */
    fun buildTermsErrorMessage(context: Context): ErrorMessage? {
        val pref = VpassPreference.getInstance()!!
        val emergencyMessage = pref.configEmergencyMessage
        if (emergencyMessage.isNullOrEmpty()) return null

        val error = ErrorMessage()
        error.footer = emergencyMessage
        error.setSummaryWithErrorCode(context.getString(R.string.action_close), 0)
        return error
    }

    /**
     * The card company code is the stored loginIdType; loginWithCode sends it as loginMode and
     * maps it for FA requests.
     */
    fun getCardCompanyCode(): Int {
        val pref = VpassPreference.getInstance()!!
        return pref.loginIdType
    }

    fun isCedynaLoginEnabled(): Boolean {
        val pref = VpassPreference.getInstance()
        return pref?.isCedynaLoginEnabled() ?: false
    }

    fun isFaLoginEnabled(): Boolean {
        val pref = VpassPreference.getInstance()!!
        return pref.hasVpassId
    }

    fun isBiometricTutorialNotShown(): Boolean {
        val pref = VpassPreference.getInstance()!!
        return pref.isBiometricTutorialNotShown()
    }

    fun setPopupPush(value: Boolean) {
        val pref = VpassPreference.getInstance()
        pref?.let { it.setPopupPush(value) }
    }

    /**
     * A null or empty stored language falls back to Locale.JAPANESE.language, which is "ja".
     */
    fun getLanguageOrDefault(): String {
        val pref = VpassPreference.getInstance()!!
        val lang = pref.getAppLanguage()
        return if (Util.isEmptyString(lang)) Locale.JAPANESE.language else lang ?: Locale.JAPANESE.language
    }

    /**
     * Same shape as loginWithConfig, but for caller-supplied LoginData: config is loaded for
     * data.loginMode, and performLogin runs only on onFailed or when forceRequest skips the load.
     */
    fun performLoginWithConfig(data: LoginData, callback: BaseAuthAPI.ResultCallback, forceRequest: Boolean) {
        if (forceRequest) {
            performLogin(data, callback)
        } else {
            val configAPI = ConfigAPI.getInstance()!!
            configAPI.loadConfig(
                data.loginMode,
                object : ConfigAPI.ResultCallback {
                    override fun networkError(e: IOException?) {}

                    override fun timeoutError(e: Throwable?) {}

                    override fun unexpectedError(e: Throwable?) {}

                    override fun onServerError(errorMessage: ErrorMessage) {}

                    override fun onComplete() {}

                    override fun onFailed() {
                        performLogin(data, callback)
                    }

                    override fun onErrorMessage(errMsg: ErrorMessage?) {
                        callback.onLoginError(errMsg)
                    }
                }
            )
        }
    }
    fun isPassCodeEnabled(): Boolean {
        val pref = VpassPreference.getInstance()
        return pref?.isCedynaBiometricTutorialNotShown ?: false
    }
    fun setPreferredLanguage(language: String) {
        val pref = VpassPreference.getInstance()!!
        pref.setAppLanguage(language)
    }
    /**
     * Chooses the dialog from configVersionUpMode. "0" asks for an OS update with a close button
     * under code 3. "1" requires an app update, with the store label under code 2 and a detail
     * message. "2" offers an optional update with the same store button plus a second button under
     * code 4. Any other mode, including null, returns null.
     */
    fun buildVersionUpError(context: Context): ErrorMessage? {
        val errorMessage = ErrorMessage()
        val pref = VpassPreference.getInstance()!!
        val upgradeMode = pref.configVersionUpMode
        val versionMessage = pref.configVersionUpMessage
        val detailMessage = pref.configVersionUpDetail
        val storePopupLabel = pref.storePopupLabel

        when (upgradeMode) {
            "0" -> {
                errorMessage.title = "require_os_version_up"
                errorMessage.footer = versionMessage
                errorMessage.setSummaryWithErrorCode(context.getString(R.string.action_close), 3)
            }

            "1" -> {

                errorMessage.footer = versionMessage
                errorMessage.title = "require_app_version_up"
                errorMessage.detailMessage = detailMessage
                errorMessage.setSummaryWithErrorCode(storePopupLabel, 2)
            }

            "2" -> {
                errorMessage.footer = versionMessage
                errorMessage.title = "optional_app_version_up"
                // The second button is labelled cancel for the VJA app type and "after" for any
                // other type.
                if (BaseClient.appType == AppInterface.Type.VJA) {
                    errorMessage.setMessageWithCode(context.getString(R.string.action_cancel), 4)
                } else {
                    errorMessage.setMessageWithCode(context.getString(R.string.action_after), 4)
                }
                errorMessage.detailMessage = detailMessage
                errorMessage.setSummaryWithErrorCode(storePopupLabel, 2)
            }

            else -> return null
        }
        return errorMessage
    }

    /**
     * Login type 1 clears only the protected Cedyna saved ID. Any other type clears both saved-ID
     * flags, both IDs, the outer ID, the token and the card company code.
     */
    fun resetSavedIdInfo(loginType: Int) {
        val pref = VpassPreference.getInstance()
        if (loginType == 1) {
            pref?.let {
                it.savePreference(
                    "saveCedynaviId",
                    VpassPreference.getInstance()?.protectCedynaId("")
                )
            }
        } else {
            pref?.let { it.setSavedIdFlag(false) }
            pref?.let { it.setSavedFaIdFlag(false) }
            pref?.let { it.setVpassId("") }
            pref?.let { it.faId = "" }
            pref?.let { it.setSaveIdOuterId("") }
            pref?.let { it.setSavedIdToken("") }
            pref?.let { it.setSaveIdCardCompanyCode("") }
        }
    }

    /**
     * Type 1 clears the Cedyna ID and auto key and sets the Cedyna option to NO_AUTO_LOGIN. Any
     * other type also clears the auto-login ID and token and sets the plain option to
     * NO_AUTO_LOGIN, which resetSavedIdInfo does not do.
     */
    fun resetAutoLoginInfo(loginType: Int) {
        val pref = VpassPreference.getInstance()
        if (loginType == 1) {
            pref?.let { it.setCedynaviId(VpassPreference.getInstance()?.decryptCedynaId("")) }
            pref?.let { it.setAutoKey(VpassPreference.getInstance()?.protectCedynaAutoId("")) }
            pref?.let { it.setCedynaLoginOption("NO_AUTO_LOGIN") }
        } else {
            pref?.let { it.setSavedIdFlag(false) }
            pref?.let { it.setSavedFaIdFlag(false) }
            pref?.let { it.setVpassId("") }
            pref?.let { it.savePreference("faId", "") }
            pref?.let { it.setSaveIdOuterId("") }
            pref?.let { it.setSavedIdToken("") }
            pref?.let { it.setAutoLoginVpassId("") }
            pref?.let { it.setAutoLoginIdToken("") }
            pref?.let { it.setLoginOption("NO_AUTO_LOGIN") }
            pref?.let { it.setCardCompanyCode("") }
        }
    }

    /**
     * Keeps one lazily created repository: getInstance creates it on the first call and returns
     * that same object afterwards, so the nullable result is always filled.
     */
    companion object {
        private var INSTANCE: LoginRepository? = null

        @JvmStatic
        fun getInstance(): LoginRepository? {
            INSTANCE = getOrCreateInstance()
            return peekInstance()
        }

        private fun peekInstance(): LoginRepository? {
            return INSTANCE
        }

        private fun setInstance(rep: LoginRepository?) {
            INSTANCE = rep
        }

        private fun getOrCreateInstance(): LoginRepository? {
            if (peekInstance() == null) {
                val rep = LoginRepository()
                setInstance(rep)
            }
            return peekInstance()
        }
    }
}
