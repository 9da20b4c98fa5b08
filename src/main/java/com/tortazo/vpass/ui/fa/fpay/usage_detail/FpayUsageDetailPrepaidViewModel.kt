/*
 * Backs the prepaid usage-detail screen by loading prepaid info for a month through
 * FutureAccountRepository, with this object as the callback, and publishing the result on
 * prepaidInfo. When the filterType property is SEARCH or SORT, each freshly fetched record is not
 * published directly. It is passed back through the repository's search or sort call, and only
 * that filtered result reaches prepaidInfo. The private searchPending flag links these steps: it
 * is raised before a search or sort and cleared when a result is published or nothing matches.
 * Sort choice, sort flag and current month are kept as preferences through CommonRepository, and
 * failures are posted to errorMessageObservable as ErrorMessage objects.
 */
package com.tortazo.vpass.ui.fa.fpay.usage_detail

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.service.data.remote.app.FaFpayPrepaidInfoAPI
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail.SortType
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.FaFpayPrepaidInfoDetail.FilterType
import com.tortazo.vpass.shared_library.service.model.FaFpayPrepaidInfoDetail.SearchType
import com.tortazo.vpass.shared_library.service.model.FpayCreditCard
import com.tortazo.vpass.shared_library.service.model.TopCard.DisplayMonth
import com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO
import com.tortazo.vpass.shared_library.service.repository.CommonRepository
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository
import com.tortazo.vpass.shared_library.service.repository.LoginRepository
import com.tortazo.vpass.shared_library.service.repository.PrepaidRepository
import com.tortazo.vpass.ui.BaseViewModel
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.TimeZone

class FpayUsageDetailPrepaidViewModel : BaseViewModel(), FaFpayPrepaidInfoAPI.FaFpayPrepaidInfokCallback {
    val prepaidInfo: MutableLiveData<FaFpayPrepaidInfoRO> = MutableLiveData()
    /**
     * True only while a search or sort result is on its way into onPrepaidInfoLoaded, which then
     * publishes it instead of filtering it again.
     */
    private var searchPending: Boolean = false
    val filterTypeObservable: MutableLiveData<FilterType> = MutableLiveData()
    var filterType = FilterType.NONE
    var searchType = SearchType.SEARCH_NONE
    var searchWord: String = ""
    /**
     * Last key given to searchPrepaidInfo or sortPrepaidInfo; onPrepaidInfoLoaded reuses it when
     * it re-applies an active filter to newly fetched data.
     */
    private var filterKey: String? = null
    var refreshing = false
    var sortType = SortType.SORT_NONE

    fun getInquiryTerm(inquiryMonth: String): String? {
        val repository = FutureAccountRepository.getInstance()!!
        val fpayPrepaidInfoRO = repository.getFaFpayPrepaidInfo(inquiryMonth)
        // Reads the repository's stored record for the month and returns null when there is none.
        return fpayPrepaidInfoRO?.inquiryTerm
    }

    var creditCardSortSetting: String?
        get() = CommonRepository.getSharedInstance()!!.getStringPreference("creditCardDetailSortSetting")
        set(creditCardSortSetting) {
            CommonRepository.getSharedInstance()!!
                .setStringPreference("creditCardDetailSortSetting", creditCardSortSetting!!)
        }

    val loginTimestamp: Long
        get() = LoginRepository.getInstance()!!.getLoginTimestamp()


    var isSortFlagOn: Boolean
        get() = CommonRepository.getSharedInstance()!!.hasPreference("faFpayUsageDetailSortFlag")
        set(isSortFlagSet) {
            CommonRepository.getSharedInstance()!!
                .saveBooleanPreference("faFpayUsageDetailSortFlag", isSortFlagSet)
        }

    var currentMonth: String
        get() = CommonRepository.getSharedInstance()!!.getStringPreference("faFpayUsageDetailCurrentMonth")
        set(currentMonth) {
            CommonRepository.getSharedInstance()!!
                .setStringPreference("faFpayUsageDetailCurrentMonth", currentMonth)
        }

    val isPrepaidAvailable: Boolean
        get() = PrepaidRepository.getInstance()!!.isFlagEnabled()

    val firstCardNumber: String
        get() {
            val repository = FutureAccountRepository.getInstance()
            val matchingCardList: List<FpayCreditCard>? =
                repository?.markMatchingFpayCards()
            return if (matchingCardList != null) {
                // A null card list, or a null name on the first card, yields an empty string
                // rather than null.
                matchingCardList[0]?.cardName?.trim()?.orEmpty().orEmpty()
            } else {
                ""
            }
        }

    val accountId: String?
        get() {
            val repository = FutureAccountRepository.getInstance()
            return repository?.getFirstFpayCardCode()
        }

    override fun networkError(e: IOException) {
        val errorMessage = ErrorMessage().apply {
            // Only the network error sets a title; the timeout and unexpected handlers below fill
            // just the footer.
            title = "network_error"
            footer = VpassApplication.getInstance()
                .getString(R.string.error_network_message)
        }
        errorMessageObservable.postValue(errorMessage)
    }

    override fun timeoutError(e: Throwable) {
        val errorMessage = ErrorMessage().apply {
            footer = VpassApplication.getInstance()
                .getString(R.string.error_timeout_message)
        }
        errorMessageObservable.postValue(errorMessage)
    }

    override fun unexpectedError(e: Throwable) {
        val errorMessage = ErrorMessage().apply {
            footer = VpassApplication.getInstance()
                .getString(R.string.error_unexpected_message)
        }
        errorMessageObservable.postValue(errorMessage)
    }

    override fun onComplete() {
        errorForSessionTimeOut()
    }

