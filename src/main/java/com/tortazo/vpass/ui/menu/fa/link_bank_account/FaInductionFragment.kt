/*
 * Shows one of two guidance screens, picked by the "inductionType" argument: a prompt to change
 * the mail address (MAIL) or a prompt to link a bank account (BANK). onCreateView reads the
 * navigation arguments, then onViewCreated fills in the texts and image, sets the close icon,
 * wires the back and button handlers, and starts observing the view model. In MAIL mode the main
 * button shows a loading dialog and calls checkUsable; the authEnabled result then either changes
 * the mail address or launches an authentication activity. When that step succeeds, the fragment
 * navigates to itself in BANK mode, whose main button leads on to the account-link fragment.
 */
package com.tortazo.vpass.ui.menu.fa.link_bank_account

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.customObserve
import com.tortazo.vpass.databinding.FaInductionFragmentBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.dialog.RedButtonAlertDialog
import com.tortazo.vpass.ui.menu.fa.setting.FaSettingAuthenticationActivity

/**
 * 【FA】メールアドレス変更・口座連携のご案内画面
 */
class FaInductionFragment : BaseFragment() {

    companion object {
    }

    private lateinit var binding: FaInductionFragmentBinding
    private lateinit var viewModel: FaInductionViewModel
    /**
     * Created in setupContent; the button handlers, the observers and the error path in updateUi
     * all expect it to exist already.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Stays MAIL when there are no arguments; otherwise it is replaced in onCreateView from the
     * stored ordinal.
     */
    private var inductionType: InductionType = InductionType.MAIL
    /**
     * True when the user reached the BANK screen through the MAIL screen's "later" link; it
     * selects the back icon and makes back pop the stack instead of closing the activity.
     */
    private var fromMailInduction: Boolean = false
    /**
     * Passed to changeMail and to the authentication activity.
     */
    private var faId: String = ""
    /**
     * When true, and fromMailInduction is false, leaving the BANK screen asks for confirmation
     * first.
     */
    private var fromSmbcLink: Boolean = false

