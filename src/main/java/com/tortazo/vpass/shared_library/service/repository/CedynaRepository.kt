/*
 * Gives callers one place to reach Cedyna data. It reads and writes flags, IDs and the passcode in
 * VpassPreference, reads stored records through the local DAO singletons, and hands network
 * requests to API singletons with the caller's callback. getCedynaAuth,
 * executeCedynaHandoverBlockage and login (when not registering an account) first call
 * ConfigAPI.loadConfig with argument 3. Only that call's onFailed and onErrorMessage results reach
 * the caller. The repository keeps no state of its own apart from its shared instance, so each
 * getter reads current stored values.
 */
package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.CedynaCalendarDAO
import com.tortazo.vpass.shared_library.service.data.local.CedynaCardGroupDAO
import com.tortazo.vpass.shared_library.service.data.local.CedynaDAO
import com.tortazo.vpass.shared_library.service.data.local.CedynaLoginCardSwitchDAO
import com.tortazo.vpass.shared_library.service.data.local.CedynaLoginIdInfoDAO
import com.tortazo.vpass.shared_library.service.data.local.CedynaTopDAO
import com.tortazo.vpass.shared_library.service.data.remote.BaseAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.CedynaTransferAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.ConfigAPI
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.CedynaAPI
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.CedynaCalendarAPI
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.CedynaCardAddAPI
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.CedynaCardGroupAPI
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.CedynaLineAPI
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.CedynaLoginAPI
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.CedynaLoginCardSwitchAPI
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.CedynaTopAPI
import com.tortazo.vpass.shared_library.service.model.CedynaCalendar
import com.tortazo.vpass.shared_library.service.model.CedynaCardGroup
import com.tortazo.vpass.shared_library.service.model.CedynaLoginCardSwitchData
import com.tortazo.vpass.shared_library.service.model.CedynaLoginData
import com.tortazo.vpass.shared_library.service.model.CedynaLoginIdInfo
import com.tortazo.vpass.shared_library.service.model.CedynaTop
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO
import java.io.IOException

/**
 * Repository for Cedyna integration data operations.
 * Manages Cedyna login, card groups, calendar, transfer, and related data.
 */
class CedynaRepository {

    /**
     * Holds the single shared repository used through getInstance.
     */
    companion object {
        /**
         * Stays null until the first getInstance call.
         */
        private var instance: CedynaRepository? = null

        @JvmStatic
        fun getInstance(): CedynaRepository? {
            // Created on the first call only; every later call returns that same object.
            if (instance == null) {
                instance = CedynaRepository()
            }
            return instance
        }
    }

    // 見出し等表示フラグを取得する
    val isNotifyInfoEnabled: Boolean
        get() = VpassPreference.getInstance()?.isFlagKey("cedynaNotifyInfo") ?: false

    // 見出し等日付表示フラグを取得する
    val isNotifyInfoDayEnabled: Boolean
        get() = VpassPreference.getInstance()?.isFlagKey("cedynaNotifyInfoDay") ?: false

    // フラグをONにするかどうか
    val isHomeAmountVisible: Boolean
        get() = VpassPreference.getInstance()?.isPreferenceFlagOn("cedynaHomeAmountVisible") ?: true

    // フラグをセットする
    fun setNotifyInfo(notifyInfo: Boolean) {
        // Writes the key that isNotifyInfoEnabled reads, so that getter reflects this value
        // afterwards.
        VpassPreference.getInstance()?.saveAppPreferenceFlag(
            "cedynaNotifyInfo",
            notifyInfo
        )
    }

    // DBへCedynaログイン情報を保存する
    fun saveLoginInfo(cedynaLoginInfoRO: CedynaLoginInfoRO?) {
        // The !! means a missing CedynaDAO instance throws NullPointerException here.
        // saveLoginIdInfo instead skips the save when its DAO is absent.
        val cedynaDAO = CedynaDAO.getInstance()!!
        cedynaDAO.saveCedynaLoginInfo(cedynaLoginInfoRO)
    }

