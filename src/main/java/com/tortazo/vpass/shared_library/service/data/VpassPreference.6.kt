package com.tortazo.vpass.shared_library.service.data

import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.common.ConstantValues
import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.local.RealmManager
import com.tortazo.vpass.shared_library.service.model.LoginData
import com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO
import com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO
import com.tortazo.vpass.shared_library.service.repository.LoginRepository
import io.realm.Realm
import io.realm.internal.Util
import java.util.Arrays

/**
 * Reads and writes AppPreferenceRO key/value rows. Some members use the realm field, others
 * RealmManager's realm. Each write runs in its own transaction.
 */
class VpassPreference() {

    @JvmField
    var loginData: LoginData? = null

    @JvmField
    var loginInfo: LoginInfoRO? = null

    @JvmField
    val realm: Realm

    /**
     * ポップアッププッシュON/OFF
     */
    fun setPopupPush(isOn: Boolean) {
        setBooleanSettingByKey("PopupPush", isOn)
    }

    fun saveLoginData(data: LoginData, isRuntimePermission: Boolean) {
        // The outer ID must be non-null; otherwise this throws before anything is written.
        AppLibrary.getOrCreate()!!.putHeader("external_id", data.outerId!!)
        // The previous login record is marked logged-out in its own transaction before the new
        // record is written, so two records never both carry the login flag.
        val currentLoginInfo = getLoginInfo()
        if (currentLoginInfo != null) {
            realm.beginTransaction()
            currentLoginInfo.isLoginFlag = false
            realm.commitTransaction()
        }
        // The snapshot is taken only once, from the values stored before this call, so it still
        // holds the old ID and faId even when the branch below blanks them.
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
        // Each login resets the passcode failure count to 1 and the login type and mode to 0.
        LoginRepository.getOrCreateInstance()!!.passCodeFailureCount = 1
        LoginRepository.getOrCreateInstance()!!.loginTypeValue = 0
        AppLibrary.getOrCreate()?.mode = 0
        // Saved credentials are kept if either save mode is on; otherwise the stored ID and faId
        // are blanked to "".
        if (data.isLoginStatus() == false) {
            // 未ログインの場合
            if (data.isRememberId() || data.isPasswordSaved()) {
                // 会員ID保存機能、ID＋パスワード保存機能のいずれかを使用時には、ログイン情報を削除しない
                savePreference("isToggleOn", "1")
            } else {
                setVpassId("")
                faId = ""
                savePreference("isToggleOn", "0")
            }
        }
        val appPrefArray = ArrayList<AppPreferenceRO>()
        // 会員IDの保存許可をし、会員IDが空でない場合のみ、会員ID保存情報を更新
        if (data.isRememberId() && (data.vpassId.isEmpty() == false) && isRuntimePermission) {
            saveLoginIdType(data.loginIdType)
            appPrefArray.add(AppPreferenceRO("vpassId", data.vpassId))
            appPrefArray.add(AppPreferenceRO("saveIdOuterId", data.outerId))
            appPrefArray.add(AppPreferenceRO("savedIdToken", data.savedIdToken))
            appPrefArray.add(AppPreferenceRO("saveIdCardCompanyCode", data.cardCompanyCode))
            appPrefArray.add(AppPreferenceRO("faId", ""))
            appPrefArray.add(AppPreferenceRO("savedFaIdFlag", "0"))
        } else if (data.isRememberId() && (data.vpassId.isEmpty() == false) && !isRuntimePermission) {
            // 会員ID保存許可しない
            sendToggleSetting(data, 1)
        }
        // ID＋パスワード保存の許可をし、ID＋パスワードが空でない場合のみ、ID＋パスワードを更新する
        if (data.isPasswordSaved() && (data.faId.isEmpty() == false) && isRuntimePermission) {
            saveLoginIdType(data.loginIdType)
            appPrefArray.add(AppPreferenceRO("faId", data.faId))
            appPrefArray.add(AppPreferenceRO("saveIdOuterId", data.outerId))
            appPrefArray.add(AppPreferenceRO("savedIdToken", data.savedIdToken))
            appPrefArray.add(AppPreferenceRO("saveIdCardCompanyCode", data.cardCompanyCode))
            appPrefArray.add(AppPreferenceRO("vpassId", ""))
            appPrefArray.add(AppPreferenceRO("savedIdFlag", "0"))
        } else if (data.isPasswordSaved() && (data.faId.isEmpty() == false) && !isRuntimePermission) {
            // ID＋パスワード保存許可しない
            sendToggleSetting(data, 2)
        }
        if (data.isLoginStatus()) {
            appPrefArray.add(AppPreferenceRO("autoLoginIdToken", data.savedIdToken))
            appPrefArray.add(AppPreferenceRO("cardCompanyCode", data.cardCompanyCode))
            val saveIdOuterId = getSaveIdOuterId()
            // On success, the saved-ID token follows this login only when the account is the
            // saved-ID target and the two save modes are not both active with non-empty values.
            if (((data.isRememberId() && (data.vpassId.isEmpty() == false) && data.isPasswordSaved() && (data.faId.isEmpty() == false)) == false)
                && saveIdOuterId != null && (saveIdOuterId == data.outerId)) {
                appPrefArray.add(AppPreferenceRO("savedIdToken", data.savedIdToken))
            }
        } else {
            // ログイン失敗の場合
            if (data.isAutoLoginEnabled == false) {
                // リクエストが会員ID・ID＋パスワードログインの場合
                appPrefArray.add(AppPreferenceRO("savedIdToken", data.savedIdToken))
                // After a failed manual login, the auto-login token and company code are updated
                // only if this account is also the auto-login target.
                val autoLoginOuterId = getAutoLoginOuterId()
                if (autoLoginOuterId != null && autoLoginOuterId == data.outerId) {
                    // 自動ログイン対象が、リクエスト対象に一致する場合
                    appPrefArray.add(AppPreferenceRO("autoLoginIdToken", data.savedIdToken))
                    appPrefArray.add(AppPreferenceRO("cardCompanyCode", data.cardCompanyCode))
                }
            } else {
                // リクエストが自動ログインの場合
                val saveIdOuterId = getSaveIdOuterId()
                // After a failed auto-login, only the saved-ID token is refreshed, and only for
                // the matching account.
                if (saveIdOuterId != null && saveIdOuterId == data.outerId) {
                    // ID保存対象が、リクエスト対象に一致する場合
                    appPrefArray.add(AppPreferenceRO("savedIdToken", data.savedIdToken))
                }
            }
        }
        // The DirectToken is carried over from an existing record. The faId match is applied
        // second, so it wins when both records exist.
        val loginInfoRO = LoginInfoRO(data, true)
        // 同じVpassIdのDirectTokenを引き継ぐ
        val current = realm.where(LoginInfoRO::class.java).equalTo("vpassId", data.vpassIdForQuery).findFirst()
        current?.let { loginInfoRO.setDirectToken(it.getDirectToken()) }
        // 同じFaIdのDirectTokenを引き継ぐ
        val faLoginInfo =
            realm.where(LoginInfoRO::class.java).equalTo("faId", data.faIdForQuery).findFirst()
        faLoginInfo?.let { loginInfoRO.setDirectToken(it.getDirectToken()) }
        // The in-memory record is replaced before the commit, so it already points at the new data
        // if the transaction fails.
        loginInfo = loginInfoRO
        realm.beginTransaction()
        realm.insertOrUpdate(appPrefArray)
        realm.insertOrUpdate(loginInfoRO)
        realm.commitTransaction()
        savePreference("authCommonId", data.authCommonId)
        savePreference("authVpassFlg", data.vpassFlag.toString())
        savePreference("authDirectFlg", data.directFlag.toString())
        savePreference("authFpayStatus", data.fpayStatus)
        savePreference("authBankAccountStatus", data.bankAccountStatus)
        savePreference("authDebitFlg", data.debitFlag)
        savePreference("fauthCreditFlg", data.creditFlag)
        savePreference("authPrepaidFlg", data.prepaidFlag)
        savePreference("authFpayApplicationStatus", data.fpayApplicationStatus)
        savePreference("authDebitApplicationStatus", data.debitApplicationStatus)
        savePreference("authCreditApplicationStatus", data.creditApplicationStatus)
        savePreference("authMultiStatus", data.multiStatus.toString())
        savePreference("authFaErrorFlg", data.faErrorFlag.toString())
        // idStatus is read after the save, so it reflects this login's registration status.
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
        return appPreference?.getValue()
    }

