package com.tortazo.vpass.shared_library.service.data

import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.local.RealmManager
import com.tortazo.vpass.shared_library.service.data.remote.app.response.ConfigResponse
import com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO
import com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO
import io.realm.Realm
import java.util.Arrays
import java.util.UUID

// Reads and writes app settings stored in Realm.
class VpassPreference {
    /**
     * Caches the first row found. A null result is not cached, so the lookup repeats until a
     * logged-in row exists; once set, it is never cleared in this class.
     */
    private var loginInfo: LoginInfoRO? = null
    private val realm: Realm

    init {
        // Taken once at construction. Members that use `realm` share this instance, while the
        // others fetch RealmManager's realm on every call.
        realm = RealmManager.getInstance()!!.realm
    }

    fun getLoginInfo(): LoginInfoRO? {
        var tmp = loginInfo
        if (tmp == null) {
            tmp = this.realm.where(LoginInfoRO::class.java)
                    .equalTo("loginFlag", true)
                    .findFirst()
            loginInfo = tmp
        }
        return tmp
    }

    fun setAutoKey(value: String?) {
        realm.beginTransaction()
        // Stored as given; decryptedAutoKey reads it back through EncryptedMethods.decrypt.
        realm.insertOrUpdate(AppPreferenceRO("autoKey", value))
        realm.commitTransaction()
    }

    /** ポイントリフレッシュフラグ */
    val isPointRefreshFlag: Boolean
        get() {
            val findFirst = RealmManager.getInstance()!!.realm.where(AppPreferenceRO::class.java)
                    .equalTo("key", "pointRefreshFlag").findFirst()
            return if (findFirst != null) {
                findFirst.value == "1"
            } else {
                false
            }
        }

    /** Tid連携フラグ */
    val isTidLinked: Boolean
        get() {
            val findFirst = RealmManager.getInstance()?.realm
                    ?.where(AppPreferenceRO::class.java)
                    ?.equalTo("key", "TidLinkingKey")
                    ?.findFirst()
            // Also false when RealmManager has no instance, where the getters using !! would throw
            // instead.
            return findFirst != null && "1" == findFirst.value
        }

    val storePopupLabel: String
        get() {
            val findFirst = RealmManager.getInstance()!!.realm.where(AppPreferenceRO::class.java).equalTo("key", "storePopupLabel").findFirst()
            return findFirst?.value ?: ""
        }

