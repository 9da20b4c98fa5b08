/*
 * Decides whether the prepaid feature must be blocked and relays a future-account user check to
 * the screen. The three flag checks each read a repository singleton, and isPrepaidBlocked
 * combines them. checkFutureAccount passes the names to FutureAccountRepository with this view
 * model as the callback. The callbacks below post their results to LiveData, which observers
 * receive on the main thread. Server errors go to the base class's errorMessageObservable, not to
 * errorMessageLiveData, so the screen must observe both.
 */
package com.tortazo.vpass.ui.fa.fpay.prepaid

import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.shared_library.service.data.remote.app.FaFpayPrepaidUserCheckAPI
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.FaFpayPrepaidPhoneNumber
import com.tortazo.vpass.shared_library.service.repository.CommonRepository
import com.tortazo.vpass.shared_library.service.repository.DirectRepository
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository
import com.tortazo.vpass.shared_library.service.repository.PrepaidRepository
import com.tortazo.vpass.shared_library.service.repository.UsefulMenuRepository
import com.tortazo.vpass.ui.BaseViewModel

class FpayPrepaidViewModel : BaseViewModel(), FaFpayPrepaidUserCheckAPI.FaFpayPrepaidUserCheckCallback {
    /**
     * The !! throws a NullPointerException if the repository instance is not yet available; the
     * same holds for the next two checks.
     */
    fun isPrepaidEnabled(): Boolean =
            PrepaidRepository.getInstance()!!.isFlagEnabled()
    fun isDirectEnabled(): Boolean {
        val directRepository = DirectRepository.getInstance()
        return directRepository!!.isSmbcDirectEnabled()
    }
    /**
     * Only the presence of the preference key is asked for, through
     * CommonRepository.hasPreference.
     */
    fun isSundayNightBankAccount(): Boolean {
        val commonRepository = CommonRepository.getSharedInstance()
        return commonRepository!!.hasPreference("bankAccountSundayNightFlag")
    }
    /**
     * postValue keeps only the latest value if several are posted before the main thread
     * dispatches them.
     */
    val phoneNumberLiveData = MutableLiveData<FaFpayPrepaidPhoneNumber>()
    val errorMessageLiveData = MutableLiveData<ErrorMessage>()
    /**
     * Blocked when any one condition holds. Evaluation short-circuits left to right, so if the
     * Sunday-night flag is set the other repositories are not queried. Example: flag absent,
     * direct enabled, prepaid enabled gives false || false || false, which is false.
     */
    fun isPrepaidBlocked(): Boolean =
            isSundayNightBankAccount() || !isDirectEnabled() || !isPrepaidEnabled()
    /**
     * Returns at once; the outcome arrives later through one of the callback methods below.
     */
    fun checkFutureAccount(familyName: String, givenName: String) {
        FutureAccountRepository.getInstance()!!.checkFpayPrepaidUser(familyName, givenName, this)
    }

    override fun onPhoneNumberReceived(userInfo: FaFpayPrepaidPhoneNumber) {
        phoneNumberLiveData.postValue(userInfo)
    }
    /**
     * The message may be null and is posted unchanged, so observers must handle null.
     */
    override fun onUserInfoMismatch(errorMessage: ErrorMessage?) {
        errorMessageLiveData.postValue(errorMessage)
    }

    override fun onServerError(errorMessage: ErrorMessage) {
        errorMessageObservable.postValue(errorMessage)
    }

    /**
     * Completion is routed to the base class's errorForSessionTimeOut.
     */
    override fun onComplete() {
        this.errorForSessionTimeOut()
    }

    /**
     * If no repository instance exists, nothing is recorded and no exception is thrown.
     */
    fun saveUsefulMenuFunction(functionId: String) {
        UsefulMenuRepository.getInstance()?.recordUsage(functionId)
    }
}
