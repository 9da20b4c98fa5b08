/*
 * Builds a payment screen with three sections (credit, debit and prepaid), each shown, hidden or
 * marked as in maintenance from state read through FpayAvailableAmountViewModel. When the view is
 * created, refreshContent lays out the sections, listeners and observers are attached, and
 * skeleton placeholders cover the credit amount and the prepaid balance while
 * AvailableAmountViewModel and FpayAvailableAmountViewModel load them. The observers hide those
 * skeletons when data or an error arrives. Taps that lead to amount screens go through processTap.
 * It stores a TapProcess and may first switch the operation card through
 * OperationCardChangeViewModel, whose success LiveData then runs dispatchTapProcess on the stored
 * value. The percentage computed for the progress bar is kept in count and sent with the analytics
 * event logged after the amount is bound.
 */
package com.tortazo.vpass.ui.fa.fpay

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.customObserve
import com.tortazo.vpass.databinding.FpayAvailableAmountFragmentBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.setTextWithLinkPair
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.AvailableAmount
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.available.AvailableAmountActivity
import com.tortazo.vpass.ui.available.AvailableAmountInfoActivity
import com.tortazo.vpass.ui.available.AvailableAmountViewModel
import com.tortazo.vpass.ui.common.OperationCardChangeViewModel
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.fa.fpay.adapter.FpayTransitItemAdapter
import com.tortazo.vpass.ui.fa.fpay.view_holder.FpayTransitItem

import io.realm.internal.Util

import kotlin.math.roundToInt

/**
 * Lifecycle hooks initialize, updateUi and refreshData are empty; all work starts from
 * onCreateView and onViewCreated.
 */
class FpayAvailableAmountFragment : BaseFragment() {

    private lateinit var binding: FpayAvailableAmountFragmentBinding

    private lateinit var loadingDialog : LoadingDialog

    private lateinit var availableAmountViewModel: AvailableAmountViewModel

    private lateinit var viewModel: FpayAvailableAmountViewModel

    private lateinit var operationCardChangeViewModel: OperationCardChangeViewModel

    /**
     * Assigned only by showPrepaidSkeleton and showCreditSkeleton; the observers that call hide()
     * on these rely on the matching show method having run first.
     */
    private lateinit var skeletonPrepaid: SkeletonScreen
    private lateinit var skeletonAvailableAmount: SkeletonScreen

    /**
     * Holds the pending action while an operation card update runs asynchronously;
     * dispatchTapProcess reads it later, and null makes it do nothing.
     */
    private var tapProcess: TapProcess? = null

    private var fromSource: String = ""

    /**
     * Stays "-1" until updateProgressBar computes a non-zero percentage; sent as the "count"
     * analytics dimension.
     */
    private var count: String = "-1"

    /**
     * All three view models are scoped to this fragment and built with NewInstanceFactory, which
     * needs a public no-argument constructor on each class.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fpay_available_amount_fragment, container, false)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(FpayAvailableAmountViewModel::class.java)
        availableAmountViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(AvailableAmountViewModel::class.java)
        operationCardChangeViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(OperationCardChangeViewModel::class.java)
        binding.setViewModel(viewModel)
        return binding.root
    }

    /**
     * loadingDialog is assigned after observeViewModels; this works because LiveData delivers
     * values only once the view lifecycle reaches STARTED, which happens after this method
     * returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshContent()
        setListeners()
        observeViewModels()
        // When arguments or the key is missing, calling toString on the null result gives the text
        // "null", and analytics then receives that text.
        fromSource = arguments?.getString("INTENT_KEY_FROM_FPAY_TOP").toString()

        if (isCreditMode()){
            showCreditSkeleton()
        }
        // When isPrepaidInfoLoaded() is false, setPrepaidMode has already shown the maintenance
        // state, so no skeleton or load is started.
        if (viewModel.hasPrepaidCard()) {
            if (viewModel.isPrepaidInfoLoaded()) {
                showPrepaidSkeleton()
            }
        }
        loadingDialog = LoadingDialog.newInstance("Loading")
    }

    /**
     * Serves both the first prepaid load and the retry button. The result comes back through
     * prepaidInfoLiveData or observableErrorMessage, and both observers hide this skeleton.
     */
    private fun showPrepaidSkeleton() {
        binding.magnify3FpayApplyRetryView.visibility = GONE
        skeletonPrepaid = Skeleton.bind(binding.toolbarTitleTitle5)
                .load(R.layout.fpay_available_amount_prepaid_skeleton)
                .color(R.color.skeletonShimmer)
                .show()
        viewModel.loadPrepaidInfo(true)
    }

