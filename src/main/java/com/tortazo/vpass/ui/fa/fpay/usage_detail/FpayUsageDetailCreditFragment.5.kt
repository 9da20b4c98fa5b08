package com.tortazo.vpass.ui.fa.fpay.usage_detail

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import com.google.android.material.appbar.AppBarLayout
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.FpayUsageDetailCreditFragmentBinding
import com.tortazo.vpass.shared_library.common.NetworkUtil
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.TopCard
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.common.OperationCardChangeViewModel
import com.tortazo.vpass.ui.dialog.ActionSheetDialogHeaderBarFragment
import com.tortazo.vpass.ui.dialog.ListDialogFragment
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.fa.fpay.usage_detail.adapter.FpayUsageCreditDetailAdapter

import io.realm.internal.Util
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FpayUsageDetailCreditFragment : BaseFragment(), ActionSheetDialogHeaderBarFragment.Listener, ListDialogFragment.Listener {
    interface OnKeyboardVisibilityListener {
        fun onKeyboardVisibilityChanged(keyboardVisible: Boolean)
    }

    private var isFirstLoad = false
    private var currentPage: Int = 1
    private var cardPosition: Int = 0
    private var baseTimeMillis: Long = 0
    private var searchText: String? = null
    private var cardDetails: ArrayList<CreditCardDetail>? = null
    private var cardId: String? = null
    private var itemCount: Int = 0
    private var headerHeight: Int = 0

    private var isSearchActive = false;
    private var detailCount: Int = 0;
    private var isCardSwitching = false
    private lateinit var viewModel: FpayUsageDetailCreditViewModel
    private lateinit var switchViewModel: FpayUsageDetailSwitchViewModel
    private lateinit var operationCardChangeViewModel : OperationCardChangeViewModel
    private var filterApplied: Boolean = false;
    private lateinit var binding: FpayUsageDetailCreditFragmentBinding

    private var adapter: FpayUsageCreditDetailAdapter? = null
    private var isSearchMode: Boolean = false
    private var loadingDialog: LoadingDialog? = null
    private var cardId2: String? = null;
    private var sortListDialog: FpayUsageDetailSortListDialogFragment? = null

    // Pull-to-refresh: reload after a short delay when online, otherwise show the network error
    private fun onSwipeRefresh() {
        updateDateSelector(false, TopCard.DisplayMonth.Current)
        val context: Context = requireContext()
        if (NetworkUtil.isConnected(context)) {
            switchViewModel.setTabSwitchEnabled(false)
            // Tab switching is turned off before the one-second delayed reload starts.
            Handler(Looper.getMainLooper()).postDelayed({ reloadAfterRefresh() }, 1000L)
        } else {
            Handler(Looper.getMainLooper()).post { showNetworkError(this) }
        }
    }

    private fun reloadAfterRefresh() {
        isCardSwitching = true
        viewModel.reloadDetails()
        viewModel.setShowToastErrors(true)
    }

    // Pull-to-refresh is only allowed while the app bar is fully expanded
    private fun onAppBarOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
        // The enabled state is left alone while a refresh is running; otherwise it is enabled only
        // at offset 0, the fully expanded app bar.
        if (!binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isEnabled = verticalOffset == 0
        }
    }

    private fun onPeriodSelected(period: String?) {
        // The header height is read before the list is emptied, so it reflects the previous
        // content.
        headerHeight = binding.parentLayout.height
        // Old rows are dropped before the new period is requested, so they never appear under the
        // new month's header.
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
        binding.zeroDetailMessage.text = getString(R.string.error_usage_detail_month)
        showContentView()
    }

    private fun showErrorMessage(message: ErrorMessage) {
        // With no card period set, fall back to the top card's contract month, and then to the
        // current month formatted with the Japan locale. The result becomes the view model's
        // period.
        if (cardId.isNullOrEmpty()) {
            cardId2 = viewModel.topCard?.contractYm
            if (cardId2.isNullOrEmpty()) {
                baseTimeMillis = viewModel.currentTimeMillis
                val tmpDateString = Date(baseTimeMillis)
                cardId2 = SimpleDateFormat(getString(R.string.label_year_month), Locale.JAPAN).format(tmpDateString)
            }
            cardId = cardId2
            viewModel.setPeriod(cardId)
        }
        updateHeaderCard()
        val tmpStrMonth = Utils.convertDate(
            cardId?.substring(0,6),
            resources.getString(R.string.label_year_month),
            resources.getString(R.string.label_past_month))
        binding.apply {
            billingHeaderMonth1.text = tmpStrMonth
            binding.billingHeaderLabel1.text = getString(R.string.format_credit_card_title_fixed)
            binding.billingHeaderAmount1.text = "-"
            binding.detailList.visibility = View.GONE
            binding.detailSearchArea.visibility = View.GONE

            // For this error title, line breaks are removed from the footer before it is shown.
            if (message.title == "host_tandem_error") {
                message.footer = message.footer?.replace("\n", "")
            }

            message.footer?.let {
                showErrorText(it)
            }
        }
        updateDateSelector(true, TopCard.DisplayMonth.Current);
    }

    private fun clearSearchFocus() {
        if (binding.detailSearch == null) return
        binding.detailSearch.isFocusable = false
        binding.detailSearch.isFocusableInTouchMode = false
        binding.detailSearch.clearFocus()

        // The filter flag is cleared only when the query is empty; a non-empty query keeps it
        // after focus is lost.
        if (Util.isEmptyString(binding.detailSearch.query.toString())) {
            filterApplied = false
        }
    }

    private fun searchUsage(keyword: String?, isInitialSearch: Boolean) {
        // A null or empty keyword returns before any search state in the view model changes.
        if (Util.isEmptyString(keyword)) return

        viewModel.setSortFlag(false)
        viewModel.setKeyword("")
        viewModel.setSearchType(toSearchType(keyword!!))
        viewModel.setFilterType(CreditCardDetail.FilterType.SEARCH)
        // The first search shows a blocking dialog and turns off toast errors. Later pages load
        // through the stored search condition with no dialog.
        if (isInitialSearch) {
            viewModel.setShowToastErrors(false)
            loadingDialog!!.showImmediately(fragmentManager, "card_detail_search_progress_dialog")
            viewModel.searchByPeriod(cardId);
        } else {
            viewModel.loadMoreSearchResults(
                viewModel.displayMonth.ordinal,
                viewModel.searchCondition,
                cardId,
                viewModel.getSearchParams());
        }
    }

    private fun addKeyboardVisibilityListener(listener: OnKeyboardVisibilityListener) {
        binding.parentLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            private var keyboardVisible = false
            private val visibleFrame = Rect()
            private val thresholdDp = 148

            override fun onGlobalLayout() {
                // The dp threshold is turned into pixels on every layout pass, using the current
                // display metrics.
                val thresholdPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, thresholdDp.toFloat(),
                    binding.parentLayout.resources.displayMetrics
                ).toInt()

                binding.parentLayout.getWindowVisibleDisplayFrame(visibleFrame)
                val screenHeight = binding.parentLayout.rootView.height
                val keypadHeight = screenHeight - visibleFrame.height()

                // Keyboard counts as shown when the root view is taller than the visible frame by
                // at least the threshold. At density 3.0, 148dp is 444px, so a 2400px root with an
                // 1800px visible frame gives 600px and counts as visible.
                val isVisible = keypadHeight >= thresholdPx

                // Only a change in state reaches the listener, so repeated layout passes with the
                // keyboard still up stay silent.
                if (isVisible != keyboardVisible) {
                    keyboardVisible = isVisible
                    listener.onKeyboardVisibilityChanged(isVisible)
                }
            }
        })
    }

    /**
     * Hides the list and search area and shows the zero-detail layout with the error text hidden.
     */
    private fun showContentView() {
        binding.detailSearchArea.visibility = View.GONE
        binding.detailList.visibility = View.GONE
        binding.zeroOrErrorLayout.visibility = View.VISIBLE
        binding.errorText.visibility = View.GONE
        binding.zeroDetailLayout.visibility = View.VISIBLE
    }
}