    /** ストアレビューモード */
    val isStoreReviewMode: Boolean
        get() {
            val ro = RealmManager.getInstance()!!.realm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "storeReviewMode")
                    .findFirst()
            // Only the exact value "1" is on; a missing row or null value gives false.
            return ro != null && ro.value != null && ro.value == "1"
        }

    fun saveBooleanPreference(key: String?, `val`: Boolean) {
        if (key == null || key.isEmpty()) return
        // A null or empty key skips the transaction.
        RealmManager.getInstance()!!.realm.executeTransaction { r -> setHomeActivateAreaClosed(key, `val`, r) }
    }

    fun getPreferenceValue2(key: String?): String {
        val findFirst = RealmManager.getInstance()!!.realm.where(AppPreferenceRO::class.java).equalTo("key", key).findFirst()
        return findFirst?.value ?: ""
    }

    fun updatePreferenceValue(value: String?) {
        // A null or empty value skips the transaction.
        if (value == null || value.isEmpty()) return
        RealmManager.getInstance()!!.realm.executeTransaction { realm -> setConfigContent(value, realm) }
    }

    fun updateStoredValue(newValue: String?) {
        if (newValue == null || newValue.isEmpty()) return
        RealmManager.getInstance()!!.realm.executeTransaction { realm -> setConfigPoint(newValue, realm) }
    }

    /**
     * Unlike the update methods above, a null or empty id is still passed on.
     */
    fun replaceStoredValue(id: String?) {
        RealmManager.getInstance()!!.realm.executeTransaction { realm -> setConfigSmbcId(id, realm) }
    }

    fun resetPreference(id: String?) {
        RealmManager.getInstance()!!.realm.executeTransaction { r -> setConfigSmbcDirect(id, r) }
    }

    fun savePreference(key: String?, value: String?) {
        val realm = RealmManager.getInstance()!!.realm
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO(key, value))
        realm.commitTransaction()
    }

    fun deletePreference(key: String?) {
        val realm = RealmManager.getInstance()!!.realm
        // The query runs before the transaction, and every row with this key is deleted, whatever
        // its outerId.
        val all = realm.where(AppPreferenceRO::class.java).equalTo("key", key).findAll()
        realm.beginTransaction()
        all.deleteAllFromRealm()
        realm.commitTransaction()
    }

    fun setLastLoginService(value: Int) {
        this.realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("lastLoginService", value.toString()))
        this.realm.commitTransaction()
    }

    fun setHomePushNoticeBadgeFlag(flag: Boolean) {
        val value = if (flag) "1" else "0"
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("homePushNoticeBadgeFlag", value))
        realm.commitTransaction()
    }

    val isMobitVisible: Boolean
        get() {
            // Defaults to true when the current login has no row; throws if there is no login
            // info.
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", "visibleMobitFlag").and().equalTo("outerId", getLoginInfo()!!.outerId).findFirst()
            return if (ro != null) "1" == ro.value else true
        }

    fun saveFlagValue(flag: Boolean) {
        val value = if (flag) "1" else "0"
        val r = RealmManager.getInstance()!!.realm
        // saveFlag gets both the outer realm and the one passed to the transaction.
        r.executeTransaction { realm2 -> saveFlag(r, value, this, realm2) }
    }

    fun setPushNoticeExistenceDate(value: String?) {
        this.realm.beginTransaction()
        // Scoped to the current login's outerId; throws when there is no login info.
        realm.insertOrUpdate(AppPreferenceRO("pushNoticeExistenceDate", value, getLoginInfo()!!.outerId))
        this.realm.commitTransaction()
    }

    /** SBI証券口座と連携する */
    fun connectSbiSecurities() {
        this.realm.beginTransaction()
        // Scoped to the current login's outerId; throws when there is no login info.
        realm.insertOrUpdate(AppPreferenceRO("connectedSbiSec", "1", getLoginInfo()!!.outerId))
        this.realm.commitTransaction()

        // The header is set only after the commit, so it follows a stored row.
        AppLibrary.getInstance()!!.putHeader("sbi_securities_connection", "on")
    }

    /** プリペイドカードとの連携を解除する */
    fun disconnectPrepaidCard() {
        this.realm.beginTransaction()

        // The transaction stays open while querying, and the header is set before the commit.
        val query = this.realm.where(AppPreferenceRO::class.java).equalTo("key", "connectedPrepaid").and()
        val findAll = query.equalTo("outerId", getLoginInfo()!!.outerId).findAll()
        if (findAll != null) {
            findAll.deleteAllFromRealm()

            AppLibrary.getInstance()!!.putHeader("prepaid_card_connection", "off")
        }
        this.realm.commitTransaction()
    }

    /** SMBCダイレクトとの連携を解除する */
    fun disconnectDirect() {
        val query = realm.where(AppPreferenceRO::class.java).equalTo("key", "connectedDirect").and()
        // The header is switched off only when a row existed; deleteConnectedDirect runs either
        // way, outside this transaction.
        val ro = query.equalTo("outerId", getLoginInfo()!!.outerId).findFirst()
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
        get() {
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", "autoLoginIdToken").findFirst()
            // A missing row gives "", but a row whose value is null gives null.
            return if (ro == null) "" else ro.value
        }

    /**
     * 自動ログインVpassID設定
     * @param mVpassID VpassID
     */
    fun setAutoLoginVpassId(mVpassID: String?) {
        // A null or empty id stores nothing and keeps any earlier value.
        if (mVpassID != null && mVpassID.isNotEmpty()) {
            realm.beginTransaction()
            realm.insertOrUpdate(AppPreferenceRO("autoLoginVpassId", mVpassID))
            realm.commitTransaction()
        }
    }

    val decryptedAutoKey: String
        get() {
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", "autoKey").findFirst()
            // A row with a null value becomes the string "null" through toString() before it is
            // decrypted.
            return if (ro != null) EncryptedMethods.decrypt(ro.value.toString(), "cedyna_auto_iv_key") else ""
        }

    val isReceivedContentsListFromApi: Boolean
        get() {
            val ro = RealmManager.getInstance()!!.realm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "receivedContentsListFromAPI")
                    .findFirst()
            // Any value other than "0", including null, counts as received.
            return ro != null && ro.value != "0"
        }

    val isReceivedStampCardListFromApi: Boolean
        get() {
            val ro = RealmManager.getInstance()!!.realm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "receivedStampCardListFromAPI")
                    .findFirst()
            // Any value other than "0", including null, counts as received.
            return ro != null && ro.value != "0"
        }

    val homeMoneytreeDataLoaded: Boolean
        get() {
            val ro = RealmManager.getInstance()!!.realm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "homeMoneytreeDataLoaded")
                    .findFirst()
            return if (ro == null) false else ro.value == "1"
        }

    val totalLoginCount: Int
        get() {
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", "totalLoginCount").findFirst()
            var count = 0
            if (ro == null) {
                return 0
            }
            // A non-numeric value leaves the count at 0; a null value is not caught and throws.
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
                // Nothing is caught here, so a non-numeric value throws NumberFormatException.
                value = ro.value!!.toInt()
            }
            return value
        }

    /** プリペイドカード表示フラグ設定 */
    fun setVisiblePrepaidCardFlag(isChecked: Boolean) {
        this.realm.beginTransaction()
        val flag = if (isChecked) "1" else "0"
        // Scoped to the current login's outerId; throws when there is no login info.
        realm.insertOrUpdate(AppPreferenceRO("visiblePrepaidCardFlag", flag, getLoginInfo()!!.outerId))
        this.realm.commitTransaction()
    }

    fun saveConfig(data: ConfigResponse.Data) {
        RealmManager.getInstance()!!.realm.executeTransaction { realm -> saveStoreConfig(data, realm) }
    }

    fun setMoneytreeStartedFlag() {
        // The old flag is removed first, outside the transaction below.
        deleteMoneytreeStartedFlag()
        this.realm.beginTransaction()
        // Scoped to the current login's outerId; throws when there is no login info.
        realm.insertOrUpdate(AppPreferenceRO("moneytreeStartedFlag", "1", getLoginInfo()!!.outerId))
        this.realm.commitTransaction()
    }

    val isConfigShortCut: Boolean
        get() {
            val ro = RealmManager.getInstance()!!.realm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "configShortCut")
                    .findFirst()
            // On by default: only the exact value "0" turns it off, and a missing row or null
            // value reads as on.
            return ro == null || ro.value == null || ro.value != "0"
        }

    val isConfigStamp: Boolean
        get() {
            val ro = RealmManager.getInstance()!!.realm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "configStamp")
                    .findFirst()
            // Off unless the value is exactly "1".
            return ro != null && ro.value != null && ro.value == "1"
        }

    val configurationDomainSetting: Int
        get() {
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", "configurationDomainSetting").findFirst()
            if (ro == null) {
                return 0
            }
            // A non-numeric value throws NumberFormatException.
            return ro.value!!.toInt()
        }

    fun saveConfigNonDisplayInsuranceCard(list: List<String>?) {
        if (list == null) {
            return
        }
        val realm = RealmManager.getInstance()!!.realm
        // For example ["A", "B"] is stored as "[A, B]". An empty list still writes "[]", while a
        // null list writes nothing.
        val value = Arrays.toString(list.toTypedArray())
        realm.executeTransaction { realm1 -> setConfigNonDisplayInsuranceCard(value, realm1) }
    }

    fun completeUsageLimitTutorial() {
        realm.beginTransaction()
        realm.insertOrUpdate(AppPreferenceRO("completedUsageLimitTutorial", "1"))
        realm.commitTransaction()
    }

    val stampCardApiLastSuccess: Long
        get() {
            val query = realm.where(AppPreferenceRO::class.java).equalTo("key", "stampCardApiLastSuccess")
            val ro = query.equalTo("outerId", getLoginInfo()!!.outerId).findFirst()
            var lastSuccess = 0L
            if (ro == null) {
                return 0L
            }
            // A non-numeric value leaves the result at 0.
            if (Utils.isNumeric(ro.value!!)) {
                lastSuccess = ro.value!!.toLong()
            }
            return lastSuccess
        }

    val configVersionUpMessage: String?
        get() {
            val ro = RealmManager.getInstance()!!.realm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "configVersionUpMessage")
                    .findFirst()
            // A missing row gives "", but a row with a null value gives null.
            return if (ro != null) ro.value else ""
        }

    val idRegistrationStatus: String?
        get() {
            val ro = RealmManager.getInstance()!!.realm
                    .where(AppPreferenceRO::class.java)
                    .equalTo("key", "idRegistrationStatus")
                    .findFirst()
            // Null when there is no row, unlike most getters here, which return "".
            return ro?.value
        }

    val isCompletedPfmTutorial: Boolean
        get() {
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", "completedPfmTutorial").findFirst()
            return if (ro != null) ro.value == "1" else false
        }

    fun setMoneytreeMonthlyReportNotificationSetting(flag: Boolean) {
        realm.beginTransaction()
        val value = if (flag) "1" else "0"
        realm.insertOrUpdate(AppPreferenceRO("moneytreeMonthlyReportNotificationSetting", value))
        realm.commitTransaction()
    }

    /**
     * 指定したキーの設定値を取得（ログインIDないと取得できないもの）
     */
    fun getLoginScopedValue(key: String): String {
        var result = ""
        // Without login info, outerId is compared with null.
        val value = realm.where(AppPreferenceRO::class.java).equalTo("key", key).and().equalTo("outerId", getLoginInfo()?.outerId).findFirst()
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
        return value != null && value.value == "1"
    }

    fun galleRioConfigurationNotDisplayStampCardCategory(): MutableList<String>? {
        val ro = RealmManager.getInstance()!!.realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "configNotDispStampCard")
            .findFirst()
        // Null when there is no row.
        return ro?.valueList
    }

    val isCedynaNotificationCenterFlag: Boolean
        get() {
            val findFirst = realm.where(AppPreferenceRO::class.java).equalTo("key", "cedynaNotificationCenterFlag").findFirst()
            return if (findFirst != null) {
                findFirst.value == "1"
            } else {
                false
            }
        }

    val isCedynaNewMessageFlag: Boolean
        get() {
            val findFirst = RealmManager.getInstance()!!.realm.where(AppPreferenceRO::class.java).equalTo("key", "cedynaNewMessageFlag").findFirst()
            return if (findFirst != null) {
                findFirst.value == "1"
            } else {
                false
            }
        }

    fun setCedynaNewMessageFlag(value: Boolean) {
        val r = RealmManager.getInstance()!!.realm
        val flag = if (value) "1" else "0"
        r.beginTransaction()
        r.insertOrUpdate(AppPreferenceRO("cedynaNewMessageFlag", flag))
        r.commitTransaction()
    }

    /** Cedynaメッセージのバッジ表示フラグ */
    val isCedynaViewMessageBadge: Boolean
        get() {
            val ro = realm.where(AppPreferenceRO::class.java).equalTo("key", "cedynaViewMessageBadgeFlag").findFirst()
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
            return if (ro == null) false else "1" == ro.value
        }
        set(value) {
            realm.beginTransaction()
            realm.insertOrUpdate(AppPreferenceRO("moneytreeNotSinceRequestFlag", if (value) "1" else "0"))
            realm.commitTransaction()
        }

    fun getConfigurationDomainIpAddress(): String {
        val ro = realm
            .where(AppPreferenceRO::class.java)
            .equalTo("key", "configurationDomainIpAddressSetting")
            .findFirst()
        return ro?.value ?: ""
    }

    /** ポップアッププッシュ通知設定 */
    val isPopupPushEnabled: Boolean
        get() = "1" == getPreferenceValue2("PopupPush")

    /** デバイスID */
    var deviceId: String?
        get() {
            val findFirst = realm.where(AppPreferenceRO::class.java).equalTo("key", "deviceId").findFirst()
            // A stored empty value counts as missing and is replaced by a new UUID, so later reads
            // return that same id; a row with a null value throws here.
            if (findFirst != null && findFirst.value!!.isNotEmpty()) {
                return findFirst.value
            }
            val uuid = UUID.randomUUID().toString()
            // Assigning the property runs the setter, which begins its own transaction, so reading
            // deviceId while a transaction is already open on this realm fails, as Realm does not
            // allow nested transactions.
            deviceId = uuid
            return uuid
        }
        set(value) {
            realm.beginTransaction()
            realm.insertOrUpdate(AppPreferenceRO("deviceId", value))
            realm.commitTransaction()
        }

    fun saveTextPreference(value: String?) {
        if (value == null || value.isEmpty()) return
        RealmManager.getInstance()!!.realm.executeTransaction { realm -> setConfigPreferred(value, realm) }
    }

    /**
     * ホームウィジェットの設定順を取得
     */
    fun getHomeWidgetSettingOrder(fieldName: String): String {
        val ro = realm.where(AppPreferenceRO::class.java)
            .equalTo("key", "homeWidgetSettingOrder" + fieldName).and()
            .equalTo("outerId", getLoginInfo()!!.outerId).findFirst()
        // A missing row, a null value and an empty value all give "".
        return if (ro != null && ro.value != null && ro.value!!.isNotEmpty()) {
            ro.value!!
        } else {
            ""
        }
    }

    companion object {
        /**
         * Nothing in this class assigns it.
         */
        var instance: VpassPreference? = null
    }
}