    override fun initialize() {}

    override fun updateUi() {}

    /**
     * Serves both the first credit load and the close button. It hides the footer that the network
     * error observer shows, then covers the container until availableAmountData or an error
     * message arrives.
     */
    private fun showCreditSkeleton(){
        binding.magnify3FpayApplyFooter.visibility = GONE
        skeletonAvailableAmount = Skeleton.bind(binding.container)
                .load(R.layout.fpay_available_amount_credit_skeleton)
                .color(R.color.skeletonShimmer)
                .show()
        availableAmountViewModel.refreshAmount()
    }

    override fun refreshData() {}

    private fun refreshContent() {
        // setVisibility receives true only when getHomeRepositoryValue() returns exactly "4th".
        viewModel.setVisibility(viewModel.getHomeRepositoryValue() == "4th")
        setCreditMode()
        setDebitMode()
        setPrepaidMode()
    }

    /**
     * Has three outcomes: no prepaid card hides the section, a card without loaded info shows the
     * maintenance text, and otherwise the two app-store rows are built.
     */
    private fun setPrepaidMode() {
        if (!viewModel.hasPrepaidCard()) {
            binding.magnify3FpayApplyPayment2Title.visibility = GONE
            binding.magnify3FpayApplyPayment3.visibility = GONE
            return
        }
        if (!viewModel.isPrepaidInfoLoaded()) {
            // The section title becomes the prepaid label followed by the maintenance label, and
            // the balance, retry view and row list are hidden.
            binding.magnify3FpayApplyPayment2Title.text = getString(R.string.label_prepaid_mode) + getString(R.string.label_in_maintenance)
            binding.toolbarTitleTitle5.visibility = GONE
            binding.magnify3FpayApplyRetryView.visibility = GONE
            binding.magnify3FpayApplyPayment3DetailContent.visibility = GONE
            binding.magnify3FpayApplyPayment2TitleSuffix.visibility = View.VISIBLE
            binding.magnify3FpayApplyPayment2TitleSuffix.text = getString(R.string.error_credit_card_maintenance)
            return
        }

        binding.magnify3FpayApplyPayment3DetailContent.let {
            // Vertical scrolling is turned off on the layout manager, so this nested list does not
            // scroll on its own.
            it.layoutManager = object : LinearLayoutManager(requireActivity()) {
                override fun canScrollVertically() = false
            }

            // mapOf keeps insertion order, so rows appear as written; each key is the row label
            // and each value is the first argument passed to openAppStore. Two equal labels would
            // merge into one row.
            it.adapter = FpayTransitItemAdapter(
                    mapOf(
                            Pair(it.context.getString(R.string.label_charge_bank_account_credit_card), it.context.getString(R.string.vpoint_charge)),
                            Pair(it.context.getString(R.string.label_migrate_vpoint), it.context.getString(R.string.vpoint_transfer))
                    ).map { element ->
                        FpayTransitItem(
                                element.key,
                                action = {
                                    (requireActivity() as BaseActivity).openAppStore(element.value, getString(R.string.menu_vpoint_app_package))
                                }
                        )
                    }
                            .toTypedArray()
            )
        }
    }

