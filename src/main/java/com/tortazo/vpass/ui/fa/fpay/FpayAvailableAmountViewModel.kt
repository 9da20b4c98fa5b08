/*
 * Backs the available-amount screen by reading singleton repositories. The getters turn a missing
 * instance into false, null or an empty string. It keeps a visibility LiveData, a one-shot click
 * event fired by onClickListener, and the prepaid info for the login month. Loading posts that
 * info to prepaidInfoLiveData and passes each failure to the matching handler inherited from
 * FpayBaseViewModel.
 */
package com.tortazo.vpass.ui.fa.fpay

import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.remote.app.FaFpayPrepaidInfoAPI
import com.tortazo.vpass.shared_library.service.model.BankAccount
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO
import com.tortazo.vpass.shared_library.service.repository.DirectRepository
import com.tortazo.vpass.shared_library.service.repository.LoginRepository
import java.io.IOException
import java.util.Date

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository
import com.tortazo.vpass.shared_library.service.repository.HomeRepository
import com.tortazo.vpass.view.SingleLiveEvent

class FpayAvailableAmountViewModel : FpayBaseViewModel() {

    override fun isOperationCardOliveCard(): Boolean {
        // The return inside apply leaves the whole function, so false is reached only when there
        // is no repository instance.
        FutureAccountRepository.getInstance()?.apply {
            return isFpayCardLinked()
        }
        return false
    }

    fun setVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        if(visible) visibility.value = View.VISIBLE else visibility.value = View.GONE
    }

    /**
     * Only this class writes the event. Outside code sees it through the read-only clickEvent, and
     * every click writes Unit to it.
     */
    private val _clickEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val clickEvent: LiveData<Unit>
        get() = _clickEvent
    /**
     * The view starts hidden until setVisibility(true) is called.
     */
    var visibility: MutableLiveData<Int> = MutableLiveData(View.GONE)
    val onClickListener: View.OnClickListener = View.OnClickListener { _clickEvent.value = Unit }

    fun getIsFutureAccountFlagSet(): Boolean {
        FutureAccountRepository.getInstance()?.let {
            return it.hasOtherFpayCardActive()
        }
        return false
    }

    fun getHomeRepositoryValue(): String? {
        HomeRepository.getInstance()?.let {
            return it.fpayPaymentMode
        }
        return null
    }

    fun getFutureAccountNumber(): String {
        FutureAccountRepository.getInstance()?.let {
            // A missing repository and a null card id both end up as an empty string.
            return it.getFirstFpayCardId() ?: ""
        }
        return ""
    }

    fun getFutureAccountCode(): String {
        FutureAccountRepository.getInstance()?.let {
            // A missing repository and a null card code both end up as an empty string.
            return it.getFirstFpayCardCode() ?: ""
        }
        return ""
    }


    /** The F-PAY prepaid card's balance of this month (fa/fpay/prepaidinfo). */
    val prepaidInfoLiveData = MutableLiveData<FaFpayPrepaidInfoRO>()

    /** The bank account the F-PAY debit draws on. */
    fun getFirstBankAccount(): BankAccount? = DirectRepository.getInstance()?.getCachedAccounts()?.firstOrNull()

    /** Fetches the prepaid info of the login month into prepaidInfoLiveData; failures go to the error message. */
    override fun loadPrepaidInfo(reloadServer: Boolean) {
        // The login timestamp is formatted as a six-digit year and month for the request. Unlike
        // the getters above, a missing LoginRepository or FutureAccountRepository instance throws
        // here instead of falling back.
        val month = Utils.createTokyoFormat("yyyyMM").format(Date(LoginRepository.getInstance()!!.getLoginTimestamp()))
        FutureAccountRepository.getInstance()!!.fetchFaFpayPrepaidInfo(reloadServer, month, object : FaFpayPrepaidInfoAPI.FaFpayPrepaidInfokCallback {
            // postValue lets this callback run off the main thread. Observers get the value on the
            // main thread, and quick repeated posts deliver only the latest.
            override fun onPrepaidInfoLoaded(faFpayPrepaidInfo: FaFpayPrepaidInfoRO) { prepaidInfoLiveData.postValue(faFpayPrepaidInfo) }
            // The this@ qualifier is needed because the callback object declares methods with the
            // same names. An unqualified call would call itself again.
            override fun onServerError(errorMessage: ErrorMessage) { this@FpayAvailableAmountViewModel.onServerError(errorMessage) }
            override fun onComplete() { this@FpayAvailableAmountViewModel.onComplete() }
            override fun networkError(e: IOException?) { this@FpayAvailableAmountViewModel.networkError(e) }
            override fun timeoutError(e: Throwable?) { this@FpayAvailableAmountViewModel.timeoutError(e) }
            override fun unexpectedError(e: Throwable?) { this@FpayAvailableAmountViewModel.unexpectedError(e) }
        })
    }
}
