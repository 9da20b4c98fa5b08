package com.tortazo.vpass.ui.fa.fpay

import android.content.Intent
import android.gesture.GestureOverlayView
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.tapandpay.TapAndPayClient
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.FpayTopFragmentBinding
import com.tortazo.vpass.shared_library.service.model.FpayCreditCard
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.common.OperationCardChangeViewModel
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailViewModel
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.google_pay.GooglePaySettingDialogFragment
import com.tortazo.vpass.ui.google_pay.GooglePayViewModel
import com.tortazo.vpass.view.FpayCardView
import io.realm.internal.Util

class FpayTopFragment : BaseFragment() {

    enum class BottomSheetMenuState {
        NONE,
        EXPANDED,
        COLLAPSED
    }

    private lateinit var binding: FpayTopFragmentBinding
    private lateinit var viewModel: FpayTopViewModel
    private lateinit var creditCardDetailViewModel: CreditCardDetailViewModel
    private lateinit var googlePayViewModel: GooglePayViewModel
    private lateinit var operationCardChangeViewModel: OperationCardChangeViewModel

    companion object {
        private const val LOADING_TAG = "fpay_top_loading_dialog"
    }

    private var isInitialized: Boolean = false
    private lateinit var selectedCard: FpayCardView
    private var slideOffset: Float = 0F
    private var cardCount: Int = 0
    /**
     * elapsedRealtime is monotonic and is not moved by wall-clock changes. It is taken when the
     * fragment object is constructed.
     */
    private val creationTimeMillis: Long = SystemClock.elapsedRealtime()
    private var isRefreshRequested: Boolean = false
    private var pendingCardId: String? = null
    private var amountText: String? = null

    private lateinit var loadingDialog: LoadingDialog

    /**
     * registerForActivityResult has to run while the fragment is being constructed, not after it
     * is created, so it is done in the field initializer. The result is ignored.
     */
    private val cardDetailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fpay_top_fragment,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        // This model is scoped to the activity, so it is shared with the host activity and
        // outlives this fragment's view. The other models are scoped to this fragment.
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

        val token = googlePayViewModel.getGooglePayToken()
        if (!Util.isEmptyString(token)) {
            // The stored token is cleared before the request, so a later onResume does not send
            // the same token again.
            googlePayViewModel.setGooglePayToken("")
            TapAndPayClient.getClient(activity).requestSelectToken(
                activity,
                token,
                4,
                600
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setLayout()

        setupListeners()

        setBottomMenuClickListeners()

        setObservers()

        binding.gestureOverlay.addOnGestureListener(object : GestureOverlayView.OnGestureListener {
            override fun onGestureCancelled(overlay: GestureOverlayView, event: MotionEvent) {
            }

            override fun onGestureStarted(overlay: GestureOverlayView, event: MotionEvent) {
                // The start x is kept so that onGesture can tell the drag direction.
                slideOffset = event.x
            }

            override fun onGesture(overlay: GestureOverlayView, event: MotionEvent) {
                if (cardCount > selectedIndex) {
                    // Paging is switched off only for a leftward drag (x below the start x) while
                    // cardCount minus the current page equals selectedIndex; any other gesture
                    // event switches it back on. With cardCount 5, selectedIndex 2 and page 3, 5 -
                    // 3 = 2, so a left drag is blocked.
                    binding.cardPager.isUserInputEnabled = !(
                        event.action == MotionEvent.ACTION_MOVE &&
                            event.x < slideOffset &&
                            (cardCount - binding.cardPager.currentItem) == selectedIndex
                        )
                }
            }

            override fun onGestureEnded(overlay: GestureOverlayView, event: MotionEvent) {
            }
        })

        setupCardPager()
    }

    override fun updateUi() {
        viewModel.observableErrorMessage.observe(viewLifecycleOwner) { data ->
            loadingDialog.cancelLoading()
            data?.let {
                // The message is cleared once handled, so the same error is not shown again when
                // the observer is attached anew. A null value does nothing.
                viewModel.clearErrorMessage()
                binding.refreshLayout.isRefreshing = false
                applyCardVisibility(true)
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

    fun fetchCardDetailLauncher() = cardDetailLauncher

    override fun trackScreen() {
        val status = viewModel.getFpayStatus()
        val cards: List<FpayCreditCard>? = viewModel.getCreditCards()
        // the first list entry is not counted
        val count = cards?.drop(1)?.size ?: 0
        val params: MutableMap<String, String> = HashMap()
        params["status"] = status
        params["count"] = count.toString()
        VpassApplication.getInstance().logScreenEvent("fpay_top", params)
    }

    private fun startFpayPayment() {
        if (viewModel.isPaymentAvailable()) {
            loadingDialog.show(parentFragmentManager, LOADING_TAG)
            // The mode name is captured when the payment request starts.
            amountText = selectedCard.paymentMode.modeName()
            viewModel.requestStartPayment()
        } else {
            (requireActivity() as BaseActivity).showSimpleError(getString(R.string.error_maintenance))
        }
    }

    private fun updateCardLoading(
        binding: FpayTopFragmentBinding,
        cardView: FpayCardView,
        loading: Boolean
    ) {
        cardView.showingSkeleton = loading

        resetCardState()

        // Each card view drives its own flag in the model. Any other view sets no flag.
        when {
            cardView == binding.primaryCard -> {
                viewModel.setRefreshing(loading)
            }
            cardView == binding.secondaryCard -> {
                viewModel.setTrailingFlag(loading)
            }
            cardView == binding.tertiaryCard -> {
                viewModel.setForceRefresh(loading)
            }
        }

        // The payment mode is reset only after loading has finished.
        if (!loading && viewModel.isGroupIncentiveShown()) {
            resetPaymentMode()
        }
    }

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
                // The id is stored before checkUsable starts.
                pendingCardId = "fpay_google_pay_brand_list"
                googlePayViewModel.checkUsable()
            }

            override fun onProvisioningChanged(allProvisioned: Boolean) {
                // no-op
            }
        })
    }

}
