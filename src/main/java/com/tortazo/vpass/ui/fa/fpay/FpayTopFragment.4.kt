package com.tortazo.vpass.ui.fa.fpay

import android.content.Intent
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.FpayTopFragmentBinding
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.view.FpayCardView
import com.tortazo.vpass.view.FpayCardView.PaymentMode
import io.realm.internal.Util

class FpayTopFragment : BaseFragment() {
    private lateinit var viewModel: FpayTopViewModel
    private lateinit var binding: FpayTopFragmentBinding
    private lateinit var selectedCard: FpayCardView
    private var cardCount: Int = 0
    private var selectedCardIndex: Int = 0

    private var cardsAnimated: Boolean = false
    private var errorMessage: String? = null

    private var bottomTag: String? = null
    private var cardName: String? = null

    private lateinit var cardDetailLauncher: ActivityResultLauncher<Intent>
    private lateinit var additionalCardLauncher: ActivityResultLauncher<Intent>

    private fun updateSelectedMode() {
        bottomTag = "fpay_top_bottom"
        // FOURTH uses the CREDIT payment setting.
        cardName = when (selectedCard.paymentMode) {
            PaymentMode.CREDIT -> PaymentMode.CREDIT.getPaymentSetting()
            PaymentMode.FOURTH -> PaymentMode.CREDIT.getPaymentSetting()
            PaymentMode.DEBIT -> PaymentMode.DEBIT.getPaymentSetting()
            PaymentMode.PREPAID -> PaymentMode.PREPAID.getPaymentSetting()
        }
        // This must run last, because it depends on bottomTag and cardName being set first.
        retryLoad()
    }

    private fun transitionCardState(stateName: String) {
        // There are three sets of end states: multi-card without a prepaid card, multi-card with
        // one, and single-card. CREDIT and FOURTH always share a state, and any other or unknown
        // mode falls to the prepaid state.
        if ((viewModel.getMultiCardEnabled()) && !viewModel.hasPrepaidCard()) {
            binding.motionLayout.transitionToState(
                when (PaymentMode.fromValue(stateName)) {
                    PaymentMode.CREDIT -> {
                        R.id.end_credit_card_4th_no_prepaid
                    }
                    PaymentMode.FOURTH -> {
                        R.id.end_credit_card_4th_no_prepaid
                    }
                    PaymentMode.DEBIT -> {
                        R.id.end_debit_card_4th_no_prepaid
                    }
                    else -> {
                        R.id.end_prepaid_card_4th_no_prepaid
                    }
                },
                0
            )
        } else if (viewModel.getMultiCardEnabled()) {
            binding.motionLayout.transitionToState(
                when (PaymentMode.fromValue(stateName)) {
                    PaymentMode.CREDIT -> {
                        R.id.end_credit_card_4th
                    }
                    PaymentMode.FOURTH -> {
                        R.id.end_credit_card_4th
                    }
                    PaymentMode.DEBIT -> {
                        R.id.end_debit_card_4th
                    }
                    else -> {
                        R.id.end_prepaid_card_4th
                    }
                },
                0
            )
        } else {
            binding.motionLayout.transitionToState(
                when (PaymentMode.fromValue(stateName)) {
                    PaymentMode.CREDIT -> {
                        R.id.end_credit_card
                    }
                    PaymentMode.FOURTH -> {
                        R.id.end_credit_card
                    }
                    PaymentMode.DEBIT -> {R.id.end_debit_card}
                    else -> {R.id.end_prepaid_card}
                },
                0
            )
        }
        binding.cardPager.visibility = if (viewModel.getMultiCardEnabled()) View.VISIBLE else View.GONE
        binding.gestureOverlay.visibility = if (viewModel.getMultiCardEnabled()) View.VISIBLE else View.GONE
    }

