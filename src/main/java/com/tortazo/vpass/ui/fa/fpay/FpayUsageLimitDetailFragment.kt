/*
 * Shows and edits a debit usage-limit configuration that arrives as the serialized "limitData"
 * argument. The user picks one limit type and, for a partial limit, any number of ranges;
 * per-category amounts and a link row are shown read-only. Every exit (system back, predictive
 * back on Android 13+, and the back button) goes through submitLimit, which validates, shows a
 * loading dialog and submits; the screen pops once that dialog completes. Tapping the settings or
 * family-card entries may first switch the operation card and then continue in
 * handleUsageLimitTap. The single loadingDialog field is replaced by each flow, and every observer
 * cancels whichever instance is current.
 */
package com.tortazo.vpass.ui.fa.fpay

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.customObserve
import com.tortazo.vpass.databinding.FpayUsageLimitDetailFragmentBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.FaFpayDebitLimitData
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.common.OperationCardChangeViewModel
import com.tortazo.vpass.ui.common.UsageLimitViewModel
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.fa.fpay.adapter.FpayContentAdapter
import com.tortazo.vpass.ui.fa.fpay.adapter.FpayTransitItemAdapter
import com.tortazo.vpass.ui.fa.fpay.adapter.FpayUsageLimitCheckableAdapter
import com.tortazo.vpass.ui.fa.fpay.view_holder.FpayTransitItem
import com.tortazo.vpass.ui.fa.fpay.view_holder.FpayUsageLimitAmountItem
import com.tortazo.vpass.ui.usage_limit.UsageLimitActivity
import com.tortazo.vpass.ui.usage_limit.UsageLimitTutorialActivity

class FpayUsageLimitDetailFragment : BaseFragment() {

    internal lateinit var binding: FpayUsageLimitDetailFragmentBinding
    /**
     * Remembers which entry started a tap, because handleUsageLimitTap may run later from the
     * card-change success observer and must still know which branch to take.
     */
    private var tapProcess: FpayUsageLimitDetailViewModel.TapProcess? = null
    /**
     * Reassigned by submitLimit, requestUsageLimit and the card-change loading observer, so
     * cancelLoading always acts on the most recently created dialog.
     */
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var limitData: FaFpayDebitLimitData
    private var fromScreen: String = ""

    private lateinit var viewModel: FpayUsageLimitDetailViewModel
    private lateinit var operationCardChangeViewModel: OperationCardChangeViewModel
    private lateinit var usageLimitViewModel: UsageLimitViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fpay_usage_limit_detail_fragment, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        // All three view models are scoped to this fragment, so they survive configuration changes
        // and are shared with the data binding set on the next line.
        viewModel = ViewModelProvider(
            this, ViewModelProvider.NewInstanceFactory()
        ).get(FpayUsageLimitDetailViewModel::class.java)
        binding.setViewModel(viewModel)
        operationCardChangeViewModel = ViewModelProvider(this).get(OperationCardChangeViewModel::class.java)
        usageLimitViewModel = ViewModelProviders.of(this).get(UsageLimitViewModel::class.java)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // limitData must be supplied here, because setLayout reads it unconditionally; a value of
        // another type fails at the cast.
        arguments?.getSerializable("limitData")?.let {
            limitData = it as FaFpayDebitLimitData
        }