    // ログインIDの保存
    fun saveLoginIdInfo(loginIdInfo: CedynaLoginIdInfo?) {
        // When no DAO instance exists, the method returns without saving and without error.
        val cedynaLoginIdInfoDAO = CedynaLoginIdInfoDAO.instance ?: return
        cedynaLoginIdInfoDAO.saveLoginIdInfo(loginIdInfo)
    }

    // cedynaIdの保存(暗号化する)
    fun saveCedynaId(cedynaId: String?) {
        // The receiver is evaluated first, so a null preference instance throws before
        // encryptCedynaId runs; otherwise the encrypted form is what gets stored.
        VpassPreference.getInstance()!!.setCedynaviId(
            VpassPreference.getInstance()?.encryptCedynaId(cedynaId)
        )
    }

    // フラグをセットする
    fun setHomeAmountVisible(visible: Boolean) {
        // Pairs with isHomeAmountVisible, which defaults to true when no preference instance
        // exists, unlike the notify flags, which default to false.
        VpassPreference.getInstance()?.saveAppPreferenceFlag(
            "cedynaHomeAmountVisible",
            visible
        )
    }

    // 見出し等日付表示フラグをセットする
    fun setNotifyInfoDay(notifyInfoDay: Boolean) {
        // Writes the key read by isNotifyInfoDayEnabled.
        VpassPreference.getInstance()?.saveAppPreferenceFlag(
            "cedynaNotifyInfoDay",
            notifyInfoDay
        )
    }

    // ログイン情報が保存されるかどうか
    val isLoginSaved: Boolean
        get() = VpassPreference.getInstance()!!.hasSaveCedynaviId()

    // 保存済みフラグを取得する
    val isSavedFlagSet: Boolean
        get() {
            // Checks hasCedynaviId, a different stored value from the one isLoginSaved checks
            // through hasSaveCedynaviId.
            val vPref = VpassPreference.getInstance()!!
            return vPref.hasCedynaviId()
        }

    // 保存されたパスコードを取得する (未保存の場合は空文字)
    fun getCedynaPasscode(): String {
        // Returns an empty string when either the preference instance or the stored passcode is
        // null, so callers never receive null.
        return VpassPreference.getInstance()?.getCedynaPasscode() ?: ""
    }

    // 保存されたCedynavi IDを取得する
    fun getCedynaviId(): String? {
        // Throws if the preference instance is missing, but the stored ID itself may still be
        // null.
        return VpassPreference.getInstance()!!.getCedynaviId()
    }

    // 保存されたオートキーを取得する
    fun getAutoKey(): String? {
        // Returns the decrypted form of the key stored through setAutoKey in saveCedynaIds.
        return VpassPreference.getInstance()!!.decryptedAutoKey
    }

    // Cedynaログイン情報を取得する
    fun getLoginInfo(): CedynaLoginInfoRO? {
        // Reads the login record written by saveLoginInfo. This is the record type that
        // requestCalendar takes.
        val cedynaDAO = CedynaDAO.getInstance()!!
        return cedynaDAO.getCedynaLoginInfo()
    }

    // ログインカード切り替えデータを取得する
    fun getLoginCardSwitchData(): CedynaLoginCardSwitchData? {
        // With a safe call, a missing DAO yields null, the same result as having no switch data.
        val cedynaLoginCardSwitchDAO = CedynaLoginCardSwitchDAO.instance
        return cedynaLoginCardSwitchDAO?.getCardLoginSwitchData()
    }

    // ログインID情報を取得する
    val loginIdInfo: CedynaLoginIdInfo?
        get() {
            // Returns null early when the DAO instance is missing.
            val cedynaLoginIdInfoDAO = CedynaLoginIdInfoDAO.instance ?: return null
            return cedynaLoginIdInfoDAO.getLoginIdInfo()
        }

    // カードグループDAOから保存されたデータを取得する
    val cardGroups: List<CedynaCardGroup>?
        get() {
            // A missing DAO gives null here rather than an empty list.
            val cedynaCardGroupDAO = CedynaCardGroupDAO.getInstance()
            return cedynaCardGroupDAO?.getCedynaCardGroups()
        }

    // 保存されたログインIDを取得する
    val savedLoginId: String?
        get() {
            // This value is also used as the login ID in sendLoginRequest.
            val vPref = VpassPreference.getInstance()!!
            return vPref.getSaveCedynaviId()
        }

