/*
 * Shared base for view models that fetch Fpay data through the repositories and pass the results
 * on. Its getters read cached state from DirectRepository, CommonRepository preferences,
 * PrepaidRepository and FutureAccountRepository. A null repository instance counts as no data: no
 * account, no prepaid card, an empty status, and a notice needed. The two request methods pass
 * anonymous callbacks that route every error to onServerError or BaseViewModel's error handlers
 * and every finish to onComplete, both of which subclasses may override. Successes are posted to
 * visaRegisteredLiveData or debitLimitLiveData.
 */
package com.tortazo.vpass.ui.fa.fpay

import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.shared_library.service.data.remote.app.FaFpayDebitGetLimitAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaFpayInfoAPI
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.FaFpayDebitLimitData
import com.tortazo.vpass.shared_library.service.model.FaFpayInfo
import com.tortazo.vpass.shared_library.service.repository.CommonRepository
import com.tortazo.vpass.shared_library.service.repository.DirectRepository
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository
import com.tortazo.vpass.shared_library.service.repository.PrepaidRepository
import java.io.IOException
import com.tortazo.vpass.ui.BaseViewModel

/**
 * Common base of the F-PAY screen view models (top, menu, menu top, notification, available
 * amount). The API callbacks of these screens report server errors and completion here.
 */
open class FpayBaseViewModel : BaseViewModel() {

    /**
     * The debit side shows maintenance instead of amounts while the bank direct service is off,
     * as home does for its debit widget.
     */
    val needsDirectRegistrationNotice: Boolean
        get() = DirectRepository.getInstance()?.isDirectEnabled() != true

    /** F-PAY prepaid is held as the fa/fpay/info answer saved it (its prepaid flag). */
    fun hasPrepaidCard(): Boolean =
        CommonRepository.getSharedInstance()?.hasPreference("faFpayPrepaidExists") ?: false

    /** The credit application status that fa/fpay/info saved ("10": the credit side is open). */
    val creditApplicationStatus: String
        get() = CommonRepository.getSharedInstance()?.getStringPreference("faFpayCreditApplicationStatus") ?: ""

    /**
     * Open, so subclasses can add handling. The default uses postValue, so callbacks may call it
     * from any thread.
     */
    open fun onServerError(errorMessage: ErrorMessage) {
        errorMessageObservable.postValue(errorMessage)
    }

    /**
     * Called when either request finishes. It is empty here, so completion has no effect unless a
     * subclass overrides it.
     */
    open fun onComplete() {
    }

    /**
     * Does nothing here and ignores reloadServer; any loading lives in a subclass override.
     */
    open fun loadPrepaidInfo(reloadServer: Boolean) {
    }

    /** The prepaid service is open; otherwise the prepaid side shows maintenance. */
    fun isPrepaidInfoLoaded(): Boolean = PrepaidRepository.getInstance()?.isFlagEnabled() == true

    /** The F-PAY debit limit read for the usage-limit detail (fa/fpay/debitgetlimit). */
    val debitLimitLiveData = MutableLiveData<FaFpayDebitLimitData>()

    /** The F-PAY card list came in (requestCardListForAccount): the bank account's limit follows. */
    val visaRegisteredLiveData = MutableLiveData<Unit>()

    /** The F-PAY (future) account is there: a bank account the F-PAY debit draws on. */
    fun isFutureAccountAvailable(): Boolean = !DirectRepository.getInstance()?.getCachedAccounts().isNullOrEmpty()

    /** The F-PAY card list of the account is already held. */
    fun isVisaConfigRegistered(): Boolean = FutureAccountRepository.getInstance()?.isCardListLoaded == true

    /** Fetches the F-PAY info, which saves the card list, then reports on visaRegisteredLiveData. */
    fun requestCardListForAccount() {
        // The !! operator throws a NullPointerException when getInstance returns null, unlike the
        // safe calls in the getters above.
        FutureAccountRepository.getInstance()!!.fetchFaFpayInfo(object : FaFpayInfoAPI.FaFpayInfoCallback {
            // Posts Unit only as a signal; the FaFpayInfo itself is not passed on.
            override fun onSuccess(faFpayInfo: FaFpayInfo) { visaRegisteredLiveData.postValue(Unit) }
            // Maintenance, hash mismatch and canceled-debit answers all go to the same
            // onServerError, so subclasses see them alike.
            override fun onUnderMaintenance(errorMessage: ErrorMessage) { this@FpayBaseViewModel.onServerError(errorMessage) }
            override fun onVpassMaintenance(errorMessage: ErrorMessage) { this@FpayBaseViewModel.onServerError(errorMessage) }
            override fun onHashNotMatch(errorMessage: ErrorMessage) { this@FpayBaseViewModel.onServerError(errorMessage) }
            override fun onFpayDebitCanceled(errorMessage: ErrorMessage) { this@FpayBaseViewModel.onServerError(errorMessage) }
            override fun onServerError(errorMessage: ErrorMessage) { this@FpayBaseViewModel.onServerError(errorMessage) }
            // The qualified this@FpayBaseViewModel is needed because the callback has members with
            // the same names; a bare call would recurse into the callback.
            override fun onComplete() { this@FpayBaseViewModel.onComplete() }
            override fun networkError(e: IOException?) { this@FpayBaseViewModel.networkError(e) }
            override fun timeoutError(e: Throwable?) { this@FpayBaseViewModel.timeoutError(e) }
            override fun unexpectedError(e: Throwable?) { this@FpayBaseViewModel.unexpectedError(e) }
        })
    }

    /** Reads the debit limit of the F-PAY bank account into debitLimitLiveData. */
    fun requestBankAccountLink() {
        // Only the first cached account is used. With no cached account, or no DirectRepository,
        // the method returns before any request is made.
        val account = DirectRepository.getInstance()?.getCachedAccounts()?.firstOrNull() ?: return
        // Null account fields are sent as empty strings. For example, an account with no
        // branchCode sends "".
        FutureAccountRepository.getInstance()!!.getFaFpayDebitGetLimit(
            account.branchCode ?: "", account.accountTypeCode ?: "", account.accountNumber ?: "",
            object : FaFpayDebitGetLimitAPI.FaFpayDebitGetLimitkCallback {
                // A null result posts nothing, so debitLimitLiveData keeps its previous value.
                override fun onDebitLimit(data: FaFpayDebitLimitData?) { data?.let { debitLimitLiveData.postValue(it) } }
                override fun onServerError(e: ErrorMessage) { this@FpayBaseViewModel.onServerError(e) }
                override fun onComplete() { this@FpayBaseViewModel.onComplete() }
                override fun networkError(e: IOException?) { this@FpayBaseViewModel.networkError(e) }
                override fun timeoutError(e: Throwable?) { this@FpayBaseViewModel.timeoutError(e) }
                override fun unexpectedError(e: Throwable?) { this@FpayBaseViewModel.unexpectedError(e) }
            })
    }

    /** Records the use of a menu of the useful-menu catalogue (its function id). */
    fun registerUsefulMenu(functionId: String) {
        // A null UsefulMenuRepository instance skips the record silently.
        com.tortazo.vpass.shared_library.service.repository.UsefulMenuRepository.getInstance()?.recordUsage(functionId)
    }
}
