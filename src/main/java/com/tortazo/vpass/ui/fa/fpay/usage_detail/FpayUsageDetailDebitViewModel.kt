/*
 * Drives the debit side of the Fpay usage detail screen on top of DebitCardDetailViewModel.
 * loadDirectTransaction asks DirectRepository for an account's transactions and passes this object
 * as the callback. When a page arrives, onTransactionLoaded may rerun the active search or sort
 * through the repository before handing the result to the superclass, and filterPending, startDate
 * and endDate carry that state between the rerun and the nested onTransactionLoaded call.
 * shiftPeriod and adjustRequestDate turn a stored period into the next, previous or same month,
 * marking the month two months after login. The remaining members wrap shared preferences, cached
 * accounts and view focus.
 */
package com.tortazo.vpass.ui.fa.fpay.usage_detail

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.service.model.BankAccount
import com.tortazo.vpass.shared_library.service.model.BankAccountDetail
import com.tortazo.vpass.shared_library.service.model.BankAccountTransaction
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.TopCard
import com.tortazo.vpass.shared_library.service.repository.CommonRepository
import com.tortazo.vpass.shared_library.service.repository.DirectRepository
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository
import com.tortazo.vpass.shared_library.service.repository.LoginRepository
import com.tortazo.vpass.ui.debit_card.detail.DebitCardDetailViewModel
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.TimeZone

class FpayUsageDetailDebitViewModel : DebitCardDetailViewModel() {
    /**
     * Holds the period of the last search or sort, which a fresh load reuses when it reruns the
     * filter. Null until one of them runs.
     */
    private var startDate: String? = null
    /**
     * Set by searchTransaction and getSortedTransaction before they call back into
     * onTransactionLoaded, so that call hands the filtered data to the superclass instead of
     * filtering again, and is cleared there.
     */
    private var filterPending: Boolean = false
    private var endDate: String? = null
    private var pendingRefresh: Boolean = false
    /**
     * Cleared at the start of each loadDirectTransaction and otherwise changed only through
     * setResultPresent.
     */
    private var resultPresent: Boolean = false

    /**
     * Receives SEARCH or SORT when the repository returns no data for that filter.
     */
    private var filterTypeLiveData: MutableLiveData<BankAccountDetail.FilterType> = MutableLiveData()
    /**
     * filterType decides in onTransactionLoaded whether a rerun happens, and setting these fields
     * alone makes no request.
     */
    private var filterType        = BankAccountDetail.FilterType.NONE
    private var sortType          = CreditCardDetail.SortType.SORT_NONE
    private var searchType        = BankAccountDetail.SearchType.SEARCH_NONE
    private var searchWord        = ""

    fun getFilterTypeLiveData(): MutableLiveData<BankAccountDetail.FilterType> = filterTypeLiveData
    fun getFilterType(): BankAccountDetail.FilterType = filterType
    fun getSearchType(): BankAccountDetail.SearchType = searchType
    fun getSortType(): CreditCardDetail.SortType = sortType
    fun getSearchWord(): String = searchWord
    fun setSearchWord(value: String) {
        searchWord = value
    }

    fun getSortSetting(): String? = CommonRepository.getSharedInstance()!!.getStringPreference("creditCardDetailSortSetting")
    fun setSortSetting(value: String?) {
        CommonRepository.getSharedInstance()!!.setStringPreference("creditCardDetailSortSetting", value!!)
    }

    /**
     * Only a message equal to the network error text gets the network_error title. Any other
     * message is posted with no title, using the message as the footer.
     */
    override fun onTransactionError(errorCode: Int, errorMessage: String) {
        val errorObj = ErrorMessage()
        if (VpassApplication.getInstance().getString(R.string.error_network_message) == errorMessage) {
            errorObj.title = "network_error"
        }
        errorObj.footer = errorMessage
        errorMessageObservable.postValue(errorObj)
    }

    /**
     * A null view is ignored. Both focus flags are set before focus is requested or cleared, since
     * a view that is not focusable in touch mode cannot take focus while in touch mode.
     */
    fun setViewFocus(view: View?, focusable: Boolean) {
        view?.apply {
            isFocusable = focusable
            isFocusableInTouchMode = focusable
            if (focusable) {
                requestFocus()
            } else {
                clearFocus()
            }
        }
    }

    fun isResultPresent(): Boolean = resultPresent
    fun setResultPresent(value: Boolean) {
        resultPresent = value
    }

