/*
 * Shows the credit usage details of the selected card for one billing month: a header with totals,
 * a month selector with previous and next arrows and a picker, a searchable and sortable list that
 * pages in more rows, and error views. The fragment drives FpayUsageDetailCreditViewModel and
 * reacts to its LiveData: billing results fill the header and list, a filter result shows a single
 * no-hit row, refresh events load the month, and error messages lead to an inline error, a toast,
 * a dialog or the activity's error screen. yearMonth is the shared month key that the picker,
 * arrows, paging, search and sort all send to the view model, and hasPendingRequest stops the
 * arrows from starting a second month change before a result re-enables the selector.
 * onViewCreated sets things up in order: list and adapter, observers, the first month load,
 * listeners, then the search view.
 */
package com.tortazo.vpass.ui.fa.fpay.usage_detail

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.SearchView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.customObserve
import com.tortazo.vpass.databinding.FpayUsageDetailCreditFragmentBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.common.NetworkUtil
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail.FilterType
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail.SearchType
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail.SortType
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.TopCard
import com.tortazo.vpass.shared_library.service.model.TopCard.DisplayMonth
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.common.OperationCardChangeViewModel
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailAdapter
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailFragment
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailSortListDialogFragment
import com.tortazo.vpass.ui.dialog.ActionSheetDialogHeaderBarFragment
import com.tortazo.vpass.ui.dialog.BaseDialog
import com.tortazo.vpass.ui.dialog.ListDialogFragment
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.fa.fpay.usage_detail.adapter.FpayUsageCreditDetailAdapter
import io.realm.internal.Util
import java.lang.ref.WeakReference
import java.text.DateFormat
import java.text.Normalizer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

/**
 * Month picker selections come back through onItemSelected, carrying the list key that
 * showSortDialog gives the action sheet.
 */
class FpayUsageDetailCreditFragment : BaseFragment(), ActionSheetDialogHeaderBarFragment.Listener, ListDialogFragment.Listener {

    lateinit var binding : FpayUsageDetailCreditFragmentBinding
    lateinit var viewModel: FpayUsageDetailCreditViewModel
    /**
     * Starts true. When set, the next billing result replaces the list instead of being appended
     * to it; the arrows and the picker set it again before a month change, and the first
     * replacement clears it.
     */
    var isFirstLoad = true
    /**
     * Month key sent to the view model. Picker keys can carry one extra trailing character,
     * because the first key of createMonthList ends in "1". Code that needs only the month
     * therefore takes the first six characters, or drops the seventh as updateBillingMonth does.
     */
    var yearMonth: String? = null
    /**
     * Month that applyMonth gets from formatDisplayMonth; it is copied into yearMonth after the
     * load has been started.
     */
    var displayYearMonth: String? = null
    /** 画面初回作成フラグ */
    private var isFirstCreate = true

    var isReloading = false
    var isSearching = false
    var detailCount : Int = 0
    lateinit var switchViewModel: FpayUsageDetailSwitchViewModel
    lateinit var operationCardChangeViewModel: OperationCardChangeViewModel
    var creditCardChangeDialog: CreditCardChangeDialogFragment? = null
    var sortListDialog: FpayUsageDetailSortListDialogFragment? = null
    var cardDetails: ArrayList<CreditCardDetail>? = null
    var adapter: FpayUsageCreditDetailAdapter? = null
    var loadingDialog: LoadingDialog? = null
    var topCard: TopCard? = null
    /**
     * Reference time for createMonthList and isLatestMonth. It is read from the view model in
     * loadCurrentMonth, or in showErrorMessage when no month is known, and is 0 before that.
     */
    var baseTimeMillis: Long = 0
    /**
     * Set by a pull-to-refresh reload so that the next billing result replaces the list instead of
     * being appended to it; that result clears it, and so do the error paths.
     */
    var isCardSwitching = false
    /**
     * Set on error paths and cleared when a billing result is drawn.
     */
    var isFlagSet = false
    /**
     * Set when the scroll listener starts a page fetch; while it is true, the listener starts no
     * other fetch.
     */
    var isLoadingMore = false
    var itemCount: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var firstVisibleItemPosition: Int = 0
    /**
     * Current month label built by updateBillingMonth; it is shown in the selector, passed as the
     * picker's title and used as the header month by bindMonthTitle.
     */
    var billingPeriodText : String? = null

    companion object {
        /**
         * The only place switchViewModel is assigned; onCreate removes any instance that was
         * created without it.
         */
        fun newInstance(
            viewModel: FpayUsageDetailSwitchViewModel,
        ): FpayUsageDetailCreditFragment {
            return FpayUsageDetailCreditFragment().apply {
                this.switchViewModel = viewModel
            }
        }
    }

    /**
     * One the framework restores (a turned screen, a restored process) has no switchViewModel and
     * takes itself off; the switch fragment puts a new one from newInstance in its place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isInitialized tests the lateinit field without the exception a plain read would throw.
        if (!::switchViewModel.isInitialized) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    /**
     * The month is asked for once at opening: at once, or, while the opening fetches the top card
     * (the card picked at the top taken as the operation card, or the status "10" check), by the
     * refresh event that follows it (the initial load in the observer). Asked for twice, the two
     * equal billing request keys would hold CreditCardDetailApiRunnable back for good.
     */
    private fun loadInitialData(awaitsTopCard: Boolean) {
        if (!awaitsTopCard) {
            loadCurrentMonth()
        }
    }

    /**
     * Loads the opening month. The key comes from the view model, or else from the top card's
     * contract month, or else from baseTimeMillis formatted with label_year_month. Its first six
     * characters are then matched against the picker keys. A month inside the 17-month range shows
     * the loading dialog and reloads 30 ms later through refreshCreditDetail. A month outside it
     * gets the out-of-range view from onPeriodSelected and no load.
     */
    private fun loadCurrentMonth() {
        // Cleared first, so that later refresh events reload only yearMonth through loadMonthData
        // instead of running this method again.
        viewModel.setInitialLoad(false)
        updateHeaderCard()
        // Must be read before createMonthList, which counts its months from this time.
        baseTimeMillis = viewModel.getCurrentTimeMillis()
        yearMonth = viewModel.getCurrentMonth()
        if (yearMonth.isNullOrEmpty()) {
            yearMonth = viewModel.getTopCard()?.contractYm
            if (yearMonth.isNullOrEmpty()) {
                val baseDate = Date(baseTimeMillis)
                yearMonth = SimpleDateFormat(getString(R.string.label_year_month), Locale.JAPAN).format(
                    baseDate
                )
            }
        }
        // A seven-character picker key is cut down to its six-character month here.
        val currentMonth = yearMonth?.substring(0, 6)
        displayYearMonth = yearMonth
        currentMonth?.let { updateBillingMonth(it, TopCard.DisplayMonth.Current) }
        viewModel.setCurrentMonth(currentMonth.toString())
        // createMonthList also refills monthYearLabels, which the search below reads by index.
        val months = createMonthList()
        // Look for the current month among the selectable periods
        var index = 0
        // any stops at the first match, and index advances only on a miss, so it always points at
        // the key being compared; a match at position 3 is compared after three misses.
        val isMonthFound = months.any {
            if (currentMonth.equals(monthYearLabels[index].substring(0, 6))) {
                true
            } else {
                index++
                false
            }
        }
        if (!isMonthFound) {
            // Posted to the main looper, so the out-of-range view is drawn after the current
            // main-thread work, such as the rest of onViewCreated.
            Handler(Looper.getMainLooper()).post {
                onPeriodSelected(currentMonth)
            }
        } else {
            showLoadingDialog()
            Handler(Looper.getMainLooper()).postDelayed({
                refreshCreditDetail()
            }, 30)
        }
    }

    /**
     * True while the first load or a month change is in progress, and the arrow listeners return
     * early while it is set. updateDateSelector(true, …) and onResume clear it.
     */
    var hasPendingRequest = false

    /**
     * Cancels any dialog still tracked before showing a new one, so the field refers to one dialog
     * at a time.
     */
    private fun showLoadingDialog() {
        this.loadingDialog?.cancelLoading()
        this.loadingDialog = LoadingDialog.newInstance("loading")
        this.loadingDialog?.showImmediately(
            this.parentFragmentManager,
            "card_detail_progress_dialog"
        )
    }

    /**
     * Runs the search from the adapter's search-all button, normalizing the query as the query
     * listener does. NFKC turns full-width letters and digits into their plain forms, and
     * uppercase with Locale.ROOT follows, so "ａｂｃ１" becomes "ABC1". Because it passes
     * isInitialSearch, the loading dialog is shown.
     */
    fun onSearchTextChanged() {
        val normalizedText = Normalizer.normalize(binding.detailSearch.query.toString(), Normalizer.Form.NFKC)
        val query = normalizedText.uppercase(Locale.ROOT)
        searchUsage(query, true)
    }

