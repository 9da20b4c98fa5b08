package com.tortazo.vpass.ui.fa.fpay.usage_detail

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.SearchView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.FpayUsageDetailCreditFragmentBinding
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail
import com.tortazo.vpass.shared_library.service.model.TopCard
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.common.OperationCardChangeViewModel
import com.tortazo.vpass.ui.dialog.ActionSheetDialogHeaderBarFragment
import com.tortazo.vpass.ui.dialog.ListDialogFragment
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.fa.fpay.usage_detail.adapter.FpayUsageCreditDetailAdapter
import io.realm.internal.Util
import java.text.DateFormat
import java.text.Normalizer
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

class FpayUsageDetailCreditFragment : BaseFragment(),
    ActionSheetDialogHeaderBarFragment.Listener,
    ListDialogFragment.Listener {

    private var suppressSearch: Boolean = false

    /**
     * 参照日付
     */
    private var cardId2: String? = null

    /**
     * ベースタイム
     */
    private var baseTimeMillis: Long = 0L

    private var isSearchActive: Boolean = false

    private var operationCardChangeViewModel: OperationCardChangeViewModel? = null

    private var billingPeriodText: String? = null

    private lateinit var viewModel: FpayUsageDetailCreditViewModel

    /**
     * カレントポジション
     */
    private var currentPosition = 0

    // バインダー
    private lateinit var binding: FpayUsageDetailCreditFragmentBinding

    private var topCard: TopCard? = null

    private var switchViewModel: FpayUsageDetailSwitchViewModel? = null

    private var isSearchPending: Boolean = false

    private var cardId: String? = null

    private var sortListDialog: FpayUsageDetailSortListDialogFragment? = null

    private var pageNo = 0

    private var adapter: FpayUsageCreditDetailAdapter? = null

    private var loadingDialog: LoadingDialog? = null

    private var contentHeight: Int = 0

    private var isFirstLoad: Boolean = false

    private var isFirstCreate: Boolean = true

    /**
     * Shows the limit text of the top card when it belongs to the current card.
     */
    private fun updateHeader() {
        topCard = viewModel.getTopCard()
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
                binding.afterRevoTitle.viewTreeObserver.addOnPreDrawListener(object :
                    ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // Removing the listener first makes this run once, on the first pre-draw;
                        // otherwise every later redraw would rebuild the text again. lineCount is
                        // only reliable once layout has run, which is why the check waits until
                        // now.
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
                        // Returning true lets this frame draw; the new text is laid out on the
                        // next pass.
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
        val pastMonthFormat: DateFormat = Utils.getDateFormat(getString(R.string.label_past_month))
        val yearMonthFormat: DateFormat = Utils.getDateFormat(getString(R.string.label_year_month))
        // Months are counted in Asia/Tokyo, so month boundaries do not shift with the device time
        // zone.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))
        calendar.time = Date(baseTimeMillis)
        // 17 labels run from base + 2 months down to base − 14 months. For example, a base time in
        // March gives May ("or later") first and January of the previous year last.
        calendar.add(Calendar.MONTH, 2)
        var isFirst = true
        repeat(17) {
            var label = pastMonthFormat.format(calendar.time)
            var yearMonth = yearMonthFormat.format(calendar.time)
            if (isFirst) {
                // Only the first key gets the extra "1", so it stays distinct from a plain
                // year-month key. monthYearLabels is filled in step with list, so index i in one
                // matches index i in the other.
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
     * This dereferences topCard with !!, so callers must null-check it first, as updateHeader does
     * through the short-circuit &&.
     */
    private val isSameCard: Boolean
        get() = cardId == this.topCard!!.contractYm

    /**
     * 更新标题
     *
     * @param month      日付信息
     */
    private fun bindMonthTitle(month: TopCard.DisplayMonth) {
        this.updateDateSelector(true, month)

        this.showContentView()
        binding.zeroDetailLayout.visibility = View.GONE
        binding.billingHeaderAmount1.text = "-"
        // With no billing period text, cardId2 is reformatted from year-month to the past-month
        // label. Otherwise the trimmed text gets a trailing space.
        binding.billingHeaderMonth1.text = (
            if (billingPeriodText.isNullOrEmpty()) Utils.convertDate(
                cardId2,
                getString(R.string.label_year_month),
                getString(R.string.label_past_month)
            )
            else "${billingPeriodText?.trim()} "
            )

        binding.billingHeaderSection2.visibility = View.GONE
        binding.billingHeaderSection3.visibility = View.GONE
    }

    private fun initSearchView() {
        // サイズのみ指定
        val id = binding.detailSearch.context.resources
            .getIdentifier("android:id/search_src_text", null, null)
        val textView = binding.detailSearch.findViewById<TextView>(id)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.detailSearch.isActivated = false

        binding.detailSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.setViewFocusable(binding.detailSearch, false)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // While suppressSearch is set, text changes do not start a search or a reset.
                if (suppressSearch) {
                    return false
                }
                // A cleared query resets sort, type, keyword and filter only while
                // isSearchEnabled; a cleared query with it off does nothing.
                if (isSearchEnabled && Util.isEmptyString(newText)) {
                    // リセット動作
                    viewModel.setSortFlag(false)
                    viewModel.setSearchText("")
                    viewModel.setSearchType(CreditCardDetail.SearchType.SEARCH_NONE)
                    viewModel.setSearchKeyword("")
                    hasQuery = false
                    viewModel.setFilterType(CreditCardDetail.FilterType.SEARCH)
                    viewModel.searchBilling(
                        viewModel.searchType.ordinal,
                        viewModel.searchKeyword,
                        this@FpayUsageDetailCreditFragment.selectedItem,
                        viewModel.isCurrentBillingFlagged
                    )
                } else if (!Util.isEmptyString(newText)) {
                    // 検索動作
                    hasQuery = true
                    // NFKC folds width variants, for example full-width "ＡＢＣ" becomes "ABC".
                    // Uppercasing with Locale.ROOT keeps the result the same whatever the device
                    // language.
                    val normalizedText =
                        Normalizer.normalize(newText, Normalizer.Form.NFKC).uppercase(Locale.ROOT)
                    applySearchKeyword(normalizedText.trim(), false)

                    // 検索分析
                    if (!this@FpayUsageDetailCreditFragment.isSearchPending) {
                        val params: MutableMap<String, String> = HashMap()
                        params["page"] = this@FpayUsageDetailCreditFragment.selectedItem
                        params["status"] = "credit"
                        VpassApplication.getInstance()
                            .sendEvent("search_fpay_detail_list", params)
                        this@FpayUsageDetailCreditFragment.isSearchPending = true
                    }
                }

                return false
            }
        })

        addKeyboardVisibilityListener(object : OnKeyboardVisibilityListener {
            override fun onKeyboardVisibilityChanged(visible: Boolean) {
                // Hiding the keyboard refreshes the search with the current state.
                if (!visible) {
                    refreshSearch()
                }
            }
        })
        binding.detailSearch.setOnQueryTextFocusChangeListener { v, hasFocus ->
            onSearchFocusChanged(v, hasFocus)
        }
    }

    /**
     * Fits the list height below the header, leaving a 50dp bottom margin when requested.
     */
    private fun updateListLayout(withBottomMargin: Boolean) {
        val headerHeight = binding.headerLayout.height
        // bottomMargin is null only when the fragment has no context. In that case the layout is
        // left unchanged.
        val bottomMargin: Int? = if (withBottomMargin) {
            context?.let { Utils.dpToPx(50f, it).toInt() }
        } else {
            0
        }
        val params = binding.detailList.layoutParams as ViewGroup.MarginLayoutParams
        if (bottomMargin != null) {
            // For example, with contentHeight 1000px, a 200px header and 50dp at density 3
            // (150px), the list height is 650px.
            params.height = contentHeight - headerHeight - bottomMargin
            params.bottomMargin = bottomMargin
            binding.detailList.layoutParams = params
        }
    }


    fun interface OnKeyboardVisibilityListener {
        fun onKeyboardVisibilityChanged(keyboardVisible: Boolean)
    }
}