    private fun setupCardPager() {
        if (!viewModel.getMultiCardEnabled()) {
            return
        }
        if (!cardsAnimated) {
            binding.cardPager.visibility = if (viewModel.getMultiCardEnabled()) View.VISIBLE else View.GONE
            binding.gestureOverlay.visibility = if (viewModel.getMultiCardEnabled()) View.VISIBLE else View.GONE
            binding.cardPager.alpha = if (viewModel.getMultiCardEnabled()) 1.0f else 0.0f
        }
        val pager = binding.cardPager
        pager.adapter = FourthCardAdapter(childFragmentManager, lifecycle, viewModel.getFourthCards())

        // The window's width in pixels divided by density gives dp; for example 1080 px at density
        // 2.625 gives 411 dp, so four cards fit per page.
        val display = (pager.context.getSystemService("window") as WindowManager).defaultDisplay
        val point = Point()
        display.getSize(point)
        val density = pager.resources.displayMetrics.density
        val screenWidthDp = (point.x / density).toInt()

        val cards = viewModel.getFourthCards()
        cardCount = cards.size

        // Cards shown per page: 4 on narrow screens, 5 otherwise; paging only when there are more.
        val visibleCount = if (screenWidthDp <= 430) 4 else 5
        val isScrollable = visibleCount < cards.size
        pager.isUserInputEnabled = isScrollable
        // From here on selectedCardIndex holds the number of visible cards, not a card position.
        selectedCardIndex = visibleCount

        // Scroll so that the card flagged "1" is visible.
        for ((index, card) in cards.withIndex()) {
            if (card.getSelectedFlag() == "1") {
                if (index > selectedCardIndex - 1) {
                    // Only the first flagged card counts. If it lies beyond the first page, the
                    // pager scrolls so that card fills the last visible slot. For example, with 4
                    // visible cards and the flag at index 6, the current item becomes 3, which
                    // shows cards 3 to 6.
                    pager.currentItem = index - (selectedCardIndex - 1)
                }
                break
            }
        }
        // All other pages stay attached, so the page transformer can position every card at once.
        pager.offscreenPageLimit = cardCount - 1

        val margin = 20 * density
        val spacing: Float
        val offset: Float
        if (isScrollable) {
            val count = selectedCardIndex
            // When paging, 0.2 of a card width is reserved and only one margin is subtracted. For
            // example, at 411 dp, density 2.625 and 4 cards: ((411 - 280 - 14) × 2.625 - 52.5) / 4
            // ≈ 63.7 px.
            spacing = ((screenWidthDp - 70 * count - 70f * 0.2f) * density - margin) / count
            if (count == 4) {
                val cardPx = 70f * density
                val step = cardPx + spacing
                offset = step + step / 2 + cardPx * 0.2f * 2 / count
            } else {
                val cardPx = 70f * density
                offset = (spacing + cardPx) * 2 + cardPx * 0.2f / count
            }
        } else {
            val count = selectedCardIndex
            // Without paging, margins are left on both sides and the rest is split into count - 1
            // gaps. For example: ((411 - 280) × 2.625 - 105) / 3 ≈ 79.6 px.
            spacing = ((screenWidthDp - 70 * count) * density - margin * 2) / (count - 1)
            offset = if (count == 4) {
                val cardPx = 70 * density
                cardPx + (cardPx + spacing) / 2 + spacing
            } else {
                (70 * density + spacing) * 2
            }
        }
        pager.setPageTransformer { page, position ->
            transformCardPage(point, 70, density, spacing, offset, page, position)
        }
    }

    private fun bindCards(binding: FpayTopFragmentBinding) {
        // This local shadows the errorMessage property, so the property is left unchanged.
        val errorMessage = arguments?.getString("ERROR_MESSAGE")
        val isErrorEmpty = Util.isEmptyString(errorMessage)

        if (!isErrorEmpty) {
            val homeCardId = viewModel.getHomeCardId()
            // For debit or prepaid home cards, the credit card is labelled with the account id
            // instead of a card name.
            if (homeCardId == "debit" || homeCardId == "prepaid") {
                binding.creditCard.setCardName(viewModel.getFpayAccountId())
            } else {
                viewModel.getCurrentFpayCard()?.getCardName()?.let {
                    binding.creditCard.setCardName(it) }
            }
            if (viewModel.isIncentiveEnabled()) {
                if (selectedCard == binding.creditCard) {
                    selectedCard.setReturnRateAmount(viewModel.getCurrentCreditCard()?.getCreditSumIncentive() ?: "")
                } else if (selectedCard == binding.debitCard) {
                    selectedCard.setReturnRateAmount(viewModel.getCurrentCreditCard()?.getDebitSumIncentive() ?: "")
                }
                selectedCard.setReturnRateAnimation(viewModel.isCreditGroupIncentiveAnimation())
            }
            selectedCard.setErrorMessage(errorMessage)
            // The view model is only updated when the animation flag is true. A false value never
            // clears it here.
            if (selectedCard.getReturnRateAnimation())
                viewModel.setCreditIncentiveAnimation(selectedCard.getReturnRateAnimation())
        }

        if (viewModel.isFpayCardListAvailable()) {
            // When an error message was passed in, the selected card keeps showing it and is not
            // reloaded. The other cards still load.
            if ((selectedCard != binding.creditCard) || isErrorEmpty) {
                updateCardLoading(binding, binding.creditCard, true)
                // An empty account id triggers the force-logout dialog instead of loading.
                if (!viewModel.getFpayAccountId().isEmpty()) {
                    viewModel.loadCreditCard()
                } else {
                    val errorMessage = ErrorMessage().apply {
                        setFooter(getString(R.string.additional_card_error))
                        setEnabled(false)
                        setSummaryWithErrorCode(
                            VpassApplication.getInstance()
                                .applicationContext.getString(R.string.action_logout),
                            3
                        )
                    }
                    val activity = requireActivity() as BaseActivity
                    activity.showError("force_logout_dialog", errorMessage)
                }
            }
        }
        if ((selectedCard != binding.debitCard || isErrorEmpty) && !viewModel.needsDirectRegistrationNotice()) {
            updateCardLoading(binding, binding.debitCard, true)
            // The flag is true when the debit card is not the selected one.
            viewModel.loadTransactions(selectedCard != binding.debitCard)
        }
        if ((selectedCard != binding.prepaidCard || isErrorEmpty) && !viewModel.isPrepaidExistsAndNotRegistered()) {
            updateCardLoading(binding, binding.prepaidCard, true)
            viewModel.loadPrepaidTransactions(selectedCard != binding.prepaidCard)
        }
    }

    // True when the bottom of the prepaid card reaches below the top of the bottom layout.
    private fun isPrepaidCardOverlapping(): Boolean {
        val location = IntArray(2)
        binding.bottomLayout.getLocationOnScreen(location)
        val bottomTop = location[1]
        val cardLocation = IntArray(2)
        binding.prepaidCard.getLocationOnScreen(cardLocation)
        // Both positions are in screen coordinates, so the comparison holds whatever their parent
        // layouts are.
        return cardLocation[1] + binding.prepaidCard.height > bottomTop
    }
}
