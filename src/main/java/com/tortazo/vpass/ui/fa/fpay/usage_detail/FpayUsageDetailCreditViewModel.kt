/*
 * Drives the credit side of the Fpay usage detail screen on top of CreditCardDetailViewModel. A
 * month request stores the month, the display month and the toast mode, then asks
 * CreditCardRepository for the final statement detail, passing this object as the callback.
 * fetchTopCard routes the top-card result either to refreshEvent or to the inherited error
 * handlers. The network, timeout and unexpected error overrides clear loadingState and choose the
 * footer text from isShowToastErrors and the inherited filterType. The remaining members read or
 * write shared preferences, and the current-month key is the same one the debit view model uses,
 * so both see one stored month.
 */
package com.tortazo.vpass.ui.fa.fpay.usage_detail

import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.service.data.remote.vpass.VpassTopAPI
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.FpayCreditCard
import com.tortazo.vpass.shared_library.service.model.TopCard
import com.tortazo.vpass.shared_library.service.repository.CommonRepository
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository
import com.tortazo.vpass.shared_library.service.repository.HomeRepository
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailViewModel
import com.tortazo.vpass.view.SingleLiveEvent
import java.io.IOException

class FpayUsageDetailCreditViewModel : CreditCardDetailViewModel() {
    /**
     * Posted by fetchTopCard when the call reports loaded data, success or onError, so an error
     * response also produces a refresh signal.
     */
    private val refreshEvent = SingleLiveEvent<Unit>()
    /**
     * Set to false by each error override below, and nothing in this class sets it to true.
     */
    private val loadingState = SingleLiveEvent<Boolean>()

    /**
     * Only stored here, for the screen to query and update.
     */
    private var initialLoad = true

    /**
     * Always loads with displayToastErrors false, so a failure reached through here gets the
     * non-toast footer text chosen by filterType.
     */
    fun requestMonthData(month: String?, displayMonth: TopCard.DisplayMonth) {
        loadMonthData(month, displayMonth, false)
    }

    /**
     * State is stored before the call because the error overrides later read isShowToastErrors,
     * and reloadDetails reads targetMonth and the display month. A null month is sent as an empty
     * string, and the page is fixed at 1.
     */
    override fun loadMonthData(month: String?, displayMonth: TopCard.DisplayMonth, displayToastErrors: Boolean) {
        isShowToastErrors = displayToastErrors
        targetMonth = month
        displayMonthLiveData.value = displayMonth
        CreditCardRepository.getInstance()?.getFinalStatementDetail(month ?: "", 1, this)
    }

    fun getRefreshEvent(): SingleLiveEvent<Unit> = refreshEvent

    /**
     * Reloads the month last asked for, as a pull-to-refresh does.
     */
    fun reloadDetails() {
        // Falls back to Current when no display month was ever set. Because it goes through
        // requestMonthData, a reload always uses the non-toast error texts.
        requestMonthData(targetMonth, displayMonthLiveData.value ?: TopCard.DisplayMonth.Current)
    }

    fun getFutureAccountNumber(): String? = FutureAccountRepository.getInstance()?.getMatchingFpayCardCode()
    fun getFutureAccountName(): String? = FutureAccountRepository.getInstance()?.getMatchingFpayCardName()

    /**
     * A null repository or a null list counts as zero cards, and a single card also gives false.
     */
    fun hasMultipleCards(): Boolean {
            val cards = FutureAccountRepository.getInstance()?.markMatchingFpayCards()
            return (cards?.size ?: 0) > 1
    }

    fun isNeedCalendar(): Boolean = CommonRepository.getSharedInstance()!!.hasPreference("faFpayUsageDetailNeedCalendar")

    fun resetNeedCalendar() {
        CommonRepository.getSharedInstance()!!.saveBooleanPreference("faFpayUsageDetailNeedCalendar", false)
    }

    /**
     * Uses the same preference key as FpayUsageDetailDebitViewModel, so a month saved here is the
     * one the debit view reads, and the reverse.
     */
    fun setCurrentMonth(month: String) {
        CommonRepository.getSharedInstance()!!.setStringPreference("faFpayUsageDetailCurrentMonth", month)
    }

    fun getCurrentMonth(): String? = CommonRepository.getSharedInstance()!!.getStringPreference("faFpayUsageDetailCurrentMonth")

    fun isInitialLoad(): Boolean = initialLoad
    fun setInitialLoad(value: Boolean) {
        initialLoad = value
    }

    /**
     * Changes only the stored month, and no request is made until reloadDetails or loadMonthData
     * runs.
     */
    fun setPeriod(month: String) {
        targetMonth = month
    }

