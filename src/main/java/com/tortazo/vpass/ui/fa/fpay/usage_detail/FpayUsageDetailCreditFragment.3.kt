package com.tortazo.vpass.ui.fa.fpay.usage_detail

import android.os.Handler
import android.os.Looper
import android.view.View
import com.tortazo.vpass.R
import com.tortazo.vpass.customObserve
import com.tortazo.vpass.databinding.FpayUsageDetailCreditFragmentBinding
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail
import com.tortazo.vpass.shared_library.service.model.TopCard
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.common.OperationCardChangeViewModel
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailAdapter
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailFragment
import com.tortazo.vpass.ui.dialog.ActionSheetDialogHeaderBarFragment
import com.tortazo.vpass.ui.dialog.ListDialogFragment
import com.tortazo.vpass.ui.dialog.LoadingDialog

class FpayUsageDetailCreditFragment :
    BaseFragment(),
    ActionSheetDialogHeaderBarFragment.Listener,
    ListDialogFragment.Listener {
    companion object

    lateinit var viewModel: FpayUsageDetailCreditViewModel

    private var loadingDialog: LoadingDialog? = null

    private lateinit var binding: FpayUsageDetailCreditFragmentBinding

    private lateinit var switchViewModel: FpayUsageDetailSwitchViewModel
    private var isCardSwitching: Boolean = false
    private lateinit var operationCardChangeViewModel: OperationCardChangeViewModel
    private var cardChangeDialog: CreditCardChangeDialogFragment? = null

    private var isFirstLoad = true
    private var isClearedTab = false

    private var baseTimeMillis = 0L

    private var isSearchMode = true

    private var selectedItem: String? = null

    // 明細アダプター
    private var detailAdapter: CreditCardDetailAdapter? = null

    private fun setObserver() {
        // The value is cleared before anything re-registers. LiveData replays its latest value to
        // a new active observer, so the new observer gets null, which the guard below ignores,
        // instead of re-rendering an old billing result.
        viewModel.searchTypeLiveData().value = null
        viewModel.searchTypeLiveData().removeObservers(this)
        // The observer is added only when none remain, so repeated calls do not stack duplicate
        // handlers on this LiveData.
        if (!viewModel.searchTypeLiveData().hasObservers()) {
            viewModel.searchTypeLiveData().observe(viewLifecycleOwner) {
                if (it == null) return@observe
                loadingDialog?.cancelLoading()
                switchViewModel.postFlag(true)
                updateCardView()
                binding.pullToRefresh.isRefreshing = false
                // 画面への反映はメインスレッドで後から行う
                Handler(Looper.getMainLooper()).post {
                    setLoadingDone(true, TopCard.DisplayMonth.Current)
                    invokeRefresh()
                    binding.detailList.visibility = View.VISIBLE
                    binding.zeroOrErrorLayout.visibility = View.VISIBLE
                    setErrorVisible(false)
                    binding.loadingLayout.visibility = View.GONE

                    binding.familyAmountArea.visibility = View.GONE

                    // 請求時
                    it?.apply {
                        //ご利用合計セクション
                        if (isFinalStatement) {
                            // 確定
                            binding.billingHeaderAmount1.text = amount
                            binding.billingHeaderSection2.visibility = View.GONE
                            binding.billingHeaderSection3.visibility = View.GONE
                        } else {
                            binding.containerSummaryUsed.visibility = View.VISIBLE
                            // When both codes are "0", the amount is fixed at "0" and only the
                            // detail amount is shown as the month.
                            if ("0" == userKbn && "0" == ktmktKbn) {
                                binding.billingHeaderAmount1.text = "0"
                                binding.billingHeaderMonth1.text = detailAmount
                            } else if ("1" == userKbn) {
                                binding.billingHeaderMonth1.text = detailAmount
                                var isExecuted = false
                                val selectMonth = viewModel.currentBilling.getRowKind()
                                if ("1" == selectMonth || "2" == selectMonth) {
                                    val selectedMonth = selectedItem!!
                                    if (!validateMonth(selectedMonth)) {
                                        if ("0" != viewModel.selectedCard.kind) {
                                            isExecuted = true
                                            // Each return@noBillingId skips the "-" fallback at
                                            // the end of this block. Only a missing key with no
                                            // request allowed reaches it.
                                            run noBillingId@{
                                                val id = viewModel.findBillingKey(selectedItem)
                                                if (!id.isNullOrEmpty()) {
                                                    binding.billingHeaderAmount1.text = id
                                                    if (binding.familyAmountArea.visibility != View.GONE) {
                                                        binding.familyAmountArea.visibility = View.GONE
                                                    }
                                                    return@noBillingId
                                                }
                                                if (viewModel.isCurrentBillingFlagged() || viewModel.isLoadingBilling()) {
                                                    // A request may go out only while the count is below
                                                    // 101 or a request is already pending. A count of
                                                    // 101 with nothing pending falls through to the "-"
                                                    // display and the family amount button.
                                                    if (viewModel.getBillingCount() < 101 || viewModel.isBillingPending()) {
                                                        // The request is sent only if billing is flagged and
                                                        // nothing is in flight. Pending is set before the
                                                        // request, so a second emission during loading sends
                                                        // no duplicate.
                                                        if (viewModel.isCurrentBillingFlagged() && !viewModel.isLoadingBilling()) {
                                                            // 請求未取得 かつ リクエスト重複しないなら、呼び出し
                                                            viewModel.setBillingPending(true)
                                                            viewModel.requestBilling(selectedItem)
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
                                // This covers row kinds other than "1" or "2", a month that passes
                                // validateMonth, and card kind "0". All of these show "-" without
                                // calling the API.
                                if (!isExecuted) {
                                    // API実行できない場合は"-"を表示
                                    binding.billingHeaderAmount1.text = "-"
                                }
                            } else {
                                // The first entry fills section 1. With more than one entry,
                                // sections 2 and 3 are both filled from indexes 1 and 2.
                                moreList!!.apply {
                                    if (!this.isEmpty()) {
                                        binding.billingHeaderAmount1.text = this[0].label
                                        binding.billingHeaderMonth1.text = this[0].billingMonth
                                        if (moreList!!.size > 1) {
                                            binding.billingHeaderSection2.visibility = View.VISIBLE
                                            binding.billingHeaderAmount2.text = moreList!![1].label
                                            binding.billingHeaderMonth2.text = moreList!![1].billingMonth
                                            binding.billingHeaderSection3.visibility = View.VISIBLE
                                            binding.billingHeaderAmount3.text = moreList!![2].label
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
                        if (isCreating) {
                            binding.creditCardRecreateContainer.visibility = View.VISIBLE
                        } else {
                            binding.creditCardRecreateContainer.visibility = View.GONE
                        }

                        var totalTitle: String
                        // タイトル設定
                        if (isFinalStatement) {
                            // 確定
                            totalTitle = getString(R.string.format_credit_card_title_fixed)
                            // For a final statement, month 1 is set again here to detailAmount,
                            // after the summary section above.
                            binding.billingHeaderMonth1.text = it.detailAmount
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
                            if (!it.hasRows) {
                                binding.noBillingDetail.text =
                                    getString(R.string.fpay_credit_no_billing_description)
                                reloadSortedList()
                                updateLoadingState(false)
                            }
                            binding.billingHeaderLabel1.text = totalTitle
                            binding.billingHeaderLabel2.text = totalTitle
                            binding.billingHeaderLabel3.text = totalTitle
                        }

                        binding.itemProgressBar.visibility = View.GONE

                        // 請求詳細リスト
                        (it.buildDetails() as ArrayList<CreditCardDetail>).let { orderItems ->
                            if (orderItems.size > 0) {
                                // With a search query and billing not flagged, the last detail is
                                // highlighted and a search button row is appended after it.
                                if (!viewModel.isCurrentBillingFlagged()) {
                                    if (hasSearchQuery()) {
                                        orderItems[orderItems.size - 1].setHighlighted(true)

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
                                updateLoadingState(true)
                                // Once results are loaded, the list is replaced and the first load
                                // ends. Rows are appended only when no search, SEARCH_NONE search,
                                // sort or filter is active; every other case replaces the list.
                                if (resultsLoaded) {
                                    detailAdapter!!.replaceDetails(orderItems)
                                    isFirstLoad = false
                                } else if (!hasSearchQuery()
                                    && !(viewModel.getFilterType() == CreditCardDetail.FilterType.SEARCH && viewModel.searchType === CreditCardDetail.SearchType.SEARCH_NONE)
                                    && viewModel.getFilterType() != CreditCardDetail.FilterType.SORT && !filterActive
                                ) {
                                    detailAdapter!!.addDetails(orderItems)
                                } else {
                                    // Sorting clears the search query without submitting it before
                                    // the list is replaced, so the sorted rows are not filtered by
                                    // stale text.
                                    if (viewModel.getFilterType() == CreditCardDetail.FilterType.SORT) {
                                        setHasQuery(false)
                                        binding.detailSearch.setQuery("", false)
                                        refreshSearch()
                                    }
                                    detailAdapter!!.replaceDetails(orderItems)
                                    if (filterActive) {
                                        setCardSwitching(false)
                                    }
                                }
                            }
                        }

                        toggleSearch(false)
                    }

                    // The filter type resets to NONE only when there is no query, so an active
                    // search keeps its filter for the next emission.
                    if (!hasSearchQuery()) {
                        viewModel.setFilterType(CreditCardDetail.FilterType.NONE)
                    }
                    viewModel.setRefreshRequested(false)
                }
            }
        }
        viewModel.getFilterLiveData().removeObservers(this)
        viewModel.getFilterLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                // Filter results are applied only while billing is loading or a refresh is
                // pending. The result is shown as a single expanded ZERO row.
                if (viewModel.isLoadingBilling() || viewModel.isRefreshRequestPending()) {
                    loadingDialog?.cancelLoading()
                    switchViewModel.postFlag(true)
                    binding.pullToRefresh.isRefreshing = false

                    if (viewModel.getFilterType() == CreditCardDetail.FilterType.SORT) {
                        setHasQuery(false)
                        binding.detailSearch.setQuery("", false)
                        refreshSearch()
                    }
                    binding.itemProgressBar.visibility = View.INVISIBLE
                    val myItems = ArrayList<CreditCardDetail>()
                    myItems.add(
                        CreditCardDetail(
                            CreditCardDetail.ViewType.ZERO,
                            it,
                            viewModel.getFilterType() == CreditCardDetail.FilterType.SEARCH && !viewModel.isCurrentBillingFlagged()
                        )
                    )
                    myItems[0].setExpanded(true)
                    if (!hasSearchQuery()) {
                        viewModel.setFilterType(CreditCardDetail.FilterType.NONE)
                    }
                    detailAdapter!!.replaceDetails(myItems)
                    // The value is cleared after use so that re-observing does not show the same
                    // filter result again.
                    viewModel.getFilterLiveData().value = null
                }
            }
        }
        viewModel.getMonthLabelLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                binding.billingHeaderAmount1.text = it
                if (binding.familyAmountArea.visibility == View.VISIBLE) {
                    binding.familyAmountArea.visibility = View.GONE
                }
                // The value is cleared after use so that the label is not re-applied when the view
                // is recreated.
                viewModel.getMonthLabelLiveData().value = null
            }
        }
        viewModel.getRefreshEvent().observe(viewLifecycleOwner) {
            // The initial load reloads everything. Later refreshes reload only the current month
            // for selectedItem.
            if (viewModel.isInitialLoad()) {
                loadingDialog?.cancelLoading()
                reloadData()
            } else {
                viewModel.loadMonthData(selectedItem, TopCard.DisplayMonth.Current, true)
            }
        }
        // After a successful card change, the top card is fetched again and the card view is
        // redrawn.
        operationCardChangeViewModel.successLiveData().observe(viewLifecycleOwner) {
            viewModel.fetchTopCard()
            updateCardView()
        }
        // The loading dialog follows the card-change loading state. It is shown under the same tag
        // each time and cancelled when loading stops.
        operationCardChangeViewModel.loadingStateLiveData.customObserve(viewLifecycleOwner) {
            if (it)
                loadingDialog?.show(parentFragmentManager, "add_card_list_fragment")
            else
                loadingDialog?.cancelLoading()
        }
        operationCardChangeViewModel.observableErrorMessage.observe(viewLifecycleOwner) {
            loadingDialog?.cancelLoading()
            it?.apply {
                // The message is cleared first so that a re-observe does not show the same error
                // twice.
                operationCardChangeViewModel.clearErrorMessage()
                switchViewModel.postFlag(true)
                viewModel.setRefreshRequested(false)
                binding.itemProgressBar.visibility = View.GONE
                toggleSearch(false);
                refreshSearch()
                // If tryHandleError takes the error, the shared resets above still apply, but the
                // error layout stays hidden.
                if (tryHandleError(this)) return@observe
                setErrorVisible(true)
                setCardSwitching(false)
                binding.billingHeaderLayout.visibility = View.GONE
                binding.zeroOrErrorLayout.visibility = View.GONE
                updateLoadingState(false)
                // Error code 0 is shown inside the fragment. Any other code goes to the activity's
                // error display, tagged with the CreditCardDetailFragment name.
                if (errorCode == 0) {
                    onErrorMessage(this)
                } else {
                    (activity as BaseActivity?)!!.showError(
                        CreditCardDetailFragment::class.java.simpleName,
                        this
                    )
                }
            }
        }

        // When loading ends, the family amount button replaces its progress indicator.
        viewModel.getLoadingState().observe(viewLifecycleOwner) {
            if (!it) {
                binding.familyAmountButton.visibility = View.VISIBLE
                binding.familyAmountButtonLoading.visibility = View.GONE
            }
        }


    }

}