    // Cedyna上段レスポンスのCedynavi IDに該当する情報が存在するかどうかを返す
    fun hasCedynaTop(cedynaviId: String): Boolean {
        // Uses the same lookup as getTop, so it returns true exactly when getTop would return a
        // non-null record; it is false when the DAO is missing.
        val cedynaTopDAO = CedynaTopDAO.instance
        return cedynaTopDAO?.findByCedynaviId(cedynaviId) != null
    }

    // 設定取得後にCedyna認証処理へ進む
    fun getCedynaAuth(
        data: CedynaLoginData,
        callback: CedynaAPI.ResultCallback,
        isProgressView: Boolean
    ) {
        // The same argument 3 is passed on every loadConfig call in this class. Only onFailed and
        // onErrorMessage are forwarded to the caller's callback.
        ConfigAPI.getInstance()!!.loadConfig(
            3,
            object : ConfigAPI.ResultCallback {
                override fun onFailed() {
                    callback.onSuccess(data)
                }

                override fun onErrorMessage(errorMessage: ErrorMessage?) {
                    // A null message is replaced with BaseAPI.defaultError, so onFailure always
                    // receives a non-null value.
                    callback.onFailure(errorMessage ?: BaseAPI.defaultError())
                }

                // The server, network, timeout, unexpected-error and completion outcomes do
                // nothing here, so in those cases the caller's callback gets no call from this
                // method.
                override fun onServerError(errorMessage: ErrorMessage) {}
                override fun networkError(e: IOException?) {}
                override fun timeoutError(e: Throwable?) {}
                override fun unexpectedError(e: Throwable?) {}
                override fun onComplete() {}
            },
            isProgressView
        )
    }

    // Cedynaの連携認可設定を取得する
    fun requestCedynaConfig(resultCallback: ConfigAPI.ResultCallback) {
        // Unlike the other config loads, the caller's callback receives every outcome directly,
        // and the progress view is always off.
        ConfigAPI.getInstance()!!.loadConfig(
            3,
            resultCallback,
            false
        )
    }

    // Cedyna引き継ぎ遮断APIを実行
    fun executeCedynaHandoverBlockage(
        callback: CedynaHandoverResultCallback,
        isProgressView: Boolean
    ) {
        // Follows the same pattern as getCedynaAuth, but reports to a
        // CedynaHandoverResultCallback.
        ConfigAPI.getInstance()!!.loadConfig(
            3,
            object : ConfigAPI.ResultCallback {
                override fun onFailed() {
                    callback.onSuccess()
                }

                override fun onErrorMessage(errorMessage: ErrorMessage?) {
                    // The message is passed through as is and may be null; getCedynaAuth and login
                    // substitute defaultError instead.
                    callback.onError(errorMessage)
                }

                // These outcomes are ignored, so the handover callback is not called for them.
                override fun onServerError(errorMessage: ErrorMessage) {}
                override fun networkError(e: IOException?) {}
                override fun timeoutError(e: Throwable?) {}
                override fun unexpectedError(e: Throwable?) {}
                override fun onComplete() {}
            },
            isProgressView
        )
    }

    // Cedynaログイン情報をVpassPreferenceに保存する
    fun saveLoginData(
        cedynaLoginData: CedynaLoginData?,
        isAutoLogin: Boolean,
        isLoginStatusTrue: Boolean
    ) {
        // Both the preference instance and cedynaLoginData are asserted non-null, so a null
        // argument throws NullPointerException before anything is saved.
        val vp = VpassPreference.getInstance()!!
        vp.saveCedynaLoginData(cedynaLoginData!!, isAutoLogin, isLoginStatusTrue)
    }

    // cedynaMultiIdとCedynaAutoIDの保存
    fun saveCedynaIds(cedynaMultiId: String?, cedynaAutoId: String?) {
        VpassPreference.getInstance()!!.setCedynaviId(
            VpassPreference.getInstance()?.decryptCedynaId(cedynaMultiId)
        )
        // The auto ID goes through protectCedynaAutoId before storage; getAutoKey and
        // sendLoginRequest later read it back through decryptedAutoKey.
        VpassPreference.getInstance()!!.setAutoKey(
            VpassPreference.getInstance()?.protectCedynaAutoId(cedynaAutoId)
        )
    }

