package com.tortazo.vpass.ui.fa.fpay.usage_detail

import android.os.Handler
import android.os.Looper
import android.view.View
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.FpayUsageDetailCreditFragmentBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail.FilterType
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail.SearchType
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail.SortType
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.TopCard
import com.tortazo.vpass.shared_library.service.model.TopCard.DisplayMonth
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.common.OperationCardChangeViewModel
import com.tortazo.vpass.ui.dialog.ActionSheetDialogHeaderBarFragment
import com.tortazo.vpass.ui.dialog.BaseDialog
import com.tortazo.vpass.ui.dialog.ListDialogFragment
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.fa.fpay.usage_detail.adapter.FpayUsageCreditDetailAdapter
import java.text.DateFormat
import java.text.Normalizer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class FpayUsageDetailCreditFragment : BaseFragment(),
    ActionSheetDialogHeaderBarFragment.Listener, ListDialogFragment.Listener {

    private lateinit var binding: FpayUsageDetailCreditFragmentBinding
    private lateinit var viewModel: FpayUsageDetailCreditViewModel
    private var switchViewModel: FpayUsageDetailSwitchViewModel? = null
    private var operationCardChangeViewModel: OperationCardChangeViewModel? = null
    private var cardChangeDialog: CreditCardChangeDialogFragment? = null
    private var sortListDialog: FpayUsageDetailSortListDialogFragment? = null
    private var topCard: TopCard? = null
    private var isSearchMode = false
    private var isSearchActive = false

    private var adapter: FpayUsageCreditDetailAdapter? = null
    private var billingPeriodText: String? = null
    private var cardId: String? = null
    private var cardId2: String? = null

    private var hasPendingRequest = false
    private var isFlagSet = false
    private var headerHeight = 0
    private var loadingDialog: LoadingDialog? = null

    private fun trackScreen(s: String) {
        val carrierInfo = HashMap<String, String>()
        // Every event sent from this screen carries status=credit.
        carrierInfo["status"] = "credit"
        VpassApplication.getInstance().trackEvent(s, carrierInfo)
    }

    private fun onViewFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            handleFocusLost()
        }
    }

    private fun refreshCreditDetail() {
        // The header height is read before the list is emptied and reloaded.
        headerHeight = binding.headerLayout.height
        if (adapter != null) {
            // The old rows are cleared so they are not shown while the current month loads.
            adapter!!.updateItems(ArrayList())
        }
        val month = TopCard.DisplayMonth.Current
        updateDisplayMonth(month)
        viewModel.loadCreditDetail(cardId, month)
    }

    private fun parseBillingDateString(previousDate: String?): Date {
        var requestDate = Date()
        val calendar = Calendar.getInstance()
        val simpleFormat: DateFormat = SimpleDateFormat(getString(R.string.label_year_month), Locale.JAPAN)
        return try {
            // A null argument throws here, because only ParseException falls back to the current
            // time.
            requestDate = simpleFormat.parse(previousDate!!)
            calendar.time = requestDate
            calendar.time
        } catch (exp: ParseException) {
            exp.printStackTrace()
            requestDate
        }
    }

    /**
     * Returning true means the error was handled here. A null errorMessage throws.
     */
    private fun handleError(errorMessage: ErrorMessage?): Boolean {
        return when {
            // Error code 3 is always left to the caller.
            errorMessage!!.getErrorCode() == 3 -> {
                false
            }
            viewModel.isShowToastErrors() -> {
                binding.pullToRefresh.isRefreshing = false
                // The message is posted 100 ms later on the main looper, after the refresh
                // indicator has been stopped.
                Handler(Looper.getMainLooper()).postDelayed({ showErrorMessage(this, errorMessage) }, 100)
                true
            }
            viewModel.getFilterType() == FilterType.SORT || viewModel.getFilterType() == FilterType.SEARCH -> {
                // A failed sort or search moves the selector back to the current month before the
                // dialog appears.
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
     * Offsets are counted from the raw billing month: Current shows it with prev -1 and next +1,
     * Prev shows -1 with prev -2 and next 0, any other value shows +1 with prev 0 and next +2.
     */
    private fun updateBillingMonth(rawBillingDate: String?, displayMonth: DisplayMonth) {
        var rawBillingDate_ = rawBillingDate
        if (rawBillingDate.isNullOrEmpty()) return
        // A seven-character value is cut to its first six characters before being parsed with the
        // label_year_month pattern.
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
                val nextNextMonth = Utils.shiftYearMonth(rawBillingDate_!!, date, dateFormat, 1)
                // The label format depends on isLaterMonth, so the same month can render with
                // either the later or the past label.
                currentMonth = Utils.convertDate(rawBillingDate_, date, if (isLaterMonth(rawBillingDate_)) getString(R.string.label_later_year_month) else getString(R.string.label_past_month))
                prevMonth = Utils.shiftYearMonth(rawBillingDate_, date, getString(R.string.label_past_month), -1)
                nextMonth = Utils.shiftYearMonth(rawBillingDate_, date, if (isLaterMonth(nextNextMonth)) getString(R.string.label_later_year_month) else getString(R.string.label_past_month), 1)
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
                // The label for next is chosen from the month two ahead because in this branch
                // next sits at +2.
                val nextNextMonth = Utils.shiftYearMonth(rawBillingDate_!!, currentDate, getString(R.string.label_year_month), 2)
                currentMonth = Utils.shiftYearMonth(rawBillingDate_, currentDate, pastLabel, 1)
                prevMonth = Utils.shiftYearMonth(rawBillingDate_, currentDate, pastLabel, 0)
                nextMonth = Utils.shiftYearMonth(rawBillingDate_, currentDate, if (isLaterMonth(nextNextMonth)) getString(R.string.label_later_year_month) else pastLabel, 2)
            }
        }
        // The arrows are enabled only for months contained in the billing month list
        val displayedDates = getBillingMonthList()
        var hasPrev = false
        var hasNext = false
        // Matching is by exact string, so prevMonth and nextMonth must be built with the same
        // label format as the billing month list entries.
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
        billingPeriodText = currentMonth
        // Leading and trailing characters up to a space are trimmed, then a single trailing space
        // is appended.
        binding.vpassBillingPeriod.text = "${currentMonth?.trim { it <= ' ' } } "
        binding.vpassBillingPeriod.setDebouncedClickListener {
            refresh()
        }

        // The content view is shown once per calendar request, and the flag is cleared so later
        // month updates skip it.
        if (viewModel.isNeedCalendar()) {
            showContentView()
            viewModel.clearNeedCalendar()
        }
    }

    private fun showErrorDialog(errorMessage: ErrorMessage) {
        val dialog = BaseDialog()
        dialog.setMessage2(errorMessage.getFooter())
        // Only timeout and network errors offer a retry. Titles other than the four checked here
        // get a dialog with no buttons set.
        if (errorMessage.getTitle() == "timeout_error" || errorMessage.getTitle() == "network_error") {
            dialog.setNegativeButton(getString(R.string.action_cancel)) { _, _ ->
                dialog.dismiss()
                // The sort flag and keyword are reset only when a sort failed. The filter type is
                // reset in every case.
                if (viewModel.getFilterType() == FilterType.SORT) {
                    viewModel.setSortFlag(false)
                    viewModel.setSearchKeyword("")
                }
                viewModel.setFilterType(FilterType.NONE)
            }
            dialog.setPositiveButton(getString(R.string.label_error_retry_button)) { _, _ ->
                dialog.dismiss()
                // A sort is retried only if a sort type was chosen, and the return skips the
                // search retry.
                if (viewModel.getFilterType() == FilterType.SORT && viewModel.getSortType() != SortType.SORT_NONE) {
                    loadingDialog!!.showImmediately(fragmentManager, "card_detail_sort_progress_dialog")
                    viewModel.sortBy(cardId2)
                    return@setPositiveButton
                }
                if (viewModel.getFilterType() == FilterType.SEARCH && viewModel.getSearchType() != SearchType.SEARCH_NONE) {
                    // The query is NFKC-normalised and uppercased with Locale.ROOT, so character
                    // width and the device locale do not change the keyword.
                    val keyWord = Normalizer.normalize(binding.detailSearch.query.toString(), Normalizer.Form.NFKC).uppercase(Locale.ROOT)
                    searchUsage(keyWord, true)
                }
            }
        } else if (errorMessage.getTitle() == "host_tandem_error" || errorMessage.getTitle() == "other_error") {
            // Closing clears the sort flag, the keyword and the filter type whatever the filter
            // type was.
            dialog.setPositiveButton(getString(R.string.action_close)) { _, _ ->
                viewModel.setSortFlag(false)
                viewModel.setSearchKeyword("")
                viewModel.setFilterType(FilterType.NONE)
            }
        }
        dialog.show(requireFragmentManager(), "credit_detail_err_message")
    }

}
