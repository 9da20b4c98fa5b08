package com.tortazo.vpass.ui.fa.fpay

import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.FpayTopFragmentBinding
import com.tortazo.vpass.shared_library.service.model.FpayCreditCard
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.common.OperationCardChangeViewModel
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailBottomSheetBehavior
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailViewModel
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.dialog.transparent.TransparentDialogForLettie
import com.tortazo.vpass.view.FpayCardView
import com.tortazo.vpass.view.FpayCardView.PaymentMode

class FpayTopFragment : BaseFragment() {
    private lateinit var viewModel: FpayTopViewModel
    private lateinit var binding: FpayTopFragmentBinding

    /**
     * タップされたカードを表すフィールド
     */
    private lateinit var selectedCard: FpayCardView
    private lateinit var oldSelectedCard: FpayCardView

    private lateinit var bottomSheetBehavior: CreditCardDetailBottomSheetBehavior<LinearLayout>

    private var ignoreScrollEvent = true

    private var cardsAnimated = false

    /**
     * スクロールでボトムシートを開いたかどうか
     */
    private var hasShownNotice = false

    private var pendingCardId: String? = null

    private var bottomTag: String? = null

    private var cardName: String? = null

    /**
     * ローディングダイアログを表すフィールド
     */
    private var loadingDialog: LoadingDialog? = null

    private var operationCardChangeViewModel: OperationCardChangeViewModel? = null

    private var errorMessage: String? = null

    private var fourthCardLauncher: ActivityResultLauncher<Intent>? = null

    private var creditCardDetailViewModel: CreditCardDetailViewModel? = null

    private var bottomSheetMenuState: BottomSheetMenuState? = null

    /* ガイド表示の切り替え */
    private fun updateGuideVisibility(binding: FpayTopFragmentBinding) {
        val guideAvailable = viewModel.isGuideAvailable()
        // A null result from isGuideEnabled counts as disabled.
        val guideEnabled = viewModel.isGuideEnabled() == true
        if (guideAvailable && guideEnabled) {
            binding.guideLayout.visibility = View.VISIBLE
            binding.guideIcon.visibility = View.VISIBLE
        } else {
            binding.guideLayout.visibility = View.GONE
            // The icon becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
            binding.guideIcon.visibility = View.INVISIBLE
        }
    }

    /* 支払い制御の有効化・無効化 */
    private fun updatePaymentSettingsEnabled() {

        // The tertiary skeleton counts only when a prepaid card exists. All three cards and
        // selection are switched together, so none stays enabled while loading.
        if (binding.primaryCard.isShowingSkeleton ||
            binding.secondaryCard.isShowingSkeleton ||
            (viewModel.hasPrepaidCard() &&
                binding.tertiaryCard.isShowingSkeleton)
        ) {
            binding.primaryCard.setEnabledPaymentSetting(false)
            binding.secondaryCard.setEnabledPaymentSetting(false)
            binding.tertiaryCard.setEnabledPaymentSetting(false)
            viewModel.setSelectionEnabled(false)
        } else {
            binding.primaryCard.setEnabledPaymentSetting(true)
            binding.secondaryCard.setEnabledPaymentSetting(true)
            binding.tertiaryCard.setEnabledPaymentSetting(true)
            viewModel.setSelectionEnabled(true)
            if (binding.cardPager.adapter != null) {
                // Any non-null adapter other than FourthCardAdapter makes this cast throw.
                val fourthCardFragment = binding.cardPager.adapter as FourthCardAdapter
                fourthCardFragment.setFragmentsAlpha(true)
            }
        }
    }