    // パスコードの保存
    fun setCedynaPasscode(passcode: String?) {
        // Stores the passcode that getCedynaPasscode returns.
        VpassPreference.getInstance()!!.setCedynaPasscode(passcode)
    }

    // LoginTypeCodeに応じたログインAPIの実行
    fun login(resultCallback: CedynaLoginAPI.ResultCallback, isAccountRegistration: Boolean) {
        // Account registration skips the config load and sends the request at once; both paths use
        // login type code "001".
        if (isAccountRegistration) {
            sendLoginRequest(resultCallback, "001")
        } else {
            val configAPI = ConfigAPI.getInstance()!!
            // No progress-view argument is passed on this call, unlike getCedynaAuth and
            // executeCedynaHandoverBlockage.
            configAPI.loadConfig(
                3,
                object : ConfigAPI.ResultCallback {
                    override fun onFailed() {
                        sendLoginRequest(resultCallback, "001")
                    }

                    override fun onErrorMessage(errorMessage: ErrorMessage?) {
                        // A null message is replaced by defaultError, and the flow ends without a
                        // login request.
                        resultCallback.onLoginError(errorMessage ?: BaseAPI.defaultError())
                    }

                    // These outcomes are ignored, so neither a login request nor a callback
                    // follows them.
                    override fun onServerError(errorMessage: ErrorMessage) {}
                    override fun networkError(e: IOException?) {}
                    override fun timeoutError(e: Throwable?) {}
                    override fun unexpectedError(e: Throwable?) {}
                    override fun onComplete() {}
                }
            )
        }
    }

    // CedynaLoginData実行
    fun requestLoginWithData(
        loginData: CedynaLoginData,
        resultCallback: CedynaLoginAPI.ResultCallback
    ) {
        // Sends caller-built data through loginWithIdPass, whereas login builds its request from
        // stored values and uses autoLogin.
        val cedynaLoginAPI = CedynaLoginAPI.getInstance()!!
        cedynaLoginAPI.loginWithIdPass(loginData, resultCallback)
    }

    // ログインリクエストAPI実行
    private fun sendLoginRequest(
        resultCallback: CedynaLoginAPI.ResultCallback,
        loginTypeCode: String?
    ) {
        // Builds the auto-login request entirely from stored values; the caller supplies only the
        // type code.
        val cedynaLoginData = CedynaLoginData()

        // savedLoginId throws if the preference instance is missing, before any request is built.
        val userKey = savedLoginId
        val cedynaSubId = VpassPreference.getInstance()?.decryptedAutoKey.toString()
        cedynaLoginData.cedynaSubId = cedynaSubId
        cedynaLoginData.cedynaLoginId = userKey
        // Every request built here has auto-login disabled and login status set to true.
        cedynaLoginData.isAutoLoginEnabled = false
        cedynaLoginData.isLoginStatusTrue = true
        cedynaLoginData.loginTypeCode = loginTypeCode
        // Falls back to an empty string when there is no preference instance or no device ID.
        cedynaLoginData.cedynaIdKind = VpassPreference.getInstance()?.deviceId ?: ""

        val cedynaLoginAPI = CedynaLoginAPI.getInstance()
        // With a safe call, a missing API instance means nothing is sent and resultCallback is
        // never called.
        cedynaLoginAPI?.autoLogin(cedynaLoginData, resultCallback)
    }

    // カードグルーブ情報のAPI実行
    fun requestCardGroup(
        cedynaLoginData: CedynaLoginData,
        resultCallback: CedynaCardGroupAPI.ResultCallback
    ) {
        // Forwards the caller's data and callback unchanged; a missing API instance throws.
        val cedynaCardGroupAPI = CedynaCardGroupAPI.getInstance()!!
        cedynaCardGroupAPI.getCardGroup(cedynaLoginData, resultCallback)
    }

    // カード追加の実行
    fun requestCardAdd(
        loginData: CedynaLoginData,
        resultCallback: CedynaCardAddAPI.ResultCallback
    ) {
        // Forwards the request to CedynaCardAddAPI; the !! throws if that instance is absent.
        val cardAddGroupAPI = CedynaCardAddAPI.getInstance()!!
        cardAddGroupAPI.executeCedynaCardAdd(loginData, resultCallback)
    }

