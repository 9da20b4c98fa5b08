package com.tortazo.vpass.shared_library.service.data

import com.tortazo.vpass.push_message.VpassFireMessagingService
import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.common.ConstantValues
import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.local.RealmManager
import com.tortazo.vpass.shared_library.service.model.LoginData
import com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO
import com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO
import io.realm.Realm
import io.realm.internal.Util
import java.util.Arrays

/**
 * 「プリファレンス」テーブルの情報を取得
 */
class VpassPreference(@JvmField val realm: Realm) {
    @JvmField
    var loginData: LoginData? = null

    @JvmField
    var mLoginInfo: LoginInfoRO? = null

    fun hasFaId(): Boolean {
        val preferenceRO = realm.where(AppPreferenceRO::class.java).equalTo("key", "faId").findFirst()
        // The row only counts when its value is non-empty. A row with an empty value reads as
        // false.
        return preferenceRO != null && !Util.isEmptyString(preferenceRO.value)
    }

    fun hasCedynaviId(): Boolean {
        val preferenceRO =
            realm.where(AppPreferenceRO::class.java).equalTo("key", "cedynaviId")
                .findFirst()
        // The stored value is decrypted before the emptiness check, so an encrypted form of an
        // empty ID counts as absent.
        return preferenceRO != null && !Util.isEmptyString(
            EncryptedMethods.decrypt(preferenceRO.value.toString(), "cedyna_id_iv_key")
        )
    }

    fun hasSaveCedynaviId(): Boolean {
        val preferenceRO =
            realm.where(AppPreferenceRO::class.java).equalTo("key", "saveCedynaviId")
                .findFirst()
        // The value is decrypted with its own key name before the emptiness check.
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
        // faError == 1 outranks every other input. An empty smbcId gives NONE. The registration
        // pairs (vpass, smbc) give (0,1) → VPASS, (1,1) → VPASS_SMBC and (1,0) → SMBC. Any other
        // pair, including a null in either one, stays NONE.
        var status = ConstantValues.IdStatus.NONE.code
        if (faError != null && faError == 1) {
            status = ConstantValues.IdStatus.FA_ERROR.code
        } else {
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
                    // This check runs before the new status is saved, so it still sees the
                    // previously stored status. The tutorial flag is set only when a status
                    // already exists and it is not VPASS_SMBC, which means it fires once on the
                    // move into VPASS_SMBC.
                    if (this.idRegistrationStatus != null) {
                        val currentIdStatus = idStatus
                        if (currentIdStatus !== ConstantValues.IdStatus.VPASS_SMBC) {
                            val preference = getInstance()
                            preference?.saveFlagValue("tutorialHomeEditNeeded", true)
                        }
                    }
                    status = ConstantValues.IdStatus.VPASS_SMBC.code
                    // セッションが有効であれば連携を解除する
                    val libraryIsInitialized: Boolean = AppLibrary.getInstance()!!.isSessionAlive()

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
        // The status is stored first and reported afterwards, so the value that is reported always
        // matches the stored one.
        savePreference("idRegistrationStatus", status)
        reportSmbcIdStatus(status)
    }

    /**
     * 展開済みSMBCカード一覧を受信済の場合、情報を保存する
     *
     */
    fun markMultiCardsListReceived() {
        // This writes through the RealmManager realm rather than this.realm. No outerId is given,
        // so the flag is shared by every login.
        val managerRealm = RealmManager.getManager()!!.realm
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
            // Only the exact value "1" counts as completed. A missing row or any other value reads
            // as false.
            return lastLoginMonthRO != null && "1" == lastLoginMonthRO.value
        }

    fun setVisibleBankAccountFlag(isVisible: Boolean) {
        val flag = if (isVisible) "1" else "0"
        // The row is keyed by the current login's outerId, so loginInfo must be non-null or this
        // throws before the transaction commits.
        realm.beginTransaction()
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
        realm.insertOrUpdate(
            AppPreferenceRO(
                "pushNoticeAll",
                flag,
                loginInfo!!.outerId
            )
        )
        realm.commitTransaction()
    }

    /**
     * This is a prefix match, so "homeWidgetSettingOrder" returns the order row of every widget
     * for the current login. The copies are detached from Realm and stay readable after the realm
     * is closed.
     */
    fun getAppPreferencesByKeyPrefix(key: String): List<AppPreferenceRO>? {
        val result =
            realm.where(AppPreferenceRO::class.java).beginsWith("key", key).and()
                .equalTo("outerId", loginInfo!!.outerId).findAll()
        // A Realm findAll never returns null, so an empty list is returned when nothing matches.
        return if (result != null) realm.copyFromRealm(result) else null
    }

    /**
     * The key and value are stored under the current login's outerId. loginInfo must be non-null.
     */
    fun putPreference2(key: String?, value: String?) {
        realm.beginTransaction()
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
        // A missing row, a null value or an empty value all mean visible. Any value other than "1"
        // hides the widget.
        return ro == null || ro.value == null || ro.value!!.isEmpty() || ro.value == "1"
    }

    fun deleteHomeWidgetSettingVisible(fieldName: String) {
        val results =
            realm.where(AppPreferenceRO::class.java)
                .equalTo("key", "homeWidgetSettingVisible$fieldName")
                .and()
                .equalTo("outerId", loginInfo!!.outerId)
                .findAll()
        if (results != null) {
            // Removing the row brings the widget back to its default of visible in
            // isHomeWidgetSettingVisible.
            realm.executeTransaction { results.deleteAllFromRealm() }
        }
    }

    fun setHomeWidgetSettingOrder(fieldName: String, order: Int) {
        realm.beginTransaction()
        realm.insertOrUpdate(
            AppPreferenceRO(
                "homeWidgetSettingOrder$fieldName",
                order.toString(),
                loginInfo!!.outerId
            )
        )
        realm.commitTransaction()
    }

    /**
     * This count is stored without an outerId, so it is shared by every login on the device.
     */
    fun setCedynaPassCodeTryCount(passCodeTryCount: Int) {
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
        val flag = if (isOk) "1" else "0"
        // The previous notification keys are deleted in their own committed transaction before the
        // new ones are written. This keeps a payload with fewer values from mixing with leftovers
        // from the last one.
        realm.executeTransaction { deleteCedynaNotificationCenter(it) }
        // All ten notification keys are written in a single transaction, without an outerId, so
        // they apply to the whole device.
        realm.beginTransaction()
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
        saveFlag("PopupDeepLink", flag)
    }

    fun setLoginData(loginData: LoginData?) {
        this.loginData = loginData
    }

    fun setBiometricTutorialNotShow(isNotShow: Boolean) {
        realm.beginTransaction()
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
            // The row is read through the RealmManager realm but filtered by this instance's
            // loginInfo. That loginInfo must be non-null.
            val realmManager = RealmManager.getManager()!!
            val pfmLoadedData =
                realmManager.realm.where(AppPreferenceRO::class.java)
                    .equalTo("key", "pfmLoadedData")
                    .and()
                    .equalTo("outerId", loginInfo!!.outerId)
                    .findFirst()
            return pfmLoadedData != null && "1" == pfmLoadedData.value
        }

    val autoLoginVpassId: String?
        get() {
            val autoLoginVpassId =
                realm.where(AppPreferenceRO::class.java)
                    .equalTo("key", "autoLoginVpassId")
                    .findFirst()
            // A missing row gives "", while a null value stored in an existing row is returned as
            // null.
            return if (autoLoginVpassId == null) "" else autoLoginVpassId.value
        }

    val nonDisplayInsuranceCardConfig: List<String>?
        get() {
            val realmManager = RealmManager.getManager()!!
            val vpassPreferenceRO = realmManager.realm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "configNonDisplayInsuranceCard")
                .findFirst()
            return vpassPreferenceRO?.valueList
        }