        // setLayout needs limitData, and the observers are attached after the lists have been
        // seeded.
        setLayout()
        setupListener()
        setupObserver()
        // A missing argument becomes the text "null" through String?.toString(); the value is only
        // used for tracking in refreshData.
        fromScreen = arguments?.getString("INTENT_KEY_FROM_FPAY_TOP").toString()
    }

    override fun initialize() {
    }

    override fun refreshData() {
        // Reports this screen with the entry point read in onViewCreated.
        VpassApplication.getInstance().trackState("fpay_usage_limit",
            hashMapOf("from" to fromScreen))
    }

    override fun updateUi() {
    }

    private fun setLayout() {
        val isUnconnectedFpay = viewModel.getHomeAccountId() == "4th"
        viewModel.setVisibility(isUnconnectedFpay)

        // Starts hidden; the limit-type observer below shows it only while the current type is
        // PART_LIMIT.
        binding.fpayUsageLimitRangeLayout.visibility = View.GONE

        with(binding.fpayUsageLimitList) {
            // Must run before buildLimitTypeItems so the default items reflect the incoming
            // limitData.
            viewModel.updateLimitType(limitData)

            val defaultItems = viewModel.buildLimitTypeItems()
            val limitTypeAdapter = FpayUsageLimitCheckableAdapter(
                listener = object : FpayUsageLimitCheckableAdapter.ListClickListener {
                    override fun onItemClick(position: Int) {
                        // Single selection: a fresh list is built, every item is unchecked, and
                        // only the tapped one is checked. Publishing it re-runs the observer,
                        // which resubmits the list and re-evaluates the range layout's visibility.
                        val items = viewModel.buildLimitTypeItems()
                        items.forEach { it.check = false }
                        items[position].check = true
                        viewModel.setUsageLimitItems(items)
                    }
                }
            )
            // Vertical scrolling is disabled so this list does not scroll on its own; the other
            // three lists do the same.
            layoutManager = object : LinearLayoutManager(requireActivity()) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter = limitTypeAdapter
            viewModel.getUsageLimitItems().observe(viewLifecycleOwner) { items ->
                limitTypeAdapter.submitList(items)
                // The range list is only relevant for a partial limit
                binding.fpayUsageLimitRangeLayout.visibility =
                    if (viewModel.getCurrentLimitType() == FpayUsageLimitDetailViewModel.LimitType.PART_LIMIT) View.VISIBLE else View.GONE
            }
            // Seeded after the observer is attached, so the first emission renders the list and
            // sets the range visibility.
            viewModel.setUsageLimitItems(defaultItems)
        }

        with(binding.fpayUsageLimitRangeList) {
            // Checked ranges are taken from limitData only when its own type is PART_LIMIT;
            // otherwise the range items come from the view model's existing selection state.
            if (viewModel.determineLimitType(limitData) == FpayUsageLimitDetailViewModel.LimitType.PART_LIMIT) {
                viewModel.initCheckedIndexes(limitData)
            }

            val defaultItems = viewModel.buildRangeItems()
            val limitRangeAdapter = FpayUsageLimitCheckableAdapter(
                listener = object : FpayUsageLimitCheckableAdapter.ListClickListener {
                    override fun onItemClick(position: Int) {
                        // Multi-selection: the tapped range is toggled, then the whole list is
                        // rebuilt and republished.
                        viewModel.toggleSelection(position)

                        val updatedItems = viewModel.buildRangeItems()
                        viewModel.setUsageLimitRangeItems(updatedItems)
                    }
                }
            )
            layoutManager = object : LinearLayoutManager(requireActivity()) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter = limitRangeAdapter
            viewModel.getUsageLimitRangeItems().observe(viewLifecycleOwner) { items ->
                limitRangeAdapter.submitList(items)
            }
            viewModel.setUsageLimitRangeItems(defaultItems)
        }

        with(binding.fpayUsageLimitAmountList) {
            // Each row takes the one-time, daily and monthly values of one category, each shown
            // through formatAmount, so a missing category shows "0" in all three columns.
            val amountItems = arrayListOf(
                FpayUsageLimitAmountItem(
                    getString(R.string.fa_fpay_usage_limit_amount_shopping),
                    limitData.domesticShoppingPay?.oneTime.formatAmount(),
                    limitData.domesticShoppingPay?.oneDay.formatAmount(),
                    limitData.domesticShoppingPay?.oneMonth.formatAmount()
                ),
                FpayUsageLimitAmountItem(
                    getString(R.string.fa_fpay_usage_limit_amount_domestic_shopping),
                    limitData.overseasShoppingPay?.oneTime.formatAmount(),
                    limitData.overseasShoppingPay?.oneDay.formatAmount(),
                    limitData.overseasShoppingPay?.oneMonth.formatAmount()
                ),
                FpayUsageLimitAmountItem(
                    getString(R.string.fa_fpay_usage_limit_amount_domestic_atm),
                    limitData.overseasAtmPay?.oneTime.formatAmount(),
                    limitData.overseasAtmPay?.oneDay.formatAmount(),
                    limitData.overseasAtmPay?.oneMonth.formatAmount()
                )
            )
            layoutManager = object : LinearLayoutManager(requireActivity()) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter =
                FpayContentAdapter(FpayContentAdapter.Companion.FpayContentType.USAGE_LIMIT_AMOUNT)
                    .apply {
                        updateUsageLimitAmountItemList(amountItems)
                    }
        }

        with(binding.fpayCardUsageLimitList) {
            // A single-row list. first() cannot fail because exactly one item is added, and that
            // row's delimiter is hidden.
            val includeFamilyItems = arrayListOf<FpayTransitItem>()
            listOf(requireContext().getString(R.string.fpay_usage_limit_include_family_card)).forEach {
                // Starts the family-card flow, which requires the operation card check.
                includeFamilyItems.add(FpayTransitItem(it, action = {
                    handleTapProcess(
                        FpayUsageLimitDetailViewModel.TapProcess.USAGE_LIMIT_INCLUDE_FAMILY_CARD,
                        true
                    )
                }))
            }
            includeFamilyItems.first().showDelimiter = false

            layoutManager = object : LinearLayoutManager(requireActivity()) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter = FpayTransitItemAdapter(includeFamilyItems.toTypedArray())
        }
    }

    private fun setupListener() {
        // On API 33+ the callback goes straight to the activity's dispatcher, which is not tied to
        // this view's lifecycle. It is therefore kept in a field so that removeBackCallback can
        // unregister it. Below API 33 the callback is bound to viewLifecycleOwner and is removed
        // automatically.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedCallback = OnBackInvokedCallback { submitLimit() }
            requireActivity().onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT, onBackInvokedCallback!!
            )
        } else {
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        submitLimit()
                    }
                }
            )
        }

        binding.btnBack.setDebouncedClickListener {
            submitLimit()
        }

        // The dialog's positive action opens the app store. The tracking call below runs as soon
        // as the dialog is shown, whatever the user then chooses.
        binding.faIdSettingChangeButton.setDebouncedClickListener {
            var errorMessage = ErrorMessage().apply {
                footer = getString(R.string.fa_fpay_usage_limit_change_limit_amount_dialog)
                summary = getString(R.string.dialog_open_smbc_app)
                message = getString(R.string.action_cancel)
            }

            (requireActivity() as BaseActivity).showErrorDialog(
                FpayUsageLimitDetailFragment::class.java.simpleName,
                errorMessage,
                null,
                { _, _ ->
                    (requireActivity() as BaseActivity).openAppStore(
                        getString(R.string.smbc_direct_usage_limit),
                        getString(R.string.menu_smbc_app_package)
                    )
                },
                null
            )

            var params: Map<String, String> = hashMapOf(
                "from" to "fpay_usage_limit",
            )
            VpassApplication.getInstance().trackState("smbc_app_confirm", params)
        }
    }

    private var onBackInvokedCallback: OnBackInvokedCallback? = null

    /**
     * Only the API 33+ callback needs manual removal. Clearing the field makes repeat calls
     * no-ops; without this, a later back press would still call submitLimit after the pop.
     */
    private fun removeBackCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedCallback?.let {
                requireActivity().onBackInvokedDispatcher.unregisterOnBackInvokedCallback(it)
                onBackInvokedCallback = null
            }
        }
    }

    /**
     * Validation applies only to PART_LIMIT: a null range list or one with nothing checked shows
     * an error and keeps the screen open. Other limit types are submitted as they are.
     */
    private fun submitLimit() {
        if (viewModel.getCurrentLimitType() == FpayUsageLimitDetailViewModel.LimitType.PART_LIMIT) {
            val checkedItems = viewModel.getUsageLimitRangeItems().value?.filter { it.check }

            if (checkedItems.isNullOrEmpty()) {
                val errorMessage = ErrorMessage().apply {
                    footer = getString(R.string.fa_fpay_usage_limit_config_limit_range_dialog)
                    summary = getString(R.string.action_close)
                }
                (requireActivity() as BaseActivity).showError(
                    FpayUsageLimitDetailFragment::class.java.simpleName,
                    errorMessage
                )
                return
            }
        }

        // Leaving the screen is deferred to this dialog's complete listener. The success observer
        // calls showCompleteAndDismiss on this same instance, unless another flow has replaced the
        // field in between.
        loadingDialog = LoadingDialog.newInstance("Loading").apply {
            setOnCompleteListener {
                removeBackCallback()
                NavHostFragment.findNavController(this@FpayUsageLimitDetailFragment).popBackStack()
            }
        }
        loadingDialog.showImmediately(parentFragmentManager, "fpay_usage_limit_detail_loading_dialog")

        viewModel.submitUsageLimit()
    }

    private fun setupObserver() {
        // Network failure cancels the dialog and shows an error with code 0; the screen stays, so
        // the user can retry by going back again.
        viewModel.getSuccessEvent().customObserve(viewLifecycleOwner) {
            loadingDialog.showCompleteAndDismiss()
        }

        viewModel.getNetworkErrorEvent().customObserve(viewLifecycleOwner) {
            loadingDialog.cancelLoading()
            var errorMessage = ErrorMessage().apply {
                footer = this@FpayUsageLimitDetailFragment.context?.getString(R.string.error_network_message)
                setSummaryWithErrorCode(
                    this@FpayUsageLimitDetailFragment.context?.getString(R.string.action_close), 0)
            }
            (activity as BaseActivity?)!!.showError(
                FpayUsageLimitDetailFragment::class.java.simpleName,
                errorMessage
            )
        }

        // The message is cleared before it is shown, so the LiveData does not replay it to a later
        // observer. Closing this error leaves the screen without resubmitting.
        viewModel.observableErrorMessage.observe(viewLifecycleOwner) {
            it?.also {
                loadingDialog.cancelLoading()
                viewModel.clearErrorMessage()
                (activity as BaseActivity?)!!.showErrorWithListener(
                    FpayUsageLimitDetailFragment::class.java.simpleName,
                    it
                ) {
                        removeBackCallback()
                        NavHostFragment.findNavController(this@FpayUsageLimitDetailFragment)
                            .popBackStack()
                    }
            }
        }

        // The settings entry checks the future-account card rather than the operation card.
        viewModel.getClickEvent().observe(viewLifecycleOwner) {
            handleTapProcess(
                FpayUsageLimitDetailViewModel.TapProcess.USAGE_LIMIT_SETTINGS, false
            )
        }

        // Resumes the tap that was waiting on a card switch, using the stored tapProcess.
        operationCardChangeViewModel.getSuccessLiveData().observe(viewLifecycleOwner) {
            handleUsageLimitTap()
        }

        // true creates and shows a new dialog; false cancels whichever dialog is currently held.
        operationCardChangeViewModel.getLoadingLiveData().observe(viewLifecycleOwner) {
            if (it) {
                loadingDialog = LoadingDialog.newInstance("Loading")
                loadingDialog.show(parentFragmentManager, "OperationCardChange")
            } else {
                loadingDialog.cancelLoading()
            }
        }

        operationCardChangeViewModel.observableErrorMessage.observe(viewLifecycleOwner) {
            it?.let {
                loadingDialog.cancelLoading()
                operationCardChangeViewModel.clearErrorMessage()
                (activity as? BaseActivity)?.showError(
                    FpayMenuTopFragment::class.java.simpleName,
                    it
                )
            }
        }

        // The fetch result always cancels the loading dialog. A null value, including the reset on
        // the last line, is ignored. Usage limit not enabled opens the tutorial first; otherwise
        // the usage limit screen opens directly.
        usageLimitViewModel.usageLimitLiveData.observe(viewLifecycleOwner) {
            loadingDialog.cancelLoading()
            if (it == null) return@observe
            if (!usageLimitViewModel.isUsageLimitEnabled()) {
                val intent = Intent(
                    activity, UsageLimitTutorialActivity::class.java
                )
                intent.putExtra("ADOBE_PARAM_FROM", "fpay_usage_limit")
                tutorialLauncher.launch(intent)
            } else {
                usageLimitLauncher.launch(createUsageLimitIntent())
            }
            // Reset so the same result is not acted on again when the observer re-attaches.
            usageLimitViewModel.usageLimitLiveData.value = null
        }

        usageLimitViewModel.observableErrorMessage.observe(viewLifecycleOwner) {
            it?.let {
                loadingDialog.cancelLoading()
                usageLimitViewModel.clearErrorMessage()
                (activity as? BaseActivity)?.showError(
                    FpayMenuTopFragment::class.java.simpleName,
                    it
                )
            }
        }
    }

    /**
     * isOperationCard selects the check: the Olive operation card for the family row, or
     * future-account availability for settings. If the check already passes, the flow continues at
     * once. If not, a card change is requested, and the flow continues in the getSuccessLiveData
     * observer.
     */
    private fun handleTapProcess(process: FpayUsageLimitDetailViewModel.TapProcess, isOperationCard: Boolean) {
        tapProcess = process

        if (isOperationCard) {
            if (viewModel.isOperationCardOliveCard()) {
                handleUsageLimitTap()
            } else {
                operationCardChangeViewModel.updateOperationCard(viewModel.oliveCardIdentifyKey)
            }
        } else {
            if (viewModel.isFutureAccountAvailable()) {
                handleUsageLimitTap()
            } else {
                operationCardChangeViewModel.updateOperationCard(viewModel.getFutureAccountId())
            }
        }
    }

    /**
     * Launchers are registered as property initializers so registration happens while the fragment
     * is being created, as the Activity Result API requires. Only RESULT_OK continues on to the
     * usage limit screen.
     */
    private val tutorialLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                usageLimitLauncher.launch(createUsageLimitIntent())
            }
        }

    /**
     * Only result code 99 is acted on, opening mailErrorUrl after a 200 ms delay on the main
     * thread; every other result is ignored.
     */
    private val usageLimitLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == 99) {
                Handler(Looper.getMainLooper()).postDelayed({
                    showUsageLimitSettings()
                }, 200)
            }
        }

    /**
     * Does nothing unless the host is a BaseActivity. A null tapProcess, or any other value, falls
     * through to the empty branch.
     */
    private fun handleUsageLimitTap() {
        val baseActivity = requireActivity() as? BaseActivity ?: return

        when (tapProcess) {
            FpayUsageLimitDetailViewModel.TapProcess.USAGE_LIMIT_INCLUDE_FAMILY_CARD -> {
                baseActivity.openUrl(getString(R.string.tortazo_self_control_usage_url))
            }

            FpayUsageLimitDetailViewModel.TapProcess.USAGE_LIMIT_SETTINGS -> {
                // With a limit already set, the checks on canShowUsageLimit and creditCard run in
                // that order, and each failure shows its own error and stops. Without a limit set,
                // the same URL as the family-card row is opened.
                if (usageLimitViewModel.isUsageLimitSet()) {
                    if (usageLimitViewModel.canShowUsageLimit().not()) {
                        baseActivity.showMoneytreeClosedError()
                        return
                    }

                    if (usageLimitViewModel.creditCard == null) {
                        baseActivity.showActivityError(getString(R.string.error_message_failure))
                        return
                    }

                    requestUsageLimit()
                } else {
                    baseActivity.openUrl(getString(R.string.tortazo_self_control_usage_url))
                }
            }
            else -> { }
        }
    }

    private fun showUsageLimitSettings() {
        (requireActivity() as BaseActivity).openUrl(usageLimitViewModel.mailErrorUrl)
    }

    /**
     * The dialog is cancelled by the usageLimitLiveData or error observers once fetchUsageLimit
     * reports back.
     */
    private fun requestUsageLimit() {
        loadingDialog = LoadingDialog.newInstance("Loading")
        loadingDialog.show(parentFragmentManager, "RequestUsageLimit")
        usageLimitViewModel.fetchUsageLimit(true)
    }

    private fun createUsageLimitIntent(): Intent {
        // Both the direct path and the post-tutorial path use this intent, so both carry the same
        // tracking extra.
        return Intent(activity, UsageLimitActivity::class.java).apply {
            putExtra("ADOBE_PARAM_FROM", "fpay_usage_limit")
        }
    }

    companion object {
        /**
         * Null counts as 0, and integer division truncates to units of ten thousand: 35000 gives
         * "3", 9999 gives "0", and -25000 gives "-2".
         */
        private fun Int?.formatAmount(): String = (this ?: 0).div(10000).toString()
    }
}
