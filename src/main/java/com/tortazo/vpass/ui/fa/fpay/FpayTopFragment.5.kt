package com.tortazo.vpass.ui.fa.fpay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.customObserve
import com.tortazo.vpass.databinding.FpayTopFragmentBinding
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.UiUtils
import com.tortazo.vpass.ui.common.OperationCardChangeViewModel
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailViewModel
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.fa.FaFpayDebitInfoActivity
import com.tortazo.vpass.ui.google_pay.GooglePayAuthenticationActivity
import com.tortazo.vpass.ui.google_pay.GooglePayViewModel
import com.tortazo.vpass.ui.menu.fa.setting.FaSettingAuthenticationActivity
import com.tortazo.vpass.view.FpayCardView

class FpayTopFragment : BaseFragment() {

    private lateinit var binding: FpayTopFragmentBinding
    private lateinit var viewModel: FpayTopViewModel
    private lateinit var operationCardChangeViewModel: OperationCardChangeViewModel
    private lateinit var googlePayViewModel: GooglePayViewModel
    private lateinit var creditCardDetailViewModel: CreditCardDetailViewModel
    private lateinit var loadingDialog: LoadingDialog

    private var bottomSheetOffset = 0f
    private var ignoreScrollEvent = false
    private var hasShownNotice = false
    private val creationTimeMillis = System.currentTimeMillis()
    private var pendingCardId: String? = null
    private var errorMessage: String? = null
    private lateinit var selectedCard: FpayCardView
    private lateinit var cardView: FpayCardView
    private var cardName: String? = null
    private var bottomTag:String? = null