    /**
     * Outside credit mode both credit views are hidden and no rows or link text are set up.
     */
    private fun setCreditMode() {
        if (!isCreditMode()) {
            binding.magnify3FpayApplyListView.visibility = GONE
            binding.magnify3FpayApplyListViewPayment1.visibility = GONE
            return
        }
        binding.magnify3FpayApplyListViewPayment1Detail.let {
            it.layoutManager = object : LinearLayoutManager(requireActivity()) {
                override fun canScrollVertically() = false
            }

            it.adapter = FpayTransitItemAdapter(
                    mapOf(
                            Pair(it.context.getString(R.string.label_available_amount_increase), it.context.getString(R.string.label_raise_usage_limit_shopping_url)),
                            Pair(it.context.getString(R.string.label_change_payment), it.context.getString(R.string.tortazo_ato_revo_henko_url))
                    ).map { element ->
                        FpayTransitItem(
                                element.key,
                                // The row's label decides the process (the increase label, else the payment change)
                                action = CreditModeTapHandler(element, it, this@FpayAvailableAmountFragment)
                        )
                    }
                            .toTypedArray()
            )
        }
        // The clickable phrase is mapped to an empty string, and the callback starts
        // DETAIL_GUIDANCE with the card check turned on.
        binding.noDataMessageAmountText.setTextWithLinkPair(
                requireActivity(),
                getString(R.string.label_available_amount_revolving_info),
                mapOf(
                        getString(R.string.label_available_amount_revolving_info_click) to ""
                ),
                {
                    processTap(TapProcess.DETAIL_GUIDANCE, true)
                }
        )
    }

    /**
     * True only when the status string is exactly "10"; any other value, including null, counts as
     * not credit mode.
     */
    private fun isCreditMode() = viewModel.creditApplicationStatus == "10"

    @SuppressLint("SetTextI18n")
    private fun setDebitMode() {
        if (viewModel.needsDirectRegistrationNotice) {
            binding.magnify3FpayApplyNext.text = getString(R.string.label_debit_mode) + getString(R.string.label_in_maintenance)
            binding.magnify3FpayApplyListViewPayment2.visibility = GONE
            binding.magnify3FpayApplyInputListDateTitle.visibility = VISIBLE
            return
        }
        // With no account, the account views keep whatever visibility the layout gives them.
        viewModel.getFirstBankAccount()?.let {
            binding.magnify3FpayApplyInputListDateTitle.visibility = GONE
            binding.magnify3FpayApplyListViewPayment2.visibility = VISIBLE
            binding.magnify3FpayApplyNext.text = getString(R.string.label_debit_mode)
            binding.magnify3FpayApplyListDetailSuffix.text = it.branchName
            binding.balanceViewUnit.text = it.maskAccountNumber()
            binding.amountText.text = Utils.formatLongValue(it.currentAmount)
        }

        binding.magnify3FpayApplyListViewPayment2Detail.let {
            it.layoutManager = object : LinearLayoutManager(requireActivity()) {
                override fun canScrollVertically() = false
            }

            // Each row chooses its target by comparing its own label with the first label; every
            // other label opens the transfer target.
            it.adapter = FpayTransitItemAdapter(
                    listOf(
                            it.context.getString(R.string.label_config_available_amount),
                            it.context.getString(R.string.label_change_from_other_account)
                    )
                            .map { value ->
                                FpayTransitItem(
                                        value,
                                        action = {
                                            (requireActivity() as BaseActivity).openAppStore(
                                                    if (value == it.context.getString(R.string.label_config_available_amount)) {
                                                        it.context.getString(R.string.smbc_direct_usage_limit)
                                                    } else {
                                                        it.context.getString(R.string.smbc_direct_transfer)
                                                    },
                                                    getString(R.string.menu_smbc_app_package)
                                            )
                                        }
                                )
                            }
                            .toTypedArray()
            )
        }
    }

    /**
     * The process is stored before any async work, so the success observer can dispatch it later.
     * With needsOliveCard the check is isOperationCardOliveCard and the update uses the future
     * account number; otherwise the check is the future-account flag and the update uses the
     * future account code. If the check already passes, the action runs at once; if not, it runs
     * only after getSuccessLiveData emits.
     */
    internal fun processTap(process: TapProcess, needsOliveCard:Boolean){
        tapProcess = process
        if (needsOliveCard){
            if (!viewModel.isOperationCardOliveCard()){
                operationCardChangeViewModel.updateOperationCard(viewModel.getFutureAccountNumber())
            } else {
                dispatchTapProcess()
            }
        } else {
            if(!viewModel.getIsFutureAccountFlagSet()){
                operationCardChangeViewModel.updateOperationCard(viewModel.getFutureAccountCode())
            } else {
                dispatchTapProcess()
            }
        }
    }

