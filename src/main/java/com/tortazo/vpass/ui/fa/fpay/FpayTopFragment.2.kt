package com.tortazo.vpass.ui.fa.fpay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.FpayTopFragmentBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.common.OperationCardChangeViewModel
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailBottomSheetBehavior
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.fa.fourth.Fpay4thCardActivity
import com.tortazo.vpass.ui.fa.fpay.usage_detail.FpayUsageDetailType
import com.tortazo.vpass.ui.google_pay.GooglePayViewModel
import com.tortazo.vpass.view.FpayCardView
import io.realm.internal.Util
import timber.log.Timber

@Suppress("DEPRECATION")
class FpayTopFragment : BaseFragment() {

    private var isInitialized: Boolean = false
    private lateinit var viewModel: FpayTopViewModel
    private lateinit var googlePayViewModel: GooglePayViewModel
    private lateinit var operationCardChangeViewModel: OperationCardChangeViewModel
    private lateinit var binding: FpayTopFragmentBinding
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var selectedCard: FpayCardView
    private lateinit var bottomSheetBehavior: CreditCardDetailBottomSheetBehavior<LinearLayout>
    private var errorMessage: String? = null
    private var cardName: String? = null
    private var amountText: String? = null
    private var cardsAnimated: Boolean = false
    private var ignoreScrollEvent: Boolean = false
    private var bottomSheetOffset: Float = 0.0f
    private var bottomSheetMenuState: BottomSheetMenuState? = null

    enum class BottomSheetMenuState { NONE, EXPANDED, COLLAPSED }

    private val cardDetailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            Timber.d("cardDetailLauncher onActivityResult")

