/*
 * Shows one month of debit transactions for a bank account, with its total, a month switcher, a
 * sort dialog and a free-text search. onViewCreated picks the start month from the view model or
 * the login time, builds the list of months the user may choose, and either shows an error or
 * empty state or asks the view model to load that month. Results come back through LiveData
 * observers that fill the list, the summary and the error area. Month changes, sorting, searching
 * and pull-to-refresh all send a new range request to the view model and wait for those same
 * observers. switchViewModel must be set through newInstance before onCreate, and onCreateView
 * must obtain viewModel before onViewCreated reads it.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.FpayUsageDetailDebitFragmentBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.BankAccount
import com.tortazo.vpass.shared_library.service.model.BankAccountDetail
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.TopCard
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailFragment
import com.tortazo.vpass.ui.dialog.ActionSheetDialogHeaderBarFragment
import com.tortazo.vpass.ui.dialog.ListDialogFragment
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.fa.fpay.usage_detail.adapter.FpayUsageDetailDebitAdapter
import io.realm.internal.Util
import java.text.Normalizer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import kotlin.math.abs

/**
 * Besides its own screen, it acts as the listener for the month picker sheet through
 * onItemSelected. It shares loading state with the parent switch screen through
 * switchViewModel.postFlag: false while a pull-to-refresh reload is pending, true once any
 * observer gets a result.
 */
