package com.tortazo.vpass.ui.fa.fpay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.gesture.GestureOverlayView
import android.graphics.Point
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.customObserve
import com.tortazo.vpass.databinding.FpayTopFragmentBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.FpayCreditCard
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.UiUtils
import com.tortazo.vpass.ui.available.AvailableAmountActivity
import com.tortazo.vpass.ui.main.MainActivity
import com.tortazo.vpass.ui.usage_limit.UsageLimitActivity
import com.tortazo.vpass.ui.common.OperationCardChangeViewModel
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailBottomSheetBehavior
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailViewModel
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.dialog.transparent.TransparentDialogForLottie
import com.tortazo.vpass.ui.fa.FaFpayDebitInfoActivity
import com.tortazo.vpass.ui.fa.fourth.Fpay4thCardActivity
import com.tortazo.vpass.ui.fa.fpay.prepaid.FpayPrepaidActivity
import com.tortazo.vpass.ui.fa.fpay.prepaid.FpayPrepaidCompleteDialog
import com.tortazo.vpass.ui.fa.fpay.usage_detail.FpayUsageDetailType
import com.tortazo.vpass.ui.google_pay.GooglePayAuthenticationActivity
import com.tortazo.vpass.ui.google_pay.GooglePaySettingDialogFragment
import com.tortazo.vpass.ui.google_pay.GooglePayViewModel
import com.tortazo.vpass.ui.google_pay.tutorial.GooglePayProvisioningTutorialActivity
import com.tortazo.vpass.ui.menu.fa.setting.FaSettingAuthenticationActivity
import com.tortazo.vpass.view.DateAndAmount
import com.tortazo.vpass.view.FpayCardView
import com.tortazo.vpass.view.FpayCardView.PaymentMode
import io.realm.internal.Util
import java.util.Locale
import timber.log.Timber

@Suppress("DEPRECATION")
class FpayTopFragment : BaseFragment() {

    /**
     * Starts at NONE. The bottom sheet callback in setupBottomSheet writes EXPANDED or COLLAPSED
     * only for those two settled states, so dragging and settling keep the last value.
     */
    enum class BottomSheetMenuState { NONE, EXPANDED, COLLAPSED }

    /**
     * Forwarding helpers that let code outside the class, given a fragment instance, reach its
     * private state and methods such as pendingCardId, selectCardMode, resetPaymentMode and
     * transitionCardState.
     */
    companion object {
        fun getLoadingDialog(fragment: FpayTopFragment): LoadingDialog? =
            fragment.loadingDialog

        fun invokeChangeListener(listener: Function1<Any?, Unit>, value: Any?) = listener.invoke(value)

        /**
         * Returns selectedCard, which is lateinit, so calling this before selectCardMode has run
         * throws UninitializedPropertyAccessException.
         */
        fun getMainCardView(fragment: FpayTopFragment): FpayCardView? =
            fragment.selectedCard

        fun invokeModeListener(listener: Function1<Any?, Unit>, value: Any?) = listener.invoke(value)

        fun setPendingCardId(fragment: FpayTopFragment, value: String?) {
            fragment.pendingCardId = value
        }

        fun invokeSelectListener(listener: Function1<Any?, Unit>, value: Any?) = listener.invoke(value)

        fun invokeUpdateListener(listener: Function1<Any?, Unit>, value: Any?) = listener.invoke(value)

        /**
         * Runs the end half of a payment mode change. That half reads oldSelectedCard, so a start
         * half must already have run on this fragment.
         */
        fun resetPaymentModeOf(fragment: FpayTopFragment) {
            fragment.resetPaymentMode()
        }

        /**
         * Only registers AutoCloseBottomSheetMenuListener on the menu layout's tree observer.
         * Whatever that listener does happens on a later global layout pass.
         */
        fun endPaymentModeOf(fragment: FpayTopFragment) {
            fragment.binding.buttonLayout.viewTreeObserver.addOnGlobalLayoutListener(AutoCloseBottomSheetMenuListener(fragment.binding, fragment))
        }

        fun setUsageDetailOrigin(fragment: FpayTopFragment, value: String?) {
            fragment.usageDetailOrigin = value
        }

        /**
         * Maps the payment setting string to one of the three card views and marks it selected. No
         * card name text is set here.
         */
        fun setSelectedCardName(fragment: FpayTopFragment, cardName: String) {
            fragment.selectCardMode(cardName)
        }

        fun invokeCompleteListener(listener: Function1<Any?, Unit>, value: Any?) = listener.invoke(value)

        /**
         * Jumps the MotionLayout to the end state of the given payment setting. pendingCardId is
         * neither read nor changed.
         */
        fun applyPendingCardId(fragment: FpayTopFragment, cardName: String) {
            fragment.transitionCardState(cardName)
        }

        fun getBinding(fragment: FpayTopFragment): FpayTopFragmentBinding =
            fragment.binding

        /**
         * Called for every scroll of the scroll view. It opens the bottom sheet when the bottom
         * spacer has moved above the menu layout during a downward scroll, and closes the sheet
         * again on the way back up.
         */
        fun onScrollChanged(fragment: FpayTopFragment, binding: FpayTopFragmentBinding, scrollView: View, x: Int, y: Int, oldX: Int, oldY: Int) {
            // While the opening animation has not finished and ignoreScrollEvent is set, one event
            // is dropped. The flag is cleared at the same time, so only that one event is lost.
            if (!fragment.cardsAnimated && fragment.ignoreScrollEvent) {
                fragment.ignoreScrollEvent = false
                return
            }
            // Both tops are screen coordinates, so they compare directly. For example, with the
            // spacer at 900, the menu at 1000 and y moving from 100 to 120, a collapsed sheet
            // expands.
            val spacerLoc = intArrayOf(0, 0)
            binding.bottomSpacer.getLocationOnScreen(spacerLoc)
            val spacerY = spacerLoc[1]
            val layoutLoc = intArrayOf(0, 0)
            binding.buttonLayout.getLocationOnScreen(layoutLoc)
            val layoutY = layoutLoc[1]
            if (spacerY < layoutY && y >= oldY) { // 下方向へのスクロールでボトムシートを開く
                if (fragment.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) fragment.bottomSheetBehavior.state =
                    BottomSheetBehavior.STATE_EXPANDED
                // Arms the close branch, so a scroll only closes the sheet after a scroll has
                // opened it.
                fragment.hasShownNotice = true
            } else if (spacerY >= layoutY && y < oldY && fragment.hasShownNotice) { // 上方向へのスクロールでボトムシートを閉じる
                if (fragment.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) fragment.bottomSheetBehavior.state =
                    BottomSheetBehavior.STATE_COLLAPSED
                fragment.hasShownNotice = false
            }
        }

        // Negative results of the card detail launcher.
        private const val RESULT_LOGOUT = -2
        private const val RESULT_CHANGED = -3
        private const val RESULT_CONTROL = -4
        private const val RESULT_USAGE_LIMIT = -5
        private const val RESULT_AVAILABLE_AMOUNT = -6

        /**
         * Bundle keys and values passed to other screens. navigateToAvailableAmount and the debit
         * info intent write the same strings as literals instead of using these constants.
         */
        const val INTENT_KEY_STATUS_FPAY = "INTENT_KEY_STATUS_FPAY"
        const val INTENT_KEY_FROM_FPAY_TOP = "INTENT_KEY_FROM_FPAY_TOP"
        const val FPAY_WIDGET = "fpay_widget"
        const val FPAY_TOP_BOTTOM = "fpay_top_bottom"

        /**
         * retryLoad and the Google Pay enabled observer show the loading dialog under this same
         * tag, written there as a literal.
         */
        private const val LOADING_TAG = "fpay_top_loading_dialog"
    }

    private var amountText: String? = null
    /**
     * Written by updateSelectedMode and by the amountText click. It is sent as
     * INTENT_KEY_STATUS_FPAY to the limit detail, the authentication screen and the debit info
     * screen.
     */
    private var cardName: String? = null
    /**
     * Set to fpay_top_bottom by updateSelectedMode and passed as INTENT_KEY_FROM_FPAY_TOP when the
     * debit limit result opens its detail. It is null until then.
     */
    private var bottomTag: String? = null

    /**
     * Passed on by navigateToUsageDetail. The value home also replaces the card id sent there with
     * the getOliveCardIdentifyKey result.
     */
    internal var usageDetailOrigin: String? = null
    /**
     * Chooses the follow-up step in cardDetailLauncher when a launched screen returns RESULT_OK,
     * and is sent to the Google Pay authentication screen as an extra. It is cleared only after a
     * RESULT_OK.
     */
    private var pendingCardId: String? = null

    /**
     * Stays false until the opening MotionLayout transition completes. setLayout uses it to tell
     * the first layout from a later one, and setupCardPager uses it to decide whether it must show
     * the pager itself.
     */
    internal var cardsAnimated: Boolean = false
    private val creationTimeMillis: Long = SystemClock.elapsedRealtime()
    internal val fadeDurationMillis = 150L
    /**
     * Number of extra cards given to the pager by setupCardPager. The gesture overlay compares it
     * with selectedCardIndex.
     */
    private var cardCount = 0
    /**
     * Holds the per-page card count that setupCardPager picks (4 or 5), not the position of a
     * chosen card. It stays 0 until setupCardPager runs with multi-card enabled.
     */
    private var selectedCardIndex = 0
    private var bottomSheetOffset = 0f
    private var cardView: FpayCardView? = null
    /**
     * Set when a scroll has opened the bottom sheet and cleared when a scroll has closed it.
     */
    private var hasShownNotice = false
    /**
     * Set by setLayout just before it scrolls to the top, so onScrollChanged can drop the scroll
     * event that this causes.
     */
    private var ignoreScrollEvent = false
    internal var bottomSheetMenuState = BottomSheetMenuState.NONE

    /**
     * Written only by selectCardMode. Right after that call it is one of the three card views of
     * the current binding, and reading it before the first call throws.
     */
    internal lateinit var selectedCard: FpayCardView
    internal lateinit var binding: FpayTopFragmentBinding
    private lateinit var creditCardDetailViewModel: CreditCardDetailViewModel
    /**
     * The cast in setupBottomSheet needs the layout to attach a
     * CreditCardDetailBottomSheetBehavior to buttonLayout. Any other behavior type fails with
     * ClassCastException.
     */
    internal lateinit var bottomSheetBehavior: CreditCardDetailBottomSheetBehavior<LinearLayout>
    private lateinit var googlePayViewModel: GooglePayViewModel
    /**
     * Obtained from the activity's ViewModelStore in onCreateView, so it outlives this fragment's
     * view and is shared with any other caller that uses that store. The other three view models
     * are scoped to the fragment.
     */
    internal lateinit var viewModel: FpayTopViewModel
    /**
     * Created in setLayout and replaced by a fresh instance in checkProvisioning and retryLoad.
     * Every cancelLoading call reads the field at call time, so it reaches whichever instance is
     * current.
     */
    internal lateinit var loadingDialog: LoadingDialog
    private lateinit var operationCardChangeViewModel: OperationCardChangeViewModel

