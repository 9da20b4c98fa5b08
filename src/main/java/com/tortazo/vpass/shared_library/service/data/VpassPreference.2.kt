package com.tortazo.vpass.shared_library.service.data

import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.local.RealmManager
import com.tortazo.vpass.shared_library.service.model.LoginOption
import com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO
import io.realm.Realm
import io.realm.internal.Util
import java.util.Arrays

/**
 * VpassPreferenceクラス.
 */
class VpassPreference(val realm: Realm) {

    fun isPushNoticeAllDisabled(): Boolean {
        // loginInfo must be set, because the !! throws otherwise. The same precondition applies to
        // every read and write that filters on outerId.
        val ro = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "pushNoticeAll")
            .and()
            .equalTo("outerId", loginInfo!!.outerId)
            .findFirst()
        // No record counts as disabled. Only an explicit "1" enables the setting.
        return ro == null || ro.value != "1"
    }

    fun getPushNoticeExistenceDate(): String? {
        val ro = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "pushNoticeExistenceDate")
            .and()
            .equalTo("outerId", loginInfo!!.outerId)
            .findFirst()
        // A missing record gives "" rather than null. A record whose value is null still returns
        // null.
        return if (ro != null) ro.value else ""
    }

    fun getShowPrepaidCard(): Int? {
        val ro = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "showPrepaidCard")
            .and()
            .equalTo("outerId", loginInfo!!.outerId)
            .findFirst()
        // The result is null when the record is missing or its value fails Utils.isNumeric.
        // Otherwise it is the parsed integer.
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
        // Any non-empty value counts as connected, not only the "1" that setConnectedMobit writes.
        return ro != null && ro.value!!.isNotEmpty()
    }

    fun setConnectedMobit() {
        realm.beginTransaction()
        // The record is stored with the login's outerId, so isConnectedMobit finds it only for the
        // same login.
        realm.insertOrUpdate(AppPreferenceRO("connectedMobit", "1", loginInfo!!.outerId))
        realm.commitTransaction()

        // The header is set only after the commit has succeeded. If the commit throws, the header
        // is left unchanged.
        AppLibrary.instance!!.putHeader("mobit_connection", "on")
    }

    fun isCedynaHandOver(): Boolean {
        val ro = RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java)
                .equalTo("key", "isCedynaHandOver")
                .findFirst()
        // This reads the encrypted realm with no outerId filter, so the flag is shared by every
        // login. Only "1" is true.
        return ro != null && "1" == ro.value
    }

    fun getLoginType(): Int {
        val ro = RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java)
                .equalTo("key", "loginType")
                .findFirst()
        return when {
            // This reads the encrypted realm, not the constructor's realm, matching where
            // setLoginType writes. A missing record gives 0, and non-integer text throws
            // NumberFormatException.
            ro != null -> Integer.valueOf(ro.value!!)
            else -> 0

        }
    }

    fun isTopPopUpDataSaved() =
        this.getPreferenceValueInTransaction2(KEY_TOP_POPUP_DATA_SAVED) == "1"

    fun getLoginOption(): LoginOption? {
        val ro = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "cedynaLoginOption")
            .findFirst()
        ro?.value?.let {
            return LoginOption(it)
        }
        return null
    }

    fun getCardCompanyCode(): String? = this.getPreferenceValueInTransaction2(KEY_CARD_COMPANY_CODE)

    fun setCardCompanyCode(code: String?) {
        realm.beginTransaction()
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
        return ro != null && ro.value!!.isNotEmpty()
    }
    fun isVisibleSbiSec(): Boolean {
        val ro = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "visibleSbiSecFlag")
            .and()
            .equalTo("outerId", loginInfo!!.outerId)
            .findFirst()
        // No record counts as visible. Once a record exists, only "1" is visible, so "0" written
        // by setVisibleSbiSecFlag hides it.
        return if (ro != null) ro.value == "1" else true
    }
    fun isVisiblePrepaidCard(): Boolean {
        val ro = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "visiblePrepaidCardFlag")
            .and()
            .equalTo("outerId", loginInfo!!.outerId)
            .findFirst()
        // This uses the same default as isVisibleSbiSec: visible until a record says otherwise.
        return if (ro != null) ro.value == "1" else true
    }
    fun galleRioApiConnectionFlag() =
        this.getPreferenceValueInTransaction2(KEY_MONEYTREE_API_CONNECTION_FLAG)


    fun isMoneytreeApiConnected(): Boolean {
        val ro = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "moneytreeAppApiConnectionFlag")
            .and()
            .notEqualTo("outerId", loginInfo!!.outerId)
            .findFirst()
        return ro != null && ro.value!!.isNotEmpty() && ro.value == "1"
    }

    fun getLastMoneytreeConnectionType() =
        this.getPreferenceValueInTransaction2(KEY_LAST_MONEYTREE_CONNECTION_TYPE)

    fun getPfmCurrentPage(): Int {
        val appPreference = RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java)
            .equalTo("key", "pfmCurrentPage")
            .findFirst()
        return if (appPreference != null) {
            // A missing record gives page 0. The stored text must be an integer, or valueOf
            // throws.
            Integer.valueOf(appPreference.value!!)
        } else {
            0
        }
    }

    fun hasReceivedMultiCardsList(): Boolean {
        val ro = RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java)
            .equalTo("key", "receivedMultiCardsListFromAPI")
            .findFirst()
        // Any stored value other than "0" counts as received, including an empty string.
        return ro != null && ro.value != "0"
    }

    fun isCheckReviewFlagOn(): Boolean {
        val ro = RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java)
            .equalTo("key", "checkReviewFlag")
            .findFirst()
        // Any value other than "0" turns the flag on. An absent record turns it off.
        return ro != null && ro.value != "0"
    }

    fun getConfigPreferredCard(): List<String>? {
        return RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java)
                .equalTo("key", "configPreferredCard")
                .findFirst()?.valueList
    }

    fun isFingerPrintLogin():Boolean{
        val loginStatus = realm.where(AppPreferenceRO::class.java).equalTo("key", "loginOption").findFirst()
        return if (loginStatus != null) {
            // This compares the unscoped "loginOption" record that setLoginOption writes. Any
            // other value, or no record, is false.
            loginStatus.value == "FINGER_PRINT"
        }else {
            false
        }
    }

    fun getPushNoticePrepaidBonusTempId(): String {
        val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", KEY_PUSH_NOTICE_PREPAID_BONUS_TEMP_ID)
                .findFirst()
        if(ro != null){
            ro.value?.let{
                return it
            }
        }
        // Both a missing record and a null value give "".
        return ""
    }

    fun getSaveCedynaviId(): String? {
        val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", "saveCedynaviId").findFirst()
        return if (ro != null) {
            // A stored null value becomes the text "null" through toString() and is passed to
            // decrypt as such. A missing record returns "" without decrypting.
            EncryptedMethods.decrypt(ro.value.toString(), "save_cedyna_id_iv_key")
        } else ""
    }

    fun getTemporaryCedynaId(): String? {
        return realm.where(AppPreferenceRO::class.java)
            .equalTo("key", KEY_TEMP_CEDYNA_ID)
            .findFirst()?.let {
                EncryptedMethods.decrypt(it.value!!, IV_TEMP_CEDYNA_ID)
            }
    }

    fun getCedynaNotificationCenterId(): String? {
        return realm.where(AppPreferenceRO::class.java)
                .equalTo("key", "cedynaNotificationCenterId")
                .findFirst()?.value
    }
    fun getCedynaviId(): String? {        //TODO: 除去できるか要確認
        return realm.where(AppPreferenceRO::class.java)
            .equalTo("key", KEY_CEDYNAVI_ID)
            .findFirst()?.value
    }

    fun isPreferenceFlagOn(key: String) =
        getPreferenceValueInTransaction2(key)?.equals("1") ?: true

    fun getPreferenceValueInTransaction2(key: String): String? {
        return realm.where(AppPreferenceRO::class.java)
                .equalTo("key", key)
                .findFirst()?.value
    }

    fun getConfigCreditCardGooglePayFlg(): Boolean? {
        val obj = getPreferenceValue2(KEY_CONFIG_CREDIT_CARD_GOOGLE_PAY)
        // The result is three-state. It is null when the value is missing or empty, true for "1",
        // and false for anything else.
        if (obj.isNullOrEmpty()) {
            return null
        }
        return obj == "1"
    }

    fun isConfigFpayGooglePayEnabled(): Boolean {
        val ro = RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java)
            .equalTo("key", "configFpayGooglePay")
            .findFirst()
        val obj = ro?.value
        // Only an explicit "0" disables the feature. Both an absent record and a null value count
        // as enabled.
        return obj == null || (obj != "0")
    }

    fun isConfigGooglePaySmsAuthEnabled(): Boolean {
        val ro = RealmManager.instance!!.encryptedRealm.where(AppPreferenceRO::class.java)
            .equalTo("key", "configGooglePaySmsAuth")
            .findFirst()
        // An absent record means enabled. Any value other than "0" also counts as enabled.
        if (ro == null) {
            return true
        }
        return "0" != ro.value
    }

    fun getPreferenceValue(key: String?): String {
        val ro = realm.where(AppPreferenceRO::class.java)
                .equalTo("key", key)
                .findFirst()
        return ro?.value?:""
    }

    fun savePreference(key: String?, value: String?) {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO(key, value))
        realm.commitTransaction()
    }

    /**ログインID保存フラグ保存用
     * @param flag
     *
     */
    fun setSavedIdFlag(flag:Boolean) {
        val value = if (flag) "1" else "0"
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("savedIdFlag", value))
        realm.commitTransaction()
    }
    fun setVpassPassCodeTryCount(value:Int){

        realm.beginTransaction()
        // The count is stored as decimal text, for example 3 is stored as "3".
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
        realm.beginTransaction()
        // All four settings are written in one transaction, so they commit together or not at all.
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
        // If RealmManager has no instance, nothing is written and no error is raised.
        // getDisplayPopupType then keeps returning 0.
        val realm = RealmManager.instance?.encryptedRealm
        realm?.beginTransaction()
        realm?.insertOrUpdate(AppPreferenceRO("displayPopupType", displayPopupType.toString()))
        realm?.commitTransaction()
    }
    fun getSavedIdToken():String?{
        val ro = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "savedIdToken")
            .findFirst()
        return ro?.value
    }
    fun isPreferenceFlagInTransaction(key: String?): Boolean {
        val ro = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", key)
            .findFirst()
        // This also defaults to true when the key is absent, the same as isPreferenceFlagOn.
        return if (ro != null) {
            ro.value == "1"
        } else {
            true
        }
    }

    fun getPopupFlagValue(): String? {
        return getPreferenceValue2(KEY_VISIBLE_POPUP_FLAG)
    }

    fun isPopupDeepLinkEnabled(): Boolean {
        return "1" == getPreferenceValue2("PopupDeepLink")
    }

    val isCheckDynamicDisplayItemsApiRequired: Boolean
        get() {
            val flag = getPreferenceValue2(KEY_CHECK_DYNAMIC_DISPLAY_ITEMS_API_REQUIRED_EVERY_DAY)
            return "1" == flag
        }

    fun getCompletedStampSelfControlTutorial(): String? {
        val ro = realm.where(AppPreferenceRO::class.java)
                .equalTo("key", "completedStampSelfControlTutorial")
                .findFirst()
        // A missing record reads as "0", meaning not completed.
        // setCompletedStampSelfControlTutorial writes "1".
        return if (ro != null) ro.value else "0"
    }

    fun setCompletedStampSelfControlTutorial() {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("completedStampSelfControlTutorial", "1"))
        realm.commitTransaction()
    }

    fun getAppLanguage(): String? {
        var lang = getPreferenceValue("appLanguage")
        // This getter also writes. A missing key is read as "" and then saved back, so the record
        // exists after the first call. It opens its own transaction, so it must not be called
        // inside another one on this realm.
        setAppLanguage(lang)
        return lang
    }
    /**
     * 値が空でない場合のみトランザクションを実行する
     *
     * @param value
     */
    fun setPreferenceIfNotEmpty(value: String?) {
        if (Util.isEmptyString(value)) {
            return
        }
        // executeTransaction cancels the write if the block throws. A null or empty value returns
        // before any transaction starts.
        RealmManager.instance!!.encryptedRealm.executeTransaction { realm ->
            setConfigPrepaid(value, realm)
        }
    }

    fun resetPreferenceInTransaction(value:String?){
        RealmManager.instance!!.encryptedRealm.executeTransaction { realm ->
            setCardCompanyCodeRelated(value, realm)
        }
    }

    fun removeNonEmptyPreference(key: String?){
        if (Util.isEmptyString(key)) {
            return
        }
        // A null or empty key skips the transaction entirely.
        RealmManager.instance!!.encryptedRealm.executeTransaction{ realm ->
            setConfigStamp(key, realm)
        }
    }

    /**保存リスト処理
     * @param value
     * */
    fun saveListValue(value: List<String>?) {
        if ((value == null) || value.isEmpty()) {
            return
        }
        // The list is flattened to one string, so ["x", "y"] is saved as "[x, y]". A null or empty
        // list returns earlier without opening a transaction.
        val value = Arrays.toString(value.toTypedArray())
        RealmManager.instance!!.encryptedRealm.executeTransaction { realm ->
            setPfmLoading(value, realm)
        }

    }
    fun resetPfmTutorial(){
        realm.executeTransaction { realm ->
            setCompletedPfmTutorial(value2,realm)
        }
    }

    /**
     * 保存リスト処理
     * */
    fun saveStringList(key: String?, value: List<String>?) {
        val realm = RealmManager.instance!!.encryptedRealm
        // A null list is not rejected: Arrays.toString(null) yields the text "null", so that is
        // what gets stored. A list of a and b is stored as "[a, b]".
        val value = Arrays.toString(value?.toTypedArray())
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO(key, value))
        realm.commitTransaction()
    }
    fun decryptCedynaId(text: String?): String? {
        return EncryptedMethods.decrypt(
            text!!,
            EncryptedMethods.IV_KEY_CEDYNA_ID
        )
    }

    fun decryptTempCedynaId(text: String?): String? {
        return EncryptedMethods.decrypt(
            text!!,
            EncryptedMethods.IV_KEY_TEMP_CEDYNA_ID
        )
    }
    fun encryptCedynaId(text: String?): String? {
        return EncryptedMethods.encrypt(
            text,
            "cedyna_id_iv_key"
        )
    }

    fun encryptTempCedynaId(value: String): String? {
        return EncryptedMethods.encrypt(
            value,
            "temp_cedyna_id_iv_key"
        )
    }
    fun isNotificationSetting(): Boolean? {
        val obj = getPreferenceValue2(KEY_NOTIFICATION_SETTING)
        // This is three-state like getConfigCreditCardGooglePayFlg: null means the setting was
        // never stored.
        if (obj.isNullOrEmpty()) {
            return null
        }
        return "1" == obj
    }


    fun setNotificationSetting(value: Boolean) {
        realm.beginTransaction()
        realm.insertOrUpdate(
            AppPreferenceRO("notificationSetting", if (value) "1" else "0", cardCompanyCodeRelatedKey)
        )
        realm.commitTransaction()
    }

    /**その他三値フラグ処理
     * saveTriStateFlag
     * @param value
     * */
    fun saveTriStateFlag(value: Boolean?) {
        // Three states are stored as text: true is "1", false is "0", and null is "3".
        val value = when(value){
            true -> "1"
            false -> "0"
            else -> "3"
        }
        val cache = RealmManager.instance!!.encryptedRealm
        cache.executeTransaction { realm ->
            setPfmLoading(value, realm)
        }

    }
    fun resetPreferences(){
        realm.executeTransaction { realm ->
            setCompletedPfmTutorial(value2, realm)
        }
    }

    fun setVisibleSbiSecFlag(flag: Boolean) {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("visibleSbiSecFlag", if (flag) "1" else "0", loginInfo!!.outerId))
        realm.commitTransaction()
    }

    fun setCedynaViewMessageBadgeFlag(visible: Boolean) {
        val value = if (visible) "1" else "0"

        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("cedynaViewMessageBadgeFlag", value))
        realm.commitTransaction()
    }

    fun setDirectConnectionImmediateFlag(checked: Boolean) {
        realm.beginTransaction()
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
        realm.insertOrUpdate(AppPreferenceRO("cedynaviId", cedynaviId))
        realm.commitTransaction()
    }


    fun setLoginOption(loginOption: String?) {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("loginOption", loginOption))
        realm.commitTransaction()
    }
    fun setLoginType(type: Int) {
        val realm = RealmManager.instance!!.encryptedRealm
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("loginType", type.toString()))
        realm.commitTransaction()
    }

    fun setPushNoticeExistenceDate(data: String) {
        realm.beginTransaction()
        // The record is scoped to the login's outerId, matching the filter in
        // getPushNoticeExistenceDate.
        realm.insertOrUpdate(AppPreferenceRO(KEY_PUSH_NOTICE_EXISTENCE_DATE, data, loginInfo!!.outerId))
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

        // A null token is still stored as null in the realm, but it is sent as an empty header
        // value.
        AppLibrary.instance!!.putHeader("push_notification_token", token?:"")
    }

    fun setPasscode(passcode: String?) {
        realm!!.beginTransaction()
        realm!!.insertOrUpdate(AppPreferenceRO("passcode", passcode))
        realm!!.commitTransaction()

    }

    fun setAppPreferenceData(flg:Boolean){
        var value = if (flg) "1" else "0"
        realm!!.beginTransaction()
        realm!!.insertOrUpdate(AppPreferenceRO("appPreferenceData", value))
        realm!!.commitTransaction()
    }
    fun setAppLanguage(lang: String) {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO(KEY_APP_LANGUAGE, lang))
        realm.commitTransaction()
    }

    fun setTutorialLastPageEnter(enter: Boolean) {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("tutorialLastPageEnter", if (enter) "1" else "0"))
        realm.commitTransaction()

    }

    fun getDisplayPopupType(): Int {
        // If RealmManager has no instance, or the record is missing, this returns 0. A stored
        // value that is not an integer makes toInt throw NumberFormatException.
        return (RealmManager.instance?.encryptedRealm?.where(AppPreferenceRO::class.java)
            ?.equalTo("key", DISPLAY_POPUP_TYPE)
            ?.findFirst()?.value)?.toInt() ?: 0
    }

    fun isHomeActivateUsageLimitEnabled(ecnoCrdtnoCrkm: String?): Boolean {
        val ro = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "homeActivateUsageLimitSetting")
            .and()
            .equalTo("outerId",String.format("%s-%s", loginInfo!!.outerId, ecnoCrdtnoCrkm))
            .findFirst()
        return  ro != null && ro.value == "1"
    }

    fun getCedynaLoginOption(): LoginOption? {
        return realm.where(AppPreferenceRO::class.java)
            .equalTo("key", KEY_CEDYNA_LOGIN_OPTION)
            .findFirst()
            ?.let {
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
        // A missing record gives "", while a present record with a null value gives null.
        return if (ro != null) ro.value else ""
    }

    fun setVisiblePopupFlag(value: String?) {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO(KEY_VISIBLE_POPUP_FLAG, value))
        realm.commitTransaction()

    }
    fun getBiometricBaseTimestamp(): Long{//バイオメトリック認証のベースとなるtimeStamp
        return realm.where(AppPreferenceRO::class.java)
                .equalTo("key", "biometricBaseTimestamp")
                .findFirst()?.let {if(Util.isEmptyString(it.value)) 0 else it.value!!.toLong()}?:0
    }

    fun saveBiometricTimestamp(timestamp:Long){
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO(KEY_BIOMETRIC_BASE_TIMESTAMP, timestamp.toString()))
        realm.commitTransaction()

    }

    fun savePreferenceInTransaction(saveCardNumber: String?) {
        RealmManager.instance!!.encryptedRealm.executeTransaction { realm ->
            setConfigPrepaid(saveCardNumber, realm)
        }
    }


}
