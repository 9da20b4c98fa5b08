package com.tortazo.vpass.ui.fa.fpay.usage_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.FpayUsageDetailCreditFragmentBinding
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.common.OperationCardChangeViewModel
import com.tortazo.vpass.ui.dialog.ActionSheetDialogHeaderBarFragment
import com.tortazo.vpass.ui.dialog.ListDialogFragment
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.fa.fpay.usage_detail.adapter.FpayUsageCreditDetailAdapter

class FpayUsageDetailCreditFragment: BaseFragment(), ActionSheetDialogHeaderBarFragment.Listener, ListDialogFragment.Listener {

    /** データーバインディング */
    private lateinit var binding: FpayUsageDetailCreditFragmentBinding

    /** ViewModel */
    private lateinit var viewModel: FpayUsageDetailCreditViewModel

    /** ローディングダイアログ */
    private var loadingDialog: LoadingDialog? = null

    /** アイテム色 */
    private var itemCount: Int = 0

    /** 検索モードか否かを表すフラグ */
    private var isSearchMode = false

    /** クレジットカードのアダプター */
    private lateinit var adapter: FpayUsageCreditDetailAdapter

    /** ソートダイアログ */
    private var sortListDialog: FpayUsageDetailSortListDialogFragment? = null

    /** 画面初回作成フラグ */
    private var isFirstCreate = true

    /** 操作カード切り替え用ViewModel */
    private lateinit var operationCardChangeViewModel: OperationCardChangeViewModel

    /** APIリクエスト実施 */
    private var hasPendingRequest = false

    companion object {
        fun newInstance(viewModel: FpayUsageDetailSwitchViewModel): FpayUsageDetailCreditFragment {
            return FpayUsageDetailCreditFragment().apply {
                this.setSwitchViewModel(viewModel)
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
        // LiveData bindings follow the view lifecycle, so they stop when the view is destroyed
        // while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        // Both ViewModels are created only once per fragment instance, so a view rebuilt from the
        // back stack keeps the same ViewModels and their state.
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
     * The flag is set again on each view creation, so search is cleared only on the first resume
     * after the view is built, not on returns from dialogs or other screens.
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

        hasPendingRequest = true

        // The dialog is kept across view recreation and built only once.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance("Loading")
        }

        // This holds a resolved color value, not a count.
        itemCount = ContextCompat.getColor(requireContext(), R.color.colorPrimaryBlack60)

        // カード申し込み完了後に戻ってきた場合はカード申し込み完了カード情報、それ以外は現在選択中のカード情報を取得する
        val argIdentifyKey = arguments?.getString("INTENT_KEY_IDENTIFY_KEY")
        // With no argument and no current card, both sides are null and compare equal, so this
        // branch also runs in that case.
        if (argIdentifyKey == viewModel.fetchCurrentCard()?.cardIdentifyKey) {

            viewModel.also {
                // Only status "10" shows the loading dialog and fetches the top card; every other
                // value shows the default card.
                when (it.applicationStatus) {
                    "10" -> {
                        loadingDialog?.show(
                            parentFragmentManager,
                            "add_card_list_fragment"
                        )
                        viewModel.fetchTopCard()
                    }
                    else -> {
                        showDefaultCard()
                    }
                }
            }

            // 使用済みのため、argumentsを初期化する
            arguments?.clear()
        } else {
            // カード切り替え後に画面を再表示した際の処理
            if (argIdentifyKey.isNullOrEmpty()) {
                // 切り替え時以外は現在選択中のカード情報を取得する
                showDefaultCard()
            } else {
                // 操作カードを未選択のカードに変更する
                operationCardChangeViewModel.updateOperationCard(argIdentifyKey)

                // 使用済みのため、argumentsを初期化する
                arguments?.clear()
            }
        }

        // 処理結果のObserve
        observeViewModels()
        // 初期データ取得
        loadInitialData()
        // リスナーの設定
        setupListeners()
        //検索の設定
        initSearchView()
    }

    override fun updateUi() {
        viewModel.observableErrorMessage.removeObservers(this)
        // This observation ends with the view, so a recreated view registers a fresh one.
        viewModel.observableErrorMessage.observe(viewLifecycleOwner) {
            handleErrorMessage(this, it)
        }
    }

    override fun refreshData() {
    }

    override fun initialize() {
    }

    override fun onItemSelected(listKey: String?, categoryName: String?, position: Int) {
        // Selections from any other list key are ignored.
        when (listKey) {
            "CreditCardDetailYearMonth" -> {
                selectItem(position)
            }
        }
    }

    /**
     * キーボード出現イベント用
     */
    interface OnKeyboardVisibilityListener {
        fun onKeyboardVisibilityChanged(visible: Boolean)
    }
private var isFlagSet: Boolean = false
private var isFirstLoad: Boolean = false
        private var filterApplied: Boolean = false
private var isSearchActive: Boolean = false
private var billingPeriodText: String? = null
}
