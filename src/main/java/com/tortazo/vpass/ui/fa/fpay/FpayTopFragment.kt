package com.tortazo.vpass.ui.fa.fpay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.FpayTopFragmentBinding
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.common.OperationCardChangeViewModel
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailBottomSheetBehavior
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailViewModel
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.fa.fpay.prepaid.FpayPrepaidCompleteDialog
import com.tortazo.vpass.ui.google_pay.GooglePayViewModel
import com.tortazo.vpass.ui.google_pay.tutorial.GooglePayProvisioningTutorialActivity
import com.tortazo.vpass.view.DateAndAmount
import com.tortazo.vpass.view.FpayCardView

class FpayTopFragment : BaseFragment() {

    enum class BottomSheetMenuState { NONE, EXPANDED, COLLAPSED }

    companion object

    private var amountText: String = ""
    private var cardName: String = ""
    private var bottomTag: String = ""
    private var errorMessage: String = ""
    private var pendingCardId: String = ""
    private var cardsAnimated = true
    private val creationTimeMillis = 800L
    private val createdAtMillis = 150L
    private var cardCount = 0
    private var selectedCardIndex = 0
    private var bottomSheetOffset = 0f
    private var cardView: FpayCardView? = null
    private var hasShownNotice = false
    private var ignoreScrollEvent = false
    private var bottomSheetMenuState = BottomSheetMenuState.NONE

    private lateinit var selectedCard: FpayCardView
    private lateinit var binding: FpayTopFragmentBinding
    private lateinit var creditCardDetailViewModel: CreditCardDetailViewModel
    private lateinit var bottomSheetBehavior: CreditCardDetailBottomSheetBehavior<LinearLayout>
    private lateinit var googlePayViewModel: GooglePayViewModel
    private lateinit var viewModel: FpayTopViewModel
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var operationCardChangeViewModel: OperationCardChangeViewModel

