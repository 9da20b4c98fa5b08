/*
 * Builds a menu screen with two non-scrolling lists of FpayTransitItem rows that each open a web
 * page, plus a clickable link in the title when the view model's home info is "4th". Nearly every
 * row follows one pattern: if the view model reports the card as linked, the row opens its URL at
 * once. Otherwise it asks OperationCardChangeViewModel to update the operation card and attaches
 * an action to that view model's success LiveData, which opens the URL once the change reports
 * success. Loading and error LiveData from the three fragment-scoped view models drive one shared
 * LoadingDialog and the activity's error display. onCreateView must run first, because it creates
 * the binding and view models that onViewCreated then uses to build rows, attach the back listener
 * and register observers.
 */
package com.tortazo.vpass.ui.fa.fpay

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.customObserve
import com.tortazo.vpass.databinding.FpayMenuFragmentBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.common.OperationCardChangeViewModel
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailViewModel
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.fa.fpay.adapter.FpayTransitItemAdapter
import com.tortazo.vpass.ui.fa.fpay.view_holder.FpayTransitItem

class FpayMenuFragment : BaseFragment() {

    private lateinit var binding : FpayMenuFragmentBinding
    private lateinit var viewModel : FpayMenuViewModel
    /**
     * Only its two error LiveData are observed in this fragment.
     */
    private lateinit var creditViewModel : CreditCardDetailViewModel
    /**
     * Shared by every row whose card is not linked; the rows remove earlier success observers
     * before adding their own.
     */
    private lateinit var operationCardChangeViewModel : OperationCardChangeViewModel
    /**
     * Created in onViewCreated before setObservers, because every loading and error observer calls
     * it.
     */
    private lateinit var loadingDialog: LoadingDialog


    /**
     * Opens the inquiry page as a POST carrying a hashed login token and a login-valid flag;
     * without a credit card it shows the maintenance error and sends nothing.
     */
    internal fun openInquiryPage() {
        if(viewModel.hasCreditCard()) {
            // On a null token, Kotlin's toString() gives the text "null", and that text is what
            // gets hashed.
            val unhashedToken = viewModel.getLoginToken().toString()
            val hashedToken = Utils.sha256Hex(unhashedToken)

            // The format string takes the hex digest first and then "1" for a valid login or "0"
            // otherwise, so a format of "t=%s&v=%s" becomes "t=<digest>&v=1" when logged in.
            val postData = String.format(getString(R.string.tortazo_inquiry_url_post_data), hashedToken, if(viewModel.isLoginValid()) "1" else "0")

            (requireActivity() as BaseActivity).openWebviewPost(getString(R.string.tortazo_inquiry_url), postData)
        } else {
            (requireActivity() as BaseActivity).showSimpleError(getString(R.string.error_maintenance))
        }
    }

    /**
     * Shared by the rows whose linked and unlinked paths both end in openUrl with the same URL.
     */
    private fun launchCardChangeFlow(url: String) {
        // Clearing earlier observers first means a success reported after several taps runs only
        // the action of the most recent tap, not one per tap.
        operationCardChangeViewModel.getSuccessLiveData().removeObservers(viewLifecycleOwner)
        // When the text is null, nothing is requested and the tap has no effect.
        viewModel.getFutureAccountText()?.let { status ->
            operationCardChangeViewModel.updateOperationCard(status)
            operationCardChangeViewModel.getSuccessLiveData().customObserve(viewLifecycleOwner) {
                (activity as BaseActivity).openUrl(url)
            }
        }
    }