    /**
     * On RESULT_OK from the prepaid setup screen, the tertiary card goes back to its skeleton and
     * the view model records completion. Any other result code changes nothing.
     */
    private val startForPrepaidCompleteResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            updateCardLoading(binding, binding.tertiaryCard, true)
            viewModel.setPrepaidCompleted(true)
            // The completion dialog's button leads to the available amount screen through the
            // navigation graph.
            val clickAction = { navigateToAvailableAmount() }
            FpayPrepaidCompleteDialog
                .newInstance(clickAction)
                .show(parentFragmentManager, "fpay_prepaid_complete_dialog")
            // Logs the completion event with the application's current screenName under the key
            // from.
            val map = HashMap<String, String>()
            map["from"] = VpassApplication.getInstance().screenName
            VpassApplication.getInstance().logEvent("fpay_prepaid_setting_done", map)
        }
    }

    /**
     * Receives results from the provisioning tutorial. handleActivityResult finishes the activity
     * only on BaseActivity.RESULT_CONNECTION_FAILURE.
     */
    private val additionalCardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleActivityResult(it)
    }

    /**
     * On RESULT_OK from the fourth card screen, the token ref id is handed back as this activity's
     * own result and the activity closes. A missing extra is passed on as null.
     */
    private var fourthCardLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val token = result.data?.getStringExtra(Fpay4thCardActivity.BUNDLE_KEY_TOKEN_REF_ID)
                val data = Intent().apply {
                    putExtra(Fpay4thCardActivity.BUNDLE_KEY_TOKEN_REF_ID, token)
                }
                requireActivity().setResult(Activity.RESULT_OK, data)
                requireActivity().finish()
            }
        }

    // ------------------------------------------------------------------
    // その他の処理
    // ------------------------------------------------------------------

    private fun setupListeners() {
        // Pull-to-refresh first disables payment setting on all three cards and on the extra
        // cards, so nothing can be switched while data reloads. updatePaymentSettingsEnabled turns
        // them back on once no card shows a skeleton.
        binding.refreshLayout.setOnRefreshListener {
            binding.primaryCard.setEnabledPaymentSetting(false)
            binding.secondaryCard.setEnabledPaymentSetting(false)
            binding.tertiaryCard.setEnabledPaymentSetting(false)
            setFourthCardEnabled(false)
            viewModel.loadFpayInfo()
            // trailingFlag mirrors the secondary card's skeleton, as written by updateCardLoading.
            // While it is set, no second transaction request is made and the list is only marked
            // empty.
            if (!viewModel.trailingFlag) {
                viewModel.loadTransactions(true)
            } else {
                viewModel.transactionsEmpty = true
            }
        }
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(this, binding, view, scrollX, scrollY, oldScrollX, oldScrollY)
        })
    }

    /**
     * Shows exactly one of prepaidLayout and contentLayout: true shows the content layout, false
     * shows the prepaid layout.
     */
    internal fun setCardSectionVisible(isVisible: Boolean) {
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
                binding.buttonLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Collapse the menu once the layout is settled unless the user left it open
                if (bottomSheetMenuState != BottomSheetMenuState.EXPANDED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
    )

    /**
     * CREDIT and FOURTH both map to the primary card view, DEBIT to the secondary and PREPAID to
     * the tertiary. Every card's selectedMode is then set so that only the chosen card is true.
     */
    private fun selectCardMode(cardId: String) {
        val cardView: FpayCardView = when (FpayCardView.PaymentMode.fromPaymentSetting(cardId)) {
            FpayCardView.PaymentMode.CREDIT, FpayCardView.PaymentMode.FOURTH -> binding.primaryCard
            FpayCardView.PaymentMode.DEBIT -> binding.secondaryCard
            FpayCardView.PaymentMode.PREPAID -> binding.tertiaryCard
        }
        selectedCard = cardView
        getPaymentCards(binding).forEach { it.selectedMode = it == selectedCard }
    }

    private fun setBottomMenuVisibility(visibility: Int) {
        binding.contentLayout.visibility = visibility
    }

    /**
     * Must run before anything reads bottomSheetBehavior. setLayout calls it first, and the menu
     * toggle in setClickListener relies on it.
     */
    private fun setupBottomSheet() {
        setBottomMenuVisibility(View.GONE)
        // The date text click starts the Google Pay path (see setClickListener), so the text is
        // hidden when isGooglePayVisible is false.
        binding.dateText.visibility = if (viewModel.isGooglePayVisible) View.VISIBLE else View.GONE
        bottomSheetBehavior = BottomSheetBehavior.from(binding.buttonLayout) as CreditCardDetailBottomSheetBehavior<LinearLayout>
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Offsets outside -1..1 are ignored. Inside that range the layouts swap at 0.5,
                // and the visibility checks stop a drag from re-applying the same state on every
                // frame. For example, 0.6 with the prepaid layout showing switches to the content
                // layout, and 0.4 switches back.
                if (slideOffset > 1 || slideOffset < -1) return
                if (slideOffset >= 0.5f && binding.prepaidLayout.visibility == View.VISIBLE) {
                    setCardSectionVisible(true)
                } else if (slideOffset < 0.5f && binding.contentLayout.visibility == View.VISIBLE) {
                    setCardSectionVisible(false)
                }
            }

            // A settled state forces the matching layout whatever the last slide offset was, and
            // records the menu state. Dragging, settling and other states leave both alone.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        setCardSectionVisible(true)
                        bottomSheetMenuState = BottomSheetMenuState.EXPANDED
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        setCardSectionVisible(false)
                        bottomSheetMenuState = BottomSheetMenuState.COLLAPSED
                    }

                    else -> Unit
                }
            }
        })
        // The sheet starts in its collapsed look, with the prepaid layout shown and the content
        // layout hidden.
        setCardSectionVisible(isVisible = false)
    }

    /**
     * Fills the primary card. The card name is set in every case; the date, amount and return rate
     * only when familyNumber is "0"; and only the family flag for other non-empty values. A null
     * or empty familyNumber changes nothing beyond the name.
     */
    internal fun updateCardDisplay(
        familyNumber: String?,
        returnRate: String,
        incentiveExpiryDate: String,
    ) {
        // For home card ids debit and prepaid, the account id is shown in place of a card name.
        val cardId = viewModel.homeCardId
        if (cardId == "debit" || cardId == "prepaid") {
            binding.primaryCard.setCardName(viewModel.fpayAccountId)
        } else {
            binding.primaryCard.setCardName(viewModel.currentFpayCard?.cardName)
        }
        val isMainCard = familyNumber == "0"
        if (isMainCard) {
            binding.primaryCard.errorMessage = null
            binding.primaryCard.familyCard = false
            // The returnRate argument goes through Utils.convertDateFormat with two date patterns
            // and Locale.JAPAN and becomes the first DateAndAmount value. incentiveExpiryDate is
            // passed as the second value unchanged.
            binding.primaryCard.setDateAndAmount(
                DateAndAmount(
                    Utils.convertDateFormat(returnRate, " yyyy\u5e74M\u6708dd\u65e5", "M\u6708dd\u65e5", Locale.JAPAN),
                    incentiveExpiryDate,
                    null
                )
            )
            // A true result from updateReturnRate is stored in isCreditGroupIncentiveAnimation,
            // which setLayout and bindCards later copy into a card's returnRateAnimation. A false
            // result leaves the flag as it was.
            if (binding.primaryCard.updateReturnRate(
                    viewModel.currentCreditCard?.creditSumIncentive ?: "",
                    viewModel.isIncentiveEnabled,
                    viewModel.isCreditGroupIncentiveAnimation
                )
            ) {
                viewModel.isCreditGroupIncentiveAnimation = true
            }
        } else if (!familyNumber.isNullOrEmpty()) {
            binding.primaryCard.errorMessage = null
            binding.primaryCard.familyCard = true
        }
    }

    /**
     * Goes to the available amount fragment with a key and value equal to INTENT_KEY_FROM_FPAY_TOP
     * and FPAY_TOP_BOTTOM.
     */
    private fun navigateToAvailableAmount() {
        val args = Bundle()
        args.putString("INTENT_KEY_FROM_FPAY_TOP", "fpay_top_bottom")
        NavHostFragment.findNavController(this).navigate(R.id.action_fpayTopFragment_to_fpayAvailableAmountFragment, args, null)
    }

    /**
     * isFpay is sent as INTENT_KEY_IS_PROVISIONING, while the two FPAY flags are always true. The
     * result comes back through additionalCardLauncher.
     */
    private fun launchProvisioningTutorial(isFpay: Boolean) {
        val intent = Intent(this.activity, GooglePayProvisioningTutorialActivity::class.java)
        intent.putExtra("INTENT_KEY_IS_PROVISIONING", isFpay)
        intent.putExtra("INTENT_KEY_IS_FPAY", true)
        intent.putExtra("INTENT_KEY_IS_FROM_FPAY", true)
        additionalCardLauncher.launch(intent)
    }


    private var isInitialized: Boolean = false
    /**
     * Dispatches on the result code of screens started through this launcher. The negative RESULT_
     * constants from the companion each select an action, and RESULT_OK runs the step named by
     * pendingCardId.
     */
    private val cardDetailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode < 0) {
                when (activityResult.resultCode) {
                    RESULT_LOGOUT -> {
                        (activity as? BaseActivity)?.showForceLogoutDialog(getString(R.string.action_logout))
                    }

                    // The follow-up step is set before the change request because the success
                    // observer reads trailingProcess when the operation card change finishes, and
                    // then calls startFpayPayment.
                    RESULT_CHANGED -> {
                        // クレジットカード一覧を切り替え
                        viewModel.trailingProcess = FpayTopViewModel.TrailingProcessType.CardNumber
                        operationCardChangeViewModel.updateOperationCard(viewModel.selectedCardKey ?: "")
                    }

                    RESULT_CONTROL -> {
                        // サービスメニューを起動
                        startActivity(Intent(activity, UsageLimitActivity::class.java))
                    }

                    // When isOperationCardVisa or isOperationCardMaster holds, the limit screen
                    // opens at once. Any other card fetches the debit limit first, and the
                    // debitLimitLiveData observer then closes the loading dialog and navigates.
                    RESULT_USAGE_LIMIT -> {
                        if (viewModel.isOperationCardVisa || viewModel.isOperationCardMaster) {
                            // ご利用可能額画面を表示
                            val intent = Intent(activity, AvailableAmountActivity::class.java)
                            intent.putExtra("keyTag", "limit")  // 判断用
                            startActivity(intent)
                        } else {
                            loadingDialog.show(childFragmentManager, "LoadingDialog")
                            viewModel.requestDebitLimit()
                        }
                    }

                    // Same split as the usage limit case: isOperationCardVisa or
                    // isOperationCardMaster opens the activity, and any other card navigates
                    // inside the graph.
                    RESULT_AVAILABLE_AMOUNT -> {
                        if (viewModel.isOperationCardVisa || viewModel.isOperationCardMaster) {
                            // ご利用可能額画面を表示
                            val intent = Intent(activity, AvailableAmountActivity::class.java)
                            intent.putExtra("keyTag", "available_amount")  // 判断用
                            startActivity(intent)
                        } else {
                            // 次画面起動
                            navigateToAvailableAmount()
                        }
                    }
                }
            } else {
                // Non-negative codes other than RESULT_OK, such as RESULT_CANCELED, do nothing and
                // keep pendingCardId for a later result.
                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> {
                        // Values not listed here, such as null or fpay_google_pay_brand_list set
                        // by the Google Pay settings sheet, run no action but are still cleared
                        // afterwards.
                        when(pendingCardId) {
                            "fpay_availuse_home" -> {
                                startActivity(Intent(activity, UsageLimitActivity::class.java))
                            }
                            "fpay_availuse_bottom" -> {
                                startActivity(Intent(activity, UsageLimitActivity::class.java))
                            }
                            "fpay_available_bottom" -> {
                                var intent = Intent(activity, AvailableAmountActivity::class.java).apply {
                                    putExtra("keyTag", "available_amount")
                                }
                                startActivity(intent)
                            }
                            "fpay_limit_bottom" -> {
                                var intent = Intent(activity, AvailableAmountActivity::class.java).apply {
                                    putExtra("keyTag", "limit")
                                }
                                startActivity(intent)
                            }
                            "fpay_top_visa_registered" -> {
                                // Posting Unit makes the visaRegisteredLiveData observer call
                                // requestBankAccountLink.
                                viewModel.visaRegisteredLiveData.value = Unit
                            }
                            "fpay_top_bottom" -> {
                                viewModel.fetchDebitInfo()
                            }
                            "fpay_top_card_info" -> {
                                viewModel.fetchDebitInfo()
                            }
                            "fpay_top_google_pay" -> {
                                // Both branches end in requestBankAccountLink: status code "1"
                                // goes through the visaRegisteredLiveData observer, and anything
                                // else calls it directly.
                                if (googlePayViewModel.usableStatusCode == "1") {
                                    viewModel.visaRegisteredLiveData.value = Unit
                                } else {
                                    viewModel.requestBankAccountLink()
                                }
                            }
                            "to_login" -> {
                                (activity as? BaseActivity)?.showForceLogoutDialog(getString(R.string.action_logout))
                            }
                        }
                        // Cleared after every RESULT_OK, so a later result cannot replay the same
                        // step.
                        pendingCardId = null
                    }
                }
            }
        }

    private val currentTimeMillis = System.currentTimeMillis()

    /**
     * Sends the type's code as INTENT_KEY_TAB_POSITION. A null usageDetailOrigin is passed on as
     * null.
     */
    private fun navigateToUsageDetail(type: FpayUsageDetailType) {
        val bundle = Bundle().apply {
            putInt("INTENT_KEY_TAB_POSITION", type.code)
            putString("INTENT_KEY_FROM_FPAY_USAGE_DETAIL", usageDetailOrigin)
            var cardId = viewModel.selectedCardId
            // The value "home" swaps the selected card id for the olive card key.
            if (usageDetailOrigin == "home") {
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

    internal fun scrollToPosition(y: Int) {
        binding.scrollView.scrollTo(0, y)
    }

    /**
     * Builds the screen state each time the view is created, and again when an errorMessageData
     * error with code 0 is closed. On the first run (cardsAnimated false) it selects the card from
     * the PAYMENT_SETTING argument, starts loading the cards and plays the opening animation. On
     * later runs it restores skeletons and the selection from the view model and jumps the motion
     * straight to the home card's end state.
     */
    private fun setLayout() {
        // A new dialog is made on every run, so a rerun after an error replaces the instance that
        // the observers cancel.
        loadingDialog = LoadingDialog.newInstance("Loading")
        val binding = binding
        setupBottomSheet()
        val cards = getPaymentCards(binding)
        cards.forEach { card ->
            card.groupIncentiveOpened = viewModel.isIncentiveEnabled
            // True only after the opening animation has run and when FA_DESTINATION is missing or
            // empty. The ?.isEmpty() != false test is true for null and for "", and false for any
            // other text.
            card.paymentModeFromHome = cardsAnimated && arguments?.getString("FA_DESTINATION")?.isEmpty() != false
        }

        // These cards are shown in maintenance because bindCards skips loading the secondary and
        // tertiary cards under the same two conditions.
        if (viewModel.needsDirectRegistrationNotice) {
            binding.secondaryCard.returnRateAmount = viewModel.currentCreditCard?.debitSumIncentive ?: ""
            binding.secondaryCard.inMaintenance = true
        }
        if (viewModel.isPrepaidExistsAndNotRegistered()) {
            binding.tertiaryCard.inMaintenance = true
        }
        updateGuideVisibility(binding)

        // The first layout pass (no opening animation yet) selects the mode and plays the animation.
        if (!cardsAnimated) {
            // Without a PAYMENT_SETTING argument the secondary (debit) card is selected.
            // selectedCard must be set before bindCards and the animation read it.
            val intentSettingMode = arguments?.getString("PAYMENT_SETTING") ?: "debit"
            selectCardMode(intentSettingMode)
            bindCards(binding)

            playOpeningAnimation(binding)
        } else {
            // The three view model flags mirror each card's skeleton as written by
            // updateCardLoading. They outlive the view, so a recreated view resumes each card's
            // loading state.
            binding.primaryCard.showingSkeleton = viewModel.refreshing
            binding.secondaryCard.showingSkeleton = viewModel.trailingFlag
            binding.tertiaryCard.showingSkeleton = viewModel.forceRefresh
            // At this point selectedCard still points into the previous view, so it is resolved
            // again against the new binding through its payment setting.
            selectCardMode(selectedCard.paymentMode.paymentSetting)

            // A non-empty ERROR_MESSAGE is shown on the selected card with the same name and
            // incentive handling that bindCards uses on the first run.
            val errorMessage = arguments?.getString("ERROR_MESSAGE")

            if (!Util.isEmptyString(errorMessage)) {
                when (viewModel.homeCardId) {
                    "debit", "prepaid" -> {
                        binding.primaryCard.setCardName(viewModel.fpayAccountId)
                    }
                    else -> {
                        viewModel.currentFpayCard?.cardName?.let {
                            binding.primaryCard.setCardName(it)
                        }
                    }
                }

                if (viewModel.isIncentiveEnabled) {
                    if (selectedCard == binding.primaryCard) {
                        selectedCard.returnRateAmount = viewModel.currentCreditCard?.creditSumIncentive ?: ""
                    } else if (selectedCard == binding.secondaryCard) {
                        selectedCard.returnRateAmount = viewModel.currentCreditCard?.debitSumIncentive ?: ""
                    }
                    selectedCard.returnRateAnimation = viewModel.isCreditGroupIncentiveAnimation
                }
                selectedCard.errorMessage = errorMessage
                if (selectedCard.returnRateAnimation) {
                    viewModel.isCreditGroupIncentiveAnimation = selectedCard.returnRateAnimation
                }
            }

            // Moves the motion to the home card's end state with duration 0 instead of replaying
            // the opening animation.
            transitionCardState(viewModel.homeCardId)
            // Flags the scroll event that scrollToPosition(0) causes. See onScrollChanged for when
            // that event is actually dropped.
            ignoreScrollEvent = true
            scrollToPosition(0)

            binding.buttonLayout.viewTreeObserver.addOnGlobalLayoutListener(FpayTopFragmentLayoutListener(binding, this))

        }
        // Once the top info area has been shown, the footer link and its divider are hidden. The
        // footer click is what marks the area as shown.
        if (viewModel.isTopInfoAreaShown) {
            binding.divider.visibility = View.GONE
            binding.footerLayout.visibility = View.GONE
        }
        binding.primaryCard.existsCard = viewModel.existsFpayCards()
        binding.tertiaryCard.existsCard = viewModel.hasPrepaidCard()

        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimaryGreen))

        // The footer and the settings button open the same URL, but only the footer marks the top
        // info as shown.
        binding.footerLayout.setDebouncedClickListener {
            (activity as BaseActivity).openUrl(getString(R.string.tortazo_about_fpay_url))
            viewModel.markTopInfoShown()
        }

        binding.settingsButton.setDebouncedClickListener {
            (activity as BaseActivity).openUrl(getString(R.string.tortazo_about_fpay_url))
        }

        // The fourth card screen's result returns through fourthCardLauncher, which can close this
        // activity.
        binding.bannerLayout.setDebouncedClickListener {
            val intent = Intent(requireActivity(), Fpay4thCardActivity::class.java)
            fourthCardLauncher.launch(intent)
        }

        // Runs last, after the card flags, maintenance states and selection are in place.
        viewModel.updateMultiCardState()
    }

    /**
     * Reached from the date text click when isOperationCardOliveCard holds. Otherwise it is
     * reached from the success observer once trailingProcess is GooglePay.
     */
    private fun checkProvisioning() {
        val tutorialShown = googlePayViewModel.isTutorialShown()
        val hasSundayBankAccount = viewModel.isBankAccountSundayNight
        val useDirectDebit = viewModel.isDebitAvailable
        // The token lookup under a loading dialog runs only when direct debit is available and
        // there is no Sunday-night bank account; otherwise the path depends on whether the
        // tutorial was shown.
        if (!hasSundayBankAccount && useDirectDebit) {
            // A fresh dialog is shown under its own tag. The tokenLiveData observer cancels it and
            // pushes the returned token to Google Pay, while errors arrive through
            // observableErrorMessage instead.
            loadingDialog = LoadingDialog.newInstance("Loading")
            loadingDialog.show(parentFragmentManager, "provisioning_check_dialog")
            googlePayViewModel.fetchTokenRefId()
        } else {
            // The tutorial is started with false as its provisioning flag here.
            if (!tutorialShown) {
                launchProvisioningTutorial(false)
            } else {
                // Once the tutorial was shown, a maintenance error is shown instead of the settings
                // when the check fails.
                if (Utils.isAppInstalled()) {
                    showGooglePaySettings(false)
                } else {
                    (activity as BaseActivity?)!!.showSimpleError(getString(R.string.error_maintenance))
                }
            }
        }
    }

    /**
     * Reached through updateSelectedMode from the amount text click, either directly or after an
     * operation card change. The open dialog is cancelled and a new one shown before the request,
     * so only one loading dialog stays up.
     */
    private fun retryLoad() {
        if (!viewModel.needsDirectRegistrationNotice && viewModel.isFutureAccountAvailable()) {
            loadingDialog.cancelLoading()
            loadingDialog = LoadingDialog.newInstance("Loading")
            loadingDialog.show(parentFragmentManager, "fpay_top_loading_dialog")
            // When isVisaConfigRegistered holds, the bank account link is requested; otherwise the
            // account's card list is requested.
            if (viewModel.isVisaConfigRegistered()) {
                viewModel.requestBankAccountLink()
            } else {
                viewModel.requestCardListForAccount()
            }
        } else {
            // Without an available account, a maintenance error with code 0 is shown and no
            // request is made.
            val error = ErrorMessage().apply {
                footer = getString(R.string.error_maintenance)
                setSummaryWithErrorCode(getString(R.string.action_close), 0)
            }
            (requireActivity() as BaseActivity).showError(FpayTopFragment::class.java.simpleName, error)
        }
    }

    /**
     * Shows error as the footer of a dialog with code 0. Closing it finishes the host activity
     * unless that activity is a MainActivity.
     */
    private fun showErrorMessage(error: String) {
        val activity = activity as BaseActivity?
        val errorMessage = ErrorMessage().apply {
            footer = error
            setSummaryWithErrorCode(getString(R.string.action_close), 0)
        }

        activity!!.showErrorWithListener(
            FpayTopFragment::class.java.simpleName,
            errorMessage
        ) {
            if (activity !is MainActivity) activity.finish()
        }
    }

    /**
     * Set at the start of a payment mode change to the card that was selected then. The end
     * animation lowers its translationZ to 0 so that the newly selected card draws above it.
     */
    internal lateinit var oldSelectedCard: FpayCardView

    /* ガイド表示の切り替え */
    private fun updateGuideVisibility(binding: FpayTopFragmentBinding) {
        // The guide is shown only when the credit application is approved and fourthCardAddStatus
        // is true.
        val guideAvailable = viewModel.isFaCreditApplicationApproved
        // A null result from fourthCardAddStatus counts as disabled.
        val guideEnabled = viewModel.fourthCardAddStatus == true
        if (guideAvailable && guideEnabled) {
            binding.guideLayout.visibility = View.VISIBLE
            binding.guideIcon.visibility = View.VISIBLE
        } else {
            binding.guideLayout.visibility = View.GONE
            // A hidden guide layout is GONE, but the icon becomes INVISIBLE and keeps its space.
            binding.guideIcon.visibility = View.INVISIBLE
        }
    }

    /* 支払い制御の有効化・無効化 */
    private fun updatePaymentSettingsEnabled() {

        // Any card still showing a skeleton disables payment setting on all three; the tertiary
        // card counts only when a prepaid card exists. For example, a loaded primary card with a
        // loading secondary card leaves all three disabled and selectionEnabled false.
        if (binding.primaryCard.isShowingSkeleton() ||
            binding.secondaryCard.isShowingSkeleton() ||
            (viewModel.hasPrepaidCard() &&
                binding.tertiaryCard.isShowingSkeleton())
        ) {
            binding.primaryCard.setEnabledPaymentSetting(false)
            binding.secondaryCard.setEnabledPaymentSetting(false)
            binding.tertiaryCard.setEnabledPaymentSetting(false)
            viewModel.selectionEnabled = false
        } else {
            binding.primaryCard.setEnabledPaymentSetting(true)
            binding.secondaryCard.setEnabledPaymentSetting(true)
            binding.tertiaryCard.setEnabledPaymentSetting(true)
            viewModel.selectionEnabled = true
            // Only the enabled branch restores the extra cards' alpha. When an adapter is set it
            // must be a FourthCardAdapter, or the cast fails.
            if (binding.cardPager.adapter != null) {
                val fourthCardAdapter = binding.cardPager.adapter as FourthCardAdapter
                fourthCardAdapter.setFragmentsAlpha(true)
            }
        }
    }

    /**
     * カードを開くアニメーションを開始
     */
    private fun playOpeningAnimation(binding: FpayTopFragmentBinding) {
        // Card contents and the pager start invisible, and the transition listener fades them in
        // as progress rises.
        this.binding.primaryCard.contentsLayout.alpha = 0f
        this.binding.secondaryCard.contentsLayout.alpha = 0f
        this.binding.tertiaryCard.contentsLayout.alpha = 0f
        binding.cardPager.alpha = 0f
        binding.bottomSpacer.visibility = View.GONE
        // The listener detaches itself on completion and sets cardsAnimated, so it serves only
        // this opening transition.
        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(layout: MotionLayout, start: Int, end: Int) {
                binding.cardPager.alpha = 1f
            }

            override fun onTransitionChange(
                layout: MotionLayout,
                start: Int,
                end: Int,
                progress: Float
            ) {
                // The pager's alpha trails progress by 0.15: it is 0.35 at progress 0.5 and 0.85
                // at the end.
                this@FpayTopFragment.binding.cardPager.alpha = progress - .15f
                when (layout.currentState) {
                    R.id.credit_card_appear -> {
                        // Needs fpayCardList to be non-null with at least one entry; the !!
                        // throws otherwise. The prepaid states need index 2, so at least three
                        // entries.
                        this@FpayTopFragment.binding.primaryCard.setCardName(viewModel.fpayCardList?.get(0)!!.cardName)
                        // Card contents trail progress by 0.25, so at progress 0.5 the primary
                        // card's contents sit at alpha 0.25.
                        binding.primaryCard.contentsLayout.alpha = progress - .25f
                    }

                    R.id.debit_card_appear -> {
                        binding.secondaryCard.contentsLayout.alpha = progress - .25f
                    }

                    R.id.prepaid_card_appear -> {
                        this@FpayTopFragment.binding.tertiaryCard.setCardName(viewModel.fpayCardList?.get(2)!!.cardName)
                        binding.tertiaryCard.contentsLayout.alpha = progress - .25f
                    }

                    R.id.credit_card_appear_4th -> {
                        binding.primaryCard.setCardName(viewModel.fpayCardList?.get(0)!!.cardName)
                        binding.primaryCard.contentsLayout.alpha = progress - .25f
                    }

                    R.id.debit_card_appear_4th -> {
                        binding.secondaryCard.contentsLayout.alpha = progress - .25f
                    }

                    R.id.prepaid_card_appear_4th -> {
                        // In this multi-card state the tertiary card fades in only when multi-card
                        // is enabled, and its name is set only when a prepaid card exists.
                        if (viewModel.multiCardEnabled) {
                            if (viewModel.hasPrepaidCard()) {
                                binding.tertiaryCard.setCardName(viewModel.fpayCardList?.get(2)!!.cardName)
                            }
                            binding.tertiaryCard.contentsLayout.alpha = progress - .25f
                        }
                    }

                    R.id.credit_card_appear_4th_noprepaid -> {
                        binding.primaryCard.setCardName(viewModel.fpayCardList?.get(0)!!.cardName)
                        binding.primaryCard.contentsLayout.alpha = progress - .25f
                    }

                    R.id.debit_card_appear_4th_noprepaid -> {
                        binding.secondaryCard.contentsLayout.alpha = progress - .25f
                    }
                }
            }

            override fun onTransitionCompleted(layout: MotionLayout, currentId: Int) {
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
        // The target is the appear state of the selected card, taken from the _4th set when
        // multi-card is enabled. Any card that is neither primary nor secondary counts as the
        // tertiary card.
        if (viewModel.multiCardEnabled) {
            binding.motionLayout.transitionToState(if (selectedCard == binding.primaryCard) R.id.credit_card_appear_4th else if (selectedCard == binding.secondaryCard) R.id.debit_card_appear_4th else R.id.prepaid_card_appear_4th)
        } else {
            binding.motionLayout.transitionToState(if (selectedCard == binding.primaryCard) R.id.credit_card_appear else if (selectedCard == binding.secondaryCard) R.id.debit_card_appear else R.id.prepaid_card_appear)
        }
    }

    /**
     * 支払い方法をクリックした時に支払いを切り替える
     */
    internal fun changePaymentMode(paymentMode: PaymentMode, creditCard: FpayCreditCard?) {
        // FOURTH uses the key of the card passed in. Every other mode uses the key of the first
        // fpayCardList entry, which is null when the list is null.
        val cardIdentifyKey = if (paymentMode == PaymentMode.FOURTH) {
            creditCard?.cardIdentifyKey
        } else {
            viewModel.fpayCardList?.get(0)?.cardIdentifyKey
        }
        //Debit情報が表示されている時
        if (viewModel.isDebitAvailable) {
            val cardName = if (paymentMode == PaymentMode.FOURTH) {
                creditCard?.cardName.orEmpty()
            } else viewModel.accountName
            // While debit info is showing, the change waits for the confirmation dialog, which
            // gets the card key, this fragment and the mode through ChangePaymentModeDialogAction.
            val dialog = FpayChangePaymentConfimationDialog(
                cardName, paymentMode, ChangePaymentModeDialogAction(
                    cardIdentifyKey, this@FpayTopFragment, paymentMode
                )
            )
            dialog.show(
                parentFragmentManager,
                "fpay_change_payment_confimation_dialog"
            )
        } else {
            // Without debit info the start animation runs at once. A null key means nothing
            // happens.
            cardIdentifyKey?.let { paymentModeChangeStartAnimation(paymentMode, it) }
        }
    }

    /**
     * First half of a payment mode change. It records the old card, shows that card's mode change
     * view, blocks touches, hides the bottom views and moves the selected card to the centre with
     * a transition chosen from the multi-card and prepaid state.
     */
    internal fun paymentModeChangeStartAnimation(paymentMode: PaymentMode, accountId: String) {
        // groupIncentiveShown stays true until paymentModeChangeEndAnimation clears it. While it
        // is set, a card that finishes loading in updateCardLoading triggers that end half.
        viewModel.groupIncentiveShown = true
        oldSelectedCard = selectedCard
        /* 選択状態を反映して背景表示をリセット */
        selectedCard.resetBackground()
        val modeChangeView =
            selectedCard.modeChangeAnimationView.apply {
                alpha = 0f
                visibility = View.VISIBLE
            }
        /* アニメーション中はタッチを無効にする */
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        setBottomViewsVisibility(View.GONE)
        binding.guideLayout.visibility = View.GONE
        val listener = PaymentModeChangeStartTransitionListener(
            binding,
            modeChangeView,
            this@FpayTopFragment,
            paymentMode,
            accountId
        )
        binding.motionLayout.setTransitionListener(listener)

        /* 預かりポイントカードがない時のアニメーションの遷移を設定 */
        if (viewModel.multiCardEnabled) {
            // Multi-card without a prepaid card uses the no_prepaid transitions and returns early,
            // so the general choice that follows cannot override them.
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
        if (viewModel.multiCardEnabled) {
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

    /**
     * Second half of a payment mode change, reached through resetPaymentMode. It selects the home
     * card, draws it above the old one and runs the matching center_to_*_end transition, whose
     * events go to PaymentModeChangeEndTransitionListener.
     */
    private fun paymentModeChangeEndAnimation(binding: FpayTopFragmentBinding) {
        viewModel.groupIncentiveShown = false
        // The bottom menu that the change's start hid comes back with the cards.
        setBottomViewsVisibility(View.VISIBLE)
        /* 選択状態を反映して背景表示をリセット */
        binding.primaryCard.selectedMode = true
        binding.secondaryCard.selectedMode = true
        binding.tertiaryCard.selectedMode = true
        // selectCardMode then leaves only the home card's selectedMode true.
        selectCardMode(viewModel.homeCardId)
        oldSelectedCard.translationZ = 0f
        selectedCard.translationZ = 1.0f
        selectedCard.contentsLayout.alpha = 0f
        val endListener = PaymentModeChangeEndTransitionListener(binding, this)
        binding.motionLayout.setTransitionListener(endListener)
        // The transition set mirrors the start half: no_prepaid when multi-card has no prepaid
        // card, _4th when multi-card is enabled, and the plain set otherwise.
        if (viewModel.multiCardEnabled && !viewModel.hasPrepaidCard()) {
            binding.motionLayout.setTransition(
                when (selectedCard) {
                    binding.primaryCard -> R.id.center_to_credit_end_4th_no_prepaid
                    binding.secondaryCard -> R.id.center_to_debit_end_4th_no_prepaid
                    else -> R.id.center_to_prepaid_end_4th_no_prepaid
                }
            )
        } else if (viewModel.multiCardEnabled) {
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

        // A motion that ends behind another screen (the debit info page) tells its listener nothing:
        // the end's work (touches back, the cards shown and bound) runs here then.
        binding.motionLayout.transitionToEnd {
            if (binding.bottomSpacer.visibility != View.VISIBLE) endListener.run { onTransitionStarted(binding.motionLayout, 0, 0); onTransitionCompleted(binding.motionLayout, binding.motionLayout.currentState) }
        }

        // The animation dialog shows only when neither hasDebitInfo nor isChangingPayment is set.
        // isChangingPayment is cleared afterwards in either case.
        if (!viewModel.hasDebitInfo && !viewModel.isChangingPayment) {
            // Lottie アニメーション Dialog を表示
            val dialog = TransparentDialogForLottie.newInstance()
            dialog.show(parentFragmentManager, "change_payment")
        }
        // Dialog 表示後にステータス更新
        viewModel.isChangingPayment = false
    }

    /**
     * The order is primary, secondary, tertiary, and bindCardClickListeners and selectCardMode
     * walk the cards in that order.
     */
    private fun getPaymentCards(binding: FpayTopFragmentBinding): Array<FpayCardView> {
        return arrayOf(binding.primaryCard, binding.secondaryCard, binding.tertiaryCard)
    }

    /**
     * Also called from updateCardLoading when a card stops loading while groupIncentiveShown is
     * set.
     */
    internal fun resetPaymentMode() {
        paymentModeChangeEndAnimation(binding)
    }

    private fun bindCardClickListeners(views: Array<FpayCardView>) {
        for (fpayCardView in views) {
            fpayCardView.clickListener =
                createFpayCardClickListener(fpayCardView.paymentMode)
        }
    }

    /**
     * Sets bottomTag and maps FOURTH onto the credit setting for cardName, then starts retryLoad.
     * Both fields are read later by the limit detail, authentication and debit info intents.
     */
    private fun updateSelectedMode() {
        bottomTag = "fpay_top_bottom"
        cardName = when (selectedCard.paymentMode) {
            PaymentMode.CREDIT -> PaymentMode.CREDIT.paymentSetting
            PaymentMode.FOURTH -> PaymentMode.CREDIT.paymentSetting
            PaymentMode.DEBIT -> PaymentMode.DEBIT.paymentSetting
            PaymentMode.PREPAID -> PaymentMode.PREPAID.paymentSetting
        }
        retryLoad()
    }

    /**
     * Jumps with duration 0 to the end state of the given payment setting. FOURTH shares the
     * credit state, and any mode other than credit, fourth or debit gets the prepaid state. The
     * state set follows the same multi-card and prepaid split as the change animations.
     */
    private fun transitionCardState(stateName: String) {
        if ((viewModel.multiCardEnabled) && !viewModel.hasPrepaidCard()) {
            binding.motionLayout.transitionToState(
                when (PaymentMode.fromPaymentSetting(stateName)) {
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
        } else if (viewModel.multiCardEnabled) {
            binding.motionLayout.transitionToState(
                when (PaymentMode.fromPaymentSetting(stateName)) {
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
                when (PaymentMode.fromPaymentSetting(stateName)) {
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
        // The extra card pager and its gesture overlay appear only in multi-card mode.
        binding.cardPager.visibility = if (viewModel.multiCardEnabled) View.VISIBLE else View.GONE
        binding.gestureOverlay.visibility = if (viewModel.multiCardEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Builds the extra card pager: the adapter, the page the pay-mode card starts on, the
     * offscreen page count and a transformer that packs several 70 dp cards into one screen width.
     * It runs again on completeEvent, which replaces the adapter.
     */
    internal fun setupCardPager() {
        if (!viewModel.multiCardEnabled) {
            return
        }
        // This runs only before the opening animation ends. After that, the pager keeps the
        // visibility and alpha set by the animation and transitionCardState.
        if (!cardsAnimated) {
            binding.cardPager.visibility = if (viewModel.multiCardEnabled) View.VISIBLE else View.GONE
            binding.gestureOverlay.visibility = if (viewModel.multiCardEnabled) View.VISIBLE else View.GONE
            binding.cardPager.alpha = if (viewModel.multiCardEnabled) 1.0f else 0.0f
        }
        val pager = binding.cardPager
        pager.adapter = FourthCardAdapter(childFragmentManager, lifecycle, viewModel.getFourthCards())

        val display = (pager.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val point = Point()
        display.getSize(point)
        val density = pager.resources.displayMetrics.density
        // Screen width in dp, truncated. For example, 1080 px at density 2.625 gives 411, and
        // since that is at most 430 it picks 4 cards per page.
        val screenWidthDp = (point.x / density).toInt()

        val cards = viewModel.getFourthCards()
        cardCount = cards.size

        // Cards shown per page: 4 on narrow screens, 5 otherwise; paging only when there are more.
        val visibleCount = if (screenWidthDp <= 430) 4 else 5
        // Paging is on only when there are more cards than fit on a page, for example 6 cards with
        // 4 per page.
        val isScrollable = visibleCount < cards.size
        pager.isUserInputEnabled = isScrollable
        selectedCardIndex = visibleCount

        // Scroll so that the card flagged "1" is visible.
        for ((index, card) in cards.withIndex()) {
            // Only the first card flagged "1" counts. With 4 per page and that card at index 5,
            // the pager moves to item 2; an index up to 3 leaves the current item unchanged.
            if (card.payModeFlag == "1") {
                if (index > selectedCardIndex - 1) {
                    pager.currentItem = index - (selectedCardIndex - 1)
                }
                break
            }
        }
        // ViewPager2 rejects limits below 1 other than its default constant, so 0 or 1 cards still
        // give a limit of 1.
        pager.offscreenPageLimit = maxOf(1, cardCount - 1)

        val margin = 20 * density
        val spacing: Float
        val offset: Float
        // Scrollable case: margin is 20 dp in px, and the spacing leaves room for a fifth of an
        // extra card. At 411 dp, density 2.625 and 4 per page, the spacing is ((411 - 280 - 14) *
        // 2.625 - 52.5) / 4 ≈ 63.7 px and the offset about 389.5 px.
        if (isScrollable) {
            val count = selectedCardIndex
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
            // Non-scrollable case: the cards and two margins fill the width with count - 1 gaps.
            // At 411 dp, density 2.625 and 4 per page, the gap is (343.875 - 105) / 3 ≈ 79.6 px
            // and the offset 183.75 + 131.69 + 79.63 ≈ 395.1 px.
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

    /**
     * Lays the card pages side by side: each page sits one card width plus the spacing from its
     * neighbour, the first one the offset in from the centre of the screen.
     */
    private fun transformCardPage(point: Point, cardWidthDp: Int, density: Float, spacing: Float, offset: Float, page: View, position: Float) {
        // ViewPager2 already places a page at position times its width. Subtracting position times
        // (point.x - step) leaves each page position times step from the first when the page is
        // point.x wide. With point.x 1080 and step 247.4, page 1 moves by -832.6 - offset.
        val step = cardWidthDp * density + spacing
        page.translationX = -position * (point.x - step) - offset
    }

    /**
     * Starts loading every card that needs it, first marking each with a skeleton through
     * updateCardLoading. With a non-empty ERROR_MESSAGE, the selected card shows the error and is
     * not reloaded while the others still load. For example, an error with the secondary card
     * selected reloads only the primary and tertiary cards.
     */
    internal fun bindCards(binding: FpayTopFragmentBinding) {
        val errorMessage = arguments?.getString("ERROR_MESSAGE")
        val isErrorEmpty = Util.isEmptyString(errorMessage)

        if (!isErrorEmpty) {
            val homeCardId = viewModel.homeCardId
            if (homeCardId == "debit" || homeCardId == "prepaid") {
                binding.primaryCard.setCardName(viewModel.fpayAccountId)
            } else {
                viewModel.currentFpayCard?.cardName?.let {
                    binding.primaryCard.setCardName(it) }
            }
            if (viewModel.isIncentiveEnabled) {
                if (selectedCard == binding.primaryCard) {
                    selectedCard.returnRateAmount = viewModel.currentCreditCard?.getCreditSumIncentive() ?: ""
                } else if (selectedCard == binding.secondaryCard) {
                    selectedCard.returnRateAmount = viewModel.currentCreditCard?.debitSumIncentive ?: ""
                }
                selectedCard.returnRateAnimation = viewModel.isCreditGroupIncentiveAnimation
            }
            selectedCard.errorMessage = errorMessage
            if (selectedCard.returnRateAnimation)
                viewModel.isCreditGroupIncentiveAnimation = selectedCard.returnRateAnimation
        }

        if (viewModel.existsFpayCards()) {
            if ((selectedCard != binding.primaryCard) || isErrorEmpty) {
                updateCardLoading(binding, binding.primaryCard, true)
                // An empty fpayAccountId sends no request. It shows a force logout error with code
                // 3 instead, without clearing the skeleton just set.
                if (!viewModel.fpayAccountId.isEmpty()) {
                    viewModel.fetchTopInfo()
                } else {
                    val errorMessage = ErrorMessage().apply {
                        footer = getString(R.string.additional_card_error)
                        enabled = false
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
        // Skipped entirely while needsDirectRegistrationNotice is set, which matches the
        // maintenance state that setLayout gives this card.
        if ((selectedCard != binding.secondaryCard || isErrorEmpty) && !viewModel.needsDirectRegistrationNotice) {
            updateCardLoading(binding, binding.secondaryCard, true)
            viewModel.loadTransactions(selectedCard != binding.secondaryCard)
        }
        // The prepaid card likewise skips loading while isPrepaidExistsAndNotRegistered holds.
        if ((selectedCard != binding.tertiaryCard || isErrorEmpty) && !viewModel.isPrepaidExistsAndNotRegistered()) {
            updateCardLoading(binding, binding.tertiaryCard, true)
            viewModel.loadPrepaidInfo(selectedCard != binding.tertiaryCard)
        }
    }

    // True when the bottom of the prepaid card reaches below the top of the bottom layout.
    internal fun isPrepaidCardOverlapping(): Boolean {
        val location = IntArray(2)
        binding.bottomLayout.getLocationOnScreen(location)
        val bottomTop = location[1]
        val cardLocation = IntArray(2)
        binding.tertiaryCard.getLocationOnScreen(cardLocation)
        // Both positions are screen coordinates. Before layout every value is 0, so the result is
        // false.
        return cardLocation[1] + binding.tertiaryCard.height > bottomTop
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so all of them stop with the view, and
     * onViewCreated registers them again for each new view.
     */
    private fun setObserver() {
        // Any post to visaRegisteredLiveData, including those from cardDetailLauncher, turns into
        // a bank account link request.
        viewModel.visaRegisteredLiveData.customObserve(viewLifecycleOwner) {
            viewModel.requestBankAccountLink()
        }
        /*ご利用可能額詳細表示*/
        viewModel.debitLimitLiveData.customObserve(viewLifecycleOwner) {
            // Ends the requestDebitLimit started from cardDetailLauncher and opens the limit
            // detail with bottomTag and cardName as they currently stand.
            loadingDialog.cancelLoading()
            // ご利用可能額画面起動
            val bundle = Bundle().apply {
                putSerializable("limitData", it)
                putString("INTENT_KEY_FROM_FPAY_TOP",bottomTag)
                putString("INTENT_KEY_STATUS_FPAY",cardName)
            }
            NavHostFragment.findNavController(this).navigate(
                R.id.action_fpayTopFragment_to_faUsageLimitDetailFragment,
                bundle,
                null
            )
        }

        // Each card's data stream and error stream has its own handler object, built with the view
        // model, this fragment and the binding.
        viewModel.topCardData.observe(viewLifecycleOwner, CreditCardHandler(viewModel, this, binding))
        viewModel.topMessageData.observe(viewLifecycleOwner, CreditCardErrorHandler(viewModel, this, binding))
        viewModel.transactionData.observe(viewLifecycleOwner, DebitTransactionHandler(viewModel, binding, this))
        viewModel.accountDisplayData.observe(viewLifecycleOwner, DebitCardErrorHandler(viewModel, this, binding))
        viewModel.prepaidInfoData.observe(viewLifecycleOwner, PrepaidInfoHandler(viewModel, this, binding))
        viewModel.prepaidMessageData.observe(viewLifecycleOwner, PrepaidCardErrorHandler(viewModel, this, binding))
        viewModel.titleData.observe(viewLifecycleOwner, LoadErrorHandler(viewModel, binding, this))
        // customObserve drops the owner's other observers of this data, so the end of a payment
        // mode change (PaymentModeSelectedHandler) runs inside it.
        val paymentModeSelected = PaymentModeSelectedHandler(viewModel, this)
        // After PaymentModeSelectedHandler runs, a credit result reloads the current card detail
        // and a debit result fetches debit info. Other modes do nothing more.
        viewModel.paymentMethodData.customObserve(viewLifecycleOwner) {   // 決済方法
            paymentModeSelected(it)
            when(FpayCardView.PaymentMode.fromPaymentMethod(it)){   // カード種別
                FpayCardView.PaymentMode.CREDIT -> {     // クレカ
                    creditCardDetailViewModel.initCurrentCard()
                }
                FpayCardView.PaymentMode.DEBIT -> {      // デビット
                    viewModel.fetchDebitInfo()
                }
                else -> {

                }
            }
        }
        // Closing the error selects the current card again against the binding. Code 0 also reruns
        // setLayout, which rebuilds the loading dialog and re-adds its click listeners.
        viewModel.errorMessageData.customObserve(viewLifecycleOwner) { errorMessage ->
            (requireActivity() as BaseActivity).showErrorWithListener(javaClass.simpleName, errorMessage) {
                setSelectedCardName(this, selectedCard.paymentMode.paymentSetting)
                if (errorMessage.errorCode == 0) {
                    setLayout()
                }
            }
        }
        // Closing this error ends the activity with RESULT_CANCELED shifted by 100: -100 when
        // pointStatus is true, and 100 when it is false or null.
        viewModel.refreshEvent.observe(viewLifecycleOwner) {
            val errorMessage = ErrorMessage().apply {
                footer = getString(R.string.error_unexpected_message)
                enabled = false
                summary = getString(R.string.action_close)
            }
            (requireActivity() as BaseActivity).showErrorWithListener(
                javaClass.simpleName,
                errorMessage
            ) {
                if (viewModel.pointStatus == true) {
                    requireActivity().setResult(Activity.RESULT_CANCELED - 100)
                } else {
                    requireActivity().setResult(Activity.RESULT_CANCELED + 100)
                }
                requireActivity().finish()
            }
        }
        // A new card list reloads the cards through bindCards.
        viewModel.cardListEvent.observe(viewLifecycleOwner) {
            bindCards(binding)
        }

        // A card equal to the first fpayCardList entry opens the credit usage detail. Any other
        // card starts a change to FOURTH mode with that card.
        viewModel.selectCardEvent.observe(viewLifecycleOwner) { card ->
            val primaryCardKey = viewModel.fpayCardList?.get(0)?.cardIdentifyKey
            if (primaryCardKey == card.cardIdentifyKey) {
                openUsageDetail(FpayCardView.PaymentMode.CREDIT)
            } else {
                changePaymentMode(FpayCardView.PaymentMode.FOURTH, card)
            }
        }

        // trailingProcess Top makes the success observer reload the Fpay info once the operation
        // card has changed.
        viewModel.cardKeyEvent.observe(viewLifecycleOwner) {
            viewModel.trailingProcess = (FpayTopViewModel.TrailingProcessType.Top)
            operationCardChangeViewModel.updateOperationCard(it)
        }

        // The event's string is a payment setting, and applyPendingCardId jumps the motion to its
        // end state.
        viewModel.cardTypeEvent.observe(viewLifecycleOwner) {
            applyPendingCardId(this, it)
        }

        // true fetches debit info directly. false opens the authentication screen, with the phone
        // flag true only when trailingCardKey is "1" and the SMS flag true only when
        // selectedCardKey is "1".
        viewModel.changeEnabledData.customObserve(viewLifecycleOwner) { changeEnabled: Boolean ->
            if (changeEnabled) {
                viewModel.fetchDebitInfo()
            } else {
                loadingDialog.cancelLoading()
                // 認証画面遷移
                val intent = Intent(requireActivity(), FaSettingAuthenticationActivity::class.java).apply {
                    putExtra("keyTransition", "toFpayDebitInfo")
                    putExtra("phoneAuthUseFlag", "1" == viewModel.trailingCardKey)
                    putExtra("smsAuthUseFlag", "1" == viewModel.selectedCardKey)
                    putExtra("FROM_TO_FA_SETTING_AUTHENTICATION", "fpay_top_card_info")
                    putExtra("INTENT_KEY_STATUS_FPAY", cardName)
                }
                (requireActivity() as BaseActivity).startActivityIfResumed(intent)
            }
        }

        // Opens the debit info URL in a web screen, tagged with FPAY_TOP_BOTTOM's value and the
        // current cardName.
        viewModel.urlData.customObserve(viewLifecycleOwner) { url ->
            loadingDialog.cancelLoading()
            // Fpayデビット情報　ウェブ画面
            val intent = Intent(requireActivity(), FaFpayDebitInfoActivity::class.java).apply {
                putExtra("urlToLoad", url)
                putExtra("INTENT_KEY_FROM_FPAY_TOP", "fpay_top_bottom")
                putExtra("INTENT_KEY_STATUS_FPAY", cardName)
            }
            (requireActivity() as BaseActivity).startActivityIfResumed(intent)
        }

        // The error is cleared before it is shown, so when the cleared null value reaches this
        // observer it is skipped. Errors that isErrorForHome accepts show only their footer, and
        // only when that footer is not null.
        googlePayViewModel.observableErrorMessage.observe(viewLifecycleOwner) { error ->
            if (error !== null) {
                loadingDialog.cancelLoading()
                googlePayViewModel.clearErrorMessage()
                if (googlePayViewModel.isErrorForHome(error.title)) {
                    error.footer?.let {
                        showErrorMessage(it)
                    }
                } else {
                    // エラー表示(共通処理へ)
                    (requireActivity() as BaseActivity).showError(javaClass.simpleName, error)
                }
            }
        }

        // While the tutorial has not been shown, the tutorial opens and receives enabled. After
        // that, enabled opens the settings sheet when Utils.isAppInstalled holds and otherwise the
        // launch intent. Not enabled opens the settings sheet when installed, and otherwise starts
        // a usability check or shows a maintenance error.
        googlePayViewModel.enabledLiveData.customObserve(viewLifecycleOwner) { enabled: Boolean ->
            val isSundayNightHour = viewModel.isBankAccountSundayNight
            val isDirectDebit = viewModel.isDebitAvailable

            if (!googlePayViewModel.isTutorialShown()) { // 初回フラグ判定
                loadingDialog.cancelLoading()
                launchProvisioningTutorial(enabled)
            } else { // 2回目以降の挙動
                if (enabled) {
                    loadingDialog.cancelLoading()

                    if (Utils.isAppInstalled()) {
                        // Google Pay™ アプリ インストール済み
                        showGooglePaySettings(enabled)
                    } else {
                        // Google Payアプリへ直接遷移
                        (activity as BaseActivity).openLaunchIntent(getString(R.string.google_pay_app_package))
                    }
                } else {
                    if (Utils.isAppInstalled()) {
                        // Google Pay™ アプリ インストール済み
                        loadingDialog.cancelLoading()
                        showGooglePaySettings(enabled)
                    } else {
                        // The usability check runs under the loading dialog only outside
                        // isBankAccountSundayNight and with debit available, the same condition
                        // that checkProvisioning uses.
                        if (!isSundayNightHour && isDirectDebit) {
                            loadingDialog.show(parentFragmentManager, "fpay_top_loading_dialog")
                            // Marks the step, so a RESULT_OK from the authentication screen that
                            // the usableLiveData observer may open ends in a bank account link
                            // request.
                            setPendingCardId(this, "fpay_top_google_pay")
                            googlePayViewModel.checkUsable()
                        } else {
                            loadingDialog.cancelLoading()
                            (activity as BaseActivity).showSimpleError(getString(R.string.error_maintenance))
                        }
                    }
                }
            }
        }

        // A usable result continues with checkGooglePayOpc. An unusable one opens authentication
        // through cardDetailLauncher and passes pendingCardId as the step that its RESULT_OK will
        // run.
        googlePayViewModel.usableLiveData.customObserve(viewLifecycleOwner) { usable: Boolean ->
            if (usable) {
                googlePayViewModel.checkGooglePayOpc()
            } else {
                loadingDialog.cancelLoading()
                val intent = Intent(getActivity(), GooglePayAuthenticationActivity::class.java).apply {
                    putExtra("INTENT_KEY_GOOGLE_PAY_FROM_HOME", true)
                    putExtra("INTENT_KEY_IS_FPAY", true)
                    // Phone auth is flagged when the usable status sub code is "1", and SMS auth
                    // when the status code is "1".
                    putExtra("phoneAuthUseFlag", "1" == googlePayViewModel.getUsableStatusSubCode())
                    putExtra("smsAuthUseFlag", "1" == googlePayViewModel.usableStatusCode)
                    putExtra("FROM_TO_GOOGLE_PAY_AUTHENTICATION", pendingCardId)
                }
                cardDetailLauncher.launch(intent)
            }
        }

        // The token from fetchTokenRefId ends the loading started in checkProvisioning and is
        // pushed to Google Pay.
        googlePayViewModel.tokenLiveData.customObserve(viewLifecycleOwner) { token: String ->
            loadingDialog.cancelLoading()
            UiUtils.pushCardToGooglePay(token, requireActivity())
        }

        // The loading dialog follows the operation card change only when ifFpayFlag is false.
        // Otherwise both show and cancel are skipped.
        operationCardChangeViewModel.getLoadingLiveData().observe(viewLifecycleOwner) {
            if (it) {
                if (!viewModel.ifFpayFlag()) {
                    loadingDialog.show(parentFragmentManager, "operation_card_changing")
                }
            } else {
                if (!viewModel.ifFpayFlag()) {
                    loadingDialog.cancelLoading()
                }
            }
        }
        // Runs the step stored in trailingProcess before the change was requested: Top from
        // cardKeyEvent, CardNumber from RESULT_CHANGED or the point text, AvailableAmount from the
        // name text, UsageLimit from the amount text and GooglePay from the date text. The step is
        // reset to None afterwards, so it runs once.
        operationCardChangeViewModel.getSuccessLiveData().observe(viewLifecycleOwner) {
            when(viewModel.trailingProcess) {
                FpayTopViewModel.TrailingProcessType.None -> {

                }
                FpayTopViewModel.TrailingProcessType.Top -> {
                    viewModel.loadFpayInfo()
                }
                FpayTopViewModel.TrailingProcessType.CardNumber -> {
                    startFpayPayment()
                }

                FpayTopViewModel.TrailingProcessType.AvailableAmount -> {
                    navigateToAvailableAmount()
                }

                FpayTopViewModel.TrailingProcessType.UsageLimit -> {
                    updateSelectedMode()
                }
                FpayTopViewModel.TrailingProcessType.GooglePay -> {
                    checkProvisioning()
                }
            }
            viewModel.trailingProcess = (FpayTopViewModel.TrailingProcessType.None)
        }

        operationCardChangeViewModel.observableErrorMessage.observe(
            viewLifecycleOwner,
            Observer { error: ErrorMessage? ->
                viewModel.trailingProcess = (FpayTopViewModel.TrailingProcessType.None)
                // A failed change drops the pending step as well, so a later success cannot run
                // it.
                loadingDialog.cancelLoading()
                if (error != null) {
                    operationCardChangeViewModel.clearErrorMessage()
                    (activity as? BaseActivity)?.showError(
                        FpayTopFragment::class.java.simpleName,
                        error
                    )
                }
            })

        // Stops the refresh spinner and re-enables the extra cards before showing the error. On
        // close, the activity finishes when there are no cards or isOperationCardOliveCard holds;
        // otherwise updateCardAndProgress switches to the getOliveCardIdentifyKey card with true.
        viewModel.troubleMessageEvent.observe(viewLifecycleOwner, Observer {
            binding.refreshLayout.isRefreshing = false
            setFourthCardEnabled(true)
            val errorMessage = ErrorMessage().apply {
                footer = getString(it)
                enabled = false
                summary = getString(R.string.action_close)
            }
            (requireActivity() as BaseActivity).showErrorWithListener(this.javaClass.simpleName,errorMessage){
                if (viewModel.existsFpayCards()){
                    //カードが存在する場合
                    if (viewModel.isOperationCardOliveCard()){
                        requireActivity().finish()
                    } else {
                        //オリーブカードに表示切り替え
                        viewModel.updateCardAndProgress(viewModel.getOliveCardIdentifyKey(),true)
                    }
                } else {
                    //カードが存在しない場合
                    requireActivity().finish()
                }

            }
        })
        // The string resource id becomes the footer of a force logout error with code 3 and a
        // logout button.
        viewModel.additionalCardErrorEvent.observe(viewLifecycleOwner, Observer {
            binding.refreshLayout.isRefreshing = false
            setFourthCardEnabled(true)
            val errorMessage=ErrorMessage().apply {
                footer = getString(it)
                enabled = false
                setSummaryWithErrorCode(VpassApplication.getInstance().getApplicationContext()
                    .getString(R.string.action_logout), 3)
            }
            (requireActivity() as BaseActivity).showError("force_logout_dialog",errorMessage)
        })
        // Handled the same way as troubleMessageEvent, including the close action.
        viewModel.unexpectedErrorEvent.observe(viewLifecycleOwner, Observer {
            binding.refreshLayout.isRefreshing = false
            setFourthCardEnabled(true)
            val errorMessage = ErrorMessage().apply {
                footer = getString(it)
                enabled = false
                summary = getString(R.string.action_close)
            }
            (requireActivity() as BaseActivity).showErrorWithListener(this.javaClass.simpleName,errorMessage){
                if (viewModel.existsFpayCards()){
                    //カードが存在する場合
                    if (viewModel.isOperationCardOliveCard()){
                        requireActivity().finish()
                    } else {
                        //オリーブカードに表示切り替え
                        viewModel.updateCardAndProgress(viewModel.getOliveCardIdentifyKey(),true)
                    }
                } else {
                    //カードが存在しない場合
                    requireActivity().finish()
                }

            }
        })
        viewModel.reloadEvent.observe(viewLifecycleOwner, Observer {
            requireActivity().finish()
        })
        // Shows or cancels the loading dialog under the same tag as the operation card change.
        viewModel.progressEventAlias.observe(viewLifecycleOwner, Observer {
            if (it) {
                loadingDialog.show(parentFragmentManager, "operation_card_changing")
            } else {
                loadingDialog.cancelLoading()
            }
        })
        // Completion rebuilds the extra card pager, including a new adapter.
        viewModel.completeEvent.observe(viewLifecycleOwner, Observer {
            setupCardPager()
        })
    }

    private lateinit var mainCardView: FpayCardView

    internal var isProcessing = false

    /**
     * 4枚目カードの有効状態を変更する共通メソッド
     */
    internal fun setFourthCardEnabled(isEnabled: Boolean) {
        // selectionEnabled and the extra cards' alpha change together. With no adapter yet, only
        // the flag changes.
        viewModel.selectionEnabled = isEnabled
        // ViewPagerに追加されたカードの状態を変更
        if (binding.cardPager.adapter != null) {
            (binding.cardPager.adapter as FourthCardAdapter).setFragmentsAlpha(isEnabled)
        }
    }

    /**
     * Wires the three card views and the bottom menu items. The menu items share one rule: when
     * isOperationCardOliveCard holds the action runs at once; otherwise trailingProcess records
     * it, the operation card switches to fpayCardNumber, and the success observer then runs the
     * same action.
     */
    private fun setClickListener() {
        val cards = getPaymentCards(binding)
        bindCardClickListeners(cards)

        // メニューをクリックしてBottomSheetを開閉
        binding.buttonLayout.setDebouncedClickListener {
            // A tap toggles only between the two settled states. While the sheet is dragging or
            // settling, the tap does nothing.
            when (bottomSheetBehavior.state) {
                BottomSheetBehavior.STATE_EXPANDED -> bottomSheetBehavior.state =
                    BottomSheetBehavior.STATE_COLLAPSED

                BottomSheetBehavior.STATE_COLLAPSED -> bottomSheetBehavior.state =
                    BottomSheetBehavior.STATE_EXPANDED
            }
        }

        binding.dateText.setDebouncedClickListener {
            if (viewModel.isOperationCardOliveCard()) {
                checkProvisioning()
            } else {
                viewModel.trailingProcess = (FpayTopViewModel.TrailingProcessType.GooglePay)
                operationCardChangeViewModel.updateOperationCard(viewModel.fpayCardNumber)
            }
        }

        binding.pointText.setDebouncedClickListener {
            if (viewModel.isOperationCardOliveCard()) {
                startFpayPayment()
            } else {
                viewModel.trailingProcess = (FpayTopViewModel.TrailingProcessType.CardNumber)
                operationCardChangeViewModel.updateOperationCard(viewModel.fpayCardNumber)
            }
        }

        binding.nameText.setDebouncedClickListener {
            if (viewModel.isOperationCardOliveCard()) {
                navigateToAvailableAmount()
            } else {
                viewModel.trailingProcess = (FpayTopViewModel.TrailingProcessType.AvailableAmount)
                operationCardChangeViewModel.updateOperationCard(viewModel.fpayCardNumber)
            }
        }

        binding.amountText.setDebouncedClickListener {
            // updateSelectedMode replaces this value with the selected card's payment setting once
            // it runs.
            cardName = FPAY_TOP_BOTTOM

            if (viewModel.isOperationCardOliveCard()) {
                updateSelectedMode()
            } else {
                viewModel.trailingProcess = (FpayTopViewModel.TrailingProcessType.UsageLimit)
                operationCardChangeViewModel.updateOperationCard(viewModel.fpayCardNumber)
            }
        }

        // Opens the menu top fragment with FPAY_TOP_BOTTOM as origin. onCardDetailClicked uses the
        // same destination with FPAY_WIDGET and a status.
        binding.titleText.setDebouncedClickListener {
            val bundle = Bundle().apply {
                putString(
                    INTENT_KEY_FROM_FPAY_TOP,
                    FPAY_TOP_BOTTOM
                )
            }

            NavHostFragment.findNavController(this@FpayTopFragment).navigate(
                R.id.action_fpayTopFragment_to_fpayMenuTopFragment,
                bundle,
                null
            )
        }

        // Makes the same choice as the error dialogs' close action, except that
        // updateCardAndProgress gets false.
        binding.iconView.setDebouncedClickListener {
            if (viewModel.existsFpayCards()) {
                if (viewModel.isOperationCardOliveCard()) {
                    requireActivity().finish()
                } else {
                    viewModel.updateCardAndProgress(
                        viewModel.getOliveCardIdentifyKey(),
                        false
                    )
                }
            } else {
                requireActivity().finish()
            }
        }
    }

    /**
     * Any other result code, RESULT_OK included, is ignored.
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == BaseActivity.RESULT_CONNECTION_FAILURE) {
            activity?.finish()
        }
    }

    private fun createFpayCardClickListener(paymentMode: FpayCardView.PaymentMode) =
        object : FpayCardClickListener {
            // A CREDIT click becomes a FOURTH change when currentFpayCard differs from the first
            // fpayCardList entry. For example, a current card keyed B with the first entry keyed A
            // changes to FOURTH with card B.
            override fun onCardSelected() {
                val card = viewModel.currentFpayCard
                // 先頭以外のクレジットカードは4枚目カードとして扱う
                val isFourthCard: Boolean =
                    (paymentMode == FpayCardView.PaymentMode.CREDIT && card?.cardIdentifyKey != viewModel.fpayCardList?.get(0)?.cardIdentifyKey)
                if (isFourthCard) {
                    changePaymentMode(FpayCardView.PaymentMode.FOURTH, card)
                } else {
                    changePaymentMode(paymentMode, null)
                }
            }

            override fun onCardDetailClicked() {
                val bundle = Bundle()
                bundle.putString(INTENT_KEY_FROM_FPAY_TOP, FPAY_WIDGET)
                // FOURTH and CREDIT both report the credit setting as INTENT_KEY_STATUS_FPAY.
                val status = when (paymentMode) {
                    FpayCardView.PaymentMode.DEBIT -> FpayCardView.PaymentMode.DEBIT.paymentSetting
                    FpayCardView.PaymentMode.PREPAID -> FpayCardView.PaymentMode.PREPAID.paymentSetting
                    else -> FpayCardView.PaymentMode.CREDIT.paymentSetting
                }
                bundle.putString(INTENT_KEY_STATUS_FPAY, status)
                NavHostFragment.findNavController(this@FpayTopFragment).navigate(
                    R.id.action_fpayTopFragment_to_fpayMenuTopFragment,
                    bundle,
                    null
                )
            }

            // Opens the store page named by these two string resources; onCardDismissClicked does
            // the same with another pair.
            override fun onCardRemoveClicked() {
                (requireActivity() as BaseActivity).openAppStore(
                    getString(R.string.smbc_top),
                    getString(R.string.menu_smbc_app_package)
                )
            }

            // This and onCardMenuClicked set the widget origin before opening the detail, so
            // navigateToUsageDetail sends selectedCardId rather than the getOliveCardIdentifyKey
            // result.
            override fun onCardAddClicked() {
                setUsageDetailOrigin(this@FpayTopFragment, FPAY_WIDGET)
                openUsageDetail(paymentMode)
            }

            override fun onCardMenuClicked() {
                setUsageDetailOrigin(this@FpayTopFragment, FPAY_WIDGET)
                openUsageDetail(paymentMode)
            }

            // The prepaid setup screen's result goes to startForPrepaidCompleteResult.
            override fun onCardLinkClicked() {
                startForPrepaidCompleteResult.launch(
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
        // CREDIT and FOURTH share the credit tab.
        when (paymentMode) {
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

    private var slideOffset: Float = 0F
    private var isRefreshRequested: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only inflates and binds here; everything that reads the view models or the views runs
        // later, in onViewCreated.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fpay_top_fragment,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel = ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(FpayTopViewModel::class.java)
        creditCardDetailViewModel = ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(CreditCardDetailViewModel::class.java)
        googlePayViewModel = ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(GooglePayViewModel::class.java)
        operationCardChangeViewModel = ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(OperationCardChangeViewModel::class.java)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // A non-empty stored token is cleared before the select request, so the next onResume does
        // not send it again.
        val token = googlePayViewModel.getGooglePayToken()
        if (!Util.isEmptyString(token)) {
            googlePayViewModel.setGooglePayToken("")
            TapAndPayClient.getClient(activity).requestSelectToken(
                activity,
                token,
                4,
                600
            )
        }
    }

    /**
     * The order matters: setLayout creates loadingDialog, bottomSheetBehavior and selectedCard,
     * which the listeners and observers registered next all use, and setupCardPager runs last.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setLayout()

        setupListeners()

        setClickListener()

        setObserver()

        binding.gestureOverlay.addOnGestureListener(object : GestureOverlayView.OnGestureListener {
            override fun onGestureCancelled(overlay: GestureOverlayView, event: MotionEvent) {
            }

            override fun onGestureStarted(overlay: GestureOverlayView, event: MotionEvent) {
                // Keeps the x where the gesture began, so onGesture can compare each move against
                // it to detect a leftward drag.
                slideOffset = event.x
            }

            override fun onGesture(overlay: GestureOverlayView, event: MotionEvent) {
                if (cardCount > selectedCardIndex) {
                    // Paging is switched off only for a leftward drag (x below the start x) while
                    // cardCount minus the current page equals selectedCardIndex; any other gesture
                    // event switches it back on. With cardCount 5, selectedCardIndex 2 and page 3, 5 -
                    // 3 = 2, so a left drag is blocked.
                    binding.cardPager.isUserInputEnabled = !(
                        event.action == MotionEvent.ACTION_MOVE &&
                            event.x < slideOffset &&
                            (cardCount - binding.cardPager.currentItem) == selectedCardIndex
                        )
                }
            }

            override fun onGestureEnded(overlay: GestureOverlayView, event: MotionEvent) {
            }
        })

        setupCardPager()
    }

    /**
     * Shows view model errors. The loading dialog is cancelled for every value, null included, and
     * a non-null error is cleared, stops the refresh spinner and re-enables the extra cards before
     * it is shown.
     */
    override fun updateUi() {
        viewModel.observableErrorMessage.observe(viewLifecycleOwner) { data ->
            loadingDialog.cancelLoading()
            data?.let {
                viewModel.clearErrorMessage()
                binding.refreshLayout.isRefreshing = false
                setFourthCardEnabled(true)
                loadingDialog.cancelLoading()
                (requireActivity() as BaseActivity).showError(
                    FpayTopFragment::class.java.simpleName,
                    it
                )
            }
        }
    }

    override fun initialize() {
    }

    /**
     * Returns the launcher to callers outside the class, so the screens they start report back
     * through the handling in cardDetailLauncher.
     */
    fun fetchCardDetailLauncher() = cardDetailLauncher

    override fun refreshData() {
    }

    /**
     * Reports the fpay_top screen with homeCardId as status and the number of fpayCardList entries
     * after the first as count. For example, 3 entries give "2", and a null or empty list gives
     * "0".
     */
    fun trackScreen() {
        val status = viewModel.homeCardId
        val cards: List<FpayCreditCard>? = viewModel.fpayCardList
        // the first list entry is not counted
        val count = cards?.drop(1)?.size ?: 0
        val params: MutableMap<String, String> = HashMap()
        params["status"] = status
        params["count"] = count.toString()
        VpassApplication.getInstance().trackScreen("fpay_top", params)
    }

    /**
     * Needs isPaymentAvailable; otherwise a maintenance error is shown and nothing is requested.
     * It is reached from the point text click or after a RESULT_CHANGED operation card change.
     */
    private fun startFpayPayment() {
        if (viewModel.isPaymentAvailable) {
            loadingDialog.show(parentFragmentManager, LOADING_TAG)
            amountText = selectedCard.paymentMode.name
            viewModel.requestStartPayment()
        } else {
            (requireActivity() as BaseActivity).showSimpleError(getString(R.string.error_maintenance))
        }
    }

    /**
     * Sets a card's skeleton, re-checks whether payment setting can be used, and stores the flag
     * in the view model field tied to that card: primary to refreshing, secondary to trailingFlag,
     * tertiary to forceRefresh.
     */
    internal fun updateCardLoading(
        binding: FpayTopFragmentBinding,
        cardView: FpayCardView,
        loading: Boolean
    ) {
        cardView.showingSkeleton = loading

        updatePaymentSettingsEnabled()

        when {
            cardView == binding.primaryCard -> {
                viewModel.refreshing = loading
            }
            cardView == binding.secondaryCard -> {
                viewModel.trailingFlag = loading
            }
            cardView == binding.tertiaryCard -> {
                viewModel.forceRefresh = loading
            }
        }

        // A card that finishes loading during a payment mode change completes that change. The
        // start half sets groupIncentiveShown and the end half clears it straight away, so this
        // fires once per change.
        if (!loading && viewModel.groupIncentiveShown) {

            resetPaymentMode()
        }
    }

    /**
     * Shows the Google Pay settings sheet in the child fragment manager. A set-up request from the
     * sheet shows loading, stores fpay_google_pay_brand_list as pendingCardId and starts the
     * usability check, whose observer may open authentication with that value.
     */
    private fun showGooglePaySettings(onlyActive: Boolean) {
        val fragment = GooglePaySettingDialogFragment.newInstance(
            onlyActive,
            true,
            true,
            "FpayTop"
        )
        fragment.show(childFragmentManager, fragment.tag)

        // Listen to events from dialog
        fragment.setSheetListener(object :
            GooglePaySettingDialogFragment.GooglePaySheetListener {

            // A set up request was made by the user
            override fun onSetUpRequested() {
                loadingDialog.show(parentFragmentManager, LOADING_TAG)
                pendingCardId = "fpay_google_pay_brand_list"
                googlePayViewModel.checkUsable()
            }

            override fun onProvisioningChanged(allProvisioned: Boolean) {
                // no-op
            }
        })
    }
}
