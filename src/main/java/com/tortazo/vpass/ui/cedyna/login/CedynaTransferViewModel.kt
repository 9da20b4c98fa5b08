/*
 * Runs a Cedyna handover login. requestHandoverLogin sends the key, onTransferResult stores the
 * returned ids and requests the Cedyna config, and onFailed uses those ids to start an auto login.
 * A successful login requests the card group, and that request's success publishes the data
 * through loginDataEvent.
 */
package com.tortazo.vpass.ui.cedyna.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.app.CedynaTransferAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.ConfigAPI
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.CedynaCardGroupAPI
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.CedynaLoginAPI
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.response.CedynaLoginResponse
import com.tortazo.vpass.shared_library.service.model.CedynaLoginData
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.repository.CedynaRepository
import com.tortazo.vpass.shared_library.service.repository.LoginRepository
import com.tortazo.vpass.ui.LoginBaseViewModel
import com.tortazo.vpass.view.SingleLiveEvent

class CedynaTransferViewModel : LoginBaseViewModel(),
    CedynaLoginAPI.ResultCallback,
    CedynaCardGroupAPI.ResultCallback,
    CedynaTransferAPI.ResultCallback,
    ConfigAPI.ResultCallback {

    /** エラーが発生したか */
    var errorOccurred = false
    /**
     * Set just before the auto login starts. The dialog reads it to relabel the next error and
     * then clears it.
     */
    var loginStarted = false
    /**
     * Filled by onTransferResult and used by onFailed to build the auto-login data. It stays empty
     * until a transfer result arrives.
     */
    var sessionId = ""
    var autoKey = ""
    val loginDataEvent = SingleLiveEvent<CedynaLoginData>()

    val errorEvent = SingleLiveEvent<ErrorMessage?>()
    val loadingEvent = SingleLiveEvent<Boolean>()

    /**
     * A plain MutableLiveData keeps its last value, so a new observer receives an earlier true at
     * once.
     */
    private val _completionData = MutableLiveData<Boolean>()
    val completionData: LiveData<Boolean>
        get() = _completionData


    var handoverKey = ""

    override fun onCardGroupError(errorMessage: ErrorMessage) {
        errorEvent.value = errorMessage
    }

    override fun onTransferResult(smtUserID: String?, sid: String?) {
        // Completion is marked as soon as a transfer result arrives, before the login itself has
        // run.
        markCompleted()
        // The transfer's auto key arrives as smtUserID.
        sessionId = sid ?: ""
        this.autoKey = smtUserID ?: ""
        // The popup flag is raised here, and onErrorMessage and onFailed lower it again.
        LoginRepository.getInstance()?.setPopupDynamicLinkFlag(true)
        CedynaRepository.getInstance()!!.requestCedynaConfig(this)
    }

    fun requestHandoverLogin() {
        loadingEvent.value = true
        CedynaRepository.getInstance()!!.requestTransfer(handoverKey, this)
    }


    override fun onSuccess(data: CedynaLoginData) {
        loginDataEvent.value = data
    }

    override fun onErrorMessage(errorMessage: ErrorMessage?) {
        LoginRepository.getInstance()?.setPopupDynamicLinkFlag(false)
        errorOccurred = true
        errorEvent.value = errorMessage
    }


    fun markCompleted() {
        _completionData.value = true
    }

    override fun onSuccess(data: CedynaLoginData, response: CedynaLoginResponse) {
        val repository = CedynaRepository.getInstance()
        // Skipped when no repository instance exists. Otherwise, the card group result comes back
        // to this object.
        repository?.requestCardGroup(data, this)
    }
    override fun onLoginError(errorMessage: ErrorMessage) {
        errorEvent.value = errorMessage
    }

    override fun onFailed() {
        LoginRepository.getInstance()?.setPopupDynamicLinkFlag(false)
        loginStarted = true
        // The auto key becomes the sub id and the session id becomes the id. The device id must be
        // set, because both !! checks throw on null.
        val data = CedynaLoginData().apply {
            cedynaSubId = autoKey
            cedynaId = sessionId
            isAutoLoginEnabled = true
            loginStatus = 1
            isLoginStatusTrue = true
            cedynaIdKind = VpassPreference.getInstance()!!.deviceId!!
        }
        setLoginTypeValue(1)


        CedynaLoginAPI.getInstance()!!.autoLogin(data, this)
    }

}
