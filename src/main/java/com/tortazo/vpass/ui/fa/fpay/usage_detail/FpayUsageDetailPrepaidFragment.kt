/*
 * Shows one month of prepaid usage transactions in a list, with month navigation, a month picker,
 * sorting, free-text search, pull-to-refresh and error display either inline or through the
 * activity. onViewCreated settles the month from the view model or the login timestamp, then
 * fetches it or shows an empty or maintenance state. Every fetch, sort and search goes through
 * FpayUsageDetailPrepaidViewModel, and results come back through three LiveData streams:
 * prepaidInfo, filterTypeObservable and the error message. Each stream is handled once per value
 * and then cleared. The arrows and the picker are both limited to the months from the inquiry term
 * up to the login month, and search-text events are ignored from view creation until the first
 * onResume.
 */
package com.tortazo.vpass.ui.fa.fpay.usage_detail

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.SearchView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.databinding.FpayUsageDetailPrepaidFragmentBinding
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.FaFpayPrepaidInfoDetail
import com.tortazo.vpass.shared_library.service.model.TopCard
import com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailFragment
import com.tortazo.vpass.ui.dialog.ActionSheetDialogHeaderBarFragment
import com.tortazo.vpass.ui.dialog.ListDialogFragment
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.fa.fpay.usage_detail.adapter.FpayUsageDetailPrepaidAdapter
import io.realm.internal.Util
import java.text.Normalizer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import kotlin.math.abs

/**
 * Receives the month picker's choice through onItemSelected, matched by its tag; the sort dialog
 * reports through its own setListener callback instead.
 */