    /**
     * コンテンツ一覧API取得済みフラグ保存
     **/
    fun setReceivedContentsListFlag(v: Boolean) {
        val realm = RealmManager.getInstance()!!.realm
        var val1 = "0"
        if (v) {
            val1 = "1"
        }
        realm.beginTransaction()
        // Stored as "1" for true and "0" for false.
        realm.insertOrUpdate(AppPreferenceRO("receivedContentsListFromAPI", val1))
        realm.commitTransaction()
    }

    /**
     * タイムスタンプを保存
     */
    fun saveBiometricTimestamp(noticeTimestamp: Long) {
        RealmManager.getInstance()!!.realm.executeTransaction {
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
        // A missing row gives "", but a row holding null still returns null.
        return if (appPref == null) "" else appPref.getValue()
    }

    /**
     * 新着メッセージフラグ保存
     */
    fun setNewMessageFlag(v: Boolean) {
        val realm = RealmManager.getInstance()!!.realm
        var val1 = "0"
        if (v) {
            val1 = "1"
        }
        realm.beginTransaction()
        // Stored as "1" for true and "0" for false.
        realm.insertOrUpdate(AppPreferenceRO("newMessageFlag", val1))
        realm.commitTransaction()
    }

    /**
     * モビットの連携を解除
     */
    fun disconnectMobit() {
        realm.beginTransaction()
        val appPreferences = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "connectedMobit")
            .and()
            .equalTo("outerId", getLoginInfo()!!.getOuterId())
            .findAll()
        // findFirst/findAll return an empty result rather than null when nothing matches, so the
        // header is set to "off" even if no link was stored.
        if (appPreferences != null) {
            appPreferences.deleteAllFromRealm()
            AppLibrary.getOrCreate()!!.putHeader("mobit_connection", "off")
        }
        realm.commitTransaction()
    }

