package com.tortazo.vpass.shared_library.service.data

import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.local.RealmManager
import com.tortazo.vpass.shared_library.service.model.CedynaLoginData
import com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO
import com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO
import com.tortazo.vpass.shared_library.service.repository.CedynaRepository
import com.tortazo.vpass.shared_library.service.repository.LoginRepository
import io.realm.Realm
import io.realm.internal.Util

/**
 * Reads and writes key/value AppPreferenceRO rows. Members that use loginInfo!! throw when there
 * is no login info.
 */
class VpassPreference(@JvmField val realm: Realm) {
    @JvmField
    var cedynaLoginData: CedynaLoginData? = null
    val olivePreferredCard:List<String>?
        get() {
            // This getter and the other getters and savers that call RealmManager read through its
            // Realm, not the realm passed to the constructor.
            val realm = RealmManager.getManager()!!.realm
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", "configOlivePreferredCard").findFirst()
            return ro?.valueList
        }
    val isPrepaidConfigEnabled:Boolean
        get() {
            val realm = RealmManager.getManager()!!.realm
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", "configPrepaid").findFirst()
            // Defaults to enabled: a missing row or null value counts as true, and only "0" turns
            // it off.
            return ro == null || ro.value == null || ro.value != "0"
        }
    fun saveValue(pJson: String?) {
        val realm = RealmManager.getManager()!!.realm
        realm.executeTransaction { setConfigCreditCard(pJson, it) }
    }

    fun saveContentsApiLastSuccess() {
        // The login timestamp is stored as a string under the current outerId, so each login keeps
        // its own last-success time.
        val ro = AppPreferenceRO(
            "contentsApiLastSuccess",
            loginInfo!!.timestamp.toString(),
            loginInfo!!.outerId
        )
        realm.executeTransaction {
            putAppPreferenceOnly(ro, it)
        }
    }

    val isNotificationDetailDialogShown:Boolean
        get() {
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key","notificationCenterNeedPushDetailDialogFlag").findFirst()
            return ro?.value == "1"
        }

    fun saveOlivePreferredCardList(pCardList: List<String>?) {
        if (pCardList == null || pCardList.isEmpty()) return
        val realm = RealmManager.getManager()!!.realm
        // contentToString stores the list as text, e.g. ["A","B"] becomes "[A, B]". A null or
        // empty list returns early, so the previously stored value is kept.
        val str = pCardList.toTypedArray().contentToString()
        realm.executeTransaction { setConfigOlivePreferredCard(str, it) }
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
        // Any non-empty value counts as connected. isConnectedPrepaid, by contrast, requires
        // exactly "1".
        return ro != null && !ro.value!!.isEmpty()
    }
    fun saveKeyValue2(pKey: String?, pValue: String?) {
        val realm = RealmManager.getManager()!!.realm
        realm.executeTransaction { setConfigVersionUp(pKey, pValue, it) }
    }

    fun saveStampCardApiLastSuccess() {
        val ro = AppPreferenceRO(
            "stampCardApiLastSuccess",
            loginInfo!!.timestamp.toString(),
            loginInfo!!.outerId
        )
        realm.executeTransaction {
            putAppPreferenceCopy(ro, it)
        }
    }

    fun isConnectedPrepaid():Boolean{
        // Only "1" counts as connected, and the row must belong to the current outerId.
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
        var key = currentOuterId()
        var record = realm.where(AppPreferenceRO::class.java)
            .equalTo("key",KEY_NOTIFICATION_SETTING)
            .and()
            .equalTo("outerId",key)
            .findFirst()
        // The retry is skipped when the current outerId is already empty, because it would run the
        // same query again.
        if (record == null && "" != key) { // outerIdなしのレコードで再検索
            key = ""
            record = realm.where(AppPreferenceRO::class.java)
                .equalTo("key",KEY_NOTIFICATION_SETTING)
                .and()
                .equalTo("outerId",key)
                .findFirst()
        }
        // -1 means no row was found for either the current outerId or the empty outerId. Only 1
        // sends "on", so both -1 and 0 send "off".
        val value = if (record != null) record.value!!.toInt() else -1
        val header = AppLibrary.getLibraryInstance()!!
        header.putHeader("push_notification_setting", if (value == 1) "on" else "off")
        return value
    }