class FpayUsageDetailPrepaidFragment : BaseFragment(),
    ActionSheetDialogHeaderBarFragment.Listener,
    ListDialogFragment.Listener {

    /**
     * Scoped to this fragment and fetched only on the first onCreateView; it keeps the current
     * month, filter, sort and search state and runs every query.
     */
    private lateinit var
            viewModel: FpayUsageDetailPrepaidViewModel

    /**
     * Set only by newInstance; without it onCreate removes the fragment.
     */
    private lateinit var
            switchViewModel: FpayUsageDetailSwitchViewModel

    private lateinit var
            /**
             * Replaced by a fresh instance in applyInquiryResult whenever a result has
             * transactions; the filter observer reuses whichever instance is current.
             */
            adapter: FpayUsageDetailPrepaidAdapter

    private lateinit var
            binding: FpayUsageDetailPrepaidFragmentBinding

    /**
     * Earliest month that can be browsed; it bounds the month list built by getYearMonthOptions
     * and is overwritten by each result applied in applyInquiryResult.
     */
    private var
                inquiryTerm: String? = null

    /**
     * Root frame height that adjustListMarginFrom sizes the list from; it stays 0 until
     * reloadCurrentMonth, refreshHeightAndLayout or showMaintenanceError records it.
     */
    private var
                headerHeight = 0

    private var
                primaryColor = 0

    /**
     * Login instant; the newest entry of the month list is the month of this instant in Tokyo
     * time.
     */
    private var
                baseTimestamp: Long = 0

    private var
                switchingMonth: Boolean = false

    /**
     * Month being shown, in the label_year_month form, which onViewCreated cuts to six characters;
     * fetches, sorts and the arrows' offsets all start from it.
     */
    private var
                selectedYearMonth: String? = null

    /**
     * Display label of the current month as computed by updateBillingPeriodLabels;
     * updateBillingPeriod writes it to the period button and showDatePicker preselects it.
     */
    private var
                periodLabel: String? = null

    private var
                loadingDialog: LoadingDialog? = null

    /**
     * Month passed to search queries and the search analytics event; switchBillingMonth and
     * onMonthSelected set it to the month about to be fetched before selectedYearMonth follows.
     */
    private var
                displayYearMonth: String? = null

    /**
     * True while a non-empty search query is in force; when it is false, the result handlers reset
     * the view model's filter type to NONE.
     */
    private var
                searchApplied: Boolean = false

    private var
                sortDialog: FpayUsageDetailSortListDialogFragment? = null

    /**
     * True from onViewCreated until the first onResume; while it is set, onQueryTextChange ignores
     * every change, so the query reset done in onResume does not start a search.
     */
    private var
                isSearchCancelNeeded: Boolean = false

    /**
     * Limits the search analytics event to one per search session; sorting and resetting the
     * search start a new session.
     */
    private var
                searchTransactionStarted: Boolean = false

    /**
     * Month values parallel to the labels from getYearMonthOptions, which refills this list on
     * every call; the picker's index and isCurrentMonthInList read it by position.
     */
    private var
                periodValue: ArrayList<String> =
        arrayListOf()

    private var
                errorDisplayed: Boolean = false

    /**
     * Keeps onCreateView from fetching the view model again when the view is recreated for the
     * same fragment instance.
     */
    private var firstCall: Boolean = true


    companion object {

        /**
         * The only way to supply switchViewModel. One the framework restores (a turned screen, a
         * restored process) has none and takes itself off in onCreate; the switch fragment puts a
         * new one from here in its place.
         */
        fun
                newInstance(
            viewModel: FpayUsageDetailSwitchViewModel,
        ): FpayUsageDetailPrepaidFragment =
            FpayUsageDetailPrepaidFragment().also {
                it.switchViewModel = viewModel
            }
    }

    override fun
            onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::switchViewModel.isInitialized) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun
            onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fpay_usage_detail_prepaid_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        if (firstCall) viewModel =
                ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
                    FpayUsageDetailPrepaidViewModel::class.java
                )
        firstCall = false
        return binding.root
    }

    override fun
            onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Turns on the search-event suppression that onResume lifts after clearing the query.
        isSearchCancelNeeded = true
        if (loadingDialog == null) {
            // Created once per fragment instance and reused across view recreations.
            loadingDialog = LoadingDialog.newInstance("Loading")
        }
        primaryColor =
            ContextCompat.getColor(requireContext(), R.color.colorPrimaryBlack60)
        // The base timestamp and the stored month both come from the view model, so a recreated
        // view resumes the month last shown.
        baseTimestamp = viewModel.loginTimestamp
        selectedYearMonth = viewModel.currentMonth
        val baseDate = Date(baseTimestamp)
        val ymFormat =
            SimpleDateFormat(getString(R.string.label_year_month), Locale.JAPAN)
        // With no stored month, the base date's month is used; a stored value is cut to its first
        // six characters.
        val resolvedYearMonth =
            if (selectedYearMonth.isNullOrEmpty()) ymFormat.format(baseDate).also {
                selectedYearMonth = it
            } else {
                selectedYearMonth?.substring(0, 6).also {
                    selectedYearMonth = it
                }
            }
        this.displayYearMonth = resolvedYearMonth
        displayYearMonth?.let {
            updateBillingPeriodLabels(it, TopCard.DisplayMonth.Current)
        }
        // Writes the normalized month back so the view model holds the same value as the fragment.
        viewModel.currentMonth = selectedYearMonth.toString()
        val formattedBaseYearMonth = ymFormat.format(baseDate)
        // The inquiry term is looked up for the login month, not the selected one.
        inquiryTerm = viewModel.getInquiryTerm(formattedBaseYearMonth)


        if (viewModel.isPrepaidAvailable) {
            // A selected month outside the offered range gets the empty-state message without any
            // fetch.
            if (!isCurrentMonthInList()) {
                Handler(Looper.getMainLooper()).post { refreshHeightAndLayout() }
            } else {
                // The loading dialog appears at once, while the header height read and the fetch
                // wait 100 ms on the main thread.
                showProgressDialog()
                Handler(Looper.getMainLooper()).postDelayed({
                    reloadCurrentMonth()

                }, 100)


            }
        } else {
            // Posted so the maintenance state is applied after onViewCreated has finished wiring
            // the views.
            Handler(Looper.getMainLooper()).post {
                showMaintenanceError()
            }
        }
        // The view model's accountId value is handed to Glide as the image source; an empty value,
        // or a failed load, shows the failure card icon.
        val cardImageUrl =
            viewModel.accountId
        if (!cardImageUrl.isNullOrEmpty()) {
            Glide.with(requireContext()).load(cardImageUrl)
                .error(R.drawable.icon_fail_card)
                .into(binding.cardImage)
        } else {
            binding.cardImage.setImageResource(R.drawable.icon_fail_card)
        }
        binding.cardName.text = viewModel.firstCardNumber
        // LiveData delivers only once the owner is at least started, which is after onViewCreated
        // returns, so the adapter built by setupRecyclerView exists when the observers first run.
        observeViewModel()
        setupRecyclerView()
        setupListeners()

        setupSearchView()
    }

    override fun
            updateUi() {
        // Registers the error observer, first dropping any registered with the fragment as owner.
        // Each non-null error closes the loading indicators, signals the switch view model, clears
        // the message so it is not replayed and resizes the list.
        viewModel.getObservableErrorMessage().removeObservers(this@FpayUsageDetailPrepaidFragment)
        viewModel.getObservableErrorMessage().observe(viewLifecycleOwner) { message ->
            message ?: return@observe
            loadingDialog?.cancelLoading()
            switchViewModel.postFlag(true)
            binding.pullToRefresh.isRefreshing = false
            viewModel.clearErrorMessage()
            adjustListMarginFrom()
            clearSearchFocus()
            // A retried error that is already shown as a toast keeps the list visible
            if (handleRetryableError(message) && binding.errorLayout.visibility == View.GONE) {
                return@observe
            }
            errorDisplayed = true
            binding.detailSearchArea.visibility = View.GONE
            updateSortIcon(false)
            // Error code 0 is shown inline with the message footer; any other code re-enables the
            // period controls and goes to the activity's showError under the credit card detail
            // tag.
            if (message.errorCode == 0) {
                showErrorState(message)
            } else {
                updateBillingPeriod(true, TopCard.DisplayMonth.Current)
                (activity as BaseActivity?)!!.showError(
                    CreditCardDetailFragment::class.java.simpleName,
                    message
                )
            }
        }
    }


    /**
     * Both hooks are left empty; loading is driven from onViewCreated and the listeners.
     */
    override fun
            refreshData() {

    }

    override fun
            initialize() {

    }

    private fun
                observeViewModel() {
        // Observers registered with the fragment itself are dropped, and a new one is added only
        // when none remains, so repeated calls do not stack observers; LiveData removes those tied
        // to an earlier view lifecycle when that view is destroyed.
        viewModel.prepaidInfo.removeObservers(this@FpayUsageDetailPrepaidFragment)
        if (!viewModel.prepaidInfo.hasObservers()) {
            viewModel.prepaidInfo.observe(viewLifecycleOwner) {
                it ?: return@observe
                loadingDialog?.cancelLoading()
                switchViewModel.postFlag(true)
                binding.pullToRefresh.isRefreshing = false
                // The result is applied on a later main-thread message rather than inside the
                // LiveData callback.
                Handler(Looper.getMainLooper()).post {
                    // A tab switched before this runs has taken the fragment off the screen.
                    if (!isAdded) return@post
                    applyInquiryResult(inquiry = it)
                }
            }
        }

        viewModel.filterTypeObservable.removeObservers(this@FpayUsageDetailPrepaidFragment)
        viewModel.filterTypeObservable.observe(viewLifecycleOwner) {
            it ?: return@observe
            loadingDialog?.cancelLoading()
            switchViewModel.postFlag(true)
            binding.pullToRefresh.isRefreshing = false
            // A sort clears the search text; searchApplied is set false before setQuery so that
            // the resulting empty-text change does not start a reset search.
            if (viewModel.filterType == FaFpayPrepaidInfoDetail.FilterType.SORT) {
                searchApplied = false

                binding.detailSearch.setQuery("", false)
                clearSearchFocus()
            }
            // Without an active search, the filter type goes back to NONE once the result is
            // shown.
            if (!searchApplied) {
                viewModel.filterType = FaFpayPrepaidInfoDetail.FilterType.NONE
            }
            // The whole delivered value is wrapped as one ZERO-type row, so the list shows a
            // single item built from it.
            val tempList = ArrayList<FaFpayPrepaidInfoDetail>()
            tempList.add(FaFpayPrepaidInfoDetail(FaFpayPrepaidInfoDetail.ViewType.ZERO, it))
            adapter.submitList(tempList)
            binding.detailList.adapter =
                adapter
            // Clearing the value stops LiveData from replaying it to a later observer; the null
            // this delivers is dropped by the early return above.
            viewModel.filterTypeObservable.value = null
        }
    }

    private fun
                setupRecyclerView() {
        adapter = FpayUsageDetailPrepaidAdapter()
        binding.detailList.adapter =
            adapter
        binding.detailList.layoutManager =
            LinearLayoutManager(activity)
    }


    /**
     * Shown through the fragment manager this fragment is attached to; onViewCreated assigns
     * loadingDialog before any caller runs.
     */
    private fun
                showProgressDialog() {
        loadingDialog!!.showImmediately(
            fragmentManager,
            "card_detail_progress_dialog"
        )
    }

    /**
     * Builds the selectable months newest first in Tokyo time. It returns their display labels and
     * refills periodValue with the matching year-month values in the same order. The count runs
     * from the inquiry term up to the login month; with no term, or a term not before the login
     * instant, only the login month is offered.
     */
    private fun
                getYearMonthOptions(): ArrayList<String> {
        val resultList = arrayListOf<String>()
        periodValue = arrayListOf()
        val labelFormat =
            Utils.createTokyoFormat(getString(R.string.label_past_month))
        val valueFormat =
            Utils.createTokyoFormat(getString(R.string.label_year_month))
        val baseDate =
            Date(baseTimestamp)
        val calendar =
            Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))
        calendar.time = baseDate
        calendar.add(
            Calendar.MONTH,
            0
        )
        var monthRange: Int
        if (!inquiryTerm.isNullOrEmpty()) {
            val termCalendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))
            try {
                val dayFormat = Utils.createTokyoFormat("yyyyMMdd")
                val termDay = Utils.convertDate(inquiryTerm, "yyyyMM", "yyyyMMdd")
                val termDate = if (termDay != null) dayFormat.parse(termDay) else null
                termCalendar.time = Objects.requireNonNull(termDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Number of months from the inquiry term up to the base month
            monthRange = 0
            // Counts month steps until the term is no longer before the base instant; a term three
            // months and a few days before the base is stepped four times, so four months are
            // listed.
            while (termCalendar.before(calendar)) {
                termCalendar.add(Calendar.MONTH, 1)
                monthRange++
            }
            // A term at or after the base instant leaves the count at 0, which is raised to one
            // month.
            if (monthRange == 0) {
                monthRange = 1
            }
        } else {
            monthRange = 1
        }
        // Runs monthRange times; each pass records the calendar's month and then steps back one
        // month, so index 0 is the login month.
        for (count in 0 downTo -monthRange + 1) {
            val monthLabel =
                labelFormat.format(calendar.time)
            val value = valueFormat.format(calendar.time)

            resultList.add(
                monthLabel
            )
            periodValue.add(value)
            calendar.add(
                Calendar.MONTH,
                -1
            )
        }
        return resultList
    }

    /**
     * Computes previous, current and next month labels for the view that tab leads to. It enables
     * each arrow only when its neighbour is among the offered labels and shows the current label
     * on the period button. For Prev and Next the offsets are applied to yearMonth, so callers
     * pass the month held before the switch.
     */
    private fun
                updateBillingPeriodLabels(
        yearMonth: String?,
        displayMonth: TopCard.DisplayMonth,
    ) {
        if (yearMonth.isNullOrEmpty()) return
        // A seven-character value is cut to its first six before being used as the
        // label_year_month input.
        val ym =
            if (yearMonth.length == 7) yearMonth.substring(0, 6) else yearMonth
        val prevTag: String?
        val currentTag: String?
        val nextTag: String?
        when (displayMonth) {
            TopCard.DisplayMonth.Current -> {
                Utils.shiftYearMonth(
                    ym,
                    getString(R.string.label_year_month),
                    getString(R.string.label_year_month),
                    1
                )
                currentTag = Utils.convertDate(
                    ym,
                    getString(R.string.label_year_month),
                    getString(R.string.label_past_month)
                )
                prevTag = Utils.shiftYearMonth(
                    ym,
                    getString(R.string.label_year_month),
                    getString(R.string.label_past_month),
                    -1
                )
                nextTag = Utils.shiftYearMonth(
                    ym,
                    getString(R.string.label_year_month),
                    getString(R.string.label_past_month),
                    1
                )
            }

            TopCard.DisplayMonth.Prev -> {
                currentTag = Utils.shiftYearMonth(
                    ym,
                    getString(R.string.label_year_month),
                    getString(R.string.label_past_month),
                    -1
                )
                prevTag = Utils.shiftYearMonth(
                    ym,
                    getString(R.string.label_year_month),
                    getString(R.string.label_past_month),
                    -2
                )
                nextTag = Utils.shiftYearMonth(
                    ym,
                    getString(R.string.label_year_month),
                    getString(R.string.label_past_month),
                    0
                )
            }

            else -> {
                Utils.shiftYearMonth(
                    ym,
                    getString(R.string.label_year_month),
                    getString(R.string.label_year_month),
                    2
                )
                currentTag = Utils.shiftYearMonth(
                    ym,
                    getString(R.string.label_year_month),
                    getString(R.string.label_past_month),
                    1
                )
                prevTag = Utils.shiftYearMonth(
                    ym,
                    getString(R.string.label_year_month),
                    getString(R.string.label_past_month),
                    0
                )
                nextTag = Utils.shiftYearMonth(
                    ym,
                    getString(R.string.label_year_month),
                    getString(R.string.label_past_month),
                    2
                )
            }
        }
        var hasPrev = false
        var hasNext = false
        // Labels are compared in the same label_past_month form. With four offered months and the
        // newest selected under Current, the next label falls outside them, so only the left arrow
        // is enabled. This call also refills periodValue.
        for (month in getYearMonthOptions()) {
            if (month == prevTag) hasPrev = true
            if (month == nextTag) hasNext = true
        }
        if (hasPrev) {
            binding.detailPrev.isClickable = true
            binding.detailPrev.isEnabled = true
            binding.detailPrev.setImageDrawable(
                requireContext().getDrawable(R.drawable.ic_fpay_icon_chevron_left_green)
            )
        } else {
            binding.detailPrev.isClickable = false
            binding.detailPrev.isEnabled = false
            binding.detailPrev.setImageDrawable(
                requireContext().getDrawable(R.drawable.ic_fpay_icon_chevron_left_gray)
            )
        }
        if (hasNext) {
            binding.detailNext.isClickable = true
            binding.detailNext.isEnabled = true
            binding.detailNext.setImageDrawable(
                requireContext().getDrawable(R.drawable.ic_fpay_icon_chevron_right_green)
            )
        } else {
            binding.detailNext.isClickable = false
            binding.detailNext.isEnabled = false
            binding.detailNext.setImageDrawable(
                requireContext().getDrawable(R.drawable.ic_fpay_icon_chevron_right_gray)
            )
        }
        periodLabel = currentTag
        binding.vpassBillingPeriod.text =
            "${currentTag?.trim { it <= ' ' }} "
        // Tapping the period text opens the month picker; the debounced listener is set again on
        // every call.
        binding.vpassBillingPeriod.setDebouncedClickListener {
            showDatePicker()
        }
    }

    /**
     * Shows a short failure toast instead of an error screen, re-enables the period controls and
     * ends the refresh state that routed the error here.
     */
    private fun
                showErrorMessageToast(
        message: ErrorMessage,
    ) {
        updateBillingPeriod(true, TopCard.DisplayMonth.Current)
        var toastMessage =
            VpassApplication.getInstance().getString(R.string.error_message_failure_toast)
        // An error titled network_error gets the network-specific text; any other title gets the
        // generic failure text.
        if (message.title.equals("network_error")) {
            toastMessage =
                VpassApplication.getInstance().getString(R.string.fpay_toast_error_network)
        }
        binding.toast.showToast(toastMessage)
        viewModel.refreshing = false
    }

    /**
     * Applies a fetched month. It stores the month's inquiry term before the period controls are
     * rebuilt, so arrow availability reflects the new term. It then shows the transactions or the
     * no-billing message and finally clears the LiveData value.
     */
    private fun
                applyInquiryResult(inquiry: FaFpayPrepaidInfoRO) {
        inquiryTerm = inquiry.inquiryTerm
        updateBillingPeriod(true, TopCard.DisplayMonth.Current)
        binding.detailList.visibility = View.VISIBLE

        binding.detailSearchArea.visibility = View.VISIBLE
        binding.containerSummaryUsed.visibility = View.VISIBLE
        errorDisplayed = false

        if (!inquiry.transactionsList.isNullOrEmpty() && inquiry.transactionsList?.size!! > 0) {
            binding.errorLayout.visibility = View.GONE
            // A fresh adapter per result; when the result came from a sort, the search text is
            // cleared first, in the same order as in the filter observer.
            adapter = FpayUsageDetailPrepaidAdapter()
            if (viewModel.filterType == FaFpayPrepaidInfoDetail.FilterType.SORT) {
                searchApplied = false

                binding.detailSearch.setQuery("", false)
                clearSearchFocus()
            }
            adapter.submitList(inquiry.getFaFpayPrepaidTransactionDetails())
            binding.detailList.adapter = adapter
            updateSortIcon(true)
        } else {
            binding.errorLayout.visibility = View.VISIBLE
            binding.errorText.text = getString(R.string.fpay_no_billing_title)
            binding.errorTextDetail.text = ""
            binding.detailList.visibility = View.GONE

            binding.detailSearchArea.visibility = View.GONE
            updateSortIcon(false)
        }
        // The filter type falls back to NONE only when neither a search nor a sort is active.
        if (!searchApplied) {
            if (!viewModel.isSortFlagOn) viewModel.filterType = FaFpayPrepaidInfoDetail.FilterType.NONE
        }
        // Resizes the list now that the search area may have been shown or hidden.
        adjustListMarginFrom()
        viewModel.prepaidInfo.value = null
    }

    /**
     * Reports whether selectedYearMonth matches the first six characters of any offered value. The
     * scan stops at the first match, so reaching the end means no match. The month list always has
     * at least one entry.
     */
    private fun
                isCurrentMonthInList(): Boolean {
        val monthList = getYearMonthOptions()
        var index = 0
        for (month in monthList) {
            if (selectedYearMonth.equals(periodValue[index].substring(0, 6))) {
                break
            }
            index++
        }

        return monthList.size != index
    }

    private fun
                updateSortIcon(
        enabled: Boolean,
    ) {
        if (enabled) {
            binding.sortIcon.setImageDrawable(requireContext().getDrawable(R.drawable.ic_icon_sort))
        } else {
            binding.sortIcon.setImageDrawable(requireContext().getDrawable(R.drawable.ic_icon_sort_disable))
        }
        binding.sortIcon.isEnabled = enabled
    }

    /**
     * Drops focus from the search field and, when its text is empty, marks no search as applied.
     */
    private fun
                clearSearchFocus() {
        // Focusability is turned off before clearFocus so the field does not take focus straight
        // back.
        binding.detailSearch.isFocusable = false
        binding.detailSearch.isFocusableInTouchMode = false
        binding.detailSearch.clearFocus()
        if (Util.isEmptyString(binding.detailSearch.query.toString())) searchApplied = false
    }

    /**
     * Run from a message posted in onViewCreated, after onViewCreated has returned, so the root
     * frame height is read from the built view.
     */
    private fun
                refreshHeightAndLayout() {
        headerHeight = binding.rootFrame.height
        showEmptyState()
    }

    /**
     * Records the header height, puts the list into its placeholder state and fetches the selected
     * month.
     */
    private fun
                reloadCurrentMonth() {
        headerHeight = binding.rootFrame.height
        resetListViews(TopCard.DisplayMonth.Current)
        selectedYearMonth?.let { viewModel.fetchPrepaidInfo(true, it) }
    }

    /**
     * Clears the search without a toast, shows the placeholder and the maintenance text, and
     * finally greys out the period button and both arrows; this last call overrides the enabled
     * state that resetListViews set.
     */
    private fun
                showMaintenanceError() {
        resetSearchQuery(false)
        headerHeight = binding.rootFrame.height
        val resolvedTab = TopCard.DisplayMonth.Current
        resetListViews(resolvedTab)
        binding.errorText.text = (getString(R.string.error_maintenance))
        updateBillingPeriod(isEnabled = false, tab = resolvedTab)
    }

    /**
     * Placeholder state used while a fetch runs: period controls enabled for tab, empty message
     * texts in a visible error area, and the list and search area hidden.
     */
    private fun
                resetListViews(
        tab: TopCard.DisplayMonth,
    ) {

        updateBillingPeriod(isEnabled = true, tab = tab)
        binding.errorText.text = ""
        binding.errorTextDetail.text = ""
        binding.errorLayout.visibility = View.VISIBLE
        binding.detailList.visibility = View.GONE

        binding.detailSearchArea.visibility = View.GONE
    }

    /**
     * Shown when the selected month lies outside the offered range: the empty-transaction title
     * plus the month detail text.
     */
    private fun
                showEmptyState() {
        resetListViews(TopCard.DisplayMonth.Current)
        binding.errorLayout.visibility = View.VISIBLE
        binding.errorText.text =
            getString(R.string.error_bank_account_transaction_empty)
        binding.errorTextDetail.text = getString(R.string.error_usage_detail_month)
    }

    /**
     * Writes periodLabel to the period button. When enabled, it recomputes labels and arrows for
     * tab from selectedYearMonth, and updateBillingPeriodLabels then rewrites the text with the
     * fresh label. When disabled, it also disables both arrows.
     */
    private fun
                updateBillingPeriod(
        isEnabled: Boolean,
        tab: TopCard.DisplayMonth,
    ) {
        binding.vpassBillingPeriod.text =
            "${periodLabel?.trim { it <= ' ' }} "
        binding.vpassBillingPeriod.isClickable = isEnabled
        binding.vpassBillingPeriod.isEnabled = isEnabled
        if (isEnabled) {
            updateBillingPeriodLabels(selectedYearMonth, tab)
            binding.vpassBillingPeriod.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                requireContext().getDrawable(R.drawable.ic_fpay_icon_caclender_green),
                null
            )
            binding.vpassBillingPeriod.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimaryGreen
                )
            )
        } else {
            binding.detailPrev.isClickable = false
            binding.detailNext.isClickable = false
            binding.detailPrev.isEnabled = false
            binding.detailNext.isEnabled = false
            binding.vpassBillingPeriod.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorGray
                )
            )
            binding.vpassBillingPeriod.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                requireContext().getDrawable(R.drawable.ic_fpay_icon_caclender_gray),
                null
            )
            binding.detailPrev.setImageDrawable(
                requireContext().getDrawable(R.drawable.ic_fpay_icon_chevron_left_gray)
            )
            binding.detailNext.setImageDrawable(
                requireContext().getDrawable(R.drawable.ic_fpay_icon_chevron_right_gray)
            )
        }
    }

    /**
     * Returns true, after scheduling a toast 100 ms later, when an error with any code other than
     * 3 arrives during a swipe refresh; code 3, or an error outside a refresh, returns false and
     * goes to the full error handling.
     */
    private fun
                handleRetryableError(message: ErrorMessage): Boolean {
        if (message.errorCode != 3) {
            if (viewModel.refreshing) {
                Handler(Looper.getMainLooper()).postDelayed(
                    { showErrorMessageToast(message) },
                    100L
                )
                return true
            }
        }
        return false
    }


    /**
     * Wires the sort dialog, the month arrows, search focus, pull-to-refresh and the app bar
     * offset.
     */
    private fun
                setupListeners() {
        binding.sortIcon.setDebouncedClickListener {
            sortDialog = FpayUsageDetailSortListDialogFragment.newInstance()
            sortDialog?.let {
                // On a choice it hides any toast and ends the refresh state, so a sort error is
                // not turned into a toast. It then shows the loading dialog through the sort
                // dialog's fragment manager, logs the sort under its analytics name and asks the
                // view model to sort the selected month by the sort type's ordinal.
                it.setListener { sort: CreditCardDetail.SortType ->
                    binding.toast.hideToast()
                    viewModel.refreshing = false
                    loadingDialog!!.showImmediately(it.fragmentManager, "card_detail_sort_progress_dialog")
                    // Any value other than the four listed orders, including the clear choice,
                    // maps to clear.
                    val sortType = when (sort) {
                        CreditCardDetail.SortType.SORT_PAYMENT_DATE_NEWEST_ORDER -> {
                            "date_desc"
                        }
                        CreditCardDetail.SortType.SORT_PAYMENT_DATE_OLDEST_ORDER -> {
                            "date_asc"
                        }
                        CreditCardDetail.SortType.SORT_AMOUNT_HIGH_ORDER -> {
                            "usage_amount_desc"
                        }
                        CreditCardDetail.SortType.SORT_AMOUNT_LOW_ORDER -> {
                            "usage_amount_asc"
                        }
                        // CLEAR
                        else -> {
                            "clear"
                        }
                    }
                    val map = HashMap<String, String>()
                    map["sort"] = sortType
                    map["status"] = "prepaid"
                    VpassApplication.getInstance().logEvent("sort_fpay_detail_list", map)
                    // A new search session starts after a sort, so the next search is logged
                    // again.
                    searchTransactionStarted = false
                    if ("clear" == sortType) viewModel.isSortFlagOn = false
                    else viewModel.isSortFlagOn = true
                    viewModel.sortType = sort
                    // FilterType SORT makes the result handlers clear the search text.
                    viewModel.filterType = FaFpayPrepaidInfoDetail.FilterType.SORT
                    viewModel.sortPrepaidInfo(viewModel.sortType.ordinal, selectedYearMonth.toString())
                }
            }
            trackEvent("fpay_detail_sort_list")
            sortDialog?.show(childFragmentManager, tag)
            // The field holds the dialog only while it is being configured and shown.
            sortDialog = null
        }
        binding.detailPrev.setDebouncedClickListener {
            switchBillingMonth(tab = TopCard.DisplayMonth.Prev)
        }
        binding.detailNext.setDebouncedClickListener {
            switchBillingMonth(tab = TopCard.DisplayMonth.Next)
        }
        binding.detailSearch.setOnFocusChangeListener { view, focus ->
            onSearchViewFocusChanged(view = view, focus = focus)
        }
        binding.pullToRefresh.setOnRefreshListener {
            onSwipeRefresh()
        }
        binding.pullToRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimaryGreen
            )
        )
        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                onAppBarOffsetChanged(appBarLayout = appBarLayout, verticalOffset = verticalOffset)
            }
        )
    }

    /**
     * Public entry for a swipe refresh; when the selected month is outside the offered range, or
     * prepaid data is unavailable, it only stops the spinner.
     */
    fun
            onSwipeRefresh() {
        if (!isCurrentMonthInList()) {
            binding.pullToRefresh.isRefreshing = false
            return
        }
        // Greys out the period controls for the refresh; the result and error paths re-enable them
        // through updateBillingPeriod.
        updateBillingPeriod(isEnabled = false, tab = TopCard.DisplayMonth.Current)
        if (viewModel.isPrepaidAvailable) {
            switchViewModel.postFlag(false)
            // The fetch runs 1000 ms later; refreshing is set afterwards and makes
            // handleRetryableError show later errors as a toast over the existing list.
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.fetchPrepaidInfo(
                    true,
                    selectedYearMonth.toString()
                )
                viewModel.refreshing = true

            }, 1000L)
        } else {
            binding.pullToRefresh.isRefreshing = false
        }

    }

    /**
     * Sets the list's height, not a margin, to the recorded header height minus the search area's
     * current height: a 1200 px header with a 150 px search area gives a 1050 px list.
     */
    private fun
                adjustListMarginFrom() {
        val scrollBarHeight =
            binding.detailSearchArea.height
        val layout = binding.detailList.layoutParams
        (layout as ViewGroup.MarginLayoutParams).height =
            headerHeight - scrollBarHeight
        binding.detailList.layoutParams =
            layout
    }

    /**
     * Moves one month back or forward. Labels and the placeholder are computed from the old
     * selectedYearMonth with the tab's offset, and the fetch uses the month that
     * formatPeriodForDisplay returns for that tab. Only then does selectedYearMonth take that
     * value; assigning it earlier would apply the offset to the new month.
     */
    private fun
                switchBillingMonth(
        tab: TopCard.DisplayMonth,
    ) {
        switchingMonth = true
        // Clearing the search here shows the cleared-sort toast when a sort setting was in force.
        resetSearchQuery(shouldCancelSearch = true)
        updateBillingPeriodLabels(selectedYearMonth, tab)
        displayYearMonth = selectedYearMonth?.let { viewModel.formatPeriodForDisplay(it, tab) }
        showProgressDialog()
        resetListViews(tab)
        viewModel.fetchPrepaidInfo(
            true,
            displayYearMonth.toString()
        )
        selectedYearMonth = displayYearMonth
        viewModel.currentMonth = selectedYearMonth.toString()
    }

    /**
     * Opens the month picker with the current label preselected; the choice returns through
     * onItemSelected, whose index is read against the periodValue filled by this call.
     */
    private fun
                showDatePicker() {
        trackEvent("fpay_detail_date_list")
        val options = getYearMonthOptions()
        val bottomSheet =
            ActionSheetDialogHeaderBarFragment.newInstance(periodLabel, options, "CreditCardDetailYearMonth")
        bottomSheet.show(childFragmentManager, bottomSheet.tag)
    }

    private fun
                onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Pull-to-refresh is only allowed while the app bar is fully expanded
        if (!binding.pullToRefresh.isRefreshing) {
            binding.pullToRefresh.isEnabled = verticalOffset == 0
        }
    }

    /**
     * Sets the inner text field to 14 sp, handles query changes and submits, and clears focus when
     * the keyboard closes or the query field loses focus.
     */
    private fun
                setupSearchView() {
        // The inner text field is looked up by the framework's search_src_text id.
        val searchTextId = binding.detailSearch.context.resources.getIdentifier(
            "android:id/search_src_text",
            null,
            null
        )
        val searchEditText = binding.detailSearch.findViewById<TextView>(searchTextId)
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.detailSearch.isActivated = false
        binding.detailSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun
                    onQueryTextChange(newText: String?): Boolean {

                if (isSearchCancelNeeded) {

                    return false
                }
                // Emptying the text after a search resets the sort and search state in the view
                // model, then runs a search with SEARCH_NONE and an empty word for the displayed
                // month.
                if (searchApplied && Util.isEmptyString(newText)) {

                    viewModel.isSortFlagOn = false
                    viewModel.creditCardSortSetting = ""
                    viewModel.searchType = FaFpayPrepaidInfoDetail.SearchType.SEARCH_NONE
                    viewModel.searchWord = ""
                    searchApplied = false
                    viewModel.filterType = FaFpayPrepaidInfoDetail.FilterType.SEARCH
                    viewModel.searchPrepaidInfo(
                        viewModel.searchType.ordinal,
                        viewModel.searchWord,
                        displayYearMonth.toString()
                    )
                } else if (!Util.isEmptyString(newText)) {

                    searchApplied = true
                    // NFKC folds full-width characters into their standard forms before
                    // upper-casing and trimming, so full-width digits are classified like ASCII
                    // digits.
                    val normalizedQuery = Normalizer.normalize(newText, Normalizer.Form.NFKC)
                    searchTransactions(normalizedQuery.uppercase(Locale.ROOT).trim { it <= ' ' }, false)
                    // Only the first non-empty query of a session is logged.
                    if (!searchTransactionStarted) {
                        val map = HashMap<String, String?>()
                        map["page"] = displayYearMonth
                        map["status"] = "prepaid"
                        VpassApplication.getInstance()
                            .logEvent("search_fpay_detail_list", map)
                        searchTransactionStarted = true
                    }
                    return false
                }
                return false
            }

            override fun
                    onQueryTextSubmit(query: String?): Boolean {

                // Submitting makes the field unfocusable through the view model; returning false
                // leaves the SearchView's own submit handling in place.
                viewModel.setViewFocusable(binding.detailSearch, false)
                return false
            }
        })
        setKeyboardVisibilityListener(object : OnKeyboardVisibilityListener {
            override fun
                    onKeyboardVisibilityChanged(isKeyboardVisible: Boolean) {

                if (!isKeyboardVisible) {
                    clearSearchFocus()
                }
            }
        })
        binding.detailSearch.setOnQueryTextFocusChangeListener { view, focus ->
            onSearchQueryFocusChanged(view = view, focus = focus)
        }
    }

    /**
     * Checks on every layout pass of the root frame and reports keyboard visibility only when it
     * changes.
     */
    private fun
                setKeyboardVisibilityListener(listener: OnKeyboardVisibilityListener) {
        binding.rootFrame.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            private val visibleFrame = Rect()
            private val threshold =
                148
            private var keyboardVisible = false

            override fun
                    onGlobalLayout() {
                val displayMetrics = binding.rootFrame.resources.displayMetrics
                // At a density of 3, the 148 dp threshold is 444 px; a 2400 px root with a 1400 px
                // visible frame differs by 1000 px and counts as keyboard shown.
                val visibilityHeightDiff =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        threshold.toFloat(),
                        displayMetrics
                    ).toInt()

                binding.rootFrame.getWindowVisibleDisplayFrame(visibleFrame)
                val rootViewHeight: Int = binding.rootFrame.rootView.height
                // The keyboard is considered shown when it hides at least the threshold height
                val heightDifference = rootViewHeight - (visibleFrame.bottom - visibleFrame.top)
                val isKeyboardVisible = heightDifference >= visibilityHeightDiff
                if (isKeyboardVisible != keyboardVisible) {
                    keyboardVisible = isKeyboardVisible
                    listener.onKeyboardVisibilityChanged(isKeyboardVisible = isKeyboardVisible)
                }
            }
        })
    }

    private fun
                onSearchQueryFocusChanged(view: View, focus: Boolean) {

        // If focus is lost, clear the focus.
        if (!focus) {
            clearSearchFocus()
        }
    }

    /**
     * Hides the usage summary while the search view has focus and shows it again when focus
     * leaves.
     */
    private fun
                onSearchViewFocusChanged(view: View, focus: Boolean) {

        binding.containerSummaryUsed.visibility = if (focus) View.GONE else View.VISIBLE

    }

    /**
     * Clears the search text, the sort setting and the filter type. When nothing is pending, the
     * text is empty and no sort setting exists, it only clears focus. With shouldCancelSearch and
     * a sort setting in force, the sort flag is turned off and a cleared toast is shown.
     */
    private fun
                resetSearchQuery(shouldCancelSearch: Boolean) {

        if (!isSearchCancelNeeded &&
            Util.isEmptyString(binding.detailSearch.query.toString()) &&
            Util.isEmptyString(viewModel.creditCardSortSetting)
        ) {
            clearSearchFocus()
            searchTransactionStarted = false
            return
        }
        if (shouldCancelSearch) {
            if (!Util.isEmptyString(viewModel.creditCardSortSetting)) {
                viewModel.isSortFlagOn = false
                binding.toast.showToast(getString(R.string.credit_detail_clear_toast))
            }
        }
        // searchApplied goes false before setQuery so the empty-text callback does not fire a
        // reset search.
        searchApplied = false
        binding.detailSearch.setQuery("", false)
        viewModel.creditCardSortSetting = ""
        viewModel.filterType = FaFpayPrepaidInfoDetail.FilterType.NONE
        clearSearchFocus()
        searchTransactionStarted = false
    }

    /**
     * On the first resume after view creation, the search is reset without a toast and
     * query-change suppression ends; focus is cleared on every resume.
     */
    override fun
            onResume() {
        if (isSearchCancelNeeded) {
            resetSearchQuery(shouldCancelSearch = false)
            isSearchCancelNeeded = false
        }
        clearSearchFocus()
        super.onResume()
    }

    /**
     * Sends a screen-tracking event tagged with status prepaid.
     */
    private fun
                trackEvent(action: String) {
        val trackParams = HashMap<String, String>()
        trackParams["status"] = "prepaid"
        VpassApplication.getInstance().trackScreen(action, trackParams)
    }

    /**
     * Inline error: the list and search area are hidden and the error footer text is shown, with
     * the period controls left enabled.
     */
    private fun
                showErrorState(error: ErrorMessage) {
        binding.detailList.visibility = View.GONE

        binding.detailSearchArea.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
        binding.errorText.text = error.footer
        updateBillingPeriod(isEnabled = true, tab = TopCard.DisplayMonth.Current)
    }

    /**
     * Applies a picker choice by its index into periodValue; a negative index or the already
     * selected month does nothing. Otherwise selectedYearMonth is set first, so the labels and
     * placeholder built with the Current tab describe the new month, and then that month is
     * fetched.
     */
    private fun
                onMonthSelected(which: Int) {
        if (which < 0) {
            return
        }
        displayYearMonth = periodValue[which]
        if (displayYearMonth != selectedYearMonth) {
            selectedYearMonth = displayYearMonth
            viewModel.currentMonth = selectedYearMonth.toString()
            switchingMonth = true
            resetSearchQuery(shouldCancelSearch = true)
            updateBillingPeriodLabels(displayYearMonth, TopCard.DisplayMonth.Current)
            showProgressDialog()
            resetListViews(TopCard.DisplayMonth.Current)
            viewModel.fetchPrepaidInfo(
                true,
                selectedYearMonth.toString()
            )
        }
    }

    /**
     * Only the month picker's tag is handled; other tags are ignored.
     */
    override fun
            onItemSelected(tag: String?, item: String, which: Int) {
        if (tag == "CreditCardDetailYearMonth") {
            onMonthSelected(which)
        }
    }

    /**
     * Ignores empty input; otherwise it drops any sort, classifies the query and searches the
     * displayed month. parseSearchType must run before searchPrepaidInfo because it stores the
     * search word that the query reads.
     */
    private fun
                searchTransactions(input: String, forceSearch: Boolean) {

        if (Util.isEmptyString(input)) {

            return
        }
        viewModel.isSortFlagOn = false
        viewModel.creditCardSortSetting = ""
        viewModel.searchType = parseSearchType(query = input)
        viewModel.filterType = FaFpayPrepaidInfoDetail.FilterType.SEARCH
        viewModel.searchPrepaidInfo(
            viewModel.searchType.ordinal,
            viewModel.searchWord,
            displayYearMonth.toString()
        )

    }

    /**
     * Classifies the normalized query and stores the word to search in the view model. A fully
     * numeric query is SEARCH_DATE_AMOUNT with its absolute value; any other query has its dots
     * and commas stripped and is judged by the mark rules below.
     */
    private fun
                parseSearchType(query: String): FaFpayPrepaidInfoDetail.SearchType {
        var modifiedQuery: String =
            query
        val searchType: FaFpayPrepaidInfoDetail.SearchType
        if (Utils.isNumeric(query)) {
            searchType = FaFpayPrepaidInfoDetail.SearchType.SEARCH_DATE_AMOUNT
            modifiedQuery = abs(query.toLong()).toString()
        } else {
            // A dot alone marks a date, a comma alone marks an amount
            var hasDot = false
            var hasComma = false
            var stripped = modifiedQuery
            if (query.contains(".")) {
                stripped = query.replace(".", "")
                hasDot = true
            }
            if (stripped.contains(",")) {
                stripped = stripped.replace(",", "")
                hasComma = true
            }
            // When the stripped text passes Utils.isNumeric, 12.5 becomes SEARCH_DATE with 125,
            // and 1,500 becomes SEARCH_AMOUNT with 1500. A query with both marks, such as 1.500,5,
            // stays SEARCH_NAME with its text unchanged.
            if (hasDot && !hasComma && Utils.isNumeric(stripped)) {
                searchType = FaFpayPrepaidInfoDetail.SearchType.SEARCH_DATE
                modifiedQuery = stripped
            } else if (!hasDot && hasComma && Utils.isNumeric(stripped)) {
                searchType = FaFpayPrepaidInfoDetail.SearchType.SEARCH_AMOUNT
                modifiedQuery = abs(stripped.toLong()).toString()
            } else {
                searchType = FaFpayPrepaidInfoDetail.SearchType.SEARCH_NAME
            }
        }
        viewModel.searchWord = modifiedQuery
        return searchType
    }

    /**
     * Callback for the keyboard visibility changes reported by setKeyboardVisibilityListener.
     */
    interface
            OnKeyboardVisibilityListener {
        fun
                onKeyboardVisibilityChanged(isKeyboardVisible: Boolean)
    }
}
