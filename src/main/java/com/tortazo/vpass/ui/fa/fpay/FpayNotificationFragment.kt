/*
 * Builds a notification menu screen with up to three sections: credit, debit and prepaid. Each
 * section is a RecyclerView of FpayTransitItem rows that never scrolls by itself. onCreateView
 * creates the binding and two fragment-scoped view models. onViewCreated then fills the sections,
 * wires the back button, subscribes to LiveData and only then creates the loading dialog. A tap
 * that needs a card check goes through setTapProcess, which stores the target page and either
 * opens it at once or asks OperationCardChangeViewModel to switch the card; that view model's
 * success LiveData then opens the stored page, and its loading and error LiveData drive the
 * loading dialog and the error display.
 */
package com.tortazo.vpass.ui.fa.fpay

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.FpayNotificationFragmentBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.common.OperationCardChangeViewModel
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.fa.fpay.adapter.FpayTransitItemAdapter
import com.tortazo.vpass.ui.fa.fpay.view_holder.FpayTransitItem

class FpayNotificationFragment : BaseFragment() {

    companion object {
        private const val LOADING_FRAGMENT_TAG = "fpay_notification_loading"
    }

    enum class TapProcess {
        PROCEDURE_LINK, NOTIFICATION_SETTING, NOTIFICATION_OVERUSE
    }

    /**
     * Remembers which page to open, because the page may only be opened later from the card-change
     * success observer. It is null until setTapProcess first runs, and openTapProcessUrl then does
     * nothing.
     */
    private var tapProcess: TapProcess? = null

