/*
 * Shows the Fpay menu screen: the card's image and name, then up to four lists of rows that do not
 * scroll on their own (main menu, Olive procedures, credit mode and, when a prepaid card exists,
 * point mode). Some rows open another app or URL at once. The rest go through handleTapProcess,
 * which stores the chosen TapProcess in a field and either acts on it straight away or first asks
 * OperationCardChangeViewModel to switch the operation card, acting only once that view model
 * reports success. View model results such as limit data, the debit check, a web URL, loading
 * flags and errors come back through LiveData observers registered in observeViewModel. Those
 * observers turn the results into navigation, activity starts or error dialogs, and they share the
 * single loadingDialog field.
 */
package com.tortazo.vpass.ui.fa.fpay

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.customObserve
import com.tortazo.vpass.databinding.FpayMenuTopFragmentBinding
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.common.OperationCardChangeViewModel
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.fa.FaFpayDebitInfoActivity
import com.tortazo.vpass.ui.fa.fpay.adapter.FpayMainMenuAdapter
import com.tortazo.vpass.ui.fa.fpay.adapter.FpayTransitItemAdapter
import com.tortazo.vpass.ui.fa.fpay.view_holder.FpayTransitItem
import com.tortazo.vpass.ui.menu.fa.setting.FaSettingAuthenticationActivity

/**
 * A fragment inside a navigation graph. onCreateView must run before onViewCreated, because
 * setupMenus and the observers use the binding and both view models that onCreateView creates.
 */
class FpayMenuTopFragment : BaseFragment() {
    companion object {}