    /**
     * Each case except CHANGE_PAYMENT registers a menu code before navigating; CHANGE_PAYMENT uses
     * openInBrowser instead of openUrl.
     */
    private fun dispatchTapProcess(){
        when(tapProcess) {
            TapProcess.PROCEDURE_LINK -> {
                viewModel.registerUsefulMenu("10001")
                Intent(activity, AvailableAmountActivity::class.java).also {
                    it.putExtra("FROM_TO_AVAILABLE_AMOUNT", "fpay_usable_amount")
                    startActivity(it)
                }
            }
            TapProcess.AVAILABLE_AMOUNT_INCREASE -> {
                viewModel.registerUsefulMenu("10002")
                (activity as BaseActivity).openUrl(getString(R.string.label_raise_usage_limit_shopping_url))
            }
            TapProcess.CHANGE_PAYMENT -> {
                (activity as BaseActivity).openInBrowser(getString(R.string.tortazo_ato_revo_henko_url))
            }
            TapProcess.DETAIL_GUIDANCE -> {
                viewModel.registerUsefulMenu("10001")
                (activity as BaseActivity).openUrl(getString(R.string.tortazo_usable_amount_url))
            }
            null -> {}
        }
    }

    /**
     * All four buttons use debounced listeners, so quick repeated taps do not start duplicate
     * reloads or activities.
     */
    private fun setListeners() {
        binding.run {
            magnify3FpayApplyListDetailUnderline.setDebouncedClickListener {
                NavHostFragment.findNavController(this@FpayAvailableAmountFragment).popBackStack()
            }
            magnify3FpayApplyCloseButton.setDebouncedClickListener {
                // Reruns the credit load; showCreditSkeleton hides the network error footer again.
                showCreditSkeleton()
            }
            magnify3FpayApplyRetry.setDebouncedClickListener {
                showPrepaidSkeleton()
            }
            magnify3FpayApplyNextArrow.setDebouncedClickListener {
                Intent(activity, AvailableAmountInfoActivity::class.java).also {
                    startActivity(it)
                }
            }
        }
    }