    /**
     * Moves one month back or forward from yearMonth. hasPendingRequest is set first so the arrows
     * ignore taps. updateBillingMonth runs with the old yearMonth and the direction, since it
     * shifts the labels itself, and yearMonth is replaced by the new month only after loadMonth.
     * The placeholder title and loading dialog appear when the month is not yet loaded or billing
     * keys are still pending.
     */
    private fun applyMonth(month: TopCard.DisplayMonth) {
        hasPendingRequest = true
        clearSearch(true)
        updateBillingMonth(yearMonth, month)
        displayYearMonth = viewModel.formatDisplayMonth(month)
        if (!viewModel.checkBillingMonth(displayYearMonth)) {
            showLoadingDialog()
            bindMonthTitle(month)
        } else if (viewModel.hasPendingBillingKeys()) {
            showLoadingDialog()
            bindMonthTitle(month)
        }
        viewModel.loadMonth(displayYearMonth, month)
        yearMonth = displayYearMonth
        viewModel.setCurrentMonth(yearMonth.toString())
    }

    /**
     * Used when pull-to-refresh starts without a network: stops the spinner, shows the network
     * toast and re-enables the month selector that onSwipeRefresh disabled.
     */
    private fun onRefreshFailed() {
        binding.pullToRefresh.isRefreshing = false
        binding.toast.showToast(getString(R.string.fpay_toast_error_network))
        updateDateSelector(true, TopCard.DisplayMonth.Current)
    }

    /**
     * Shows the error text in the shared zero-or-error area and hides the empty-month block there.
     */
    private fun showErrorText(errorText: String) {
        binding.zeroOrErrorLayout.visibility = View.VISIBLE
        binding.zeroDetailLayout.visibility = View.GONE
        binding.errorText.visibility = View.VISIBLE
        binding.errorText.text = errorText
    }

    /**
     * The adapter is built on cardDetails, a new empty list. The scroll listener pages: when a
     * downward scroll reaches the last item, it fetches the next page for yearMonth. It skips the
     * fetch if the progress bar is already showing, the current billing is flagged, or a page
     * fetch was already started.
     */
    private fun setupRecyclerView(){
        cardDetails = ArrayList()
        adapter = FpayUsageCreditDetailAdapter(cardDetails!!)
        binding.detailList.adapter = adapter
        val layoutManager = LinearLayoutManager(activity)
        binding.detailList.layoutManager = layoutManager
        binding.detailList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // Load the next page once the end of the list is reached
                    val last = visibleItemCount + firstVisibleItemPosition
                    if (last >= totalItemCount) {
                        if (binding.itemProgressBar.visibility != View.VISIBLE) {

                            if (!viewModel.isCurrentBillingFlagged() && !isLoadingMore) {
                                binding.itemProgressBar.visibility = View.VISIBLE
                                isLoadingMore = true
                                // Errors from this page fetch are shown as a toast; see
                                // handleError.
                                viewModel.setShowToastErrors(true)
                                viewModel.fetchBillingByKey(yearMonth)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * The icon and the enabled state change together, so a disabled sort button also shows the
     * disabled icon.
     */
    private fun setSortIconEnabled(enabled: Boolean) {
        if(enabled){
            binding.sortIcon.setImageDrawable(requireContext().getDrawable(R.drawable.ic_icon_sort))
        }else{
            binding.sortIcon.setImageDrawable(requireContext().getDrawable(R.drawable.ic_icon_sort_disable))
        }
        binding.sortIcon.isEnabled = enabled
    }

    /**
     * Opens the month picker as an action sheet, titled with the current period and listing the
     * labels of createMonthList. That call refills monthYearLabels in the same order, so a picked
     * position maps to its month key. The key "CreditCardDetailYearMonth" sends the pick to
     * onItemSelected.
     */
    private fun showSortDialog() {
        trackScreen("fpay_detail_date_list")
        val months = createMonthList()
        ActionSheetDialogHeaderBarFragment.newInstance(billingPeriodText, months, "CreditCardDetailYearMonth").let { dialog ->
            childFragmentManager.let { manager ->
                dialog.show(manager, dialog.tag)
            }
        }
    }

    /**
     * True when billingMonth is on or after the month two months past baseTimeMillis, with both
     * parsed using label_year_month. With base month M, M+2 and later count, and M+1 does not. The
     * result picks the "later" label in updateBillingMonth and turns off the family amount lookup
     * in the billing observer.
     */
    private fun isLatestMonth(billingMonth: String): Boolean {
        val dateFormat = SimpleDateFormat(getString(R.string.label_year_month), Locale.JAPAN)
        val baseDate = Date(baseTimeMillis)
        val calendar = Calendar.getInstance().apply {
            time = baseDate
            add(Calendar.MONTH, 2)
        }
        val minCollectionMonth = dateFormat.format(calendar.time)
        // after() is false for equal dates, so the string equality covers the boundary month
        // itself.
        return parseBillingDateString(billingMonth).after(parseBillingDateString(minCollectionMonth)) || billingMonth == minCollectionMonth
    }

    /**
     * Handles a view-model error only when advanceBillingQueue returns true. It ends loading,
     * re-enables the switch through postFlag(true), drops the refresh request and clears the
     * message so it is not handled twice. If handleError does not take the error, the page turns
     * into an error page: the widget, search and sort are disabled, code 0 is shown inline, and
     * other codes go to the activity's error screen.
     */
    private fun handleErrorMessage(error: ErrorMessage?) {
        error?.let { errorMessage ->
            if (viewModel.advanceBillingQueue()) {
                loadingDialog?.cancelLoading()
                switchViewModel.postFlag(true)
                viewModel.setRefreshRequested(false)
                viewModel.clearErrorMessage()
                binding.itemProgressBar.visibility = View.GONE
                updateListLayout(false)
                clearSearchFocus()
                // true from handleError means a toast or dialog has taken over, so the error page
                // below is skipped.
                if (handleError(errorMessage)) return@let
                isFlagSet = true
                isCardSwitching = false
                binding.afterRevoWidget.visibility = View.GONE
                binding.detailSearchArea.visibility = View.GONE
                setSortIconEnabled(false)
                if (errorMessage.errorCode == 0) showErrorMessage(errorMessage)
                else (activity as BaseActivity).showError(CreditCardDetailFragment::class.java.simpleName, errorMessage)
            }
        }
    }

    private var isSearchMode = false
    private var isSearchActive = false
    private var filterApplied = false
    private var cardPosition: Int = 0

    /**
     * Resets the query, keyword and filter type when search is active or a query or sort setting
     * exists. With resetSort, the sort flag is dropped as well and the clear toast is shown. Focus
     * is always released and isSearchMode cleared, even when nothing else was set.
     */
    fun clearSearch(resetSort: Boolean) {
        // Nothing to reset when search is inactive and neither a query nor a sort is set
        if (isSearchActive || !Util.isEmptyString(binding.detailSearch.query.toString()) || !Util.isEmptyString(viewModel.getSortSetting())) {
            if (resetSort && !Util.isEmptyString(viewModel.getSortSetting())) {
                viewModel.setSortFlag(false)
                binding.toast.showToast(getString(R.string.credit_detail_clear_toast))
            }
            filterApplied = false
            // submit is false, so no search is submitted. onQueryTextChange still sees the empty
            // text, but filterApplied was cleared just above, so no reset search follows; the two
            // lines must keep this order.
            binding.detailSearch.setQuery("", false)
            viewModel.setSearchKeyword("")
            viewModel.setFilterType(CreditCardDetail.FilterType.NONE)
        }

        clearSearchFocus()
        isSearchMode = false
    }

    /**
     * Enables or greys out the month selector. Enabling clears hasPendingRequest and rebuilds the
     * labels and arrow states through updateBillingMonth for displayMonth. Disabling greys out the
     * period, both arrows and the other-card link and makes them unclickable. In both cases the
     * period text is refreshed from billingPeriodText.
     */
    private fun updateDateSelector(
        enabled: Boolean,
        displayMonth: TopCard.DisplayMonth
    ) {
        // Written before updateBillingMonth recomputes billingPeriodText, so it briefly shows the
        // previous label until that call writes the new one.
        binding.vpassBillingPeriod.text = "${billingPeriodText?.trim { it <= ' ' }} "
        binding.vpassBillingPeriod.isClickable = enabled
        binding.vpassBillingPeriod.isEnabled = enabled

        if (enabled) {
            hasPendingRequest = false
            updateBillingMonth(yearMonth, displayMonth)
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
            binding.otherCard.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimaryGreen
                )
            )

            binding.otherCard.isClickable = true
            binding.otherCard.isEnabled = true
        } else {
            binding.creditCardDetailPrev.isClickable = false
            binding.creditCardDetailNext.isClickable = false
            binding.creditCardDetailPrev.isEnabled = false
            binding.creditCardDetailNext.isEnabled = false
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
            binding.creditCardDetailPrev.setImageDrawable(
                requireContext().getDrawable(
                    R.drawable.ic_fpay_icon_chevron_left_gray
                )
            )
            binding.creditCardDetailNext.setImageDrawable(
                requireContext().getDrawable(
                    R.drawable.ic_fpay_icon_chevron_right_gray
                )
            )
            binding.otherCard.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorGray
                )
            )

            binding.otherCard.isClickable = false
            binding.otherCard.isEnabled = false
        }
    }

