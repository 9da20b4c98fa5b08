/*
 * Drives the card-brand sign-in screen. login() sends the typed ID and password for
 * authentication, and each answer starts the next request. After authentication, a stored ID that
 * matches the entered one skips the line request. Otherwise the line answer may add a card before
 * the login request is sent. The two-argument login success asks for the card group, and the
 * single-argument success hands the data to loginWithData, which records the login and, where an
 * option allows, ends with the top request. Results reach the screen only through the LiveData
 * events, with errors split across errorMessageObservable and the api, card-group and lock events.
 */
package com.tortazo.vpass.ui.cedyna.login

import android.content.DialogInterface
import android.os.Build
import androidx.lifecycle.LiveData
import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.app.HistoryAPI
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.CedynaAPI
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.CedynaCardAddAPI
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.CedynaCardGroupAPI
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.CedynaLineAPI
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.CedynaLoginAPI
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.CedynaTopAPI
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.response.CedynaLoginResponse
import com.tortazo.vpass.shared_library.service.model.CedynaLoginData
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.repository.CedynaRepository
import com.tortazo.vpass.shared_library.service.repository.LoginRepository
import com.tortazo.vpass.ui.LoginBaseViewModel
import com.tortazo.vpass.ui.cedyna.pushtracker.PushCommon
import com.tortazo.vpass.ui.dialog.BaseDialog
import com.tortazo.vpass.view.SingleLiveEvent
import java.io.IOException