    // Keeps only cards with a name and code that the credit card repository recognises
    fun getFilteredCards(): List<FpayCreditCard> {
        // Cards keep the repository's order, and a null card list yields an empty list, never
        // null.
        val cards = FutureAccountRepository.getInstance()?.markMatchingFpayCards()
        val result = ArrayList<FpayCreditCard>()
        if (cards != null) {
            for (card in cards) {
                if (card.cardName.isNullOrEmpty() || card.globalId.isNullOrEmpty()) continue
                // A null cardIdentifyKey or a null CreditCardRepository instance makes this
                // expression null, so the card is dropped.
                if (card.cardIdentifyKey?.let { CreditCardRepository.getInstance()?.getCreditCard(it) } != null) {
                    result.add(card)
                }
            }
        }
        return result
    }

    fun getLoadingState(): SingleLiveEvent<Boolean> = loadingState

    fun getApplicationStatus(): String? = CommonRepository.getSharedInstance()!!.getStringPreference("faFpayCreditApplicationStatus")

    /**
     * Writes the key that the debit view model's isSortFlagSet checks.
     */
    fun setSortFlag(value: Boolean) {
        CommonRepository.getSharedInstance()!!.saveBooleanPreference("faFpayUsageDetailSortFlag", value)
    }

    /**
     * Loaded, success and onError post refreshEvent. Business and unexpected errors show the
     * generic failure text, and a timeout reports that text instead of the given message.
     * onNetworkError goes through errorForLogout with the maintenance text, and the other outcomes
     * are forwarded to this view model's own handlers, including the overrides below.
     */
    fun fetchTopCard() {
        HomeRepository.getInstance()!!.fetchTopCard(object : VpassTopAPI.ResultCallback {
            override fun onStart() {
                this@FpayUsageDetailCreditViewModel.onStart()
            }

            override fun onTopCardLoaded(data: TopCard) {
                // Uses postValue, which LiveData allows from any thread.
                getRefreshEvent().postValue(Unit)
            }

            override fun onBusinessError() {
                this@FpayUsageDetailCreditViewModel.errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_message_failure))
            }

            override fun onFailure(message: String?) {
                this@FpayUsageDetailCreditViewModel.onFailure(message)
            }

            override fun onCancel(message: String?) {
                this@FpayUsageDetailCreditViewModel.onCancel(message)
            }

            override fun onError(message: String?) {
                getRefreshEvent().postValue(Unit)
            }

            override fun onSessionExpired(message: String?) {
                this@FpayUsageDetailCreditViewModel.onSessionExpired(message)
            }

            override fun onSuccess(message: String?) {
                getRefreshEvent().postValue(Unit)
            }

            override fun onTimeout(message: String?) {
                this@FpayUsageDetailCreditViewModel.onTimeout(VpassApplication.getInstance().getString(R.string.error_message_failure))
            }

            override fun networkError(e: IOException?) {
                this@FpayUsageDetailCreditViewModel.networkError(e!!)
            }

            override fun onNetworkError(message: String?) {
                this@FpayUsageDetailCreditViewModel.errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance))
            }

            override fun timeoutError(e: Throwable?) {
                this@FpayUsageDetailCreditViewModel.timeoutError(e!!)
            }

            override fun unexpectedError(e: Throwable?) {
                this@FpayUsageDetailCreditViewModel.errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_message_failure))
            }
        })
    }

    /**
     * Example: after loadMonthData(month, display, true), a network failure gives the toast
     * network text. After requestMonthData with filterType SORT or SEARCH, it gives the
     * sort/search network text, and otherwise the general network text. The title is network_error
     * in every case.
     */
    override fun networkError(e: IOException) {
        // Uses setValue, so this runs on the main thread even though the message below is posted.
        loadingState.value = false
        val error = ErrorMessage().apply {
            title = "network_error"
            if (isShowToastErrors) {
                footer = VpassApplication.getInstance().getString(R.string.fpay_toast_error_network)
            } else {
                footer = if (filterType == CreditCardDetail.FilterType.SORT || filterType == CreditCardDetail.FilterType.SEARCH) {
                    VpassApplication.getInstance().getString(R.string.error_network_message_sort_search)
                } else {
                    VpassApplication.getInstance().getString(R.string.error_network_message)
                }
            }
        }
        errorMessageObservable.postValue(error)
    }

    /**
     * Makes the same footer choice as networkError but with the timeout texts, and sets the
     * message with value rather than postValue.
     */
    override fun timeoutError(e: Throwable) {
        loadingState.value = false
        val error = ErrorMessage().apply {
            title = "timeout_error"
            if (isShowToastErrors) {
                footer = VpassApplication.getInstance().getString(R.string.error_message_failure_toast)
            } else {
                footer = if (filterType == CreditCardDetail.FilterType.SORT || filterType == CreditCardDetail.FilterType.SEARCH) {
                    VpassApplication.getInstance().getString(R.string.error_timeout_message_sort_search)
                } else {
                    VpassApplication.getInstance().getString(R.string.error_timeout_message)
                }
            }
        }
        errorMessageObservable.value = error
    }

    /**
     * Shows the generic error text whatever the throwable is, without reading isShowToastErrors or
     * filterType.
     */
    override fun unexpectedError(e: Throwable) {
        showOtherError(VpassApplication.getInstance().getString(R.string.error_vpass))
        loadingState.value = false
    }
}