    val isDebitGooglePayEnabled: Boolean
        get() {
            val realmManager = RealmManager.getManager()!!
            val vpassPreferenceRO = realmManager.realm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "configDebitGooglePay")
                .findFirst()
            // A missing row or a null value counts as enabled. Only the exact value "0" disables
            // the feature.
            return vpassPreferenceRO == null || vpassPreferenceRO.value == null || "0" != vpassPreferenceRO.value
        }

    val isFpayUsageLimitEnabled: Boolean
        get() {
            val realmManager = RealmManager.getManager()!!
            val vpassPreferenceRO = realmManager.realm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "configFpayUsageLimit")
                .findFirst()
            // The default is enabled. Only "0" turns it off.
            return vpassPreferenceRO == null || vpassPreferenceRO.value == null || "0" != vpassPreferenceRO.value
        }

    val isCedynaTransferEnabled: Boolean
        get() {
            val realmManager = RealmManager.getManager()!!
            val vpassPreferenceRO = realmManager.realm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "configCedynaTransfer")
                .findFirst()
            // The default is enabled. Only "0" turns it off.
            return vpassPreferenceRO == null || vpassPreferenceRO.value == null || "0" != vpassPreferenceRO.value
        }

    val configEmergencyMessage: String?
        get() {
            val realmManager = RealmManager.getManager()!!
            val vpassPreferenceRO = realmManager.realm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "configEmergencyMessage")
                .findFirst()
            // A missing row gives "". An existing row may still return null.
            return if (vpassPreferenceRO != null) vpassPreferenceRO.value else ""
        }

    val configurationUaSetting: String
        get() {
            val cedynaAppConfiguration =
                realm.where(AppPreferenceRO::class.java)
                    .equalTo("key", "configurationUaSetting").findFirst()
            // This never returns null. Both a missing row and a null value give "".
            return cedynaAppConfiguration?.value ?: ""
        }

    val myshopCardConfig: List<String>?
        get() {
            val realmManager = RealmManager.getManager()!!
            val vpassPreferenceRO = realmManager.realm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "configMyshopCard")
                .findFirst()
            return vpassPreferenceRO?.valueList
        }

    val stampCardsTotalStatus: Int?
        get() {
            val realmManager = RealmManager.getManager()!!
            val vpassPreferenceRO = realmManager.realm
                .where(AppPreferenceRO::class.java)
                .equalTo("key", "stampCardsTotalStatus")
                .findFirst() ?: return null
            // This throws NumberFormatException when the stored value is not an integer. A missing
            // row gives null.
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
            // A missing, null or empty value counts as visible. Any value other than "1" hides the
            // account.
            return ro == null || ro.value == null || ro.value!!.isEmpty() || ro.value == "1"
        }

    /**
     * ログイン情報のIDトークンを返す（未設定の場合はnull）
     */
    val idToken: String?
        get() {
            val ro = loginInfo ?: return null
            // An empty token is treated the same as no token and returns null.
            return if (ro.idToken != null && ro.idToken!!.isNotEmpty()) ro.idToken else null
        }

    val backupPasscodeTryCount: Int
        get() {
            val value =
                realm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "vpassPassCodeTryCount")
                    .findFirst()?.value ?: return 0

            // A missing row gives 0. A value that is not numeric throws NumberFormatException.
            return value.toInt()
        }

    val cedynaBiometricBaseTimestamp: Long
        get() {
            val ro =
                realm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "cedynaBiometricBaseTimestamp")
                    .findFirst()
            // A missing, null or empty value gives 0L. A value that is not numeric throws.
            return if (ro != null && ro.value != null && !ro.value!!.isEmpty())
                ro.value!!.toLong()
            else 0L
        }

    val homeContentsShowArticle: List<String>?
        get() {
            var contentsHomeShowArticle: List<String>? = null
            val ro =
                RealmManager.getManager()!!.realm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "contentsHomeShowArticle")
                    .findFirst()
            if (ro != null) {
                // Brackets are stripped and the text is split on commas with any spacing around
                // them. For example, "[a, b ,c]" becomes ["a","b","c"]. A value of "[]" leaves the
                // text empty, so the result is null rather than an empty list.
                val contentsText = ro.value?.replace("[", "")?.replace("]", "")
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
            // Reading this property also updates the push_notification_token header on every call,
            // sending "" when no token row exists.
            AppLibrary.getInstance()!!
                .putHeader("push_notification_token", ro?.value ?: "")
            // A missing row gives "", but a row whose value is null gives null.
            return if (ro != null) ro.value else ""
        }

    val isMessageTutorialShown: Boolean
        get() {
            val ro =
                realm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "messageTutorialShown")
                    .findFirst()
            // Only the exact value "1" counts as shown.
            return ro != null && ro.value == "1"
        }

    val configuredLocationSetting: Int
        get() {
            val ro =
                realm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "locationSetting")
                    .findFirst()
            // -1 means no location setting has been stored. A stored value that is not numeric
            // throws.
            return if (ro != null) Integer.valueOf(ro.value!!) else -1
        }

    fun setLastDateReviewDialog(d: String?) {
        realm.beginTransaction()
        realm.insertOrUpdate(
            AppPreferenceRO(
                "lastDateReviewDialog",
                d
            )
        )
        realm.commitTransaction()
    }

    fun disconnectSbiSec() {
        // The query and the delete run inside one transaction. Since findAll returns non-null
        // results, the header is set to "off" even when no row was stored.
        realm.beginTransaction()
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
        // Only the three Moneytree keys of the current login are removed. Rows belonging to other
        // logins stay.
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
        // findAll returns non-null results, so the header is set to "off" even when none of the
        // three keys existed.
        if (value != null) {
            realm.executeTransaction { value.deleteAllFromRealm() }

            AppLibrary.getInstance()!!.putHeader("moneytree_connection", "off")
        }
        saveFlagInTransaction(false)
    }

    fun saveConfigDebitGooglePay(gpay: String?) {
        RealmManager.getManager()!!.realm.executeTransaction { r ->
            r.insertOrUpdate(AppPreferenceRO("configDebitGooglePay", gpay))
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
        realm.insertOrUpdate(
            AppPreferenceRO(
                "showBankAccount",
                status,
                loginInfo!!.outerId
            )
        )
        realm.commitTransaction()
    }

    companion object {
        @JvmField
        var instance: VpassPreference? = null
    }
}