    private fun observeViewModels() {
        // The next button is hidden on every emission and shown again only when the data is
        // non-null.
        availableAmountViewModel.availableAmountData.customObserve(viewLifecycleOwner) {
            binding.magnify3FpayApplyNextButton.visibility = GONE
            it?.let {
                skeletonAvailableAmount.hide()
                binding.magnify3FpayApplyNextButton.visibility = VISIBLE
                bindAvailableAmount(it)
                // Runs after bindAvailableAmount so that count already holds the percentage, which
                // updateProgressBar sets synchronously before posting its animation.
                sendAnalytics()
            }
        }
        // A maintenance message is shown word for word; any other status message is replaced by
        // the generic failure label.
        availableAmountViewModel.statusMessage.observe(viewLifecycleOwner) { message ->
            message?.let {
                skeletonAvailableAmount.hide()
                availableAmountViewModel.clearErrorMessage()
                binding.run {
                    container.visibility = GONE
                    magnify3FpayApplyNextButton.visibility = GONE
                    cashAdvancesNumberOfTimesViewAmountSuffix.visibility = VISIBLE
                    cashAdvancesNumberOfTimesViewAmountSuffix.text =
                            if (message == getString(R.string.error_maintenance)) message else getString(R.string.label_function_failure)
                }
            }
        }
        // The network error text goes into the footer, and the close button's reload hides that
        // footer again.
        availableAmountViewModel.networkErrorMessage.observe(viewLifecycleOwner) { message ->
            message?.let {
                skeletonAvailableAmount.hide()
                availableAmountViewModel.clearErrorMessage()
                binding.run {
                    container.visibility = GONE
                    magnify3FpayApplyNextButton.visibility = GONE
                    magnify3FpayApplyFooter.visibility = VISIBLE
                    loadingText.text = message
                }
            }
        }
        availableAmountViewModel.observableErrorMessage.observe(viewLifecycleOwner) { error ->
            error?.let {
                (requireActivity() as BaseActivity).showError(FpayAvailableAmountFragment::class.simpleName, error)
            }
        }
        // The balance is rounded to an Int: 1234.6 becomes 1235, which is passed to formatAsLong
        // as "1235", while 0 is shown as "0". A null balance or currentBalance sets the text to
        // null.
        viewModel.prepaidInfoLiveData.customObserve(viewLifecycleOwner) { info ->
            skeletonPrepaid.hide()
            binding.toolbarTitleTitle5.visibility = VISIBLE
            binding.toolbarTitleTitle3.text = info.balance?.currentBalance?.roundToInt()?.let { amount ->
                if (amount == 0) "0" else Utils.formatAsLong(amount.toString())
            }
        }
        // The skeleton is hidden on every emission, including null, before the error is checked.
        viewModel.observableErrorMessage.observe(viewLifecycleOwner) { error ->
            skeletonPrepaid.hide()
            error?.let {
                viewModel.clearErrorMessage()
                binding.toolbarTitleTitle5.visibility = GONE
                // Error code 3 goes to the activity's error display. Network or timeout footers
                // open the retry view with that text, and any other error shows the generic
                // failure suffix.
                when (it.errorCode) {
                    3 -> (requireActivity() as BaseActivity).showError(FpayAvailableAmountFragment::class.simpleName, it)
                    else -> {
                        if (it.footer == getString(R.string.error_network_message) || it.footer == getString(R.string.error_timeout_message)) {
                            binding.magnify3FpayApplyRetryView.visibility = VISIBLE
                            binding.magnify3FpayApplyPayment3Title.text = it.footer
                        } else {
                            binding.magnify3FpayApplyPayment2TitleSuffix.visibility = VISIBLE
                            binding.magnify3FpayApplyPayment2TitleSuffix.text = getString(R.string.label_function_failure)
                        }
                    }
                }
            }
        }

        // PROCEDURE_LINK uses the future-account flag check, not the Olive card check.
        viewModel.clickEvent.observe(viewLifecycleOwner, {
            processTap(TapProcess.PROCEDURE_LINK, false)
        })

        // Completes a tap that had to wait for the card update, using the process stored by
        // processTap.
        operationCardChangeViewModel.getSuccessLiveData().observe(viewLifecycleOwner) {
            dispatchTapProcess()
        }

        operationCardChangeViewModel.getLoadingLiveData().observe(viewLifecycleOwner) { loading: Boolean ->
            if (loading)
                loadingDialog.show(parentFragmentManager, "fpay_available_amount_loading")
            else
                loadingDialog.cancelLoading()
        }

        // The dialog is cancelled on every emission, whether or not an error is present.
        operationCardChangeViewModel.observableErrorMessage.observe(viewLifecycleOwner) { error ->
            loadingDialog.cancelLoading()
            error?.let {
                operationCardChangeViewModel.clearErrorMessage()
                (activity as? BaseActivity)?.showError(FpayMenuTopFragment::class.java.simpleName, error)
            }
        }
    }