    /**
     * Names the action a tap asked for. The value is kept in tapProcess so it is still known after
     * the asynchronous operation-card switch, when dispatchTapProcess finally acts on it.
     * CARD_INFO_PROCEDURE_LINK is set only from prepaidNavEvent, not from any menu row.
     */
    enum class TapProcess {
        CARD_INFO_PROCEDURE_LINK,
        CARD_MENU_AVAILABLE_AMOUNT,
        CARD_MENU_FPAY_LIMIT,
        CARD_MENU_FPAY_NOTIFICATION,
        CARD_MENU_LEARN_MORE,
        CARD_MENU_CARD_NUMBER,
        CARD_MENU_PAYMENT_AMOUNT_ADJUSTMENT,
        OLIVE_FPAY_INSURANCE,
        OLIVE_FPAY_CHANGE_PASSWORD,
        CREDIT_MODE_AMOUNT_INCREASE,
        CREDIT_MODE_CARD_NUMBER,
        CREDIT_MODE_INCIDENTAL_CARD_APPLICATION,
        CREDIT_MODE_FAMILY_CARD_APPLICATION,
        CREDIT_MODE_DELETE_CARD,
    }
    private lateinit var binding: FpayMenuTopFragmentBinding
    /**
     * Null until the first tap. A null value falls into the empty else branch of
     * dispatchTapProcess, so nothing happens.
     */
    private var tapProcess: TapProcess? = null
    private lateinit var viewModel: FpayMenuTopViewModel
    private lateinit var operationCardChangeViewModel: OperationCardChangeViewModel
    /**
     * Observers and the FPAY_LIMIT branch read this field each time it is used, so the FPAY_LIMIT
     * branch can replace it with a fresh instance and later cancel calls still reach the current
     * dialog.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Both are filled from the fragment arguments and used only for screen tracking in
     * refreshData. They stay empty strings when the arguments or keys are missing.
     */
    private var fromScreen = ""
    private var status = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fpay_menu_top_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Both view models are scoped to this fragment and built by NewInstanceFactory, which
        // requires no-argument constructors. Each fragment instance gets its own copy.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            FpayMenuTopViewModel::class.java)
        operationCardChangeViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            OperationCardChangeViewModel::class.java)

        // The layout's bindings read visibility flags from this view model, and setupMenus sets
        // those flags later.
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created before setupMenus and observeViewModel, because menu actions and observers both
        // use this lateinit field.
        loadingDialog = LoadingDialog.newInstance("Loading")

        setupMenus()
        setupBackButton()
        observeViewModel()

        // Read after the menus and observers are set up. That order is fine because only
        // refreshData reads these values.
        arguments?.let { args ->
            fromScreen = args.getString("INTENT_KEY_FROM_FPAY_TOP") ?: ""
            status = args.getString("INTENT_KEY_STATUS_FPAY") ?: ""
        }
    }

    override fun initialize() {

    }

    override fun updateUi() {

    }

    /**
     * Sends the "fpay_menu_top" screen event. For example, fromScreen "fpay_widget" with status
     * "S" sends {from=fpay_widget, status=S}. Any other source sends only the from key.
     */
    override fun refreshData() {
        val params = HashMap<String, String?>().apply {
            put("from", fromScreen)
            if (fromScreen == "fpay_widget") {
                put("status", status)
            }
        }
        VpassApplication.getInstance()
            .trackScreen("fpay_menu_top", params)
    }

    private fun setupMenus() {
        // May be null. In that case the image URL becomes an empty string, so the image is hidden,
        // and the card name text is set to null.
        val creditCard = viewModel.getFpayCreditCard()

        val cardImageUrl = creditCard?.cardImageFilePath ?: ""
        // Comparing with true means any result other than true hides the image instead of loading
        // it.
        if (Utils.isHttpUrl(cardImageUrl) == true) {
            Glide.with(requireContext()).load(cardImageUrl).listener(
                object : RequestListener<Drawable> {
                    // Both callbacks only toggle visibility and return false, so Glide still does
                    // its normal handling of the failure or the ready drawable on the target view.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.imgFpayCard.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.imgFpayCard.visibility = View.VISIBLE
                        return false
                    }
                }
            ).into(binding.imgFpayCard)
        } else {
            binding.imgFpayCard.visibility = View.GONE
        }

        // Trims spaces around the card name before it is shown.
        binding.textFpayCardName.text = creditCard?.cardName?.trim()

        // The prepaid section is visible only when the home info string equals exactly "4th".
        viewModel.setPrepaidVisibility(viewModel.getHomeInfo() == "4th")

        // Builds exactly eight rows from their index. Indices 0 to 6 match the explicit branches
        // and index 7 falls into else, so changing the count or order means editing these
        // branches. Rows 4 and 7 open an app store entry directly and never go through
        // handleTapProcess, so they never trigger a card switch.
        val mainMenuItemAdapter = FpayMainMenuAdapter(
            ArrayList(MutableList(8) { index ->
                when (index) {
                    0 -> {
                        FpayTransitItem(
                            getString(R.string.fa_fpay_available_amount),
                            action = {
                                handleTapProcess(TapProcess.CARD_MENU_AVAILABLE_AMOUNT, true)
                            },
                            iconResource = R.drawable.ic_fpay_icon_available_amount
                        )
                    }
                    1 -> {
                        FpayTransitItem(
                            getString(R.string.fa_fpay_limit),
                            action = {
                                handleTapProcess(TapProcess.CARD_MENU_FPAY_LIMIT, true)
                            },
                            iconResource = R.drawable.ic_fpay_icon_limit
                        )
                    }
                    2 -> {
                        FpayTransitItem(
                            getString(R.string.label_fpay_notification),
                            action = {
                                handleTapProcess(TapProcess.CARD_MENU_FPAY_NOTIFICATION, true)
                            },
                            iconResource = R.drawable.ic_fpay_icon_notification
                        )
                    }
                    3 -> {
                        FpayTransitItem(
                            getString(R.string.label_learn_more),
                            action = {
                                handleTapProcess(TapProcess.CARD_MENU_LEARN_MORE, true)
                            },
                            iconResource = R.drawable.ic_fpay_learn_more
                        )
                    }
                    // The rank-change row opens the store with a destination string and a package
                    // string.
                    4 -> {
                        FpayTransitItem(
                            getString(R.string.label_change_rank),
                            action = {
                                (activity as BaseActivity).openAppStore(
                                    getString(R.string.smbc_direct_rank_up_down),
                                    getString(R.string.menu_smbc_app_package)
                                )
                            },
                            iconResource = R.drawable.ic_fpay_change_rank
                        )
                    }
                    5 -> {
                        FpayTransitItem(
                            getString(R.string.label_card_number),
                            action = {
                                handleTapProcess(TapProcess.CARD_MENU_CARD_NUMBER, true)
                            },
                            iconResource = R.drawable.ic_fpay_card_number
                        )
                    }
                    6 -> {
                        FpayTransitItem(
                            getString(R.string.label_payment_amount_adjustment_short),
                            action = {
                                handleTapProcess(TapProcess.CARD_MENU_PAYMENT_AMOUNT_ADJUSTMENT, true)
                            },
                            iconResource = R.drawable.ic_fpay_icon_payment_amount
                        )
                    }
                    else -> {
                        // Registers useful-menu code "80002" before leaving for the other app's
                        // store entry.
                        FpayTransitItem(
                            getString(R.string.label_vpoint_pay_app),
                            action = {
                                viewModel.registerUsefulMenu("80002")

                                (requireActivity() as BaseActivity).openAppStore(
                                    getString(R.string.vpoint_top),
                                    getString(R.string.menu_vpoint_app_package)
                                )
                            },
                            iconResource = R.drawable.fpay_icon_vpoint_pay_line
                        )
                    }
                }
            })
        )

        binding.listMainMenu.apply {
            // Overrides vertical scrolling to always report false, so this list never scrolls by
            // itself. The same pattern is repeated for every list below.
            layoutManager = object : LinearLayoutManager(requireActivity()) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter = mainMenuItemAdapter
        }

        // The adapter receives a fixed array of three rows. The first row turns off its delimiter
        // and the other two keep the default.
        val oliveMenuItemAdapter = FpayTransitItemAdapter(
            mutableListOf<FpayTransitItem>().apply {
                // Registers useful-menu code "50001" and then goes through the tap process, which
                // may switch the operation card before the insurance page opens.
                add(
                    FpayTransitItem(
                        title = getString(R.string.label_insurance),
                        action = {
                            viewModel.registerUsefulMenu("50001")

                            handleTapProcess(TapProcess.OLIVE_FPAY_INSURANCE, true)
                        },
                        showDelimiter = false
                    )
                )

                add(
                    FpayTransitItem(
                        title = getString(R.string.label_change_password),
                        action = {
                            handleTapProcess(TapProcess.OLIVE_FPAY_CHANGE_PASSWORD, true)
                        }
                    )
                )
                // The only Olive row with a subtitle. It opens the store entry directly, with no
                // card switch.
                add(
                    FpayTransitItem(
                        title = getString(R.string.fpay_menu_top_title_olive_other),
                        subTitle = getString(R.string.label_card_option),
                        action = {
                            (requireActivity() as BaseActivity).openAppStore(
                                getString(R.string.smbc_direct_menu),
                                getString(R.string.menu_smbc_app_package)
                            )
                        }
                    ))
            }.toTypedArray()
        )

        binding.oliveProcedureMenuList.apply {
            layoutManager = object : LinearLayoutManager(requireActivity()) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter = oliveMenuItemAdapter
        }

        // Five credit-mode rows. All of them go through handleTapProcess, and only the first
        // registers a useful-menu code ("10002").
        val creditModeMenuItemAdapter = FpayTransitItemAdapter(
            mutableListOf<FpayTransitItem>().apply {
                add(
                    FpayTransitItem(
                        title = getString(R.string.fpay_menu_top_credit_mode_amount_increase),
                        action = {
                            viewModel.registerUsefulMenu("10002")

                            handleTapProcess(TapProcess.CREDIT_MODE_AMOUNT_INCREASE, true)
                        },
                        showDelimiter = false,
                    )
                )

                add(
                    FpayTransitItem(
                        title = getString(R.string.fpay_menu_top_credit_mode_card_number),
                        action = {
                            handleTapProcess(TapProcess.CREDIT_MODE_CARD_NUMBER, true)
                        },
                    )
                )
                add(
                    FpayTransitItem(
                        title = getString(R.string.fpay_menu_top_credit_mode_incidental_card_application),
                        action = {
                            handleTapProcess(TapProcess.CREDIT_MODE_INCIDENTAL_CARD_APPLICATION, true)
                        },
                    )
                )

                add(
                    FpayTransitItem(
                        title = getString(R.string.fpay_menu_top_credit_mode_family_card_application),
                        action = {
                            handleTapProcess(TapProcess.CREDIT_MODE_FAMILY_CARD_APPLICATION, true)
                        },
                    )
                )

                add(
                    FpayTransitItem(
                        title = getString(R.string.fpay_menu_top_credit_mode_delete_card),
                        action = {
                            handleTapProcess(TapProcess.CREDIT_MODE_DELETE_CARD, true)
                        },
                    )
                )
            }.toTypedArray()
        )

        binding.creditModeMenuList.apply {
            layoutManager = object : LinearLayoutManager(requireActivity()) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter = creditModeMenuItemAdapter
        }

        // The point-mode list gets an adapter, and the debit flag is set to true, only when a
        // prepaid card exists. Otherwise pointModeList keeps no adapter and the debit flag is set
        // to false.
        if (viewModel.isPrepaidExists()) {
            viewModel.setDebitVisibility(true)
            val pointModeMenuItemAdapter = FpayTransitItemAdapter(
                mutableListOf<FpayTransitItem>().apply {
                    // The three point-mode rows all open store entries for the same package, each
                    // with a different destination string, and none of them changes the operation
                    // card.
                    add(
                        FpayTransitItem(
                            title = getString(R.string.fpay_menu_top_point_mode_charge),
                            action = {
                                (requireActivity() as BaseActivity).openAppStore(
                                    getString(R.string.vpoint_charge),
                                    getString(R.string.menu_vpoint_app_package)
                                )
                            },
                            showDelimiter = false,
                        )
                    )

                    add(
                        FpayTransitItem(
                            title = getString(R.string.fpay_menu_top_point_mode_point_transfer),
                            action = {
                                (requireActivity() as BaseActivity).openAppStore(
                                    getString(R.string.vpoint_transfer),
                                    getString(R.string.menu_vpoint_app_package)
                                )
                            },
                        )
                    )

                    add(
                        FpayTransitItem(
                            title = getString(R.string.fpay_menu_top_point_mode_redeem_gift_code),
                            action = {
                                (requireActivity() as BaseActivity).openAppStore(
                                    getString(R.string.vpoint_gift),
                                    getString(R.string.menu_vpoint_app_package)
                                )
                            },
                        )
                    )
                }.toTypedArray()
            )

            binding.pointModeList.apply {
                layoutManager = object : LinearLayoutManager(requireActivity()) {
                    override fun canScrollVertically(): Boolean = false
                }
                adapter = pointModeMenuItemAdapter
            }
        } else {
            viewModel.setDebitVisibility(false)
        }
    }

    // Switches the operation card first when needed; the tap is handled once the switch succeeds.
    private fun handleTapProcess(tapProcess: TapProcess, isFromTap: Boolean) {
        // Stored before any branching, because the switch-success observer later calls
        // dispatchTapProcess, which reads this field rather than the parameter.
        this.tapProcess = tapProcess
        // Menu rows pass true and are checked against the Olive operation card. prepaidNavEvent
        // passes false and is checked against whether the future account is active instead, and
        // each path sends a different value to updateOperationCard.
        if (isFromTap) {
            if (!viewModel.isOperationCardOliveCard()) {
                // The action is deferred here. It runs only when getSuccessLiveData emits, and if
                // the update fails the error observer shows a message and nothing is dispatched.
                operationCardChangeViewModel.updateOperationCard(viewModel.getFutureAccountText())
            } else {
                dispatchTapProcess()
            }
        } else {
            if (!viewModel.isFutureAccountActive()) {
                operationCardChangeViewModel.updateOperationCard(viewModel.getFutureAccountStatus())
            } else {
                dispatchTapProcess()
            }
        }
    }

    private fun dispatchTapProcess() {
        // Matches on the nullable field. Null and any value without its own branch reach the empty
        // else.
        when (tapProcess) {
            TapProcess.CARD_INFO_PROCEDURE_LINK -> {
                (activity as BaseActivity).openInBrowser(getString(R.string.fpay_4th_text_procedure_Link))
            }

            // Passes "fpay_menu" as the source so the available-amount screen knows where it was
            // opened from.
            TapProcess.CARD_MENU_AVAILABLE_AMOUNT -> {
                val args = Bundle().apply {
                    putString("INTENT_KEY_FROM_FPAY_TOP", "fpay_menu")
                }
                NavHostFragment.findNavController(this@FpayMenuTopFragment).navigate(
                    R.id.action_fpayMenuTopFragment_to_fpayAvailableAmountFragment,
                    args,
                    null
                )
            }

            TapProcess.CARD_MENU_FPAY_LIMIT -> {
                // Cancels any dialog still showing and creates a new instance, so the show call
                // below uses a DialogFragment that has not been shown yet.
                loadingDialog.cancelLoading()
                loadingDialog = LoadingDialog.newInstance("Loading")

                // When a direct-registration notice is needed, or the future account is
                // unavailable, the same maintenance error with code 0 is shown and no request is
                // made.
                if (!viewModel.needsDirectRegistrationNotice) {
                    if (viewModel.isFutureAccountAvailable()) {
                        loadingDialog.show(
                            parentFragmentManager,
                            "fpay_menu_top_fpay_limit_loading"
                        )

                        // If the Visa config is not registered, the card list is requested first.
                        // The visaRegisteredLiveData observer then calls requestBankAccountLink,
                        // the same call the registered branch makes directly.
                        if (!viewModel.isVisaConfigRegistered()) {
                            viewModel.requestCardListForAccount()
                        } else {
                            viewModel.requestBankAccountLink()
                        }
                    } else {
                        // The error is tagged with FpayTopFragment's simple name rather than this
                        // fragment's name.
                        val errorMessage = ErrorMessage().apply {
                            footer = getString(R.string.error_maintenance)
                            setSummaryWithErrorCode(getString(R.string.action_close), 0)
                        }
                        (requireActivity() as BaseActivity).showError(
                            FpayTopFragment::class.java.simpleName,
                            errorMessage
                        )
                    }
                } else {
                    val errorMessage = ErrorMessage().apply {
                        footer = getString(R.string.error_maintenance)
                        setSummaryWithErrorCode(getString(R.string.action_close), 0)
                    }
                    (requireActivity() as BaseActivity).showError(
                        FpayTopFragment::class.java.simpleName,
                        errorMessage
                    )
                }
            }

            TapProcess.CARD_MENU_FPAY_NOTIFICATION -> {
                NavHostFragment.findNavController(this@FpayMenuTopFragment).navigate(R.id.action_fpayMenuTopFragment_to_fpayNotificationFragment)
            }

            TapProcess.CARD_MENU_LEARN_MORE -> {
                (activity as BaseActivity).openUrl(getString(R.string.fpay_4th_card_menu_learn_more))
            }

            TapProcess.CARD_MENU_CARD_NUMBER -> {
                // With the future-account flag, fetchUsableCheck starts a request whose result
                // comes back through the view model. Without the flag, showErrorDialog shows a
                // maintenance error of kind 0.
                if (viewModel.hasFutureAccountFlag()) {
                    viewModel.fetchUsableCheck()
                } else {
                    showErrorDialog(getString(R.string.error_maintenance), 0)
                }
            }

            TapProcess.CARD_MENU_PAYMENT_AMOUNT_ADJUSTMENT -> {
                (activity as BaseActivity).openInBrowser(getString(R.string.tortazo_ato_revo_henko_fpay_menu_url))
            }

            TapProcess.OLIVE_FPAY_INSURANCE -> {
                (activity as BaseActivity).openInBrowser(getString(R.string.tortazo_insurance_url))
            }

            TapProcess.OLIVE_FPAY_CHANGE_PASSWORD -> {
                (activity as BaseActivity).openUrl(getString(R.string.tortazo_fpay_pin_url))
            }

            TapProcess.CREDIT_MODE_AMOUNT_INCREASE -> {
                (activity as BaseActivity).openUrl(getString(R.string.label_raise_usage_limit_shopping_url))
            }

            TapProcess.CREDIT_MODE_CARD_NUMBER -> {
                if (viewModel.hasCreditCard()) {
                    // The user id is turned to a string and hashed to SHA-256 hex before it goes
                    // into the post body. Together with the "1"/"0" login flag, it fills the two
                    // placeholders of the format string in that order.
                    val sha256UserId = Utils.sha256Hex(viewModel.getUserId().toString())
                    val loginFlag = if (viewModel.isLoginValid()) "1" else "0"
                    val postData = String.format(
                        getString(R.string.tortazo_inquiry_url_post_data),
                        sha256UserId,
                        loginFlag
                    )

                    (activity as BaseActivity).openWebviewPost(
                        getString(R.string.tortazo_inquiry_url),
                        postData
                    )
                } else {
                    (requireActivity() as BaseActivity).showSimpleError(getString(R.string.error_maintenance))
                }
            }

            TapProcess.CREDIT_MODE_INCIDENTAL_CARD_APPLICATION -> {
                (activity as BaseActivity).openUrl(getString(R.string.tortazo_add_card_url))
            }

            TapProcess.CREDIT_MODE_FAMILY_CARD_APPLICATION -> {
                (activity as BaseActivity).openUrl(getString(R.string.fpay_4th_card_menu_family_card_application))
            }

            TapProcess.CREDIT_MODE_DELETE_CARD -> {
                (activity as BaseActivity).openUrl(getString(R.string.fpay_4th_card_menu_delete_card))
            }

            else -> {}
        }
    }

    private fun observeViewModel() {
        // Once the Visa registration result arrives, the flow continues to the bank account link
        // request, so both FPAY_LIMIT paths reach the same step.
        viewModel.visaRegisteredLiveData.customObserve(viewLifecycleOwner) {
            viewModel.requestBankAccountLink()
        }

        // Ends the FPAY_LIMIT flow. It cancels the loading dialog shown for that tap and passes
        // the limit data as a Serializable argument, plus the source marker, to the usage-limit
        // detail screen.
        viewModel.debitLimitLiveData.customObserve(viewLifecycleOwner) {
            loadingDialog.cancelLoading()
            val args = Bundle().apply {
                putSerializable("limitData", it)
                putString("INTENT_KEY_FROM_FPAY_TOP", "fpay_menu")
            }
            NavHostFragment.findNavController(this@FpayMenuTopFragment).navigate(R.id.action_fpayMenuTopFragment_to_faUsageLimitDetailFragment, args, null)
        }

        // Goes through handleTapProcess with isFromTap false, so the check is whether the future
        // account is active, not the Olive card.
        viewModel.prepaidNavEvent.observe(viewLifecycleOwner) {
            handleTapProcess(TapProcess.CARD_INFO_PROCEDURE_LINK, false)
        }

        // Navigates with an empty argument bundle.
        viewModel.debitNavEvent.observe(viewLifecycleOwner) {
            val args = Bundle()

            NavHostFragment.findNavController(this@FpayMenuTopFragment).navigate(R.id.action_fpayMenuTopFragment_to_fpayMenuFragment, args, null)
        }

        // When skip is true, the debit info is fetched with no authentication step. Otherwise the
        // authentication activity is opened with two booleans derived from the flag strings:
        // debitFlag "1" sets phoneAuthUseFlag to true, prepaidFlag "1" sets smsAuthUseFlag to
        // true, and any other value gives false.
        viewModel.debitCheckState.observe(viewLifecycleOwner) { skip ->
            if (skip) {
                viewModel.fetchDebitInfo()
            } else {
                val intent = Intent(requireActivity(), FaSettingAuthenticationActivity::class.java)
                intent.putExtra("keyTransition", "toFpayDebitInfo")

                intent.putExtra(
                    "phoneAuthUseFlag",
                    "1" == viewModel.debitFlag
                )
                intent.putExtra(
                    "smsAuthUseFlag",
                    "1" == viewModel.prepaidFlag
                )
                intent.putExtra(
                    "FROM_TO_FA_SETTING_AUTHENTICATION",
                    "fpay_menu",
                )
                (requireActivity() as BaseActivity).startActivityIfResumed(intent)
            }
        }

        // Each emitted URL opens the debit info activity, with the URL and the "fpay_menu" source
        // marker as extras.
        viewModel.webUrlState.observe(viewLifecycleOwner) {
            val intent = Intent(requireActivity(), FaFpayDebitInfoActivity::class.java)
            intent.putExtra("urlToLoad", it)
            intent.putExtra("INTENT_KEY_FROM_FPAY_TOP", "fpay_menu")
            (requireActivity() as BaseActivity).startActivityIfResumed(intent)
        }

        // Uses the shared loadingDialog field with its own tag, so this dialog may be the same
        // instance that the FPAY_LIMIT branch created.
        viewModel.loadingState.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                loadingDialog.show(getParentFragmentManager(), "fpay_menu_top_loading")
            } else {
                loadingDialog.cancelLoading()
            }
        }

        // Always cancels loading first. A null value does nothing more. A non-null message is
        // cleared in the view model before it is shown. The safe cast means nothing is shown if
        // the host is not a BaseActivity.
        viewModel.observableErrorMessage.observe(viewLifecycleOwner) {
            loadingDialog.cancelLoading()
            if (it != null) {
                viewModel.clearErrorMessage()

                (activity as? BaseActivity)?.showError(
                    FpayMenuTopFragment::class.java.simpleName,
                    it
                )
            }
        }

        // Completes the tap that was deferred in handleTapProcess, using whatever tapProcess holds
        // when the success event arrives.
        operationCardChangeViewModel.getSuccessLiveData().observe(viewLifecycleOwner) {
            dispatchTapProcess()
        }

        // The same shared dialog and tag as the main view model's loading observer, so loading
        // from either view model drives one dialog.
        operationCardChangeViewModel.getLoadingLiveData().observe(viewLifecycleOwner) { loading: Boolean ->
            if (loading) {
                loadingDialog.show(getParentFragmentManager(), "fpay_menu_top_loading")
            } else {
                loadingDialog.cancelLoading()
            }
        }

        // Handled the same way as the main view model's errors: cancel loading, ignore null, clear
        // the message, then show it.
        operationCardChangeViewModel.observableErrorMessage.observe(viewLifecycleOwner) {
            loadingDialog.cancelLoading()
            if (it != null) {
                operationCardChangeViewModel.clearErrorMessage()
                (activity as? BaseActivity)?.showError(
                    FpayMenuTopFragment::class.java.simpleName,
                    it
                )
            }
        }
    }

    /**
     * The close label comes from the application instance rather than the fragment, and errKind is
     * passed as the error code. The error is shown through FpayTopActivity, and nothing is shown
     * when the fragment has no activity.
     */
    private fun showErrorDialog(errText: String, errKind: Int) {
        val errorMessage = ErrorMessage().apply {
            footer = errText
            setSummaryWithErrorCode(VpassApplication.getInstance().getString(R.string.action_close), errKind)
        }
        (activity as FpayTopActivity?)?.showError(
            FpayTopActivity::class.java.simpleName,
            errorMessage
        )
    }

    private fun setupBackButton() {
        // Close pops this fragment off the navigation back stack instead of finishing the
        // activity.
        binding.btnClose.setOnClickListener {
            NavHostFragment.findNavController(this@FpayMenuTopFragment).popBackStack()
        }
    }
}