    fun isSundayNightFlagSet(): Boolean = CommonRepository.getSharedInstance()!!.hasPreference("bankAccountSundayNightFlag")

    /**
     * Joins the branch name, a space, the last four characters of the account number and the
     * literal ****）. For account number 12345678 the number part is 5678.
     */
    fun getAccountDisplayName(): String? =
        "${
            getFirstCachedAccount()?.branchName
        } ${
            getFirstCachedAccount()?.accountNumber?.let { it.substring(it.length - 4) }}****）"


    fun getFirstFpayCardName(): String {
        val cards = FutureAccountRepository.getInstance()?.markMatchingFpayCards()
        // Returns the first card's name trimmed, or an empty string when the repository or the
        // name is null.
        return if (cards != null) cards[0]?.cardName?.trim() ?: "" else ""
    }

    fun getFirstFpayCardCode(): String? = FutureAccountRepository.getInstance()?.getFirstFpayCardCode()

    fun getCurrentMonth(): String? = CommonRepository.getSharedInstance()!!.getStringPreference("faFpayUsageDetailCurrentMonth")
    fun setCurrentMonth(month: String) {
        CommonRepository.getSharedInstance()!!.setStringPreference("faFpayUsageDetailCurrentMonth", month)
    }

    fun loadDirectTransaction(
        forceUpdate: Boolean,
        account: BankAccount?,
        fromYm: String?,
        toYm: String?
    ) {
        // Clears resultPresent and stores the account before the call, since the repository
        // reports back through this object's callbacks, including onTransactionLoaded.
        setResultPresent(false)
        setAccount(account)
        // Fetch data from the direct_transaction repository
        DirectRepository.getInstance()!!.getDirectDetails(
            account,
            forceUpdate,
            fromYm,
            toYm,
            null,
            this
        )
    }

    fun shiftPeriod(period: String, month: TopCard.DisplayMonth): String? {
        val calendar = Calendar.getInstance()
        val dayFormat: DateFormat =
            SimpleDateFormat("yyyyMMdd", Locale.JAPAN)
        val date: Date
        var yearMonth = period
        try {
            // A seven-character period drops its last character, undoing the trailing 1 that
            // adjustRequestDate may add. What remains must be yyyyMM, because 01 is appended and
            // parsed as yyyyMMdd.
            yearMonth = if (yearMonth.length == 7) yearMonth.substring(0, 6) else yearMonth
            date = dayFormat.parse("$yearMonth" + "01")
            Objects.requireNonNull(date)
            calendar.setTime(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            // An unparsable period returns an empty string instead of a month.
            return ""
        }
        // Any display month other than Next or Prev keeps the parsed month.
        if (month === TopCard.DisplayMonth.Next) {
            calendar.add(Calendar.MONTH, 1)
        } else if (month === TopCard.DisplayMonth.Prev) {
            calendar.add(Calendar.MONTH, -1)
        }
        // Formats with the label_year_month resource pattern, the same one adjustRequestDate
        // compares against.
        val dateString =
            SimpleDateFormat(
                VpassApplication.getInstance().getString(R.string.label_year_month),
                Locale.JAPAN
            ).format(calendar.time)
        return adjustRequestDate(dateString)
    }

    // Marks the month two months after the login date with a trailing "1"
    fun adjustRequestDate(requestDate: String): String {
        val sdf = SimpleDateFormat(VpassApplication.getInstance().getString(R.string.label_year_month), Locale.JAPAN)
        val timestamp = LoginRepository.getInstance()!!.getLoginTimestamp()
        val date = Date(timestamp)
        // Two months are added on a Tokyo-zoned calendar, and sdf then formats the resulting
        // instant in its own default zone.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo")).apply {
            time = date
            add(Calendar.MONTH, 2)
        }
        val maxMonth = sdf.format(calendar.time)
        // Example: with login month M, a request for M plus two comes back with 1 appended, and
        // any other month is returned unchanged.
        return if (requestDate == maxMonth) {
            "${requestDate}1"
        } else {
            requestDate
        }
    }

    /**
     * Returns an empty string when there is no cached account, and null when the repository has no
     * debit transaction or no termFrom.
     */
    fun getDebitTermFrom(): String? {
        var termFrom: String? = ""
        if (getFirstCachedAccount() != null) {
            termFrom =
                DirectRepository.getInstance()!!.getDebitTransaction(getFirstCachedAccount())?.termFrom
        }
        return termFrom
    }

    /**
     * Null when the cache is null or empty.
     */
    fun getFirstCachedAccount(): BankAccount? =
        DirectRepository.getInstance()!!.getCachedAccounts()?.getOrNull(0)

    /**
     * Message and detail errors both go to onServerError unchanged.
     */
    override fun onTransactionErrorMessage(errorMessage: ErrorMessage) {
        onServerError(errorMessage)
    }

    override fun onTransactionErrorDetail(errorMessage: ErrorMessage) {
        onServerError(errorMessage)
    }

    /**
     * Example: with SEARCH, a non-empty word and filterPending false, this page is not passed up.
     * searchTransaction runs over startDate to endDate, sets filterPending and calls back here
     * with page 0, which reaches the else branch, clears the flag and passes the filtered data up.
     * SEARCH with an empty word falls through to super.
     */
    override fun onTransactionLoaded(page: Int, data: BankAccountTransaction) {
        if (!filterPending && filterType == BankAccountDetail.FilterType.SEARCH && searchWord.isNotEmpty()) {
            // The repository receives the enum ordinal, so reordering the SearchType or SortType
            // constants changes the request.
            searchTransaction(searchType.ordinal, searchWord, startDate, endDate, account)
        } else if (!filterPending && filterType == BankAccountDetail.FilterType.SORT) {
            getSortedTransaction(sortType.ordinal, startDate, endDate, account)
        } else {
            filterPending = false
            super.onTransactionLoaded(page, data)
        }
    }

    fun searchTransaction(
        searchType: Int,
        searchWord: String,
        dateFrom: String?,
        dateTo: String?,
        account: BankAccount?
    ) {
        filterPending = true
        this.startDate = dateFrom
        this.endDate = dateTo
        // A null result leaves filterPending set, so the next onTransactionLoaded skips the rerun
        // and clears the flag.
        val transaction = DirectRepository.getInstance()!!.searchTransactions(searchType, searchWord, dateFrom, dateTo, account)
        if (transaction != null) {
            onTransactionLoaded(0, transaction)
        } else {
            filterTypeLiveData.setValue(BankAccountDetail.FilterType.SEARCH)
        }
    }

    fun getSortedTransaction(sortType: Int?, dateFrom: String?, dateTo: String?, account: BankAccount?) {
        filterPending = true
        this.startDate = dateFrom
        this.endDate = dateTo
        val transaction = DirectRepository.getInstance()!!.getTransaction(sortType, dateFrom, dateTo, account)
        if (transaction != null) {
            onTransactionLoaded(0, transaction)
        } else {
            filterTypeLiveData.setValue(BankAccountDetail.FilterType.SORT)
        }
    }

    /**
     * Only stored, and the filter takes effect on the next onTransactionLoaded.
     */
    fun setFilterType(filterType: BankAccountDetail.FilterType) {
        this.filterType = filterType
    }

    fun setSearchType(searchType: BankAccountDetail.SearchType) {
        this.searchType = searchType
    }

    fun setSortType(sortType: CreditCardDetail.SortType) {
        this.sortType = sortType
    }

    /**
     * Checks the same key that the credit view model writes in setSortFlag.
     */
    fun isSortFlagSet(): Boolean = CommonRepository.getSharedInstance()!!.hasPreference("faFpayUsageDetailSortFlag")
    fun saveSortFlag(value: Boolean) {
        CommonRepository.getSharedInstance()!!.saveBooleanPreference("faFpayUsageDetailSortFlag", value)
    }

    private fun isDirectEnabled(): Boolean = DirectRepository.getInstance()!!.isDirectEnabled()

    /**
     * True when the direct link is off or the Sunday-night flag is on.
     */
    fun isNotDirectOrSundayNight(): Boolean = !isDirectEnabled() || isSundayNightFlagSet()

    /**
     * Returns the same timestamp that adjustRequestDate counts two months from.
     */
    fun getLoginTimestamp(): Long = LoginRepository.getInstance()!!.getLoginTimestamp()

    /**
     * Read back only through canShowErrorToast.
     */
    fun setPendingRefresh(_pendingRefresh: Boolean) {
        pendingRefresh = _pendingRefresh
    }

    /**
     * Errors of a pull-to-refresh reload go to a toast, so the list already shown stays.
     */
    fun canShowErrorToast(): Boolean = pendingRefresh

    /**
     * The month's transactions are requested only when there is a bank account to ask for.
     */
    fun shouldLoadTransactions(): Boolean = account != null || getFirstCachedAccount() != null
}
