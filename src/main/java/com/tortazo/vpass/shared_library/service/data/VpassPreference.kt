/*
 * Reads and writes the app's settings, feature switches, tutorial marks and login state as
 * AppPreferenceRO rows, and tracks which LoginInfoRO row is the current login. Many members are
 * getter/setter pairs over one key. Setters either open their own write transaction or run a
 * companion helper inside executeTransaction. Getters take the first matching row and turn a
 * missing row into a per-key default such as "", 0, -1, null or on. saveLoginData and
 * saveCedynaLoginData are the entry points after a sign-in: they switch the current login row,
 * decide which saved-ID rows to keep or clear, and record the last login service and login type.
 * Connection and notification setters also push matching header values to AppLibrary, and
 * login-scoped members need a current login, cached in loginInfo for those that read the field
 * directly.
 */
package com.tortazo.vpass.shared_library.service.data

import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.push_message.VpassFireMessagingService
import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.common.ConstantValues
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.local.RealmManager
import com.tortazo.vpass.shared_library.service.data.remote.app.response.ConfigResponse
import com.tortazo.vpass.shared_library.service.model.CedynaLoginData
import com.tortazo.vpass.shared_library.service.model.CedynaLoginIdInfo
import com.tortazo.vpass.shared_library.service.model.LoginData
import com.tortazo.vpass.shared_library.service.model.LoginOption
import com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO
import com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO
import com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO
import com.tortazo.vpass.shared_library.service.repository.CedynaRepository
import com.tortazo.vpass.shared_library.service.repository.LoginRepository
import io.realm.Realm
import io.realm.RealmResults
import io.realm.internal.Util
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * One shared instance is created lazily on the first getInstance call. Creating it opens the
 * encrypted Realm, so RealmManager must already be usable at that point.
 * Reads and writes AppPreferenceRO key/value rows; booleans are stored as "1"/"0" strings, and
 * rows of the current login are scoped to its outerId.
 */
class VpassPreference // シングルトン化
/**
 * Private, so outside code goes through getInstance, and every caller shares one realm field and
 * one set of cached login fields.
 */