    private lateinit var binding: FpayNotificationFragmentBinding
    private lateinit var viewModel: FpayNotificationViewModel
    private lateinit var operationCardChangeViewModel: OperationCardChangeViewModel
    private lateinit var loadingDialog: LoadingDialog


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fpay_notification_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(FpayNotificationViewModel::class.java)
        operationCardChangeViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(OperationCardChangeViewModel::class.java)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        setLayout()
        setListener()
        setObserver()
        // The observers registered above use this dialog. LiveData only delivers values once the
        // view lifecycle is started, which happens after this method returns, so the lateinit
        // field is set before any observer reads it.
        loadingDialog = LoadingDialog.newInstance("Loading")
    }

    override fun initialize() {}
    override fun refreshData() {
        VpassApplication.getInstance().logEvent("fpay_usage_notification")
    }
    override fun updateUi() {}

    /**
     * The credit section is shown only when the status equals "10" exactly; any other value,
     * including null, hides it.
     */
    private fun isCreditCardType() = viewModel.creditApplicationStatus == "10"

    /**
     * Credit mode opens the page at once when the operation card is the olive card; otherwise it
     * requests a card change with the future-account text. Other modes open the page at once only
     * when the future account is enabled; otherwise they request a change with the future-account
     * label. After a change request, the page opens only when the success LiveData fires. For
     * example, PROCEDURE_LINK with isCreditMode false and the future account enabled opens the
     * notification-setting URL directly.
     */
    internal fun setTapProcess(tapProcess: TapProcess, isCreditMode: Boolean) {
        this.tapProcess = tapProcess
        if (isCreditMode) {
            if (!viewModel.isOperationCardOliveCard())
                operationCardChangeViewModel.updateOperationCard(viewModel.getFutureAccountText())
            else
                openTapProcessUrl()
        } else if (!viewModel.isFutureAccountEnabled()) {
            operationCardChangeViewModel.updateOperationCard(viewModel.getFutureAccountLabel())
        } else {
            openTapProcessUrl()
        }
    }

    /**
     * PROCEDURE_LINK and NOTIFICATION_SETTING open the same URL resource; only
     * NOTIFICATION_OVERUSE opens the over-use URL.
     */
    private fun openTapProcessUrl() {
        when (tapProcess) {
            TapProcess.PROCEDURE_LINK -> {
                (activity as BaseActivity).openUrl(getString(R.string.tortazo_use_contents_notification_setting_menu_url))
            }
            TapProcess.NOTIFICATION_SETTING -> {
                (activity as BaseActivity).openUrl(getString(R.string.tortazo_use_contents_notification_setting_menu_url))
            }
            TapProcess.NOTIFICATION_OVERUSE -> {
                (activity as BaseActivity).openUrl(getString(R.string.tortazo_self_control_over_use_url))
            }
            null -> Unit
        }
    }


    private fun setObserver() {
        with(viewModel) {
            // Each clickEventData emission is treated as a procedure-link tap in non-credit mode.
            clickEventData.observe(viewLifecycleOwner, Observer {
                setTapProcess(TapProcess.PROCEDURE_LINK, false)
            })
        }
        with(operationCardChangeViewModel) {
            // Opens whatever tapProcess was stored by the most recent setTapProcess call.
            getSuccessLiveData().observe(viewLifecycleOwner, {
                openTapProcessUrl()
            })
            getLoadingLiveData().observe(viewLifecycleOwner, { loading ->
                if (loading) {
                    loadingDialog.show(parentFragmentManager, LOADING_FRAGMENT_TAG)
                } else {
                    loadingDialog.cancelLoading()
                }
            })
            // The dialog is dismissed for every value, including null, but only a non-null message
            // is cleared and shown. The error is reported under FpayMenuTopFragment's simple name
            // rather than this fragment's.
            observableErrorMessage.observe(viewLifecycleOwner, Observer { errorMessage ->
                loadingDialog.cancelLoading()
                errorMessage?.let {
                    operationCardChangeViewModel.clearErrorMessage()
                    (activity as? BaseActivity)?.showError(
                            FpayMenuTopFragment::class.java.simpleName,
                            errorMessage
                    )
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setLayout() {
        // The visibility flag is true only when the home text equals "4th" exactly.
        viewModel.setVisibility(viewModel.getHomeText() == "4th")

        setCreditMode()

        // All three debit rows run the same app-store action with the same two resources; only
        // their titles differ. Only the first row hides its delimiter.
        binding.debitModeMenuList.run {
            val menuList = listOf(
                context.getString(R.string.o_menu_safe_secure__list_title__notification),
                context.getString(R.string.o_menu_safe_secure__list_title__excess_limit),
                context.getString(R.string.label_silent_mode)
            ).map { value ->
                FpayTransitItem(
                    title = value,
                    action = {
                        (requireActivity() as BaseActivity).openAppStore(getString(R.string.smbc_direct_notification), getString(R.string.menu_smbc_app_package))
                    }
                )
            }.apply { get(0).showDelimiter = false }
            layoutManager = object : LinearLayoutManager(requireActivity()) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter = FpayTransitItemAdapter(menuList.toTypedArray())
        }
        // Without a prepaid card, the prepaid title and list are hidden and the debit description
        // text is replaced. The early return skips building the prepaid list.
        if (viewModel.hasPrepaidCard().not()) {
            binding.prepaidAreaTitle.visibility = View.GONE
            binding.prepaidModeMenuList.visibility = View.GONE
            binding.debitPrepaidNotificationDescription.text = requireContext().getString(R.string.description_fpay_notification_debit)
            return
        }
        // Builds a single row, which hides its delimiter and shows the small vpoint icon.
        binding.prepaidModeMenuList.run {
            val menuList = listOf(
                context.getString(R.string.label_vpoint_app_notification_setting)
            ).map { value ->
                FpayTransitItem(
                    title = value,
                    action = {
                        (requireActivity() as BaseActivity).openAppStore(getString(R.string.vpoint_menu), getString(R.string.menu_vpoint_app_package))
                    }
                )
            }.apply { get(0).run {
                showDelimiter = false
                iconResource = R.drawable.vpoint_icon_small
            } }
            layoutManager = object : LinearLayoutManager(requireActivity()) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter = FpayTransitItemAdapter(menuList.toTypedArray())
        }
    }

    private fun setListener() {
         // The debounced listener pops this fragment off the navigation back stack.
         binding.btnBack.setDebouncedClickListener {
             NavHostFragment.findNavController(this@FpayNotificationFragment).popBackStack()
         }
    }

    /**
     * When the card type is not credit, the section's title, list and description are all hidden.
     * Otherwise two rows are built from a title-to-URL map.
     */
    private fun setCreditMode() {
        if (!isCreditCardType()) {
            binding.creditAreaTitle.visibility = View.GONE
            binding.creditModeMenuList.visibility = View.GONE
            binding.creditModeDescription.visibility = View.GONE
            return
        }
        binding.creditModeMenuList.run {
            // mapOf keeps insertion order, so the notification row comes first and the
            // excess-limit row second. If both title strings were equal, the map would keep only
            // one row, and get(0) would still find it.
            val menuList = mapOf(context.getString(R.string.o_menu_safe_secure__list_title__notification) to context.getString(R.string.tortazo_use_contents_notification_setting_menu_url),
                context.getString(R.string.o_menu_safe_secure__list_title__excess_limit) to context.getString(R.string.tortazo_self_control_over_use_url))
                .map { element ->
                    FpayTransitItem(
                            title = element.key,
                            // The entry's title decides which page is opened after the card check
                            action = CreditModeTapAction(element, this, this@FpayNotificationFragment)
                    )
                }.apply { get(0).showDelimiter = false }
            layoutManager = object : LinearLayoutManager(requireActivity()) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter = FpayTransitItemAdapter(menuList.toTypedArray())
        }
    }

}