    /**
     * カードを開くアニメーションを開始
     */
    private fun playOpeningAnimation(binding: FpayTopFragmentBinding) {
        // Contents start hidden and are faded in by onTransitionChange, state by state.
        this.binding.primaryCard.contentsLayout.alpha = 0f
        this.binding.secondaryCard.contentsLayout.alpha = 0f
        this.binding.tertiaryCard.contentsLayout.alpha = 0f
        binding.cardPager.alpha = 0f
        binding.bottomSpacer.visibility = View.GONE
        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(layout: MotionLayout, start: Int, end: Int) {
                // This value is overwritten by the lagged alpha on the first onTransitionChange.
                binding.cardPager.alpha = 1f
            }

            override fun onTransitionChange(
                layout: MotionLayout,
                start: Int,
                end: Int,
                progress: Float
            ) {
                // The pager fades in 0.15 behind the transition progress. For example, progress
                // 0.5 gives alpha 0.35.
                this@FpayTopFragment.binding.cardPager.alpha = progress - .15f
                when (layout.currentState) {
                    R.id.credit_card_appear -> {
                        // Needs creditCardList to be non-null with at least one entry; the !!
                        // throws otherwise. The prepaid states need index 2, so at least three
                        // entries.
                        this@FpayTopFragment.binding.primaryCard.currentCardName =
                            viewModel.creditCardList?.get(0)!!.cardName
                        // Card contents lag the progress by 0.25. For example, progress 0.5 gives
                        // alpha 0.25, and below 0.25 the value is negative.
                        binding.primaryCard.contentsLayout.alpha = progress - .25f
                    }

                    R.id.debit_card_appear -> {
                        binding.secondaryCard.contentsLayout.alpha = progress - .25f
                    }

                    R.id.prepaid_card_appear -> {
                        this@FpayTopFragment.binding.tertiaryCard.currentCardName =
                            viewModel.creditCardList?.get(2)!!.cardName
                        binding.tertiaryCard.contentsLayout.alpha = progress - .25f
                    }

                    R.id.credit_card_appear_4th -> {
                        binding.primaryCard.currentCardName = viewModel.creditCardList?.get(0)!!.cardName
                        binding.primaryCard.contentsLayout.alpha = progress - .25f
                    }

                    R.id.debit_card_appear_4th -> {
                        binding.secondaryCard.contentsLayout.alpha = progress - .25f
                    }

                    R.id.prepaid_card_appear_4th -> {
                        // In multi-card mode the tertiary contents still fade in without a prepaid
                        // card, but its card name is left unchanged.
                        if (viewModel.getMultiCardEnabled()) {
                            if (viewModel.hasPrepaidCard()) {
                                binding.tertiaryCard.currentCardName = viewModel.creditCardList?.get(2)!!.cardName
                            }
                            binding.tertiaryCard.contentsLayout.alpha = progress - .25f
                        }
                    }

                    R.id.credit_card_appear_4th_noprepaid -> {
                        binding.primaryCard.currentCardName = viewModel.creditCardList?.get(0)!!.cardName
                        binding.primaryCard.contentsLayout.alpha = progress - .25f
                    }

                    R.id.debit_card_appear_4th_noprepaid -> {
                        binding.secondaryCard.contentsLayout.alpha = progress - .25f
                    }
                }
            }

            override fun onTransitionCompleted(layout: MotionLayout, currentId: Int) {
                // The listener removes itself, so later transitions such as the payment change do
                // not rerun the opening fade. cardsAnimated also lets onScrollChanged stop
                // skipping events.
                binding.motionLayout.setTransitionListener(null)
                cardsAnimated = true
            }

            override fun onTransitionTrigger(
                layout: MotionLayout,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }
        })
        if (viewModel.getMultiCardEnabled()) {
            // Any selectedCard that is neither primary nor secondary is treated as the tertiary
            // card. selectedCard must already be assigned, or the lateinit access throws.
            binding.motionLayout.transitionToState(if (selectedCard == binding.primaryCard) R.id.credit_card_appear_4th else if (selectedCard == binding.secondaryCard) R.id.debit_card_appear_4th else R.id.prepaid_card_appear_4th)
        } else {
            binding.motionLayout.transitionToState(if (selectedCard == binding.primaryCard) R.id.credit_card_appear else if (selectedCard == binding.secondaryCard) R.id.debit_card_appear else R.id.prepaid_card_appear)
        }
    }

    /**
     * 支払い方法をクリックした時に支払いを切り替える
     */
    private fun changePaymentMode(paymentMode: PaymentMode, creditCard: FpayCreditCard?) {
        // FOURTH uses the passed card's key, and every other mode uses the first card in the list.
        // A null key means the non-debit path does nothing.
        val cardIdentifyKey = if (paymentMode == PaymentMode.FOURTH) {
            creditCard?.cardIdentifyKey
        } else {
            viewModel.creditCardList?.get(0)?.cardIdentifyKey
        }
        //Debit情報が表示されている時
        if (viewModel.isDebitAvailable()) {
            val cardName = if (paymentMode == PaymentMode.FOURTH) {
                creditCard?.cardName.orEmpty()
            } else viewModel.accountName
            val dialog = FpayChangePaymentConfimationDialog(
                cardName, paymentMode, ChangePaymentModeDialogListener(
                    cardIdentifyKey, this@FpayTopFragment, paymentMode
                )
            )
            dialog.show(
                parentFragmentManager,
                "fpay_change_payment_confimation_dialog"
            )
        } else {
            cardIdentifyKey?.let { paymentModeChangeStartAnimation(paymentMode, it) }
        }
    }

    private fun paymentModeChangeStartAnimation(paymentMode: PaymentMode, accountId: String) {
        viewModel.isGroupIncentiveShown = true
        // Saved so paymentModeChangeEndAnimation can reset this card's translationZ.
        oldSelectedCard = selectedCard
        /* 選択状態を反映して背景表示をリセット */
        selectedCard.resetBackground()
        val modeChangeView =
            selectedCard.modeChangeAnimationView.apply {
                // The view is made visible at alpha 0 before the transition starts.
                alpha = 0f
                visibility = View.VISIBLE
            }
        /* アニメーション中はタッチを無効にする */
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        setBottomViewsVisibility(View.GONE)
        binding.guideLayout.visibility = View.GONE
        val listener = PaymentModeChangeStartListener(
            binding,
            modeChangeView,
            this@FpayTopFragment,
            paymentMode,
            accountId
        )
        binding.motionLayout.setTransitionListener(listener)

        /* 預かりポイントカードがない時のアニメーションの遷移を設定 */
        if (viewModel.getMultiCardEnabled()) {
            // Returns early so the general multi-card transition below does not replace the
            // no-prepaid one.
            if (!viewModel.hasPrepaidCard()) {
                binding.motionLayout.setTransition(
                    when (selectedCard) {
                        binding.primaryCard -> R.id.credit_to_center_4th_no_prepaid
                        binding.secondaryCard -> R.id.debit_to_center_4th_no_prepaid
                        else -> R.id.prepaid_to_center_4th_no_prepaid
                    }
                )
                binding.motionLayout.transitionToEnd()
                return
            }
        }
        if (viewModel.getMultiCardEnabled()) {
            binding.motionLayout.setTransition(
                when (selectedCard) {
                    binding.primaryCard -> R.id.credit_to_center_4th
                    binding.secondaryCard -> R.id.debit_to_center_4th
                    else -> R.id.prepaid_to_center_4th
                }
            )
        } else {
            binding.motionLayout.setTransition(
                when (selectedCard) {
                    binding.primaryCard -> R.id.credit_to_center
                    binding.secondaryCard -> R.id.debit_to_center
                    else -> R.id.prepaid_to_center
                }
            )
        }
        binding.motionLayout.transitionToEnd()
    }

    private fun setBottomViewsVisibility(visibility: Int) {
        binding.spacerView.visibility = visibility
        binding.buttonLayout.visibility = visibility
    }

    private fun paymentModeChangeEndAnimation(binding: FpayTopFragmentBinding) {
        viewModel.isGroupIncentiveShown = false
        /* 選択状態を反映して背景表示をリセット */
        binding.primaryCard.selectedMode = true
        binding.secondaryCard.selectedMode = true
        binding.tertiaryCard.selectedMode = true
        // Runs before the transition is chosen, because the when blocks below read selectedCard.
        selectCardMode(viewModel.homeCardId)
        // The old card is lowered before the selected card is raised. If both are the same view,
        // it ends at translationZ 1.0.
        oldSelectedCard.translationZ = 0f
        selectedCard.translationZ = 1.0f
        selectedCard.contentsLayout.alpha = 0f
        binding.motionLayout.setTransitionListener(
            PaymentModeChangeEndListener(binding, this)
        )
        if (viewModel.getMultiCardEnabled() && !viewModel.hasPrepaidCard()) {
            binding.motionLayout.setTransition(
                when (selectedCard) {
                    binding.primaryCard -> R.id.center_to_credit_end_4th_no_prepaid
                    binding.secondaryCard -> R.id.center_to_debit_end_4th_no_prepaid
                    else -> R.id.center_to_prepaid_end_4th_no_prepaid
                }
            )
        } else if (viewModel.getMultiCardEnabled()) {
            binding.motionLayout.setTransition(
                when (selectedCard) {
                    binding.primaryCard -> R.id.center_to_credit_end_4th
                    binding.secondaryCard -> R.id.center_to_debit_end_4th
                    else -> R.id.center_to_prepaid_end_4th
                }
            )
        } else {
            binding.motionLayout.setTransition(
                when (selectedCard) {
                    binding.primaryCard -> R.id.center_to_credit_end
                    binding.secondaryCard -> R.id.center_to_debit_end
                    else -> R.id.center_to_prepaid_end
                }
            )
        }

        binding.motionLayout.transitionToEnd()

        // This reads the changing-payment flag before it is reset on the next line. The dialog
        // shows only when there is no debit info and no change was in progress.
        if (!viewModel.hasDebitInfo() && !viewModel.isChangingPayment()) {
            // Lottie アニメーション Dialog を表示
            val dialog = TransparentDialogForLettie.newInstance()
            dialog.show(parentFragmentManager, "change_payment")
        }
        // Dialog 表示後にステータス更新
        viewModel.setChangingPayment(false)
    }

    private fun getPaymentCards(binding: FpayTopFragmentBinding): Array<FpayCardView> {
        // The order is primary, secondary, tertiary.
        return arrayOf(binding.primaryCard, binding.secondaryCard, binding.tertiaryCard)
    }

    private fun resetPaymentMode() {
        paymentModeChangeEndAnimation(binding)
    }

    private fun bindCardClickListeners(views: Array<FpayCardView>) {
        // Each card gets a listener built from its own paymentMode.
        for (fpayCardView in views) {
            fpayCardView.clickListener =
                createFpayCardClickListener(fpayCardView.paymentMode)
        }
    }

    companion object {
        fun getLoadingDialog(fragment: FpayTopFragment): LoadingDialog? =
            fragment.loadingDialog

        /**
         * Calls the function with the single argument and returns its result; the other invoke
         * helpers do the same.
         */
        fun invokeChangeListener(tmp0: Function1<Any?, Unit>, p0: Any?) = tmp0.invoke(p0)

        fun getMainCardView(fragment: FpayTopFragment): FpayCardView? =
            fragment.selectedCard

        fun invokeModeListener(tmp0: Function1<Any?, Unit>, p0: Any?) = tmp0.invoke(p0)

        fun setPendingCardId(fragment: FpayTopFragment, value: String?) {
            fragment.pendingCardId = value
        }

        fun invokeSelectListener(tmp0: Function1<Any?, Unit>, p0: Any?) = tmp0.invoke(p0)

        fun invokeUpdateListener(tmp0: Function1<Any?, Unit>, p0: Any?) = tmp0.invoke(p0)

        fun resetPaymentModeOf(fragment: FpayTopFragment) {
            fragment.resetPaymentMode()
        }

        /**
         * Only adds the auto-close listener; it does not start an animation.
         */
        fun endPaymentModeOf(fragment: FpayTopFragment) {
            fragment.addAutoCloseListener()
        }

        /**
         * Stores the value in errorMessage.
         */
        fun setPendingPaymentMode(fragment: FpayTopFragment, value: String?) {
            fragment.errorMessage = value
        }

        fun setSelectedCardName(fragment: FpayTopFragment, cardName: String) {
            fragment.selectCardMode(cardName)
        }

        fun invokeCompleteListener(tmp0: Function1<Any?, Unit>, p0: Any?) = tmp0.invoke(p0)

        /**
         * Passes the given card name to transitionCardState; pendingCardId is not read here.
         */
        fun applyPendingCardId(fragment: FpayTopFragment, cardName: String) {
            fragment.transitionCardState(cardName)
        }

        fun getBinding(fragment: FpayTopFragment): FpayTopFragmentBinding =
            fragment.binding

        fun onScrollChanged(fragment: FpayTopFragment, binding: FpayTopFragmentBinding, scrollView: View, x: Int, y: Int, oldX: Int, oldY: Int) {
            // Skips only the first scroll event that arrives before the opening animation has
            // completed. The flag is cleared right away, so any later event is handled even if the
            // cards are still animating.
            if (!fragment.cardsAnimated && fragment.ignoreScrollEvent) {
                fragment.ignoreScrollEvent = false
                return
            }
            val spacerLoc = intArrayOf(0, 0)
            binding.bottomSpacer.getLocationOnScreen(spacerLoc)
            val spacerY = spacerLoc[1]
            val layoutLoc = intArrayOf(0, 0)
            binding.buttonLayout.getLocationOnScreen(layoutLoc)
            val layoutY = layoutLoc[1]
            // Screen Y grows downward, so spacerY < layoutY means the bottom spacer sits above the
            // button row. A downward scroll (y >= oldY) then expands a collapsed sheet and records
            // that scrolling opened it.
            if (spacerY < layoutY && y >= oldY) { // 下方向へのスクロールでボトムシートを開く
                if (fragment.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) fragment.bottomSheetBehavior.state =
                    BottomSheetBehavior.STATE_EXPANDED
                fragment.hasShownNotice = true
            } else if (spacerY >= layoutY && y < oldY && fragment.hasShownNotice) { // 上方向へのスクロールでボトムシートを閉じる
                if (fragment.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) fragment.bottomSheetBehavior.state =
                    BottomSheetBehavior.STATE_COLLAPSED
                fragment.hasShownNotice = false
            }
        }
    }
}
