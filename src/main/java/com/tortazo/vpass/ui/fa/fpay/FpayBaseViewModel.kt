package com.tortazo.vpass.ui.fa.fpay

import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.repository.CommonRepository
import com.tortazo.vpass.shared_library.service.repository.DirectRepository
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

    open fun onServerError(errorMessage: ErrorMessage) {
        errorMessageObservable.postValue(errorMessage)
    }

    open fun onComplete() {
    }

    open fun loadPrepaidInfo(reloadServer: Boolean) {
    }
}
