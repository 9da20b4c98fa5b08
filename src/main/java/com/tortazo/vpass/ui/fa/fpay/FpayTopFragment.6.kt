package com.tortazo.vpass.ui.fa.fpay

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.FpayTopFragmentBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.common.OperationCardChangeViewModel
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailBottomSheetBehavior
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailViewModel
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.fa.fpay.prepaid.FpayPrepaidActivity
import com.tortazo.vpass.ui.fa.fpay.usage_detail.FpayUsageDetailType
import com.tortazo.vpass.ui.google_pay.GooglePayViewModel
import com.tortazo.vpass.view.FpayCardView

class FpayTopFragment : BaseFragment() {

    companion object {
        const val INTENT_KEY_STATUS_FPAY = "INTENT_KEY_STATUS_FPAY"
        const val INTENT_KEY_FROM_FPAY_TOP = "INTENT_KEY_FROM_FPAY_TOP"
        const val FPAY_WIDGET = "fpay_widget"
        const val FPAY_TOP_BOTTOM = "fpay_top_bottom"
    }

    private lateinit var viewModel: FpayTopViewModel

    private lateinit var googlePayViewModel: GooglePayViewModel
    private lateinit var operationCardChangeViewModel: OperationCardChangeViewModel

    private lateinit var creditCardDetailViewModel: CreditCardDetailViewModel

    private lateinit var loadingDialog: LoadingDialog

    private lateinit var binding: FpayTopFragmentBinding
    private lateinit var mainCardView: FpayCardView

    private var pendingCardId: String? = null

    // 選択されたカードを保持するプロパティ
    private lateinit var selectedCard: FpayCardView

    private lateinit var bottomSheetBehavior: CreditCardDetailBottomSheetBehavior<LinearLayout>

    private var bottomSheetMenuState = BottomSheetMenuState.HANDLED

    private var cardName: String? = null
    private var amountText: String? = null

    private val creationTimeMillis: Long = 0L
    private val createdAtMillis: Long = 0L

    private var isProcessing = false

    private var cardsAnimated = false

    private var cardCount: Int = 0

    private var selectedCardIndex: Int = 0

    private var bottomSheetOffset: Float = 0f

    /**
     * 4枚目カードの有効状態を変更する共通メソッド
     */
    private fun setFourthCardEnabled(isEnabled: Boolean) {
        // The view model is updated before the pager alpha so that selection state and card
        // appearance change together.
        viewModel.setSelectionEnabled(isEnabled)
        // ViewPagerに追加されたカードの状態を変更
        if (binding.cardPager.adapter != null) {
            (binding.cardPager.adapter as FourthCardAdapter).setFragmentsAlpha(isEnabled)
        }
    }

    private fun setClickListener() {
        val cards = getPaymentCards(binding)
        bindCardClickListeners(cards)

        // メニューをクリックしてBottomSheetを開閉
        binding.bottomSheetMenu.setDebouncedClickListener {
            // Only the expanded and collapsed states are toggled. A tap while the sheet is
            // dragging, settling or in any other state does nothing.
            when (bottomSheetBehavior.state) {
                BottomSheetBehavior.STATE_EXPANDED -> bottomSheetBehavior.state =
                    BottomSheetBehavior.STATE_COLLAPSED

                BottomSheetBehavior.STATE_COLLAPSED -> bottomSheetBehavior.state =
                    BottomSheetBehavior.STATE_EXPANDED
            }
        }

        binding.bottomMenuGpay.setDebouncedClickListener {
            // An Olive operation card runs the action at once. Otherwise the action type is stored
            // before the operation card is switched to the Fpay card number.
            if (viewModel.isOperationCardOliveCard()) {
                refreshBindings()
            } else {
                viewModel.setTrailingProcessType(FpayTopViewModel.TrailingProcessType.GooglePay)
                operationCardChangeViewModel.updateOperationCard(viewModel.getFpayCardNumber())
            }
        }

        binding.bottomMenuCardNumber.setDebouncedClickListener {
            if (viewModel.isOperationCardOliveCard()) {
                startPayment()
            } else {
                viewModel.setTrailingProcessType(FpayTopViewModel.TrailingProcessType.CardNumber)
                operationCardChangeViewModel.updateOperationCard(viewModel.getFpayCardNumber())
            }
        }

        binding.bottomMenuAvailableAmount.setDebouncedClickListener {
            if (viewModel.isOperationCardOliveCard()) {
                openAvailableAmount()
            } else {
                viewModel.setTrailingProcessType(FpayTopViewModel.TrailingProcessType.AvailableAmount)
                operationCardChangeViewModel.updateOperationCard(viewModel.getFpayCardNumber())
            }
        }

        binding.bottomMenuUsageLimit.setDebouncedClickListener {
            // The card name is set before branching so both the immediate path and the deferred
            // path see it.
            setCardName(FPAY_TOP_BOTTOM)

            if (viewModel.isOperationCardOliveCard()) {
                triggerUpdate()
            } else {
                viewModel.setTrailingProcessType(FpayTopViewModel.TrailingProcessType.UsageLimit)
                operationCardChangeViewModel.updateOperationCard(viewModel.getFpayCardNumber())
            }
        }

        binding.bottomMenuAll.setDebouncedClickListener {
            val bundle = Bundle().apply {
                putString(
                    INTENT_KEY_FROM_FPAY_TOP,
                    FPAY_TOP_BOTTOM
                )
            }

            // The bundle tags this navigation as coming from the bottom menu, unlike card-detail
            // taps, which pass the widget tag.
            NavHostFragment.findNavController(this@FpayTopFragment).navigate(
                R.id.action_fpayTopFragment_to_fpayMenuTopFragment,
                bundle,
                null
            )
        }

        binding.btnClose.setDebouncedClickListener {
            // With a card list available and a non-Olive operation card, closing switches back to
            // the Olive card without reopening Fpay home instead of finishing. Without a list, it
            // always finishes.
            if (viewModel.isFpayCardListAvailable()) {
                if (viewModel.isOperationCardOliveCard()) {
                    requireActivity().finish()
                } else {
                    viewModel.updateCardAndProgress(
                        viewModel.getOliveCardIdentifyKey(),
                        shouldOpenFpayHome = false
                    )
                }
            } else {
                requireActivity().finish()
            }
        }
    }

