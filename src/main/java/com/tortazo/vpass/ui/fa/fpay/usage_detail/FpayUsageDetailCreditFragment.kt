package com.tortazo.vpass.ui.fa.fpay.usage_detail

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.FpayUsageDetailCreditFragmentBinding
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.TopCard
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.common.OperationCardChangeViewModel
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailFragment
import com.tortazo.vpass.ui.dialog.ActionSheetDialogHeaderBarFragment
import com.tortazo.vpass.ui.dialog.ListDialogFragment
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.fa.fpay.usage_detail.adapter.FpayUsageCreditDetailAdapter
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FpayUsageDetailCreditFragment : BaseFragment(), ActionSheetDialogHeaderBarFragment.Listener, ListDialogFragment.Listener {

    lateinit var binding : FpayUsageDetailCreditFragmentBinding
    lateinit var viewModel: FpayUsageDetailCreditViewModel
    var isFirstLoad = true
    var yearMonth: String? = null
    var displayYearMonth: String? = null
    var isFirstCreate = false
    var isReloading = false
    var isSearching = false
    var detailCount : Int = 0
    lateinit var switchViewModel: FpayUsageDetailSwitchViewModel
    var operationCardChangeViewModel: OperationCardChangeViewModel? = null
    var creditCardChangeDialog: CreditCardChangeDialogFragment? = null
    var sortListDialog: FpayUsageDetailSortListDialogFragment? = null
    var cardDetails: ArrayList<CreditCardDetail>? = null
    var adapter: FpayUsageCreditDetailAdapter? = null
    var loadingDialog: LoadingDialog? = null
    var topCard: TopCard? = null
    var baseTimeMillis: Long = 0
    var isCardSwitching = false
    var isFlagSet = false
    var isLoadingMore = false
    var itemCount: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var firstVisibleItemPosition: Int = 0
    var billingPeriodText : String? = null

    companion object {
        fun newInstance(
            viewModel: FpayUsageDetailSwitchViewModel,
        ): FpayUsageDetailCreditFragment {
            return FpayUsageDetailCreditFragment().apply {
                // switchViewModel is lateinit and is only assigned here, so the fragment must be
                // created through newInstance before anything reads it.
                this.switchViewModel = viewModel
            }
        }

    }

    private fun loadCurrentMonth() {
        viewModel.isInitialLoad = false
        updateHeaderCard()
        baseTimeMillis = viewModel.getCurrentTimeMillis()
        yearMonth = viewModel.getCurrentMonth()
        // The month falls back in order: the view model's current month, then the top card's
        // contract month, then the base time formatted with label_year_month.
        if (yearMonth.isNullOrEmpty()) {
            yearMonth = viewModel.getTopCard()?.getContractYm()
            if (yearMonth.isNullOrEmpty()) {
                val baseDate = Date(baseTimeMillis)
                yearMonth = SimpleDateFormat(getString(R.string.label_year_month), Locale.JAPAN).format(
                    baseDate
                )
            }
        }
        // Keeps the first six characters, and every comparison below uses this prefix; substring
        // needs yearMonth to have at least six characters.
        val currentMonth = yearMonth?.substring(0, 6)
        displayYearMonth = yearMonth
        currentMonth?.let { updateBillingMonth(it, TopCard.DisplayMonth.Current) }
        viewModel.setCurrentMonth(currentMonth.toString())
        val months = buildMonthLabels()
        // Look for the current month among the selectable periods
        var index = 0
        // any stops at the first match, and index only advances on a mismatch, so on success it
        // holds the matched position in periodValue. periodValue must have at least as many
        // entries as months.
        val isMonthFound = months.any {
            if (currentMonth.equals(periodValue[index].substring(0, 6))) {
                true
            } else {
                index++
                false
            }
        }
        // A month not among the selectable periods goes through onMonthChanged. A known month
        // keeps the loading dialog up until onLayoutReady runs 30 ms later on the main looper.
        if (!isMonthFound) {
            Handler(Looper.getMainLooper()).post {
                onMonthChanged(currentMonth)
            }
        } else {
            showLoadingDialog()
            Handler(Looper.getMainLooper()).postDelayed({
                onLayoutReady()
            }, 30)
        }
    }
    var hasPendingRequest = false
    private fun showLoadingDialog() {
        // Any earlier dialog is cancelled first so only one loading dialog is tracked at a time.
        this.loadingDialog?.cancelLoading()
        this.loadingDialog = LoadingDialog.newInstance("loading")
        this.loadingDialog?.showImmediately(
            this.parentFragmentManager,
            "card_detail_progress_dialog"
        )
    }


    fun onSearchTextChanged() {
        // NFKC folds full-width input to its plain form, so a full-width "ＡＢＣ" becomes "ABC".
        // Locale.ROOT keeps upper-casing independent of the device locale.
        val normalizedText = Normalizer.normalize(binding.detailSearch.query.toString(), Normalizer.Form.NFKC)
        val query = normalizedText.uppercase(Locale.ROOT)
        searchUsage(query, true)
    }

    private fun applyMonth(month: TopCard.DisplayMonth) {
        hasPendingRequest = true
        clearSearch(true)
        updateBillingMonth(yearMonth, month)
        displayYearMonth = viewModel.formatDisplayMonth(month)
        // The loading dialog is shown only when the month is not loaded yet or billing keys are
        // still pending. Otherwise loadMonth runs without it.
        if (!viewModel.checkBillingMonth(displayYearMonth)) {
            showLoadingDialog()
            bindMonthTitle(month)
        } else if (viewModel.hasPendingBillingKeys()) {
            showLoadingDialog()
            bindMonthTitle(month)
        }
        viewModel.loadMonth(displayYearMonth, month)
        // yearMonth is updated only after loadMonth has been given the new month.
        yearMonth = displayYearMonth
        viewModel.setCurrentMonth(yearMonth.toString())
    }

    private fun onRefreshFailed() {
        binding.pullToRefresh.isRefreshing = false
        binding.toastView.showToast(getString(R.string.fpay_toast_error_network))
        updateDateSelector(true, TopCard.DisplayMonth.Current)
    }

    private fun showErrorText(errorText: String) {
        binding.zeroOrErrorLayout.visibility = View.VISIBLE
        binding.zeroDetailLayout.visibility = View.GONE
        binding.errorText.visibility = View.VISIBLE
        binding.errorText.text = errorText
    }

    private fun setupRecyclerView(){
        cardDetails = ArrayList()
        adapter = FpayUsageCreditDetailAdapter(cardDetails!!)
        binding.detailList.adapter = adapter
        val layoutManager = LinearLayoutManager(activity)
        binding.detailList.layoutManager = layoutManager
        binding.detailList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // Load the next page once the end of the list is reached
                    val last = visibleItemCount + firstVisibleItemPosition
                    if (last >= totalItemCount) {
                        if (binding.itemProgressBar.visibility != View.VISIBLE) {

                            // The visible progress bar and isLoadingMore both block a second fetch
                            // while one is in flight. A flagged billing period stops paging
                            // entirely.
                            if (!viewModel.isCurrentBillingFlagged() && !isLoadingMore) {
                                binding.itemProgressBar.visibility = View.VISIBLE
                                isLoadingMore = true
                                viewModel.setShowToastErrors(true)
                                viewModel.fetchBillingByKey(yearMonth)
                            }
                        }
                    }
                }
            }
        })
    }

    private fun setSortIconEnabled(enabled: Boolean) {
        if(enabled){
            binding.sortIcon.setImageDrawable(requireContext().getDrawable(R.drawable.ic_icon_sort))
        }else{
            binding.sortIcon.setImageDrawable(requireContext().getDrawable(R.drawable.ic_icon_sort_disable))
        }
        binding.sortIcon.isEnabled = enabled
    }

    private fun showSortDialog() {
        trackScreen("fpay_detail_date_list")
        val months = buildMonthLabels()
        ActionSheetDialogHeaderBarFragment.newInstance(billingPeriodText, months, "CreditCardDetailYearMonth").let { dialog ->
            childFragmentManager.let { manager ->
                dialog.show(manager, dialog.tag)
            }
        }
    }
    private fun isLatestMonth(billingMonth: String): Boolean {
        val dateFormat = SimpleDateFormat(getString(R.string.label_year_month), Locale.JAPAN)
        val baseDate = Date(baseTimeMillis)
        val calendar = Calendar.getInstance().apply {
            time = baseDate
            // The threshold is two months after the base time. Calendar rolls the year, so
            // November becomes January.
            add(Calendar.MONTH, 2)
        }
        val minCollectionMonth = dateFormat.format(calendar.time)
        // The equality check compares formatted strings, so billingMonth must use the same
        // label_year_month format.
        return parseYearMonth(billingMonth).after(parseYearMonth(minCollectionMonth)) || billingMonth == minCollectionMonth
    }

    private fun handleErrorMessage(error: ErrorMessage?) {
        error?.let { errorMessage ->
            if (viewModel.isBillingLoaded()) {
                loadingDialog?.cancelLoading()
                switchViewModel.onFlagChanged(true)
                viewModel.onRefresh = false
                // The message is cleared before it is handled so the same error is not processed
                // again.
                viewModel.clearErrorMessage()
                binding.itemProgressBar.visibility = View.GONE
                adjustBottomMargin(false)
                clearSearchFocus()
                // When handleCommonError deals with the error, the flags and hidden views below
                // are left as they are.
                if (handleCommonError(errorMessage)) return@let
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
}
