package com.tortazo.vpass.shared_library.service.data

import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.local.RealmManager
import com.tortazo.vpass.shared_library.service.model.CedynaLoginData
import com.tortazo.vpass.shared_library.service.model.LoginData
import com.tortazo.vpass.shared_library.service.model.LoginOption
import com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO
import com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO
import io.realm.Realm
import io.realm.internal.Util
import java.util.Arrays
import java.util.Date
import java.util.Locale

/**
 * Key/value preference store backed by AppPreferenceRO rows, looked up by "key". Booleans are
 * written as "1" or "0" strings. Some rows are also scoped to the current login's outerId.
 */
class VpassPreference private constructor() {
    /**
     * Realm instances are tied to the thread that opened them. Every method that uses this cached
     * field must run on the thread that first called getInstance. RealmManager.instance must
     * already be set by then, or construction throws.
     */
    private val realm: Realm = RealmManager.instance!!.encryptedRealm
    var cedynaLoginData: CedynaLoginData? = null
    private var loginData: LoginData? = null

    val completedAppTutorial: String?
        get() {
            val result = realm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "completedAppTutorial")
                .findFirst()
            return result?.value
        }

    val tutorialAppPage: String?
        get() {
            val result = realm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "tutorialAppPage")
                .findFirst()
            return result?.value
        }

    val lastDateReviewDialog: String?
        get() {
            val appPreferenceRO = realm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "lastDateReviewDialog")
                .findFirst()
            // A missing row gives "" here, whereas the two getters above give null.
            return if (appPreferenceRO == null) "" else appPreferenceRO.value
        }

    fun getCheckReviewFlag(): Boolean {
        return true
    }

    fun saveCheckReviewFlag(checkReviewFlag: Boolean) {
        // Opens encryptedRealm again rather than using the cached field. The lambda parameter
        // shadows this local.
        val realm = RealmManager.instance!!.encryptedRealm

        realm.executeTransaction { realm -> setCheckReviewFlag(checkReviewFlag, realm) }
    }

    fun setSavedFaIdFlag(flag: Boolean) {
        val flag_str = if (flag) "1" else "0"
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("savedFaIdFlag", flag_str))
        realm.commitTransaction()
    }

    fun getCedynaviId(): String {
        var cedynaviId = ""
        val appPreferenceRO = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "cedynaviId")
            .findFirst()
        if (appPreferenceRO != null) {
            // The stored value is ciphertext. A missing row returns "" without calling decrypt.
            cedynaviId = EncryptedMethods.decrypt(appPreferenceRO.value.toString(), "cedyna_id_iv_key")
        }
        return cedynaviId
    }

    fun getLoginSettingCedynaviId(): String {
        var cedynaviId = ""
        val appPreferenceRO = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "loginSettingCedynaviId")
            .findFirst()
        if (appPreferenceRO != null) {
            // Uses the same label as transformCedynaviId. setLoginSettingCedynaviId stores its
            // argument unchanged, so the stored text is expected to be transformCedynaviId output.
            cedynaviId = EncryptedMethods.decrypt(appPreferenceRO.value.toString(), "login_setting_cedynavi_id_iv_key")
        }
        return cedynaviId
    }

    fun setLoginSettingCedynaviId(loginSettingCedynaviId: String?) {
        realm.beginTransaction()
        realm.insertOrUpdate(
            AppPreferenceRO(
                "loginSettingCedynaviId",
                loginSettingCedynaviId
            )
        )
        realm.commitTransaction()
    }

    fun getAutoLoginIdToken(): String? {
        var autoLoginIdToken: String? = null
        val appPreferenceRO = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "autoLoginIdToken")
            .findFirst()
        if (appPreferenceRO != null) {
            autoLoginIdToken = appPreferenceRO.value
        }
        return autoLoginIdToken
    }

    fun setAutoLoginIdToken(autoLoginIdToken: String?) {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("autoLoginIdToken", autoLoginIdToken))
        realm.commitTransaction()
    }

    fun getSaveIdToken(): String? {
        var savedIdToken: String? = null
        val appPreferenceRO = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "savedIdToken")
            .findFirst()
        if (appPreferenceRO != null) {
            savedIdToken = appPreferenceRO.value
        }
        return savedIdToken
    }

    fun setSavedIdToken(idToken: String?) {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("savedIdToken", idToken))
        realm.commitTransaction()
    }

    fun getAutoLoginVpassId(): String? {
        var autoLoginVpassId: String? = null
        val appPreferenceRO = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "autoLoginVpassId")
            .findFirst()
        if (appPreferenceRO != null) {
            autoLoginVpassId = appPreferenceRO.value
        }
        return autoLoginVpassId
    }

    fun getTempCedynaId(): String {
        // getPreferenceValue2 returns null when the key is absent or its value is null. That null
        // is handed to decrypt as is.
        return  EncryptedMethods.decrypt(getPreferenceValue2("tempCedynaviId"), "temp_cedyna_id_iv_key")
    }

    fun getSavedIdVpassId(): String? {
        var savedIdVpassId: String? = null
        val appPreferenceRO = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "savedIdOuterId")
            .findFirst()
        if (appPreferenceRO != null) {
            savedIdVpassId = appPreferenceRO.value
        }
        return savedIdVpassId
    }

    fun setSaveIdOuterId(saveIdOuterId: String?) {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("saveIdOuterId", saveIdOuterId))
        realm.commitTransaction()
    }

    fun getCompletedSignUpTutorial(): String? {
        var result: String? = null
        val appPreferenceRO = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "completedSignUpTutorial")
            .findFirst()
        if (appPreferenceRO != null) {
            result = appPreferenceRO.value
        }
        return result
    }

    fun getCompletedCedynaSignUpTutorial(): String? {
        var result: String? = null
        val appPreferenceRO = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "completedCedynaSignUpTutorial")
            .findFirst()
        if (appPreferenceRO != null) {
            result = appPreferenceRO.value
        }
        return result
    }

    fun getCompletedUseAppSetting(): String? {
        var result: String? = null
        val appPreferenceRO = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "completedUseAppSetting")
            .findFirst()
        if (appPreferenceRO != null) {
            result = appPreferenceRO.value
        }
        return result
    }

    fun getNowLoginType(): Int {
        val appPreferenceRO = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "NowLoginType")
            .findFirst()
        // Throws when "NowLoginType" was never stored (!!), or when its value is not a decimal
        // integer (NumberFormatException).
        return Integer.parseInt(appPreferenceRO!!.value.toString()).toInt()
    }

    fun setNowLoginType(type: Int) {
        realm.beginTransaction()
        realm.insertOrUpdate(
            AppPreferenceRO(
                "NowLoginType",
                type.toString()
            )
        )
        realm.commitTransaction()
    }

    fun setMoneytreeAppApiConnectionFlag(flag: Boolean) {
        val flag_str = if (flag) "1" else "0"

        var appPreferenceRO = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "moneytreeAppApiConnectionFlag")
            .findFirst()
        // Deletes the existing row for this key whatever its outerId. The row written next then
        // carries the current login's outerId, which isMoneytreeAppApiConnected matches along with
        // the key. The delete and the insert are separate transactions, so a failure between them
        // leaves no row.
        if (appPreferenceRO != null) {
            realm.beginTransaction()
            appPreferenceRO.deleteFromRealm()
            realm.commitTransaction()
        }

        realm.beginTransaction()
        realm.insertOrUpdate(
            AppPreferenceRO(
                "moneytreeAppApiConnectionFlag",
                flag_str,
                getLoginInfo()!!.outerId
            )
        )
        realm.commitTransaction()

        // Only passing true adds the header. Passing false leaves any header already put in place.
        if (flag) {
            AppLibrary.getInstance()!!.putHeader("moneytree_connection", "on")
        }
    }

    fun isMoneytreeAppApiConnected(): Boolean {
        var result = false
        val appPreferenceRO = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "moneytreeAppApiConnectionFlag")
            .and()
            .equalTo("outerId", getLoginInfo()!!.outerId)
            .findFirst()
        if (appPreferenceRO != null) {
            // value!! throws when the row has a null value. Only the exact text "1" counts as
            // connected, for the current outerId only.
            if (0 != appPreferenceRO.value!!.length && appPreferenceRO.value == "1") {
                result = true
            }
        }
        return result
    }

    fun getBiometricTimeBaseTimestamp(): Long {
        return 0
    }

    fun setBiometricTimeBaseTimestamp(biometricTimeBaseTimestamp: Long) {
        val realm = RealmManager.instance!!.encryptedRealm
        realm.beginTransaction()
        realm.insertOrUpdate(
            AppPreferenceRO(
                "biometricTimeBaseTimestamp",
                biometricTimeBaseTimestamp.toString()
            )
        )
        realm.commitTransaction()
    }

    fun getCedynaBiometricTimeBaseTimestamp(): Long {
        var result: Long = 0
        val appPreferenceRO = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "cedynaBiometricBaseTimestamp")
            .findFirst()
        if (appPreferenceRO != null) {
            // toLong throws on non-numeric text. A missing row gives 0.
            result = appPreferenceRO.value!!.toLong()
        }
        return result
    }

    fun setCedynaBiometricBaseTimestamp(cedynaBiometricBaseTimestamp: Long) {
        realm.beginTransaction()
        realm.insertOrUpdate(
            AppPreferenceRO(
                "cedynaBiometricBaseTimestamp",
                cedynaBiometricBaseTimestamp.toString()
            )
        )
        realm.commitTransaction()
    }

    /**
     * Many methods below read getLoginInfo()!!.outerId and throw when no "loginInfo" row exists.
     * Call them only after that row is stored.
     */
    fun getLoginInfo(): LoginInfoRO? {
        var loginInfo: LoginInfoRO? = null
        val appPreferenceRO = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "loginInfo")
            .findFirst()
        if (appPreferenceRO != null) {
            loginInfo = LoginInfoRO(appPreferenceRO)
        }
        return loginInfo
    }

    fun getCardCode(): String? {
        var cardCode: String? = null
        val loginInfo = getLoginInfo()
        if (loginInfo != null) {
            // Returns null when idToken is null or empty, even if a cardCode is stored.
            if (loginInfo.idToken != null && loginInfo.idToken!!.length != 0) {
                cardCode = loginInfo.cardCode
            }
        }
        return cardCode
    }

    fun saveLoginInfoToPreference() {
        val loginInfo = getLoginInfo()
        if (loginInfo != null) {
            // outerId!! throws when the login info has a null outerId. An empty outerId skips all
            // four writes. Each write commits on its own, so an exception partway leaves the
            // earlier ones saved.
            if (loginInfo.outerId!!.length != 0) {
                setAutoLoginVpassId(loginInfo.outerId)
                setAutoLoginIdToken(loginInfo.idToken)
                saveLoginIdType(loginInfo.loginIdType)
                setCardCompanyCode(loginInfo.companyCode)
            }
        }
    }

    fun getNotificationCenterId(): String? {
        var notificationCenterId: String? = null
        val appPreferenceRO = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "notificationCenterId")
            .findFirst()
        if (appPreferenceRO != null) {
            notificationCenterId = appPreferenceRO.value
        }
        return notificationCenterId
    }

    fun getNotificationCenterType(): String? {
        var notificationCenterType: String? = null
        val appPreferenceRO = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "notificationCenterType")
            .findFirst()
        if (appPreferenceRO != null) {
            notificationCenterType = appPreferenceRO.value
        }
        return notificationCenterType
    }

    fun isAutoLogin(): Boolean {
        return true
    }

    fun isAppPreferenceData(): Boolean {
        var flag = false
        val appPreferenceRO = realm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "appPreferenceData")
                .findFirst()
        if (appPreferenceRO != null) {
            // Only "1" is true. A missing row or any other value is false.
            flag = appPreferenceRO.value == "1"
        }
        return flag
    }

    fun getReleaseCookieSetting(): String {
        val appPreferenceRO = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "releaseCookieSetting")
            .findFirst()
        // A missing row or a null value gives "".
        return appPreferenceRO?.value ?: ""
    }

    fun setPublicFlagMobitHadIssued(flag: String) {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("publicFlagMobitHadIssued", flag))
        realm.commitTransaction()
    }

    fun deleteVisibleMoneyTreeAccountFlag() {
        val appPreferenceRO = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "visibleMoneyTreeAccountFlag")
            .and()
            .equalTo("outerId", getLoginInfo()!!.outerId)
            .findAll()

        if (appPreferenceRO != null) {
            // executeTransaction commits when the block returns and cancels the transaction if it
            // throws. Only rows for the current outerId are removed.
            realm.executeTransaction { realm -> deleteResultsE(appPreferenceRO, realm) }
        }
    }

    fun saveHomeMoneytreeDataLoaded(flag: Boolean) {
        val realm = RealmManager.instance!!.encryptedRealm
        realm.executeTransaction { realm -> setHomeMoneytreeDataLoaded(flag, realm) }
    }

    fun deleteAppPreferences(appPreferenceKeyList: List<String>) {
        // Limited to the current login's outerId. Rows with the same keys stored for other
        // outerIds stay.
        val appPreferenceROList = realm
            .where(AppPreferenceRO::class.java)
            .`in`("key", appPreferenceKeyList.toTypedArray())
            .and()
            .equalTo("outerId", getLoginInfo()!!.outerId)
            .findAll()
        if (appPreferenceROList != null) {
            realm.executeTransaction {
                    realm -> deleteResultsD(appPreferenceROList, realm)
            }
        }
    }

    fun setShowBankAccount(needsCheck: Int) {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("showBankAccount", needsCheck.toString(), getLoginInfo()!!.outerId))
        realm.commitTransaction()
    }

    fun getShowBankAccount(): Int {
        var result = 0
        val appPreferenceRO = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "showBankAccount")
            .and()
            .equalTo("outerId", getLoginInfo()!!.outerId)
            .findFirst()
        if (appPreferenceRO != null) {
            // Integer.valueOf throws on non-numeric text. A missing row gives 0.
            val value = Integer.valueOf(appPreferenceRO.value.toString())
            result = value.toInt()
        }
        return result
    }

    fun deleteShowBankAccount() {
        val appPreferenceRO = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "showBankAccount")
            .and()
            .equalTo("outerId", getLoginInfo()!!.outerId)
            .findFirst()
        if (appPreferenceRO != null) {
            realm.beginTransaction()
            appPreferenceRO.deleteFromRealm()
            realm.commitTransaction()
        }
    }

    fun setShowPrepaidCard(showPrepaidCard: Int) {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("showPrepaidCard", showPrepaidCard.toString(), getLoginInfo()!!.outerId))
        realm.commitTransaction()
    }

    /**
     * A missing row counts as enabled. Any stored value other than the exact text "0", including
     * null, also counts as enabled. The other isConfig* getters below follow the same rule.
     */
    val isConfigInsurance: Boolean
        get() {
            val appPreferenceRO = RealmManager.instance!!
                .encryptedRealm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "configInsurance")
                .findFirst() ?: return true
            return "0" != appPreferenceRO!!.value
        }

    fun saveConfigInsurance(configInsurance: String?) {
        val realm = RealmManager.instance!!.encryptedRealm
        realm.executeTransaction { realm -> setConfigInsurance(configInsurance, realm) }
    }

    val isConfigCreditCard: Boolean
        get() {
            val appPreferenceRO = RealmManager.instance!!
                .encryptedRealm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "configCreditCard")
                .findFirst() ?: return true
            return "0" != appPreferenceRO!!.value
        }

    val isConfigCreditCardGooglePay: Boolean
        get() {
            val appPreferenceRO = RealmManager.instance!!
                .encryptedRealm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "configCreditCardGooglePay")
                .findFirst() ?: return true
            return "0" != appPreferenceRO!!.value
        }

    val isConfigGooglePayTelAuth: Boolean
        get() {
            val appPreferenceRO = RealmManager.instance!!
                .encryptedRealm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "configGooglePayTelAuth")
                .findFirst() ?: return true
            return "0" != appPreferenceRO!!.value
        }

    val isConfigCreditCardInfoInquiry: Boolean
        get() {
            val appPreferenceRO = RealmManager.instance!!
                .encryptedRealm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "configCreditCardInfoInquiry")
                .findFirst() ?: return true
            return "0" != appPreferenceRO!!.value
        }

    val isConfigMobit: Boolean
        get() {
            val appPreferenceRO = RealmManager.instance!!
                .encryptedRealm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "configMobit")
                .findFirst() ?: return true
            return "0" != appPreferenceRO!!.value
        }

    val isConfigSbiMiniApp: Boolean
        get() {
            val appPreferenceRO = RealmManager.instance!!
                .encryptedRealm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "configSbiMiniApp")
                .findFirst() ?: return true
            return "0" != appPreferenceRO!!.value
        }

    fun saveConfigNotDispStampCard(configNotDispStampCard: List<String>?) {
        // A null or empty list returns early, so the previously stored value is kept rather than
        // cleared.
        if (configNotDispStampCard == null || configNotDispStampCard.isEmpty()) {
            return
        }
        val realm = RealmManager.instance!!.encryptedRealm
        // Arrays.toString gives bracketed, comma-space text. For example, ["A1", "B2"] becomes
        // "[A1, B2]".
        val text = Arrays.toString(configNotDispStampCard.toTypedArray())
        realm.executeTransaction { realm -> setConfigNotDispStampCard(text, realm) }
    }

    fun getConfigFreeInsuranceCard(): List<String>? {
        val appPreferenceRO = RealmManager.instance!!
                .encryptedRealm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "configFreeInsuranceCard")
                .findFirst()
        return appPreferenceRO?.valueList
    }

    fun deleteCedynaNotificationCenter(
        preference: VpassPreference,
        realm: Realm
    ) {
        val read = realm.createObject(AppPreferenceRO::class.java, "cedynaNotificationCenterLog")
        read.value = getLoginInfo()!!.outerId
        realm.deleteAll()
    }

    fun getPreferenceValue2(preferenceKey: String): String? {
        var value: String? = null
        val appPreferenceRO = RealmManager.instance!!.encryptedRealm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", preferenceKey)
                .findFirst()
        // Null is returned both when the row is missing and when its value is null.
        if (appPreferenceRO != null && appPreferenceRO.value != null) {
            value = appPreferenceRO.value
        }
        return value
    }

    fun transformCedynaviId(originCedynaviId: String?): String {
        return  EncryptedMethods.encrypt(originCedynaviId, "login_setting_cedynavi_id_iv_key")
    }

    fun isTidLinkingKey(): Boolean {
        var flag = false
        val realm = RealmManager.instance!!.encryptedRealm
        val appPreferenceRO = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "TidLinkingKey")
            .findFirst()
        if (appPreferenceRO != null) {
            flag = appPreferenceRO.value == "1"
        }
        return flag
    }

    /**
     * A missing key reads as false. Only the exact value "1" is true.
     */
    val isPopupDynamicLink: Boolean
        get() = "1" == getPreferenceValue2("PopupDynamicLink")

    fun setTidLinkingKey(flag: Boolean) {
        // When RealmManager.instance is null, the transaction and write are skipped without error.
        val realm: Realm? = RealmManager.instance?.encryptedRealm
        val flag_str = if (flag) "1" else "0"
        realm?.beginTransaction()
        realm?.insertOrUpdate(AppPreferenceRO("TidLinkingKey", flag_str))
        realm?.commitTransaction()
    }

    fun getDisplayPopupType(): Int {
        var result = 0
        val realm: Realm? = RealmManager.instance?.encryptedRealm
        val appPreferenceRO = realm?.where(AppPreferenceRO::class.java)?.equalTo("key", "displayPopupType")?.findFirst()
        if (appPreferenceRO != null) {
            // Non-numeric text throws. A missing row, or a null RealmManager.instance, gives 0.
            val value = Integer.valueOf(appPreferenceRO.value.toString())
            result = value.toInt()
        }
        return result
    }

    fun setTutorialAppPage(position: Int) {
        val positionStr = position.toString()
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("tutorialAppPage", positionStr))
        realm.commitTransaction()
    }

    /**
     * Fetches encryptedRealm afresh on each call instead of using the cached field. Otherwise it
     * writes the same "1"/"0" row as setAppPreferenceFlag.
     */
    fun saveAppPreferenceFlag(key: String?, flag: Boolean) {
        val encryptedRealm = RealmManager.instance!!.encryptedRealm
        encryptedRealm.beginTransaction()
        val flag_str = if (flag) "1" else "0"
        encryptedRealm.insertOrUpdate(AppPreferenceRO(key, flag_str))
        encryptedRealm.commitTransaction()
    }

    fun setAppPreferenceFlag(key: String?, flag: Boolean) {
        realm.beginTransaction()
        val flag_str = if (flag) "1" else "0"
        realm.insertOrUpdate(AppPreferenceRO(key, flag_str))
        realm.commitTransaction()
    }

    fun setLanguage(language: String?) {
        var languageName: String? = "japanese"
        // Maps codes to header names. Null, empty or "ja" gives "japanese", "en" gives "english"
        // and "unknown" stays "unknown". Any other code, for example "fr", gives null.
        if (!Util.isEmptyString(language) && language != Locale.JAPANESE.language) {
            languageName = if (language == Locale.ENGLISH.language) {
                "english"
            } else if (language == "unknown") {
                "unknown"
            } else {
                null
            }
        }
        // Login type 1 always sends "unknown" as the language
        val headerValue = if (loginType == 1) "unknown" else languageName
        // A null result, meaning an unsupported code with loginType not 1, leaves the existing
        // "language" header untouched.
        if (headerValue != null) {
            AppLibrary.getInstance()!!.putHeader("language", headerValue)
        }
    }

    val loginOption: LoginOption?
        get() {
            val optionParameter = realm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "loginOption")
                .findFirst()
            // value!! throws when the row exists with a null value. A missing row gives null.
            return if (optionParameter != null) LoginOption(optionParameter.value!!) else null
        }

    fun getStoreUrl(): String? {
        val result = RealmManager.instance!!
            .encryptedRealm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "storeUrl")
            .findFirst()
        // A missing row or a null value gives "".
        return if (result?.value != null) result.value else ""
    }

    val isSamsungTestApp: Boolean
        get() = false

    fun setCardCompanyCode(cardCompanyCode: String?) {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("cardCompanyCode", cardCompanyCode))
        realm.commitTransaction()
    }

    fun getCardCompanyCode(): String? {
        var cardCompanyCode: String? = null
        val appPreferenceRO = realm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "cardCompanyCode")
                .findFirst()
        if (appPreferenceRO != null) {
            cardCompanyCode = appPreferenceRO.value
        }
        return cardCompanyCode
    }

    fun setLoginType(loginType: Int) {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("loginType", loginType.toString()))
        realm.commitTransaction()
    }

    val loginType: Int
        get() {
            val appPreferenceRO = realm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "loginType")
                .findFirst()
            // Throws when "loginType" is unset or not numeric. setLanguage reads this too, so
            // setLoginType must run before setLanguage.
            return Integer.parseInt(appPreferenceRO!!.value.toString()).toInt()
        }

    fun isCedynaHandOver(): Boolean {
        var result = false
        val appPreferenceRO = RealmManager.instance!!
            .encryptedRealm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "isCedynaHandOver")
            .findFirst()
        if (appPreferenceRO != null) {
            // Only "1" is true. A missing row is false.
            result = appPreferenceRO.value == "1"
        }
        return result
    }

    fun setCedynaHandOver(isHandOver: Boolean) {
        val realm = RealmManager.instance!!.encryptedRealm
        realm.beginTransaction()
        val handOverValue = if (isHandOver) "1" else "0"
        realm.insertOrUpdate(AppPreferenceRO("isCedynaHandOver", handOverValue))
        realm.commitTransaction()
    }

    fun getCedynaPassCodeTryCount(): Int {
        val appPreferenceRO = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "cedynaPassCodeTryCount")
            .findFirst()
        val count = appPreferenceRO?.value
        // A missing row or a null value gives 0. Text that is not a decimal integer throws
        // NumberFormatException.
        return count?.toInt() ?: 0
    }

    fun setCedynaPassCodeTryCount(date: Date?) {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("cedynaPassCodeTryCount", date.toString()))
        realm.commitTransaction()
    }

    val isHomeRefreshtokenCompleted: Boolean
        get() {
            val appPreferenceRO = RealmManager.instance!!
                    .encryptedRealm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "homeRefreshtokenCompleted")
                    .findFirst() ?: return false
            // A missing row is false. Only "1" is true.
            return appPreferenceRO.value == "1"
        }

    fun setHomeRefreshtokenCompleted(completed: Boolean) {
        val realm = RealmManager.instance!!.encryptedRealm
        realm.beginTransaction()
        val completedValue = if (completed) "1" else "0"
        realm.insertOrUpdate(AppPreferenceRO("homeRefreshtokenCompleted", completedValue))
        realm.commitTransaction()
    }

    fun saveConfigMyshop(configMyShop: String?) {
        // A null or empty string returns early, so the stored value is kept.
        if (configMyShop == null || configMyShop.length == 0) {
            return
        }
        val realm = RealmManager.instance!!.encryptedRealm
        realm.executeTransaction { realm -> setConfigMyshop(configMyShop, realm) }
    }

    val isConfigMyshop: Boolean
        get() {
            val appPreferenceRO = RealmManager.instance!!
                    .encryptedRealm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "configMyshop")
                    .findFirst() ?: return false
            return "0" != appPreferenceRO!!.value
        }

    fun saveConfigUsageLimit(configUsageLimit: String?) {
        // A null or empty string returns early, so the stored value is kept.
        if (configUsageLimit == null || configUsageLimit.length == 0) {
            return
        }
        val realm = RealmManager.instance!!.encryptedRealm
        realm.executeTransaction { realm -> setConfigUsageLimit(configUsageLimit, realm) }
    }

    val isConfigUsageLimit: Boolean
        get() {
            val appPreferenceRO = RealmManager.instance!!
                    .encryptedRealm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "configUsageLimit")
                    .findFirst()
            // Only the exact value "1" enables this. A missing row, a null value or any other text
            // gives false.
            return appPreferenceRO != null && appPreferenceRO!!.value != null && appPreferenceRO!!.value == "1"
        }

    fun setVisibleMobitFlag() {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("visibleMobitFlag", getLoginInfo()!!.outerId))
        realm.commitTransaction()
    }

    val isVisibleMobitFlag: Boolean
        get() {
            val appPreferenceRO = realm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "visibleMobitFlag")
                    .and()
                    .equalTo("outerId", getLoginInfo()!!.outerId)
                    .findFirst()
            // The flag is the presence of a row for this key and the current outerId. The stored
            // value is never read.
            return appPreferenceRO != null
        }

    fun deleteVisibleMobitFlag() {
        val appPreferenceRO = realm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "visibleMobitFlag")
                .and()
                .equalTo("outerId", getLoginInfo()!!.outerId)
                .findAll()
        if (appPreferenceRO != null) {
            realm.executeTransaction { realm -> deleteResultsC(appPreferenceRO, realm) }
        }
    }

    fun setHomeActivateAreaClosed(globalId: String) {
        realm.beginTransaction()
        // One key per globalId. For example, "A1" gives "homeActivateAreaClosedA1".
        // isHomeActivateAreaClosed builds the same key.
        realm.insertOrUpdate(AppPreferenceRO("homeActivateAreaClosed" + globalId, "1"))
        realm.commitTransaction()
    }

    fun isHomeActivateAreaClosed(globalId: String): Boolean {
        val appPreferenceRO = RealmManager.instance!!
                .encryptedRealm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "homeActivateAreaClosed$globalId")
                .findFirst()
        // Only a stored "1" reads as closed. A missing key reads as open.
        return appPreferenceRO != null && appPreferenceRO!!.value == "1"
    }

    companion object {
        private var instance: VpassPreference? = null

        /**
         * Built on the first call and reused afterwards. The same object, with its cached realm,
         * serves every caller.
         */
        fun getInstance(): VpassPreference? {
            if (instance == null) {
                instance = VpassPreference()
            }

            return instance
        }
    }
}
