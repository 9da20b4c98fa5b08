/*
 * Holds process-wide session state: whether a session is active, the last action, headers, and
 * three elapsed-realtime timestamps that are each checked against sessionTimeout. A timestamp of
 * -1 means unset and never counts as expired. No check reports expiry while the session is
 * inactive. The cookie jar and the timeout live in the companion, so they are shared no matter
 * which instance is current.
 */
package com.tortazo.vpass.shared_library.common

import android.os.SystemClock
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.service.data.remote.app.HistoryAPI

class AppLibrary {

    var mode = 0
    /// カレントURL
    var currentUrl: String? = null

    /// 再読み込みフラグ
    var reloadRequired = false

    /// 最後の操作
    var lastAction: HistoryAPI.ACTION? = null
    /// 最後更新日
    var lastUpdateTime = -1L
    /// 最後セット日
    var lastSetTime = -1L

    /// 最後の操作時刻
    var lastActivityTime = -1L

    /// ヘッダーの保存
    var headers: MutableMap<String, String> = HashMap()

    /// セッション確立済みか
    var isSessionActive = false

    /// セッションが有効か（確立済みで更新期限切れでない）
    val isSessionValid: Boolean
        get() = isSessionActive && !isUpdateExpired

    companion object {
        private var instance: AppLibrary? = null

        @JvmStatic
        fun getInstance(): AppLibrary? {
            // Creates the instance lazily on the first call. Because init also assigns instance,
            // constructing an AppLibrary anywhere else replaces the one returned here.
            if (instance == null) {
                instance = AppLibrary()
            }
            return instance
        }

        /// Cookie
        @Volatile
        @JvmField
        var cookieJar = AppCookieJar()

        /// タイムアウト時間（デフォルト 20分）
        var sessionTimeout = 20 * 60 * 1000
    }

    init {
        instance = this
    }

    /**
     * 操作のリセット（未定義）
     */
    fun resetAction() {
        this.lastAction = HistoryAPI.ACTION.LOGIN_NONE
    }

    /**
     * セット時間切れ判定
     */
    val isLastSetExpired: Boolean
        get() = lastSetTime > 0 && isSessionActive && (SystemClock.elapsedRealtime() - lastSetTime > sessionTimeout)

    /**
     * 最後の操作を保存
     */
    fun markActivity() {
        if (isSessionActive) {
            // Activity is recorded only while a session is active; otherwise lastActivityTime
            // keeps its old value.
            lastActivityTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * 最後のセットを保存
     */
    fun markLastSet() {
        lastSetTime = SystemClock.elapsedRealtime()
    }

    /**
     * セッションの状態をリセット
     */
    fun resetSession(sessionActive: Boolean) {
        this.isSessionActive = sessionActive
        // Ending a session clears the activity time, the update time and the reload flag, but
        // keeps lastSetTime, lastAction and headers.
        if (!sessionActive) {
            lastActivityTime = -1L
            lastUpdateTime = -1L
            reloadRequired = false
        }
    }

    /**
     * 操作タイムアウト判定・時間のリセット
     */
    fun consumeActivityTimeout(): Boolean {
        // Reads the expiry before clearing the timestamp, so a timeout is reported at most once.
        // Later calls return false until markActivity records a new time.
        val expired = isActivityExpired
        lastActivityTime = -1L
        return expired
    }

    /**
     * Last更新日からタイムアウト時間が経過しているかどうか
     */
    val isUpdateExpired: Boolean
        get() = lastUpdateTime > 0 && isSessionActive && (SystemClock.elapsedRealtime() - lastUpdateTime > sessionTimeout)

    /**
     * 操作タイムアウト判定
     */
    private val isActivityExpired: Boolean
        get() = lastActivityTime > 0 && isSessionActive && (SystemClock.elapsedRealtime() - lastActivityTime > sessionTimeout)

    /**
     * セッションの開始
     */
    fun startSession(action: HistoryAPI.ACTION) {
        isSessionActive = true
        lastAction = action
    }

    /**
     * 更新日を保存
     */
    fun markUpdateTime() {
        // Example: if this is marked at an elapsed time of 5,000 ms, isUpdateExpired becomes true
        // after 1,205,000 ms with the default 1,200,000 ms timeout, and that also makes
        // isSessionValid false.
        lastUpdateTime = SystemClock.elapsedRealtime()
    }

    /**
     * ヘッダーの設定
     */
    fun putHeader(key: String, value: String) {
        headers[key] = value
    }

    /**
     * ユーザープロパティの設定（分析用）
     */
    fun setUserProperty(name: String, value: String) {
        VpassApplication.getInstance().bigQueryProperties[name] = value
    }

    // used by FaIdCheckAPI, FaIdRegistrationAPI, FaIdVerifyAPI, FaPwResetAPI, FaPwResetEmailAPI (library test mode: requests go without the auth value)
    var isLibTest = false

    // used by CreditCardRepository
    fun isReady(): Boolean = isSessionValid

    // used by CommonRegistrationFragment (the FA-ID link button follows the stored SMBC ID setting)
    fun isLinkFaIdEnabled(): Boolean =
        com.tortazo.vpass.shared_library.service.data.VpassPreference.getInstance()?.isSmbcIdEnabled() == true
}