    private fun setLayout() {
        // Exact string match; any other value, including null, hides the extra menu layout.
        if(viewModel.getHomeInfo() == "4th") {
            binding.menuLayout.visibility = View.VISIBLE
            val text = SpannableString(binding.titleText.text)
            val clickText = getString(R.string.link_text)
            // The title is expected to contain link_text, since indexOf gives -1 when it is
            // absent; with a title "Tap here now" and link "here", start is 4 and end is 8.
            val startIndex = binding.titleText.text.indexOf(clickText)
            val endIndex = startIndex + clickText.length
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    // The nullable result counts only when it is true; null or false both take the
                    // card change path.
                    if(viewModel.hasOtherFpayCardActive() == true) {
                        (activity as BaseActivity).openInBrowser(getString(R.string.tortazo_4th_warning_url))
                    } else {
                        // Inside the ClickableSpan, a bare this would be the span, so the fragment
                        // is passed as this@FpayMenuFragment.
                        operationCardChangeViewModel.getSuccessLiveData().removeObservers(viewLifecycleOwner)
                        // This link uses getFutureAccountStatus, whereas the rows below use
                        // getFutureAccountText.
                        viewModel.getFutureAccountStatus()?.let { status ->
                            operationCardChangeViewModel.updateOperationCard(status)
                            operationCardChangeViewModel.getSuccessLiveData().customObserve(viewLifecycleOwner, OpenFourthWarningUrlAction(this@FpayMenuFragment))
                        }
                    }
                }
            }
            // Colour and style cover the same range as the click span, so only the link words
            // change look.
            text.setSpan(clickableSpan, startIndex, endIndex, 0)
            text.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPanelOrange)), startIndex, endIndex, 0)
            text.setSpan(StyleSpan(Typeface.NORMAL), startIndex, endIndex, 0)

            binding.titleText.text = text
            // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpan.
            binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.menuLayout.visibility = View.GONE
        }
        var topList = listOf(
            FpayTransitItem(getString(R.string.menu_usage_limit__list_title__limit_raise), null, {
                // The usage code is registered before branching, so it is recorded whether or not
                // the card is linked.
                viewModel.registerUsefulMenu("10002")
                if(viewModel.isFpayCardLinked() == true) {
                    (requireActivity() as BaseActivity).openUrl(getString(R.string.tortazo_update_gendoup_url))
                } else {
                    launchCardChangeFlow(getString(R.string.tortazo_update_gendoup_url))
                }
            }, false),
            // クレジットモード値引き番号ボタン
            FpayTransitItem(getString(R.string.menu_credit_mode_exclusive_number), null, {
                if(viewModel.isFpayCardLinked() == true) {
                    openInquiryPage()
                } else {
                    // This row reopens openInquiryPage through RunMenuAction after success,
                    // instead of a URL through launchCardChangeFlow.
                    operationCardChangeViewModel.getSuccessLiveData().removeObservers(viewLifecycleOwner)
                    viewModel.getFutureAccountText()?.let { status ->
                        operationCardChangeViewModel.updateOperationCard(status)
                        // Here this is the fragment, because a plain lambda has no receiver of its
                        // own, unlike the ClickableSpan above.
                        operationCardChangeViewModel.getSuccessLiveData().customObserve(viewLifecycleOwner, RunMenuAction(this))
                    }
                }
            }),
            FpayTransitItem(getString(R.string.menu_incidental_card_subscription), null, {
                if(viewModel.isFpayCardLinked() == true) {
                    (requireActivity() as BaseActivity).openUrl(getString(R.string.tortazo_addcard_url))
                } else {
                    launchCardChangeFlow(getString(R.string.tortazo_addcard_url))
                }
            }),
            FpayTransitItem(getString(R.string.menu_family_card_subscription), null, {
                if(viewModel.isFpayCardLinked() == true) {
                    (requireActivity() as BaseActivity).openUrl(getString(R.string.tortazo_addcard_family_top_url))
                } else {
                    launchCardChangeFlow(getString(R.string.tortazo_addcard_family_top_url))
                }
            }),
            FpayTransitItem(getString(R.string.menu_add_card_delete), null, {
                if(viewModel.isFpayCardLinked() == true) {
                    (requireActivity() as BaseActivity).openUrl(getString(R.string.tortazo_olive_flexible_pay_contact_fourth_cancel_url))
                } else {
                    launchCardChangeFlow(getString(R.string.tortazo_olive_flexible_pay_contact_fourth_cancel_url))
                }
            })
        )

        // The list sits inside the page layout, so it does not scroll by itself
        val topLayoutManager = object : LinearLayoutManager(requireActivity()) {
            override fun canScrollVertically(): Boolean = false
        }

        binding.topList.layoutManager = topLayoutManager
        // The adapter takes an array, so the list is copied with toTypedArray.
        binding.topList.adapter = FpayTransitItemAdapter(topList.toTypedArray())


        val bottomList : MutableList<FpayTransitItem> = mutableListOf()

        // Each entry pairs a label string resource with a URL string resource; adding an entry
        // adds one more row built by the loop below.
        val revoRegisterItems = mapOf(
                R.string.label_revo_register to R.string.tortazo_change_payment_revo_mp_change)
        revoRegisterItems.forEach { entry ->
            bottomList.add(FpayTransitItem(getString(entry.key), null, {
                if(viewModel.isFpayCardLinked() == true) {
                    (requireActivity() as BaseActivity).openInBrowser(getString(entry.value))
                } else {
                    operationCardChangeViewModel.getSuccessLiveData().removeObservers(viewLifecycleOwner)
                    viewModel.getFutureAccountText()?.let { status ->
                        operationCardChangeViewModel.updateOperationCard(status)
                        operationCardChangeViewModel.getSuccessLiveData().customObserve(viewLifecycleOwner, OpenEntryUrlAction(this, entry))
                    }
                }
            }))
        }

        // The bottom rows repeat the top pattern but open with openInBrowser, and each registers
        // its own usage code before branching.
        bottomList.add(FpayTransitItem(getString(R.string.label_bunkatsu_later), null, {
            viewModel.registerUsefulMenu("20001")
            if(viewModel.isFpayCardLinked() == true) {
                (requireActivity() as BaseActivity).openInBrowser(getString(R.string.tortazo_after_division_url_fpay))
            } else {
                operationCardChangeViewModel.getSuccessLiveData().removeObservers(viewLifecycleOwner)
                viewModel.getFutureAccountText()?.let { status ->
                    operationCardChangeViewModel.updateOperationCard(status)
                    operationCardChangeViewModel.getSuccessLiveData().customObserve(viewLifecycleOwner, OpenAfterDivisionUrlAction(this))
                }
            }
        }))

        bottomList.add(FpayTransitItem(getString(R.string.label_revo_later), null, {
            viewModel.registerUsefulMenu("20002")
            if(viewModel.isFpayCardLinked() == true) {
                (requireActivity() as BaseActivity).openInBrowser(getString(R.string.tortazo_after_riboh_url_fpay))
            } else {
                operationCardChangeViewModel.getSuccessLiveData().removeObservers(viewLifecycleOwner)
                viewModel.getFutureAccountText()?.let { status ->
                    operationCardChangeViewModel.updateOperationCard(status)
                    operationCardChangeViewModel.getSuccessLiveData().customObserve(viewLifecycleOwner, OpenAfterRibohUrlAction(this))
                }
            }
        }))

        bottomList.add(FpayTransitItem(getString(R.string.label_revo_change_payment), null, {
            viewModel.registerUsefulMenu("20005")
            if(viewModel.isFpayCardLinked() == true) {
                (requireActivity() as BaseActivity).openInBrowser(getString(R.string.tortazo_change_riboh_amount_url_fpay))
            } else {
                operationCardChangeViewModel.getSuccessLiveData().removeObservers(viewLifecycleOwner)
                viewModel.getFutureAccountText()?.let { status ->
                    operationCardChangeViewModel.updateOperationCard(status)
                    operationCardChangeViewModel.getSuccessLiveData().customObserve(viewLifecycleOwner, OpenChangeRibohAmountUrlAction(this))
                }
            }
        }))

        bottomList.add(FpayTransitItem(getString(R.string.label_tortazo_load), null, {
            viewModel.registerUsefulMenu("30001")
            if(viewModel.isFpayCardLinked() == true) {
                (requireActivity() as BaseActivity).openInBrowser(getString(R.string.tortazo_loancash_cashing_url))
            } else {
                operationCardChangeViewModel.getSuccessLiveData().removeObservers(viewLifecycleOwner)
                viewModel.getFutureAccountText()?.let { status ->
                    operationCardChangeViewModel.updateOperationCard(status)
                    operationCardChangeViewModel.getSuccessLiveData().customObserve(viewLifecycleOwner, OpenLoancashCashingUrlAction(this))
                }
            }
        }))

        bottomList.add(FpayTransitItem(getString(R.string.label_smbc_mobit_card_loan), null, {
            viewModel.registerUsefulMenu("30004")
            // Unlike the other bottom rows, the linked path here uses openExternalUrl.
            if(viewModel.isFpayCardLinked() == true) {
                (requireActivity() as BaseActivity).openExternalUrl(getString(R.string.tortazo_mobit_url))
            } else {
                operationCardChangeViewModel.getSuccessLiveData().removeObservers(viewLifecycleOwner)
                viewModel.getFutureAccountText()?.let { status ->
                    operationCardChangeViewModel.updateOperationCard(status)
                    operationCardChangeViewModel.getSuccessLiveData().customObserve(viewLifecycleOwner, OpenMobitUrlAction(this))
                }
            }
        }))

        // Index 0 always exists, because the map above adds one row before the fixed ones; the
        // first row hides its delimiter.
        bottomList[0].showDelimiter = false

        val layoutManager = object : LinearLayoutManager(requireActivity()) {
            override fun canScrollVertically(): Boolean = false
        }

        binding.bottomList.layoutManager = layoutManager
        binding.bottomList.adapter = FpayTransitItemAdapter(bottomList.toTypedArray())
    }

    private fun setObservers() {
        // A Visa registration event only triggers the bank account link request; no UI changes
        // here.
        viewModel.visaRegisteredLiveData.customObserve(viewLifecycleOwner) {
            viewModel.requestBankAccountLink()
        }
        // The limit data ends the loading state and is passed to the usage limit detail screen,
        // along with the source and status keys that screen reads.
        viewModel.debitLimitLiveData.customObserve(viewLifecycleOwner) {
            loadingDialog.cancelLoading()
            val args = Bundle()
            // putSerializable requires the emitted limit value to be Serializable.
            args.putSerializable("limitData", it)
            args.putString("INTENT_KEY_FROM_FPAY_TOP", "fpay_menu")
            args.putString("INTENT_KEY_STATUS_FPAY", "credit")
            NavHostFragment.findNavController(this)
                .navigate(R.id.action_fpayMenuFragment_to_faUsageLimitDetailFragment, args, null)
        }

        // The null check skips the cleared state, and clearing right after reading keeps the
        // LiveData, which hands its latest value to each new observer, from showing the same error
        // again after the view is recreated.
        viewModel.observableErrorMessage.observe(viewLifecycleOwner, Observer {
            it?.let {
                loadingDialog.cancelLoading()
                viewModel.clearErrorMessage()
                (activity as BaseActivity?)!!.showError(FpayMenuFragment::class.java.simpleName, it)
            }
        })

        // Same show-then-clear pattern for the credit card view model's two error sources.
        creditViewModel.errorMessageLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                loadingDialog.cancelLoading()
                creditViewModel.clearErrorDialog()
                (requireActivity() as BaseActivity).showError(FpayMenuFragment::class.java.simpleName, it)
            }
        })

        creditViewModel.observableErrorMessage.observe(viewLifecycleOwner, Observer {
            it?.let {
                loadingDialog.cancelLoading()
                creditViewModel.clearErrorMessage()
                (requireActivity() as BaseActivity).showError(FpayMenuFragment::class.java.simpleName, it)
            }
        })

        // Drives the shared dialog during the operation card update; the tag names that dialog
        // transaction.
        operationCardChangeViewModel.getLoadingLiveData().observe(viewLifecycleOwner, Observer { loading ->
            if (loading) {
                loadingDialog.show(parentFragmentManager, "operation_card_changing")
            } else {
                loadingDialog.cancelLoading()
            }
        })
        // The dialog is cancelled even for a null error, so a cleared value also ends any loading
        // left from the card change.
        operationCardChangeViewModel.observableErrorMessage.observe(viewLifecycleOwner, Observer { error ->
            loadingDialog.cancelLoading()
            error?.let {
                operationCardChangeViewModel.clearErrorMessage()
                (activity as? BaseActivity)?.showError(FpayTopFragment::class.java.simpleName, it)
            }
        })
    }

    private fun setClickListeners() {
        // Debounced, so rapid taps should not pop the back stack more than once.
        binding.backButton.setDebouncedClickListener {
            NavHostFragment.findNavController(this).popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fpay_menu_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // NewInstanceFactory builds each view model through its no-argument constructor, scoped to
        // this fragment, so the three instances live as long as the fragment.
        val viewModelFactory = ViewModelProvider.NewInstanceFactory()
        viewModel = ViewModelProvider(this, viewModelFactory).get(FpayMenuViewModel::class.java)
        creditViewModel = ViewModelProvider(this, viewModelFactory).get(CreditCardDetailViewModel::class.java)
        operationCardChangeViewModel = ViewModelProvider(this, viewModelFactory).get(OperationCardChangeViewModel::class.java)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog must exist before setObservers, because the observers may fire as soon as
        // they are registered if their LiveData already holds a value.
        loadingDialog = LoadingDialog.newInstance("Loading")

        setLayout()
        setClickListeners()
        setObservers()

    }


    override fun updateUi() {
    }

    override fun refreshData() {
        // Screen tracking runs on each refresh rather than once at creation.
        VpassApplication.getInstance().trackScreen("fpay_credit_menu", null)
    }

    override fun initialize() {

    }

    companion object

}