    /**
     * A hyoujiFlg of "0" or "2" shows the amounts and progress bar; any other value, including
     * empty, shows the alternative layout. When limitInExpansion is non-empty it takes the place
     * of limit.
     */
    private fun bindAvailableAmount(data: AvailableAmount) {
        binding.container.visibility = VISIBLE
        var possible: String? = null
        var limit: String? = null
        if (!Util.isEmptyString(data.hyoujiFlg) && (data.hyoujiFlg == "0" || data.hyoujiFlg == "2")) {
            possible = data.possible
            binding.cashAdvancesNumberOfTimesViewAmount.text = Utils.formatAmount(data.possible)
            if (Util.isEmptyString(data.limitInExpansion)) {
                limit = data.limit
                // The !! requires data.limit to be non-null whenever limitInExpansion is empty.
                binding.toolbarTitle.text = Utils.formatWholeFromDecimal(data.limit!!)
            } else {
                limit = data.limitInExpansion
                binding.toolbarTitle.text = Utils.formatWholeFromDecimal(data.limitInExpansion!!)
            }

            // "0" shows the balance; "2" hides the balance and rate and shows the period view
            // instead.
            if (data.hyoujiFlg == "0") {
                binding.magnify3FpayApplyInputListPeriodTitle.text = Utils.formatAmount(data.balance)
            } else {
                binding.magnify3FpayApplyInputListPeriodViewPeriod.visibility = VISIBLE
                binding.magnify3FpayApplyInputListPeriodTitle.visibility = GONE
                binding.magnify3FpayApplyListDetailRate.visibility = GONE
            }

            // The !! on possible requires data.possible to be non-null for flags "0" and "2".
            updateProgressBar(limit!!, possible!!)
        } else {
            binding.containerAmount.visibility = VISIBLE
            binding.cashAdvancesNumberOfTimesViewAmount.visibility = GONE
            binding.magnify3FpayApplyInputListDate.visibility = GONE
            binding.noDataMessage2.visibility = GONE
            binding.toolbarTitleSuffix.visibility = VISIBLE
            binding.toolbarTitle.visibility = GONE
            binding.toolbarTitleTitle.visibility = GONE
            binding.magnify3FpayApplyInputListPeriodViewPeriod.visibility = VISIBLE
            binding.magnify3FpayApplyInputListPeriodTitle.visibility = GONE
            binding.magnify3FpayApplyListDetailRate.visibility = GONE
        }

        // The expansion suffixes follow limitInExpansion alone, regardless of hyoujiFlg.
        if (Util.isEmptyString(data.limitInExpansion)) {
            binding.toolbarTitleSuffix2.visibility = GONE
            binding.toolbarTitleSuffix3.visibility = GONE
        } else {
            binding.toolbarTitleSuffix2.visibility = VISIBLE
            binding.toolbarTitleSuffix3.visibility = VISIBLE
        }
    }

    /**
     * Amount is String
     * progress is Int
     */
    private fun updateProgressBar(limit: String, possible: String) {
        // An empty or zero limit hides noDataMessage2 and leaves the bar and count unchanged.
        var amountToCompare = limit
        if (Util.isEmptyString(amountToCompare) || amountToCompare == "0" || amountToCompare == "0.0") {
            binding.noDataMessage2.visibility = GONE
        } else {
            binding.noDataMessage2.visibility = VISIBLE
            // Only the limit loses its decimal part ("150000.50" becomes "150000"); possible is
            // parsed as it is.
            val index = amountToCompare.indexOf(".")
            if (index != -1) {
                amountToCompare = amountToCompare.substring(0, index)
            }
            var progress = 0
            if (!Util.isEmptyString(possible) && possible != "0" && possible != "0.0") {
                // The percentage is truncated toward zero: possible "30000" with limit "120000"
                // gives 25. A possible above the limit gives more than 100, and an empty or zero
                // possible leaves progress at 0 and count unchanged.
                progress = (possible.toDouble() * 100 / amountToCompare.toDouble()).toInt()
                count = progress.toString()
            }
            // The bar first jumps to 100, then after 500 ms animates down to the computed progress
            // over another 500 ms.
            Handler(Looper.getMainLooper()).post {
                binding.loading.progress = 100
            }
            Handler(Looper.getMainLooper()).postDelayed({
                val animation = ObjectAnimator.ofInt(binding.loading, "progress", progress)
                //Set Animation Duration
                animation.duration = 500
                //Set animation to progress bar
                animation.start()
            }, 500)
        }
    }

    /**
     * count is "-1" here unless updateProgressBar has computed a percentage.
     */
    private fun sendAnalytics() {
        val dimensions = HashMap<String, String>()
        dimensions["from"] = fromSource
        dimensions["count"] = count
        VpassApplication.getInstance().logEvent("fpay_usable_amount", dimensions)
    }

    /**
     * Each value selects one branch in dispatchTapProcess.
     */
    enum class TapProcess{
        PROCEDURE_LINK, AVAILABLE_AMOUNT_INCREASE, CHANGE_PAYMENT, DETAIL_GUIDANCE
    }

    companion object
}