            // Any result other than RESULT_OK leaves the current layout untouched.
            if (result.resultCode == Activity.RESULT_OK) {
                setLayout()
            }
        }

    private val additionalCardLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Timber.d("additionalCardLauncher onActivityResult")

            if (result.resultCode == Activity.RESULT_OK) {
                setLayout()
            }
        }

    private var fourthCardLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The token is forwarded even when the result carries no such extra, in which case
                // a null extra is put on the reply.
                val token = result.data?.getStringExtra(Fpay4thCardActivity.BUNDLE_KEY_TOKEN_REF_ID)
                val data = Intent().apply {
                    putExtra(Fpay4thCardActivity.BUNDLE_KEY_TOKEN_REF_ID, token)
                }
                // The host activity is finished with RESULT_OK, so a fourth-card registration
                // closes this whole screen rather than returning to it.
                requireActivity().setResult(Activity.RESULT_OK, data)
                requireActivity().finish()
            }
        }


    /**
     * Captured once when the fragment is constructed, not on each layout pass.
     */
    private val currentTimeMillis = System.currentTimeMillis()

    companion object

    private fun navigateToUsageDetail(type: FpayUsageDetailType) {
        val bundle = Bundle().apply {
            putInt("INTENT_KEY_TAB_POSITION", type.code)
            putString("INTENT_KEY_FROM_FPAY_USAGE_DETAIL", errorMessage)
            var cardId = viewModel.getSelectedCardId()
            // The errorMessage field is also sent as the origin key, and the value "home" swaps
            // the selected card id for the olive card key.
            if (errorMessage == "home") {
                cardId = viewModel.getOliveCardIdentifyKey()
            }
            putString("INTENT_KEY_IDENTIFY_KEY", cardId)
        }
        NavHostFragment.findNavController(this).navigate(
            R.id.action_fpayTopFragment_to_fpayUsageDetailSwitchFragment,
            bundle,
            null
        )
    }


    private fun setLayout() {
        // Every layout pass replaces the dialog reference, so retryLoad always has an initialized
        // instance to cancel.
        loadingDialog = LoadingDialog.newInstance("Loading")
        // Reading the lateinit field throws if the binding was never assigned, so setLayout must
        // run after it is set.
        val binding = binding
        setupBottomSheet()
        val cards = getPaymentCards(binding)
        cards.forEach { card ->
            card.isGroupIncentiveOpened = viewModel.isIncentiveEnabled()
            // True only after the opening animation has run and FA_DESTINATION is absent or empty:
            // a null argument makes the comparison null != false, which is true.
            card.isPaymentModeFromHome = cardsAnimated && arguments?.getString("FA_DESTINATION")?.isEmpty() != false
        }

        if (viewModel.needsDirectRegistrationNotice()) {
            // An empty string is shown when there is no current credit card.
            binding.secondaryCard.setReturnRateAmount(viewModel.getCurrentCreditCard()?.debitSumIncentive ?: "")
            binding.secondaryCard.isInMaintenance = true
        }
        if (viewModel.isPrepaidExistsAndNotRegistered()) {
            binding.tertiaryCard.isInMaintenance = true
        }
        updateMenuVisibility(binding)

        if (cardsAnimated) {
            // With no PAYMENT_SETTING argument the debit mode is selected.
            val intentSettingMode = arguments?.getString("PAYMENT_SETTING") ?: "debit"
            selectCardMode(intentSettingMode)
            bindCards(binding)

            playOpeningAnimation(binding)
        } else {
            binding.primaryCard.setShowingSkeleton(viewModel.isRefreshing())
            binding.secondaryCard.setShowingSkeleton(viewModel.isTrailingFlag())
            binding.tertiaryCard.setShowingSkeleton(viewModel.isForceRefresh())
            selectCardMode(selectedCard.paymentMode.value)

            // This local shadows the errorMessage field, so the origin key used by
            // navigateToUsageDetail is not changed here.
            val errorMessage = arguments?.getString("ERROR_MESSAGE")

            // Card name, return rate and error text are set only when an ERROR_MESSAGE argument is
            // present.
            if (!Util.isEmptyString(errorMessage)) {
                when (viewModel.getHomeCardId()) {
                    "debit", "prepaid" -> {
                        binding.primaryCard.setCardName(viewModel.getFpayAccountId())
                    }
                    else -> {
                        viewModel.getCurrentFpayCard()?.cardName?.let {
                            binding.primaryCard.setCardName(it)
                        }
                    }
                }

                if (viewModel.isIncentiveEnabled()) {
                    // Primary card shows the credit incentive and secondary the debit one; the
                    // tertiary card gets no return rate.
                    if (selectedCard == binding.primaryCard) {
                        selectedCard.setReturnRateAmount(viewModel.getCurrentCreditCard()?.creditSumIncentive ?: "")
                    } else if (selectedCard == binding.secondaryCard) {
                        selectedCard.setReturnRateAmount(viewModel.getCurrentCreditCard()?.debitSumIncentive ?: "")
                    }
                    selectedCard.returnRateAnimation = viewModel.isCreditGroupIncentiveAnimation()
                }
                selectedCard.setErrorMessage(errorMessage)
                // The animation flag is stored back only when set, never cleared from here.
                if (selectedCard.returnRateAnimation) {
                    viewModel.setCreditIncentiveAnimation(selectedCard.returnRateAnimation)
                }
            }

            transitionCardState(viewModel.getHomeCardId())
            // The flag is set before the scroll so it is already in place when scrollToPosition(0)
            // runs.
            ignoreScrollEvent = true
            scrollToPosition(0)

            binding.buttonLayout.viewTreeObserver.addOnGlobalLayoutListener(SyncBottomSheetStateListener(binding, this))

        }
        // Once the info area has been tapped (see setTopInfoShown below), later layout passes hide
        // the banner and its divider.
        if (viewModel.isTopInfoAreaShown()) {
            binding.divider.visibility = View.GONE
            binding.infoBackground.visibility = View.GONE
        }
        binding.primaryCard.setExistsCard(viewModel.isFpayCardListAvailable())
        binding.tertiaryCard.setExistsCard(viewModel.hasPrepaidCard())

        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimaryGreen))

        binding.infoBackground.setDebouncedClickListener {
            (activity as BaseActivity).openUrl(getString(R.string.tortazo_about_fpay_url))
            viewModel.setTopInfoShown()
        }

        binding.infoButton.setDebouncedClickListener {
            (activity as BaseActivity).openUrl(getString(R.string.tortazo_about_fpay_url))
        }

        binding.fourthCardAddArea.setDebouncedClickListener {
            val intent = Intent(requireActivity(), Fpay4thCardActivity::class.java)
            fourthCardLauncher.launch(intent)
        }

        viewModel.updateMultiCardState()
    }

    private fun checkProvisioning() {
        val paybackMode = googlePayViewModel.isPaybackMode()
        val hasSundayBankAccount = viewModel.isBankAccountSundayNight()
        val useDirectDebit = viewModel.isDirectDebitAvailable()
        // The token lookup under a loading dialog runs only when direct debit is available and
        // there is no Sunday-night bank account; otherwise the path depends on payback mode.
        if (!hasSundayBankAccount && useDirectDebit) {
            loadingDialog = LoadingDialog.newInstance("Loading")
            loadingDialog.show(parentFragmentManager, "provisioning_check_dialog")
            googlePayViewModel.fetchTokenRefId()
        } else {
            if (!paybackMode) {
                launchProvisioningTutorial(false)
            } else {
                // In payback mode a maintenance error is shown instead of the settings when the
                // check fails.
                if (Utils.isAppInstalled()) {
                    showGooglePaySettings(false)
                } else {
                    (activity as BaseActivity?)!!.showSimpleError(getString(R.string.error_maintenance))
                }
            }
        }
    }

    private fun retryLoad() {
        // A retry needs both no pending registration notice and an available future account;
        // otherwise a maintenance error is shown.
        if (!viewModel.needsDirectRegistrationNotice() && viewModel.isFutureAccountAvailable()) {
            // The old dialog is cancelled before a new one is shown, so only one loading dialog
            // stays on screen.
            loadingDialog.cancelLoading()
            loadingDialog = LoadingDialog.newInstance("Loading")
            loadingDialog.show(parentFragmentManager, "fpay_top_loading_dialog")
            if (viewModel.isVisaConfigRegistered()) {
                viewModel.requestBankAccountLink()
            } else {
                viewModel.requestCardListForAccount()
            }
        } else {
            val error = ErrorMessage().apply {
                setFooter(getString(R.string.error_maintenance))
                // The close label is shown with error code 0.
                setSummaryWithErrorCode(getString(R.string.action_close), 0)
            }
            (requireActivity() as BaseActivity).showError(FpayTopFragment::class.java.simpleName, error)
        }
    }

    private fun showErrorMessage(error: String) {
        val activity = activity as BaseActivity?
        val errorMessage = ErrorMessage().apply {
            setFooter(error)
            setSummaryWithErrorCode(getString(R.string.action_close), 0)
        }

        activity!!.showErrorWithListener(
            FpayTopFragment::class.java.simpleName,
            errorMessage
        ) {
            // Dismissing the error finishes the host unless it is the main activity.
            finishIfNotMainActivity(activity, it)
        }
    }
}