class CedynaLoginViewModel @JvmOverloads constructor(restoreSavedLogin: Boolean = true) : LoginBaseViewModel(),
        CedynaLineAPI.ResultCallback, CedynaLoginAPI.ResultCallback, CedynaCardGroupAPI.ResultCallback {

    // The auth, card-add and top answers share method names with the callbacks above, so each
    // goes through its own object.
    private val authCallback = object : CedynaAPI.ResultCallback {
        override fun onSuccess(loginData: CedynaLoginData) = onAuthSucceeded(loginData)
        override fun onFailure(errorMessage: ErrorMessage) = onLoginFailed(errorMessage)
        override fun onAnswerOk() = this@CedynaLoginViewModel.onAnswerOk()
        override fun onError(error: ErrorMessage?) = this@CedynaLoginViewModel.onError(error)
        override fun networkError(e: IOException?) = this@CedynaLoginViewModel.networkError(e)
        override fun unexpectedError(t: Throwable?) = this@CedynaLoginViewModel.unexpectedError(t)
        override fun timeoutError(t: Throwable?) = this@CedynaLoginViewModel.timeoutError(t)
    }
    private val cardAddCallback = object : CedynaCardAddAPI.ResultCallback {
        override fun onSuccess(loginData: CedynaLoginData) = onLoginDataReady(loginData)
        override fun onFailure(errorMessage: ErrorMessage) = onCardAddFailed(errorMessage)
        override fun onAnswerOk() = this@CedynaLoginViewModel.onAnswerOk()
        override fun onError(error: ErrorMessage?) = this@CedynaLoginViewModel.onError(error)
        override fun networkError(e: IOException?) = this@CedynaLoginViewModel.networkError(e)
        override fun unexpectedError(t: Throwable?) = this@CedynaLoginViewModel.unexpectedError(t)
        override fun timeoutError(t: Throwable?) = this@CedynaLoginViewModel.timeoutError(t)
    }
    /**
     * The top request reports back through this object, and both of its outcomes clear
     * loginInProgress.
     */
    private val topCallback = object : CedynaTopAPI.ResultCallback {
        override fun onSuccess() = onTopLoaded()
        override fun onError(errorMessage: ErrorMessage) = onTopFailed(errorMessage)
    }

    var loginInProgress = false
        private set

    /**
     * Hides the last three characters of loginId, so "abcdef" becomes "abc***". IDs shorter than
     * four characters give "" rather than a mask. login() spots the "***" and falls back to
     * originalLoginId.
     */
    val maskedLoginId: String
        get() = if (loginId.length < 4) {
            ""
        } else loginId.substring(0, loginId.length - 3) + "***"

    val messageEvent: SingleLiveEvent<String?> = SingleLiveEvent()
    /**
     * Card-group errors are published here as well as to errorMessageObservable.
     */
    private val _errorEvent = SingleLiveEvent<ErrorMessage>()
    val errorEvent: LiveData<ErrorMessage>
        get() = _errorEvent
    /**
     * Every error passed to onLoginError lands here, including the invalid-ID one that skips
     * errorMessageObservable.
     */
    private val _apiErrorEvent = SingleLiveEvent<ErrorMessage>()
    val apiErrorEvent: LiveData<ErrorMessage>
        get() = _apiErrorEvent
    /**
     * Fed by onLoginFailed for the invalid-ID title and for the titles "04" and "05".
     */
    private val _lockErrorEvent = SingleLiveEvent<ErrorMessage>()
    val lockErrorEvent: LiveData<ErrorMessage>
        get() = _lockErrorEvent
    val dialogEvent = SingleLiveEvent<BaseDialog?>()
    val loginSuccessEvent = SingleLiveEvent<Unit?>()
    val loginDoneEvent = SingleLiveEvent<Unit>()
    val sessionEvent = SingleLiveEvent<Unit>()
    val updateEvent = SingleLiveEvent<Unit>()
    val pushEvent = SingleLiveEvent<Unit>()
    private var loginId = ""

    /**
     * Copy of the restored ID taken in init. login() sends it in place of loginId whenever loginId
     * still holds the "***" mask.
     */
    private var originalLoginId = ""

    /**
     * Held from the login answer until validateAndSubmit reads it and then drops it.
     */
    private var currentLoginData: CedynaLoginData? = null
    var loginResponse: CedynaLoginResponse? = null
        private set

    private val defaultConfirmEvent = SingleLiveEvent<Unit?>()
    /**
     * Same object as defaultConfirmEvent. The two-argument onSuccess fires it with null when the
     * login needs confirmation before the card group is requested.
     */
    val confirmEvent: SingleLiveEvent<Unit?> = defaultConfirmEvent

    var rememberId = false

    /** 1 after an error without a title. */
    var errorState = 0
        private set

    private fun setErrorState(state: Int) {
        errorState = state
    }

    var password = ""

    /**
     * Both repository reads force a non-null instance, so restoring needs CedynaRepository to be
     * ready before this view model is built. The password always starts empty.
     */
    init {
        if (restoreSavedLogin) {
            var repository = CedynaRepository.getInstance()
            loginId = repository!!.savedLoginId ?: ""
            originalLoginId = loginId
            repository = CedynaRepository.getInstance()
            rememberId = repository!!.isLoginSaved
        } else {
            loginId = ""
            rememberId = false
        }
        password = ""
    }

    /**
     * Linear scan of cedynaCardGroups comparing sid. A null list counts as empty, so the answer is
     * false.
     */
    private fun containsCardGroup(value: String): Boolean {
        for (group in cedynaCardGroups ?: emptyList()) {
            if (group.sid == value) {
                return true
            }
        }
        return false
    }

    private fun setLoginState(data: CedynaLoginData?, response: CedynaLoginResponse?) {
        currentLoginData = data
        loginResponse = response
    }

    private fun setSavedFlag(flag: Boolean) {
        val repository = CedynaRepository.getInstance()
        repository!!.setNotifyInfo(flag)
    }

    /**
     * Returns the repository's notify-info-day flag.
     */
    private fun hasSavedCard(): Boolean {
        val repository = CedynaRepository.getInstance()
        return repository!!.isNotifyInfoDayEnabled
    }

    private fun saveNotifyInfoDay(flag: Boolean) {
        val repository = CedynaRepository.getInstance()
        repository!!.setNotifyInfoDay(flag)
    }

    /**
     * The login data is built once and reused. Missing stored values become empty strings.
     * loginInProgress stays true until onTopLoaded or onTopFailed clears it.
     */
    private fun refreshTarget() {
        loginInProgress = true
        if (cedynaLoginData == null) {
            cedynaLoginData = CedynaLoginData()
            var repository = CedynaRepository.getInstance()
            // The register flag takes the stored session ID, and the register ID takes the stored
            // ninshoMoji value.
            cedynaLoginData!!.cedynaRegisterFlag = (
                (repository?.getLoginInfo()?.omcSessionId
                    ?: ""))
            repository = CedynaRepository.getInstance()
            cedynaLoginData!!.cedynaviId = (
                (repository?.getLoginInfo()?.cedynaviId
                    ?: ""))
            repository = CedynaRepository.getInstance()
            cedynaLoginData!!.cedynaRegisterId = (
                (repository?.getLoginInfo()?.ninshoMoji
                    ?: ""))
        }
        val repository = CedynaRepository.getInstance()
        repository?.requestTop(cedynaLoginData!!, topCallback)
    }

    /**
     * The invalid-ID error skips errorMessageObservable, but every error still reaches
     * apiErrorEvent, and one without a title sets errorState to 1.
     */
    override fun onLoginError(errorMessage: ErrorMessage) {
        if ("CEDYNA_LOGIN_API_INVALID_ID_ERROR" != errorMessage.title) {
            errorMessageObservable.value = errorMessage
        }
        _apiErrorEvent.setValue(errorMessage)
        if (errorMessage.title == null) {
            setErrorState(1)
        }
    }

    /**
     * Builds the generic failure used by validateAndSubmit: the close-action text as summary with
     * error code 0, and the processing-error text as footer. It reads strings through
     * BaseClient.context, so that context must already be set.
     */
    private fun consumeTicker(): ErrorMessage {
        val error = ErrorMessage()
        error.setSummaryWithErrorCode(BaseClient.context.getString(R.string.action_close), 0)
        error.footer = BaseClient.context.applicationContext.getString(R.string.error_processing)
        return error
    }

    fun fireUpdateEvent() {
        updateEvent.value = Unit
    }

    fun hasNoLoginOption(): Boolean {
        return cedynaLoginOption == null
    }

    /**
     * All four fields must be non-empty before the card group is requested. Otherwise the login is
     * cleared and a generic error goes through onLoginFailed. In both paths the held login state
     * is dropped, so a second call fails the check.
     */
    fun validateAndSubmit() {
        val data = currentLoginData
        if ((data == null) || data.cedynaSubId.isNullOrEmpty()
            || data.cedynaRegisterId.isNullOrEmpty()
            || data.cedynaRegisterFlag.isNullOrEmpty()
            || data.cedynaUserAgent.isNullOrEmpty()
        ) {
            // The session is cleared before the error is published, and clearLoginState clears it
            // again together with the held data.
            val loginRepository = LoginRepository.getInstance()
            if (loginRepository != null) {
                loginRepository.clearLoginSession()
            }
            onLoginFailed(consumeTicker())
            clearLoginState()
            return
        }
        val preference = VpassPreference.getInstance()
        preference?.saveCedynaLoginData(data, false, true)
        setLoginState(currentLoginData, loginResponse)
        val library = AppLibrary.getInstance()
        // The card_code header joins the notice flag and the privacy version.
        library?.putHeader("card_code", data.cedynaNoticeFlag + data.cedynaPrivacyVersion)
        data.cedynaId.let { AppLibrary.getInstance()?.putHeader("external_id", it) }
        val repository = CedynaRepository.getInstance()
        // The card-group answer comes back to this view model's own callbacks.
        repository?.requestCardGroup(data, this)
        setLoginState(null, null)
    }

    fun clearLoginState() {
        currentLoginData = null
        loginResponse = null
        val loginRepository = LoginRepository.getInstance()
        if (loginRepository != null) {
            loginRepository.clearLoginSession()
        }
    }

    /**
     * Errors from the callbacks this class implements, and those forwarded by authCallback and
     * cardAddCallback, go straight to errorMessageObservable.
     */
    override fun onError(errorCode: ErrorMessage?) {
        errorMessageObservable.value = errorCode
    }

    /**
     * Nothing happens for this answer, whether it arrives directly or through the auth and
     * card-add objects.
     */
    override fun onAnswerOk() {

    }

    /**
     * Ends the flow started by refreshTarget. The session is cleared in both LoginRepository and
     * AppLibrary, and the error code is forced to 0 before the error is shown.
     */
    fun onTopFailed(errorMessage: ErrorMessage) {
        loginInProgress = false
        val repository = LoginRepository.getInstance()
        repository!!.clearLoginSession()
        val library = AppLibrary.getInstance()
        library?.isSessionActive = false
        errorMessage.errorCode = 0
        errorMessageObservable.value = errorMessage
    }

    /**
     * Stops with confirmEvent when cedynaEmailAddress is "1" and the recovery code is neither ""
     * nor the text "null"; a null code counts as present. Traces: null gives confirm, "" gives
     * card group, "null" gives card group, "X1" gives confirm. Any other case requests the card
     * group with this view model as callback.
     */
    override fun onSuccess(data: CedynaLoginData, response: CedynaLoginResponse) {
        currentLoginData = data
        loginResponse = response

        if ("1" == data.cedynaEmailAddress) {
            val recoveryCode = currentLoginData?.cedynaRecoveryCode
            if (!(recoveryCode != null && recoveryCode.isEmpty()) && "null" != recoveryCode) {
                confirmEvent.setValue(null)
                return
            }
        }
        val repository = CedynaRepository.getInstance()
        repository!!.requestCardGroup(data, this)
    }

    /**
     * A card-add failure from cardAddCallback goes only to errorMessageObservable.
     */
    fun onCardAddFailed(errorMessage: ErrorMessage) {
        errorMessageObservable.value = errorMessage
    }

    /**
     * Card-group errors go to both errorMessageObservable and errorEvent, and one without a title
     * sets errorState to 1.
     */
    override fun onCardGroupError(errorMessage: ErrorMessage) {
        errorMessageObservable.value = errorMessage
        _errorEvent.setValue(errorMessage)
        if (errorMessage.title == null) {
            setErrorState(1)
        }
    }

    /**
     * An errorCode of "1" leads to the card-add request, whose success runs onLoginDataReady. Any
     * other code, null included, clears the login session and is sent unchanged through
     * messageEvent.
     */
    override fun onSuccess(errorCode: String?, data: CedynaLoginData) {
        if ("1" == errorCode) {
            val repository = CedynaRepository.getInstance()
            repository!!.requestCardAdd(data, cardAddCallback)
            return
        }
        val loginRepository = LoginRepository.getInstance()
        loginRepository!!.clearLoginSession()
        messageEvent.value = errorCode
    }

    /**
     * Line errors clear the session before the error is shown.
     */
    override fun onLineError(errorMessage: ErrorMessage) {
        val loginRepository = LoginRepository.getInstance()
        if (loginRepository != null) {
            loginRepository.clearLoginSession()
        }
        errorMessageObservable.value = errorMessage
    }

    fun prepareLogin() {
        refreshTarget()
    }

    /**
     * Whatever the field holds is kept, so masked text can arrive here; login() undoes the mask.
     */
    fun updateLoginId(text: String) {
        loginId = text
    }

    /**
     * Sets login type 1 in both this view model and LoginRepository, and AppLibrary mode to 1,
     * before authenticating. authCallback carries the answer to onAuthSucceeded or onLoginFailed,
     * and checkBox is passed on unchanged.
     */
    fun login(checkBox: Boolean = false) {
        setLoginTypeValue(1)
        val loginRepository = LoginRepository.getInstance()
        loginRepository!!.setLoginTypeValue(1)
        val library = AppLibrary.getInstance()
        library!!.mode = 1
        // Any ID containing "***" is taken to be the masked saved ID, so "abc***" turns back into
        // originalLoginId.
        if (loginId.contains("***")) {
            loginId = originalLoginId
        }
        val repository = CedynaRepository.getInstance()
        repository!!.getCedynaAuth(CedynaLoginData().apply {
            cedynaId = loginId
            cedynaPassword = password
            savedIdFlag = rememberId
        }, authCallback, checkBox)
    }

    /**
     * Only clears the temporary cedynavi ID in the repository. loginWithData calls it after every
     * updateCedynaLogin.
     */
    private fun requestTarget() {
        val repository = CedynaRepository.getInstance()
        repository!!.clearTempCedynaviId()
    }

    override fun onSuccess(data: CedynaLoginData) {
        loginWithData(data)
    }

    /**
     * Reached after a card is added. The login request reports back to this view model.
     */
    fun onLoginDataReady(data: CedynaLoginData) {
        val repository = CedynaRepository.getInstance()
        repository!!.requestLoginWithData(data, this)
    }

    /**
     * True only when a login option is stored and its value is neither "NO_AUTO_LOGIN" nor "NONE".
     * Once loginWithData has stored "NO_AUTO_LOGIN" on a first login, later calls return false.
     */
    fun canAutoLogin(): Boolean {
        val option = cedynaLoginOption
        return option != null && "NO_AUTO_LOGIN" != option.value && "NONE" != option.value
    }

    /**
     * Records a finished login. With no stored option it seeds notification settings, stores the
     * login, marks the option "NO_AUTO_LOGIN" and emits loginDoneEvent without the top request.
     * With an option, one of three branches stores the login and calls prefetchTargets, and a
     * stored ID missing from the card groups first asks the user through a dialog.
     */
    fun loginWithData(loginData: CedynaLoginData, checkBox: Boolean = false) {
        setLoginTypeValue(1)
        val loginRepository = LoginRepository.getInstance()
        loginRepository!!.setLoginTypeValue(1)
        val mgr = VpassPreference.getInstance()
        // id and key are read before the branches so the dialog's negative choice can restore the
        // stored ID and the decrypted auto key.
        val id = mgr?.getCedynaviId()
        val key = mgr?.decryptedAutoKey
        val repository = LoginRepository.getInstance()
        repository?.setLanguage("unknown")
        if (hasNoLoginOption()) {
            // Becomes "1" when notifications are enabled, checked through Utils on Android 13 and
            // later and through the repository setting on earlier versions.
            var hasLoginHistory = "0"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (Utils.areNotificationsEnabled()) {
                    hasLoginHistory = "1"
                }
            } else {
                val loginRepository1 = LoginRepository.getInstance()
                if (loginRepository1 != null) {
                    if (loginRepository1.isNotificationSettingOn()) {
                        hasLoginHistory = "1"
                    }
                }
            }
            // If either stored notify flag is already on, both are reported as they are. Only when
            // both are off are they seeded from hasLoginHistory, so a user with notifications
            // enabled starts with both on.
            if (isAutoLoginEnabled() || hasSavedCard()) {
                PushCommon.saveNotificationSettings(
                    loginData.cedynaIdKind ?: "",
                    if (isAutoLoginEnabled()) "1" else "0",
                    if (hasSavedCard()) "1" else "0"
                )
            } else {
                saveNotifyInfoDay("1" == hasLoginHistory)
                setSavedFlag("1" == hasLoginHistory)
                PushCommon.saveNotificationSettings(
                    loginData.cedynaIdKind ?: "",
                    hasLoginHistory,
                    hasLoginHistory
                )
            }

            updateCedynaLogin(loginData, true, checkBox)
            requestTarget()
            // An expired login emits loginSuccessEvent, yet this path still goes on to
            // loginDoneEvent.
            if (isLoginExpired()) {
                loginSuccessEvent.setValue(Unit)
            }
            // The card-brand home needs a login method; one signed in by ID and password who
            // chooses none goes on signing in that way.
            VpassPreference.getInstance()?.setCedynaLoginOption("NO_AUTO_LOGIN")
            val library = AppLibrary.getInstance()
            library!!.startSession(HistoryAPI.ACTION.LOGIN_DEFAULT_SUCCESS)

            loginDoneEvent.setValue(Unit)
            return
        }

        if (!canAutoLogin()) {
            updateCedynaLogin(loginData, true, checkBox)
            requestTarget()
            prefetchTargets()
        } else if (id != null && !containsCardGroup(id)) {
            val dialog = BaseDialog()
            dialog.positiveListener = DialogInterface.OnClickListener { _: DialogInterface, _: Int ->
                dialog.dismiss()
                updateCedynaLogin(loginData, true, checkBox)
                updateCedynaCredentials(loginData.cedynaId, loginData.cedynaSubId)
                CedynaRepository.getInstance()?.saveCedynaId(loginData.cedynaId)
                requestTarget()
                prefetchTargets()
            }
            dialog.negativeListener = DialogInterface.OnClickListener { _: DialogInterface, _: Int ->
                dialog.dismiss()
                updateCedynaLogin(loginData, false, checkBox)
                updateCedynaCredentials(id, key)
                CedynaRepository.getInstance()?.saveCedynaId(id)
                requestTarget()
                prefetchTargets()
            }
            dialogEvent.setValue(dialog)
        } else if (canAutoLogin()) {
            updateCedynaLogin(loginData, true, checkBox)
            updateCedynaCredentials(loginData.cedynaId, loginData.cedynaSubId)
            requestTarget()
            prefetchTargets()
        }
            // Runs after every branch that has an option, including the dialog branch before the
            // user answers, so the flags are reported as they stand at that moment.
            PushCommon.saveNotificationSettings(
                loginData.cedynaIdKind ?: "",
                if (isAutoLoginEnabled()) "1" else "0",
                if (hasSavedCard()) "1" else "0"
            )

    }

    /**
     * Starts the history session, then either emits loginSuccessEvent for an expired login or goes
     * on to the top request through prepareLogin.
     */
    fun prefetchTargets() {
        AppLibrary.getInstance()?.startSession(HistoryAPI.ACTION.LOGIN_DEFAULT_SUCCESS)

        if (isLoginExpired()) {
            loginSuccessEvent.setValue(Unit)
        } else {
            prepareLogin()
        }
    }

    /**
     * Reads the notify-info flag, one of the two stored notification flags that loginWithData
     * checks.
     */
    private fun isAutoLoginEnabled(): Boolean {
        return CedynaRepository.getInstance()!!.isNotifyInfoEnabled
    }

    /**
     * The top request has answered, so the flow ends and sessionEvent lets the screen move on.
     */
    fun onTopLoaded() {
        loginInProgress = false
        sessionEvent.setValue(Unit)
    }


    /**
     * Tags the data with the device ID, then picks the next request. No stored cedynavi ID, or one
     * that differs from the entered cedynaId, sets isAutoLoginEnabled and asks for the line. A
     * match skips the line: the stored auto key, device ID, password and remember flag are copied
     * in, loginStatus is set to 0, and the login request goes out directly. A null loginData does
     * nothing.
     */
    fun onAuthSucceeded(loginData: CedynaLoginData?) {
        if (loginData != null) {
            val deviceId = VpassPreference.getInstance()?.deviceId
            loginData.cedynaIdKind = deviceId ?: ""
            val savedId = VpassPreference.getInstance()?.getCedynaviId()
            if (savedId.isNullOrEmpty()) {
                loginData.isAutoLoginEnabled = true
                val loginRepository = CedynaRepository.getInstance()
                loginRepository!!.requestLine(loginData, this)
            } else {
                if (loginData.cedynaId == savedId) {
                    loginData.isAutoLoginEnabled = false
                    loginData.loginStatus = 0
                    loginData.cedynaviId = savedId
                    loginData.cedynaPassword = password
                    loginData.savedIdFlag = rememberId
                    val autoKey = VpassPreference.getInstance()!!.decryptedAutoKey
                    loginData.cedynaSubId = autoKey
                    loginData.cedynaIdKind = VpassPreference.getInstance()!!.deviceId!!
                    val repository = CedynaRepository.getInstance()
                    repository!!.requestLoginWithData(loginData, this)
                } else {
                    loginData.isAutoLoginEnabled = true
                    val loginRepository = CedynaRepository.getInstance()
                    loginRepository!!.requestLine(loginData, this)
                }
            }

        }
    }

    /**
     * Routes by title. The invalid-ID title goes only to lockErrorEvent; "04" and "05" go to both
     * errorMessageObservable and lockErrorEvent; anything else goes only to
     * errorMessageObservable. Null is ignored.
     */
    fun onLoginFailed(error: ErrorMessage?) {
        if (error != null) {
            if ("CEDYNA_LOGIN_API_INVALID_ID_ERROR" == error.title) {
                _lockErrorEvent.setValue(error)
            } else if ("04" == error.title || "05" == error.title) {
                errorMessageObservable.setValue(error)
                _lockErrorEvent.setValue(error)
            } else {
                errorMessageObservable.value = error
            }
        }
    }


    /**
     * postValue, unlike setValue, may be called off the main thread, and the value is delivered on
     * the main thread later.
     */
    fun firePushEvent() {
        pushEvent.postValue(Unit)
    }


}