    fun saveStringListPreference(pArtifactCodeList: List<String>?) {
        // Unlike saveOlivePreferredCardList, an empty list is still saved here, as "[]". Only null
        // is skipped.
        if (pArtifactCodeList == null) return
        val realm = RealmManager.getManager()!!.realm
        val str = pArtifactCodeList.toTypedArray().contentToString()
        realm.executeTransaction { setContentsHomeShowArticle(str, it) }
    }


    fun saveLoginIdType(pType: Int) {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO(KEY_LOGIN_ID_TYPE, pType.toString()))
        realm.commitTransaction()
    }
    fun isFlagEnabled(pKey: String?):Boolean{
        val realm = RealmManager.getManager()!!.realm
        val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", pKey).findFirst()
        // Defaults to disabled, the opposite of the config getters: a missing row or null value
        // gives false.
        return ro != null && ro.value != null && ro.value != "0"
    }

    val pfmLoading: Boolean?
        get() {
            val realm = RealmManager.getManager()!!.realm
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", KEY_PFM_LOADING).findFirst()
            // Tri-state read: a missing row or null value gives true, "3" gives null, "0" gives
            // false, and any other value gives true.
            return if (ro == null || ro.value == null) true else if (ro.value == "3") null else ro.value != "0"
        }

    fun setLocationSetting(pFlag:Boolean){
        realm.beginTransaction()
        realm.insertOrUpdate(
            AppPreferenceRO(
                KEY_LOCATION_SETTING,
                if (pFlag) "1" else "0"
            )
        )
        realm.commitTransaction()
    }

    fun clearVisiblePrepaidCardFlags() {
        // Only the current outerId's flags are deleted. Rows of other outerIds stay.
        val rs = realm.where(AppPreferenceRO::class.java)
            .equalTo("key",KEY_APP_VISIBLE_PREPAID_CARD_FLAG)
            .and()
            .equalTo("outerId",loginInfo!!.outerId)
            .findAll()
        if (rs != null) {
            realm.executeTransaction { deleteResultsOfType(rs, it) }
        }
    }

    val isConfigSbiSecurities:Boolean
        get() {
            val realm = RealmManager.getManager()!!.realm
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", KEY_CONFIG_SBI_SECURITIES).findFirst()
            // A missing row counts as enabled, and only "0" disables it.
            return ro == null || "0" != ro.value
        }

    fun setHomeWidgetSettingVisible(fieldName: String, pFlag: Boolean) {
        realm.beginTransaction()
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
        val realm = RealmManager.getManager()!!.realm
        val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", "stampCardsTotalStatus").findFirst()
        // If the row is absent, nothing is written.
        if (ro != null) realm.executeTransaction { deleteAppPreference(ro, it) }
    }

    val isHomePushNoticeBadgeFlag:Boolean
        get() {
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key","homePushNoticeBadgeFlag").findFirst()
            return ro?.value == "1"
        }

    fun saveLoginInfoPreference(pDigestPassCode: String?, pDigestLoginId: String?) {
        val ro = loginInfo
        realm.executeTransaction {
            setGlobalIdAndCardCode(
                ro!!,
                pDigestPassCode,
                pDigestLoginId,
                it
            )
        }
    }

    fun setAppTutorialCompleted() {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO(KEY_COMPLETED_APP_TUTORIAL, "1"))
        realm.commitTransaction()
    }

    fun isBiometricTutorialNotShown():Boolean{
        return realm.where(AppPreferenceRO::class.java).equalTo("key", KEY_BIOMETRIC_TUTORIAL_NOT_SHOW).findFirst()?.value == "1"
    }
    val configNoticeTimestamp:Long
        get() {
            val realm = RealmManager.getManager()!!.realm
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key","configNoticeTimestamp").findFirst()
            // Returns 0 when the row is missing or its value is empty.
            return if (ro == null || Util.isEmptyString(ro.value)) 0 else ro.value!!.toLong()
        }
    fun setPopupDynamicLinkFlag(pFlag: Boolean) {
        setPopupFlag(KEY_POPUP_DYNAMIC_LINK, pFlag)
    }

    fun saveDisplayInterval(pDisplayInterval:Int) {
        val realm = RealmManager.getManager()!!.realm
        // インターバルの保存ロジック
        realm.executeTransaction { setStampCardsTotalStatus(pDisplayInterval, it) }
    }
    val displayInterval:Int?
        get() {
            val realm = RealmManager.getManager()!!.realm
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key","displayInterval").findFirst()
            // Returns null when the row is missing, null or not numeric, so callers can tell
            // "unset" apart from 0.
            if (ro != null && ro.value != null) {
                if (Utils.isNumeric(ro.value!!)) {
                    return ro.value!!.toInt()
                }
            }
            return null
        }

    fun saveFlag(pFlag: Boolean) {
        val realm = RealmManager.getManager()!!.realm
        realm.executeTransaction {
            saveFlagInRealm(pFlag, it)
        }
    }
    fun clearHomeWidgetSettingOrder(fieldName:String) {
        val rs = realm.where(AppPreferenceRO::class.java)
            .equalTo("key",KEY_HOME_WIDGET_SETTING_ORDER_SUFFIX + fieldName)
            .and()
            .equalTo("outerId",loginInfo!!.outerId).findAll()
        if (rs != null) realm.executeTransaction { deleteAllResults(rs, it) }
    }

    val saveIdOuterId:String?
        get() {
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", KEY_SAVE_ID_OUTER_ID).findFirst()
            return ro?.value
        }
    fun saveNotificationCenterSetting(
        isOn: Boolean,
        activeScenes: String?,
        userId: String?,
        fromSettingScreen: Boolean
    ) {
        // The old notification-center rows are deleted in one transaction and the four new rows
        // are written in a second one. The header is updated only after both have committed.
        val value = if (isOn) "1" else "0"
        realm.executeTransaction {
            deleteNotificationCenter(
                this,
                it
            )
        }
        realm.beginTransaction()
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
        val header = AppLibrary.getLibraryInstance()!!
        // This is the same header that updateNotificationSetting sets, so both paths keep
        // "push_notification_setting" in step with the stored flag.
        header.putHeader("push_notification_setting", if (isOn) "on" else "off")
    }

    fun saveCedynaLoginData(
        requestData: CedynaLoginData,
        ignoreSavedIdFlag: Boolean,
        isSessionRescueMode: Boolean
    ) {
        // cedynaLoginData is filled from stored values only when it is still null. An existing
        // instance is left as it is.
        if (cedynaLoginData == null) {
            val data = CedynaLoginData()
            data.setCedynaId(cedynaIdValue)
            data.setCedynaSubId(decryptedAutoKey.toString())
            data.setSavedIdFlag(savedIdFlagValue)
            cedynaLoginData = data
        }

        // passCodeFailureCount = 2
        LoginRepository.getOrCreateInstance()!!.setPassCodeFailureCount(2)

        LoginRepository.getOrCreateInstance()!!.setLoginTypeValue(1)

        AppLibrary.getLibraryInstance()?.run {
            setMode(1)
        }

        // The ID is rewritten only when ignoreSavedIdFlag is set and the user is either not logged
        // in or in session rescue mode.
        if ((!requestData.isLoggedIn || isSessionRescueMode) && ignoreSavedIdFlag) {
            // In rescue mode the real ID is kept even when savedIdFlag is false. Outside rescue
            // mode, with no saved ID, an encrypted blank is stored under both keys.
            if (!requestData.savedIdFlag && !isSessionRescueMode) {
                // ID保存なしかつセッション救済モードでない場合は空文字を保存する
                val encryptedCedynaId = EncryptedMethods.encrypt("", "cedyna_id_iv_key")
                val encryptedSaveCedynaId = EncryptedMethods.encrypt("", "save_cedyna_id_iv_key")
                setCedynaviId(encryptedCedynaId)
                putPreference(KEY_SAVE_CEDYNAVI_ID, encryptedSaveCedynaId)
            } else {
                val cedynaId = requestData.cedynaId
                val encryptedCedynaId = EncryptedMethods.encrypt(cedynaId, "cedyna_id_iv_key")
                val encryptedSaveCedynaId = EncryptedMethods.encrypt(cedynaId, "save_cedyna_id_iv_key")
                setCedynaviId(encryptedCedynaId)
                putPreference(KEY_SAVE_CEDYNAVI_ID, encryptedSaveCedynaId)
            }
        }
        // The encrypted ID, the encrypted auto key and the company code are written together in
        // one transaction. This happens only with a saved-ID request, a non-empty ID and
        // ignoreSavedIdFlag.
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
            requestData.cedynaRegisterId.isNotEmpty() &&
            requestData.cedynaRegisterFlag.isNotEmpty() &&
            requestData.cedynaUserAgent.isNotEmpty()) {
            val loginInfoRO = CedynaLoginInfoRO(requestData)

            // CedynaRepositoryのインスタンスを取得してデータを保存
            CedynaRepository.peekInstance()?.saveLoginInfo(loginInfoRO)

            // CedynaLoginIdInfoも保存
            saveCedynaLoginIdInfo(requestData)
        }

        // This runs on every call, whichever of the branches above were taken.
        saveTempCedynaviId(requestData.cedynaId)
    }
    val passcode:String?
        get() {
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key","passcode").findFirst()
            // A missing row gives "", but a row whose value is null gives null.
            return if (ro == null) "" else ro.value
        }
    fun setReceivedStampCardListFromApi(pValue: Boolean) {
        val realm = RealmManager.getManager()!!.realm
        val value = if (pValue) "1" else "0"
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO(KEY_RECEIVED_STAMP_CARD_LIST_FROM_API, value))
        realm.commitTransaction()
    }

    fun setTotalLoginCount(pValue: Int) {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO(KEY_TOTAL_LOGIN_COUNT, pValue.toString()))
        realm.commitTransaction()
    }

    val totalLogin:Int?
        get() {
            val realm = RealmManager.getManager()!!.realm
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", KEY_TOTAL_LOGIN).findFirst()
            // Same parsing as displayInterval: null unless the stored value is numeric.
            if (ro != null && ro.value != null) {
                if (Utils.isNumeric(ro.value!!)) {
                    return ro.value!!.toInt()
                }
            }
            return null
        }

    fun setCedynaBiometricTutorialNotShown(pFlag: Boolean) {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO(KEY_CEDYNA_BIOMETRIC_TUTORIAL_NOT_SHOW, if (pFlag) "1" else "0"))
        realm.commitTransaction()
    }

    val configVersionUpMode: String?
        get() {
            val realm = RealmManager.getManager()!!.realm
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key","configVersionUpMode").findFirst()
            // Same rule as passcode: "" for a missing row, the raw value (possibly null)
            // otherwise.
            return if (ro != null) {
                ro.value
            } else ""
        }

    val isConfigFpayCardInfoInquiry: Boolean
        get() {
            val realm = RealmManager.getManager()!!.realm
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", KEY_CONFIG_FPAY_CARD_INFO_INQUIRY).findFirst()
            return ro == null || "0" != ro.value
        }

    fun setAppLanguage(language: String) {
        // The in-memory cache is updated before the row is persisted.
        appLanguageCache = language
        putPreference(KEY_APP_LANGUAGE, language)
    }

    fun getFaIdRegistrationInductionHiddenDate(isMenu: Boolean): String? {
        val key = if (isMenu) KEY_FAID_REGISTRATION_INDUCTION_HIDDEN_DATE_MENU else KEY_FAID_REGISTRATION_INDUCTION_HIDDEN_DATE_SETTING
        val rec = realm.where(AppPreferenceRO::class.java)
            .equalTo("key",key)
            .and()
            .equalTo("outerId",loginInfo!!.outerId)
            .findFirst()
        // The hidden date is per outerId. A missing row reads as "".
        return if (rec == null) "" else rec.value
    }

    val isConfigPreferred:Boolean
        get() {
            val realm = RealmManager.getManager()!!.realm
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key","configPreferred").findFirst()
            // Only the exact value "1" enables this, so a missing row, null or any other value
            // gives false.
            return ro != null && ro.value != null && ro.value == "1"
        }

    fun saveTempCedynaviId(value: String) {
        val tempCedynaviId = decryptTempCedynaId(value)

        savePreference(KEY_TEMP_CEDYNAVI_ID, tempCedynaviId)
    }
    fun setCreditCardDetailBottomSheetTutorialShown() {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO(KEY_CREDIT_CARD_DETAIL_BOTTOM_SHEET_TUTORIAL, "1"))
        realm.commitTransaction()
    }
    val isCedynaBiometricTutorialNotShown: Boolean
        get() = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", KEY_CEDYNA_BIOMETRIC_TUTORIAL_NOT_SHOW)
            .findFirst()
            ?.value == "1"
    val contentsApiLastSuccess:Long
        get() {
            // The lookup is scoped to the current outerId, the same scope
            // saveContentsApiLastSuccess writes under. Another user's timestamp is therefore never
            // returned.
            val ro = realm.where(AppPreferenceRO::class.java)
                .equalTo("key","contentsApiLastSuccess")
                .equalTo("outerId",loginInfo!!.outerId)
                .findFirst() ?: return 0
            // A non-numeric stored value reads as 0, the same as a missing row.
            return if (Utils.isNumeric(ro.value!!)) ro.value!!.toLong() else 0
        }
    companion object {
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
    }
}