    /**
     * The value from getFutureAccountNumber is loaded with Glide as the card image URL. An empty
     * value, or a load that fails through error(), shows icon_fail_card instead. The other-card
     * link is shown only when the view model reports several cards.
     */
    private fun updateHeaderCard() {
        val imageUrl = viewModel.getFutureAccountNumber()
        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(requireContext()).load(imageUrl)
                .error(R.drawable.icon_fail_card)
                .into(binding.cardImage)
        } else {
            binding.cardImage.setImageResource(R.drawable.icon_fail_card)
        }
        binding.cardName.text = viewModel.getFutureAccountName()

        binding.otherCard.visibility =
            if (!viewModel.hasMultipleCards()) View.GONE else View.VISIBLE
    }

    /**
     * The summary block is hidden while the search field has focus and shown again when focus is
     * lost.
     */
    private fun onSearchFocusChange(hasFocus: Boolean) {
        binding.containerSummaryUsed.visibility = if (hasFocus) View.GONE else View.VISIBLE
    }

    private fun showErrorMessage(message: ErrorMessage) {
        // With no month set, fall back to the top card's contract month, and then to the
        // current month formatted with the Japan locale. The result becomes the view model's
        // period.
        if (yearMonth.isNullOrEmpty()) {
            yearMonth = viewModel.topCard?.contractYm
            if (yearMonth.isNullOrEmpty()) {
                baseTimeMillis = viewModel.currentTimeMillis
                val tmpDateString = Date(baseTimeMillis)
                yearMonth = SimpleDateFormat(getString(R.string.label_year_month), Locale.JAPAN).format(tmpDateString)
            }
            viewModel.setPeriod(yearMonth!!)
        }
        updateHeaderCard()
        // The header month shows the first six characters of yearMonth, reformatted from
        // label_year_month to label_past_month.
        val tmpStrMonth = Utils.convertDate(
            yearMonth?.substring(0,6),
            resources.getString(R.string.label_year_month),
            resources.getString(R.string.label_past_month))
        binding.apply {
            billingHeaderMonth1.text = tmpStrMonth
            binding.billingHeaderLabel1.text = getString(R.string.format_credit_card_title_fixed)
            binding.billingHeaderAmount1.text = "-"
            binding.detailList.visibility = View.GONE
            binding.detailSearchArea.visibility = View.GONE

            // For this title the footer's line breaks are removed before it is shown as the error
            // text.
            if (message.title == "host_tandem_error") {
                message.footer = message.footer?.replace("\n", "")
            }

            message.footer?.let {
                showErrorText(it)
            }
        }
        // The selector is re-enabled, so another month can be picked after the error.
        updateDateSelector(true, TopCard.DisplayMonth.Current);
    }

    /**
     * Takes a picker position. monthYearLabels was refilled by the createMonthList call that built
     * the picker, so the position maps to the same month. Picking the target month again changes
     * nothing else. Otherwise search and sort are reset and the labels recomputed, and a
     * placeholder is shown unless the month is already loaded with no pending keys. Then
     * fetchTopCard is called, and the refresh-event observer loads yearMonth.
     */
    private fun selectMonth(position: Int) {
        if (position >= 0) {
            yearMonth = monthYearLabels[position]
            // Runs when the picked month differs from the target month; a null target month
            // compares as an empty string.
            if (yearMonth != (viewModel.getTargetMonth() ?: "")) {
                viewModel.setCurrentMonth(yearMonth.toString())
                // Makes the coming result replace the list instead of being appended to it.
                isFirstLoad = true

                clearSearch(resetSort = true)

                updateBillingMonth(yearMonth, TopCard.DisplayMonth.Current)

                if (viewModel.checkBillingMonth(yearMonth)) {
                    if (viewModel.hasPendingBillingKeys()) {
                        showLoadingDialog()
                        bindMonthTitle(TopCard.DisplayMonth.Current)
                    }
                } else {
                    showLoadingDialog()
                    bindMonthTitle(TopCard.DisplayMonth.Current)
                }

                viewModel.fetchTopCard()
            }
        }
    }

    private var cardChangeDialog: CreditCardChangeDialogFragment? = null

    /** Month keys of the picker, in step with the labels of createMonthList. */
    private var monthYearLabels = ArrayList<String>()

    private var isClearedTab = false


    // 明細アダプター
    private var detailAdapter: CreditCardDetailAdapter? = null

    /**
     * Registers every observer for this view, all bound to viewLifecycleOwner. Billing results
     * fill the header, selector and list. Filter results show one zero row, and month labels fill
     * the header amount. Refresh events load the month, card-change events fetch the top card, and
     * the loading state restores the family button.
     */
    private fun setObserver() {
        // Setting the value to null before observing means a new view does not redraw the previous
        // view's billing result, because the observer returns on null.
        viewModel.getBillingLiveData().value = null
        viewModel.getBillingLiveData().removeObservers(this)
        if (!viewModel.getBillingLiveData().hasObservers()) {
            viewModel.getBillingLiveData().observe(viewLifecycleOwner) {
                if (it == null) return@observe
                loadingDialog?.cancelLoading()
                switchViewModel.postFlag(true)
                updateHeaderCard()
                binding.pullToRefresh.isRefreshing = false
                // 画面への反映はメインスレッドで後から行う
                Handler(Looper.getMainLooper()).post {
                    // Enabling the selector here also clears hasPendingRequest, which ends the
                    // month change or first load that set it.
                    updateDateSelector(true, TopCard.DisplayMonth.Current)
                    updateHeader()
                    binding.detailList.visibility = View.VISIBLE
                    binding.detailSearchArea.visibility = View.VISIBLE
                    isFlagSet = false
                    binding.skeletonDetailListArea.visibility = View.GONE

                    binding.familyAmountArea.visibility = View.GONE

                    // 請求時
                    it?.apply {
                        //ご利用合計セクション
                        if (finalStatement) {
                            // 確定
                            binding.billingHeaderAmount1.text = amount
                            binding.billingHeaderSection2.visibility = View.GONE
                            binding.billingHeaderSection3.visibility = View.GONE
                        } else {
                            binding.containerSummaryUsed.visibility = View.VISIBLE
                            // When both codes are "0", the amount is written as "0" next to the
                            // result's date.
                            if ("0" == userKbn && "0" == ktmktKbn) {
                                binding.billingHeaderAmount1.text = "0"
                                binding.billingHeaderMonth1.text = date
                            } else if ("1" == userKbn) {
                                binding.billingHeaderMonth1.text = date
                                var isExecuted = false
                                val selectMonth = viewModel.currentBilling.rowKind
                                if ("1" == selectMonth || "2" == selectMonth) {
                                    val selectedMonth = yearMonth!!
                                    if (!isLatestMonth(selectedMonth)) {
                                        if ("0" != viewModel.selectedCard.zokugaraCode) {
                                            isExecuted = true
                                            // A labelled run block, so each outcome can leave
                                            // through return@noBillingId without leaving the
                                            // observer.
                                            run noBillingId@{
                                                val id = viewModel.findBillingKey(yearMonth)
                                                if (!id.isNullOrEmpty()) {
                                                    binding.billingHeaderAmount1.text = id
                                                    if (binding.familyAmountArea.visibility != View.GONE) {
                                                        binding.familyAmountArea.visibility = View.GONE
                                                    }
                                                    return@noBillingId
                                                }
                                                if (viewModel.isCurrentBillingFlagged() || viewModel.isLoadingBilling()) {
                                                    if (viewModel.getBillingCount() < 101 || viewModel.isBillingPending()) {
                                                        // Requests only when billing is flagged and nothing
                                                        // is loading, so repeated results do not start a
                                                        // second request while one is in flight.
                                                        if (viewModel.isCurrentBillingFlagged() && !viewModel.isLoadingBilling()) {
                                                            // 請求未取得 かつ リクエスト重複しないなら、呼び出し
                                                            viewModel.setBillingPending(true)
                                                            viewModel.requestBilling(yearMonth)
                                                        }
                                                        return@noBillingId
                                                    }
                                                }
                                                // API上限に達した場合は「-」を表示
                                                viewModel.setBillingPending(false)
                                                binding.billingHeaderAmount1.text = "-"
                                                binding.familyAmountTitle.setText(R.string.family_amount_title)
                                                binding.familyAmountButton.visibility = View.VISIBLE
                                                binding.familyAmountButtonLoading.visibility = View.GONE
                                                binding.familyAmountArea.visibility = View.VISIBLE
                                            }
                                        }
                                    }
                                }
                                if (!isExecuted) {
                                    // API実行できない場合は"-"を表示
                                    binding.billingHeaderAmount1.text = "-"
                                }
                            } else {
                                // The three header sections take moreList entries 0, 1 and 2; with
                                // a single entry only the first section is shown.
                                moreList!!.apply {
                                    if (!this.isEmpty()) {
                                        binding.billingHeaderAmount1.text = this[0].billingAmount
                                        binding.billingHeaderMonth1.text = this[0].billingMonth
                                        if (moreList!!.size > 1) {
                                            binding.billingHeaderSection2.visibility = View.VISIBLE
                                            binding.billingHeaderAmount2.text = moreList!![1].billingAmount
                                            binding.billingHeaderMonth2.text = moreList!![1].billingMonth
                                            binding.billingHeaderSection3.visibility = View.VISIBLE
                                            binding.billingHeaderAmount3.text = moreList!![2].billingAmount
                                            binding.billingHeaderMonth3.text = moreList!![2].billingMonth
                                        } else {
                                            binding.billingHeaderSection2.visibility = View.GONE
                                            binding.billingHeaderSection3.visibility = View.GONE
                                        }
                                    }
                                }
                            }
                        }

                        // クレジットカード再発行表記
                        if (creating) {
                            binding.creditCardRecreateContainer.visibility = View.VISIBLE
                        } else {
                            binding.creditCardRecreateContainer.visibility = View.GONE
                        }

                        // Title rules: a final statement is fixed. Otherwise userKbn "0" with
                        // ktmktKbn "0" is fixed, userKbn "0" with any other ktmktKbn is unfix, and
                        // any other userKbn is total. All three header labels get the same title.
                        var totalTitle: String
                        // タイトル設定
                        if (finalStatement) {
                            // 確定
                            totalTitle = getString(R.string.format_credit_card_title_fixed)
                            binding.billingHeaderMonth1.text = it.date
                            binding.billingHeaderLabel1.text = totalTitle
                        } else {
                            if ("0" == userKbn) {
                                if ("0" == ktmktKbn) {
                                    totalTitle = getString(R.string.format_credit_card_title_fixed)
                                } else {
                                    totalTitle = getString(R.string.format_credit_card_title_unfix)
                                }
                            } else {
                                totalTitle = getString(R.string.format_credit_card_title_total)
                            }

                            // 請求詳細が0件の場合
                            if (!it.hasRows()) {
                                // A non-final result without rows shows the no-billing text in the
                                // empty view and disables sorting.
                                binding.noBillingDetail.text =
                                    getString(R.string.fpay_credit_no_billing_description)
                                showContentView()
                                setSortIconEnabled(false)
                            }
                            binding.billingHeaderLabel1.text = totalTitle
                            binding.billingHeaderLabel2.text = totalTitle
                            binding.billingHeaderLabel3.text = totalTitle
                        }

                        binding.itemProgressBar.visibility = View.GONE

                        // 請求詳細リスト
                        (it.buildDetails() as ArrayList<CreditCardDetail>).let { orderItems ->
                            if (orderItems.size > 0) {
                                // A month with rows hides the empty-month text of an earlier month.
                                binding.zeroOrErrorLayout.visibility = View.GONE
                                // While the query filter is applied and billing is not flagged,
                                // the last row is highlighted and a SEARCH_BUTTON row is appended
                                // after it.
                                if (!viewModel.isCurrentBillingFlagged()) {
                                    if (filterApplied) {
                                        orderItems[orderItems.size - 1].highlighted = true

                                        // 検索ボタン
                                        orderItems.add(
                                            CreditCardDetail(
                                                CreditCardDetail.ViewType.SEARCH_BUTTON,
                                                CreditCardDetail.FilterType.SEARCH,
                                                true
                                            )
                                        )
                                    }
                                }
                                setSortIconEnabled(true)
                                // List update rule: a first load replaces the list, and a plain
                                // next page is appended. A plain page has no applied query, no
                                // sort, no search with SEARCH_NONE and no card switch. Anything
                                // else replaces the list; a sort also clears the query and focus,
                                // and a card switch ends here.
                                if (isFirstLoad) {
                                    adapter!!.replaceDetails(orderItems)
                                    isFirstLoad = false
                                } else if (!filterApplied
                                    && !(viewModel.getFilterType() == CreditCardDetail.FilterType.SEARCH && viewModel.searchType === CreditCardDetail.SearchType.SEARCH_NONE)
                                    && viewModel.getFilterType() != CreditCardDetail.FilterType.SORT && !isCardSwitching
                                ) {
                                    adapter!!.addDetails(orderItems)
                                } else {
                                    if (viewModel.getFilterType() == CreditCardDetail.FilterType.SORT) {
                                        filterApplied = false
                                        binding.detailSearch.setQuery("", false)
                                        clearSearchFocus()
                                    }
                                    adapter!!.replaceDetails(orderItems)
                                    if (isCardSwitching) {
                                        isCardSwitching = false
                                    }
                                }
                            }
                        }

                        // The height is fitted without a bottom margin, using the contentHeight
                        // recorded before the reload.
                        updateListLayout(false)
                    }

                    // Without an applied query the filter type returns to NONE, so the next page
                    // result is appended under the rule above.
                    if (!filterApplied) {
                        viewModel.setFilterType(CreditCardDetail.FilterType.NONE)
                    }
                    viewModel.setRefreshRequested(false)
                }
            }
        }
        viewModel.getFilterLiveData().removeObservers(this)
        // Shows a search or sort outcome that has no rows. It acts only while billing is loading
        // or a refresh is requested, and searchUsage sets the latter. The list is replaced by one
        // expanded ZERO row carrying the value, flagged when a search ran on unflagged billing.
        // The value is then reset to null so it is handled once.
        viewModel.getFilterLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                if (viewModel.isLoadingBilling() || viewModel.isRefreshRequested()) {
                    loadingDialog?.cancelLoading()
                    switchViewModel.postFlag(true)
                    binding.pullToRefresh.isRefreshing = false

                    if (viewModel.getFilterType() == CreditCardDetail.FilterType.SORT) {
                        filterApplied = false
                        binding.detailSearch.setQuery("", false)
                        clearSearchFocus()
                    }
                    // INVISIBLE, unlike GONE, keeps the bar's space in the layout.
                    binding.itemProgressBar.visibility = View.INVISIBLE
                    val myItems = ArrayList<CreditCardDetail>()
                    myItems.add(
                        CreditCardDetail(
                            CreditCardDetail.ViewType.ZERO,
                            it,
                            viewModel.getFilterType() == CreditCardDetail.FilterType.SEARCH && !viewModel.isCurrentBillingFlagged()
                        )
                    )
                    myItems[0].expanded = true
                    if (!filterApplied) {
                        viewModel.setFilterType(CreditCardDetail.FilterType.NONE)
                    }
                    adapter!!.replaceDetails(myItems)
                    viewModel.getFilterLiveData().value = null
                }
            }
        }
        // Writes the amount from the separate lookup into the header, hides the family button area
        // and resets the value so it is shown once.
        viewModel.getMonthLabelLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                binding.billingHeaderAmount1.text = it
                if (binding.familyAmountArea.visibility == View.VISIBLE) {
                    binding.familyAmountArea.visibility = View.GONE
                }
                viewModel.getMonthLabelLiveData().value = null
            }
        }
        // Fetching the top card, at opening or after a card change or pick, ends in this event;
        // loadCurrentMonth clears the initial-load flag, so only the first event reaches it.
        viewModel.getRefreshEvent().observe(viewLifecycleOwner) {
            // The initial load reloads everything. Later refreshes reload only the current month
            // for yearMonth.
            if (viewModel.isInitialLoad()) {
                loadingDialog?.cancelLoading()
                loadCurrentMonth()
            } else {
                viewModel.loadMonthData(yearMonth, TopCard.DisplayMonth.Current, true)
            }
        }
        // After the operation card changes, the top card is fetched again and the header redrawn
        // for the new card.
        operationCardChangeViewModel.getSuccessLiveData().observe(viewLifecycleOwner) {
            viewModel.fetchTopCard()
            updateHeaderCard()
        }
        // A true value shows the shared loading dialog and false cancels it.
        operationCardChangeViewModel.getLoadingLiveData().customObserve(viewLifecycleOwner) {
            if (it)
                loadingDialog?.show(parentFragmentManager, "add_card_list_fragment")
            else
                loadingDialog?.cancelLoading()
        }
        // Card-change errors follow the same path as handleErrorMessage, except that the billing
        // container and the zero-or-error area are hidden instead of the widget and search area.
        operationCardChangeViewModel.observableErrorMessage.observe(viewLifecycleOwner) {
            loadingDialog?.cancelLoading()
            it?.apply {
                operationCardChangeViewModel.clearErrorMessage()
                switchViewModel.postFlag(true)
                viewModel.setRefreshRequested(false)
                binding.itemProgressBar.visibility = View.GONE
                updateListLayout(false);
                clearSearchFocus()
                if (handleError(this)) return@observe
                isFlagSet = true
                isCardSwitching = false
                binding.billingContainer.visibility = View.GONE
                binding.zeroOrErrorLayout.visibility = View.GONE
                setSortIconEnabled(false)
                if (errorCode == 0) {
                    showErrorMessage(this)
                } else {
                    (activity as BaseActivity?)!!.showError(
                        CreditCardDetailFragment::class.java.simpleName,
                        this
                    )
                }
            }
        }

        // When loading ends, the family amount button comes back in place of its spinner, so it
        // can be tapped again.
        viewModel.getLoadingState().observe(viewLifecycleOwner) {
            if (!it) {
                binding.familyAmountButton.visibility = View.VISIBLE
                binding.familyAmountButtonLoading.visibility = View.GONE
            }
        }


    }

    /**
     * Logs an analytics event with status "credit".
     */
    private fun trackScreen(eventName: String) {
        val params = HashMap<String, String>()
        params["status"] = "credit"
        VpassApplication.getInstance().logEvent(eventName, params)
    }

    /**
     * Losing focus also makes the search field unfocusable through clearSearchFocus.
     */
    private fun onViewFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            clearSearchFocus()
        }
    }

    /**
     * Reloads yearMonth as the current month: it empties the list, draws the placeholder title and
     * calls loadMonth, and the billing observer then redraws the page.
     */
    fun refreshCreditDetail() {
        // The content height is read before the list is emptied and reloaded.
        contentHeight = binding.root.height
        if (adapter != null) {
            adapter!!.replaceDetails(ArrayList())
        }
        val month = TopCard.DisplayMonth.Current
        bindMonthTitle(month)
        viewModel.loadMonth(yearMonth, month)
    }

    /**
     * Parses a month string with label_year_month. A string that fails to parse yields the current
     * time, so isLatestMonth then compares against now.
     */
    private fun parseBillingDateString(previousDate: String?): Date {
        var requestDate = Date()
        val calendar = Calendar.getInstance()
        val simpleFormat: DateFormat = SimpleDateFormat(getString(R.string.label_year_month), Locale.JAPAN)
        return try {
            requestDate = simpleFormat.parse(previousDate!!)
            calendar.time = requestDate
            calendar.time
        } catch (exp: ParseException) {
            exp.printStackTrace()
            requestDate
        }
    }

    /**
     * Decides whether an error is taken over before the error page appears. Code 3 is never taken.
     * In toast mode the refresh spinner stops and the inline error appears 100 ms later. A sort or
     * search gets a dialog with the selector re-enabled. Anything else is not taken. Toast mode is
     * tested before the filter, so it wins when both apply.
     */
    private fun handleError(errorMessage: ErrorMessage?): Boolean {
        return when {
            errorMessage!!.errorCode == 3 -> {
                false
            }
            viewModel.isShowToastErrors() -> {
                binding.pullToRefresh.isRefreshing = false
                Handler(Looper.getMainLooper()).postDelayed({ showErrorMessage(errorMessage) }, 100)
                true
            }
            viewModel.getFilterType() == FilterType.SORT || viewModel.getFilterType() == FilterType.SEARCH -> {
                updateDateSelector(true, TopCard.DisplayMonth.Current)
                showErrorDialog(errorMessage)
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Builds the labels around rawBillingDate for the direction in displayMonth. Current labels
     * raw, raw−1 and raw+1; Prev makes raw−1 current with neighbours raw−2 and raw; Next makes
     * raw+1 current with neighbours raw and raw+2. A month that isLatestMonth accepts uses
     * label_later_year_month instead of label_past_month. Each arrow is enabled only if its
     * neighbour label is in the picker list. Empty input changes nothing.
     */
    private fun updateBillingMonth(rawBillingDate: String?, displayMonth: DisplayMonth) {
        var rawBillingDate_ = rawBillingDate
        if (rawBillingDate.isNullOrEmpty()) return
        // A seven-character picker key is cut to its six-character month.
        if (rawBillingDate.length == 7) {
            rawBillingDate_ = rawBillingDate.substring(0, 6)
        }
        var currentMonth: String? = null
        var prevMonth: String? = null
        var nextMonth: String? = null
        when (displayMonth) {
            DisplayMonth.Current -> {
                val date = getString(R.string.label_year_month)
                val dateFormat = getString(R.string.label_year_month)
                // nextNextMonth is raw+1 in label_year_month form; it only tests whether the next
                // label needs the later format.
                val nextNextMonth = Utils.shiftYearMonth(rawBillingDate_!!, date, dateFormat, 1)
                currentMonth = Utils.convertDate(rawBillingDate_, date, if (isLatestMonth(rawBillingDate_!!)) getString(R.string.label_later_year_month) else getString(R.string.label_past_month))
                prevMonth = Utils.shiftYearMonth(rawBillingDate_, date, getString(R.string.label_past_month), -1)
                nextMonth = Utils.shiftYearMonth(rawBillingDate_, date, if (isLatestMonth(nextNextMonth)) getString(R.string.label_later_year_month) else getString(R.string.label_past_month), 1)
            }
            DisplayMonth.Prev -> {
                val formatDate = getString(R.string.label_year_month)
                val format = getString(R.string.label_past_month)
                val twoMonth = Utils.shiftYearMonth(rawBillingDate_!!, formatDate, format, -1)
                currentMonth = twoMonth
                prevMonth = Utils.shiftYearMonth(rawBillingDate_, formatDate, format, -2)
                nextMonth = Utils.shiftYearMonth(rawBillingDate_, formatDate, format, 0)
            }
            else -> {
                val currentDate = getString(R.string.label_year_month)
                val pastLabel = getString(R.string.label_past_month)
                val nextNextMonth = Utils.shiftYearMonth(rawBillingDate_!!, currentDate, getString(R.string.label_year_month), 2)
                currentMonth = Utils.shiftYearMonth(rawBillingDate_, currentDate, pastLabel, 1)
                prevMonth = Utils.shiftYearMonth(rawBillingDate_, currentDate, pastLabel, 0)
                nextMonth = Utils.shiftYearMonth(rawBillingDate_, currentDate, if (isLatestMonth(nextNextMonth)) getString(R.string.label_later_year_month) else pastLabel, 2)
            }
        }
        // The arrows are enabled only for months contained in the billing month list
        val displayedDates = createMonthList()
        var hasPrev = false
        var hasNext = false
        // Labels are compared as display text, so a neighbour counts only if its text equals a
        // picker label exactly, and the first picker label is wrapped in label_or_later.
        for (displayedDate in displayedDates) {
            if (displayedDate == prevMonth) hasPrev = true
            if (displayedDate == nextMonth) hasNext = true
        }
        if (hasPrev) {
            binding.creditCardDetailPrev.isClickable = true
            binding.creditCardDetailPrev.isEnabled = true
            binding.creditCardDetailPrev.setImageDrawable(requireContext().getDrawable(R.drawable.ic_fpay_icon_chevron_left_green))
        } else {
            binding.creditCardDetailPrev.isClickable = false
            binding.creditCardDetailPrev.isEnabled = false
            binding.creditCardDetailPrev.setImageDrawable(requireContext().getDrawable(R.drawable.ic_fpay_icon_chevron_left_gray))
        }
        if (hasNext) {
            binding.creditCardDetailNext.isClickable = true
            binding.creditCardDetailNext.isEnabled = true
            binding.creditCardDetailNext.setImageDrawable(requireContext().getDrawable(R.drawable.ic_fpay_icon_chevron_right_green))
        } else {
            binding.creditCardDetailNext.isClickable = false
            binding.creditCardDetailNext.isEnabled = false
            binding.creditCardDetailNext.setImageDrawable(requireContext().getDrawable(R.drawable.ic_fpay_icon_chevron_right_gray))
        }
        // Stored for bindMonthTitle, the selector text and the picker title.
        billingPeriodText = currentMonth
        binding.vpassBillingPeriod.text = "${currentMonth?.trim { it <= ' ' } } "
        binding.vpassBillingPeriod.setDebouncedClickListener {
            showSortDialog()
        }

        // A one-time request from the view model to show the empty content view; it is reset once
        // used.
        if (viewModel.isNeedCalendar()) {
            showContentView()
            viewModel.resetNeedCalendar()
        }
    }

    /**
     * Dialog for errors during a sort or search. For timeout and network errors, cancel drops the
     * filter, and for a sort also the sort flag and keyword; retry repeats the sort by its ordinal
     * or re-runs the search from the current query. Host and other errors get a close button that
     * drops the sort, keyword and filter. Any other title shows only the message.
     */
    private fun showErrorDialog(errorMessage: ErrorMessage) {
        val dialog = BaseDialog()
        dialog.setMessage(errorMessage.footer)
        if (errorMessage.title == "timeout_error" || errorMessage.title == "network_error") {
            dialog.setNegativeButton(getString(R.string.action_cancel)) { _, _ ->
                dialog.dismiss()
                if (viewModel.getFilterType() == FilterType.SORT) {
                    viewModel.setSortFlag(false)
                    viewModel.setSearchKeyword("")
                }
                viewModel.setFilterType(FilterType.NONE)
            }
            dialog.setPositiveButton(getString(R.string.label_error_retry_button)) { _, _ ->
                dialog.dismiss()
                // A sort is retried only when a real sort type is set; the return skips the search
                // check below.
                if (viewModel.getFilterType() == FilterType.SORT && viewModel.getSortType() != SortType.SORT_NONE) {
                    loadingDialog!!.showImmediately(fragmentManager, "card_detail_sort_progress_dialog")
                    viewModel.sortBilling(viewModel.getSortType().ordinal, yearMonth)
                    return@setPositiveButton
                }
                if (viewModel.getFilterType() == FilterType.SEARCH && viewModel.getSearchType() != SearchType.SEARCH_NONE) {
                    val keyWord = Normalizer.normalize(binding.detailSearch.query.toString(), Normalizer.Form.NFKC).uppercase(Locale.ROOT)
                    searchUsage(keyWord, true)
                }
            }
        } else if (errorMessage.title == "host_tandem_error" || errorMessage.title == "other_error") {
            dialog.setPositiveButton(getString(R.string.action_close)) { _, _ ->
                viewModel.setSortFlag(false)
                viewModel.setSearchKeyword("")
                viewModel.setFilterType(FilterType.NONE)
            }
        }
        dialog.show(requireFragmentManager(), "credit_detail_err_message")
    }

    /**
     * Callback for addKeyboardVisibilityListener, called only when the keyboard state changes.
     */
    fun interface OnKeyboardVisibilityListener {
        fun onKeyboardVisibilityChanged(keyboardVisible: Boolean)
    }

    private var currentPage: Int = 1
    private var searchText: String? = null

    // Pull-to-refresh: reload after a short delay when online, otherwise show the network error
    private fun onSwipeRefresh() {
        // The selector stays disabled until a result, an error or onRefreshFailed enables it
        // again.
        updateDateSelector(false, TopCard.DisplayMonth.Current)
        val context: Context = requireContext()
        if (NetworkUtil.isNetworkAvailable(context)) {
            switchViewModel.postFlag(false)
            // postFlag(false) is sent before the reload, which starts 1000 ms later; results and
            // error paths later post true.
            Handler(Looper.getMainLooper()).postDelayed({ reloadAfterRefresh() }, 1000L)
        } else {
            Handler(Looper.getMainLooper()).post { onRefreshFailed() }
        }
    }

    /**
     * isCardSwitching makes the next result replace the list, and errors from this reload are
     * shown as toasts.
     */
    private fun reloadAfterRefresh() {
        isCardSwitching = true
        viewModel.reloadDetails()
        viewModel.setShowToastErrors(true)
    }

    // Pull-to-refresh is only allowed while the app bar is fully expanded
    private fun onAppBarOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
        // While a refresh is running, the enabled state is left alone so the spinner keeps going.
        // Otherwise pulling works only at offset 0, where the app bar is fully expanded.
        if (!binding.pullToRefresh.isRefreshing) {
            binding.pullToRefresh.isEnabled = verticalOffset == 0
        }
    }

    /**
     * View for a month outside the picker range. The period is stored, the list emptied and the
     * header set to "-" with the month label. The extra sections are hidden and the month error
     * title is shown in the empty view. No billing is requested.
     */
    private fun onPeriodSelected(period: String?) {
        // The content height is read before the list is emptied, so it reflects the previous
        // content.
        contentHeight = binding.root.height
        adapter?.replaceDetails(ArrayList())
        viewModel.setPeriod(period.toString())
        binding.billingHeaderAmount1.text = "-"
        binding.billingHeaderMonth1.text = Utils.convertDate(
            period,
            getString(R.string.label_year_month),
            getString(R.string.label_past_month)
        )
        binding.billingHeaderSection2.visibility = View.GONE
        binding.billingHeaderSection3.visibility = View.GONE
        binding.noBillingTitle.text = getString(R.string.error_usage_detail_month)
        showContentView()
    }

    /**
     * Making the field unfocusable removes its focus. An empty query also marks the filter as not
     * applied, which the list update rule in the billing observer reads.
     */
    private fun clearSearchFocus() {
        if (binding.detailSearch == null) return
        binding.detailSearch.isFocusable = false
        binding.detailSearch.isFocusableInTouchMode = false
        binding.detailSearch.clearFocus()

        if (Util.isEmptyString(binding.detailSearch.query.toString())) {
            filterApplied = false
        }
    }

    /**
     * Starts a filtered load of yearMonth. The keyword is blanked before toSearchType, which
     * stores the parsed keyword, so these two steps must keep their order. With isInitialSearch,
     * errors go to a dialog instead of a toast and the loading dialog is shown; typing in the
     * field passes false and shows no dialog. An empty keyword does nothing.
     */
    private fun searchUsage(keyword: String?, isInitialSearch: Boolean) {
        if (Util.isEmptyString(keyword)) return

        viewModel.setSortFlag(false)
        viewModel.setSearchKeyword("")
        viewModel.setSearchType(toSearchType(keyword!!))
        viewModel.setFilterType(CreditCardDetail.FilterType.SEARCH)
        // The search runs on the loaded rows; its no-hit result is shown while a refresh is pending.
        viewModel.setRefreshRequested(true)
        if (isInitialSearch) {
            viewModel.setShowToastErrors(false)
            loadingDialog!!.showImmediately(fragmentManager, "card_detail_search_progress_dialog")
            viewModel.searchBilling(viewModel.getSearchType().ordinal, viewModel.getSearchKeyword(), yearMonth, viewModel.isCurrentBillingFlagged())
        } else {
            viewModel.searchBilling(
                viewModel.getSearchType().ordinal,
                viewModel.getSearchKeyword(),
                yearMonth,
                viewModel.isCurrentBillingFlagged())
        }
    }

    /**
     * On each layout pass, compares the root view's height with the height of the visible window
     * frame. A gap of at least 148 dp counts as the keyboard being open. At density 2 the
     * threshold is 296 px, so a 2000 px root with a 1300 px visible frame gives a 700 px gap and
     * reports the keyboard as open. The listener hears only changes.
     */
    private fun addKeyboardVisibilityListener(listener: OnKeyboardVisibilityListener) {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            private var keyboardVisible = false
            private val visibleFrame = Rect()
            private val thresholdDp = 148

            override fun onGlobalLayout() {
                val thresholdPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, thresholdDp.toFloat(),
                    binding.root.resources.displayMetrics
                ).toInt()

                binding.root.getWindowVisibleDisplayFrame(visibleFrame)
                val screenHeight = binding.root.rootView.height
                val keypadHeight = screenHeight - visibleFrame.height()

                val isVisible = keypadHeight >= thresholdPx

                if (isVisible != keyboardVisible) {
                    keyboardVisible = isVisible
                    listener.onKeyboardVisibilityChanged(isVisible)
                }
            }
        })
    }

    /**
     * Shared empty-month view: hides the search area and list, and shows the zero-detail block in
     * the zero-or-error area with the error text hidden.
     */
    private fun showContentView() {
        binding.detailSearchArea.visibility = View.GONE
        binding.detailList.visibility = View.GONE
        binding.zeroOrErrorLayout.visibility = View.VISIBLE
        binding.errorText.visibility = View.GONE
        binding.zeroDetailLayout.visibility = View.VISIBLE
    }


    private var suppressSearch: Boolean = false

    /**
     * カレントポジション
     */
    private var currentPosition = 0

    private var isSearchPending: Boolean = false

    private var pageNo = 0

    /**
     * Root height recorded before the list is emptied; updateListLayout subtracts the app bar
     * height from it.
     */
    private var contentHeight: Int = 0

    /**
     * Shows the limit text of the top card when it belongs to the current card.
     */
    private fun updateHeader() {
        topCard = viewModel.getTopCard()
        // isSameCard reads topCard!!, so the null test has to come first.
        if (topCard != null && this.isSameCard) {
            val isRevo =
                viewModel.isPaymentDateValid(topCard!!.simeFlag, topCard!!.simeDate)
            if (isRevo) {
                binding.afterRevoWidget.visibility = View.VISIBLE
                binding.afterRevoTitle.text =
                    viewModel.buildLimitText(
                        topCard!!.simeDate,
                        false,
                        ContextCompat.getColor(requireContext(), R.color.colorPrimaryBlack70)
                    )
                // The line count is known only after layout, so it is checked at the next
                // pre-draw. The listener removes itself, so the check runs once for each update.
                binding.afterRevoTitle.viewTreeObserver.addOnPreDrawListener(object :
                    ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        binding.afterRevoTitle.viewTreeObserver.removeOnPreDrawListener(this)
                        // Rebuild the text with the flag set when it wraps to more than one line.
                        if (binding.afterRevoTitle.lineCount > 1) {
                            binding.afterRevoTitle.text =
                                viewModel.buildLimitText(
                                    topCard!!.simeDate,
                                    true,
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.colorPrimaryBlack70
                                    )
                                )
                        }
                        return true
                    }
                })
            } else {
                binding.afterRevoWidget.visibility = View.GONE
            }
        } else {
            binding.afterRevoWidget.visibility = View.GONE
        }
    }

    /**
     * Builds 17 month labels, starting two months after the base time and going back one month
     * at a time. The first label is marked as "or later".
     */
    private fun createMonthList(): ArrayList<String> {
        val list = ArrayList<String>()
        monthYearLabels = ArrayList()
        val pastMonthFormat: DateFormat = Utils.createTokyoFormat(getString(R.string.label_past_month))
        val yearMonthFormat: DateFormat = Utils.createTokyoFormat(getString(R.string.label_year_month))
        // The calendar uses the Asia/Tokyo zone, so month boundaries do not move with the device's
        // zone.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))
        calendar.time = Date(baseTimeMillis)
        calendar.add(Calendar.MONTH, 2)
        var isFirst = true
        // With base month M, the labels run M+2, M+1 and so on down to M−14. The first key gets a
        // trailing "1", which is why other code compares keys on their first six characters.
        repeat(17) {
            var label = pastMonthFormat.format(calendar.time)
            var yearMonth = yearMonthFormat.format(calendar.time)
            if (isFirst) {
                yearMonth += "1"
                isFirst = false
                label = String.format(getString(R.string.label_or_later), label)
            }
            list.add(label)
            monthYearLabels.add(yearMonth)
            calendar.add(Calendar.MONTH, -1)
        }
        return list
    }

    /**
     * Compares the selected month key with the top card's contractYm, so a picker key with its
     * trailing "1" never matches. Callers test topCard for null first, as updateHeader does.
     */
    private val isSameCard: Boolean
        get() = yearMonth == this.topCard!!.contractYm

    /**
     * 更新标题
     *
     * @param month      日付信息
     */
    fun bindMonthTitle(month: TopCard.DisplayMonth) {
        // Draws the loading placeholder. updateDateSelector(true, …) enables the selector with
        // labels for month and also clears hasPendingRequest. The empty view is then shown without
        // the zero-detail block, and the header shows "-" with the period label.
        this.updateDateSelector(true, month)

        this.showContentView()
        binding.zeroDetailLayout.visibility = View.GONE
        binding.billingHeaderAmount1.text = "-"
        // With no billing period text, yearMonth is reformatted from year-month to the past-month
        // label. Otherwise the trimmed text gets a trailing space.
        binding.billingHeaderMonth1.text = (
            if (billingPeriodText.isNullOrEmpty()) Utils.convertDate(
                yearMonth,
                getString(R.string.label_year_month),
                getString(R.string.label_past_month)
            )
            else "${billingPeriodText?.trim()} "
            )

        binding.billingHeaderSection2.visibility = View.GONE
        binding.billingHeaderSection3.visibility = View.GONE
    }

    /**
     * Sets up the query field. The framework's internal text view, found through the id
     * search_src_text, gets 14 sp text. The query listener filters or resets the list as the user
     * types. Hiding the keyboard or losing focus releases the field.
     */
    private fun initSearchView() {
        // サイズのみ指定
        val id = binding.detailSearch.context.resources
            .getIdentifier("android:id/search_src_text", null, null)
        val textView = binding.detailSearch.findViewById<TextView>(id)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.detailSearch.isActivated = false

        binding.detailSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submit only makes the field unfocusable; returning false lets SearchView run its
                // default submit action.
                viewModel.setViewFocusable(binding.detailSearch, false)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                if (suppressSearch) {
                    return false
                }
                // Clearing an applied query re-runs the search for yearMonth with SEARCH_NONE, an
                // empty keyword and filter type SEARCH.
                if (filterApplied && Util.isEmptyString(newText)) {
                    // リセット動作
                    viewModel.setSortFlag(false)
                    viewModel.setSearchKeyword("")
                    viewModel.setSearchType(CreditCardDetail.SearchType.SEARCH_NONE)
                    viewModel.setSearchKeyword("")
                    filterApplied = false
                    viewModel.setFilterType(CreditCardDetail.FilterType.SEARCH)
                    viewModel.searchBilling(
                        viewModel.searchType.ordinal,
                        viewModel.searchKeyword,
                        this@FpayUsageDetailCreditFragment.yearMonth,
                        viewModel.isCurrentBillingFlagged
                    )
                } else if (!Util.isEmptyString(newText)) {
                    // 検索動作
                    filterApplied = true
                    val normalizedText =
                        Normalizer.normalize(newText, Normalizer.Form.NFKC).uppercase(Locale.ROOT)
                    // Runs without the loading dialog and leaves the toast mode as it was.
                    searchUsage(normalizedText.trim(), false)

                    // 検索分析
                    if (!this@FpayUsageDetailCreditFragment.isSearchPending) {
                        val params: MutableMap<String, String?> = HashMap()
                        params["page"] = this@FpayUsageDetailCreditFragment.yearMonth
                        params["status"] = "credit"
                        VpassApplication.getInstance()
                            .trackAction("search_fpay_detail_list", params)
                        this@FpayUsageDetailCreditFragment.isSearchPending = true
                    }
                }

                return false
            }
        })

        addKeyboardVisibilityListener(object : OnKeyboardVisibilityListener {
            override fun onKeyboardVisibilityChanged(visible: Boolean) {
                if (!visible) {
                    clearSearchFocus()
                }
            }
        })
        binding.detailSearch.setOnQueryTextFocusChangeListener { v, hasFocus ->
            onViewFocusChanged(v, hasFocus)
        }
    }

    /**
     * Fits the list height below the header, leaving a 50dp bottom margin when requested.
     */
    private fun updateListLayout(withBottomMargin: Boolean) {
        val headerHeight = binding.appBar.height
        // Example: a content height of 1800 px and an app bar of 600 px give a 1200 px list; with
        // the 50 dp margin at density 3 (150 px), the list is 1050 px. Without a context the
        // margin is null and the layout is left unchanged.
        val bottomMargin: Int? = if (withBottomMargin) {
            context?.let { Utils.dpToPx(50f, it).toInt() }
        } else {
            0
        }
        val params = binding.detailList.layoutParams as ViewGroup.MarginLayoutParams
        if (bottomMargin != null) {
            params.height = contentHeight - headerHeight - bottomMargin
            params.bottomMargin = bottomMargin
            binding.detailList.layoutParams = params
        }
    }

    private var hasSearched = false

    /**
     * <pre>
     * 検索文字列を検索種別に変換する
     * 暫定ルール：
     * 入力した文字が数値の場合、取引金額を表示し、
     * ”年/月日”対応を実現するため、入力した文字は"."を含む場合、
     * 取引日として処理する。
     * ","を含む場合、取引金額として処理する。
     * その他：取引名として処理する
     * 備考："."または"," が含まれてた文字は、非数値と判断する
     * </pre>
     *
     * @param inputString ユーザーが入力した文字列
     * @return 変換後の検索種別
     */
    private fun toSearchType(inputString: String): CreditCardDetail.SearchType {
        var keyword = inputString
        var containPeriod = false
        var containCommas = false
        val type: CreditCardDetail.SearchType
        // Examples, assuming Utils.isNumeric accepts plain digits: "1200" becomes
        // SEARCH_DATE_AMOUNT; "1.5" becomes "15" as SEARCH_DATE; "1,200" becomes "1200" as
        // SEARCH_AMOUNT; "1.2,3" and "ABC" stay as typed with SEARCH_NAME. The keyword is stored
        // in the view model before the type is returned.
        if (Utils.isNumeric(inputString)) {
            keyword = Math.abs(inputString.toLong()).toString()
            type = CreditCardDetail.SearchType.SEARCH_DATE_AMOUNT
        } else {
            var stripped = inputString
            if (inputString.contains(".")) {
                stripped = stripped.replace(".", "")
                containPeriod = true
            }
            if (stripped.contains(",")) {
                stripped = stripped.replace(",", "")
                containCommas = true
            }
            if (containPeriod && !containCommas && Utils.isNumeric(stripped)) {
                keyword = stripped
                type = CreditCardDetail.SearchType.SEARCH_DATE
            } else if (!containPeriod && containCommas && Utils.isNumeric(stripped)) {
                keyword = Math.abs(stripped.toLong()).toString()
                type = CreditCardDetail.SearchType.SEARCH_AMOUNT
            } else {
                // 取引名は入力した文字列のまま検索する
                type = CreditCardDetail.SearchType.SEARCH_NAME
            }
        }
        viewModel.setSearchKeyword(keyword)
        return type
    }

    /**
     * クリックリスナーを設定
     */
    private fun setupListeners() {
        binding.afterRevoChangeButton.setDebouncedClickListener {
            (requireActivity() as BaseActivity).openInBrowser(
                getString(R.string.tortazo_ato_revo_henko_credit_url),
            )
        }

        // 並び替え
        binding.sortIcon.setDebouncedClickListener {
            // The field is set to null after show, so the listener uses the dialog captured as a
            // local by let.
            sortListDialog = FpayUsageDetailSortListDialogFragment.newInstance()
            sortListDialog?.let { sortListDialog ->
                this.sortListDialog!!.setListener(
                    object :
                        CreditCardDetailSortListDialogFragment.Listener {
                        override fun onSortSelected(sortType: CreditCardDetail.SortType?) {
                            binding.toast.hideToast()
                            viewModel.setShowToastErrors(false)
                            // The loading dialog is shown on the sort dialog's fragment manager.
                            loadingDialog!!.showImmediately(
                                sortListDialog.fragmentManager,
                                "card_detail_sort_progress_dialog",
                            )

                            // 並び替え実施にGA送信
                            val sortOrderGA: String =
                                when (sortType) {
                                    CreditCardDetail.SortType.SORT_PAYMENT_DATE_NEWEST_ORDER -> "date_desc"
                                    CreditCardDetail.SortType.SORT_PAYMENT_DATE_OLDEST_ORDER -> "date_asc"
                                    CreditCardDetail.SortType.SORT_AMOUNT_HIGH_ORDER -> "usage_amount_desc"
                                    CreditCardDetail.SortType.SORT_AMOUNT_LOW_ORDER -> "usage_amount_asc"
                                    else -> "clear"
                                }
                            val sortMap = HashMap<String, String>()
                            sortMap["sort"] = sortOrderGA
                            sortMap["status"] = "credit"
                            sortMap.let { param ->
                                VpassApplication.getInstance().logEvent("sort_fpay_detail_list", param)
                            }

                            hasSearched = false
                            // The clear choice, meaning any type outside the four listed cases,
                            // drops the sort flag. The filter type is still SORT, so the result
                            // replaces the list and clears the query.
                            if ("clear" == sortOrderGA) {
                                viewModel.setSortFlag(false)
                            } else {
                                viewModel.setSortFlag(true)
                            }
                            viewModel.setSortType(sortType)
                            viewModel.setFilterType(CreditCardDetail.FilterType.SORT)
                            viewModel.requestBilling(yearMonth)
                        }
                    },
                )
            }

            trackScreen("fpay_detail_sort_list")
            sortListDialog?.show(childFragmentManager, tag)
            sortListDialog = null
        }

        // 先月ボタン
        binding.creditCardDetailPrev.setDebouncedClickListener {
            // Ignored while a month change or the first load is in progress.
            if (hasPendingRequest) return@setDebouncedClickListener

            isFirstLoad = true
            val month = TopCard.DisplayMonth.Prev
            updateDateSelector(false, month)
            applyMonth(month)
        }

        // 翌月　ボタン
        binding.creditCardDetailNext.setDebouncedClickListener {
            if (hasPendingRequest) return@setDebouncedClickListener

            isFirstLoad = true
            val month = TopCard.DisplayMonth.Next
            updateDateSelector(false, month)
            applyMonth(month)
        }

        // 検索バーのイベントリスナー設定
        binding.detailSearch.onFocusChangeListener =
            OnFocusChangeListener { view: View, hasFocus: Boolean ->
                onSearchFocusChange(
                    hasFocus,
                )
            }

        // すべてから検索、ボタンのクリックイベント設定
        adapter?.setAllSearchButtonClickListener { onSearchTextChanged() }

        binding.pullToRefresh.setOnRefreshListener { onSwipeRefresh() }

        binding.pullToRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.colorPrimaryGreen),
        )

        // AppBarのスクロールイベント設定
        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, offset: Int ->
                onAppBarOffsetChanged(
                    appBarLayout,
                    offset,
                )
            },
        )

        // カードを切り替え
        binding.otherCard.setDebouncedClickListener {
            // The dialog's choice is passed to FpayUsageDetailCreditCardChangeListener with this
            // fragment; the field is set to null once the dialog is shown.
            cardChangeDialog = CreditCardChangeDialogFragment()
            cardChangeDialog?.setListener(FpayUsageDetailCreditCardChangeListener(this))

            cardChangeDialog?.show(childFragmentManager, tag)
            cardChangeDialog = null
        }

        // ご家族のみご利用のタップアクション処理
        binding.familyAmountButton.setDebouncedClickListener {
            // A cached amount from findBillingKey is shown at once. Otherwise a request is sent
            // with errors shown as toasts, and the spinner stays until getLoadingState reports
            // false.
            binding.familyAmountTitle.setText(R.string.family_amount_title_loading)
            viewModel.setBillingPending(true)

            val billingAmount = viewModel.findBillingKey(yearMonth)
            binding.familyAmountButton.visibility = View.GONE
            binding.familyAmountButtonLoading.visibility = View.VISIBLE

            // 直前に最新の値が取得されていれば即値を表示する
            if (billingAmount != null) {
                binding.billingHeaderAmount1.text = billingAmount
                binding.familyAmountArea.visibility = View.GONE
            } else {
                viewModel.setShowToastErrors(true)
                viewModel.requestBilling(yearMonth)
            }
        }
    }

    fun invokeActionSheetResult(index: Int) {
    }

    fun onListDialogItemSelected(
        id: String?,
        index: Int,
    ) {
    }

    fun onActionSheetResult(id: String?, index: Int) {
    }

    /**
     * クレジットカード変更ダイアログのリスナー
     */
    private class CardChangeHandler(ref: FpayUsageDetailCreditFragment) :
        CreditCardChangeDialogFragment.Listener {
        private val reference: WeakReference<FpayUsageDetailCreditFragment> = WeakReference(ref)
        /**
         * Holds the fragment weakly, so the dialog's listener does not keep it alive, and a
         * collected fragment ignores the selection. Depending on the switch view model, it logs
         * card_position "second" or "other", then asks the switch view model to select the card.
         */
        override fun onCardChangeSelected(cardId: String) {
            reference.get()?.run {
                switchViewModel?.let {
                    if (it.isInitialFpayCard(cardId)) {
                        // Analyticsイベントログ
                        VpassApplication.getInstance().logEvent(
                            "click_card_change",
                            mapOf("card_position" to "second"),
                        )
                    } else if (it.isOtherCard(cardId)) {
                        // Analyticsイベントログ
                        VpassApplication.getInstance().logEvent(
                            "click_card_change",
                            mapOf("card_position" to "other"),
                        )
                    }
                }

                switchViewModel?.selectCard(cardId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fpay_usage_detail_credit_fragment,
            container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner

        // View models are created once per fragment instance; when the view is created again, the
        // fields still hold them.
        if (isFirstCreate) {
            // ViewModel作成
            viewModel = ViewModelProvider(
                this, ViewModelProvider.NewInstanceFactory()
            ).get(FpayUsageDetailCreditViewModel::class.java)

            // Fragment間でデータを受け渡しするためのViewmodel
            operationCardChangeViewModel = ViewModelProvider(
                this,
                ViewModelProvider.NewInstanceFactory()
            ).get(OperationCardChangeViewModel::class.java)
            // 画面作成済みフラグ更新
            isFirstCreate = false
        }
        return binding.root
    }

    /**
     * When hasPendingRequest is set, the search is cleared without resetting the sort and the flag
     * is dropped, which also unblocks the arrows. Focus is released on every resume.
     */
    override fun onResume() {
        // 初回表示時のみ検索状態をクリアする
        if (hasPendingRequest) {
            clearSearch(false)
            hasPendingRequest = false
        }
        clearSearchFocus()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Blocks the arrows until the first result enables the selector or onResume clears the
        // flag.
        hasPendingRequest = true

        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance("Loading")
        }

        itemCount = ContextCompat.getColor(requireContext(), R.color.colorPrimaryBlack60)

        // カード申し込み完了後に戻ってきた場合はカード申し込み完了カード情報、それ以外は現在選択中のカード情報を取得する
        val argIdentifyKey = arguments?.getString("INTENT_KEY_IDENTIFY_KEY")
        // Set when the opening fetches the top card first: its refresh event loads the month.
        var awaitsTopCard = false
        // == on nullable strings: with no argument and no current card key, null == null counts as
        // a match, so this branch runs.
        if (argIdentifyKey == viewModel.fetchCurrentCard()?.cardIdentifyKey) {

            viewModel.also {
                when (it.getApplicationStatus()) {
                    "10" -> {
                        loadingDialog?.show(
                            parentFragmentManager,
                            "add_card_list_fragment"
                        )
                        awaitsTopCard = true
                        viewModel.fetchTopCard()
                    }
                    else -> {
                        updateHeaderCard()
                    }
                }
            }

            // 使用済みのため、argumentsを初期化する
            arguments?.clear()
        } else {
            // カード切り替え後に画面を再表示した際の処理
            if (argIdentifyKey.isNullOrEmpty()) {
                // 切り替え時以外は現在選択中のカード情報を取得する
                updateHeaderCard()
            } else {
                // 操作カードを未選択のカードに変更する
                awaitsTopCard = true
                // A successful operation card change calls fetchTopCard in its observer, so the
                // month load waits for the refresh event that follows.
                operationCardChangeViewModel.updateOperationCard(argIdentifyKey)

                // 使用済みのため、argumentsを初期化する
                arguments?.clear()
            }
        }

        // The list and its adapter, which the results below fill
        setupRecyclerView()
        // 処理結果のObserve
        setObserver()
        // 初期データ取得
        loadInitialData(awaitsTopCard)
        // リスナーの設定
        setupListeners()
        //検索の設定
        initSearchView()
    }

    /**
     * Sends each view-model error message to handleErrorMessage, removing the observers previously
     * bound to the fragment before adding this one.
     */
    override fun updateUi() {
        viewModel.observableErrorMessage.removeObservers(this)
        viewModel.observableErrorMessage.observe(viewLifecycleOwner) {
            handleErrorMessage(it)
        }
    }

    override fun refreshData() {
    }

    override fun initialize() {
    }

    /**
     * The key matches the one that showSortDialog gives the action sheet; other keys are ignored.
     */
    override fun onItemSelected(listKey: String?, categoryName: String, position: Int) {
        when (listKey) {
            "CreditCardDetailYearMonth" -> {
                selectMonth(position)
            }
        }
    }
}