    private val startForPrepaidCompleteResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only RESULT_OK is handled; a cancelled prepaid setup leaves the screen unchanged.
        if (it.resultCode == Activity.RESULT_OK) {
            updateCardLoading(binding, binding.prepaidCard, true)
            viewModel.setPrepaidCompleted(true)
            val clickAction = { navigateToAvailableAmount() }
            FpayPrepaidCompleteDialog
                .newInstance(clickAction)
                .show(parentFragmentManager, "fpay_prepaid_complete_dialog")
            val map = HashMap<String, String>()
            // The current screen name is sent as the "from" value of the analytics event.
            map["from"] = VpassApplication.getInstance().screenName
            VpassApplication.getInstance().sendEvent("fpay_prepaid_setting_done", map)
        }
    }

    private val additionalCardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleActivityResult(this, it)
    }

    private var fourthCardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            loadingDialog.show(parentFragmentManager, "4th_tutorial")
            // The refresh flags are set before loadFpayInfo so that load and reloadTopCard run
            // with them in place; transactions are marked empty instead of being fetched.
            viewModel.setSkipNextRefresh(true)
            viewModel.setForceRefresh(false)
            viewModel.loadFpayInfo()
            viewModel.reloadTopCard()
            viewModel.setTransactionsEmpty(true)
        }
    }

    // ------------------------------------------------------------------
    // その他の処理
    // ------------------------------------------------------------------

    private fun setupListeners() {
        // Payment settings on every card stay disabled while the refresh is in flight.
        binding.refreshLayout.setOnRefreshListener {
            binding.creditCard.setEnabledPaymentSetting(false)
            binding.debitCard.setEnabledPaymentSetting(false)
            binding.prepaidCard.setEnabledPaymentSetting(false)
            setFourthCardEnabled(false)
            viewModel.loadFpayInfo()
            // With the trailing flag set, transactions are not requested and the list is marked
            // empty.
            if (!viewModel.isTrailingFlag()) {
                viewModel.loadTransactions(true)
            } else {
                viewModel.setTransactionsEmpty(true)
            }
        }
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(this, binding, view, scrollX, scrollY, oldScrollX, oldScrollY)
        })
    }

    /**
     * The two sections are mutually exclusive: exactly one of prepaidLayout and contentLayout is
     * visible.
     */
    private fun setCardSectionVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.prepaidLayout.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
        } else {
            binding.prepaidLayout.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
        }
    }

    private fun autoCloseBottomSheetMenu() = binding.buttonLayout.viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Unregister first so this runs once for the next layout pass only; left
                // registered, it would collapse the sheet again after every later layout change.
                binding.buttonLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Collapse the menu once the layout is settled unless the user left it open
                if (bottomSheetMenuState != BottomSheetMenuState.EXPANDED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
    )

    private fun selectCardMode(cardId: String) {
        // FOURTH has no view of its own and shares the credit card view; the when must cover every
        // PaymentMode value.
        val cardView: FpayCardView = when (FpayCardView.PaymentMode.fromCode(cardId)) {
            FpayCardView.PaymentMode.CREDIT, FpayCardView.PaymentMode.FOURTH -> binding.creditCard
            FpayCardView.PaymentMode.DEBIT -> binding.debitCard
            FpayCardView.PaymentMode.PREPAID -> binding.prepaidCard
        }
        selectedCard = cardView
        // Exactly one card ends up in selected mode; all others are cleared.
        getPaymentCards(binding).forEach { it.setSelectedMode(it == selectedCard) }
    }

    private fun setupBottomSheet() {
        setBottomMenuVisibility(View.GONE)
        binding.dateText.visibility = if (viewModel.isGooglePayVisible()) View.VISIBLE else View.GONE
        // The cast throws ClassCastException unless buttonLayout's behavior in the layout is a
        // CreditCardDetailBottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.buttonLayout) as CreditCardDetailBottomSheetBehavior<LinearLayout>
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Slide offsets run from -1 (hidden) to 1 (expanded); anything outside that range
                // is ignored.
                if (slideOffset > 1 || slideOffset < -1) return
                // Halfway up is the switch point, and each branch fires only while the opposite
                // section is the one showing.
                if (slideOffset >= 0.5f && binding.prepaidLayout.visibility == View.VISIBLE) {
                    setCardLoading(true)
                } else if (slideOffset < 0.5f && binding.contentLayout.visibility == View.VISIBLE) {
                    setCardLoading(false)
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        setCardLoading(true)
                        setMenuState(BottomSheetMenuState.EXPANDED)
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        setCardLoading(false)
                        setMenuState(BottomSheetMenuState.COLLAPSED)
                    }

                    else -> Unit
                }
            }
        })
        // The sheet starts with prepaidLayout showing and contentLayout hidden.
        setCardSectionVisible(isVisible = false)
    }

    private fun updateCardDisplay(
        familyNumber: String?,
        returnRate: String,
        incentiveExpiryDate: String,
    ) {
        val cardId = viewModel.getHomeCardId()
        // For a debit or prepaid home card, the credit card view shows the Fpay account id instead
        // of the holder name.
        if (cardId == "debit" || cardId == "prepaid") {
            binding.creditCard.setCardName(viewModel.getFpayAccountId())
        } else {
            binding.creditCard.setCardName(viewModel.getSelectedCardHolderName())
        }
        // "0" marks the main card; a null or empty familyNumber leaves the family flag and error
        // message as they were.
        val isMainCard = familyNumber == "0"
        if (isMainCard) {
            binding.creditCard.setErrorMessage(null)
            binding.creditCard.setFamilyCard(false)
            // returnRate is parsed as a date here, given with year and a leading space, and is
            // shown as month and day only.
            binding.creditCard.setDateAndAmount(
                DateAndAmount(
                    Utils.convertDateFormat(returnRate, " yyyy\u5e74M\u6708dd\u65e5", "M\u6708dd\u65e5"),
                    incentiveExpiryDate,
                    null
                )
            )
            if (binding.creditCard.updateReturnRate(
                    viewModel.getSelectedCardNumber(),
                    viewModel.isIncentiveEnabled(),
                    viewModel.isCreditGroupIncentiveAnimation()
                )
            ) {
                viewModel.setCreditIncentiveAnimation(true)
            }
        } else if (!familyNumber.isNullOrEmpty()) {
            binding.creditCard.setErrorMessage(null)
            binding.creditCard.setFamilyCard(true)
        }
    }

    private fun navigateToAvailableAmount() {
        val args = Bundle()
        args.putString("INTENT_KEY_FROM_FPAY_TOP", "fpay_top_bottom")
        NavHostFragment.findNavController(this).navigate(R.id.action_fpayTopFragment_to_fpayAvailableAmountFragment, args, null)
    }

    private fun launchProvisioningTutorial(isFpay: Boolean) {
        val intent = Intent(this.activity, GooglePayProvisioningTutorialActivity::class.java)
        // isFpay controls only the provisioning extra; the two Fpay extras are always true.
        intent.putExtra("INTENT_KEY_IS_PROVISIONING", isFpay)
        intent.putExtra("INTENT_KEY_IS_FPAY", true)
        intent.putExtra("INTENT_KEY_IS_FROM_FPAY", true)
        // The result goes to handleActivityResult through additionalCardLauncher.
        additionalCardLauncher.launch(intent)
    }
}