class FpayUsageDetailDebitFragment : BaseFragment(), ActionSheetDialogHeaderBarFragment.Listener,
    ListDialogFragment.Listener {

    companion object {
        /**
         * switchViewModel is put straight into the field rather than into the argument bundle, so
         * a copy the framework recreates comes up without it; onCreate relies on exactly that to
         * drop such copies.
         */
        fun newInstance(switchViewModel: FpayUsageDetailSwitchViewModel): FpayUsageDetailDebitFragment {
            val fragment = FpayUsageDetailDebitFragment()
            fragment.switchViewModel = switchViewModel
            return fragment
        }
    }

    override fun refreshData() {}

    /**
     * One the framework restores (a turned screen, a restored process) has no switchViewModel and
     * takes itself off; the switch fragment puts a new one from newInstance in its place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::switchViewModel.isInitialized) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    /**
     * Label of the month now on screen, in the label_past_month pattern; updateBillingLabels
     * writes it, and resetSummary and the month picker header read it.
     */
    var billingPeriodLabel: String? = null
    lateinit var binding: FpayUsageDetailDebitFragmentBinding
    lateinit var switchViewModel: FpayUsageDetailSwitchViewModel
    /**
     * True while a non-empty search query is applied. clearFilters, a sort result and
     * clearSearchFocus on an empty query set it back to false.
     */
    var filtered = false
    lateinit var viewModel: FpayUsageDetailDebitViewModel
    private var loadingDialog: LoadingDialog? = null
    /**
     * Set in onViewCreated and cleared in the next onResume. While it is set, onQueryTextChange
     * ignores text changes, and clearFilters always takes its full-reset branch.
     */
    private var pendingResume = false
    /**
     * Makes the search analytics event fire once per search session; clearFilters and a new sort
     * start a new session.
     */
    private var searchActive = false
    /**
     * Month on screen, in the label_year_month pattern. selectedPeriod is the month being loaded
     * or searched. They differ only inside changeMonth, between the new request and the copy at
     * its end.
     */
    private var selectedMonth: String? = null
    private var selectedPeriod: String? = null
    /**
     * Filled by each buildMonthList call, newest month first, at the same indexes as the labels
     * that call returns. onMonthSelected therefore maps a picker position straight to a value
     * here.
     */
    private var periodValues: ArrayList<String> = arrayListOf()
    private var sortDialog: FpayUsageDetailSortListDialogFragment? = null
    /**
     * Login timestamp from the view model. It stands in for "now" when the month list and
     * month-end dates are computed, so they don't move with the device clock.
     */
    private var baseTimeMillis: Long = 0
    private var monthChanged = false
    /**
     * Lets only the first onCreateView fetch the view model, so a recreated view keeps the same
     * instance and its data.
     */
    private var needsViewModel = true
    private var dimColor = 0
    /**
     * Term-from date in yyyy-MM-dd form, first from the view model and then from each response.
     * buildMonthList counts months from it up to the base time.
     */
    private var latestDate: String? = null
    private var hasError = false
    /**
     * Height of rootFrame, read in runnables posted after the view is created; applyListHeight
     * sizes the list from it.
     */
    private var listHeight = 0
    private lateinit var adapter: FpayUsageDetailDebitAdapter

    interface OnKeyboardVisibilityListener {
        fun onKeyboardVisibilityChanged(visible: Boolean)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fpay_usage_detail_debit_fragment,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        // The provider is keyed to the fragment, not to the view, so the same view model outlives
        // view recreation.
        if (needsViewModel) {
            viewModel = ViewModelProvider(this,
                ViewModelProvider.NewInstanceFactory()
            ).get(FpayUsageDetailDebitViewModel::class.java)
        }
        needsViewModel = false
        return binding.root
    }

    /**
     * The first resume after a new view does a full filter reset, because pendingResume forces
     * clearFilters into its reset branch even when query and sort are empty. Clearing the flag
     * afterwards lets search text changes through again.
     */
    override fun onResume() {
        if (pendingResume) {
            clearFilters(false)
            pendingResume = false
        }
        clearSearchFocus()
        super.onResume()
    }

    override fun initialize() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Holds back query-text callbacks until onResume has cleared the query.
        pendingResume = true
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance("Loading")
        }
        dimColor = ContextCompat.getColor(requireContext(), R.color.colorPrimaryBlack60)
        // A month stored in the view model wins over the login month. A stored value is cut to its
        // first six characters, so it must have at least six.
        baseTimeMillis = viewModel.getLoginTimestamp()
        selectedMonth = viewModel.getCurrentMonth()
        val now = Date(baseTimeMillis)
        val format = SimpleDateFormat(getString(R.string.label_year_month), Locale.JAPAN)
        selectedMonth = if (selectedMonth.isNullOrEmpty()) {
            format.format(now)
        } else {
            selectedMonth?.substring(0, 6)
        }
        selectedPeriod = selectedMonth
        if (selectedMonth != null) {
            // Runs before latestDate is refreshed below, so these arrow states use whatever
            // latestDate held before. The response observer recomputes them later through
            // updateBillingPeriod.
            updateBillingLabels(
                selectedMonth,
                TopCard.DisplayMonth.Current
            )
        }
        viewModel.setCurrentMonth(selectedMonth.toString())
        latestDate = viewModel.getDebitTermFrom()
        // buildMonthList also refills periodValues, which the search loop below indexes in step
        // with monthList.
        val monthList: ArrayList<String> = buildMonthList()

        // Finds the position of the selected month among the choosable months. If it is missing,
        // monthIndex ends equal to the list size. With three months, none matching, monthIndex is
        // 3 and the empty state is chosen below.
        var monthIndex = 0
        for (monthLabel in monthList) {
            if (selectedMonth == periodValues[monthIndex].substring(0, 6)) {
                break
            }
            monthIndex++
        }
        // The maintenance and empty branches post their work so it runs after onViewCreated
        // returns, when rootFrame has normally been measured and listHeight can be read.
        if (viewModel.isNotDirectOrSundayNight()) {
            Handler(Looper.getMainLooper()).post {
                clearFilters(false)
                listHeight = binding.rootFrame.height
                showMaintenanceError()
            }
        } else if (monthList.size == monthIndex) {
            Handler(Looper.getMainLooper()).post {
                listHeight = binding.rootFrame.height
                showEmptyState()
            }
        } else {
            // The loading dialog opens at once; the request starts 30 ms later, after rootFrame's
            // height is recorded. When shouldLoadTransactions is false, nothing is requested and
            // the dialog is simply closed.
            showProgressDialog()

            Handler(Looper.getMainLooper()).postDelayed({
                listHeight = binding.rootFrame.height
                if (viewModel.shouldLoadTransactions()) {
                    resetSummary(TopCard.DisplayMonth.Current)
                    loadTransactions(true, bankAccount, selectedMonth.toString())
                } else {
                    loadingDialog?.cancelLoading()
                }
            }, 30)
        }
        // Glide shows the failure icon when the image load fails; an empty or null URL gets the
        // same icon without a request.
        val cardImageUrl = viewModel.getFirstFpayCardCode()
        if (!cardImageUrl.isNullOrEmpty()) {
            Glide.with(requireContext())
                .load(cardImageUrl)
                .error(R.drawable.icon_fail_card)
                .into(binding.cardImage)
        } else {
            binding.cardImage.setImageResource(R.drawable.icon_fail_card)
        }
        binding.debitCardName.text = viewModel.getFirstFpayCardName()
        // Posted because the ellipsis check needs the notice text to have been laid out.
        Handler(Looper.getMainLooper()).post {
            if (!viewModel.isNotDirectOrSundayNight()) {
                binding.noticeText.text = viewModel.getAccountDisplayName()
                binding.cardInformationArea.visibility = View.VISIBLE
                // The "more" marker is only shown when the notice text is cut off (a text not laid
                // out yet counts as whole)
                binding.noticeMoreIcon.visibility =
                    if ((binding.noticeText.layout?.getEllipsisCount(0) ?: 0) == 0) View.INVISIBLE else View.VISIBLE
            } else {
                binding.noticeText.visibility = View.GONE
                binding.cardInformationArea.visibility = View.GONE
                binding.noticeMoreIcon.visibility = View.GONE
            }
        }
        // Observers are registered before setupRecyclerView, but the filter observer uses adapter,
        // which only exists once setupRecyclerView has run.
        observeViewModel()
        setupRecyclerView()
        setupClickListeners()
        setupSearchView()
    }


    /**
     * Observers are tied to viewLifecycleOwner and drop off when the view is destroyed. The
     * hasObservers check skips adding a second transaction observer while one is still attached.
     */
    private fun observeViewModel() {
        viewModel.transactionLiveData.removeObservers(this)
        if (!viewModel.transactionLiveData.hasObservers()) {
            viewModel.transactionLiveData.observe(viewLifecycleOwner, Observer { response ->
                if (response == null) return@Observer
                loadingDialog?.cancelLoading()
                // Any response ends the loading state: the dialog, the parent's busy flag and the
                // refresh spinner.
                switchViewModel.postFlag(true)
                binding.pullToRefresh.isRefreshing = false
                Handler(Looper.getMainLooper()).post {
                    // A tab switched before this runs has taken the fragment off the screen.
                    if (!isAdded) return@post
                    // The response's termFrom replaces latestDate before updateBillingPeriod, so
                    // the arrows and picker reflect the range the server returned.
                    latestDate = response.termFrom
                    updateBillingPeriod(
                        true,
                        TopCard.DisplayMonth.Current
                    )
                    // A maintenance flag set in the meantime wins over the response data.
                    if (viewModel.isSundayNightFlagSet()) {
                        showMaintenanceError()
                    } else {
                        binding.transactionList.visibility = View.VISIBLE
                        binding.listContainer.visibility = View.VISIBLE
                        binding.detailHeader.visibility = View.VISIBLE
                        hasError = false
                        val month = selectedPeriod?.substring(0, 6)
                        val dateString = Utils.convertDate(
                            month,
                            getString(R.string.label_year_month),
                            getString(R.string.label_past_month)
                        )
                        binding.usageAmount.text = dateString
                        binding.totalAmount.text = Utils.formatLongValue(response.currentAmount)

                        // Each response gets a fresh adapter. A sort result also empties the
                        // search box, because a sort replaces any active search.
                        if (!response.debitRows.isNullOrEmpty()) {
                            binding.errorLayout.visibility = View.GONE
                            adapter = FpayUsageDetailDebitAdapter()
                            if (viewModel.getFilterType() == BankAccountDetail.FilterType.SORT) {
                                filtered = false
                                binding.detailSearch.setQuery("", false)
                                clearSearchFocus()
                            }
                            adapter.submitList(response.getDebitDetails())
                            binding.transactionList.adapter = adapter
                            updateSortIcon(true)
                        } else {
                            binding.totalAmount.text = "0"
                            binding.errorLayout.visibility = View.VISIBLE
                            binding.errorText.text = getString(R.string.fpay_no_billing_title)
                            binding.noDetailTitle.text = ""
                            binding.transactionList.setVisibility(View.GONE)
                            binding.listContainer.visibility = View.GONE
                            updateSortIcon(false)
                        }
                        // The filter type falls back to NONE unless a search is still applied or
                        // isResultPresent holds.
                        if (!filtered && !viewModel.isResultPresent()) {
                            viewModel.setFilterType(BankAccountDetail.FilterType.NONE)
                        }
                        // Runs after listContainer's visibility has changed, since its height is
                        // taken off the list height.
                        applyListHeight()
                        viewModel.setPendingRefresh(false)
                    }
                    // Clears the value so that LiveData, which hands its latest value to each new
                    // observer, doesn't replay this response after the view is recreated.
                    viewModel.transactionLiveData.value = null
                }
            })
        }
        viewModel.getFilterTypeLiveData().removeObservers(this)
        // When a value arrives, the list is replaced by one row of view type ZERO built from that
        // value. The value is then reset to null so it is handled once.
        viewModel.getFilterTypeLiveData().observe(viewLifecycleOwner, Observer {
            when (it) {
                null -> return@Observer
                else -> {
                    loadingDialog?.cancelLoading()
                    switchViewModel.postFlag(true)
                    binding.pullToRefresh.isRefreshing = false
                    // As in the transaction observer, a sort result drops any search text, and
                    // without a search the filter type goes back to NONE.
                    if (viewModel.getFilterType() == BankAccountDetail.FilterType.SORT) {
                        filtered = false
                        binding.detailSearch.setQuery("", false)
                        clearSearchFocus()
                    }
                    if (!filtered) {
                        viewModel.setFilterType(BankAccountDetail.FilterType.NONE)
                    }
                    val emptyList = ArrayList<BankAccountDetail>()
                    val result = BankAccountDetail(BankAccountDetail.ViewType.ZERO, it)
                    emptyList.add(result)
                    adapter.submitList(emptyList)
                    binding.transactionList.adapter = adapter
                    viewModel.getFilterTypeLiveData().value = null
                }
            }
        })
    }

    /**
     * Observes error messages. Each one stops loading and is cleared in the view model, so it is
     * handled once.
     */
    override fun updateUi() {
        viewModel.getObservableErrorMessage().removeObservers(this)
        viewModel.getObservableErrorMessage()
            .observe(viewLifecycleOwner, Observer { errorMessage ->
                if (errorMessage == null) return@Observer
                loadingDialog?.cancelLoading()
                switchViewModel.postFlag(true)
                binding.pullToRefresh.isRefreshing = false
                viewModel.setPendingRefresh(false)
                viewModel.clearErrorMessage()
                applyListHeight()
                clearSearchFocus()
                // When an error toast is scheduled and the list is currently shown (error area
                // gone), the list stays and only the toast appears. Otherwise the error also
                // replaces the content below.
                if (deferErrorToast(errorMessage)) {
                    if (binding.errorLayout.visibility == View.GONE)
                        return@Observer
                }
                hasError = true
                binding.listContainer.visibility = View.GONE
                updateSortIcon(false)
                // Error code 0 is shown in place: "-" as the total and the message footer in the
                // error area. Any other code goes to the activity's error display, tagged with
                // CreditCardDetailFragment's simple name.
                if (errorMessage.errorCode == 0) {
                    val month = selectedPeriod?.substring(0, 6)
                    val dateString = Utils.convertDate(
                        month,
                        getString(R.string.label_year_month),
                        getString(R.string.label_past_month)
                    )
                    binding.usageAmount.text = dateString
                    binding.usageLabel.text =
                        getString(R.string.format_credit_card_title_fixed)
                    binding.totalAmount.text = "-"
                    binding.transactionList.visibility = View.GONE
                    binding.listContainer.visibility = View.GONE
                    binding.errorLayout.visibility = View.VISIBLE
                    binding.errorText.text = errorMessage.footer
                    updateBillingPeriod(
                        true,
                        TopCard.DisplayMonth.Current
                    )
                } else {
                    updateBillingPeriod(
                        true,
                        TopCard.DisplayMonth.Current
                    )
                    (activity as BaseActivity).showError(
                        CreditCardDetailFragment::class.java.simpleName,
                        errorMessage
                    )
                }
            })
    }

    /**
     * With enabled true, it refreshes labels and arrow states through updateBillingLabels and
     * styles the period green. With false, it greys out the period and both arrows so no month
     * change can start; pull-to-refresh and maintenance use this.
     */
    private fun updateBillingPeriod(enabled: Boolean, displayMonthType: TopCard.DisplayMonth) {
        binding.vpassBillingPeriod.text = "${billingPeriodLabel?.trim()} "
        binding.vpassBillingPeriod.setClickable(enabled)
        binding.vpassBillingPeriod.setEnabled(enabled)
        if (enabled) {
            updateBillingLabels(selectedMonth, displayMonthType)
            binding.vpassBillingPeriod.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                requireContext().getDrawable(R.drawable.ic_fpay_icon_caclender_green),
                null
            )
            binding.vpassBillingPeriod.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryGreen))
        } else {
            binding.detailPrev.setClickable(false)
            binding.detailNext.setClickable(false)
            binding.detailPrev.setEnabled(false)
            binding.detailNext.setEnabled(false)
            binding.vpassBillingPeriod.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGray))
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
     * Swaps the sort icon between its active and disabled drawables and blocks taps when disabled.
     */
    private fun updateSortIcon(isSortIcon: Boolean) {
        if (isSortIcon) {
            binding.sortIcon.setImageDrawable(requireContext().getDrawable(R.drawable.ic_icon_sort))
        } else {
            binding.sortIcon.setImageDrawable(
                requireContext().getDrawable(R.drawable.ic_icon_sort_disable)
            )
        }
        binding.sortIcon.isEnabled = isSortIcon
    }

    /**
     * Creates the first adapter. Later responses replace it, but the filter observer needs one to
     * exist before any result arrives.
     */
    private fun setupRecyclerView() {
        adapter = FpayUsageDetailDebitAdapter()
        binding.transactionList.adapter = adapter
        val layoutManager: LinearLayoutManager = LinearLayoutManager(activity)
        binding.transactionList.layoutManager = layoutManager
    }

    /**
     * A full reset runs when the query or a saved sort is set, or right after view creation. The
     * clear toast appears only when asked for and a sort was saved, and that sort flag is then
     * turned off. Focus and the search session end in both branches.
     */
    private fun clearFilters(showClearToast: Boolean) {
        if (pendingResume || !Util.isEmptyString(
                binding.detailSearch.query.toString()
            ) || !Util.isEmptyString(
                viewModel.getSortSetting()
            )
        ) {
            if (showClearToast && !Util.isEmptyString(viewModel.getSortSetting())) {
                viewModel.saveSortFlag(false)
                binding.toast.showToast(getString(R.string.credit_detail_clear_toast))
            }
            // filtered goes false before the query is emptied. setQuery fires onQueryTextChange,
            // and with filtered still true that callback would start a new search.
            filtered = false
            binding.detailSearch.setQuery("", false)
            viewModel.setSearchWord("")
            viewModel.setFilterType(BankAccountDetail.FilterType.NONE)
            clearSearchFocus()
            searchActive = false
        } else {
            clearSearchFocus()
            searchActive = false
        }
    }

    /**
     * Tracks the software keyboard by comparing the window's visible frame with the root view
     * height on every global layout, and reports only when the state flips.
     */
    private fun addKeyboardListener(listener: OnKeyboardVisibilityListener) {
        binding.rootFrame.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                private var keyboardVisible = false
                val thresholdDp = 148
                val visibleFrame = Rect()
                override fun onGlobalLayout() {
                    // The 148 dp threshold becomes pixels for the current screen. At density 3 it
                    // is 444 px; a 2400 px root with a 1600 px visible frame gives a difference of
                    // 800, so the keyboard counts as shown.
                    val threshold = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        thresholdDp.toFloat(),
                        binding.rootFrame.resources.displayMetrics
                    ).toInt()
                    binding.rootFrame.getWindowVisibleDisplayFrame(visibleFrame)
                    // The keyboard counts as shown when the visible frame shrank by at least the threshold
                    val heightDiff = binding.rootFrame.rootView.height - (visibleFrame.bottom - visibleFrame.top)
                    val isVisible = heightDiff >= threshold
                    if (isVisible == keyboardVisible) return
                    keyboardVisible = isVisible
                    listener.onKeyboardVisibilityChanged(isVisible)
                }
            })
    }

    /**
     * Gives the list all of the measured root height except the header's. With listHeight 1800 and
     * a listContainer 200 high, the list gets 1600.
     */
    private fun applyListHeight() {
        val headerHeight = binding.listContainer.height
        val recyclerViewParams: ViewGroup.MarginLayoutParams =
            binding.transactionList.layoutParams as ViewGroup.MarginLayoutParams
        recyclerViewParams.height = listHeight - headerHeight
        binding.transactionList.layoutParams = recyclerViewParams
    }

    /**
     * Uses the view model's selected account, or the first cached account when none is selected;
     * it can still be null if neither exists.
     */
    private val bankAccount: BankAccount?
        get() {
            var bankAccount = viewModel.account
            if (bankAccount == null) {
                bankAccount = viewModel.getFirstCachedAccount()
            }
            return bankAccount
        }

    /**
     * Making the search view unfocusable stops it from taking focus back on its own. An empty
     * query also ends the filtered state here.
     */
    private fun clearSearchFocus() {
        if (binding.detailSearch == null) return
        binding.detailSearch.isFocusable = false
        binding.detailSearch.isFocusableInTouchMode = false
        binding.detailSearch.clearFocus()
        if (Util.isEmptyString(binding.detailSearch.query.toString())) filtered = false
    }

    /**
     * An empty search is ignored. Otherwise the saved sort is dropped, resolveSearchType sets the
     * search word and type, and the search covers the selected period from its start to
     * computeMonthEndDate.
     */
    private fun triggerSearch(searchText: String) {
        if (Util.isEmptyString(searchText)) return
        viewModel.saveSortFlag(false)
        viewModel.setSearchWord("")
        viewModel.setSearchType(resolveSearchType(searchText))
        viewModel.setFilterType(BankAccountDetail.FilterType.SEARCH)
        val fromDate = Utils.convertDate(
            selectedPeriod,
            getString(R.string.label_year_month),
            "yyyy-MM-dd"
        )
        val toDate = Utils.convertDate(
            computeMonthEndDate(selectedPeriod.toString()),
            "yyyyMMdd", "yyyy-MM-dd"
        )
        viewModel.searchTransaction(
            viewModel.getSearchType().ordinal,
            viewModel.getSearchWord(),
            fromDate,
            toDate,
            bankAccount
        )
    }

    /**
     * loadingDialog is created in onViewCreated, so this must not run before that.
     */
    private fun showProgressDialog() {
        loadingDialog!!.showImmediately(fragmentManager, "card_detail_progress_dialog")
    }

    /**
     * Chooses how the text is matched and stores the cleaned search word. "1200" is numeric,
     * becomes SEARCH_DATE_AMOUNT, and abs drops any sign. "3.15" has only dots and becomes
     * SEARCH_DATE with "315". "1,200" has only commas and becomes SEARCH_AMOUNT with "1200". Text
     * with both, or with anything not numeric after stripping, becomes SEARCH_NAME with the text
     * unchanged.
     */
    private fun resolveSearchType(text: String): BankAccountDetail.SearchType {
        var normalized = text

        if (Utils.isNumeric(text)) {
            // If isNumeric accepts a digit string too long for a Long, toLong throws
            // NumberFormatException.
            normalized = abs(text.toLong()).toString()
            viewModel.setSearchWord(normalized)
            return BankAccountDetail.SearchType.SEARCH_DATE_AMOUNT
        }

        var stripped = normalized
        var hasDot = false
        if (normalized.contains(".")) {
            stripped = stripped.replace(".", "")
            hasDot = true
        }

        var hasComma = false
        if (stripped.contains(",")) {
            stripped = stripped.replace(",", "")
            hasComma = true
        }

        return when {
            hasDot && !hasComma && Utils.isNumeric(stripped) -> {
                viewModel.setSearchWord(stripped)
                BankAccountDetail.SearchType.SEARCH_DATE
            }
            !hasDot && hasComma && Utils.isNumeric(stripped) -> {
                normalized = abs(stripped.toLong()).toString()
                viewModel.setSearchWord(normalized)
                BankAccountDetail.SearchType.SEARCH_AMOUNT
            }
            else -> {
                viewModel.setSearchWord(normalized)
                BankAccountDetail.SearchType.SEARCH_NAME
            }
        }
    }

    /**
     * Sets up every tap target: sort, both arrows, search focus, pull-to-refresh and the app bar.
     */
    private fun setupClickListeners() {
        binding.sortIcon.setDebouncedClickListener {
            // The dialog's choice comes back through onSortSelected. The field is cleared once the
            // dialog is shown, so it only holds the dialog during this setup.
            sortDialog = FpayUsageDetailSortListDialogFragment.newInstance()
            sortDialog?.let { dialog ->
                dialog.setListener { selected -> onSortSelected(dialog, selected) }
            }
            logEvent("fpay_detail_sort_list")
            sortDialog?.show(childFragmentManager, tag)
            sortDialog = null
        }
        binding.detailPrev.setDebouncedClickListener {
            changeMonth(TopCard.DisplayMonth.Prev)
        }
        binding.detailNext.setDebouncedClickListener {
            changeMonth(TopCard.DisplayMonth.Next)
        }
        // The detail header is hidden while the search box has focus.
        binding.detailSearch.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.detailHeader.visibility = View.GONE
            } else {
                binding.detailHeader.visibility = View.VISIBLE
            }
        }
        // The period controls lock during a refresh. In maintenance, the spinner just stops.
        // Otherwise the parent is told a load is pending, and after 1000 ms the selected month is
        // requested again.
        binding.pullToRefresh.setOnRefreshListener {
            updateBillingPeriod(false, TopCard.DisplayMonth.Current)
            if (viewModel.isNotDirectOrSundayNight()) {
                binding.pullToRefresh.isRefreshing = false
            } else {
                switchViewModel.postFlag(false)
                Handler(Looper.getMainLooper()).postDelayed({
                    loadTransactions(true, bankAccount, selectedMonth.toString())
                    viewModel.setPendingRefresh(true)
                }, 1000)
            }
        }
        binding.pullToRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.colorPrimaryGreen)
        )
        // Pull-to-refresh works only while the app bar is fully expanded (offset 0). A refresh
        // already running keeps its state.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (!binding.pullToRefresh.isRefreshing) {
                binding.pullToRefresh.isEnabled = verticalOffset == 0
            }
        })
    }

    /**
     * Steps: clear filters, with the toast if a sort was active; compute labels and arrows
     * relative to the old month; get the new period; request it; and only then advance
     * selectedMonth. updateBillingLabels and resetSummary read the old selectedMonth with the Prev
     * or Next type, so they must run before the copy at the end.
     */
    private fun changeMonth(type: TopCard.DisplayMonth) {
        monthChanged = true
        clearFilters(true)
        updateBillingLabels(selectedMonth, type)
        selectedPeriod = selectedMonth?.let { viewModel.shiftPeriod(it, type) }
        showProgressDialog()
        resetSummary(type)
        loadTransactions(true, bankAccount, selectedPeriod.toString())
        selectedMonth = selectedPeriod
        viewModel.setCurrentMonth(selectedMonth.toString())
    }

    /**
     * Requests the whole given month, from its label_year_month value reformatted to yyyy-MM-dd up
     * to computeMonthEndDate.
     */
    private fun loadTransactions(resetList: Boolean, account: BankAccount?, month: String) {
        val fromDate = Utils.convertDate(
            month, getString(R.string.label_year_month),
            "yyyy-MM-dd"
        )
        val toDate = Utils.convertDate(
            computeMonthEndDate(month), "yyyyMMdd",
            "yyyy-MM-dd"
        )
        viewModel.loadDirectTransaction(resetList, account, fromDate, toDate)
    }

    /**
     * For the month of the base time, it returns the base date itself, so the range stops at login
     * day. For any other month it returns that month's last day, such as the 29th for a leap-year
     * February. On ParseException it falls back to the base date.
     */
    private fun computeMonthEndDate(month: String): String {
        val yearMonthFormat =
            Utils.createTokyoFormat(getString(R.string.label_year_month))
        val dayFormat =
            Utils.createTokyoFormat("yyyyMMdd")
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))
        var dateToFormat: Date? = Date(
            baseTimeMillis
        )
        if (month != yearMonthFormat.format(dateToFormat)) {
            try {
                val date = dayFormat.parse(
                    Utils.convertDate(
                        month,
                        getString(R.string.label_year_month),
                        "yyyyMMdd"
                    )
                )
                calendar.time = date
                calendar[Calendar.DATE] = calendar.getActualMaximum(Calendar.DATE)
                dateToFormat = calendar.time
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return dayFormat.format(dateToFormat)
    }

    /**
     * Returns the choosable month labels, newest first, starting at the base time's month, and
     * refills periodValues in step with them. With no latestDate only the base month is offered.
     * Otherwise there is one entry per month stepped from latestDate's month, and at least one.
     */
    private fun buildMonthList(): ArrayList<String> {
        val monthList = arrayListOf<String>()
        var loopCount = 1
        periodValues = arrayListOf()
        val labelFormat =
            Utils.createTokyoFormat(getString(R.string.label_past_month))
        val valueFormat =
            Utils.createTokyoFormat(getString(R.string.label_year_month))
        val currentTime = Date(baseTimeMillis)
        val today = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))
        today.time = currentTime
        today.add(Calendar.MONTH, 0)
        if (latestDate.isNullOrEmpty()) {
            loopCount = 1
        } else {
            val latestLimit = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))
            var date: Date? = null
            try {
                val dayFormat = Utils.createTokyoFormat("yyyyMMdd")
                val latestDay: String? = Utils.convertDate(latestDate, "yyyy-MM-dd", "yyyyMMdd")
                date =
                    if (latestDay != null) {
                        dayFormat.parse(latestDay)
                    } else {
                        null
                    }
                // If latestDate can't be converted, date is null and requireNonNull throws
                // NullPointerException, which this ParseException catch does not handle.
                Objects.requireNonNull(date)
                latestLimit.time = date
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            latestLimit[Calendar.DATE] = 1
            loopCount = 0
            // This counts whole-month steps from the first day of latestLimit's month until it is
            // no longer before the base time. With the latest date two months back, the first of
            // the next two months is still before the base, and the third step passes it, so
            // loopCount is 3.
            while (latestLimit.before(today)) {
                latestLimit.add(Calendar.MONTH, 1)
                loopCount++
            }
            if (loopCount == 0) loopCount = 1
        }
        // The range 1-loopCount..0 runs loopCount times. With loopCount 3 the list holds the base
        // month and the two before it.
        for (i in 1 - loopCount..0) {
            val monthLabel = labelFormat.format(today.time)
            val value = valueFormat.format(today.time)
            monthList.add(monthLabel)
            periodValues.add(value)
            today.add(Calendar.MONTH, -1)
        }
        return monthList
    }

    /**
     * Tunes the search box and reacts to its text. The inner text view is found by the platform id
     * search_src_text so its size can be set to 14 sp.
     */
    private fun setupSearchView() {
        val searchText: TextView = binding.detailSearch.findViewById(
            binding.detailSearch.context.resources
                .getIdentifier("android:id/search_src_text", null, null)
        )
        searchText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.detailSearch.isActivated = false
        binding.detailSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                if (pendingResume) {
                    return false
                }
                // When a search is applied and the box is emptied, a search runs with SEARCH_NONE
                // and an empty word over the selected month, and the filtered state ends.
                if (filtered && Util.isEmptyString(newText)) {
                    viewModel.saveSortFlag(false)
                    viewModel.setSearchWord("")
                    viewModel.setSearchType(BankAccountDetail.SearchType.SEARCH_NONE)
                    viewModel.setSearchWord("")
                    filtered = false
                    viewModel.setFilterType(BankAccountDetail.FilterType.SEARCH)
                    val fromDate = Utils.convertDate(
                        selectedPeriod,
                        getString(R.string.label_year_month),
                        "yyyy-MM-dd"
                    )
                    val toDate = Utils.convertDate(
                        computeMonthEndDate(selectedPeriod.toString()),
                        "yyyyMMdd", "yyyy-MM-dd"
                    )
                    viewModel.searchTransaction(
                        viewModel.getSearchType().ordinal,
                        viewModel.getSearchWord(),
                        fromDate,
                        toDate,
                        bankAccount
                    )
                } else if (!Util.isEmptyString(newText)) {
                    filtered = true
                    // NFKC folds full-width characters, so "１，２００" becomes "1,200" and then
                    // reaches resolveSearchType as SEARCH_AMOUNT "1200". Upper-casing and trimming
                    // make name matches independent of case and edge spaces.
                    val normalized = Normalizer.normalize(newText, Normalizer.Form.NFKC)
                    val upper = normalized.uppercase(Locale.ROOT)
                    triggerSearch(upper.trim())
                    // The search analytics event, with the period and the debit status, fires only
                    // for the first query of a session.
                    if (!searchActive) {
                        val params = HashMap<String, String?>()
                        params["page"] = selectedPeriod
                        params["status"] = "debit"
                        VpassApplication.getInstance().trackAction("search_fpay_detail_list", params)
                        searchActive = true
                    }
                    return false
                }
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.setViewFocus(binding.detailSearch, false)
                return false
            }
        })
        // Hiding the keyboard ends the search focus, as does losing focus in the listener below.
        addKeyboardListener(object : OnKeyboardVisibilityListener {
            override fun onKeyboardVisibilityChanged(visible: Boolean) {
                if (!visible) clearSearchFocus()
            }
        })
        binding.detailSearch.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (!hasFocus) clearSearchFocus()
        }
    }

    /**
     * Puts the summary into a waiting state before a load: error area shown with empty texts, list
     * hidden, total "-". The usage label shows the current label, or the formatted selected month
     * when no label exists yet.
     */
    private fun resetSummary(displayMonthType: TopCard.DisplayMonth) {
        updateBillingPeriod(
            true,
            displayMonthType
        )
        binding.errorText.text = ""
        binding.noDetailTitle.text = ""
        binding.errorLayout.visibility = View.VISIBLE
        binding.transactionList.setVisibility(View.GONE)
        binding.listContainer.visibility = View.GONE
        binding.totalAmount.text = "-"
        if (!billingPeriodLabel.isNullOrEmpty()) {
            binding.usageAmount.text = "${billingPeriodLabel?.trim()} "
        } else {
            val period = Utils.convertDate(
                selectedMonth,
                getString(R.string.label_year_month),
                getString(R.string.label_past_month)
            )
            binding.usageAmount.text = period
        }
    }

    /**
     * position indexes periodValues, which showMonthPicker refilled when it built the picker
     * entries. A negative position, or choosing the month already on screen, does nothing.
     * selectedMonth is updated first, so labels are computed with Current.
     */
    private fun onMonthSelected(position: Int) {
        if (position >= 0) {
            selectedPeriod = periodValues[position]
            if (selectedPeriod != selectedMonth) {
                selectedMonth = selectedPeriod
                viewModel.setCurrentMonth(selectedMonth.toString())
                monthChanged = true
                clearFilters(true)
                updateBillingLabels(
                    selectedPeriod,
                    TopCard.DisplayMonth.Current
                )
                showProgressDialog()
                resetSummary(TopCard.DisplayMonth.Current)
                loadTransactions(true, bankAccount, selectedMonth.toString())
            }
        }
    }

    /**
     * Sends an analytics event that always carries the debit status.
     */
    private fun logEvent(action: String) {
        val params = HashMap<String, String>()
        params["status"] = "debit"
        VpassApplication.getInstance().logEvent(action, params)
    }

    /**
     * The loading dialog is shown through the sort dialog's fragment manager. The analytics sort
     * key is "clear" for any sort type other than the four listed, and only a non-clear key leaves
     * the sort flag saved. The sorted request covers selectedMonth from its start to its month
     * end.
     */
    private fun onSortSelected(
        dialog: FpayUsageDetailSortListDialogFragment,
        sortType: CreditCardDetail.SortType
    ) {
        binding.toast.hideToast()
        viewModel.setPendingRefresh(false)
        loadingDialog!!.showImmediately(dialog.fragmentManager, "card_detail_sort_progress_dialog")
        val sortKey: String = when (sortType) {
            CreditCardDetail.SortType.SORT_PAYMENT_DATE_NEWEST_ORDER -> "date_desc"
            CreditCardDetail.SortType.SORT_PAYMENT_DATE_OLDEST_ORDER -> "date_asc"
            CreditCardDetail.SortType.SORT_AMOUNT_HIGH_ORDER -> "usage_amount_desc"
            CreditCardDetail.SortType.SORT_AMOUNT_LOW_ORDER -> "usage_amount_asc"
            else -> "clear"
        }
        val params = HashMap<String, String>()
        params["sort"] = sortKey
        params["status"] = "debit"
        VpassApplication.getInstance().trackAction("sort_fpay_detail_list", params)
        searchActive = false
        viewModel.saveSortFlag("clear" != sortKey)
        viewModel.setSortType(sortType)
        viewModel.setFilterType(BankAccountDetail.FilterType.SORT)
        val fromDate = Utils.convertDate(
            selectedMonth,
            dialog.getString(R.string.label_year_month), "yyyy-MM-dd"
        )
        val toDate = Utils.convertDate(
            computeMonthEndDate(selectedMonth.toString()),
            "yyyyMMdd", "yyyy-MM-dd"
        )
        viewModel.getSortedTransaction(viewModel.getSortType().ordinal, fromDate, toDate, bankAccount)
    }

    /**
     * Computes the current, previous and next labels around month, and enables each arrow only
     * when its label is among buildMonthList's entries. Prev and Next shift this window one month
     * back or forward: with Prev the current label is month−1, with Next it is month+1. A
     * seven-character month is cut to six; null or empty input changes nothing.
     */
    private fun updateBillingLabels(month: String?, displayMonthType: TopCard.DisplayMonth) {
        if (month == null || month.isEmpty()) return
        val normalized = if (month.length == 7) month.substring(0, 6) else month
        val currentLabel: String?
        val prevLabel: String?
        val nextLabel: String?
        when (displayMonthType) {
            TopCard.DisplayMonth.Prev -> {
                currentLabel = Utils.shiftYearMonth(
                    normalized,
                    getString(R.string.label_year_month),
                    getString(R.string.label_past_month),
                    -1
                )
                prevLabel = Utils.shiftYearMonth(
                    normalized,
                    getString(R.string.label_year_month),
                    getString(R.string.label_past_month),
                    -2
                )
                nextLabel = Utils.shiftYearMonth(
                    normalized,
                    getString(R.string.label_year_month),
                    getString(R.string.label_past_month),
                    0
                )
            }
            TopCard.DisplayMonth.Current -> {
                Utils.shiftYearMonth(
                    normalized,
                    getString(R.string.label_year_month),
                    getString(R.string.label_year_month),
                    1
                )
                currentLabel = Utils.convertDate(
                    normalized,
                    getString(R.string.label_year_month),
                    getString(R.string.label_past_month)
                )
                prevLabel = Utils.shiftYearMonth(
                    normalized,
                    getString(R.string.label_year_month),
                    getString(R.string.label_past_month),
                    -1
                )
                nextLabel = Utils.shiftYearMonth(
                    normalized,
                    getString(R.string.label_year_month),
                    getString(R.string.label_past_month),
                    1
                )
            }
            else -> {
                Utils.shiftYearMonth(
                    normalized,
                    getString(R.string.label_year_month),
                    getString(R.string.label_year_month),
                    2
                )
                currentLabel = Utils.shiftYearMonth(
                    normalized,
                    getString(R.string.label_year_month),
                    getString(R.string.label_past_month),
                    1
                )
                prevLabel = Utils.shiftYearMonth(
                    normalized,
                    getString(R.string.label_year_month),
                    getString(R.string.label_past_month),
                    0
                )
                nextLabel = Utils.shiftYearMonth(
                    normalized,
                    getString(R.string.label_year_month),
                    getString(R.string.label_past_month),
                    2
                )
            }
        }
        // On the newest month with Current, the next label is not in the list, so the next arrow
        // greys out while the previous one stays green.
        var prevExists = false
        var nextExists = false
        for (period in buildMonthList()) {
            if (period == prevLabel) prevExists = true
            if (period == nextLabel) nextExists = true
        }
        if (prevExists) {
            binding.detailPrev.setClickable(true)
            binding.detailPrev.setEnabled(true)
            binding.detailPrev.setImageDrawable(
                requireContext().getDrawable(R.drawable.ic_fpay_icon_chevron_left_green)
            )
        } else {
            binding.detailPrev.setClickable(false)
            binding.detailPrev.setEnabled(false)
            binding.detailPrev.setImageDrawable(
                requireContext().getDrawable(R.drawable.ic_fpay_icon_chevron_left_gray)
            )
        }
        if (nextExists) {
            binding.detailNext.setClickable(true)
            binding.detailNext.setEnabled(true)
            binding.detailNext.setImageDrawable(
                requireContext().getDrawable(R.drawable.ic_fpay_icon_chevron_right_green)
            )
        } else {
            binding.detailNext.setClickable(false)
            binding.detailNext.setEnabled(false)
            binding.detailNext.setImageDrawable(
                requireContext().getDrawable(R.drawable.ic_fpay_icon_chevron_right_gray)
            )
        }
        // The stored label is what resetSummary and the picker header show; tapping the period
        // opens the month picker.
        billingPeriodLabel = currentLabel
        binding.vpassBillingPeriod.text = "${currentLabel?.trim()} "
        binding.vpassBillingPeriod.setDebouncedClickListener { showMonthPicker() }
    }

    /**
     * The mode string is the key onItemSelected checks to route the picked position back to
     * onMonthSelected.
     */
    private fun showMonthPicker() {
        logEvent("fpay_detail_date_list")
        val periods = buildMonthList()
        val dialog = ActionSheetDialogHeaderBarFragment.newInstance(
            billingPeriodLabel, periods,
            "CreditCardDetailYearMonth"
        )
        dialog.show(childFragmentManager, dialog.tag)
    }

    override fun onItemSelected(mode: String?, value: String, position: Int) {
        // Only selections from the month picker are handled; any other mode is ignored.
        if (mode == "CreditCardDetailYearMonth") {
            onMonthSelected(position)
        }
    }

    /**
     * For any error code other than 3, when canShowErrorToast allows it, a toast is scheduled 100
     * ms later and true is returned so the caller can keep the current list.
     */
    private fun deferErrorToast(errorMessage: ErrorMessage): Boolean {
        if (errorMessage.errorCode != 3 && viewModel.canShowErrorToast()) {
            Handler(Looper.getMainLooper()).postDelayed({
                showErrorToast(errorMessage)
            }, 100)
            return true
        }
        return false
    }

    /**
     * Error messages titled network_error get the network toast; all others get the general
     * failure toast. The period controls are re-enabled either way.
     */
    private fun showErrorToast(errorMessage: ErrorMessage) {
        updateBillingPeriod(
            true,
            TopCard.DisplayMonth.Current
        )
        var message = VpassApplication.getInstance().getString(R.string.error_message_failure_toast)
        if (errorMessage.title == "network_error")
            message =
                VpassApplication.getInstance().getString(R.string.fpay_toast_error_network)
        binding.toast.showToast(message)
        viewModel.setPendingRefresh(false)
    }

    /**
     * Used when the selected month is not one of the choosable months.
     */
    private fun showEmptyState() {
        resetSummary(TopCard.DisplayMonth.Current)
        binding.errorText.text = getString(R.string.error_bank_account_transaction_empty)
        binding.noDetailTitle.text = getString(R.string.error_usage_detail_month)
    }

    /**
     * resetSummary turns the period controls back on, so the updateBillingPeriod(false) call must
     * come after it to leave them locked.
     */
    private fun showMaintenanceError() {
        resetSummary(TopCard.DisplayMonth.Current)
        binding.errorText.text = getString(R.string.error_maintenance)
        updateBillingPeriod(false, TopCard.DisplayMonth.Current)
    }
}
