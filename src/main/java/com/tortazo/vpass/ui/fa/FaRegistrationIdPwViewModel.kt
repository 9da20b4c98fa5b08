/*
 * Connects the ID and password registration screens to FutureAccountRepository and to
 * CommonRepository preferences. Each action method hands this object to a repository call as its
 * callback. The matching callback then posts a result into one of the LiveData fields that the
 * screen observes. Rejections go to errorMessages and server errors go to the inherited
 * errorMessageObservable. Auto-input values, flags and email addresses are read and written as
 * preferences under fixed keys.
 */
package com.tortazo.vpass.ui.fa

import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.remote.app.FaIdChangeAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaIdCheckAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaIdRegistrationAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaLinkFaIdAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaPwResetAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaPwResetEmailAPI
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.repository.AnalyticsRepository
import com.tortazo.vpass.shared_library.service.repository.CommonRepository
import com.tortazo.vpass.shared_library.service.repository.DirectRepository
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository
import com.tortazo.vpass.ui.BaseViewModel

class FaRegistrationIdPwViewModel : BaseViewModel(), FaIdCheckAPI.FaIdCheckCallback, FaIdRegistrationAPI.FaIdRegistrationCallback,
    FaIdChangeAPI.FaIdChangeCallback, FaPwResetAPI.FaPwResetCallback, FaPwResetEmailAPI.FaPwResetEmailCallback, FaLinkFaIdAPI.FaLinkFaIdCallback {
    /**
     * Result fields are written with postValue, so repository callbacks may deliver from any
     * thread, and observers see only the latest value.
     */
    private val faIdAvailable: MutableLiveData<Boolean> = MutableLiveData()

    fun getFaIdAvailable() = faIdAvailable

    private val registeredFaId: MutableLiveData<String> = MutableLiveData()

    fun getRegisteredFaId() = registeredFaId

    private val pwChangeDone: MutableLiveData<Boolean> = MutableLiveData()

    fun getPwChangeDone() = pwChangeDone

    private val linkDone: MutableLiveData<Boolean> = MutableLiveData()

    fun getLinkDone() = linkDone

    private val resetEmailSent: MutableLiveData<Boolean> = MutableLiveData()

    fun getResetEmailSent() = resetEmailSent

    private val completionEvent: MutableLiveData<Unit> = MutableLiveData()

    fun getCompletionEvent() = completionEvent

    private val errorMessages = MutableLiveData<ErrorMessage>()

    fun getErrorMessages() = errorMessages

    fun getAutoInputFaId() = CommonRepository.getSharedInstance()!!.getStringPreference("autoInputFaId")

    fun saveAutoInputFaId(value: String?) {
        CommonRepository.getSharedInstance()!!.setStringPreference("autoInputFaId", value)
    }

    fun getAutoInputFaPassword() = CommonRepository.getSharedInstance()!!.getStringPreference("autoInputFaPassword")

    fun saveAutoInputFaPassword(value: String?) {
        CommonRepository.getSharedInstance()!!.setStringPreference("autoInputFaPassword", value)
    }

    fun setAutoInputToggle(value: Boolean) {
        CommonRepository.getSharedInstance()!!.saveBooleanPreference("autoInputToggleChange", value)
    }

    /**
     * The stored address is masked before display, and an empty string is returned when masking
     * yields null.
     */
    fun getVpassEmailAddress() = Utils.maskEmail(CommonRepository.getSharedInstance()?.getStringPreference("vpassEmailAddress")) ?: ""

    /**
     * Tests only that the key exists via hasPreference, not the boolean saved by
     * setClearLinkFaIdNeeded.
     */
    fun isClearLinkFaIdNeeded() = CommonRepository.getSharedInstance()!!.hasPreference("clearLinkFaIdNeeded")

    fun setClearLinkFaIdNeeded(value: Boolean) {
        CommonRepository.getSharedInstance()!!.saveBooleanPreference("clearLinkFaIdNeeded", value)
    }

    fun clearWebEmailAddress() {
        CommonRepository.getSharedInstance()!!.setStringPreference("webEmailAddress", "")
    }

    fun getWebEmailAddress() = CommonRepository.getSharedInstance()!!.getStringPreference("webEmailAddress")

    /**
     * Like isClearLinkFaIdNeeded, this checks only whether the key is present, while
     * clearResendCodeNeeded writes false under the same key.
     */
    fun isResendCodeNeeded(): Boolean {
        return CommonRepository.getSharedInstance()!!.hasPreference("resendCodeNeeded")
    }

    fun clearResendCodeNeeded() {
        CommonRepository.getSharedInstance()!!.saveBooleanPreference("resendCodeNeeded", false)
    }

    fun hasDirectAccount() = DirectRepository.getInstance()!!.isSmbcDirectEnabled()

    fun trackRegistrationScreen() {
        AnalyticsRepository.getInstance()!!.logSmbcIdLink()
    }

    fun checkFaId(faId: String) {
        FutureAccountRepository.getInstance()!!.checkFaId(faId, this)
    }

    override fun onFaIdChecked(result: Boolean) {
        faIdAvailable.postValue(result)
    }

    /**
     * Calls the repository's linkFaId with both values, and the common ID comes back through
     * onRegistered.
     */
    fun registerFaId(faId: String, password: String) {
        FutureAccountRepository.getInstance()!!.linkFaId(faId, password, this)
    }

    override fun onRegistered(commonId: String) {
        registeredFaId.postValue(commonId)
    }

    /**
     * Passes null as the first argument and the new ID as the second, and success is reported
     * through onSuccess.
     */
    fun changeFaId(faId: String) {
        FutureAccountRepository.getInstance()!!.changeFaId(null, faId, this)
    }

    /**
     * Every repository call that reports onSuccess sets pwChangeDone, whichever action started it.
     */
    override fun onSuccess() {
        pwChangeDone.postValue(true)
    }

    /**
     * Hands the password to the repository's registerFaId.
     */
    fun changePassword(password: String) {
        FutureAccountRepository.getInstance()!!.registerFaId(password, this)
    }

    /**
     * Uses changeFaId with a null first argument, the same call that changeFaId makes, passing the
     * password as the second argument.
     */
    fun resetPassword(password: String) {
        FutureAccountRepository.getInstance()!!.changeFaId(null, password, this)
    }

    override fun onResetEmailSent() {
        resetEmailSent.postValue(true)
    }

    /**
     * All four values go to the repository's resetPassword in this order.
     */
    fun registerFaIdWithDetails(password: String, birthday: String, kanaFamilyName: String, kanaGivenName: String) {
        FutureAccountRepository.getInstance()!!.resetPassword(password, birthday, kanaFamilyName, kanaGivenName, this)
    }

    /**
     * Not a callback override, so the screen calls it directly to set linkDone.
     */
    fun onLinkDone() {
        linkDone.postValue(true)
    }

    override fun onLinkSuccess() {
        completionEvent.postValue(Unit)
    }

    override fun onLinkRejected(errorMessage: ErrorMessage) {
        errorMessages.postValue(errorMessage)
    }

    /**
     * The object is changed in place before posting, so a code of 5 reaches observers as 0, while
     * 3 and 10 pass unchanged.
     */
    override fun onServerError(errorMessage: ErrorMessage) {
        // Only error codes 3 and 10 are kept; any other code is reset to 0
        if (errorMessage.errorCode != 3 && errorMessage.errorCode != 10) errorMessage.errorCode = 0
        errorMessage.let { errorMessageObservable.postValue(it) }
    }

    /**
     * A completed call is handled as a session timeout through the inherited
     * errorForSessionTimeOut.
     */
    override fun onComplete() {
        errorForSessionTimeOut()
    }
}
