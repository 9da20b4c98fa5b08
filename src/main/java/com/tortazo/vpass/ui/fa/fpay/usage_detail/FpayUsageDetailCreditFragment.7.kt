package com.tortazo.vpass.ui.fa.fpay.usage_detail

import android.view.View
import android.view.View.OnFocusChangeListener
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.FpayUsageDetailCreditFragmentBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail
import com.tortazo.vpass.shared_library.service.model.TopCard
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.common.OperationCardChangeViewModel
import com.tortazo.vpass.ui.dialog.ActionSheetDialogHeaderBarFragment
import com.tortazo.vpass.ui.dialog.ListDialogFragment
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.fa.fpay.usage_detail.adapter.FpayUsageCreditDetailAdapter
import java.lang.ref.WeakReference

class FpayUsageDetailCreditFragment :
    BaseFragment(),
    ActionSheetDialogHeaderBarFragment.Listener,
    ListDialogFragment.Listener {

    companion object

    private lateinit var binding: FpayUsageDetailCreditFragmentBinding
    private lateinit var viewModel: FpayUsageDetailCreditViewModel
    var operationCardChangeViewModel: OperationCardChangeViewModel? = null
    private var selectedItem: String = ""
    private var switchViewModel: FpayUsageDetailSwitchViewModel? = null
    /**
     * <DisplayMonth操作関連>
     */
    private var currentPage = 0 // 現在のページ数
    private var sortListDialog: FpayUsageDetailSortListDialogFragment? = null
    private var adapter: FpayUsageCreditDetailAdapter? = null
    private var loadingDialog: LoadingDialog? = null
    private var cardChangeDialog: CreditCardChangeDialogFragment? = null
    private var cardPosition = 0
    private var topCard: TopCard? = null
    private var headerHeight = 0
    private var isFirstLoad = false
    private var isCardSwitching = false
    private var hasSearched = false
    private var isSearchActive = false

    /**
     * 検索処の連続動作防止用の時間
     */
    private var baseTimeMillis: Long = 0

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
        var temp = inputString
        var containPeriod = false
        var containCommas = false
        val type: CreditCardDetail.SearchType
        if (Utils.isNumeric(inputString)) {
            // Numeric input searches by date or amount; the sign is dropped, so "-500" (if
            // numeric) searches "500".
            val search = Math.abs(inputString.toLong()).toString()
            temp = search
            type = CreditCardDetail.SearchType.SEARCH_DATE_AMOUNT
        } else {
            var stripped = inputString
            // "." or "," makes the input non-numeric, so each is stripped before testing the rest.
            // For example "3.15" becomes "315" and searches by date, and "1,200" becomes "1200"
            // and searches by amount.
            if (inputString.contains(".")) {
                stripped = stripped.replace(".", "")
                containPeriod = true
            }
            if (stripped.contains(",")) {
                stripped = stripped.replace(",", "")
                containCommas = true
            }
            if (containPeriod && !containCommas && Utils.isNumeric(stripped)) {
                temp = stripped
                type = CreditCardDetail.SearchType.SEARCH_DATE
            } else if (!containPeriod && containCommas && Utils.isNumeric(stripped)) {
                temp = Math.abs(stripped.toLong()).toString()
                type = CreditCardDetail.SearchType.SEARCH_AMOUNT
            } else {
                // 取引名は入力した文字列のまま検索する
                type = CreditCardDetail.SearchType.SEARCH_NAME
            }
        }
        // The keyword is stored here as a side effect, so callers get the cleaned keyword in the
        // view model along with the returned type.
        viewModel.setSearchKeyword(temp)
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
            sortListDialog = FpayUsageDetailSortListDialogFragment.newInstance()
            // The let parameter shadows the field, so the listener keeps its own dialog reference
            // after the field is cleared below.
            sortListDialog?.let { sortListDialog ->
                this.sortListDialog!!.setListener(
                    object :
                        FpayUsageDetailSortListDialogFragment.Listener {
                        override fun onSortListItemClicked(sortType: CreditCardDetail.SortType?) {
                            binding.toast.hideToast()
                            viewModel.setShowToastErrors(false)
                            // loadingDialog must already be set when a sort is picked, otherwise
                            // this throws.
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
                                VpassApplication.getInstance().trackEvent("sort_fpay_detail_list", param)
                            }

                            // A sort replaces any earlier search result.
                            hasSearched = false
                            if ("clear" == sortOrderGA) {
                                viewModel.setSortFlag(false)
                            } else {
                                viewModel.setSortFlag(true)
                            }
                            viewModel.setSortType(sortType)
                            // The sort type and filter are set before the billing key, which is
                            // set last.
                            viewModel.setFilterType(CreditCardDetail.FilterType.SORT)
                            viewModel.setSelectedBillingKey(selectedItem)
                        }
                    },
                )
            }

            invokeStringAction("fpay_detail_sort_list")
            sortListDialog?.show(childFragmentManager, tag)
            // The field only holds the dialog until it is shown; the listener works through the
            // captured reference.
            sortListDialog = null
        }

        // 先月ボタン
        binding.creditCardDetailPrev.setDebouncedClickListener {
            // Returns early while requests are blocked, so no fetch or month change happens.
            if (isRequestBlocked()) return@setDebouncedClickListener

            setHasLoaded(true)
            val month = TopCard.DisplayMonth.Prev
            fetchMonth(false, month)
            onMonthChanged(month)
        }

        // 翌月　ボタン
        binding.creditCardDetailNext.setDebouncedClickListener {
            if (isRequestBlocked()) return@setDebouncedClickListener

            setHasLoaded(true)
            val month = TopCard.DisplayMonth.Next
            fetchMonth(false, month)
            onMonthChanged(month)
        }

        // 検索バーのイベントリスナー設定
        binding.detailSearch.onFocusChangeListener =
            OnFocusChangeListener { view: View, hasFocus: Boolean ->
                onSearchFocusChange(
                    view,
                    hasFocus,
                )
            }

        // すべてから検索、ボタンのクリックイベント設定
        adapter?.setAllSearchButtonClickListener { onAllSearchClicked() }

        binding.pullToRefresh.setOnRefreshListener { refreshUsageDetail() }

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
            cardChangeDialog = CreditCardChangeDialogFragment()
            // The handler holds the fragment weakly, so an open dialog does not keep a destroyed
            // fragment alive.
            cardChangeDialog?.setListener(CardChangeHandler(this))

            cardChangeDialog?.show(childFragmentManager, tag)
            // The field is cleared right after show, as for the sort dialog.
            cardChangeDialog = null
        }

        // ご家族のみご利用のタップアクション処理
        binding.familyAmountButton.setDebouncedClickListener {
            binding.familyAmountTitle.setText(R.string.family_amount_title_loading)
            viewModel.setBillingPending(true)

            // A cached amount is shown at once; otherwise the amount is requested with error
            // toasts enabled.
            val billingAmount = viewModel.findBillingKey(selectedItem)
            // The button is swapped for the loading view before either branch runs.
            binding.familyAmountButton.visibility = View.GONE
            binding.familyAmountButtonLoading.visibility = View.VISIBLE

            // 直前に最新の値が取得されていれば即値を表示する
            if (billingAmount != null) {
                binding.billingHeaderAmount1.text = billingAmount
                binding.familyAmountArea.visibility = View.GONE
            } else {
                viewModel.setShowToastErrors(true)
                viewModel.setSelectedBillingKey(selectedItem)
            }
        }
    }

    /**
     * Required by the dialog listener interfaces; results are not used on this screen.
     */
    override fun invokeActionSheetResult(index: Int) {
    }

    override fun onListDialogItemSelected(
        id: String?,
        index: Int,
    ) {
    }

    override fun onActionSheetResult(id: String?, index: Int) {
    }

    /**
     * クレジットカード変更ダイアログのリスナー
     */
    private class CardChangeHandler(ref: FpayUsageDetailCreditFragment) :
        CreditCardChangeDialogFragment.Listener {
        private val reference: WeakReference<FpayUsageDetailCreditFragment> = WeakReference(ref)
        override fun onCardChangeSelected(cardId: String) {
            // If the fragment has been collected, the selection is ignored.
            reference.get()?.run {
                switchViewModel?.let {
                    // The event is only logged for the initial card or another card; any other id
                    // switches without an event.
                    if (it.isInitialFpayCard(cardId)) {
                        // Analyticsイベントログ
                        VpassApplication.getInstance().trackEvent(
                            "click_card_change",
                            mapOf("card_position" to "second"),
                        )
                    } else if (it.isOtherCard(cardId)) {
                        // Analyticsイベントログ
                        VpassApplication.getInstance().trackEvent(
                            "click_card_change",
                            mapOf("card_position" to "other"),
                        )
                    }
                }

                // The card is selected whether or not an event was logged.
                switchViewModel?.selectCard(cardId)
            }
        }
    }
}