    // 認証画面からの結果を受け取る
    private val authenticationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK moves on, and it opens the BANK screen with fromMailInduction false,
            // so it shows the close icon and back will not return to the mail screen; any other
            // result leaves this screen as it is.
            val navOptions = NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in_up)
                .build()
            navigateToBankInduction(false, navOptions)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fa_induction_fragment,
            container,
            false
        )
        binding.lifecycleOwner = this

        // NewInstanceFactory builds the view model with its no-argument constructor, scoped to
        // this fragment instance, so the BANK-mode instance reached by self-navigation gets a
        // fresh one.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(FaInductionViewModel::class.java)

        // Read navigation arguments
        arguments?.let {
            // getInt returns 0 for a missing key, which is MAIL's ordinal; 1 selects BANK, and a
            // value outside the enum's range would throw from the array index.
            val inductionTypeValue = it.getInt("inductionType")
            inductionType = InductionType.values()[inductionTypeValue]
        }
        fromMailInduction = arguments?.getBoolean("fromMailInduction", false) ?: false
        faId = arguments?.getString("faId") ?: ""
        this.fromSmbcLink = arguments?.getBoolean("fromSmbcLink", false) ?: false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupContent must run first because it creates loadingDialog, which the handlers and
        // observers set up next rely on.
        setupContent()
        updateCloseButton()
        setupClickListeners()
        observeViewModel()
    }

    override fun initialize() {
    }

    /**
     * Handles each error from the view model by showing it, cancelling the loading dialog and
     * clearing the message; a null message is skipped by the let.
     */
    override fun updateUi() {
        viewModel.observableErrorMessage.observe(viewLifecycleOwner, Observer { message ->
            message?.let {
                // An error whose footer contains the auth-disable text is shown with a listener
                // that continues to the BANK screen once the error is dismissed, so that case does
                // not stop the flow.
                if (
                    it.footer?.contains(getString(R.string.fa_change_mail_induction_auth_disable)) == true
                ) {
                    (requireActivity() as? BaseActivity)?.showErrorWithListener(
                        FaInductionFragment::class.java.simpleName,
                        it
                    ) {
                        navigateToBankInduction(false)
                    }
                } else {
                    (requireActivity() as? BaseActivity)?.showError(
                        FaInductionFragment::class.java.simpleName,
                        it
                    )
                }
                loadingDialog.cancelLoading()
                viewModel.clearErrorMessage()
            }
        })
    }

    override fun refreshData() {
    }

    private fun setupContent() {
        loadingDialog = LoadingDialog.newInstance("Loading")
        // Only the MAIL branch sets subText; in BANK mode subText keeps whatever the layout gives
        // it.
        when (inductionType) {
            InductionType.MAIL -> {
                // Mail Change Path
                binding.mainMessage.text = getString(R.string.fa_change_mail_induction_title)
                binding.subMessage.text = getString(R.string.fa_change_mail_induction_description)
                binding.mainButton.text = getString(R.string.fa_change_mail_induction_button)
                binding.subText.text = getString(R.string.fa_change_mail_induction_later)
                binding.inductionImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.img_mismatch_smbc_id_mail_address
                    )
                )
                // Analytics
                VpassApplication.getInstance().trackScreen(
                    "mail_address_change_tutorial",
                    null
                )
            }

            InductionType.BANK -> {
                // Bank Link Path
                binding.mainMessage.text = getString(R.string.fa_link_bank_induction_title)
                binding.subMessage.text = getString(R.string.fa_link_bank_induction_description)
                binding.mainButton.text = getString(R.string.fa_link_bank_induction_button)
                binding.inductionImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.img_link_smbc
                    )
                )
                // Analytics
                val params = HashMap<String, String>()
                // The "from" value for the BANK screen-view event comes from the application
                // object.
                val from: String = VpassApplication.getInstance().adobeParamFrom
                params["from"] = from
                VpassApplication.getInstance().trackScreen(
                    "smbc_connection_tutorial",
                    params
                )
            }

            else -> {}
        }
    }

    private fun setupClickListeners() {
        // Both routes send back presses to onBackPressed, which acts only in BANK mode; in MAIL
        // mode the press is consumed and nothing happens.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                requireActivity().onBackInvokedDispatcher.registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT
                ) {
                    onBackPressed()
                }
            }

            else -> {
                // This callback is tied to viewLifecycleOwner, so it is removed when the view is
                // destroyed.
                activity?.onBackPressedDispatcher?.addCallback(
                    viewLifecycleOwner,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            onBackPressed()
                        }
                    })
            }
        }

        binding.mainButton.setDebouncedClickListener {
            when (inductionType) {
                InductionType.MAIL -> {
                    // The loading dialog is cancelled when auth turns out to be disabled, finishes
                    // when mailAddress emits, or is cancelled in updateUi if an error arrives.
                    loadingDialog.showImmediately(
                        parentFragmentManager,
                        "fa_change_mail_induction_dialog"
                    )
                    VpassApplication.getInstance()
                        .trackAction("mail_address_change_tutorial")
                    viewModel.checkUsable()
                }

                InductionType.BANK -> {
                    // Without a direct account, a maintenance error is shown and the screen stays
                    // as it is.
                    if (!viewModel.hasDirectAccount()) {
                        (requireActivity() as BaseActivity).showSimpleError(getString(R.string.error_maintenance))
                        return@setDebouncedClickListener
                    }
                    VpassApplication.getInstance()
                        .trackAction("smbc_connection_tutorial")
                    // The fragment's own arguments are forwarded unchanged to the link screen.
                    NavHostFragment.findNavController(this).navigate(
                        R.id.action_faInductionFragment_to_faLinkBankAccountFragment,
                        arguments
                    )
                }

                else -> {}
            }
        }

        binding.subText.setDebouncedClickListener {
            when (inductionType) {
                InductionType.MAIL -> {
                    VpassApplication.getInstance()
                        .trackAction("mail_address_change_tutorial_later")
                    // Uses the default fromMailInduction of true, so the BANK screen shows a back
                    // icon and back returns here.
                    navigateToBankInduction()
                }

                InductionType.BANK -> {
                    // In BANK mode "later" closes the whole activity with RESULT_OK.
                    finishActivity()
                }

                else -> {}
            }
        }

        // Acts only in BANK mode; in MAIL mode updateCloseButton hides the button anyway.
        binding.closeButton.setDebouncedClickListener {
            when (inductionType) {
                InductionType.BANK -> {
                    handleBack()
                }

                else -> {}
            }
        }
    }

    private fun observeViewModel() {
        // True goes straight to changeMail; false stops the loading dialog and sends the user to
        // authentication, whose result is handled by authenticationLauncher.
        viewModel.authEnabled.customObserve(viewLifecycleOwner) { isAuthEnabled ->
            if (isAuthEnabled) {
                viewModel.changeMail(faId)
            } else {
                loadingDialog.cancelLoading()
                val intent = Intent(
                    requireContext(),
                    FaSettingAuthenticationActivity::class.java
                ).apply {
                    putExtra("keyTransition", "toChangeMailFa")
                    putExtra("faId", faId)
                    // A status of exactly "1" sets the flag to true, and any other value sets it
                    // to false; for example, bankStatus "1" gives phoneAuthUseFlag true.
                    putExtra("phoneAuthUseFlag", viewModel.bankStatus == "1")
                    putExtra("smsAuthUseFlag", viewModel.mailStatus == "1")
                    putExtra("fromMailInduction", true)
                    putExtra(
                        "FROM_TO_FA_SETTING_AUTHENTICATION",
                        "mail_address_change_tutorial"
                    )
                }
                authenticationLauncher.launch(intent)
                (requireActivity() as? BaseActivity)?.overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }
        }
        // An emitted mailAddress means the change succeeded; the listener is attached before
        // showCompleteAndDismiss so it is in place when the dialog finishes, and it then opens the
        // BANK screen with fromMailInduction false.
        viewModel.mailAddress.customObserve(viewLifecycleOwner) {
            loadingDialog.setOnCompleteListener(LoadingDialog.OnComplete {
                navigateToBankInduction(false)
            })
            loadingDialog.showCompleteAndDismiss()
        }
    }

    private fun updateCloseButton() {
        if (inductionType == InductionType.MAIL) {
            // INVISIBLE hides the button but keeps its space in the layout.
            binding.closeButton.visibility = View.INVISIBLE
            return
        }

        if (fromMailInduction) {
            binding.closeButton.setImageResource(R.drawable.ic_back)
        } else {
            binding.closeButton.setImageResource(R.drawable.ic_close)
        }
    }

    private fun onBackPressed() {
        when (inductionType) {
            InductionType.BANK -> {
                handleBack()
            }

            else -> {}
        }
    }

    /**
     * fromMailInduction is checked first, so the confirmation dialog appears only when
     * fromSmbcLink is true and the user did not come from the mail screen.
     */
    private fun handleBack() {
        if (fromMailInduction) {
            NavHostFragment.findNavController(this).popBackStack()
        } else if (fromSmbcLink) {
            val alertDialog = RedButtonAlertDialog()
            alertDialog.setMessage(getString(R.string.link_fa_back_dialog_message))
            alertDialog.setNegativeButton(
                getString(R.string.link_fa_back_dialog_continue),
                null
            )
            // The positive button closes the activity; the negative button has no listener, so it
            // only dismisses the dialog and the user stays.
            alertDialog.setPositiveButton(
                getString(R.string.link_fa_back_dialog_cancel),
                DialogInterface.OnClickListener { dialog, which ->

                    finishActivity()
                })
            alertDialog.show(parentFragmentManager, "smbc_induction_close")
        } else {
            finishActivity()
        }
    }

    private fun finishActivity() {
        // The result is set before finish, so the caller receives RESULT_OK on every path that
        // goes through here, including backing out.
        requireActivity().setResult(Activity.RESULT_OK)

        requireActivity().finish()
    }

    private fun navigateToBankInduction(
        fromMailInduction: Boolean = true,
        animation: NavOptions? = null
    ) {
        // Copies the current arguments so that faId and fromSmbcLink carry over, then overrides
        // only inductionType (to BANK, ordinal 1) and fromMailInduction.
        val bundle = Bundle(arguments)
        bundle.remove("inductionType")
        bundle.putInt("inductionType", InductionType.BANK.ordinal)
        bundle.putBoolean("fromMailInduction", fromMailInduction)
        // Navigating to this same destination creates a new instance that reads the new bundle and
        // renders BANK mode.
        NavHostFragment.findNavController(this).navigate(
            R.id.action_faInductionFragment_to_faInductionFragment,
            bundle,
            animation
        )
    }

    // Enums
    enum class InductionType {
        /**
         * The ordinals are passed as the "inductionType" navigation argument, so reordering these
         * constants changes which mode a stored int selects.
         */
        MAIL,
        BANK
    }
}