    private fun handleActivityResult(result: ActivityResult) {
        // Only this result code finishes the host activity. Any other code leaves this screen in
        // place.
        if (result.resultCode == BaseActivity.NOTIFICATION_TYPE_NONE) {
            activity?.finish()
        }
    }

    private fun createFpayCardClickListener(paymentMode: FpayCardView.PaymentMode) =
        object : FpayCardClickListener {
            override fun onCardSelected() {
                // The mode decision uses the view model's current card, not the tapped view's own
                // data.
                val card = viewModel.getCurrentFpayCard()
                // 先頭以外のクレジットカードは4枚目カードとして扱う
                val selectedPv: Boolean =
                    (paymentMode == FpayCardView.PaymentMode.CREDIT && card?.cardId != viewModel.getFpayCardList()?.get(0)?.cardId)
                // A CREDIT tap applies the mode directly only when the current card is the first
                // in the list. Otherwise it goes through FOURTH with that card.
                if (selectedPv) {
                    onModeCardSelected(FpayCardView.PaymentMode.FOURTH, card)
                } else {
                    applyPaymentMode(paymentMode)
                }
            }

            override fun onCardDetailClicked() {
                val bundle = Bundle()
                bundle.putString(INTENT_KEY_FROM_FPAY_TOP, FPAY_WIDGET)
                // DEBIT and PREPAID send their own key. Every other mode, including FOURTH, falls
                // back to the CREDIT key.
                val status = when (paymentMode) {
                    FpayCardView.PaymentMode.DEBIT -> FpayCardView.PaymentMode.DEBIT.getIdentifyKey()
                    FpayCardView.PaymentMode.PREPAID -> FpayCardView.PaymentMode.PREPAID.getIdentifyKey()
                    else -> FpayCardView.PaymentMode.CREDIT.getIdentifyKey()
                }
                bundle.putString(INTENT_KEY_STATUS_FPAY, status)
                NavHostFragment.findNavController(this@FpayTopFragment).navigate(
                    R.id.action_fpayTopFragment_to_fpayMenuTopFragment,
                    bundle,
                    null
                )
            }

            override fun onCardRemoveClicked() {
                (requireActivity() as BaseActivity).openAppStore(
                    getString(R.string.smbc_top),
                    getString(R.string.menu_smbc_app_package)
                )
            }

            // Adding a card and opening the card menu take the same path: mark the widget as the
            // origin, then select the mode.
            override fun onCardAddClicked() {
                setPendingPaymentMode(FPAY_WIDGET)
                selectPaymentMode(paymentMode)
            }

            override fun onCardMenuClicked() {
                setPendingPaymentMode(FPAY_WIDGET)
                selectPaymentMode(paymentMode)
            }

            override fun onCardLinkClicked() {
                prepaidLauncher.launch(
                    Intent(requireContext(), FpayPrepaidActivity::class.java)
                )
            }

            override fun onCardDismissClicked() {
                (requireActivity() as BaseActivity).openAppStore(
                    getString(R.string.vpoint_charge),
                    getString(R.string.menu_vpoint_app_package)
                )
            }
        }

    /**
     * カードの詳細画面を表示
     */
    private fun openUsageDetail(paymentMode: FpayCardView.PaymentMode) {
        when (paymentMode) {
            // FOURTH cards share the CREDIT usage detail. Any mode not listed here opens nothing.
            FpayCardView.PaymentMode.CREDIT, FpayCardView.PaymentMode.FOURTH -> {
                navigateToUsageDetail(FpayUsageDetailType.CREDIT)
            }

            FpayCardView.PaymentMode.DEBIT -> {
                navigateToUsageDetail(FpayUsageDetailType.DEBIT)
            }

            FpayCardView.PaymentMode.PREPAID -> {
                navigateToUsageDetail(FpayUsageDetailType.PREPAID)
            }

            else -> Unit
        }
    }
}