private constructor() {

    // Per-user data uses the encrypted Realm, taken once at construction.
    @JvmField
    val realm: Realm

    // Cached current LoginInfoRO. getLoginInfo fills it from the row whose loginFlag is true,
    // saveLoginData replaces it, and clearSessionPreferences empties it. Members that read
    // loginInfo!! directly, instead of calling getLoginInfo, throw unless it has already been
    // filled.
    @JvmField
    var loginInfo: LoginInfoRO? = null

    // Login request data held only in memory. When this is null, saveLoginData rebuilds one from
    // the stored vpassId, faId and savedIdToken rows. setLoginData and clearSessionPreferences
    // overwrite it.
    @JvmField
    var loginData: LoginData? = null

    // In-memory data for the second login path. When it is null, saveCedynaLoginData fills it from
    // the decrypted cedynaviId, the decrypted autoKey and the savedIdFlag row.
    @JvmField
    var cedynaLoginData: CedynaLoginData? = null

    // A Realm instance can only be used on the thread that opened it, so every member working
    // through this field has to run on that thread. Both !! throw if RealmManager or its encrypted
    // realm is not ready; the constructor then fails and no instance is stored.
    init {
        // Per-user data and the configuration (ConfigAPI) use the encrypted Realm.
        realm = RealmManager.instance!!.encryptedRealm!!
    }

    /** Cedynaログイン ID 情報を CedynaRepository に保存する */
    private fun saveCedynaLoginIdInfo(cedynaLoginData: CedynaLoginData?) {
        // A null argument stores nothing. Otherwise the ID, a three-way toggle status and the sub
        // ID go to CedynaRepository as one CedynaLoginIdInfo.
        if (null != cedynaLoginData) {
            val info = CedynaLoginIdInfo()
            info.cedynaviId = cedynaLoginData!!.cedynaId
            // The logged-in state wins over the save flag: isLoggedIn true gives 0 whatever
            // savedIdFlag is. Otherwise savedIdFlag false gives 1 and true gives 2; for example,
            // isLoggedIn false with savedIdFlag true gives 2.
            if (cedynaLoginData.isLoggedIn) {
                info.cedynaviIdSaveToggleStatus = 0
            } else if (!cedynaLoginData.savedIdFlag) {
                info.cedynaviIdSaveToggleStatus = 1
            } else {
                info.cedynaviIdSaveToggleStatus = 2
            }
            // The sub ID is the same value that saveCedynaLoginData encrypts and stores under
            // autoKey.
            info.autoKey = cedynaLoginData.cedynaSubId


            // If the repository has no instance, the info is dropped without any error.
            val cedynaRepository = CedynaRepository.getInstance()
            cedynaRepository?.saveLoginIdInfo(info)
        }
    }

    /** トグル設定をリストとして保存する */
    private fun sendToggleSetting(loginData: LoginData, loginMethod: Int) {
        // Both branches build the same seven items and differ only in the first: loginId for
        // method 2 and userId for any other value. Null mail, PIN and session key become blanks,
        // and the last two items are a blank and "0". saveStringList stores the list under
        // toggleSetting as text such as "[A, 1, , , , , 0]".
        when (loginMethod) {
            2
            -> saveStringList("toggleSetting", Arrays.asList(*arrayOf<String>(loginData.loginId, loginData.loginMode.toString(), loginData.mailAddress ?: "", if(loginData.pinCode != null) {loginData.pinCode!!} else {""}, if (loginData.sessionKey != null) {loginData.sessionKey!!} else {""}, "", "0")))
            else
            -> saveStringList("toggleSetting", Arrays.asList(*arrayOf<String>(loginData.userId, loginData.loginMode.toString(), loginData.mailAddress ?: "", if(loginData.pinCode != null) {loginData.pinCode!!} else {""}, if (loginData.sessionKey != null) {loginData.sessionKey!!} else {""}, "", "0")))
        }
    }

    /** SMBC ID の状態をイベントとして送る */
    private fun reportSmbcIdStatus(idStatus: String) {
        // Starts at fa_error, so only the NONE, VPASS and VPASS_SMBC codes change the logged
        // value. Every other code, FA_ERROR's included, is logged as fa_error.
        var status = "fa_error"
        if (idStatus == ConstantValues.IdStatus.NONE.code) {
            status = "no_smbcid"
        } else if (idStatus == ConstantValues.IdStatus.VPASS.code) {
            status = "smbcid_vpass"
        } else if (idStatus == ConstantValues.IdStatus.VPASS_SMBC.code) {
            status = "smbcid_vpass_smbc"
        }
        // Logs the mapped text under the smbcid_status event name, once per call.
        VpassApplication.getInstance().logEvent("smbcid_status", status)
    }

    /** 設定値を削除  */
    fun deleteConnectedDirect() { // not private: used by CreditCardAPI
        // Gets the login through getLoginInfo, so it also works before loginInfo is cached;
        // without any login row it does nothing. Only the first connectedDirect row of that
        // outerId is removed.
        val info = getLoginInfo()
        if (info != null) {
            val pref = realm.where(AppPreferenceRO::class.java).equalTo("key", "connectedDirect").and().equalTo("outerId", info!!.outerId).findFirst()
            if (null != pref) {
                // The row is a managed Realm object, so deleteFromRealm must run inside a write
                // transaction on the same realm.
                realm.beginTransaction()
                pref!!.deleteFromRealm()
                realm.commitTransaction()
            }
        }
    }

    // Writes messageTutorialShown as "1", which isMessageTutorialShown reads back.
    // executeTransaction commits, or cancels and rethrows if the helper fails.
    fun markMessageTutorialShown() {
        realm.executeTransaction { realm -> setMessageTutorialShown(realm) }
    }

    //region MY設定
    fun isSmbcIdEnabled(): Boolean {
        // Reads RealmManager's encrypted realm directly. A missing row or a null value counts as
        // enabled, and any stored value other than "1" counts as disabled, so "0" and "2" both
        // give false. saveConfigSmbcId writes this key.
        val preference = RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java)
            .equalTo("key", "configSmbcId").findFirst()
        val value = preference?.value
        return null == value || "1" == value
    }

    fun getNowLoginType(): Int {
        val preference =
            realm.where(AppPreferenceRO::class.java)!!.equalTo("key", "NowLoginType")!!.findFirst()
        // A missing row gives 0. Integer.valueOf throws NumberFormatException on non-numeric text,
        // and the !! throws on a null value. setNowLoginType stores Int text.
        return if (null != preference) Integer.valueOf(preference!!.value!!) else 0
    }

    fun saveSettingList(list: List<String>?) {
        // A null or empty list leaves the stored configPreferredCard row untouched.
        if(!list.isNullOrEmpty()) {
            val realm = RealmManager.instance!!.encryptedRealm
            // The list is stored as Arrays.toString text, e.g. ["A", "B"] becomes "[A, B]". It
            // goes into the encrypted Realm under configPreferredCard.
            val listStr = Arrays.toString(list.toTypedArray())

            // getConfigPreferredCard reads this key back through AppPreferenceRO.getValueList.
            realm.executeTransaction { it -> VpassPreference.setConfigPreferredCard(listStr, it) }
        }
    }

    fun deleteMoneytreeStartedFlag() {
        val query = realm.where(AppPreferenceRO::class.java).equalTo("key", "moneytreeStartedFlag").and()
        // Needs a current login, since getLoginInfo()!! throws when there is none. Only the first
        // matching row is deleted.
        val pref = query.equalTo("outerId", getLoginInfo()!!.outerId).findFirst()
        if (null != pref) {
            realm.beginTransaction()
            pref.deleteFromRealm()
            realm.commitTransaction()
        }
    }

    fun isAutoLockSmsAuthEnabled(): Boolean {
        val preference = RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java)
            .equalTo("key", "configAutoLockSmsAuth").findFirst()
        if (null == preference) {
            return true
        }
        // Of the stored values only "0" turns it off. A null value is not equal to "0" and so also
        // counts as on.
        return "0" != preference.value
    }

    fun getTutorialAppPage(): Int {
        val preference =
            realm.where(AppPreferenceRO::class.java)!!.equalTo("key", "tutorialAppPage")!!.findFirst()
        // setTutorialAppPage writes the page index as text; non-numeric text would make
        // Integer.valueOf throw.
        return if (null != preference) Integer.valueOf(preference!!.value!!) else 0  // チュートリアル未表示:0
    }

    /** メニュー/設定ごとの FA ID 登録誘導の非表示日付を保存する */
    fun saveFaIdRegistrationInductionHiddenDate(isMenu: Boolean) {
        // The menu and the settings screen keep separate dates, and
        // getFaIdRegistrationInductionHiddenDate reads them with the same isMenu switch.
        val key = if (isMenu) "faIdRegistrationInductionHiddenDateMenu" else "faIdRegistrationInductionHiddenDateSetting"
        val format = Utils.createTokyoFormat("yyyyMMdd")
        // The date comes from the timestamp stored on the login row (see setLoginTimestamp), not
        // from the current clock. getLoginInfo()!! throws without a login.
        val timestamp = getLoginInfo()!!.timestamp
        // Date takes epoch milliseconds; the result is the eight-digit yyyyMMdd form of that
        // instant as the formatter renders it.
        val date = format.format(Date(timestamp))
        val outerId = getLoginInfo()!!.outerId
        // The row carries the current outerId, so each login keeps its own hidden date.
        val preference = AppPreferenceRO(key, date, outerId)
        realm.executeTransaction { it -> VpassPreference.insertHiddenDatePreference(preference, it) }
    }

    //endregion

    fun deleteVisibleBankAccountFlag() {

        // Removes every visibleBankAccountFlag row of the current login; isVisibleBankAccountFlag
        // then falls back to true.
        val results = realm.where(AppPreferenceRO::class.java).equalTo("key", "visibleBankAccountFlag").and().equalTo("outerId", getLoginInfo()!!.outerId).findAll()
        // Realm's findAll returns an empty result rather than null, so this check always passes
        // and the transaction runs even when nothing matched.
        if (null != results) {
            realm.executeTransaction { it -> VpassPreference.deleteVisibleBankAccountFlagResults(results, it) }
        }
    }

    fun isPushNoticeAllDisabled(): Boolean {
        // Uses the loginInfo field directly, so getLoginInfo or saveLoginData must have set it
        // first.
        val ro = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "pushNoticeAll")
            .and()
            .equalTo("outerId", loginInfo!!.outerId)
            .findFirst()
        // Reports disabled unless this login's row holds "1": a missing row and "0" both give
        // true. setPushNoticeAll writes the row.
        return ro == null || ro.value != "1"
    }

    fun getPushNoticeExistenceDate(): String? {
        val ro = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "pushNoticeExistenceDate")
            .and()
            .equalTo("outerId", loginInfo!!.outerId)
            .findFirst()
        // A missing row gives "", while a row with a null value gives null.
        // setPushNoticeExistenceDate writes this login's row.
        return if (ro != null) ro.value else ""
    }

    fun getShowPrepaidCard(): Int? {
        val ro = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "showPrepaidCard")
            .and()
            .equalTo("outerId", loginInfo!!.outerId)
            .findFirst()
        // Only text that Utils.isNumeric accepts is parsed; for example, "2" gives 2. Anything
        // else, and a missing row, gives null. setShowPrepaidCard writes the number as text.
        if (ro != null && Utils.isNumeric(ro.value!!)) {
            return Integer.parseInt(ro.value!!)
        }
        return null
    }

    fun isConnectedMobit(): Boolean {
        val ro = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "connectedMobit")
            .and()
            .equalTo("outerId", loginInfo!!.outerId)
            .findFirst()
        // Connection is marked by the row's presence: setConnectedMobit writes "1" and
        // disconnectMobit deletes the rows, so any non-empty value counts.
        return ro != null && ro.value!!.isNotEmpty()
    }

    fun setConnectedMobit() {
        realm.beginTransaction()
        // The row is scoped to the current outerId, so a different login on the same device does
        // not see it.
        realm.insertOrUpdate(AppPreferenceRO("connectedMobit", "1", loginInfo!!.outerId))
        realm.commitTransaction()

        // The header is set after the commit, so a write that throws leaves the header as it was.
        AppLibrary.getInstance()!!.putHeader("mobit_connection", "on")
    }

    fun isCedynaHandOver(): Boolean {
        val ro = RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java)
                .equalTo("key", "isCedynaHandOver")
                .findFirst()
        // Only "1" counts as handed over; setCedynaHandOver writes "1" or "0".
        return ro != null && "1" == ro.value
    }

    fun getLoginType(): Int {
        val ro = RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java)
                .equalTo("key", "loginType")
                .findFirst()
        return when {
            // A missing row gives 0, unlike the loginType property, whose !! throws. Non-numeric
            // text makes Integer.valueOf throw.
            ro != null -> Integer.valueOf(ro.value!!)
            else -> 0

        }
    }

    // True only when the row holds "1"; a missing row or null value gives false.
    // setTopPopUpDataSaved writes it.
    fun isTopPopUpDataSaved() =
        this.getPreferenceValueOrNull(KEY_TOP_POPUP_DATA_SAVED) == "1"

    // Reads the cedynaLoginOption key, which setCedynaLoginOption writes. A missing row or null
    // value gives null; otherwise LoginOption is built from the raw text.
    fun getLoginOption(): LoginOption? {
        val ro = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "cedynaLoginOption")
            .findFirst()
        ro?.value?.let {
            return LoginOption(it)
        }
        return null
    }

    fun setCardCompanyCode(code: String?) {
        realm.beginTransaction()
        // Not scoped to a login: there is one cardCompanyCode row for the whole app.
        // saveCardCompanyCodeInTransaction and saveLoginData write the same key, and
        // getCardCompanyCode reads it.
        realm.insertOrUpdate(AppPreferenceRO("cardCompanyCode", code))
        realm.commitTransaction()
    }

    fun getCardCompanyKey(): String? {
        return realm.where(AppPreferenceRO::class.java)
                .equalTo("key", "cardCompanyKey")
                .findFirst()?.value
    }

    fun isConnectedSbiSec(): Boolean {
        val ro = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "connectedSbiSec")
            .and()
            .equalTo("outerId", loginInfo!!.outerId)
            .findFirst()
        // connectSbiSecurities writes "1" for this login and disconnectSbiSec deletes the rows, so
        // any non-empty value reads as connected.
        return ro != null && ro.value!!.isNotEmpty()
    }

    fun isVisibleSbiSec(): Boolean {
        val ro = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "visibleSbiSecFlag")
            .and()
            .equalTo("outerId", loginInfo!!.outerId)
            .findFirst()
        // No row means visible; once a row is written, only "1" is visible. setVisibleSbiSecFlag
        // writes the row and deleteVisibleSbiSecFlag removes it, which restores the default.
        return if (ro != null) ro.value == "1" else true
    }

    fun isVisiblePrepaidCard(): Boolean {
        val ro = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "visiblePrepaidCardFlag")
            .and()
            .equalTo("outerId", loginInfo!!.outerId)
            .findFirst()
        // Same default as isVisibleSbiSec: a missing row is visible. setVisiblePrepaidCardFlag
        // writes the row and clearVisiblePrepaidCardFlags removes it.
        return if (ro != null) ro.value == "1" else true
    }

    // Returns the raw text stored under KEY_MONEYTREE_API_CONNECTION_FLAG, or null when there is
    // no row. No login scoping is applied.
    fun galleRioApiConnectionFlag() =
        this.getPreferenceValueOrNull(KEY_MONEYTREE_API_CONNECTION_FLAG)

    fun isMoneytreeApiConnected(): Boolean {
        val ro = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "moneytreeAppApiConnectionFlag")
            .and()
            .notEqualTo("outerId", loginInfo!!.outerId)
            .findFirst()
        return ro != null && ro.value!!.isNotEmpty() && ro.value == "1"
    }

    // Returns the raw value or null; nothing here parses it.
    fun getLastMoneytreeConnectionType() =
        this.getPreferenceValueOrNull(KEY_LAST_MONEYTREE_CONNECTION_TYPE)

    fun getPfmCurrentPage(): Int {
        val appPreference = RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java)
            .equalTo("key", "pfmCurrentPage")
            .findFirst()
        return if (appPreference != null) {
            // savePfmCurrentPage stores the page as text. !! throws on a null value and
            // Integer.valueOf on non-numeric text.
            Integer.valueOf(appPreference.value!!)
        } else {
            0
        }
    }

    fun hasReceivedMultiCardsList(): Boolean {
        val ro = RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java)
            .equalTo("key", "receivedMultiCardsListFromAPI")
            .findFirst()
        // Any row whose value is not "0" counts, including a null value.
        // markMultiCardsListReceived writes "1", and isMultiCardRequired delegates here.
        return ro != null && ro.value != "0"
    }

    fun isCheckReviewFlagOn(): Boolean {
        val ro = RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java)
            .equalTo("key", "checkReviewFlag")
            .findFirst()
        // saveCheckReviewFlag writes "1" or "0" through setCheckReviewFlag; a missing row gives
        // false.
        return ro != null && ro.value != "0"
    }

    // The value is list text such as "[A, B]", as written by saveSettingList. getValueList turns
    // it back into items, and a missing row gives null.
    fun getConfigPreferredCard(): List<String>? {
        return RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java)
                .equalTo("key", "configPreferredCard")
                .findFirst()?.getValueList()
    }

    fun isFingerPrintLogin():Boolean{
        val loginStatus = realm.where(AppPreferenceRO::class.java).equalTo("key", "loginOption").findFirst()
        return if (loginStatus != null) {
            // Compared with the exact text setLoginOption stored; any other option, or a missing
            // row, gives false.
            loginStatus.value == "FINGER_PRINT"
        }else {
            false
        }
    }

    // Returns "" both for a missing row and for a null value, so the result is never null.
    fun getPushNoticePrepaidBonusTempId(): String {
        val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", KEY_PUSH_NOTICE_PREPAID_BONUS_TEMP_ID)
                .findFirst()
        if(ro != null){
            ro.value?.let{
                return it
            }
        }
        return ""
    }

    fun getSaveCedynaviId(): String? {
        val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", "saveCedynaviId").findFirst()
        return if (ro != null) {
            // saveCedynaLoginData stores this row encrypted under the same key name,
            // save_cedyna_id_iv_key. A missing row gives "".
            EncryptedMethods.decrypt(ro.value.toString(), "save_cedyna_id_iv_key")
        } else ""
    }

    fun getTemporaryCedynaId(): String? {
        return realm.where(AppPreferenceRO::class.java)
            .equalTo("key", KEY_TEMP_CEDYNA_ID)
            .findFirst()?.let {
                // Null when the row is missing; a present row with a null value makes !! throw.
                EncryptedMethods.decrypt(it.value!!, EncryptedMethods.IV_KEY_TEMP_CEDYNA_ID)
            }
    }

    fun getCedynaNotificationCenterId(): String? {
        // Filled from the push payload's pushId by saveCedynaNotificationCenter; null when
        // missing.
        return realm.where(AppPreferenceRO::class.java)
                .equalTo("key", "cedynaNotificationCenterId")
                .findFirst()?.value
    }

    fun isPreferenceFlagOn(key: String) =
        getPreferenceValueOrNull(key)?.equals("1") ?: true

    fun getPreferenceValueOrNull(key: String): String? {
        // Returns the first row with this key in the instance realm, whatever its outerId; null
        // when missing.
        return realm.where(AppPreferenceRO::class.java)
                .equalTo("key", key)
                .findFirst()?.value
    }

    fun getConfigCreditCardGooglePayFlg(): Boolean? {
        // Three results: missing or empty gives null, "1" gives true, and anything else gives
        // false. getPreferenceValueFromCurrentRealm already maps a missing row to "".
        val value = getPreferenceValueFromCurrentRealm(KEY_CONFIG_CREDIT_CARD_GOOGLE_PAY)
        if (value.isNullOrEmpty()) {
            return null
        }
        return value == "1"
    }

    fun isConfigFpayGooglePayEnabled(): Boolean {
        val ro = RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java)
            .equalTo("key", "configFpayGooglePay")
            .findFirst()
        val value = ro?.value
        // Only "0" disables; a missing row or null value counts as enabled.
        return value == null || (value != "0")
    }

    fun isConfigGooglePaySmsAuthEnabled(): Boolean {
        val ro = RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java)
            .equalTo("key", "configGooglePaySmsAuth")
            .findFirst()
        if (ro == null) {
            return true
        }
        // A missing row is on; of the stored values only "0" is off.
        return "0" != ro.value
    }

    fun getPreferenceValue(key: String?): String {
        val ro = realm.where(AppPreferenceRO::class.java)
                .equalTo("key", key)
                .findFirst()
        // Never null: a missing row or null value gives "".
        return ro?.value?:""
    }

    fun savePreference(key: String?, value: String?) {
        // Opens its own transaction, and Realm does not allow a second one to begin while one is
        // open on the same instance, so callers must not already be inside a transaction on this
        // realm. The row gets no outerId.
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO(key, value))
        realm.commitTransaction()
    }

    /**ログインID保存フラグ保存用
     * @param flag
     *
     */
    fun setSavedIdFlag(flag:Boolean) {
        // saveCedynaLoginData reads this row back through isFlagKey, where only "1" is true.
        val value = if (flag) "1" else "0"
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("savedIdFlag", value))
        realm.commitTransaction()
    }

    fun setVpassPassCodeTryCount(value:Int){

        realm.beginTransaction()
        // backupPasscodeTryCount reads this back as an Int.
        realm.insertOrUpdate(AppPreferenceRO("vpassPassCodeTryCount", value.toString()))
        realm.commitTransaction()
    }

    /**
     * 設定保存
     * @param domain
     * @param ip
     * @param ua
     * @param rc
     */
    fun saveConfigurationSettings(domain : Int, ip : String?, ua : String?, rc : String?) {
        // All four rows are written in one transaction so they change together. The domain number
        // is stored as text and read back with toInt by configurationDomainSetting; the other
        // three are read by getConfigurationDomainIpAddress, configurationUaSetting and
        // getReleaseCookieSetting.
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("configurationDomainSetting",domain.toString()))
        realm.insertOrUpdate(AppPreferenceRO("configurationDomainIpAddressSetting",ip))
        realm.insertOrUpdate(AppPreferenceRO("configurationUaSetting",ua))
        realm.insertOrUpdate(AppPreferenceRO("releaseCookieSetting",rc))
        realm.commitTransaction()
    }

    /**
     * Display POPUP code.
     */
    fun setDisplayPopupType(displayPopupType: Int) {
        // With no RealmManager instance, every step is skipped and nothing is written.
        // getDisplayPopupType reads the value back.
        val realm = RealmManager.instance?.encryptedRealm
        realm?.beginTransaction()
        realm?.insertOrUpdate(AppPreferenceRO("displayPopupType", displayPopupType.toString()))
        realm?.commitTransaction()
    }

    fun getSavedIdToken():String?{
        val ro = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "savedIdToken")
            .findFirst()
        // Null when missing; getSaveIdToken reads the same savedIdToken key.
        return ro?.value
    }

    fun isPreferenceFlagInTransaction(key: String?): Boolean {
        val ro = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", key)
            .findFirst()
        // No transaction is opened here. A missing row gives true; otherwise only "1" is true.
        return if (ro != null) {
            ro.value == "1"
        } else {
            true
        }
    }

    fun getPopupFlagValue(): String? {
        // setVisiblePopupFlag writes this key; a missing row gives "".
        return getPreferenceValueFromCurrentRealm(KEY_VISIBLE_POPUP_FLAG)
    }

    fun isPopupDeepLinkEnabled(): Boolean {
        // setPopupDeepLinkFlag writes "1" or "0"; a missing row counts as off.
        return "1" == getPreferenceValueFromCurrentRealm("PopupDeepLink")
    }

    val isCheckDynamicDisplayItemsApiRequired: Boolean
        get() {
            val flag = getPreferenceValueFromCurrentRealm(KEY_CHECK_DYNAMIC_DISPLAY_ITEMS_API_REQUIRED_EVERY_DAY)
            // Only "1" requires the check; a missing row comes back as "" and gives false.
            return "1" == flag
        }

    fun getCompletedStampSelfControlTutorial(): String? {
        val ro = realm.where(AppPreferenceRO::class.java)
                .equalTo("key", "completedStampSelfControlTutorial")
                .findFirst()
        // A missing row reads as "0"; setCompletedStampSelfControlTutorial writes "1".
        return if (ro != null) ro.value else "0"
    }

    fun getCompletedCampaignListMenuTutorial(): String? {
        val ro = realm.where(AppPreferenceRO::class.java)
                .equalTo("key", "completedCampaignListMenuTutorial")
                .findFirst()
        // A missing record reads as "0"; CampaignListFragment writes "1".
        return if (ro != null) ro.value else "0"
    }

    fun setCompletedStampSelfControlTutorial() {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("completedStampSelfControlTutorial", "1"))
        realm.commitTransaction()
    }

    fun getAppLanguage(): String? {
        // A missing row gives "", and that value is then stored, so after the first call a row
        // always exists.
        var lang = getPreferenceValue("appLanguage")
        // setAppLanguage opens a write transaction, so this getter cannot be called while a
        // transaction is open on this realm.
        setAppLanguage(lang)
        return lang
    }

    /**
     * 値が空でない場合のみトランザクションを実行する
     *
     * @param value
     */
    fun saveConfigPrepaidIfNotEmpty(value: String?) {
        // Realm's Util.isEmptyString is true for null and for "", so both return without writing.
        // saveConfigPrepaid has no such check.
        if (Util.isEmptyString(value)) {
            return
        }
        RealmManager.instance!!.encryptedRealm.executeTransaction { realm ->
            setConfigPrepaid(value, realm)
        }
    }

    fun saveCardCompanyCodeInTransaction(value:String?){
        // Writes the same cardCompanyCode key as setCardCompanyCode, but through
        // executeTransaction, which cancels the write if it throws.
        RealmManager.instance!!.encryptedRealm.executeTransaction { realm ->
            realm.insertOrUpdate(AppPreferenceRO("cardCompanyCode", value))
        }
    }

    fun saveConfigStamp(value: String?){
        if (Util.isEmptyString(value)) {
            return
        }
        // A null or empty value skips the transaction entirely.
        RealmManager.instance!!.encryptedRealm.executeTransaction{ realm ->
            setConfigStamp(value, realm)
        }
    }

    /**保存リスト処理
     * @param value
     * */
    fun savePfmLoading(value: List<String>?) {
        // A null or empty list writes nothing. This method shares the pfmLoading key with
        // savePfmLoadingState and the pfmLoading getter.
        if ((value == null) || value.isEmpty()) {
            return
        }
        // For example, ["a", "b"] becomes "[a, b]". From here on, the local value hides the
        // parameter.
        val value = Arrays.toString(value.toTypedArray())
        RealmManager.instance!!.encryptedRealm.executeTransaction { realm ->
            setPfmLoading(realm, value, realm)
        }

    }

    fun resetPfmTutorial(){
        // setCompletedPfmTutorial writes through this.realm, which is the realm whose transaction
        // executeTransaction opened here, so the write falls inside that transaction.
        realm.executeTransaction { realm ->
            setCompletedPfmTutorial(this, realm)
        }
    }

    /**
     * 保存リスト処理
     * */
    fun saveStringList(key: String?, value: List<String>?) {
        val realm = RealmManager.instance!!.encryptedRealm
        // A null list becomes the text "null" and an empty list becomes "[]", because
        // Arrays.toString of a null array gives "null".
        val value = Arrays.toString(value?.toTypedArray())
        // No outerId is set, so the row is shared by all logins.
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO(key, value))
        realm.commitTransaction()
    }

    fun decryptCedynaId(text: String?): String? {
        // text!! throws on null before decrypt runs. The IV name comes from
        // EncryptedMethods.IV_KEY_CEDYNA_ID.
        return EncryptedMethods.decrypt(
            text!!,
            EncryptedMethods.IV_KEY_CEDYNA_ID
        )
    }

    fun decryptTempCedynaId(text: String?): String? {
        // text!! throws on null. The IV name comes from EncryptedMethods.IV_KEY_TEMP_CEDYNA_ID.
        return EncryptedMethods.decrypt(
            text!!,
            EncryptedMethods.IV_KEY_TEMP_CEDYNA_ID
        )
    }

    fun encryptCedynaId(text: String?): String? {
        // Encrypts under cedyna_id_iv_key, the key name that getCedynaviId and hasCedynaviId
        // decrypt with.
        return EncryptedMethods.encrypt(
            text,
            "cedyna_id_iv_key"
        )
    }

    fun encryptTempCedynaId(value: String): String? {
        // Encrypts under temp_cedyna_id_iv_key, the key name that getTempCedynaId decrypts with.
        // saveTempCedynaviId stores the result.
        return EncryptedMethods.encrypt(
            value,
            "temp_cedyna_id_iv_key"
        )
    }

    fun isNotificationSetting(): Boolean? {
        // Reads with no outerId filter, although setNotificationSetting gives its row one. Missing
        // or empty gives null, "1" gives true, and anything else gives false.
        val value = getPreferenceValueFromCurrentRealm(KEY_NOTIFICATION_SETTING)
        if (value.isNullOrEmpty()) {
            return null
        }
        return "1" == value
    }

    fun setNotificationSetting(value: Boolean) {
        realm.beginTransaction()
        // The row's outerId is cardCompanyCodeRelatedKey ("" when that key is missing), not the
        // login's outerId.
        realm.insertOrUpdate(
            AppPreferenceRO("notificationSetting", if (value) "1" else "0", cardCompanyCodeRelatedKey)
        )
        realm.commitTransaction()
    }

    /**その他三値フラグ処理
     * savePfmLoadingState
     * @param value
     * */
    fun savePfmLoadingState(value: Boolean?) {
        // Three states: true becomes "1", false "0" and null "3". The pfmLoading getter maps "3"
        // back to null, "0" to false, and any other text, or no row, to true.
        val value = when(value){
            true -> "1"
            false -> "0"
            else -> "3"
        }
        val cache = RealmManager.instance!!.encryptedRealm
        // setPfmLoading writes through its first argument. Both arguments are this same realm, so
        // the write lands inside the transaction.
        cache.executeTransaction { realm ->
            setPfmLoading(realm, value, realm)
        }

    }

    fun setPfmTutorialCompleted(){
        realm.executeTransaction { realm ->
            setCompletedPfmTutorial(this, realm)
        }
    }

    fun setVisibleSbiSecFlag(flag: Boolean) {
        realm.beginTransaction()
        // Uses loginInfo!! directly, so a login must already be cached.
        realm.insertOrUpdate(AppPreferenceRO("visibleSbiSecFlag", if (flag) "1" else "0", loginInfo!!.outerId))
        realm.commitTransaction()
    }

    fun setCedynaViewMessageBadgeFlag(visible: Boolean) {
        // isCedynaViewMessageBadge reads this back; only "1" is visible.
        val value = if (visible) "1" else "0"

        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("cedynaViewMessageBadgeFlag", value))
        realm.commitTransaction()
    }

    fun setDirectConnectionImmediateFlag(checked: Boolean) {
        realm.beginTransaction()
        // Scoped to the current login's outerId; loginInfo must be cached.
        realm.insertOrUpdate(
            AppPreferenceRO(
                "directConnectionImmediateFlag",
                if (checked) "1" else "0", loginInfo!!.outerId
            )
        )
        realm.commitTransaction()
    }

    fun setCedynaviId(cedynaviId: String?) {
        realm.beginTransaction()
        // Stores the text as given. saveCedynaLoginData passes it already encrypted with
        // cedyna_id_iv_key, and getCedynaviId decrypts with that name.
        realm.insertOrUpdate(AppPreferenceRO("cedynaviId", cedynaviId))
        realm.commitTransaction()
    }

    fun setLoginOption(loginOption: String?) {
        realm.beginTransaction()
        // isFingerPrintLogin compares this text with "FINGER_PRINT", and the loginOption property
        // wraps it in LoginOption.
        realm.insertOrUpdate(AppPreferenceRO("loginOption", loginOption))
        realm.commitTransaction()
    }

    fun setTopPopUpDataSaved(saved: Boolean) {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO(KEY_TOP_POPUP_DATA_SAVED, if (saved) "1" else "0"))
        realm.commitTransaction()

    }

    fun setDeviceToken(token: String?) {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("deviceToken", token))
        realm.commitTransaction()

        // The push_notification_token header is sent after the commit. A null token becomes "" in
        // the header, while the row keeps null.
        AppLibrary.getInstance()!!.putHeader("push_notification_token", token?:"")
    }

    fun setPasscode(passcode: String?) {
        realm!!.beginTransaction()
        // The passcode getter returns "" when this row is missing.
        realm!!.insertOrUpdate(AppPreferenceRO("passcode", passcode))
        realm!!.commitTransaction()

    }

    fun setAppPreferenceData(flg:Boolean){
        var value = if (flg) "1" else "0"
        realm!!.beginTransaction()
        // isAppPreferenceData reads it; only "1" is true.
        realm!!.insertOrUpdate(AppPreferenceRO("appPreferenceData", value))
        realm!!.commitTransaction()
    }

    fun setAppLanguage(lang: String) {
        realm.beginTransaction()
        // KEY_APP_LANGUAGE is "appLanguage", the key getAppLanguage reads.
        realm.insertOrUpdate(AppPreferenceRO(KEY_APP_LANGUAGE, lang))
        realm.commitTransaction()
    }

    fun setTutorialLastPageEnter(enter: Boolean) {
        realm.beginTransaction()
        // isTutorialLastPageEntered returns true only for "1".
        realm.insertOrUpdate(AppPreferenceRO("tutorialLastPageEnter", if (enter) "1" else "0"))
        realm.commitTransaction()

    }

    fun isTutorialLastPageEntered(): Boolean {
        val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", "tutorialLastPageEnter").findFirst()
        return ro != null && ro.value == "1"
    }

    fun isHomeActivateUsageLimitEnabled(ecnoCrdtnoCrkm: String?): Boolean {
        // The outerId joins the login's outerId and the card key with a dash, so "X1" and "C9"
        // give "X1-C9". Each card of each login therefore has its own flag.
        val ro = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "homeActivateUsageLimitSetting")
            .and()
            .equalTo("outerId",String.format("%s-%s", loginInfo!!.outerId, ecnoCrdtnoCrkm))
            .findFirst()
        // A missing row means disabled; only "1" is enabled.
        return  ro != null && ro.value == "1"
    }

    fun getCedynaLoginOption(): LoginOption? {
        return realm.where(AppPreferenceRO::class.java)
            .equalTo("key", KEY_CEDYNA_LOGIN_OPTION)
            .findFirst()
            ?.let {
                // Each inner return leaves the whole function. A row with a null value gives null,
                // and a missing row skips let and also yields null.
                it.value?.let {
                    return LoginOption(it)
                }
                return null
            }
    }

    fun getVpassId(): String? {
        val ro = realm.where(AppPreferenceRO::class.java)
                .equalTo("key", "vpassId")
                .findFirst()
        // A missing row gives "", and a null value gives null.
        return if (ro != null) ro.value else ""
    }

    fun setVisiblePopupFlag(value: String?) {
        realm.beginTransaction()
        // Written through the instance realm; getPopupFlagValue reads the key from RealmManager's
        // encrypted realm.
        realm.insertOrUpdate(AppPreferenceRO(KEY_VISIBLE_POPUP_FLAG, value))
        realm.commitTransaction()

    }

    fun getBiometricBaseTimestamp(): Long{//バイオメトリック認証のベースとなるtimeStamp
        // Missing, null or "" gives 0. Any other text goes through toLong and throws
        // NumberFormatException unless it is numeric. setBiometricBaseTimestamp stores the Long as
        // text.
        return realm.where(AppPreferenceRO::class.java)
                .equalTo("key", "biometricBaseTimestamp")
                .findFirst()?.let {if(Util.isEmptyString(it.value)) 0 else it.value!!.toLong()}?:0
    }

    fun saveConfigPrepaid(saveCardNumber: String?) {
        // Unlike saveConfigPrepaidIfNotEmpty, this writes null or empty values too.
        // isPrepaidConfigEnabled treats a null value as enabled.
        RealmManager.instance!!.encryptedRealm.executeTransaction { realm ->
            setConfigPrepaid(saveCardNumber, realm)
        }
    }

    fun getLoginInfo(): LoginInfoRO? {
        var info = loginInfo
        // Only a cache miss queries Realm. A found row is cached; when no row has loginFlag true,
        // null is returned and the next call queries again.
        if (info == null) {
            // The result is a managed row, so later changes to its fields need a write transaction
            // on this realm to be stored, as in setLoginTimestamp.
            info = this.realm.where(LoginInfoRO::class.java)
                    .equalTo("loginFlag", true)
                    .findFirst()
            loginInfo = info
        }
        return info
    }

    fun setAutoKey(value: String?) {
        realm.beginTransaction()
        // Expects encrypted text. saveCedynaLoginData encrypts with cedyna_auto_iv_key, and
        // decryptedAutoKey decrypts with that name.
        realm.insertOrUpdate(AppPreferenceRO("autoKey", value))
        realm.commitTransaction()
    }

    /** ポイントリフレッシュフラグ */
    val isPointRefreshFlag: Boolean
        get() {
            val ro = RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java)
                    .equalTo("key", "pointRefreshFlag").findFirst()
            // Only "1" is true; a missing row gives false.
            return if (ro != null) {
                ro.value == "1"
            } else {
                false
            }
        }

    /** Tid連携フラグ */
    val isTidLinked: Boolean
        get() {
            // With no RealmManager instance the chain yields null and the result is false.
            // setTidLinkingKey writes this flag.
            val ro = RealmManager.instance?.encryptedRealm
                    ?.where(AppPreferenceRO::class.java)
                    ?.equalTo("key", "TidLinkingKey")
                    ?.findFirst()
            return ro != null && "1" == ro.value
        }

    val storePopupLabel: String
        get() {
            val ro = RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java).equalTo("key", "storePopupLabel").findFirst()
            // Filled by saveConfig from the config response; "" when missing or null.
            return ro?.value ?: ""
        }

    /** ストアレビューモード */
    val isStoreReviewMode: Boolean
        get() {
            val ro = RealmManager.instance!!.encryptedRealm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "storeReviewMode")
                    .findFirst()
            // saveConfig writes storeReviewMode; only "1" means review mode.
            return ro != null && ro.value != null && ro.value == "1"
        }

    fun saveBooleanPreference(key: String?, value: Boolean) {
        // A null or empty key writes nothing. The key acts as a suffix: setHomeActivateAreaClosed
        // adds the prefix, which matches isHomeActivateAreaClosed(key).
        if (key == null || key.isEmpty()) return
        RealmManager.instance!!.encryptedRealm.executeTransaction { realm -> setHomeActivateAreaClosed(key, value, realm) }
    }

    fun getPreferenceValueFromCurrentRealm(key: String?): String {
        // Reads RealmManager's encrypted realm rather than this.realm; a missing row or null value
        // gives "".
        val ro = RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java).equalTo("key", key).findFirst()
        return ro?.value ?: ""
    }

    fun saveConfigContent(value: String?) {
        // A null or empty value keeps the previous configContent row; isContentEnabled reads it.
        if (value == null || value.isEmpty()) return
        RealmManager.instance!!.encryptedRealm.executeTransaction { realm -> setConfigContent(value, realm) }
    }

    fun saveConfigPoint(value: String?) {
        // A null or empty value keeps the previous configPoint row; isConfigPointEnabled reads it.
        if (value == null || value.isEmpty()) return
        RealmManager.instance!!.encryptedRealm.executeTransaction { realm -> setConfigPoint(value, realm) }
    }

    /**
     * Unlike saveConfigContent and saveConfigPoint above, a null or empty value is still passed on.
     */
    fun saveConfigSmbcId(value: String?) {
        RealmManager.instance!!.encryptedRealm.executeTransaction { realm -> setConfigSmbcId(value, realm) }
    }

    fun saveConfigSmbcDirect(value: String?) {
        // Writes even null or empty text; isSmbcDirectEnabled counts a null value as enabled.
        RealmManager.instance!!.encryptedRealm.executeTransaction { realm -> setConfigSmbcDirect(value, realm) }
    }

    fun deletePreference(key: String?) {
        // Deletes every row with this key, whatever its outerId, in one transaction. findAll gives
        // an empty result when nothing matches.
        val realm = RealmManager.instance!!.encryptedRealm
        val all = realm.where(AppPreferenceRO::class.java).equalTo("key", key).findAll()
        realm.beginTransaction()
        all.deleteAllFromRealm()
        realm.commitTransaction()
    }

    fun setLastLoginService(value: Int) {
        this.realm.beginTransaction()
        // getLastLoginService reads this back with toInt.
        realm.insertOrUpdate(AppPreferenceRO("lastLoginService", value.toString()))
        this.realm.commitTransaction()
    }

    fun setHomePushNoticeBadgeFlag(flag: Boolean) {
        val value = if (flag) "1" else "0"
        realm.beginTransaction()
        // isHomePushNoticeBadgeFlag returns true only for "1".
        realm.insertOrUpdate(AppPreferenceRO("homePushNoticeBadgeFlag", value))
        realm.commitTransaction()
    }

    val isMobitVisible: Boolean
        get() {
            // Scoped to the current login through getLoginInfo()!!; a missing row means visible.
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", "visibleMobitFlag").and().equalTo("outerId", getLoginInfo()!!.outerId).findFirst()
            return if (ro != null) "1" == ro.value else true
        }

    fun savePfmLoadedData(loaded: Boolean) {
        val value = if (loaded) "1" else "0"
        val encryptedRealm = RealmManager.instance!!.encryptedRealm
        // setPfmLoadedData gets both the outer realm and the one passed to the transaction.
        encryptedRealm.executeTransaction { realm -> setPfmLoadedData(encryptedRealm, value, this, realm) }
    }

    fun setPushNoticeExistenceDate(value: String?) {
        this.realm.beginTransaction()
        // Scoped to the current outerId; getPushNoticeExistenceDate reads it.
        realm.insertOrUpdate(AppPreferenceRO("pushNoticeExistenceDate", value, getLoginInfo()!!.outerId))
        this.realm.commitTransaction()
    }

    /** SBI証券口座と連携する */
    fun connectSbiSecurities() {
        this.realm.beginTransaction()
        // Writes "1" for the current login; the sbi_securities_connection header follows after the
        // commit.
        realm.insertOrUpdate(AppPreferenceRO("connectedSbiSec", "1", getLoginInfo()!!.outerId))
        this.realm.commitTransaction()

        AppLibrary.getInstance()!!.putHeader("sbi_securities_connection", "on")
    }

    /** プリペイドカードとの連携を解除する */
    fun disconnectPrepaidCard() {
        // The query runs after the transaction starts, so the deletion is committed in that same
        // transaction.
        this.realm.beginTransaction()

        val query = this.realm.where(AppPreferenceRO::class.java).equalTo("key", "connectedPrepaid").and()
        val rows = query.equalTo("outerId", getLoginInfo()!!.outerId).findAll()
        // findAll never gives null, so the header is set to off even when no row matched.
        if (rows != null) {
            rows.deleteAllFromRealm()

            AppLibrary.getInstance()!!.putHeader("prepaid_card_connection", "off")
        }
        this.realm.commitTransaction()
    }

    /** SMBCダイレクトとの連携を解除する */
    fun disconnectDirect() {
        val query = realm.where(AppPreferenceRO::class.java).equalTo("key", "connectedDirect").and()
        val ro = query.equalTo("outerId", getLoginInfo()!!.outerId).findFirst()
        // The smbc_connection header is switched off only when a row was actually deleted.
        if (ro != null) {
            realm.beginTransaction()
            ro.deleteFromRealm()
            realm.commitTransaction()

            AppLibrary.getInstance()!!.putHeader("smbc_connection", "off")
        }
        deleteConnectedDirect()
    }

    /**
     * 自動ログインIDトークンを取得
     *
     * @return IDトークン
     */
    val autoLoginIdToken: String?
        @JvmName("autoLoginIdTokenOrEmpty") get() {
            // A missing row gives "" here, while getAutoLoginIdToken() gives null. The JvmName
            // keeps this getter from clashing on the JVM with that function's getAutoLoginIdToken
            // signature.
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", "autoLoginIdToken").findFirst()
            return if (ro == null) "" else ro.value
        }

    /**
     * 自動ログインVpassID設定
     * @param mVpassID VpassID
     */
    fun setAutoLoginVpassId(mVpassID: String?) {
        // A null or empty ID is ignored and the previous row is kept. saveLoginInfoToPreference
        // passes the login's outerId here, and saveLoginData compares this row with an outerId.
        if (mVpassID != null && mVpassID.isNotEmpty()) {
            realm.beginTransaction()
            realm.insertOrUpdate(AppPreferenceRO("autoLoginVpassId", mVpassID))
            realm.commitTransaction()
        }
    }

    val decryptedAutoKey: String
        get() {
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", "autoKey").findFirst()
            // saveCedynaLoginData stores autoKey encrypted under cedyna_auto_iv_key; a missing row
            // gives "".
            return if (ro != null) EncryptedMethods.decrypt(ro.value.toString(), "cedyna_auto_iv_key") else ""
        }

    val isReceivedContentsListFromApi: Boolean
        get() {
            val ro = RealmManager.instance!!.encryptedRealm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "receivedContentsListFromAPI")
                    .findFirst()
            // setReceivedContentsListFlag writes "1" or "0". A row with a null value also counts
            // as received.
            return ro != null && ro.value != "0"
        }

    val isReceivedStampCardListFromApi: Boolean
        get() {
            val ro = RealmManager.instance!!.encryptedRealm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "receivedStampCardListFromAPI")
                    .findFirst()
            // setReceivedStampCardListFromApi writes this key; only "0" or a missing row reads as
            // false.
            return ro != null && ro.value != "0"
        }

    val homeMoneytreeDataLoaded: Boolean
        get() {
            val ro = RealmManager.instance!!.encryptedRealm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "homeMoneytreeDataLoaded")
                    .findFirst()
            // saveHomeMoneytreeDataLoaded writes it, and disconnectMoneyTree sets it to "0".
            return if (ro == null) false else ro.value == "1"
        }

    val totalLoginCount: Int
        get() {
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", "totalLoginCount").findFirst()
            var count = 0
            if (ro == null) {
                return 0
            }
            // setTotalLoginCount stores Int text. Text that toInt cannot parse leaves count at 0
            // instead of throwing, but the !! still throws on a null value.
            try {
                count = ro.value!!.toInt()
            } catch (e: NumberFormatException) {
            }
            return count
        }

    /** ログインID種別 */
    val loginIdType: Int
        get() {
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", "loginIdType").findFirst()
            var value = 0
            if (ro != null) {
                // toInt throws on non-numeric text, and !! throws on null. saveLoginIdType writes
                // Int text.
                value = ro.value!!.toInt()
            }
            return value
        }

    /** プリペイドカード表示フラグ設定 */
    fun setVisiblePrepaidCardFlag(isChecked: Boolean) {
        this.realm.beginTransaction()
        val flag = if (isChecked) "1" else "0"
        // Scoped to the current outerId through getLoginInfo()!!.
        realm.insertOrUpdate(AppPreferenceRO("visiblePrepaidCardFlag", flag, getLoginInfo()!!.outerId))
        this.realm.commitTransaction()
    }

    fun saveConfig(data: ConfigResponse.Data) {
        // The five config values are written in one transaction, so readers see either all of them
        // or none.
        RealmManager.instance!!.encryptedRealm.executeTransaction { realm -> saveStoreReviewConfig(data, realm) }
    }

    fun setMoneytreeStartedFlag() {
        // Clears the old row in its own transaction first, then writes "1" in a second one; both
        // steps need a current login.
        deleteMoneytreeStartedFlag()
        this.realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("moneytreeStartedFlag", "1", getLoginInfo()!!.outerId))
        this.realm.commitTransaction()
    }

    val isConfigShortCut: Boolean
        get() {
            val ro = RealmManager.instance!!.encryptedRealm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "configShortCut")
                    .findFirst()
            // Enabled unless the value is exactly "0".
            return ro == null || ro.value == null || ro.value != "0"
        }

    val isConfigStamp: Boolean
        get() {
            val ro = RealmManager.instance!!.encryptedRealm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "configStamp")
                    .findFirst()
            // Only "1" enables; saveConfigStamp writes this key.
            return ro != null && ro.value != null && ro.value == "1"
        }

    val configurationDomainSetting: Int
        get() {
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", "configurationDomainSetting").findFirst()
            if (ro == null) {
                return 0
            }
            // A missing row gives 0, and toInt throws on non-numeric text.
            // saveConfigurationSettings stores the Int as text.
            return ro.value!!.toInt()
        }

    fun saveConfigNonDisplayInsuranceCard(list: List<String>?) {
        // Only null is skipped; an empty list is stored as "[]".
        if (list == null) {
            return
        }
        val realm = RealmManager.instance!!.encryptedRealm
        val value = Arrays.toString(list.toTypedArray())
        realm.executeTransaction { setConfigNonDisplayInsuranceCard(value, it) }
    }

    fun completeUsageLimitTutorial() {
        realm.beginTransaction()
        // isUsageLimitTutorialCompleted checks for "1".
        realm.insertOrUpdate(AppPreferenceRO("completedUsageLimitTutorial", "1"))
        realm.commitTransaction()
    }

    val stampCardApiLastSuccess: Long
        get() {
            val query = realm.where(AppPreferenceRO::class.java).equalTo("key", "stampCardApiLastSuccess")
            // Consecutive equalTo calls combine with AND, so this finds the current login's row.
            val ro = query.equalTo("outerId", getLoginInfo()!!.outerId).findFirst()
            var lastSuccess = 0L
            if (ro == null) {
                return 0L
            }
            // Non-numeric text leaves 0. saveStampCardApiLastSuccess stores the login timestamp as
            // text.
            if (Utils.isNumeric(ro.value!!)) {
                lastSuccess = ro.value!!.toLong()
            }
            return lastSuccess
        }

    val configVersionUpMessage: String?
        get() {
            val ro = RealmManager.instance!!.encryptedRealm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "configVersionUpMessage")
                    .findFirst()
            // saveConfigVersionUp writes this key; a missing row gives "".
            return if (ro != null) ro.value else ""
        }

    val idRegistrationStatus: String?
        get() {
            val ro = RealmManager.instance!!.encryptedRealm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "idRegistrationStatus")
                    .findFirst()
            // The raw status code written by updateIdRegistrationStatus; idStatus maps it to
            // ConstantValues.IdStatus.
            return ro?.value
        }

    val isCompletedPfmTutorial: Boolean
        get() {
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", "completedPfmTutorial").findFirst()
            // setPfmTutorialCompleted and resetPfmTutorial both write "1" here.
            return if (ro != null) ro.value == "1" else false
        }

    fun setMoneytreeMonthlyReportNotificationSetting(flag: Boolean) {
        realm.beginTransaction()
        val value = if (flag) "1" else "0"
        // galleRioMonthlyReportSetting reads this row, and "1" turns its header on.
        realm.insertOrUpdate(AppPreferenceRO("moneytreeMonthlyReportNotificationSetting", value))
        realm.commitTransaction()
    }

    /**
     * 指定したキーの設定値を取得（ログインIDないと取得できないもの）
     */
    fun getLoginScopedValue(key: String): String {
        var result = ""
        // getLoginInfo()?.outerId is null without a login, so the filter then matches only rows
        // whose outerId is null.
        val value = realm.where(AppPreferenceRO::class.java).equalTo("key", key).and().equalTo("outerId", getLoginInfo()?.outerId).findFirst()
        // A missing row or null value gives "".
        if (value != null && value.value != null) {
            result = value.value!!
        }
        return result
    }

    /**
     * 指定したキーのフラグがONか確認
     */
    fun isFlagKey(key: String?): Boolean {
        val value = realm.where(AppPreferenceRO::class.java).equalTo("key", key).findFirst()
        // Only "1" is on, and a missing row is off, unlike isPreferenceFlagOn.
        return value != null && value.value == "1"
    }

    fun galleRioConfigurationNotDisplayStampCardCategory(): MutableList<String>? {
        val ro = RealmManager.instance!!.encryptedRealm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "configNotDispStampCard")
            .findFirst()
        // toMutableList returns a new list that the caller may change. saveConfigNotDispStampCard
        // writes this key.
        return ro?.getValueList()?.toMutableList()
    }

    val isCedynaNotificationCenterFlag: Boolean
        get() {
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", "cedynaNotificationCenterFlag").findFirst()
            // saveCedynaNotificationCenter writes "1" or "0".
            return if (ro != null) {
                ro.value == "1"
            } else {
                false
            }
        }

    val isCedynaNewMessageFlag: Boolean
        get() {
            // setCedynaNewMessageFlag writes it in RealmManager's encrypted realm.
            val ro = RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java).equalTo("key", "cedynaNewMessageFlag").findFirst()
            return if (ro != null) {
                ro.value == "1"
            } else {
                false
            }
        }

    fun setCedynaNewMessageFlag(value: Boolean) {
        val encryptedRealm = RealmManager.instance!!.encryptedRealm
        val flag = if (value) "1" else "0"
        encryptedRealm.beginTransaction()
        encryptedRealm.insertOrUpdate(AppPreferenceRO("cedynaNewMessageFlag", flag))
        encryptedRealm.commitTransaction()
    }

    /** Cedynaメッセージのバッジ表示フラグ */
    val isCedynaViewMessageBadge: Boolean
        get() {
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", "cedynaViewMessageBadgeFlag").findFirst()
            // setCedynaViewMessageBadgeFlag writes it; a missing row is false.
            return if (ro != null) {
                "1" == ro.value
            } else {
                false
            }
        }

    var moneytreeNotSinceRequestFlag: Boolean
        get() {
            val ro = realm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "moneytreeNotSinceRequestFlag")
                    .findFirst()
            // A missing row gives false; only "1" is true.
            return if (ro == null) false else "1" == ro.value
        }
        set(value) {
            // Each assignment runs its own transaction.
            realm.beginTransaction()
            realm.insertOrUpdate(AppPreferenceRO("moneytreeNotSinceRequestFlag", if (value) "1" else "0"))
            realm.commitTransaction()
        }

    fun getConfigurationDomainIpAddress(): String {
        val ro = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "configurationDomainIpAddressSetting")
            .findFirst()
        // saveConfigurationSettings stores its ip argument under this key.
        return ro?.value ?: ""
    }

    /** ポップアッププッシュ通知設定 */
    val isPopupPushEnabled: Boolean
        get() = "1" == getPreferenceValueFromCurrentRealm("PopupPush")

    /** デバイスID */
    var deviceId: String?
        get() {
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", "deviceId").findFirst()
            // A missing or empty value triggers a new random UUID, which is stored through the
            // setter before it is returned; later calls return the stored one.
            if (ro != null && ro.value!!.isNotEmpty()) {
                return ro.value
            }
            val uuid = UUID.randomUUID().toString()
            // Assigning the property calls its setter, which opens a transaction, so the getter
            // must not be read while a transaction is open.
            deviceId = uuid
            return uuid
        }
        set(value) {
            realm.beginTransaction()
            realm.insertOrUpdate(AppPreferenceRO("deviceId", value))
            realm.commitTransaction()
        }

    fun saveConfigPreferred(value: String?) {
        // A null or empty value keeps the old row; isConfigPreferred reads it.
        if (value == null || value.isEmpty()) return
        RealmManager.instance!!.encryptedRealm.executeTransaction { realm -> setConfigPreferred(value, realm) }
    }

    /**
     * ホームウィジェットの設定順を取得
     */
    fun getHomeWidgetSettingOrder(fieldName: String): String {
        val ro = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "homeWidgetSettingOrder" + fieldName).and()
            .equalTo("outerId", getLoginInfo()!!.outerId).findFirst()
        // A missing, null or empty value gives "".
        return if (ro != null && ro.value != null && ro.value!!.isNotEmpty()) {
            ro.value!!
        } else {
            ""
        }
    }

    @JvmField
    var mLoginInfo: LoginInfoRO? = null

    fun hasFaId(): Boolean {
        val preferenceRO = realm.where(AppPreferenceRO::class.java).equalTo("key", "faId").findFirst()
        // A row alone does not count: saveLoginData may store faId as "", which reads as no ID.
        return preferenceRO != null && !Util.isEmptyString(preferenceRO.value)
    }

    fun hasCedynaviId(): Boolean {
        val preferenceRO =
            realm.where(AppPreferenceRO::class.java).equalTo("key", "cedynaviId")
                .findFirst()
        // The stored text is encrypted, so it is decrypted with cedyna_id_iv_key before the
        // emptiness test.
        return preferenceRO != null && !Util.isEmptyString(
            EncryptedMethods.decrypt(preferenceRO.value.toString(), "cedyna_id_iv_key")
        )
    }

    fun hasSaveCedynaviId(): Boolean {
        val preferenceRO =
            realm.where(AppPreferenceRO::class.java).equalTo("key", "saveCedynaviId")
                .findFirst()
        // Decrypted with save_cedyna_id_iv_key, the name saveCedynaLoginData encrypts this row
        // with, before the emptiness test.
        return preferenceRO != null && !Util.isEmptyString(
            EncryptedMethods.decrypt(preferenceRO.value.toString(), "save_cedyna_id_iv_key")
        )
    }

    fun updateIdRegistrationStatus(
        smbcId: String?,
        vpassIdRegistration: Int?,
        smbcIdRegistration: Int?,
        faError: Int?
    ) {
        // NONE is also the result when no branch below matches, for example vpassIdRegistration 0
        // with smbcIdRegistration 0, or either flag null.
        var status = ConstantValues.IdStatus.NONE.code
        // faError 1 overrides every other input.
        if (faError != null && faError == 1) {
            status = ConstantValues.IdStatus.FA_ERROR.code
        } else {
            // With an smbcId present, the two registration flags decide: (0,1) gives VPASS, (1,1)
            // gives VPASS_SMBC and (1,0) gives SMBC.
            if (Util.isEmptyString(smbcId)) {
                status = ConstantValues.IdStatus.NONE.code
            } else {
                if (vpassIdRegistration != null &&
                    vpassIdRegistration == 0 && smbcIdRegistration != null && 1 == smbcIdRegistration
                ) {
                    status = ConstantValues.IdStatus.VPASS.code
                } else if (vpassIdRegistration != null &&
                    1 == vpassIdRegistration && smbcIdRegistration != null && 1 == smbcIdRegistration
                ) {
                    // Runs only when a status was stored before, so the first save never sets the
                    // tutorial flag.
                    if (this.idRegistrationStatus != null) {
                        // idStatus still reads the previous status, because the new one is saved
                        // only at the end. The flag is set when moving into VPASS_SMBC from
                        // another status.
                        val currentIdStatus = idStatus
                        if (currentIdStatus !== ConstantValues.IdStatus.VPASS_SMBC) {
                            // getInstance returns the shared object, which is this one.
                            val preference = getInstance()
                            preference?.saveAppPreferenceFlag("tutorialHomeEditNeeded", true)
                        }
                    }
                    status = ConstantValues.IdStatus.VPASS_SMBC.code
                    // セッションが有効であれば連携を解除する
                    val libraryIsInitialized: Boolean = AppLibrary.getInstance()!!.isSessionActive

                    if (libraryIsInitialized) {
                        deleteConnectedDirect()
                    }
                } else if (vpassIdRegistration != null &&
                    1 == vpassIdRegistration && smbcIdRegistration != null && smbcIdRegistration == 0
                ) {
                    status = ConstantValues.IdStatus.SMBC.code
                }
            }
        }
        // Saved before the event is logged, so the status is kept even if reporting throws.
        savePreference("idRegistrationStatus", status)
        reportSmbcIdStatus(status)
    }

    /**
     * 展開済みSMBCカード一覧を受信済の場合、情報を保存する
     *
     */
    fun markMultiCardsListReceived() {
        // Writes in RealmManager's encrypted realm; hasReceivedMultiCardsList then returns true.
        val managerRealm = RealmManager.instance!!.encryptedRealm
        managerRealm.beginTransaction()
        managerRealm.insertOrUpdate(
            AppPreferenceRO(
                "receivedMultiCardsListFromAPI",
                "1"
            )
        )
        managerRealm.commitTransaction()
    }

    val isUsageLimitTutorialCompleted: Boolean
        get() {
            val lastLoginMonthRO =
                realm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "completedUsageLimitTutorial")
                    .findFirst()
            // completeUsageLimitTutorial writes "1".
            return lastLoginMonthRO != null && "1" == lastLoginMonthRO.value
        }

    fun setVisibleBankAccountFlag(isVisible: Boolean) {
        val flag = if (isVisible) "1" else "0"
        realm.beginTransaction()
        // Scoped to loginInfo's outerId, so loginInfo must be cached; deleteVisibleBankAccountFlag
        // removes this row.
        realm.insertOrUpdate(
            AppPreferenceRO(
                "visibleBankAccountFlag",
                flag,
                loginInfo!!.outerId
            )
        )
        realm.commitTransaction()
    }

    fun setVisibleMoneyTreeAccountFlag(isVisible: Boolean) {
        val flag = if (isVisible) "1" else "0"
        realm.beginTransaction()
        // Scoped to loginInfo's outerId; isVisibleMoneyTreeAccount reads it and
        // deleteVisibleMoneyTreeAccountFlag removes it.
        realm.insertOrUpdate(
            AppPreferenceRO(
                "visibleMoneyTreeAccountFlag",
                flag,
                loginInfo!!.outerId
            )
        )
        realm.commitTransaction()
    }

    fun setPushNoticeAll(isAll: Boolean) {
        realm.beginTransaction()
        val flag = if (isAll) "1" else "0"
        // isPushNoticeAllDisabled reads this row, where "1" means not disabled.
        realm.insertOrUpdate(
            AppPreferenceRO(
                "pushNoticeAll",
                flag,
                loginInfo!!.outerId
            )
        )
        realm.commitTransaction()
    }

    fun getAppPreferencesByKeyPrefix(key: String): List<AppPreferenceRO>? {
        // beginsWith matches every key starting with the text, so "homeWidgetSettingOrder" finds
        // this login's order rows for all field names.
        val result =
            realm.where(AppPreferenceRO::class.java).beginsWith("key", key).and()
                .equalTo("outerId", loginInfo!!.outerId).findAll()
        // copyFromRealm returns detached copies: the list stays readable after this realm changes
        // or closes, and edits to it are not stored.
        return if (result != null) realm.copyFromRealm(result) else null
    }

    fun putLoginScopedPreference(key: String?, value: String?) {
        realm.beginTransaction()
        // getLoginScopedValue reads rows written this way.
        realm.insertOrUpdate(
            AppPreferenceRO(
                key, value,
                loginInfo!!.outerId
            )
        )
        realm.commitTransaction()
    }

    fun isHomeWidgetSettingVisible(fieldName: String): Boolean {
        val ro =
            realm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "homeWidgetSettingVisible$fieldName")
                .and()
                .equalTo("outerId", loginInfo!!.outerId)
                .findFirst()
        // Visible unless the value is non-empty and not "1"; a missing row, null or "" counts as
        // visible.
        return ro == null || ro.value == null || ro.value!!.isEmpty() || ro.value == "1"
    }

    fun deleteHomeWidgetSettingVisible(fieldName: String) {
        // Removes every row for this field and login; isHomeWidgetSettingVisible then returns
        // true.
        val results =
            realm.where(AppPreferenceRO::class.java)
                .equalTo("key", "homeWidgetSettingVisible$fieldName")
                .and()
                .equalTo("outerId", loginInfo!!.outerId)
                .findAll()
        if (results != null) {
            realm.executeTransaction { results.deleteAllFromRealm() }
        }
    }

    fun setHomeWidgetSettingOrder(fieldName: String, order: Int) {
        realm.beginTransaction()
        // The order is stored as text for the current login.
        realm.insertOrUpdate(
            AppPreferenceRO(
                "homeWidgetSettingOrder$fieldName",
                order.toString(),
                loginInfo!!.outerId
            )
        )
        realm.commitTransaction()
    }

    fun setCedynaPassCodeTryCount(passCodeTryCount: Int) {
        // getCedynaPassCodeTryCount reads this back with toInt.
        realm.beginTransaction()
        realm.insertOrUpdate(
            AppPreferenceRO(
                "cedynaPassCodeTryCount",
                passCodeTryCount.toString()
            )
        )
        realm.commitTransaction()
    }

    /**
     * セディナ通知センターの情報を保存する
     */
    fun saveCedynaNotificationCenter(
        isOk: Boolean,
        type: String,
        cedynaPayload: VpassFireMessagingService.CedynaPayload
    ) {
        // Runs as two transactions. The first removes all ten cedynaNotificationCenter rows so
        // that nothing from an earlier payload remains; the second writes the new ones.
        val flag = if (isOk) "1" else "0"
        // deleteCedynaNotificationCenterValues queries through this.realm, which is the realm
        // executeTransaction holds open here.
        realm.executeTransaction { deleteCedynaNotificationCenterValues(this, it) }
        realm.beginTransaction()
        // Inside apply, each insertOrUpdate is called on realm, within the transaction opened just
        // above.
        realm.apply {
            insertOrUpdate(
                AppPreferenceRO(
                    "cedynaNotificationCenterFlag",
                    flag
                )
            )
            insertOrUpdate(
                AppPreferenceRO(
                    "cedynaNotificationCenterType",
                    type
                )
            )
            insertOrUpdate(
                AppPreferenceRO(
                    "cedynaNotificationCenterId",
                    cedynaPayload.pushId
                )
            )
            insertOrUpdate(
                AppPreferenceRO(
                    "cedynaNotificationCenterUrl",
                    cedynaPayload.url
                )
            )
            insertOrUpdate(
                AppPreferenceRO(
                    "cedynaNotificationCenterCode1",
                    cedynaPayload.code1
                )
            )
            insertOrUpdate(
                AppPreferenceRO(
                    "cedynaNotificationCenterCode2",
                    cedynaPayload.code2
                )
            )
            insertOrUpdate(
                AppPreferenceRO(
                    "cedynaNotificationCenterTransitionType",
                    cedynaPayload.transitionType
                )
            )
            insertOrUpdate(
                AppPreferenceRO(
                    "cedynaNotificationCenterLineType",
                    cedynaPayload.lineType
                )
            )
            insertOrUpdate(
                AppPreferenceRO(
                    "cedynaNotificationCenterLabel",
                    cedynaPayload.label
                )
            )
            insertOrUpdate(
                AppPreferenceRO(
                    "cedynaNotificationCenterView",
                    cedynaPayload.view
                )
            )
        }
        realm.commitTransaction()
    }

    fun setPopupDeepLinkFlag(flag: Boolean) {
        // Goes through saveAppPreferenceFlag, so it writes in RealmManager's encrypted realm;
        // isPopupDeepLinkEnabled reads it.
        saveAppPreferenceFlag("PopupDeepLink", flag)
    }

    fun setLoginData(loginData: LoginData?) {
        // Only the in-memory field changes; nothing is written to Realm.
        this.loginData = loginData
    }

    fun setBiometricTutorialNotShow(isNotShow: Boolean) {
        realm.beginTransaction()
        // isBiometricTutorialNotShown reads this key through KEY_BIOMETRIC_TUTORIAL_NOT_SHOW.
        realm.insertOrUpdate(
            AppPreferenceRO(
                "biometricTutorialNotShow",
                if (isNotShow) "1" else "0"
            )
        )
        realm.commitTransaction()
    }

    val isPfmLoaded: Boolean
        get() {
            val realmManager = RealmManager.instance!!
            // Scoped to loginInfo's outerId, the same scope savePfmLoadedData writes with.
            val pfmLoadedData =
                realmManager.encryptedRealm.where(AppPreferenceRO::class.java)
                    .equalTo("key", "pfmLoadedData")
                    .and()
                    .equalTo("outerId", loginInfo!!.outerId)
                    .findFirst()
            return pfmLoadedData != null && "1" == pfmLoadedData.value
        }

    val autoLoginVpassId: String?
        @JvmName("autoLoginVpassIdOrEmpty") get() {
            // A missing row gives "", while getAutoLoginVpassId() gives null. The JvmName avoids a
            // JVM clash with that function.
            val autoLoginVpassId =
                realm.where(AppPreferenceRO::class.java)
                    .equalTo("key", "autoLoginVpassId")
                    .findFirst()
            return if (autoLoginVpassId == null) "" else autoLoginVpassId.value
        }

    val nonDisplayInsuranceCardConfig: List<String>?
        get() {
            val realmManager = RealmManager.instance!!
            val vpassPreferenceRO = realmManager.encryptedRealm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "configNonDisplayInsuranceCard")
                .findFirst()
            // Returns a new mutable copy; saveConfigNonDisplayInsuranceCard writes the list text.
            return vpassPreferenceRO?.getValueList()?.toMutableList()
        }

    val isDebitGooglePayEnabled: Boolean
        get() {
            val realmManager = RealmManager.instance!!
            val vpassPreferenceRO = realmManager.encryptedRealm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "configDebitGooglePay")
                .findFirst()
            // saveConfigDebitGooglePay writes this key; only "0" disables.
            return vpassPreferenceRO == null || vpassPreferenceRO.value == null || "0" != vpassPreferenceRO.value
        }

    val isFpayUsageLimitEnabled: Boolean
        get() {
            val realmManager = RealmManager.instance!!
            val vpassPreferenceRO = realmManager.encryptedRealm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "configFpayUsageLimit")
                .findFirst()
            // Only "0" disables; a missing row is enabled.
            return vpassPreferenceRO == null || vpassPreferenceRO.value == null || "0" != vpassPreferenceRO.value
        }

    val isCedynaTransferEnabled: Boolean
        get() {
            val realmManager = RealmManager.instance!!
            val vpassPreferenceRO = realmManager.encryptedRealm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "configCedynaTransfer")
                .findFirst()
            // Only "0" disables; a missing row or null value is enabled.
            return vpassPreferenceRO == null || vpassPreferenceRO.value == null || "0" != vpassPreferenceRO.value
        }

    val configEmergencyMessage: String?
        get() {
            val realmManager = RealmManager.instance!!
            val vpassPreferenceRO = realmManager.encryptedRealm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "configEmergencyMessage")
                .findFirst()
            // restore writes this key through setConfigEmergencyMessage; a missing row gives "".
            return if (vpassPreferenceRO != null) vpassPreferenceRO.value else ""
        }

    val configurationUaSetting: String
        get() {
            val cedynaAppConfiguration =
                realm.where(AppPreferenceRO::class.java)
                    .equalTo("key", "configurationUaSetting").findFirst()
            // saveConfigurationSettings writes its ua argument here.
            return cedynaAppConfiguration?.value ?: ""
        }

    val myshopCardConfig: List<String>?
        get() {
            val realmManager = RealmManager.instance!!
            val vpassPreferenceRO = realmManager.encryptedRealm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "configMyshopCard")
                .findFirst()
            // setConfigMyshopCard writes the text this list is parsed from.
            return vpassPreferenceRO?.getValueList()?.toMutableList()
        }

    val stampCardsTotalStatus: Int?
        get() {
            val realmManager = RealmManager.instance!!
            val vpassPreferenceRO = realmManager.encryptedRealm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "stampCardsTotalStatus")
                .findFirst() ?: return null
            // A missing row gives null. parseInt throws on non-numeric text and !! on a null
            // value. updateStampCardsTotalStatus deletes the row, which sets this back to null.
            return Integer.parseInt(vpassPreferenceRO.value!!)
        }

    val isVisibleBankAccountFlag: Boolean
        get() {
            val ro =
                realm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "visibleBankAccountFlag")
                    .and()
                    .equalTo("outerId", loginInfo!!.outerId)
                    .findFirst()
            // Same visibility rule as isHomeWidgetSettingVisible: only a non-empty value other
            // than "1" hides the item.
            return ro == null || ro.value == null || ro.value!!.isEmpty() || ro.value == "1"
        }

    /**
     * ログイン情報のIDトークンを返す（未設定の場合はnull）
     */
    val idToken: String?
        get() {
            val ro = loginInfo ?: return null
            // An empty token is reported as null, the same as a missing login.
            return if (ro.idToken != null && ro.idToken!!.isNotEmpty()) ro.idToken else null
        }

    val backupPasscodeTryCount: Int
        get() {
            val value =
                realm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "vpassPassCodeTryCount")
                    .findFirst()?.value ?: return 0

            // toInt throws on non-numeric text; setVpassPassCodeTryCount writes Int text.
            return value.toInt()
        }

    val cedynaBiometricBaseTimestamp: Long
        get() {
            val ro =
                realm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "cedynaBiometricBaseTimestamp")
                    .findFirst()
            // Missing, null or "" gives 0; other text must parse as a Long.
            // setCedynaBiometricBaseTimestamp writes it.
            return if (ro != null && ro.value != null && !ro.value!!.isEmpty())
                ro.value!!.toLong()
            else 0L
        }

    val homeContentsShowArticle: List<String>?
        get() {
            var contentsHomeShowArticle: List<String>? = null
            val ro =
                RealmManager.instance!!.encryptedRealm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "contentsHomeShowArticle")
                    .findFirst()
            if (ro != null) {
                // The brackets are stripped and the rest is split on commas with their surrounding
                // spaces, so "[A, B]" gives A and B.
                val contentsText = ro.value?.replace("[", "")?.replace("]", "")
                // An empty list, stored as "[]", becomes "" and yields null, as does a missing
                // row. !! throws on a null value.
                if (!contentsText!!.isEmpty()) {
                    contentsHomeShowArticle =
                        ArrayList(
                            Arrays.asList(
                                *contentsText.trim { it <= ' ' }.split("\\s*,\\s*".toRegex()).toTypedArray()
                            )
                        )
                }
            }

            return contentsHomeShowArticle
        }

    val deviceToken: String?
        get() {
            val ro =
                realm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "deviceToken")
                    .findFirst()
            // Reading the token also refreshes the push_notification_token header, which is ""
            // when the row is missing.
            AppLibrary.getInstance()!!
                .putHeader("push_notification_token", ro?.value ?: "")
            return if (ro != null) ro.value else ""
        }

    val isMessageTutorialShown: Boolean
        get() {
            val ro =
                realm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "messageTutorialShown")
                    .findFirst()
            // markMessageTutorialShown writes "1".
            return ro != null && ro.value == "1"
        }

    val configuredLocationSetting: Int
        get() {
            val ro =
                realm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "locationSetting")
                    .findFirst()
            // -1 means never set. setLocationSetting writes "1" or "0".
            return if (ro != null) Integer.valueOf(ro.value!!) else -1
        }

    fun setLastDateReviewDialog(date: String?) {
        realm.beginTransaction()
        realm.insertOrUpdate(
            AppPreferenceRO(
                "lastDateReviewDialog",
                date
            )
        )
        realm.commitTransaction()
    }

    fun disconnectSbiSec() {
        realm.beginTransaction()
        // The query runs inside the open transaction. findAll never gives null, so the header goes
        // off even when no row matched.
        val value =
            realm.where(AppPreferenceRO::class.java)
                .equalTo("key", "connectedSbiSec")
                .and()
                .equalTo("outerId", loginInfo!!.outerId)
                .findAll()
        if (value != null) {
            value.deleteAllFromRealm()

            AppLibrary.getInstance()!!.putHeader("sbi_securities_connection", "off")
        }
        realm.commitTransaction()
    }

    fun disconnectMoneyTree() {
        // Removes the three connection rows of this login in one transaction.
        val value =
            realm.where(AppPreferenceRO::class.java)
                .`in`(
                    "key",
                    arrayOf(
                        "moneytreeAppApiConnectionFlag",
                        "moneytreeSinceDate",
                        "moneytreeConnectionFlag"
                    )
                )
                .and()
                .equalTo("outerId", loginInfo!!.outerId)
                .findAll()
        if (value != null) {
            realm.executeTransaction { value.deleteAllFromRealm() }

            AppLibrary.getInstance()!!.putHeader("moneytree_connection", "off")
        }
        // Resets homeMoneytreeDataLoaded to "0" in a separate transaction after the header change.
        saveHomeMoneytreeDataLoaded(false)
    }

    fun saveConfigDebitGooglePay(gpay: String?) {
        // Written as given, including null; isDebitGooglePayEnabled reads it.
        RealmManager.instance!!.encryptedRealm.executeTransaction { realm ->
            realm.insertOrUpdate(AppPreferenceRO("configDebitGooglePay", gpay))
        }
    }

    fun setSaveIdCardCompanyCode(status: String?) {
        realm.beginTransaction()
        realm.insertOrUpdate(
            AppPreferenceRO(
                "saveIdCardCompanyCode",
                status
            )
        )
        realm.commitTransaction()
    }

    fun setShowBankAccount(status: String?) {
        realm.beginTransaction()
        // Login-scoped, unlike setSaveIdCardCompanyCode. The Int overload writes the same key, and
        // getShowBankAccount reads it.
        realm.insertOrUpdate(
            AppPreferenceRO(
                "showBankAccount",
                status,
                loginInfo!!.outerId
            )
        )
        realm.commitTransaction()
    }

    val olivePreferredCard:List<String>?
        get() {
            val realm = RealmManager.instance!!.encryptedRealm
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", "configOlivePreferredCard").findFirst()
            // saveOlivePreferredCardList writes the list text.
            return ro?.getValueList()?.toMutableList()
        }

    val isPrepaidConfigEnabled:Boolean
        get() {
            val realm = RealmManager.instance!!.encryptedRealm
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", "configPrepaid").findFirst()
            // Only "0" disables; saveConfigPrepaid writes this key.
            return ro == null || ro.value == null || ro.value != "0"
        }

    fun saveConfigCreditCard(json: String?) {
        val realm = RealmManager.instance!!.encryptedRealm
        // Written as given; isConfigCreditCard reads it.
        realm.executeTransaction { setConfigCreditCard(json, it) }
    }

    fun saveContentsApiLastSuccess() {
        // The timestamp comes from the login row, and the row is scoped to this login;
        // contentsApiLastSuccess reads it.
        val ro = AppPreferenceRO(
            "contentsApiLastSuccess",
            loginInfo!!.timestamp.toString(),
            loginInfo!!.outerId
        )
        realm.executeTransaction {
            savePreference(ro, it)
        }
    }

    val isNotificationDetailDialogShown:Boolean
        get() {
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key","notificationCenterNeedPushDetailDialogFlag").findFirst()
            // Written by saveNotificationCenterSetting from fromSettingScreen.
            return ro?.value == "1"
        }

    fun saveOlivePreferredCardList(pCardList: List<String>?) {
        // A null or empty list writes nothing.
        if (pCardList == null || pCardList.isEmpty()) return
        val realm = RealmManager.instance!!.encryptedRealm
        // contentToString gives the same "[A, B]" text as Arrays.toString.
        val cardListText = pCardList.toTypedArray().contentToString()
        realm.executeTransaction { setConfigOlivePreferredCard(cardListText, it) }
    }

    fun setPfmClipTutorialShown() {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO(KEY_PFM_CLIP_TUTORIAL, "1"))
        realm.commitTransaction()
    }

    fun isConnectedDirect():Boolean{
        val ro = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", KEY_APP_CONNECTED_DIRECT)
            .and()
            .equalTo("outerId",loginInfo!!.outerId)
            .findFirst()
        // The row's presence marks the connection; deleteConnectedDirect removes it.
        return ro != null && !ro.value!!.isEmpty()
    }

    fun saveConfigVersionUp(mode: String?, message: String?) {
        val realm = RealmManager.instance!!.encryptedRealm
        // Mode and message are written together; configVersionUpMode and configVersionUpMessage
        // read them.
        realm.executeTransaction { setConfigVersionUp(mode, message, it) }
    }

    fun saveStampCardApiLastSuccess() {
        // Same shape as saveContentsApiLastSuccess; stampCardApiLastSuccess reads it.
        val ro = AppPreferenceRO(
            "stampCardApiLastSuccess",
            loginInfo!!.timestamp.toString(),
            loginInfo!!.outerId
        )
        realm.executeTransaction {
            storePreference(ro, it)
        }
    }

    fun isConnectedPrepaid():Boolean{
        // Only "1" counts. connectPrepaidCard writes it and disconnectPrepaidCard deletes it.
        return "1" == realm.where(AppPreferenceRO::class.java)
            .equalTo("key", KEY_APP_CONNECTED_PREPAID)
            .and()
            .equalTo("outerId",loginInfo!!.outerId)
            .findFirst()
            ?.value
    }

    /**
     * 通知設定値
     */
    fun updateNotificationSetting(): Int {
        // First tries the current login's row; with no login, the outerId searched is "" from the
        // start.
        var key = getLoginInfo()?.outerId ?: ""
        var record = realm.where(AppPreferenceRO::class.java)
            .equalTo("key",KEY_NOTIFICATION_SETTING)
            .and()
            .equalTo("outerId",key)
            .findFirst()
        // Falls back to the row whose outerId is "" only when a login exists and its own row is
        // missing.
        if (record == null && "" != key) { // outerIdなしのレコードで再検索
            key = ""
            record = realm.where(AppPreferenceRO::class.java)
                .equalTo("key",KEY_NOTIFICATION_SETTING)
                .and()
                .equalTo("outerId",key)
                .findFirst()
        }
        // A missing row gives -1, and toInt throws on non-numeric text. Only 1 sends the header
        // on, so 0 and -1 both send off.
        val value = if (record != null) record.value!!.toInt() else -1
        val header = AppLibrary.getInstance()!!
        header.putHeader("push_notification_setting", if (value == 1) "on" else "off")
        return value
    }

    fun saveContentsHomeShowArticle(pArtifactCodeList: List<String>?) {
        // Only null is skipped. An empty list is stored as "[]", which homeContentsShowArticle
        // reads back as null.
        if (pArtifactCodeList == null) return
        val realm = RealmManager.instance!!.encryptedRealm
        val codeListText = pArtifactCodeList.toTypedArray().contentToString()
        realm.executeTransaction { setContentsHomeShowArticle(codeListText, it) }
    }

    fun saveLoginIdType(pType: Int) {
        realm.beginTransaction()
        // loginIdType reads this back with toInt.
        realm.insertOrUpdate(AppPreferenceRO(KEY_LOGIN_ID_TYPE, pType.toString()))
        realm.commitTransaction()
    }

    fun isFlagEnabled(pKey: String?):Boolean{
        val realm = RealmManager.instance!!.encryptedRealm
        val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", pKey).findFirst()
        // A missing row or null value is off; any text other than "0" is on.
        return ro != null && ro.value != null && ro.value != "0"
    }

    val pfmLoading: Boolean?
        get() {
            val realm = RealmManager.instance!!.encryptedRealm
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", KEY_PFM_LOADING).findFirst()
            // A missing row gives true; see savePfmLoadingState for the three stored states.
            return if (ro == null || ro.value == null) true else if (ro.value == "3") null else ro.value != "0"
        }

    fun setLocationSetting(pFlag:Boolean){
        realm.beginTransaction()
        // configuredLocationSetting reads this back as 1 or 0.
        realm.insertOrUpdate(
            AppPreferenceRO(
                KEY_LOCATION_SETTING,
                if (pFlag) "1" else "0"
            )
        )
        realm.commitTransaction()
    }

    fun clearVisiblePrepaidCardFlags() {
        // Removes every visiblePrepaidCardFlag row of this login, so isVisiblePrepaidCard falls
        // back to true.
        val rs = realm.where(AppPreferenceRO::class.java)
            .equalTo("key",KEY_APP_VISIBLE_PREPAID_CARD_FLAG)
            .and()
            .equalTo("outerId",loginInfo!!.outerId)
            .findAll()
        if (rs != null) {
            realm.executeTransaction { deleteResults(rs, it) }
        }
    }

    val isConfigSbiSecurities:Boolean
        get() {
            val realm = RealmManager.instance!!.encryptedRealm
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", KEY_CONFIG_SBI_SECURITIES).findFirst()
            // A missing row, or any value but "0", is enabled.
            return ro == null || "0" != ro.value
        }

    fun setHomeWidgetSettingVisible(fieldName: String, pFlag: Boolean) {
        realm.beginTransaction()
        // The key prefix matches the "homeWidgetSettingVisible" text that
        // isHomeWidgetSettingVisible reads.
        realm.insertOrUpdate(
            AppPreferenceRO(
                KEY_HOME_WIDGET_SETTING_VISIBLE_SUFFIX + fieldName,
                if (pFlag) "1" else "0",
            loginInfo!!.outerId
            )
        )
        realm.commitTransaction()
    }

    fun updateStampCardsTotalStatus() {
        val realm = RealmManager.instance!!.encryptedRealm
        val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", "stampCardsTotalStatus").findFirst()
        // Deletes the row, so stampCardsTotalStatus reads null until setStampCardsTotalStatus
        // stores a value.
        if (ro != null) realm.executeTransaction { deletePreference(ro, it) }
    }

    val isHomePushNoticeBadgeFlag:Boolean
        get() {
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key","homePushNoticeBadgeFlag").findFirst()
            // setHomePushNoticeBadgeFlag writes it.
            return ro?.value == "1"
        }

    fun saveGlobalIdAndCardCode(globalId: String?, cardCode: String?) {
        // loginInfo must be cached and managed, because updateGlobalIdAndCardCode changes its
        // fields inside this transaction, which stores them. A null here makes ro!! throw before
        // anything changes.
        val ro = loginInfo
        realm.executeTransaction {
            updateGlobalIdAndCardCode(
                ro!!,
                globalId,
                cardCode,
                it
            )
        }
    }

    fun setAppTutorialCompleted() {
        realm.beginTransaction()
        // completedAppTutorial reads this back.
        realm.insertOrUpdate(AppPreferenceRO(KEY_COMPLETED_APP_TUTORIAL, "1"))
        realm.commitTransaction()
    }

    fun isBiometricTutorialNotShown():Boolean{
        // Only "1" counts; setBiometricTutorialNotShow writes it.
        return realm.where(AppPreferenceRO::class.java).equalTo("key", KEY_BIOMETRIC_TUTORIAL_NOT_SHOW).findFirst()?.value == "1"
    }

    val configNoticeTimestamp:Long
        get() {
            val realm = RealmManager.instance!!.encryptedRealm
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key","configNoticeTimestamp").findFirst()
            // Missing, null or "" gives 0; saveBiometricTimestamp writes this key.
            return if (ro == null || Util.isEmptyString(ro.value)) 0 else ro.value!!.toLong()
        }

    fun setPopupDynamicLinkFlag(pFlag: Boolean) {
        // Writes through this.realm; isPopupDynamicLink reads the same "PopupDynamicLink" key.
        setAppPreferenceFlag(KEY_POPUP_DYNAMIC_LINK, pFlag)
    }

    fun saveDisplayInterval(pDisplayInterval:Int) {
        // displayInterval reads this; saveConfig also writes the key from the config response.
        val realm = RealmManager.instance!!.encryptedRealm
        // インターバルの保存ロジック
        realm.executeTransaction { it.insertOrUpdate(AppPreferenceRO("displayInterval", pDisplayInterval.toString())) }
    }

    val displayInterval:Int?
        get() {
            val realm = RealmManager.instance!!.encryptedRealm
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key","displayInterval").findFirst()
            // Only numeric text is returned; anything else gives null.
            if (ro != null && ro.value != null) {
                if (Utils.isNumeric(ro.value!!)) {
                    return ro.value!!.toInt()
                }
            }
            return null
        }

    fun saveHomeRefreshTokenCompleted(completed: Boolean) {
        val realm = RealmManager.instance!!.encryptedRealm
        realm.executeTransaction {
            // The helper writes homeRefreshtokenCompleted, the key isHomeRefreshtokenCompleted
            // reads.
            setHomeRefreshTokenCompleted(completed, it)
        }
    }

    fun clearHomeWidgetSettingOrder(fieldName:String) {
        // Removes this field's order rows for the current login; getHomeWidgetSettingOrder then
        // returns "".
        val rs = realm.where(AppPreferenceRO::class.java)
            .equalTo("key",KEY_HOME_WIDGET_SETTING_ORDER_SUFFIX + fieldName)
            .and()
            .equalTo("outerId",loginInfo!!.outerId).findAll()
        if (rs != null) realm.executeTransaction { deleteResults(rs, it) }
    }

    val saveIdOuterId:String?
        get() {
            // saveLoginData and setSaveIdOuterId write it; null when missing.
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", KEY_SAVE_ID_OUTER_ID).findFirst()
            return ro?.value
        }

    fun saveNotificationCenterSetting(
        isOn: Boolean,
        activeScenes: String?,
        userId: String?,
        fromSettingScreen: Boolean
    ) {
        // Runs as two transactions: the old notificationCenter rows are removed first, then four
        // new rows are written.
        val value = if (isOn) "1" else "0"
        realm.executeTransaction {
            deleteNotificationCenterValues(
                this,
                it
            )
        }
        realm.beginTransaction()
        // isNotificationCenterEnabled reads the flag, and getNotificationCenterType and
        // getNotificationCenterId read the type and ID.
        realm.insertOrUpdate(AppPreferenceRO(KEY_NOTIFICATION_CENTER_FLAG, value))
        realm.insertOrUpdate(AppPreferenceRO(KEY_NOTIFICATION_CENTER_TYPE, activeScenes))
        realm.insertOrUpdate(AppPreferenceRO(KEY_NOTIFICATION_CENTER_ID, userId))
        realm.insertOrUpdate(
            AppPreferenceRO(
                KEY_NOTIFICATION_CENTER_NEED_DETAIL_DIALOG_FLAG,
                if (fromSettingScreen) "1" else "0"
            )
        )
        realm.commitTransaction()
        val header = AppLibrary.getInstance()!!
        // The push_notification_setting header follows isOn and is sent after the commit.
        header.putHeader("push_notification_setting", if (isOn) "on" else "off")
    }

    fun saveCedynaLoginData(
        requestData: CedynaLoginData,
        ignoreSavedIdFlag: Boolean,
        isSessionRescueMode: Boolean
    ) {
        // Without cached data, one is rebuilt from stored rows: the decrypted cedynaviId, the
        // decrypted autoKey and the savedIdFlag row.
        if (cedynaLoginData == null) {
            val data = CedynaLoginData()
            data.cedynaId = getCedynaviId()
            data.cedynaSubId = decryptedAutoKey
            data.savedIdFlag = isFlagKey("savedIdFlag")
            cedynaLoginData = data
        }

        // passCodeFailureCount = 2
        LoginRepository.getInstance()!!.setLastLoginService(2)

        // Records this login path as service 2 with login type 1, where saveLoginData uses 1 and
        // 0.
        LoginRepository.getInstance()!!.setLoginTypeValue(1)

        AppLibrary.getInstance()?.run {
            // AppLibrary's mode also follows the path: 1 here and 0 in saveLoginData.
            mode = 1
        }

        // IDs are written only when ignoreSavedIdFlag is set and the request is either not logged
        // in or in session-rescue mode.
        if ((!requestData.isLoggedIn || isSessionRescueMode) && ignoreSavedIdFlag) {
            if (!requestData.savedIdFlag && !isSessionRescueMode) {
                // ID保存なしかつセッション救済モードでない場合は空文字を保存する
                val encryptedCedynaId = EncryptedMethods.encrypt("", "cedyna_id_iv_key")
                val encryptedSaveCedynaId = EncryptedMethods.encrypt("", "save_cedyna_id_iv_key")
                setCedynaviId(encryptedCedynaId)
                savePreference(KEY_SAVE_CEDYNAVI_ID, encryptedSaveCedynaId)
            } else {
                // Both rows hold the same ID under different key names: cedynaviId for
                // getCedynaviId and saveCedynaviId for getSaveCedynaviId.
                val cedynaId = requestData.cedynaId
                val encryptedCedynaId = EncryptedMethods.encrypt(cedynaId, "cedyna_id_iv_key")
                val encryptedSaveCedynaId = EncryptedMethods.encrypt(cedynaId, "save_cedyna_id_iv_key")
                setCedynaviId(encryptedCedynaId)
                savePreference(KEY_SAVE_CEDYNAVI_ID, encryptedSaveCedynaId)
            }
        }
        // When savedIdFlag is set, the ID is non-empty and ignoreSavedIdFlag holds, cedynaviId,
        // autoKey and saveIdCardCompanyCode are written together in one transaction, whether or
        // not the block above ran.
        if (requestData.savedIdFlag && requestData.cedynaId.isNotEmpty() && ignoreSavedIdFlag) {
            val appPreferences = ArrayList<AppPreferenceRO>()
            val encryptedIdValue = EncryptedMethods.encrypt(requestData.cedynaId, "cedyna_id_iv_key")
            val cedynaAutoValue = EncryptedMethods.encrypt(requestData.cedynaSubId, "cedyna_auto_iv_key")
            appPreferences.add(AppPreferenceRO(KEY_CEDYNAVI_ID, encryptedIdValue))
            appPreferences.add(AppPreferenceRO(KEY_AUTO_KEY, cedynaAutoValue))
            appPreferences.add(
                AppPreferenceRO(
                    KEY_SAVE_ID_CAR_COMPANY_CODE,
                    requestData.loginTypeCode
                )
            )
            realm.beginTransaction()
            realm.insertOrUpdate(appPreferences)
            realm.commitTransaction()
        }

        // 必要な値がすべて揃っている場合のみCEDYNA関連情報を保存
        if (requestData.cedynaSubId.isNotEmpty() &&
            !requestData.cedynaRegisterId.isNullOrEmpty() &&
            !requestData.cedynaRegisterFlag.isNullOrEmpty() &&
            !requestData.cedynaUserAgent.isNullOrEmpty()) {
            // Only a complete set of sub ID, register ID, register flag and user agent reaches
            // CedynaRepository; otherwise these steps are skipped.
            val loginInfoRO = CedynaLoginInfoRO(requestData)

            // CedynaRepositoryのインスタンスを取得してデータを保存
            CedynaRepository.getInstance()?.saveLoginInfo(loginInfoRO)

            // CedynaLoginIdInfoも保存
            saveCedynaLoginIdInfo(requestData)
        }

        // The temporary ID is saved on every call, whatever the branches above did.
        saveTempCedynaviId(requestData.cedynaId)
    }

    val passcode:String?
        get() {
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key","passcode").findFirst()
            // setPasscode writes it; a missing row gives "".
            return if (ro == null) "" else ro.value
        }

    fun setReceivedStampCardListFromApi(pValue: Boolean) {
        val realm = RealmManager.instance!!.encryptedRealm
        val value = if (pValue) "1" else "0"
        realm.beginTransaction()
        // isReceivedStampCardListFromApi reads it.
        realm.insertOrUpdate(AppPreferenceRO(KEY_RECEIVED_STAMP_CARD_LIST_FROM_API, value))
        realm.commitTransaction()
    }

    fun setTotalLoginCount(pValue: Int) {
        realm.beginTransaction()
        // totalLoginCount reads this back, falling back to 0 on non-numeric text.
        realm.insertOrUpdate(AppPreferenceRO(KEY_TOTAL_LOGIN_COUNT, pValue.toString()))
        realm.commitTransaction()
    }

    val totalLogin:Int?
        get() {
            val realm = RealmManager.instance!!.encryptedRealm
            // The totalLogin key is filled by saveConfig; non-numeric text gives null.
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", KEY_TOTAL_LOGIN).findFirst()
            if (ro != null && ro.value != null) {
                if (Utils.isNumeric(ro.value!!)) {
                    return ro.value!!.toInt()
                }
            }
            return null
        }

    fun setCedynaBiometricTutorialNotShown(pFlag: Boolean) {
        realm.beginTransaction()
        // isCedynaBiometricTutorialNotShown reads it.
        realm.insertOrUpdate(AppPreferenceRO(KEY_CEDYNA_BIOMETRIC_TUTORIAL_NOT_SHOW, if (pFlag) "1" else "0"))
        realm.commitTransaction()
    }

    val configVersionUpMode: String?
        get() {
            val realm = RealmManager.instance!!.encryptedRealm
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key","configVersionUpMode").findFirst()
            // saveConfigVersionUp writes it; a missing row gives "".
            return if (ro != null) {
                ro.value
            } else ""
        }

    val isConfigFpayCardInfoInquiry: Boolean
        get() {
            val realm = RealmManager.instance!!.encryptedRealm
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", KEY_CONFIG_FPAY_CARD_INFO_INQUIRY).findFirst()
            // Only "0" disables.
            return ro == null || "0" != ro.value
        }

    fun getFaIdRegistrationInductionHiddenDate(isMenu: Boolean): String? {
        val key = if (isMenu) KEY_FAID_REGISTRATION_INDUCTION_HIDDEN_DATE_MENU else KEY_FAID_REGISTRATION_INDUCTION_HIDDEN_DATE_SETTING
        // Reads the same keys that saveFaIdRegistrationInductionHiddenDate writes, for the cached
        // login's outerId; a missing row gives "".
        val rec = realm.where(AppPreferenceRO::class.java)
            .equalTo("key",key)
            .and()
            .equalTo("outerId",loginInfo!!.outerId)
            .findFirst()
        return if (rec == null) "" else rec.value
    }

    val isConfigPreferred:Boolean
        get() {
            val realm = RealmManager.instance!!.encryptedRealm
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key","configPreferred").findFirst()
            // Only "1" enables; saveConfigPreferred writes it.
            return ro != null && ro.value != null && ro.value == "1"
        }

    fun saveTempCedynaviId(value: String) {
        // Encrypted with temp_cedyna_id_iv_key, then stored without outerId under tempCedynaviId,
        // which getTempCedynaId decrypts.
        val tempCedynaviId = encryptTempCedynaId(value)

        savePreference(KEY_TEMP_CEDYNAVI_ID, tempCedynaviId)
    }

    fun setCreditCardDetailBottomSheetTutorialShown() {
        realm.beginTransaction()
        // getCreditCardDetailBottomSheetTutorial reads this key.
        realm.insertOrUpdate(AppPreferenceRO(KEY_CREDIT_CARD_DETAIL_BOTTOM_SHEET_TUTORIAL, "1"))
        realm.commitTransaction()
    }

    // True only for "1"; setCedynaBiometricTutorialNotShown writes it.
    val isCedynaBiometricTutorialNotShown: Boolean
        get() = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", KEY_CEDYNA_BIOMETRIC_TUTORIAL_NOT_SHOW)
            .findFirst()
            ?.value == "1"

    val contentsApiLastSuccess:Long
        get() {
            // Consecutive equalTo calls combine with AND; a missing row gives 0.
            val ro = realm.where(AppPreferenceRO::class.java)
                .equalTo("key","contentsApiLastSuccess")
                .equalTo("outerId",loginInfo!!.outerId)
                .findFirst() ?: return 0
            return if (Utils.isNumeric(ro.value!!)) ro.value!!.toLong() else 0
        }

    /**
     * ポップアッププッシュON/OFF
     */
    fun setPopupPush(isOn: Boolean) {
        // isPopupPushEnabled reads "PopupPush".
        setAppPreferenceFlag("PopupPush", isOn)
    }

    // Records a login: marks the previous login row inactive, saves the chosen ID rows and the new
    // LoginInfoRO, then stores the auth values and may drop the connectedDirect row.
    fun saveLoginData(data: LoginData, isRuntimePermission: Boolean) {
        // data.outerId!! throws before anything is written when the request has no outerId.
        AppLibrary.getInstance()!!.putHeader("external_id", data.outerId!!)
        val currentLoginInfo = getLoginInfo()
        // The old row is a managed object, so clearing its loginFlag needs its own transaction;
        // getLoginInfo will then not pick it again.
        if (currentLoginInfo != null) {
            realm.beginTransaction()
            currentLoginInfo.loginFlag = false
            realm.commitTransaction()
        }
        // With no cached request data, one is rebuilt from the stored vpassId, faId and
        // savedIdToken rows.
        if (loginData == null) {
            loginData = LoginData()
            loginData!!.apply {
                loginId = this@VpassPreference.getVpassId()!!
                faId = this@VpassPreference.faId!!
                requestId = this@VpassPreference.getSavedIdToken()
                hasSavedVpassId = this@VpassPreference.hasVpassId
                hasSavedFaId = this@VpassPreference.hasFaId()
                currentLoginInfo?.let { signature = it.outerId }
            }
        }
        // Records this path as service 1, with login type 0 and AppLibrary mode 0.
        LoginRepository.getInstance()!!.setLastLoginService(1)
        LoginRepository.getInstance()!!.setLoginTypeValue(0)
        AppLibrary.getInstance()?.mode = 0
        // For a request that did not log in, keeping either save option sets isToggleOn to "1";
        // otherwise the stored vpassId and faId are cleared.
        if (data.isLoginStatus() == false) {
            // 未ログインの場合
            if (data.rememberId || data.passwordSaved) {
                // 会員ID保存機能、ID＋パスワード保存機能のいずれかを使用時には、ログイン情報を削除しない
                savePreference("isToggleOn", "1")
            } else {
                setVpassId("")
                faId = ""
                savePreference("isToggleOn", "0")
            }
        }
        // Rows collected here are written in the single transaction further down.
        val appPrefArray = ArrayList<AppPreferenceRO>()
        // 会員IDの保存許可をし、会員IDが空でない場合のみ、会員ID保存情報を更新
        if (data.rememberId && (data.vpassId.isEmpty() == false) && isRuntimePermission) {
            saveLoginIdType(data.loginIdType)
            appPrefArray.add(AppPreferenceRO("vpassId", data.vpassId))
            appPrefArray.add(AppPreferenceRO("saveIdOuterId", data.outerId))
            appPrefArray.add(AppPreferenceRO("savedIdToken", data.savedIdToken))
            appPrefArray.add(AppPreferenceRO("saveIdCardCompanyCode", data.cardCompanyCode))
            appPrefArray.add(AppPreferenceRO("faId", ""))
            appPrefArray.add(AppPreferenceRO("savedFaIdFlag", "0"))
        } else if (data.rememberId && (data.vpassId.isEmpty() == false) && !isRuntimePermission) {
            // 会員ID保存許可しない
            sendToggleSetting(data, 1)
        }
        // ID＋パスワード保存の許可をし、ID＋パスワードが空でない場合のみ、ID＋パスワードを更新する
        if (data.passwordSaved && (data.faId.isEmpty() == false) && isRuntimePermission) {
            // This branch mirrors the one above and clears vpassId and savedIdFlag. When both
            // branches apply, the list holds two entries each for vpassId, faId, saveIdOuterId,
            // savedIdToken and saveIdCardCompanyCode, and this branch's entries come later.
            saveLoginIdType(data.loginIdType)
            appPrefArray.add(AppPreferenceRO("faId", data.faId))
            appPrefArray.add(AppPreferenceRO("saveIdOuterId", data.outerId))
            appPrefArray.add(AppPreferenceRO("savedIdToken", data.savedIdToken))
            appPrefArray.add(AppPreferenceRO("saveIdCardCompanyCode", data.cardCompanyCode))
            appPrefArray.add(AppPreferenceRO("vpassId", ""))
            appPrefArray.add(AppPreferenceRO("savedIdFlag", "0"))
        } else if (data.passwordSaved && (data.faId.isEmpty() == false) && !isRuntimePermission) {
            // ID＋パスワード保存許可しない
            sendToggleSetting(data, 2)
        }
        // A successful login also queues the auto-login token and the company code.
        if (data.isLoginStatus()) {
            appPrefArray.add(AppPreferenceRO("autoLoginIdToken", data.savedIdToken))
            appPrefArray.add(AppPreferenceRO("cardCompanyCode", data.cardCompanyCode))
            // Reads the stored row, not the entry just queued, so the comparison is against the
            // previous saved owner.
            val saveIdOuterId = saveIdOuterId
            // savedIdToken is refreshed unless both save options are on with non-empty IDs, and
            // only when the stored saved-ID owner equals this outerId.
            if (((data.rememberId && (data.vpassId.isEmpty() == false) && data.passwordSaved && (data.faId.isEmpty() == false)) == false)
                && saveIdOuterId != null && (saveIdOuterId == data.outerId)) {
                appPrefArray.add(AppPreferenceRO("savedIdToken", data.savedIdToken))
            }
        } else {
            // ログイン失敗の場合
            if (data.isAutoLoginEnabled == false) {
                // リクエストが会員ID・ID＋パスワードログインの場合
                appPrefArray.add(AppPreferenceRO("savedIdToken", data.savedIdToken))
                // The autoLoginVpassId row holds an outerId (saveLoginInfoToPreference stores one
                // there), which is why it is compared with data.outerId.
                val autoLoginOuterId = autoLoginVpassId
                if (autoLoginOuterId != null && autoLoginOuterId == data.outerId) {
                    // 自動ログイン対象が、リクエスト対象に一致する場合
                    appPrefArray.add(AppPreferenceRO("autoLoginIdToken", data.savedIdToken))
                    appPrefArray.add(AppPreferenceRO("cardCompanyCode", data.cardCompanyCode))
                }
            } else {
                // リクエストが自動ログインの場合
                val saveIdOuterId = saveIdOuterId
                if (saveIdOuterId != null && saveIdOuterId == data.outerId) {
                    // ID保存対象が、リクエスト対象に一致する場合
                    appPrefArray.add(AppPreferenceRO("savedIdToken", data.savedIdToken))
                }
            }
        }
        // directToken is carried over from an existing row: first the one with the same vpassId,
        // then, overriding it, the one with the same non-empty faId.
        val loginInfoRO = LoginInfoRO(data, true)
        // 同じVpassIdのDirectTokenを引き継ぐ
        val current = realm.where(LoginInfoRO::class.java).equalTo("vpassId", data.vpassId).findFirst()
        current?.let { loginInfoRO.directToken = it.directToken }
        // 同じFaIdのDirectTokenを引き継ぐ
        val faLoginInfo =
            if (data.faId.isEmpty()) null else realm.where(LoginInfoRO::class.java).equalTo("faId", data.faId).findFirst()
        faLoginInfo?.let { loginInfoRO.directToken = it.directToken }
        // loginInfo points to the unmanaged new row only until the managed copy replaces it inside
        // the transaction.
        loginInfo = loginInfoRO
        realm.beginTransaction()
        realm.insertOrUpdate(appPrefArray)
        realm.insertOrUpdate(loginInfoRO)
        // From here on the in-memory record is the stored one, so later changes to it persist.
        loginInfo = realm.where(LoginInfoRO::class.java).equalTo("vpassId", data.vpassId).findFirst()
        realm.commitTransaction()
        // Each of these values is saved by savePreference in its own transaction after the main
        // one.
        savePreference("authCommonId", data.commonId)
        savePreference("authVpassFlg", data.vpassFlg.toString())
        savePreference("authDirectFlg", data.directFlg.toString())
        savePreference("authFpayStatus", data.fpayStatus)
        savePreference("authBankAccountStatus", data.bankAccountStatus)
        savePreference("authDebitFlg", data.debitFlg)
        savePreference("fauthCreditFlg", data.creditFlg)
        savePreference("authPrepaidFlg", data.prepaidFlg)
        savePreference("authFpayApplicationStatus", data.fpayApplicationStatus)
        savePreference("authDebitApplicationStatus", data.debitApplicationStatus)
        savePreference("authCreditApplicationStatus", data.creditApplicationStatus)
        savePreference("authMultiStatus", data.multiStatus.toString())
        savePreference("authFaErrorFlg", data.faErrorFlg.toString())
        // idStatus reads the stored idRegistrationStatus, so a login whose status is VPASS_SMBC
        // drops the connectedDirect row.
        if (idStatus == ConstantValues.IdStatus.VPASS_SMBC) {
            deleteConnectedDirect()
        }
    }

    /**
     * クレジットカード詳細 BottomSheetチュートリアル表示確認フラグ
     **/
    fun getCreditCardDetailBottomSheetTutorial(): String? {
        val appPreference = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "creditCardDetailBottomSheetTutorial")
            .findFirst()
        // Null when missing; setCreditCardDetailBottomSheetTutorialShown writes "1".
        return appPreference?.value
    }

    /**
     * コンテンツ一覧API取得済みフラグ保存
     **/
    fun setReceivedContentsListFlag(received: Boolean) {
        // isReceivedContentsListFromApi reads it.
        val realm = RealmManager.instance!!.encryptedRealm
        var flag = "0"
        if (received) {
            flag = "1"
        }
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("receivedContentsListFromAPI", flag))
        realm.commitTransaction()
    }

    /**
     * タイムスタンプを保存
     */
    fun saveBiometricTimestamp(noticeTimestamp: Long) {
        RealmManager.instance!!.encryptedRealm.executeTransaction {
            // Writes configNoticeTimestamp, the key the configNoticeTimestamp property reads, not
            // biometricBaseTimestamp.
            setConfigNoticeTimestamp(noticeTimestamp, it)
        }
    }

    /**
     * Cedyna passcode
     */
    fun getCedynaPasscode(): String? {
        val appPref =
            realm.where(AppPreferenceRO::class.java)
                .equalTo("key", "cedynaPasscode").findFirst()
        // setCedynaPasscode writes it; a missing row gives "".
        return if (appPref == null) "" else appPref.value
    }

    /**
     * 新着メッセージフラグ保存
     */
    fun setNewMessageFlag(hasNewMessage: Boolean) {
        val realm = RealmManager.instance!!.encryptedRealm
        var flag = "0"
        if (hasNewMessage) {
            flag = "1"
        }
        realm.beginTransaction()
        // Writes newMessageFlag, a different key from the cedynaNewMessageFlag that
        // setCedynaNewMessageFlag writes.
        realm.insertOrUpdate(AppPreferenceRO("newMessageFlag", flag))
        realm.commitTransaction()
    }

    /**
     * モビットの連携を解除
     */
    fun disconnectMobit() {
        realm.beginTransaction()
        // Queried inside the transaction. findAll never gives null, so mobit_connection goes off
        // even when nothing was removed.
        val appPreferences = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "connectedMobit")
            .and()
            .equalTo("outerId", getLoginInfo()!!.outerId)
            .findAll()
        if (appPreferences != null) {
            appPreferences.deleteAllFromRealm()
            AppLibrary.getInstance()!!.putHeader("mobit_connection", "off")
        }
        realm.commitTransaction()
    }

    /**
     * 自動ロック電話認証設定
     * @return false: OFF, true: ON
     */
    fun isAutoLockTelAuthEnabled(): Boolean {
        val appPreference = RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java)
            .equalTo("key", "configAutoLockTelAuth").findFirst()
        // 設定値がない場合はON
        if (appPreference == null) {
            return true
        }
        // Only "0" is off; a null value counts as on.
        return "0" != appPreference.value
    }

    /**
     * 前回ログインメニュー種別
     */
    fun getLastLoginService(): Int {
        val appPreference = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "lastLoginService")
            .findFirst()
        // A missing row gives 0, and toInt throws on non-numeric text. setLastLoginService writes
        // it.
        return if (appPreference != null) appPreference.value!!.toInt() else 0
    }

    /**
     * モビットの表示・非表示
     */
    fun setVisibleMobitFlag(isVisible: Boolean) {
        realm.beginTransaction()
        // Login-scoped; isMobitVisible reads it.
        realm.insertOrUpdate(AppPreferenceRO("visibleMobitFlag", if (isVisible) "1" else "0", getLoginInfo()!!.outerId))
        realm.commitTransaction()
    }

    /**
     * Cedyna Id
     */
    fun protectCedynaId(value: String?): String {
        // The same key name that getSaveCedynaviId and hasSaveCedynaviId decrypt with.
        return EncryptedMethods.encrypt(value, "save_cedyna_id_iv_key")
    }

    /**
     * ポイント画面設定
     * @return false: OFF, true: ON
     */
    fun isConfigPointEnabled(): Boolean {
        val appPreference = RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java)
            .equalTo("key", "configPoint")
            .findFirst()
        // 設定値がない場合はON
        if (appPreference == null) {
            return true
        }
        // When a row is present, a null value is off and only "1" is on; the missing-row default
        // is on.
        return if (appPreference.value != null) appPreference.value == "1" else false
    }

    /**
     * Cedyna passcode
     */
    fun setCedynaPasscode(passcode: String?) {
        realm.beginTransaction()
        // getCedynaPasscode reads this back.
        realm.insertOrUpdate(AppPreferenceRO("cedynaPasscode", passcode))
        realm.commitTransaction()
    }

    /**
     * 外貨定額プリペイドカードの連携済みにする
     */
    fun connectPrepaidCard() {
        realm.beginTransaction()
        // isConnectedPrepaid reads it, and the header is set after the commit.
        realm.insertOrUpdate(AppPreferenceRO("connectedPrepaid", "1", getLoginInfo()!!.outerId))
        realm.commitTransaction()
        AppLibrary.getInstance()!!.putHeader("prepaid_card_connection", "on")
    }

    /**
     * 配下設定
     * @return false: OFF, true: ON
     */
    fun isSmbcDirectEnabled(): Boolean {
        val appPreference = RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java)
            .equalTo("key", "configSmbcDirect").findFirst()
        // 設定値がない場合はON
        if (appPreference == null) {
            return true
        }
        // A null value, or anything but "0", is on.
        return appPreference.value == null || appPreference.value != "0"
    }

    /**
     * マネツリ 月間レポート通知設定
     */
    fun galleRioMonthlyReportSetting(): Int {
        val appPreference = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "moneytreeMonthlyReportNotificationSetting")
            .findFirst()
        val result: Int
        // -1 means unset, and Integer.valueOf throws on non-numeric text. The header is on only
        // for 1.
        result = if (appPreference != null) {
            val value = appPreference.value
            Integer.valueOf(value!!)
        } else {
            -1
        }
        AppLibrary.getInstance()!!.putHeader("moneytree_monthly_report_notification_setting", if (result == 1) "on" else "off")
        return result
    }

    fun saveConfigFreeInsuranceCard(values: List<String>?) {
        // A null or empty list writes nothing; getConfigFreeInsuranceCard reads the key.
        if (values != null && !values.isEmpty()) {
            val realm = RealmManager.instance!!.encryptedRealm
            val value = Arrays.toString(values.toTypedArray())
            realm.executeTransaction {
                setConfigFreeInsuranceCard(value, it)
            }
        }
    }

    /**
     * 会員ID＋パスワード保存
     */
    var faId: String?
        get() {
            val appPreference = realm.where(AppPreferenceRO::class.java)
                .equalTo("key", "faId").findFirst()
            // A missing row gives ""; the setter writes without an outerId.
            return if (appPreference != null) appPreference.value else ""
        }
        set(faId: String?) {
            realm.beginTransaction()
            realm.insertOrUpdate(AppPreferenceRO("faId", faId))
            realm.commitTransaction()
        }

    /**
     * 口座状態表示
     */
    fun getShowBankAccount(): String? {
        val appPref =
            realm.where(AppPreferenceRO::class.java)
                .equalTo("key", "showBankAccount")
                .and()
                .equalTo("outerId", getLoginInfo()!!.outerId)
                .findFirst()
        // A missing row gives "".
        return if (appPref != null) appPref.value else ""
    }

    /**
     * Cedyna Login設定
     * @return false: OFF, true: ON
     */
    fun isCedynaLoginEnabled(): Boolean {
        val appPreference = RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java)
            .equalTo("key", "configCedynaLogin").findFirst()
        // 設定値がない場合はON
        if (appPreference == null) {
            return true
        }
        // Only "0" is off.
        return "0" != appPreference.value
    }

    /**
     * 新着情報設定
     * @return false: OFF, true: ON
     */
    fun isContentEnabled(): Boolean {
        val appPreference = RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java)
            .equalTo("key", "configContent").findFirst()
        // 設定値がない場合はON、0だけOFF
        return (appPreference == null || appPreference.value == null || appPreference.value != "0")
    }

    /**
     * 会員ID保存
     */
    fun setVpassId(vpassId: String?) {
        realm.beginTransaction()
        // hasVpassId and getVpassId read it; saveLoginData writes "" here when no save option is
        // kept.
        realm.insertOrUpdate(AppPreferenceRO("vpassId", vpassId))
        realm.commitTransaction()
    }

    fun getValueListByKey(key: String?): List<String>? {
        return RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java)
            .equalTo("key", key).findFirst()?.getValueList()
    }

    val hasVpassId: Boolean
        get() {
            val appPreference = realm.where(AppPreferenceRO::class.java)
                .equalTo("key", "vpassId").findFirst()
            // A missing, null or "" value counts as no ID.
            return appPreference != null && !Util.isEmptyString(appPreference.value)
        }

    fun restore(value: String?, key: String?) {
        // Mind the argument order: value becomes configEmergencyMessage and key becomes
        // configEmergencyMessageKey.
        RealmManager.instance!!.encryptedRealm.executeTransaction {
            setConfigEmergencyMessage(key, value, it)
        }
    }

    /**
     * SBI証券表示フラグ削除
     */
    fun deleteVisibleSbiSecFlag() {
        // Removes this login's visibleSbiSecFlag rows, so isVisibleSbiSec falls back to true.
        val appPreferences =
            realm.where(AppPreferenceRO::class.java)
                .equalTo("key", "visibleSbiSecFlag")
                .and()
                .equalTo("outerId", getLoginInfo()!!.outerId)
                .findAll()
        if (appPreferences != null) {
            realm.executeTransaction {
                deleteResults(appPreferences, it)
            }
        }
    }

    /**
     * お知らせ画面設定
     * @return false: OFF, true: ON
     */
    fun isNotificationCenterEnabled(): Boolean {
        val appPreference = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "notificationCenterFlag").findFirst()
        // Only "1" is on; saveNotificationCenterSetting writes it.
        return appPreference?.value == "1"
    }

    /**
     * 使用上限設定
     */
    fun setHomeActivateUsageLimitSetting(outerId: String?, isVisible: Boolean) {
        realm.beginTransaction()
        realm.insertOrUpdate(
            AppPreferenceRO(
                "homeActivateUsageLimitSetting",
                if (isVisible) "1" else "0",
                getLoginInfo()!!.outerId,
                outerId
            )
        )
        realm.commitTransaction()
    }

    /**
     * PFM画面 設定
     */
    fun savePfmCurrentPage(page: Int) {
        val realm = RealmManager.instance!!.encryptedRealm
        val value = page.toString()
        // The helper writes through this same encrypted realm, inside the transaction;
        // getPfmCurrentPage reads it.
        realm.executeTransaction {
            setPfmCurrentPage(realm, value, it)
        }
    }

    /**
     * マネーツリーのOnOF 未設定は全ON
     * @return false: OFF, true: ON
     */
    fun isVisibleMoneyTreeAccount(): Boolean {
        val appPreference =
            realm.where(AppPreferenceRO::class.java)
                .equalTo("key", "visibleMoneyTreeAccountFlag")
                .and()
                .equalTo("outerId", getLoginInfo()!!.outerId)
                .findFirst()
        if (appPreference == null) {
            return true // 未設定の場合はすべてON
        }
        // Otherwise only "1" is visible.
        return appPreference.value == "1"
    }

    /**
     * Idステータス
     */
    val idStatus: ConstantValues.IdStatus
        get() {
            val idRegistrationStatus = this.idRegistrationStatus
            // No stored status reads as NONE; otherwise fromCode maps the code.
            return if (idRegistrationStatus != null) ConstantValues.IdStatus.fromCode(
                idRegistrationStatus
            ) else ConstantValues.IdStatus.NONE
        }

    fun saveDirectAutoOpenFlag(enabled: Boolean) {
        val realm = RealmManager.instance!!.encryptedRealm
        // isDirectAutoOpenEnabled reads the flag; only "1" is on.
        realm.executeTransaction {
            setDirectAutoOpenFlag(realm, enabled, it)
        }
    }

    /**
     * カード会社コード
     **/
    val cardCompanyCodeRelatedKey: String
        get() {
            val result =
                realm.where(AppPreferenceRO::class.java)
                    .equalTo("key", "cardCompanyCodeRelatedKey")
                    .findFirst()
            // A missing row or null value gives ""; setNotificationSetting uses it as outerId.
            return if (result?.value != null) result.value!! else ""
        }

    /**
     * PFM設定
     * @return false: OFF, true: ON
     */
    fun isPfmConfigEnabled(): Boolean {
        val appPreference =
            RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java)
                .equalTo("key", "configPfm")
                .findFirst()
        // 設定値がない場合はON
        if (appPreference == null) {
            return true
        }
        // Only "0" is off.
        return "0" != appPreference.value
    }

    /**
     * ショートカットメニューの保存
     * @param value 保存する文字列
     */
    fun saveConfigShortCut(value: String?) {
        // A null or empty value writes nothing; isConfigShortCut reads the key.
        if (value != null && value.isEmpty() == false) {
            RealmManager.instance!!.encryptedRealm.executeTransaction { setConfigShortCut(value, it) }
        }
    }

    /**
     * CEDYNA自動入力IDの暗号化
     */
    fun protectCedynaAutoId(value: String?): String {
        // decryptedAutoKey decrypts with this key name.
        return EncryptedMethods.encrypt(value, "cedyna_auto_iv_key")
    }

    /**
     * ダイレクト自動起動設定
     * @return false: OFF, true: ON
     */
    val isDirectAutoOpenEnabled: Boolean
        get() {
            val appPreference =
                RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java)
                    .equalTo("key", "directAutoOpenFlag")
                    .findFirst()
            // Only "1" is on; saveDirectAutoOpenFlag writes it.
            return appPreference != null && appPreference.value == "1"
        }

    fun setCedynaLoginOption(option: String?) {
        realm.beginTransaction()
        // getLoginOption reads this key.
        realm.insertOrUpdate(AppPreferenceRO("cedynaLoginOption", option))
        realm.commitTransaction()
    }

    fun setBiometricBaseTimestamp(biometricBaseTimestamp: Long) {
        realm.beginTransaction()
        // getBiometricBaseTimestamp reads it.
        realm.insertOrUpdate(AppPreferenceRO("biometricBaseTimestamp", biometricBaseTimestamp.toString()))
        realm.commitTransaction()
    }

    /**
     * PFM Clip チュートリアル表示確認フラグ
     **/
    val showPfmClipTutorial: String?
        get() {
            val appPreference =
                realm.where(AppPreferenceRO::class.java)
                    .equalTo("key", "showPFMClipTutorial")
                    .findFirst()
            // setPfmClipTutorialShown writes this key through KEY_PFM_CLIP_TUTORIAL.
            return appPreference?.value
        }

    val completedAppTutorial: String?
        get() {
            val result = realm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "completedAppTutorial")
                .findFirst()
            // setAppTutorialCompleted writes "1".
            return result?.value
        }


    val lastDateReviewDialog: String?
        get() {
            val appPreferenceRO = realm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "lastDateReviewDialog")
                .findFirst()
            // setLastDateReviewDialog writes it; a missing row gives "".
            return if (appPreferenceRO == null) "" else appPreferenceRO.value
        }

    fun getCheckReviewFlag(): Boolean {
        return true
    }

    fun saveCheckReviewFlag(checkReviewFlag: Boolean) {
        val realm = RealmManager.instance!!.encryptedRealm

        // Writes checkReviewFlag, which isCheckReviewFlagOn reads.
        realm.executeTransaction { realm -> setCheckReviewFlag(checkReviewFlag, realm) }
    }

    fun setSavedFaIdFlag(flag: Boolean) {
        val flag_str = if (flag) "1" else "0"
        realm.beginTransaction()
        // saveLoginData also writes "0" to this key when saving the member ID.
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
            // A missing row gives ""; the stored value is decrypted with cedyna_id_iv_key.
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
            // transformCedynaviId encrypts with the same key name.
            cedynaviId = EncryptedMethods.decrypt(appPreferenceRO.value.toString(), "login_setting_cedynavi_id_iv_key")
        }
        return cedynaviId
    }

    fun setLoginSettingCedynaviId(loginSettingCedynaviId: String?) {
        // Expects encrypted text as produced by transformCedynaviId.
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
            // Null when missing, unlike the autoLoginIdToken property.
            autoLoginIdToken = appPreferenceRO.value
        }
        return autoLoginIdToken
    }

    fun setAutoLoginIdToken(autoLoginIdToken: String?) {
        realm.beginTransaction()
        // saveLoginData and saveLoginInfoToPreference also write this key.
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
            // Same key as getSavedIdToken; null when missing.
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
            // Null when missing; saveLoginInfoToPreference stores an outerId in this row.
            autoLoginVpassId = appPreferenceRO.value
        }
        return autoLoginVpassId
    }

    fun getTempCedynaId(): String {
        // getPreferenceValueFromCurrentRealm returns an empty string when the key is absent or its
        // value is null. That empty string is handed to decrypt as is.
        return  EncryptedMethods.decrypt(getPreferenceValueFromCurrentRealm("tempCedynaviId"), "temp_cedyna_id_iv_key")
    }

    fun getSavedIdVpassId(): String? {
        var savedIdVpassId: String? = null
        val appPreferenceRO = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", KEY_SAVE_ID_OUTER_ID)
            .findFirst()
        if (appPreferenceRO != null) {
            // Reads saveIdOuterId, the same key as the saveIdOuterId property.
            savedIdVpassId = appPreferenceRO.value
        }
        return savedIdVpassId
    }

    fun setSaveIdOuterId(saveIdOuterId: String?) {
        realm.beginTransaction()
        // saveLoginData writes this key too, and the saveIdOuterId property reads it.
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

    fun setNowLoginType(type: Int) {
        // getNowLoginType reads this back.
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

        // The first row with this key is deleted whatever its outerId; then a new row is written
        // for the current login in a second transaction.
        var appPreferenceRO = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "moneytreeAppApiConnectionFlag")
            .findFirst()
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

        // The header is only turned on here; disconnectMoneyTree turns it off.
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
            // True only for "1" in the current login's row.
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
        // Writes RealmManager's encrypted realm.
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
            // A missing row gives 0; toLong throws on non-numeric text and !! on null.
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

    fun getCardCode(): String? {
        var cardCode: String? = null
        val loginInfo = getLoginInfo()
        if (loginInfo != null) {
            // The card code is returned only when the login also has a non-empty idToken.
            if (loginInfo.idToken != null && loginInfo.idToken!!.length != 0) {
                cardCode = loginInfo.cardCode
            }
        }
        return cardCode
    }

    fun saveLoginInfoToPreference() {
        val loginInfo = getLoginInfo()
        if (loginInfo != null) {
            // Makes four separate transactions. outerId!! throws on a null outerId, and an empty
            // one writes nothing.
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
            // Filled from saveNotificationCenterSetting's userId; null when missing.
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
            // Filled from saveNotificationCenterSetting's activeScenes; null when missing.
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
            // Only "1" is true; setAppPreferenceData writes it.
            flag = appPreferenceRO.value == "1"
        }
        return flag
    }

    fun getReleaseCookieSetting(): String {
        val appPreferenceRO = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "releaseCookieSetting")
            .findFirst()
        // Filled from saveConfigurationSettings' rc argument; "" when missing.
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

        // Removes this login's visibleMoneyTreeAccountFlag rows; isVisibleMoneyTreeAccount then
        // returns true.
        if (appPreferenceRO != null) {
            realm.executeTransaction { realm -> deleteResults(appPreferenceRO, realm) }
        }
    }

    fun saveHomeMoneytreeDataLoaded(flag: Boolean) {
        val realm = RealmManager.instance!!.encryptedRealm
        // homeMoneytreeDataLoaded reads it.
        realm.executeTransaction { realm -> setHomeMoneytreeDataLoaded(flag, realm) }
    }

    fun deleteAppPreferences(appPreferenceKeyList: List<String>) {
        // Deletes only the current login's rows whose key is in the list; rows of other logins
        // stay.
        val appPreferenceROList = realm
            .where(AppPreferenceRO::class.java)
            .`in`("key", appPreferenceKeyList.toTypedArray())
            .and()
            .equalTo("outerId", getLoginInfo()!!.outerId)
            .findAll()
        if (appPreferenceROList != null) {
            realm.executeTransaction {
                    realm -> deleteResults(appPreferenceROList, realm)
            }
        }
    }

    fun setShowBankAccount(needsCheck: Int) {
        realm.beginTransaction()
        // Same key as the String overload, scoped to the login; getShowBankAccount reads it.
        realm.insertOrUpdate(AppPreferenceRO("showBankAccount", needsCheck.toString(), getLoginInfo()!!.outerId))
        realm.commitTransaction()
    }

    fun deleteShowBankAccount() {
        val appPreferenceRO = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "showBankAccount")
            .and()
            .equalTo("outerId", getLoginInfo()!!.outerId)
            .findFirst()
        // Only the first matching row is deleted.
        if (appPreferenceRO != null) {
            realm.beginTransaction()
            appPreferenceRO.deleteFromRealm()
            realm.commitTransaction()
        }
    }

    fun setShowPrepaidCard(showPrepaidCard: Int) {
        realm.beginTransaction()
        // getShowPrepaidCard reads this back as an Int.
        realm.insertOrUpdate(AppPreferenceRO("showPrepaidCard", showPrepaidCard.toString(), getLoginInfo()!!.outerId))
        realm.commitTransaction()
    }

    val isConfigInsurance: Boolean
        get() {
            // These config getters share one rule: a missing row is on, and any value but "0" is
            // on, including a null value.
            val appPreferenceRO = RealmManager.instance!!
                .encryptedRealm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "configInsurance")
                .findFirst() ?: return true
            return "0" != appPreferenceRO!!.value
        }

    fun saveConfigInsurance(configInsurance: String?) {
        // Written as given; isConfigInsurance reads it.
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
        // A null or empty list writes nothing.
        if (configNotDispStampCard == null || configNotDispStampCard.isEmpty()) {
            return
        }
        val realm = RealmManager.instance!!.encryptedRealm
        val text = Arrays.toString(configNotDispStampCard.toTypedArray())
        realm.executeTransaction { realm -> setConfigNotDispStampCard(text, realm) }
    }

    fun getConfigFreeInsuranceCard(): List<String>? {
        val appPreferenceRO = RealmManager.instance!!
                .encryptedRealm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "configFreeInsuranceCard")
                .findFirst()
        // Returns a new mutable copy; saveConfigFreeInsuranceCard writes the text.
        return appPreferenceRO?.getValueList()?.toMutableList()
    }

    fun deleteCedynaNotificationCenter(
        preference: VpassPreference,
        realm: Realm
    ) {
        // createObject needs a write transaction already open on realm. It adds a
        // cedynaNotificationCenterLog row holding the current outerId, and getLoginInfo()!! throws
        // without a login.
        val read = realm.createObject(AppPreferenceRO::class.java, "cedynaNotificationCenterLog")
        read.value = getLoginInfo()!!.outerId
        // The ten cedynaNotificationCenter rows are then queried through preference.realm, so
        // realm must be that same instance for the deletion to fall inside the transaction.
        deleteCedynaNotificationCenterValues(preference, realm)
    }

    fun transformCedynaviId(originCedynaviId: String?): String {
        // getLoginSettingCedynaviId decrypts with this key name.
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
            // Only "1" is true.
            flag = appPreferenceRO.value == "1"
        }
        return flag
    }

    val isPopupDynamicLink: Boolean
        get() = "1" == getPreferenceValueFromCurrentRealm("PopupDynamicLink")

    fun setTidLinkingKey(flag: Boolean) {
        // With no RealmManager instance, nothing is written.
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
            // toString turns a null value into "null", which Integer.valueOf rejects, so the row
            // must hold number text.
            val value = Integer.valueOf(appPreferenceRO.value.toString())
            result = value.toInt()
        }
        return result
    }

    fun setTutorialAppPage(position: Int) {
        val positionStr = position.toString()
        realm.beginTransaction()
        // getTutorialAppPage reads this back.
        realm.insertOrUpdate(AppPreferenceRO("tutorialAppPage", positionStr))
        realm.commitTransaction()
    }

    fun saveAppPreferenceFlag(key: String?, flag: Boolean) {
        // Goes to RealmManager's encrypted realm, while setAppPreferenceFlag below writes through
        // this.realm.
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

    // Maps the language code to a header value: empty or "ja" (Locale.JAPANESE) gives japanese,
    // "en" gives english and "unknown" stays. Any other code gives null, and then no header is
    // sent.
    fun setLanguage(language: String?) {
        var languageName: String? = "japanese"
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
        // loginType is the strict property, so this method throws when no loginType row exists.
        if (headerValue != null) {
            AppLibrary.getInstance()!!.putHeader("language", headerValue)
        }
    }

    val loginOption: LoginOption?
        @JvmName("getLoginOptionValue") get() {
            val optionParameter = realm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "loginOption")
                .findFirst()
            // Reads the same loginOption key as isFingerPrintLogin; !! throws on a null value.
            return if (optionParameter != null) LoginOption(optionParameter.value!!) else null
        }

    fun getStoreUrl(): String? {
        val result = RealmManager.instance!!
            .encryptedRealm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "storeUrl")
            .findFirst()
        // A missing row or null value gives ""; saveConfig writes storeUrl.
        return if (result?.value != null) result.value else ""
    }

    val isSamsungTestApp: Boolean
        get() = false

    fun getCardCompanyCode(): String? {
        var cardCompanyCode: String? = null
        val appPreferenceRO = realm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "cardCompanyCode")
                .findFirst()
        if (appPreferenceRO != null) {
            // Null when missing.
            cardCompanyCode = appPreferenceRO.value
        }
        return cardCompanyCode
    }

    fun setLoginType(loginType: Int) {
        realm.beginTransaction()
        // Read by getLoginType, which gives 0 when the row is missing, and by the loginType
        // property, which throws then.
        realm.insertOrUpdate(AppPreferenceRO("loginType", loginType.toString()))
        realm.commitTransaction()
    }

    val loginType: Int
        @JvmName("getLoginTypeStrict") get() {
            val appPreferenceRO = realm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "loginType")
                .findFirst()
            // !! throws without a row, and parseInt throws on non-numeric text.
            return Integer.parseInt(appPreferenceRO!!.value.toString()).toInt()
        }

    fun setCedynaHandOver(isHandOver: Boolean) {
        val realm = RealmManager.instance!!.encryptedRealm
        realm.beginTransaction()
        val handOverValue = if (isHandOver) "1" else "0"
        // isCedynaHandOver reads it.
        realm.insertOrUpdate(AppPreferenceRO("isCedynaHandOver", handOverValue))
        realm.commitTransaction()
    }

    fun getCedynaPassCodeTryCount(): Int {
        val appPreferenceRO = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "cedynaPassCodeTryCount")
            .findFirst()
        val count = appPreferenceRO?.value
        // A missing row gives 0; toInt throws on non-numeric text.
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
            // Only "1" is true.
            return appPreferenceRO.value == "1"
        }

    fun setHomeRefreshtokenCompleted(completed: Boolean) {
        val realm = RealmManager.instance!!.encryptedRealm
        realm.beginTransaction()
        val completedValue = if (completed) "1" else "0"
        // Same key as saveHomeRefreshTokenCompleted writes.
        realm.insertOrUpdate(AppPreferenceRO("homeRefreshtokenCompleted", completedValue))
        realm.commitTransaction()
    }

    fun saveConfigMyshop(configMyShop: String?) {
        // A null or empty value writes nothing.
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
            // Unlike the other config getters, a missing row is off here; a present row is on
            // unless its value is "0".
            return "0" != appPreferenceRO!!.value
        }

    fun saveConfigUsageLimit(configUsageLimit: String?) {
        if (configUsageLimit == null || configUsageLimit.length == 0) {
            return
        }
        val realm = RealmManager.instance!!.encryptedRealm
        // A null or empty value writes nothing.
        realm.executeTransaction { realm -> setConfigUsageLimit(configUsageLimit, realm) }
    }

    val isConfigUsageLimit: Boolean
        get() {
            val appPreferenceRO = RealmManager.instance!!
                    .encryptedRealm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "configUsageLimit")
                    .findFirst()
            // Only "1" enables.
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
            // The presence of this login's row is the only signal; its value is not read.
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
            // Removes this login's visibleMobitFlag rows.
            realm.executeTransaction { realm -> deleteResults(appPreferenceRO, realm) }
        }
    }

    fun setHomeActivateAreaClosed(globalId: String) {
        realm.beginTransaction()
        // The key is the prefix plus globalId; isHomeActivateAreaClosed builds the same key.
        realm.insertOrUpdate(AppPreferenceRO("homeActivateAreaClosed" + globalId, "1"))
        realm.commitTransaction()
    }

    fun isHomeActivateAreaClosed(globalId: String): Boolean {
        val appPreferenceRO = RealmManager.instance!!
                .encryptedRealm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "homeActivateAreaClosed$globalId")
                .findFirst()
        // Only "1" counts as closed.
        return appPreferenceRO != null && appPreferenceRO!!.value == "1"
    }


    // used by LoginRepository: a key/value row (not scoped to a login)
    fun saveKeyValue(key: String, value: String?) {
        // Not scoped: one row per key for the whole app.
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO(key, value))
        realm.commitTransaction()
    }

    // used by LoginRepository: a "1"/"0" row, read back with isFlagEnabled/isFlagKey
    fun saveBooleanValue(key: String, value: Boolean) {
        saveKeyValue(key, if (value) "1" else "0")
    }

    // used by LoginRepository: the time of the current login (read back as loginInfo.timestamp)
    fun setLoginTimestamp(timestamp: Long) {
        // Without a current login nothing changes. The row is managed, so the new timestamp is
        // stored when the transaction commits.
        val info = getLoginInfo() ?: return
        realm.beginTransaction()
        info.timestamp = timestamp
        realm.commitTransaction()
    }

    // used by LoginRepository: forgets the login data kept for this session
    fun clearSessionPreferences() {
        // Only the in-memory caches are cleared; stored rows stay, and the next getLoginInfo call
        // queries Realm again.
        loginInfo = null
        loginData = null
        cedynaLoginData = null
    }

    // used by LoginRepository: the detail text of a version-up request ("" when none)
    val configVersionUpDetail: String
        get() = getPreferenceValueFromCurrentRealm("configVersionUpDetail")

    // used by FaAccountIntegrationAPI: the common-id account integration finished
    fun setFaAccountIntegrated(value: Boolean) {
        saveBooleanValue("faAccountIntegrated", value)
    }

    // used by HistoryAPI: the signed-in member's login id (the Vpass id of the login info)
    val loginId: String?
        get() = loginInfo?.vpassId ?: getVpassId()

    // used by CreditCardRepository
    fun hasLoginData(): Boolean = loginData != null

    // used by CreditCardRepository: the signed-in member's cards came with the one in use (the
    // operation card), which CreditCardDAO keeps in the memory realm
    fun isOperationEnabled(): Boolean = RealmManager.instance!!.memoryRealm
        .where(com.tortazo.vpass.shared_library.service.model.db.CreditCardRO::class.java)
        .equalTo("operationCard", true).findFirst() != null

    // used by CreditCardRepository: true once the card list was received from the API, so the held
    // reply of CreditCardAPI.fetchMultiCardList is processed again instead of fetched anew
    fun isMultiCardRequired(): Boolean = hasReceivedMultiCardsList()

    // used by FavoriteDAO
    fun isFavoriteChangeTracked(): Boolean = isFlagEnabled("favoriteChangeTracked")

    // used by FavoriteDAO
    fun setFavoriteChanged(changed: Boolean) = saveAppPreferenceFlag("favoriteChanged", changed)

    companion object {
        private var instance: VpassPreference? = null

        @JvmStatic
        fun getInstance(): VpassPreference {
            if (instance == null) {
                instance = VpassPreference()
            }
            return instance!!
        }

        // 以下はトランザクション内で実行される処理
        @JvmStatic
        fun deleteResults(results: RealmResults<AppPreferenceRO>, realm: Realm) {
            // These helpers run inside a caller's executeTransaction, since deleteAllFromRealm
            // needs an open write transaction on the results' realm. The realm parameter is not
            // used here.
            results.deleteAllFromRealm()
        }

        @JvmStatic
        fun insertHiddenDatePreference(appPreference: AppPreferenceRO, realm: Realm) {
            realm.insertOrUpdate(appPreference)
        }

        @JvmStatic
        fun setConfigFreeInsuranceCard(value: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configFreeInsuranceCard", value))
        }

        @JvmStatic
        fun setConfigNotDispStampCard(value: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configNotDispStampCard", value))
        }

        @JvmStatic
        fun setConfigPreferred(value: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configPreferred", value))
        }

        @JvmStatic
        fun setConfigPrepaid(value: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configPrepaid", value))
        }

        @JvmStatic
        fun setConfigStamp(value: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configStamp", value))
        }

        @JvmStatic
        fun savePreference(appPreference: AppPreferenceRO, realm: Realm) {
            realm.insertOrUpdate(appPreference)
        }

        @JvmStatic
        fun setCompletedPfmTutorial(preference: VpassPreference, realm: Realm) {
            // Writes through preference.realm rather than the realm parameter; the two are the
            // same instance when called from resetPfmTutorial or setPfmTutorialCompleted.
            preference.realm.insertOrUpdate(AppPreferenceRO("completedPfmTutorial", "1"))
        }

        @JvmStatic
        fun setPfmCurrentPage(cache: Realm, value: String, realm: Realm) {
            // cache is the realm written to; savePfmCurrentPage passes the realm whose transaction
            // is open.
            cache.insertOrUpdate(AppPreferenceRO("pfmCurrentPage", value))
        }

        @JvmStatic
        fun setConfigSmbcDirect(value: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configSmbcDirect", value))
        }

        @JvmStatic
        fun deleteNotificationCenterValues(preference: VpassPreference, realm: Realm) {
            // Queried through preference.realm; saveNotificationCenterSetting opens its
            // transaction on that same realm.
            val prefs = preference.realm.where(AppPreferenceRO::class.java)
                .`in`("key", arrayOf("notificationCenterFlag", "notificationCenterType", "notificationCenterId"))
                .findAll()
            prefs?.deleteAllFromRealm()
        }

        @JvmStatic
        fun setHomeActivateAreaClosed(keySuffix: String?, closed: Boolean, realm: Realm) {
            // The key combines a fixed prefix with keySuffix, so each suffix gets its own flag, e.g.
            // "A1" gives "homeActivateAreaClosedA1". A null suffix becomes the text "null" in the key.
            realm.insertOrUpdate(AppPreferenceRO("homeActivateAreaClosed" + keySuffix, if (closed) "1" else "0"))
        }

        @JvmStatic
        fun setConfigOlivePreferredCard(value: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configOlivePreferredCard", value))
        }

        @JvmStatic
        fun clearResults(results: RealmResults<AppPreferenceRO>, realm: Realm) {
            results.deleteAllFromRealm()
        }

        @JvmStatic
        fun setConfigInsurance(value: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configInsurance", value))
        }

        @JvmStatic
        fun setConfigNoticeTimestamp(timestamp: Long, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configNoticeTimestamp", timestamp.toString()))
        }

        @JvmStatic
        fun setConfigEmergencyMessage(key: String?, message: String?, realm: Realm) {
            // Both rows go into the caller's transaction; restore passes its key and value here.
            realm.insertOrUpdate(AppPreferenceRO("configEmergencyMessageKey", key))
            realm.insertOrUpdate(AppPreferenceRO("configEmergencyMessage", message))
        }

        @JvmStatic
        fun setConfigVersionUp(mode: String?, message: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configVersionUpMode", mode))
            realm.insertOrUpdate(AppPreferenceRO("configVersionUpMessage", message))
        }

        @JvmStatic
        fun setConfigPfm(value: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configPfm", value))
        }

        @JvmStatic
        fun setHomeRefreshTokenCompleted(completed: Boolean, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("homeRefreshtokenCompleted", if (completed) "1" else "0"))
        }

        @JvmStatic
        fun setPfmLoadedData(cache: Realm, value: String, preference: VpassPreference, realm: Realm) {
            // Scoped to the current login. getLoginInfo()!! throws without one, which cancels the
            // caller's transaction.
            val outerId = preference.getLoginInfo()!!.outerId
            cache.insertOrUpdate(AppPreferenceRO("pfmLoadedData", value, outerId))
        }

        @JvmStatic
        fun setConfigMyshopCard(value: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configMyshopCard", value))
        }

        @JvmStatic
        fun updateGlobalIdAndCardCode(loginInfo: LoginInfoRO?, globalId: String?, cardCode: String?, realm: Realm) {
            // loginInfo must be a managed row for these field writes to be stored by the
            // surrounding transaction.
            loginInfo!!.globalId = globalId
            loginInfo.cardCode = cardCode
            // globalId!! and cardCode!! throw on null after the row was changed; the caller's
            // executeTransaction then cancels the change.
            AppLibrary.getInstance()!!.setUserProperty("gid", globalId!!)
            AppLibrary.getInstance()!!.setUserProperty("card_code", cardCode!!)
        }

        @JvmStatic
        fun removeResults(results: RealmResults<AppPreferenceRO>, realm: Realm) {
            results.deleteAllFromRealm()
        }

        @JvmStatic
        fun purgeResults(results: RealmResults<AppPreferenceRO>, realm: Realm) {
            results.deleteAllFromRealm()
        }

        @JvmStatic
        fun setConfigSmbcId(value: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configSmbcId", value))
        }

        @JvmStatic
        fun eraseResults(results: RealmResults<AppPreferenceRO>, realm: Realm) {
            results.deleteAllFromRealm()
        }

        @JvmStatic
        fun setDirectAutoOpenFlag(cache: Realm, flag: Boolean, realm: Realm) {
            cache.insertOrUpdate(AppPreferenceRO("directAutoOpenFlag", if (flag) "1" else "0"))
        }

        @JvmStatic
        fun setContentsHomeShowArticle(value: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("contentsHomeShowArticle", value))
        }

        @JvmStatic
        fun setConfigMyshop(value: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configMyshop", value))
        }

        @JvmStatic
        fun setConfigContent(value: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configContent", value))
        }

        @JvmStatic
        fun setConfigPoint(value: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configPoint", value))
        }

        @JvmStatic
        fun setConfigCreditCardGooglePay(value: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configCreditCardGooglePay", value))
        }

        @JvmStatic
        fun storePreference(appPreference: AppPreferenceRO, realm: Realm) {
            realm.insertOrUpdate(appPreference)
        }

        @JvmStatic
        fun wipeResults(results: RealmResults<AppPreferenceRO>, realm: Realm) {
            results.deleteAllFromRealm()
        }

        @JvmStatic
        fun setPfmLoading(cache: Realm, value: String, realm: Realm) {
            cache.insertOrUpdate(AppPreferenceRO("pfmLoading", value))
        }

        @JvmStatic
        fun dropResults(results: RealmResults<AppPreferenceRO>, realm: Realm) {
            results.deleteAllFromRealm()
        }

        @JvmStatic
        fun setConfigPreferredCard(value: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configPreferredCard", value))
        }

        @JvmStatic
        fun saveStoreReviewConfig(data: ConfigResponse.Data, realm: Realm) {
            // Five config rows from one response. displayInterval and totalLogin are later read
            // back as numbers only when their text is numeric.
            realm.insertOrUpdate(AppPreferenceRO("storeReviewMode", data.storeReviewMode))
            realm.insertOrUpdate(AppPreferenceRO("displayInterval", data.displayInterval))
            realm.insertOrUpdate(AppPreferenceRO("totalLogin", data.totalLogin))
            realm.insertOrUpdate(AppPreferenceRO("storeUrl", data.storeUrl))
            realm.insertOrUpdate(AppPreferenceRO("storePopupLabel", data.storePopupLabel))
        }

        @JvmStatic
        fun deletePreference(preference: AppPreferenceRO, realm: Realm) {
            // The row must belong to the realm whose transaction is open.
            preference.deleteFromRealm()
        }

        @JvmStatic
        fun setConfigUsageLimit(value: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configUsageLimit", value))
        }

        @JvmStatic
        fun setHomeMoneytreeDataLoaded(loaded: Boolean, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("homeMoneytreeDataLoaded", if (loaded) "1" else "0"))
        }

        @JvmStatic
        fun setStampCardsTotalStatus(status: Int, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("stampCardsTotalStatus", status.toString()))
        }

        @JvmStatic
        fun discardResults(results: RealmResults<AppPreferenceRO>, realm: Realm) {
            results.deleteAllFromRealm()
        }

        @JvmStatic
        fun setMessageTutorialShown(realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("messageTutorialShown", "1"))
        }

        @JvmStatic
        fun setCheckReviewFlag(flag: Boolean, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("checkReviewFlag", if (flag) "1" else "0"))
        }

        @JvmStatic
        fun deleteCedynaNotificationCenterValues(preference: VpassPreference, realm: Realm) {
            // Queried through preference.realm; saveCedynaNotificationCenter opens its transaction
            // on that same realm.
            val prefs = preference.realm.where(AppPreferenceRO::class.java)
                .`in`("key", arrayOf(
                    "cedynaNotificationCenterFlag",
                    "cedynaNotificationCenterType",
                    "cedynaNotificationCenterId",
                    "cedynaNotificationCenterUrl",
                    "cedynaNotificationCenterCode1",
                    "cedynaNotificationCenterCode2",
                    "cedynaNotificationCenterTransitionType",
                    "cedynaNotificationCenterLineType",
                    "cedynaNotificationCenterLabel",
                    "cedynaNotificationCenterView"))
                .findAll()
            prefs?.deleteAllFromRealm()
        }

        @JvmStatic
        fun setConfigDebitGooglePay(value: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configDebitGooglePay", value))
        }

        @JvmStatic
        fun setConfigNonDisplayInsuranceCard(value: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configNonDisplayInsuranceCard", value))
        }

        @JvmStatic
        fun setConfigShortCut(value: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configShortCut", value))
        }

        @JvmStatic
        fun deleteVisibleBankAccountFlagResults(results: RealmResults<AppPreferenceRO>, realm: Realm) {
            results.deleteAllFromRealm()
        }

        @JvmStatic
        fun setConfigCreditCard(value: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configCreditCard", value))
        }

        // Several of these keys also appear as literals in the methods above (autoKey,
        // saveCedynaviId, tempCedynaviId and others), so renaming a key means changing both
        // places.
        private const val KEY_AUTO_KEY = "autoKey"

        private const val KEY_PFM_CLIP_TUTORIAL = "showPFMClipTutorial"

        private const val KEY_PFM_LOADING = "pfmLoading"

        private const val KEY_LOCATION_SETTING = "locationSetting"

        private const val KEY_CONFIG_SBI_SECURITIES = "configSbiSecurities"

        private const val KEY_CONFIG_FPAY_CARD_INFO_INQUIRY = "configFpayCardInfoInquiry"

        private const val KEY_COMPLETED_APP_TUTORIAL = "completedAppTutorial"

        private const val KEY_BIOMETRIC_TUTORIAL_NOT_SHOW = "biometricTutorialNotShow"

        private const val KEY_LOGIN_ID_TYPE = "loginIdType"

        private const val KEY_POPUP_DYNAMIC_LINK = "PopupDynamicLink"

        private const val KEY_CEDYNA_BIOMETRIC_TUTORIAL_NOT_SHOW = "cedynaBiometricTutorialNotShow"

        private const val KEY_SAVE_CEDYNAVI_ID = "saveCedynaviId"

        private const val KEY_CEDYNAVI_ID = "cedynaviId"

        private const val KEY_SAVE_ID_CAR_COMPANY_CODE = "saveIdCardCompanyCode"

        private const val KEY_TOTAL_LOGIN = "totalLogin"

        private const val KEY_TEMP_CEDYNAVI_ID = "tempCedynaviId"

        private const val KEY_APP_CONNECTED_DIRECT = "connectedDirect"

        private const val KEY_APP_CONNECTED_PREPAID = "connectedPrepaid"

        private const val KEY_APP_VISIBLE_PREPAID_CARD_FLAG = "visiblePrepaidCardFlag"

        private const val KEY_NOTIFICATION_SETTING = "notificationSetting"

        private const val KEY_NOTIFICATION_CENTER_FLAG = "notificationCenterFlag"

        private const val KEY_NOTIFICATION_CENTER_TYPE = "notificationCenterType"

        private const val KEY_NOTIFICATION_CENTER_ID = "notificationCenterId"

        private const val KEY_NOTIFICATION_CENTER_NEED_DETAIL_DIALOG_FLAG = "notificationCenterNeedPushDetailDialogFlag"

        private const val KEY_RECEIVED_STAMP_CARD_LIST_FROM_API = "receivedStampCardListFromAPI"

        private const val KEY_HOME_WIDGET_SETTING_ORDER_SUFFIX = "homeWidgetSettingOrder"

        private const val KEY_HOME_WIDGET_SETTING_VISIBLE_SUFFIX = "homeWidgetSettingVisible"

        private const val KEY_TOTAL_LOGIN_COUNT = "totalLoginCount"

        private const val KEY_APP_LANGUAGE = "appLanguage"

        private const val KEY_FAID_REGISTRATION_INDUCTION_HIDDEN_DATE_SETTING = "faIdRegistrationInductionHiddenDateSetting"

        private const val KEY_FAID_REGISTRATION_INDUCTION_HIDDEN_DATE_MENU = "faIdRegistrationInductionHiddenDateMenu"

        private const val KEY_CREDIT_CARD_DETAIL_BOTTOM_SHEET_TUTORIAL = "creditCardDetailBottomSheetTutorial"

        private const val KEY_SAVE_ID_OUTER_ID = "saveIdOuterId"

        // Where AppPreferenceRO has a constant for the key, its value is used.
        private const val KEY_CEDYNA_LOGIN_OPTION = AppPreferenceRO.CEDYNA_LOGIN_OPTION
        private const val KEY_CONFIG_CREDIT_CARD_GOOGLE_PAY = AppPreferenceRO.CONFIG_CREDIT_CARD_GOOGLE_PAY
        private const val KEY_MONEYTREE_API_CONNECTION_FLAG = AppPreferenceRO.MONEYTREE_CONNECTION_FLAG
        private const val KEY_TEMP_CEDYNA_ID = AppPreferenceRO.TEMP_CEDYNAVI_ID
        private const val KEY_LAST_MONEYTREE_CONNECTION_TYPE = "lastMoneytreeConnectionType"
        private const val KEY_CHECK_DYNAMIC_DISPLAY_ITEMS_API_REQUIRED_EVERY_DAY = "checkDynamicDisplayItemsApiRequiredEveryDay"
        private const val KEY_PUSH_NOTICE_PREPAID_BONUS_TEMP_ID = "pushNoticePrepaidBonusTempId"
        private const val KEY_TOP_POPUP_DATA_SAVED = "topPopupDataSaved"
        private const val KEY_VISIBLE_POPUP_FLAG = "visiblePopupFlag"
    }
}