    fun formatPeriodForDisplay(currentPeriod: String, target: DisplayMonth): String {
        var currentPeriod = currentPeriod
        val cal = Calendar.getInstance()
        val dayFormat = SimpleDateFormat("yyyyMMdd", Locale.JAPAN)
        var date: Date? = null
        // Periods of any length other than 7 are passed to the parser unchanged.
        if (currentPeriod.length == 7) {
            // we only want first 6 characters YYYYMM. We don't care about the next digits
            currentPeriod = currentPeriod.substring(0, 6)
        }

        try {
            // Parses the first day of the month, for example "202403" becomes "20240301". Adding
            // or subtracting a month from day 1 never clamps to a shorter month's end.
            // set initial value for the date.
            date = dayFormat.parse(currentPeriod + "01")
            Objects.requireNonNull(date)
            cal.time = date!!
        } catch (e: ParseException) {
            e.printStackTrace()
            // An unparseable period makes the method return an empty string instead of throwing.
            return ""
        }

        // we use the values of time in calendar to be increased or decreased with 1
        if (target === DisplayMonth.Next) {
            cal.add(Calendar.MONTH, 1)
        } else if (target === DisplayMonth.Prev) {
            cal.add(Calendar.MONTH, -1)
        }

        // we format into year and month
        val yearMonthFormat = SimpleDateFormat(
            VpassApplication.getInstance().getString(R.string.label_year_month),
            Locale.JAPAN
        )
        val displayDate = yearMonthFormat.format(cal.time)
        // For example "202403" with Next moves the calendar to April 2024, formats it with the
        // label_year_month pattern, and formatRequestDate may then append "1".
        return formatRequestDate(displayDate)
    }

    fun formatRequestDate(requestDate: String): String {
        val sdf = SimpleDateFormat(
            VpassApplication.getInstance().getString(R.string.label_year_month), Locale.JAPAN
        )
        // The reference month is the login time plus two months, in the Asia/Tokyo zone. A login
        // in January 2024 gives March 2024, so only the string formatted for March gets "1"
        // appended.
        val dt: Date = Date(LoginRepository.getInstance()!!.getLoginTimestamp())
        //Get Calendar instance
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))
        calendar.setTime(dt)
        calendar.add(Calendar.MONTH, 2)

        val frontMonthData = sdf.format(calendar.time)
        return if (requestDate == frontMonthData) {
            requestDate + "1"
        } else {
            requestDate
        }
    }

    fun fetchPrepaidInfo(refresh: Boolean, inquiryMonth: String) {
        // Results come back asynchronously through onPrepaidInfoLoaded or one of the error
        // callbacks, because this view model is passed as the callback.
        refreshing = false
        val repository = FutureAccountRepository.getInstance()!!
        repository.fetchFaFpayPrepaidInfo(refresh, inquiryMonth, this)
    }

    fun searchPrepaidInfo(searchType: Int, searchWord: String, key: String?) {
        // Set before the lookup so the onPrepaidInfoLoaded call below publishes the result. If the
        // lookup returns null, the flag is cleared again.
        searchPending = true
        filterKey = key
        val repository = FutureAccountRepository.getInstance()!!
        // The search type arrives as an Int; onPrepaidInfoLoaded supplies it as the SearchType
        // ordinal.
        val detail = repository.searchFaFpayPrepaidInfo(searchType, searchWord, key)
        if (detail != null) {
            onPrepaidInfoLoaded(detail)
        } else {
            searchPending = false
            // With no match, prepaidInfo keeps its old value and observers receive SEARCH on
            // filterTypeObservable instead.
            filterTypeObservable.value = FilterType.SEARCH
        }
    }

    /**
     * Mirrors searchPrepaidInfo: raises the flag, stores the key and publishes through
     * onPrepaidInfoLoaded, or emits SORT when the repository finds nothing.
     */
    fun sortPrepaidInfo(sortOrderTag: Int?, key: String?) {
        searchPending = true
        filterKey = key
        val repository = FutureAccountRepository.getInstance()!!
        val detail = repository.findFaFpayPrepaidInfo(sortOrderTag, key)
        if (detail != null) {
            onPrepaidInfoLoaded(detail)
        } else {
            searchPending = false
            filterTypeObservable.value = FilterType.SORT
        }
    }

    /**
     * A fetch arrives with searchPending false. If filterType is SEARCH and searchWord is not
     * empty, the record is discarded and a repository search runs; that search raises the flag and
     * calls back here, so the else branch publishes the filtered result. SORT works the same way,
     * and all other cases publish directly.
     */
    override fun onPrepaidInfoLoaded(faFpayPrepaidInfo: FaFpayPrepaidInfoRO) {
        if (!searchPending
            && filterType == FilterType.SEARCH
            && searchWord.isNotEmpty()
        ) {
            searchPrepaidInfo(searchType.ordinal, searchWord, filterKey)
        } else if (!searchPending && filterType == FilterType.SORT) {
            sortPrepaidInfo(sortType.ordinal, filterKey)
        } else {
            searchPending = false
            prepaidInfo.value = faFpayPrepaidInfo
        }
    }

    override fun onServerError(errorMessage: ErrorMessage) {
        // Copies the server's message into the footer, the field the other handlers fill from
        // string resources.
        errorMessage.footer = errorMessage.message
        errorMessageObservable.postValue(errorMessage)
    }

    /**
     * A null view is ignored; both focus modes are always set together before focus is requested
     * or cleared.
     */
    fun setViewFocusable(view: View?, focus: Boolean) {
        view?.apply {
            isFocusable = focus
            isFocusableInTouchMode = focus
            if (focus) requestFocus() else clearFocus()
        }
    }

}