    private val cardDetailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode < 0) {
                when (activityResult.resultCode) {
                    RESULT_LOGOUT -> {
                        (activity as? BaseActivity)?.requestLogout()
                    }

                    RESULT_CHANGED -> {
                        // クレジットカード一覧を切り替え
                        viewModel.setTrailingProcessType(FpayTopViewModel.TrailingProcessType.CardNumber)
                        operationCardChangeViewModel.updateOperationCard(viewModel.selectedCardKey)
                    }

                    RESULT_CONTROL -> {
                        // サービスメニューを起動
                        startActivity(Intent(activity, ServiceMenuActivity::class.java))
                    }

                    RESULT_USAGE_LIMIT -> {
                        // Visa and Master cards open FaStatusActivity directly. Other cards fetch
                        // the debit limit first, and the debitLimitLiveData observer cancels this
                        // loading dialog and navigates when the data arrives.
                        if (viewModel.isOperationCardVisa || viewModel.isOperationCardMaster) {
                            // ご利用可能額画面を表示
                            val intent = Intent(activity, FaStatusActivity::class.java)
                            // FaStatusActivity gets "limit" here and "available_amount" in the
                            // next branch. The pendingCardId branches below send the same values.
                            intent.putExtra("keyTag", "limit")  // 判断用
                            startActivity(intent)
                        } else {
                            loadingDialog.show(childFragmentManager, "LoadingDialog")
                            viewModel.requestDebitLimit()
                        }
                    }

                    RESULT_AVAILABLE_AMOUNT -> {
                        if (viewModel.isOperationCardVisa || viewModel.isOperationCardMaster) {
                            // ご利用可能額画面を表示
                            val intent = Intent(activity, FaStatusActivity::class.java)
                            intent.putExtra("keyTag", "available_amount")  // 判断用
                            startActivity(intent)
                        } else {
                            // 次画面起動
                            nextCardDetailAct()
                        }
                    }
                }
            } else {
                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> {
                        // pendingCardId records which action to resume once the launched screen
                        // returns OK. A null or unmatched id does nothing.
                        when(pendingCardId) {
                            "fpay_availuse_home" -> {
                                startActivity(Intent(activity, AvailableUseSettingActivity::class.java))
                            }
                            "fpay_availuse_bottom" -> {
                                startActivity(Intent(activity, AvailableUseSettingActivity::class.java))
                            }
                            "fpay_available_bottom" -> {
                                var intent = Intent(activity, FaStatusActivity::class.java).apply {
                                    putExtra("keyTag", "available_amount")
                                }
                                startActivity(intent)
                            }
                            "fpay_limit_bottom" -> {
                                var intent = Intent(activity, FaStatusActivity::class.java).apply {
                                    putExtra("keyTag", "limit")
                                }
                                startActivity(intent)
                            }
                            "fpay_top_visa_registered" -> {
                                viewModel.getVisaRegistered()
                            }
                            "fpay_top_bottom" -> {
                                gotoVJWT030()
                            }
                            "fpay_top_card_info" -> {
                                gotoVJWT030()
                            }
                            "fpay_top_google_pay" -> {
                                // Only the status code "1" emits the registered event directly.
                                // Any other code, including null, requests the bank account link
                                // instead.
                                if (googlePayViewModel.getUsableStatusCode() == "1") {
                                    googlePayViewModel.visaRegisteredLiveData.value = Unit
                                } else {
                                    viewModel.requestBankAccountLink()
                                }
                            }
                            "to_login" -> {
                                (activity as? BaseActivity)?.requestLogout()
                            }
                        }
                        // The id is cleared after dispatch so that a later OK result does not
                        // replay the same action.
                        pendingCardId = null
                    }
                }
            }
        }

    private fun setObserver() {
        viewModel.visaRegisteredLiveData.customObserve(viewLifecycleOwner) {
            viewModel.requestBankAccountLink()
        }
        /*ご利用可能額詳細表示*/
        viewModel.debitLimitLiveData.customObserve(viewLifecycleOwner) {
            // This closes the dialog shown before requestDebitLimit. It has to run before
            // navigate, which leaves this fragment.
            loadingDialog.cancelLoading()
            // ご利用可能額画面起動
            val bundle = Bundle().apply {
                putSerializable("limitData", it)
                // bottomTag and cardName may still be null here, and putString stores the null as
                // it is.
                putString("INTENT_KEY_FROM_FPAY_TOP",bottomTag)
                putString("INTENT_KEY_STATUS_FPAY",cardName)
            }
            NavHostFragment.findNavController(this).navigate(
                R.id.action_fpayTopFragment_to_faUsageLimitDetailFragment,
                bundle,
                null
            )
        }

        // Each LiveData below only forwards its value to the matching setter on the binding
        // helper.
        val topDataBinding = DataBindings.FpayTopBinding(binding, this)
        viewModel.topCardData.observe(viewLifecycleOwner, topDataBinding::setTopCardView)
        viewModel.topMessageData.observe(viewLifecycleOwner, topDataBinding::setMessageFromTop)
        viewModel.transactionLiveData.observe(viewLifecycleOwner, topDataBinding::setTransaction)
        viewModel.accountDisplayData.observe(viewLifecycleOwner, topDataBinding::setAccountDisplay)
        viewModel.prepaidInfoData.observe(viewLifecycleOwner, topDataBinding::setPrepaidInfo)
        viewModel.prepaidMessageData.observe(viewLifecycleOwner, topDataBinding::setMessageFromPrepaid)
        viewModel.titleData.observe(viewLifecycleOwner, topDataBinding::setTitle)

        viewModel.paymentMethodData.customObserve(viewLifecycleOwner) {   // 決済方法
            when(viewModel.selectedCardType){   // カード種別
                FpayCardView.PaymentMode.CREDIT -> {     // クレカ
                    creditCardDetailViewModel.takeCreditCardDetail()
                }
                FpayCardView.PaymentMode.DEBIT -> {      // デビット
                    gotoVJWT030()
                }
                else -> {

                }
            }
        }
        viewModel.errorMessageData.customObserve(viewLifecycleOwner) { errorMessage ->
            val dataBinding = binding
            (requireActivity() as BaseActivity).showErrorWithListener(javaClass.simpleName, errorMessage) {
                setSelectedCardName(selectedCard.getPaymentMode().getPaymentSetting())
                // The view is rebuilt only when the error code is 0. For other codes only the
                // selected card name is refreshed.
                if (errorMessage.errorCode == 0) {
                    setupBinding(dataBinding)
                }
            }
        }
        viewModel.refreshEvent.observe(viewLifecycleOwner) {
            val errorMessage = ErrorMessage().apply {
                footer = getString(R.string.error_unexpected_message)
                isEnabled = false
                summary = getString(R.string.action_close)
            }
            (requireActivity() as BaseActivity).showErrorWithListener(
                javaClass.simpleName,
                errorMessage
            ) {
                // The result is offset from RESULT_CANCELED (0). A true point status gives -100,
                // and false or null gives 100.
                if (viewModel.getPointStatus() == true) {
                    requireActivity().setResult(Activity.RESULT_CANCELED - 100)
                } else {
                    requireActivity().setResult(Activity.RESULT_CANCELED + 100)
                }
                requireActivity().finish()
            }
        }
        viewModel.cardListEvent.observe(viewLifecycleOwner) {
            refreshBinding(binding)
        }

        viewModel.selectCardEvent.observe(viewLifecycleOwner) { card ->
            val primaryCardKey = viewModel.getFpayCardList()?.get(0)?.cardKey
            if (primaryCardKey == card.cardKey) {
                selectPaymentMode(FpayCardView.PaymentMode.CREDIT)
            } else {
                onModeCardSelected(FpayCardView.PaymentMode.FOURTH, card)
            }
        }

        viewModel.cardKeyEvent.observe(viewLifecycleOwner) {
            // Top is set before the change so that the success observer reloads the top data
            // afterwards.
            viewModel.setTrailingProcessType(FpayTopViewModel.TrailingProcessType.Top)
            operationCardChangeViewModel.updateOperationCard(it)
        }

        viewModel.cardTypeEvent.observe(viewLifecycleOwner) {
            applyPendingCardId(it)
        }

        // When change is enabled, debit info is fetched and its URL arrives through urlData.
        // Otherwise the user is sent to authentication first.
        viewModel.changeEnabledData.customObserve(viewLifecycleOwner) { changeEnabled: Boolean ->
            if (changeEnabled) {
                viewModel.fetchDebitInfo()
            } else {
                loadingDialog.cancelLoading()
                // 認証画面遷移
                val intent = Intent(requireActivity(), FaSettingAuthenticationActivity::class.java).apply {
                    putExtra("keyTransition", "toFpayDebitInfo")
                    // Each flag is true only when its value equals "1". A null value gives false.
                    putExtra("phoneAuthUseFlag", "1" == viewModel.getTrailingCardKey())
                    putExtra("smsAuthUseFlag", "1" == viewModel.selectedCardKey)
                    putExtra("FROM_TO_FA_SETTING_AUTHENTICATION", "fpay_top_card_info")
                    putExtra("INTENT_KEY_STATUS_FPAY",getEntryPoint())
                }
                (requireActivity() as BaseActivity).startActivityIfResumed(intent)
            }
        }

        viewModel.urlData.customObserve(viewLifecycleOwner) { url ->
            loadingDialog.cancelLoading()
            // Fpayデビット情報　ウェブ画面
            val intent = Intent(requireActivity(), FaFpayDebitInfoActivity::class.java).apply {
                putExtra("urlToLoad", url)
                putExtra("INTENT_KEY_FROM_FPAY_TOP", "fpay_top_bottom")
                putExtra("INTENT_KEY_STATUS_FPAY",getEntryPoint())
            }
            (requireActivity() as BaseActivity).startActivityIfResumed(intent)
        }

        googlePayViewModel.observableErrorMessage.observe(viewLifecycleOwner) { error ->
            if (error !== null) {
                loadingDialog.cancelLoading()
                // The error is cleared first so that LiveData does not deliver it again when the
                // view is recreated and the observer re-attaches.
                googlePayViewModel.clearErrorMessage()
                // Home-targeted errors are not shown as dialogs. Their footer is passed to
                // applyCardNumber, and a null footer is dropped.
                if (googlePayViewModel.isErrorForHome(error.title)) {
                    error.footer?.let {
                        applyCardNumber(it)
                    }
                } else {
                    // エラー表示(共通処理へ)
                    (requireActivity() as BaseActivity).showError(javaClass.simpleName, error)
                }
            }
        }

        googlePayViewModel.tokenRefIdObservable.customObserve(viewLifecycleOwner) { enabled: Boolean ->
            val isSundayNightHour = viewModel.isBankAccountSundayNight
            val isDirectDebit = viewModel.isDirectDebitAvailable

            // Until the tutorial has been shown, only the bottom sheet state changes, whatever the
            // value of enabled.
            if (!googlePayViewModel.getIsTutorialShown()) { // 初回フラグ判定
                loadingDialog.cancelLoading()
                updateBottomSheetState(enabled)
            } else { // 2回目以降の挙動
                if (enabled) {
                    loadingDialog.cancelLoading()

                    if (Utils.isAppInstalled()) {
                        // Google Pay™ アプリ インストール済み
                        setPaymentSectionVisible(enabled)
                    } else {
                        // Google Payアプリへ直接遷移
                        (activity as BaseActivity).openLaunchIntent(getString(R.string.google_pay_app_package))
                    }
                } else {
                    if (Utils.isAppInstalled()) {
                        // Google Pay™ アプリ インストール済み
                        loadingDialog.cancelLoading()
                        setPaymentSectionVisible(enabled)
                    } else {
                        // The usable check runs only outside the Sunday-night window and only when
                        // direct debit is available. Otherwise the maintenance error is shown.
                        if (!isSundayNightHour && isDirectDebit) {
                            loadingDialog.show(parentFragmentManager, "fpay_top_loading_dialog")
                            // The pending id is set before checkUsable, so a later OK result from
                            // the launcher resumes at the "fpay_top_google_pay" branch.
                            setPendingCardId("fpay_top_google_pay")
                            googlePayViewModel.checkUsable()
                        } else {
                            loadingDialog.cancelLoading()
                            (activity as BaseActivity).showSimpleError(getString(R.string.error_maintenance))
                        }
                    }
                }
            }
        }

        googlePayViewModel.usableCheckObservable.customObserve(viewLifecycleOwner) { usable: Boolean ->
            if (usable) {
                googlePayViewModel.checkGooglePayOpc()
            } else {
                loadingDialog.cancelLoading()
                val intent = Intent(getActivity(), GooglePayAuthenticationActivity::class.java).apply {
                    putExtra("INTENT_KEY_GOOGLE_PAY_FROM_HOME", true)
                    putExtra("INTENT_KEY_IS_FPAY", true)
                    putExtra("phoneAuthUseFlag", "1" == googlePayViewModel.getUsableStatusSubCode())
                    putExtra("smsAuthUseFlag", "1" == googlePayViewModel.getUsableStatusCode())
                    putExtra("FROM_TO_GOOGLE_PAY_AUTHENTICATION", getSourceScreen())
                }
                startActivity(intent)
            }
        }

        googlePayViewModel.opcObservable.customObserve(viewLifecycleOwner) { token: String ->
            loadingDialog.cancelLoading()
            UiUtils.pushCardToGooglePay(token, requireActivity())
        }

        operationCardChangeViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) {
                // While the Fpay flag is set, this observer neither shows nor cancels the dialog,
                // in both directions.
                if (!viewModel.ifFpayFlag()) {
                    loadingDialog.show(parentFragmentManager, "operation_card_changing")
                }
            } else {
                if (!viewModel.ifFpayFlag()) {
                    loadingDialog.cancelLoading()
                }
            }
        }
        // The trailing type chooses the follow-up step after a successful operation card change.
        // None does nothing.
        operationCardChangeViewModel.successLiveData.observe(viewLifecycleOwner) {
            when(viewModel.getTrailingProcessType()) {
                FpayTopViewModel.TrailingProcessType.None -> {

                }
                FpayTopViewModel.TrailingProcessType.Top -> {
                    viewModel.loadTopData()
                }
                FpayTopViewModel.TrailingProcessType.CardNumber -> {
                    startPayment()
                }

                FpayTopViewModel.TrailingProcessType.AvailableAmount -> {
                    openAvailableAmount()
                }

                FpayTopViewModel.TrailingProcessType.UsageLimit -> {
                    triggerUpdate()
                }
                FpayTopViewModel.TrailingProcessType.GooglePay -> {
                    refreshBindings()
                }
            }
            // The type is reset after every success, and on error as well, so a later card change
            // does not repeat the previous follow-up.
            viewModel.setTrailingProcessType(FpayTopViewModel.TrailingProcessType.None)
        }

        operationCardChangeViewModel.observableErrorMessage.observe(
            viewLifecycleOwner,
            Observer { error: ErrorMessage? ->
                viewModel.setTrailingProcessType(FpayTopViewModel.TrailingProcessType.None)
                loadingDialog.cancelLoading()
                if (error != null) {
                    // The error is cleared before it is shown so that a re-attached observer does
                    // not show it a second time.
                    operationCardChangeViewModel.clearErrorMessage()
                    (activity as? BaseActivity)?.showError(
                        FpayTopFragment::class.java.simpleName,
                        error
                    )
                }
            })

        viewModel.troubleMessageEvent.observe(viewLifecycleOwner, Observer {
            // The pull-to-refresh spinner stops and the cards are shown before the dialog opens.
            binding.refreshLayout.isRefreshing = false
            applyCardVisibility(true)
            val errorMessage = ErrorMessage().apply {
                footer = getString(it)
                isEnabled = false
                summary = getString(R.string.action_close)
            }
            (requireActivity() as BaseActivity).showErrorWithListener(this.javaClass.simpleName,errorMessage){
                // When the dialog closes, the screen falls back to the Olive card if cards exist
                // and another card is active. It finishes when the Olive card is already active or
                // no cards exist.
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
        viewModel.additionalCardErrorEvent.observe(viewLifecycleOwner, Observer {
            binding.refreshLayout.isRefreshing = false
            applyCardVisibility(true)
            val errorMessage=ErrorMessage().apply {
                footer = getString(it)
                isEnabled = false
                // Unlike the other error dialogs, this one is shown under the
                // "force_logout_dialog" tag with a logout summary and has no close listener.
                setSummaryWithErrorCode(VpassApplication.getInstance().getApplicationContext()
                    .getString(R.string.action_logout), 3)
            }
            (requireActivity() as BaseActivity).showError("force_logout_dialog",errorMessage)
        })
        viewModel.unexpectedErrorEvent.observe(viewLifecycleOwner, Observer {
            binding.refreshLayout.isRefreshing = false
            applyCardVisibility(true)
            val errorMessage = ErrorMessage().apply {
                footer = getString(it)
                isEnabled = false
                summary = getString(R.string.action_close)
            }
            (requireActivity() as BaseActivity).showErrorWithListener(this.javaClass.simpleName,errorMessage){
                // This uses the same fallback as the trouble message: switch to the Olive card, or
                // finish if that is not possible.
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
        viewModel.progressEventAlias.observe(viewLifecycleOwner, Observer {
            if (it) {
                // The tag is shared with the operation-card loading dialog, so both paths show and
                // cancel the same dialog.
                loadingDialog.show(parentFragmentManager, "operation_card_changing")
            } else {
                loadingDialog.cancelLoading()
            }
        })
        viewModel.completeEvent.observe(viewLifecycleOwner, Observer {
            setupCardPagerStatic()
        })
    }
}
