package com.tortazo.vpass.shared_library.service.data

import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.common.ConstantValues
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.local.RealmManager
import com.tortazo.vpass.shared_library.service.data.remote.app.response.ConfigResponse
import com.tortazo.vpass.shared_library.service.model.CedynaLoginData
import com.tortazo.vpass.shared_library.service.model.CedynaLoginIdInfo
import com.tortazo.vpass.shared_library.service.model.LoginData
import com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO
import com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO
import com.tortazo.vpass.shared_library.service.repository.CedynaRepository

import io.realm.Realm
import io.realm.RealmResults

import java.util.Arrays
import java.util.Date

/**
 * One shared instance is created lazily on the first getInstance call. Creating it opens the
 * encrypted Realm, so RealmManager must already be usable at that point.
 */
class VpassPreference // シングルトン化
private constructor() {

    companion object {
        private var instance: VpassPreference? = null

        @JvmStatic
        fun getInstance(): VpassPreference {
            if (VpassPreference.instance == null) {
                VpassPreference.instance = VpassPreference()
            }
            return instance!!
        }

        // 以下はトランザクション内で実行される処理
        @JvmStatic
        fun deleteResults(results: RealmResults<AppPreferenceRO>, realm: Realm) {
            results.deleteAllFromRealm()
        }

        @JvmStatic
        fun insertHiddenDatePreference(appPreference: AppPreferenceRO, realm: Realm) {
            realm.insertOrUpdate(appPreference)
        }

        @JvmStatic
        fun setConfigFreeInsuranceCard(s: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configFreeInsuranceCard", s))
        }

        @JvmStatic
        fun setConfigNotDispStampCard(s: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configNotDispStampCard", s))
        }

        @JvmStatic
        fun setConfigPreferred(s: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configPreferred", s))
        }

        @JvmStatic
        fun setConfigPrepaid(s: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configPrepaid", s))
        }

        @JvmStatic
        fun setConfigStamp(s: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configStamp", s))
        }

        @JvmStatic
        fun savePreference(appPreference: AppPreferenceRO, realm: Realm) {
            realm.insertOrUpdate(appPreference)
        }

        @JvmStatic
        fun setCompletedPfmTutorial(preference: VpassPreference, realm: Realm) {
            preference.realm.insertOrUpdate(AppPreferenceRO("completedPfmTutorial", "1"))
        }

        @JvmStatic
        fun setPfmCurrentPage(cache: Realm, value: String, realm: Realm) {
            cache.insertOrUpdate(AppPreferenceRO("pfmCurrentPage", value))
        }

        @JvmStatic
        fun setConfigSmbcDirect(s: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configSmbcDirect", s))
        }

        @JvmStatic
        fun deleteNotificationCenterValues(preference: VpassPreference, realm: Realm) {
            val prefs = preference.realm.where(AppPreferenceRO::class.java)
                .`in`("key", arrayOf("notificationCenterFlag", "notificationCenterType", "notificationCenterId"))
                .findAll()
            prefs?.deleteAllFromRealm()
        }

        @JvmStatic
        fun setHomeActivateAreaClosed(s: String?, closed: Boolean, realm: Realm) {
            // The key combines a fixed prefix with s, so each s gets its own flag, e.g. s = "A1"
            // gives "homeActivateAreaClosedA1". A null s becomes the text "null" in the key.
            realm.insertOrUpdate(AppPreferenceRO("homeActivateAreaClosed" + s, if (closed) "1" else "0"))
        }

        @JvmStatic
        fun setConfigOlivePreferredCard(s: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configOlivePreferredCard", s))
        }

        @JvmStatic
        fun clearResults(results: RealmResults<AppPreferenceRO>, realm: Realm) {
            results.deleteAllFromRealm()
        }

        @JvmStatic
        fun setConfigInsurance(s: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configInsurance", s))
        }

        @JvmStatic
        fun setConfigNoticeTimestamp(timestamp: Long, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configNoticeTimestamp", timestamp.toString()))
        }

        @JvmStatic
        fun setConfigEmergencyMessage(key: String?, message: String?, realm: Realm) {
            // The key and its message are stored as two separate records. Writing both in one
            // transaction keeps them from getting out of step.
            realm.insertOrUpdate(AppPreferenceRO("configEmergencyMessageKey", key))
            realm.insertOrUpdate(AppPreferenceRO("configEmergencyMessage", message))
        }

        @JvmStatic
        fun setConfigVersionUp(mode: String?, message: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configVersionUpMode", mode))
            realm.insertOrUpdate(AppPreferenceRO("configVersionUpMessage", message))
        }

        @JvmStatic
        fun setConfigPfm(s: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configPfm", s))
        }

        @JvmStatic
        fun setHomeRefreshTokenCompleted(completed: Boolean, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("homeRefreshtokenCompleted", if (completed) "1" else "0"))
        }

        @JvmStatic
        fun setPfmLoadedData(cache: Realm, value: String, preference: VpassPreference, realm: Realm) {
            // The value is stored per login through outerId. It throws if there is no login info.
            val outerId = preference.getLoginInfo()!!.outerId
            cache.insertOrUpdate(AppPreferenceRO("pfmLoadedData", value, outerId))
        }

        @JvmStatic
        fun setConfigMyshopCard(s: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configMyshopCard", s))
        }

        @JvmStatic
        fun updateGlobalIdAndCardCode(loginInfo: LoginInfoRO?, globalId: String?, cardCode: String?, realm: Realm) {
            // This changes a managed LoginInfoRO, so it must run inside a transaction. globalId
            // and cardCode must be non-null, or the user property calls throw after the fields
            // have already been changed.
            loginInfo!!.globalId = globalId
            loginInfo.cardCode = cardCode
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
        fun setConfigSmbcId(s: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configSmbcId", s))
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
        fun setContentsHomeShowArticle(s: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("contentsHomeShowArticle", s))
        }

        @JvmStatic
        fun setConfigMyshop(s: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configMyshop", s))
        }

        @JvmStatic
        fun setConfigContent(s: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configContent", s))
        }

        @JvmStatic
        fun setConfigPoint(s: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configPoint", s))
        }

        @JvmStatic
        fun setConfigCreditCardGooglePay(s: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configCreditCardGooglePay", s))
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
        fun setConfigPreferredCard(s: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configPreferredCard", s))
        }

        @JvmStatic
        fun saveStoreReviewConfig(data: ConfigResponse.Data, realm: Realm) {
            // These five review settings from one ConfigResponse are written together, so readers
            // see a consistent set.
            realm.insertOrUpdate(AppPreferenceRO("storeReviewMode", data.storeReviewMode))
            realm.insertOrUpdate(AppPreferenceRO("displayInterval", data.displayInterval))
            realm.insertOrUpdate(AppPreferenceRO("totalLogin", data.totalLogin))
            realm.insertOrUpdate(AppPreferenceRO("storeUrl", data.storeUrl))
            realm.insertOrUpdate(AppPreferenceRO("storePopupLabel", data.storePopupLabel))
        }

        @JvmStatic
        fun deletePreference(preference: AppPreferenceRO, realm: Realm) {
            preference.deleteFromRealm()
        }

        @JvmStatic
        fun setConfigUsageLimit(s: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configUsageLimit", s))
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
            // A single query deletes all ten keys. Keys with no stored record are simply skipped.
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
        fun setConfigDebitGooglePay(s: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configDebitGooglePay", s))
        }

        @JvmStatic
        fun setConfigNonDisplayInsuranceCard(s: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configNonDisplayInsuranceCard", s))
        }

        @JvmStatic
        fun setConfigShortCut(s: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configShortCut", s))
        }

        @JvmStatic
        fun deleteVisibleBankAccountFlagResults(results: RealmResults<AppPreferenceRO>, realm: Realm) {
            results.deleteAllFromRealm()
        }

        @JvmStatic
        fun setConfigCreditCard(s: String?, realm: Realm) {
            realm.insertOrUpdate(AppPreferenceRO("configCreditCard", s))
        }
    }

    private val realm: Realm
    var loginInfo: LoginInfoRO? = null
    var loginData: LoginData? = null
    var cedynaLoginData: CedynaLoginData? = null

    init {
        // Per-user data uses the encrypted Realm. Config flags such as configSmbcId and
        // configAutoLockSmsAuth are read from the memory Realm instead.
        val com = RealmManager.getInstance()!!
        realm = com.getEncryptedRealm()!!
    }

    /** Cedynaログイン ID 情報を CedynaRepository に保存する */
    private fun saveCedynaLoginIdInfo(cedynaLoginData: CedynaLoginData?) {
        if (null != cedynaLoginData) {
            val info = CedynaLoginIdInfo()
            info.cedynaviId = cedynaLoginData!!.cedynaId
            // Being logged in takes priority over savedIdFlag. The status is 0 when logged in, 1
            // when the ID is not saved, and 2 when it is saved.
            if (cedynaLoginData.isLoggedIn) {
                info.cedynaviIdSaveToggleStatus = 0
            } else if (!cedynaLoginData.savedIdFlag) {
                info.cedynaviIdSaveToggleStatus = 1
            } else {
                info.cedynaviIdSaveToggleStatus = 2
            }
            info.setAutoKey(cedynaLoginData.cedynaSubId)


            val cedynaRepository = CedynaRepository.getInstance()
            cedynaRepository?.saveLoginIdInfo(info)
        }
    }

    /** トグル設定をリストとして保存する */
    private fun sendToggleSetting(loginData: LoginData, loginMethod: Int) {
        // Method 2 stores loginId and every other method stores userId. The order is id, mode,
        // mail, pin, session key, "", "0". A null mail, pin or session key is stored as "".
        when (loginMethod) {
            2
            -> saveStringList("toggleSetting", Arrays.asList(*arrayOf<String>(loginData.loginId, loginData.loginMode.toString(), loginData.mailAddress ?: "", if(loginData.pinCode != null) {loginData.pinCode!!} else {""}, if (loginData.sessionKey != null) {loginData.sessionKey!!} else {""}, "", "0")))
            else
            -> saveStringList("toggleSetting", Arrays.asList(*arrayOf<String>(loginData.userId, loginData.loginMode.toString(), loginData.mailAddress ?: "", if(loginData.pinCode != null) {loginData.pinCode!!} else {""}, if (loginData.sessionKey != null) {loginData.sessionKey!!} else {""}, "", "0")))
        }
    }

    /** SMBC ID の状態をイベントとして送る */
    private fun reportSmbcIdStatus(idStatus: String) {
        // Any code other than NONE, VPASS or VPASS_SMBC is reported as "fa_error".
        var status = "fa_error"
        if (idStatus == ConstantValues.IdStatus.NONE.code) {
            status = "no_smbcid"
        } else if (idStatus == ConstantValues.IdStatus.VPASS.code) {
            status = "smbcid_vpass"
        } else if (idStatus == ConstantValues.IdStatus.VPASS_SMBC.code) {
            status = "smbcid_vpass_smbc"
        }
        VpassApplication.getInstance().sendEvent("smbcid_status", status)
    }

    /** 設定値を削除  */
    private fun deleteConnectedDirect() {
        val info = getLoginInfo()
        // Only the connectedDirect record for the current login's outerId is removed. With no
        // login or no record, nothing changes.
        if (info != null) {
            val pref = realm.where(AppPreferenceRO::class.java).equalTo("key", "connectedDirect").and().equalTo("outerId", info!!.outerId).findFirst()
            if (null != pref) {
                realm.beginTransaction()
                pref!!.deleteFromRealm()
                realm.commitTransaction()
            }
        }
    }

    fun markMessageTutorialShown() {
        realm.executeTransaction { realm -> setMessageTutorialShown(realm) }
    }

    //region MY設定
    fun isSmbcIdEnabled(): Boolean {
        val preference = RealmManager.getInstance()!!.getMemoryRealm().where(AppPreferenceRO::class.java)
            .equalTo("key", "configSmbcId").findFirst()
        val value = preference?.value
        // A missing record or a null value counts as enabled, so only a value other than "1" turns
        // it off.
        return null == value || "1" == value
    }

    fun getNowLoginType(): Int {
        val preference =
            realm.where(AppPreferenceRO::class.java)!!.equalTo("key", "NowLoginType")!!.findFirst()
        // Returns 0 when nothing is stored. Integer.valueOf throws NumberFormatException if the
        // stored value is not numeric.
        return if (null != preference) Integer.valueOf(preference!!.value!!) else 0
    }

    fun saveSettingList(list: List<String>?) {
        // A null or empty list leaves the stored value as it is.
        if(!list.isNullOrEmpty()) {
            val realm = RealmManager.getInstance()!!.getMemoryRealm()
            // The list is stored as Arrays.toString text, e.g. ["A", "B"] becomes "[A, B]". It
            // goes into the memory Realm under configPreferredCard.
            val listStr = Arrays.toString(list.toTypedArray())

            realm.executeTransaction { it -> VpassPreference.setConfigPreferredCard(listStr, it) }
        }
    }

    fun deleteMoneytreeStartedFlag() {
        val query = realm.where(AppPreferenceRO::class.java).equalTo("key", "moneytreeStartedFlag").and()
        // The lookup is scoped to the current outerId, so it throws if there is no login info.
        val pref = query.equalTo("outerId", getLoginInfo()!!.outerId).findFirst()
        if (null != pref) {
            realm.beginTransaction()
            pref.deleteFromRealm()
            realm.commitTransaction()
        }
    }

    fun isAutoLockSmsAuthEnabled(): Boolean {
        val preference = RealmManager.getInstance()!!.getMemoryRealm().where(AppPreferenceRO::class.java)
            .equalTo("key", "configAutoLockSmsAuth").findFirst()
        // A missing record means enabled. Only the exact value "0" disables it.
        if (null == preference) {
            return true
        }
        return "0" != preference.value
    }

    fun getTutorialAppPage(): Int {
        val preference =
            realm.where(AppPreferenceRO::class.java)!!.equalTo("key", "tutorialAppPage")!!.findFirst()
        return if (null != preference) Integer.valueOf(preference!!.value!!) else 0  // チュートリアル未表示:0
    }

    /** メニュー/設定ごとの FA ID 登録誘導の非表示日付を保存する */
    fun saveFaIdRegistrationInductionHiddenDate(isMenu: Boolean) {
        val key = if (isMenu) "faIdRegistrationInductionHiddenDateMenu" else "faIdRegistrationInductionHiddenDateSetting"
        // The stored date comes from the login info timestamp, not the current time. It is
        // formatted as eight digits: year, then zero-padded month and day.
        val format = Utils.getDateFormat("yyyyMMdd")
        val timestamp = getLoginInfo()!!.timestamp
        val date = format.format(Date(timestamp))
        val outerId = getLoginInfo()!!.outerId
        // The record is scoped by outerId, so each login keeps its own hidden date for the menu
        // and for the setting.
        val preference = AppPreferenceRO(key, date, outerId)
        realm.executeTransaction { it -> VpassPreference.insertHiddenDatePreference(preference, it) }
    }
    //endregion

    fun deleteVisibleBankAccountFlag() {

        // Only this login's visibleBankAccountFlag records are deleted. It throws if there is no
        // login info.
        val results = realm.where(AppPreferenceRO::class.java).equalTo("key", "visibleBankAccountFlag").and().equalTo("outerId", getLoginInfo()!!.outerId).findAll()
        if (null != results) {
            realm.executeTransaction { it -> VpassPreference.deleteVisibleBankAccountFlagResults(results, it) }
        }
    }
}