    /**
     * 自動ロック電話認証設定
     * @return false: OFF, true: ON
     */
    fun isAutoLockTelAuthEnabled(): Boolean {
        val appPreference = RealmManager.getInstance()!!.realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "configAutoLockTelAuth").findFirst()
        // 設定値がない場合はON
        if (appPreference == null) {
            return true
        }
        // Any stored value other than "0", including null, counts as ON.
        return "0" != appPreference.getValue()
    }

    /**
     * 前回ログインメニュー種別
     */
    fun getLastLoginService(): Int {
        val appPreference = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "lastLoginService")
            .findFirst()
        // A missing row gives 0. A non-numeric value throws NumberFormatException, and a null
        // value throws.
        return if (appPreference != null) appPreference.getValue()!!.toInt() else 0
    }

    /**
     * モビットの表示・非表示
     */
    fun setVisibleMobitFlag(isVisible: Boolean) {
        realm.beginTransaction()
        // The flag is stored per account, keyed by the logged-in outer ID.
        realm.insertOrUpdate(AppPreferenceRO("visibleMobitFlag", if (isVisible) "1" else "0", getLoginInfo()!!.getOuterId()))
        realm.commitTransaction()
    }

    /**
     * Cedyna Id
     */
    fun protectCedynaId(value: String?): String {
        return EncryptedMethods.encrypt(value, "save_cedyna_id_iv_key")
    }

    /**
     * ポイント画面設定
     * @return false: OFF, true: ON
     */
    fun isConfigPointEnabled(): Boolean {
        val appPreference = RealmManager.getInstance()!!.realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "configPoint")
            .findFirst()
        // 設定値がない場合はON
        if (appPreference == null) {
            return true
        }
        // Unlike the other settings, a row with a null value reads as OFF. Only "1" is ON.
        return if (appPreference.getValue() != null) appPreference.getValue() == "1" else false
    }

    /**
     * Cedyna passcode
     */
    fun setCedynaPasscode(passcode: String?) {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("cedynaPasscode", passcode))
        realm.commitTransaction()
    }

    /**
     * 外貨定額プリペイドカードの連携済みにする
     */
    fun connectPrepaidCard() {
        realm.beginTransaction()
        // The header is set only after the commit has succeeded.
        realm.insertOrUpdate(AppPreferenceRO("connectedPrepaid", "1", getLoginInfo()!!.getOuterId()))
        realm.commitTransaction()
        AppLibrary.getOrCreate()!!.putHeader("prepaid_card_connection", "on")
    }

    /**
     * 配下設定
     * @return false: OFF, true: ON
     */
    fun isSmbcDirectEnabled(): Boolean {
        val appPreference = RealmManager.getInstance()!!.realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "configSmbcDirect").findFirst()
        // 設定値がない場合はON
        if (appPreference == null) {
            return true
        }
        // A null value is ON. Only "0" turns this off.
        return appPreference.getValue() == null || appPreference.getValue() != "0"
    }

    /**
     * マネツリ 月間レポート通知設定
     */
    fun galleRioMonthlyReportSetting(): Int {
        val appPreference = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "moneytreeMonthlyReportNotificationSetting")
            .findFirst()
        val result: Int
        result = if (appPreference != null) {
            val value = appPreference.getValue()
            // A non-numeric or null value throws. Unset gives -1, and the header is "on" only for
            // 1.
            Integer.valueOf(value!!)
        } else {
            -1
        }
        AppLibrary.getOrCreate()!!.putHeader("moneytree_monthly_report_notification_setting", if (result == 1) "on" else "off")
        return result
    }

    fun saveValueList(values: List<String>?) {
        if (values != null && !values.isEmpty()) {
            val realm = RealmManager.getInstance()!!.realm
            // Stored as a bracketed list: ["a", "b"] becomes "[a, b]". A null or empty list writes
            // nothing and keeps the previous value.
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
            // A missing row reads as "". setVpassId("") and faId = "" therefore look the same as
            // never saved.
            return if (appPreference != null) appPreference.getValue() else ""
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
                .equalTo("outerId", getLoginInfo()!!.getOuterId())
                .findFirst()
        return if (appPref != null) appPref.getValue() else ""
    }

    /**
     * Cedyna Login設定
     * @return false: OFF, true: ON
     */
    fun isCedynaLoginEnabled(): Boolean {
        val appPreference = RealmManager.getInstance()!!.realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "configCedynaLogin").findFirst()
        // 設定値がない場合はON
        if (appPreference == null) {
            return true
        }
        return "0" != appPreference.getValue()
    }

    /**
     * 新着情報設定
     * @return false: OFF, true: ON
     */
    fun isContentEnabled(): Boolean {
        val appPreference = RealmManager.getInstance()!!.realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "configContent").findFirst()
        // 設定値がない場合はON、0だけOFF
        return (appPreference == null || appPreference.getValue() == null || appPreference.getValue() != "0")
    }

    /**
     * 会員ID保存
     */
    fun setVpassId(vpassId: String?) {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("vpassId", vpassId))
        realm.commitTransaction()
    }

    fun getValueListByKey(key: String?): List<String>? {
        return RealmManager.getInstance()!!.realm.where(AppPreferenceRO::class.java)
            .equalTo("key", key).findFirst()?.getValueList()
    }

    val hasVpassId: Boolean
        get() {
            val appPreference = realm.where(AppPreferenceRO::class.java)
                .equalTo("key", "vpassId").findFirst()
            // A null or empty value counts as no saved ID, so blanking the ID to "" makes this
            // false.
            return appPreference != null && !Util.isEmptyString(appPreference.getValue())
        }

    fun restore(value: String?, key: String?) {
        RealmManager.getInstance()!!.realm.executeTransaction {
            setConfigEmergencyMessage(value, key, it)
        }
    }

    /**
     * SBI証券表示フラグ削除
     */
    fun deleteVisibleSbiSecFlag() {
        val appPreferences =
            realm.where(AppPreferenceRO::class.java)
                .equalTo("key", "visibleSbiSecFlag")
                .and()
                .equalTo("outerId", getLoginInfo()!!.getOuterId())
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
        // Unlike most settings here, a missing row means OFF. Only "1" is ON.
        return appPreference?.getValue() == "1"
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
                getLoginInfo()!!.getOuterId(),
                outerId
            )
        )
        realm.commitTransaction()
    }

    /**
     * PFM画面 設定
     */
    fun saveIntSetting(saveValue: Int) {
        val realm = RealmManager.getInstance()!!.realm
        val value = saveValue.toString()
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
                .equalTo("outerId", getLoginInfo()!!.getOuterId())
                .findFirst()
        if (appPreference == null) {
            return true // 未設定の場合はすべてON
        }
        return appPreference.getValue() == "1"
    }

    /**
     * Idステータス
     */
    val idStatus: ConstantValues.IdStatus
        get() {
            val idRegistrationStatus = getIdRegistrationStatus()
            // With no registration status stored, the status is NONE.
            return if (idRegistrationStatus != null) ConstantValues.IdStatus.fromValue(
                idRegistrationStatus
            ) else ConstantValues.IdStatus.NONE
        }

    fun setBooleanSetting(enabled: Boolean) {
        val realm = RealmManager.getInstance()!!.realm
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
            // A missing row or a null value gives "".
            return if (result?.getValue() != null) result.getValue()!! else ""
        }

    /**
     * PFM設定
     * @return false: OFF, true: ON
     */
    fun isPfmConfigEnabled(): Boolean {
        val appPreference =
            RealmManager.getInstance()!!.realm.where(AppPreferenceRO::class.java)
                .equalTo("key", "configPfm")
                .findFirst()
        // 設定値がない場合はON
        if (appPreference == null) {
            return true
        }
        return "0" != appPreference.getValue()
    }

    /**
     * ショートカットメニューの保存
     * @param value 保存する文字列
     */
    fun saveStringValue(value: String?) {
        // A null or empty string is not saved, so the previous shortcut setting stays.
        if (value != null && value.isEmpty() == false) {
            RealmManager.getInstance()!!.realm.executeTransaction { setConfigShortCut(value, it) }
        }
    }

    /**
     * CEDYNA自動入力IDの暗号化
     */
    fun protectCedynaAutoId(value: String?): String {
        return EncryptedMethods.encrypt(value, "cedyna_auto_iv_key")
    }

    /**
     * ダイレクト自動起動設定
     * @return false: OFF, true: ON
     */
    val isDirectAutoOpenEnabled: Boolean
        get() {
            val appPreference =
                RealmManager.getInstance()!!.realm.where(AppPreferenceRO::class.java)
                    .equalTo("key", "directAutoOpenFlag")
                    .findFirst()
            // A missing row or any value other than "1" is OFF.
            return appPreference != null && appPreference.getValue() == "1"
        }

    fun setCedynaLoginOption(option: String?) {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("cedynaLoginOption", option))
        realm.commitTransaction()
    }

    fun setBiometricBaseTimestamp(biometricBaseTimestamp: Long) {
        realm.beginTransaction()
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
            return appPreference?.getValue()
        }
}