    // CEDYNA上段レスポンスの取得と保存
    fun requestTop(loginData: CedynaLoginData, resultCallback: CedynaTopAPI.ResultCallback) {
        // Only requests the top data. Reading stored top data goes through getTop and
        // hasCedynaTop.
        val cedynaTopAPI = CedynaTopAPI.getInstance()!!
        cedynaTopAPI.getCedynaTop(loginData, resultCallback)
    }

    // CedynaTopをcedynaviIdで取得
    fun getTop(cedynaviId: String): CedynaTop? {
        // Returns null both when the DAO is missing and when no record matches the ID.
        val cedynaTopDAO = CedynaTopDAO.instance
        return cedynaTopDAO?.findByCedynaviId(cedynaviId)
    }

    // CedynaViIDをキーに取得する
    fun getCalendar(cedynaviId: String): CedynaCalendar? {
        // Uses the same lookup as hasCalendar, so the two always agree for a given ID.
        val cedynaCalendarDAO = CedynaCalendarDAO.getInstance()
        return cedynaCalendarDAO?.getCedynaCalendar(cedynaviId)
    }

    // カレンダーAPI実行
    fun requestCalendar(
        loginData: CedynaLoginInfoRO,
        resultCallback: CedynaCalendarAPI.ResultCallback
    ) {
        // Takes the stored CedynaLoginInfoRO record rather than the CedynaLoginData that the other
        // requests take.
        val cedynaCalendarAPI = CedynaCalendarAPI.getInstance()!!
        cedynaCalendarAPI.getCedynaCalendar(loginData, resultCallback)
    }

    // カレンダー情報が存在するかどうかを返す
    fun hasCalendar(cedynaviId: String): Boolean {
        val cedynaCalendarDAO = CedynaCalendarDAO.getInstance()
        return cedynaCalendarDAO?.getCedynaCalendar(cedynaviId) != null
    }

    // VpassPreference に保存された値を削除
    fun clearTempCedynaviId() {
        val vPref = VpassPreference.getInstance()!!
        // Writes null under the tempCedynaviId key.
        vPref.savePreference("tempCedynaviId", null)
    }

    // ログインカード切り替えデータを削除
    fun clearLoginCardSwitch() {
        val cedynaLoginCardSwitchDAO = CedynaLoginCardSwitchDAO.instance
        // Does nothing when the DAO instance is missing.
        cedynaLoginCardSwitchDAO?.clearCardLoginSwitchData()
    }

    // 引き継ぎAPIをリクエストする
    fun requestTransfer(transferKey: String, resultCallback: CedynaTransferAPI.ResultCallback) {
        // getOrCreateInstance may still yield null; in that case no transfer is sent and the
        // callback is not called.
        val api = CedynaTransferAPI.getOrCreateInstance()
        api?.transfer(transferKey, resultCallback)
    }

    // ログインカード切り替えAPI
    fun requestLoginCardSwitch(
        loginData: CedynaLoginData,
        resultCallback: CedynaLoginCardSwitchAPI.BaseResultCallback
    ) {
        // Throws if getOrCreateInstance returns null, unlike requestTransfer, which skips the
        // request.
        val api = CedynaLoginCardSwitchAPI.getOrCreateInstance()!!
        api.executeLoginCardSwitch(loginData, resultCallback)
    }

    // Line APIを実行する
    fun requestLine(loginData: CedynaLoginData, resultCallback: CedynaLineAPI.ResultCallback) {
        // Forwards the caller's data and callback to CedynaLineAPI unchanged.
        val api = CedynaLineAPI.getInstance()!!
        api.executeCedynaLine(loginData, resultCallback)
    }

    // Cedyna引き継ぎ遮断コールバック
    interface CedynaHandoverResultCallback {
        /**
         * Called from executeCedynaHandoverBlockage's onFailed branch.
         */
        fun onSuccess()
        /**
         * Receives the config error message as is, which may be null.
         */
        fun onError(errorMessage: ErrorMessage?)
    }
}
