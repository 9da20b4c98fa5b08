/*
 * Drives a screen where the user enters an ID, either to register it or, when the "keyIsPwReset"
 * argument is true, to reset a password for it. onCreateView inflates the binding and gets the
 * view model, then onViewCreated sets texts and visibility for the mode, wires the listeners and
 * subscribes to the view model's results. Submitting shows a loading dialog and calls either
 * changeFaId or checkFaId. The matching observer cancels the dialog, writes the entered ID and
 * mode values into the fragment's arguments bundle and navigates onward. Error messages from the
 * view model also cancel the dialog and are shown through the hosting BaseActivity.
 */
package com.tortazo.vpass.ui.fa

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.customObserve
import com.tortazo.vpass.databinding.CommonRegistrationFragmentBinding
import com.tortazo.vpass.hideKeyboard
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.setTextWithLinkPairs
import com.tortazo.vpass.showKeyboardDelayed
import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.view.CustomTextInputEditLayout

class CommonRegistrationFragment : BaseFragment() {
    /**
     * Assigned anew on every submitInput; the result and error observers cancel whichever instance
     * was shown last.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Set from the "keyIsPwReset" argument in initUI; it selects the texts, the input validation
     * type, the analytics state and which view-model call submitInput makes.
     */
    private var isPwReset = false

    private lateinit var viewModel: FaRegistrationIdPwViewModel
    private lateinit var binding: CommonRegistrationFragmentBinding
    /**
     * True when opened with "keyIsNotModalTransit"; selects the after-login analytics state and
     * the after-login "from" and "status" values passed onward after registration.
     */
    private var isNotModalTransit = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.common_registration_fragment,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        // Scoped to this fragment with NewInstanceFactory, so the view model needs a no-argument
        // constructor and is not shared with other fragments.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[FaRegistrationIdPwViewModel::class.java]
        // Missing arguments count as false.
        isNotModalTransit = arguments?.getBoolean("keyIsNotModalTransit", false) ?: false
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The link button is hidden in password-reset mode or when linking is disabled; only then
        // does the field take focus, and the keyboard opens after a 300 ms delay.
        val isLinkFaIdHidden = binding.linkFaIdButton.visibility == View.GONE
        if (isLinkFaIdHidden) {
            binding.inputIdLayout.textInputEdit.apply {
                requestFocus()
                activity?.let { it.showKeyboardDelayed(this, 300L) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI runs first so isPwReset and the input type are set before any listener can
        // trigger submitInput.
        initUI()
        setupListener()
        setupObserver()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // 再送が必要な場合、再送処理を実行
        if (viewModel.isResendCodeNeeded()) {
            viewModel.clearResendCodeNeeded()
            submitInput()
        } else {
            // 上記以外のステート復元の場合、クリア処理を行う
            binding.inputIdLayout.textInputEdit.text?.clear()
        }
    }

    /**
     * Password reset takes precedence over isNotModalTransit when both are set; only the
     * after-login state adds a "from" parameter, taken from the application.
     */
    override fun refreshData() {
        // Analytics
        if (isPwReset) {
            VpassApplication.getInstance().trackState(
                "password_reset_id"
            )
        } else if (isNotModalTransit) {
            VpassApplication.getInstance().trackState(
                "smbcid_registration_id_after_login", hashMapOf(
                    "from" to VpassApplication.getInstance().adobeParamFrom
                )
            )
        } else {
            VpassApplication.getInstance().trackState(
                "smbcid_registration_id_before_login"
            )
        }
    }

    override fun updateUi() {
        // Every emission cancels the dialog, even a null one; a non-null message is cleared in the
        // view model so it is not shown twice, then displayed via BaseActivity.
        viewModel.getObservableErrorMessage().observe(viewLifecycleOwner) { message ->
            loadingDialog.cancelLoading()
            message?.let {
                viewModel.clearErrorMessage()
                (activity as BaseActivity).showError(
                    BaseFragment::class.java.simpleName, message
                )
            }
        }
    }

    override fun initialize() {}

    // //////////////////////////////////////////////
    // Private Initialize
    // //////////////////////////////////////////////
    private fun setupListener() {
        // From API 33, the callback is registered on the activity's dispatcher and unregistered
        // when the view is destroyed. Below that, it is removed with viewLifecycleOwner. Both paths finish
        // the activity rather than popping the back stack.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val backDispatcher = requireActivity().onBackInvokedDispatcher
            val backCallback = OnBackInvokedCallback {
                requireActivity().finish()
            }
            backDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT, backCallback
            )
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    backDispatcher.unregisterOnBackInvokedCallback(backCallback)
                }
            })
        } else {
            activity?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        requireActivity().finish()
                    }
                })
        }

        // EditText
        binding.inputIdLayout.textInputEdit.apply {
            // ID(メールアドレス)のセット
            val webEmailAddress = viewModel.getWebEmailAddress()
            // An empty address skips the prefill entirely.
            if (webEmailAddress.isNotEmpty()) {
                // Posting delays setText until the main thread finishes its current work;
                // onViewStateRestored clears this field, so setting the text immediately could
                // have it erased.
                Handler(Looper.getMainLooper()).post {
                    setText(webEmailAddress)
                    clearFocus()
                    activity?.hideKeyboard(this)
                    // Cleared after use so the address is filled in only once.
                    viewModel.clearWebEmailAddress()
                }
            }
            // Decide whether the Send button is enabled
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Re-evaluated on every edit, so the button follows both validity and
                    // non-empty text.
                    updateSendButtonEnabled()
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            setOnFocusChangeListener { _, hasFocus ->
                binding.inputIdLayout.onFocusChange(view, hasFocus)
                if (!hasFocus) {
                    activity?.hideKeyboard(this)
                }
            }

            // keyboard done
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Done submits only when the button is enabled, the same rule as a tap; both
                    // paths report the action as not consumed, leaving default handling to the
                    // text view.
                    if (binding.sendMailButton.isEnabled) submitInput()
                    return@setOnEditorActionListener false
                }
                false
            }
        }

        // Parent panel: clear focus
        binding.rootLayout.setDebouncedClickListener {
            // Tapping the background closes any context menu and removes focus, which in turn
            // hides the keyboard through the focus listener.
            activity?.closeContextMenu()
            binding.inputIdLayout.textInputEdit.clearFocus()
        }

        // Close Button
        binding.closeOrBackImage.setDebouncedClickListener {
            requireActivity().finish()
        }

        // Send Mail Button
        binding.sendMailButton.setDebouncedClickListener {
            submitInput()
        }

        // Link FA ID Button
        binding.linkFaIdButton.setDebouncedClickListener {
            // Without a direct account the user sees a maintenance error and nothing navigates.
            if (!viewModel.hasDirectAccount()) {
                val baseActivity = requireActivity() as BaseActivity
                baseActivity.showSimpleError(getString(R.string.error_maintenance))
                return@setDebouncedClickListener
            }

            // The fragment's own arguments bundle is reused and changed in place, so "from"
            // remains in this fragment's arguments afterwards.
            val args = arguments ?: Bundle()
            args.putString("from", "smbcid_registration_id_after_login")

            NavHostFragment.findNavController(this@CommonRegistrationFragment).navigate(
                R.id.action_commonRegistrationFragment_to_faLinkFaIdFragment, args
            )
        }

        // Forget ID
        binding.forgetIdText.setDebouncedClickListener {
            val baseActivity = activity as BaseActivity
            baseActivity.showActivityError(getString(R.string.login_common_registration_forget_message))
        }
    }

    private fun updateSendButtonEnabled() {
        // isFaIdValid depends on the type set in initUI; the length check keeps an empty field
        // disabled even if the layout reports it valid.
        binding.sendMailButton.isEnabled = binding.inputIdLayout.isFaIdValid() && (binding.inputIdLayout.textInputEdit.length() > 0)
    }

    private fun setupObserver() {
        // isForce chooses the destination: true goes to the password screen, false to mail
        // verification. The same arguments bundle is changed in place, so the keys written here
        // overwrite earlier values.
        viewModel.getFaIdAvailable().customObserve(viewLifecycleOwner) { isForce ->
            loadingDialog.cancelLoading()
            val args = arguments ?: Bundle()
            args.apply {
                putBoolean("fromRegister", true)
                // The entered ID travels on so the next screen can fill it in.
                putString("keyIsAutoInputFaId", binding.inputIdLayout.textInputEdit.text.toString())
                putBoolean("isForce", isForce)
                if (isNotModalTransit) {
                    putString("from", "smbcid_registration_id_after_login")
                    putString("status", "after_login")
                } else {
                    putString("from", "smbcid_registration_id_before_login")
                    putString("status", "before_login")
                }
            }
            if (isForce) {// true
                NavHostFragment.findNavController(this@CommonRegistrationFragment)
                    .navigate(R.id.action_commonRegistrationFragment_to_commonPasswordFragment, args)
            } else { //false
                NavHostFragment.findNavController(this@CommonRegistrationFragment)
                    .navigate(R.id.action_commonRegistrationFragment_to_commonMailVerificationFragment, args)
            }
        }

        // A password-reset result always leads to mail verification, with "fromRegister" set to
        // false.
        viewModel.getPwChangeDone().customObserve(viewLifecycleOwner) {
            loadingDialog.cancelLoading()
            val args = arguments ?: Bundle()
            args.apply {
                putBoolean("fromRegister", false)
                putString("keyIsAutoInputFaId", binding.inputIdLayout.textInputEdit.text.toString())
                putString("from", "password_reset_id")
            }
            NavHostFragment.findNavController(this@CommonRegistrationFragment)
                .navigate(R.id.action_commonRegistrationFragment_to_commonMailVerificationFragment, args)
        }
    }

    private fun initUI() {
        // A missing argument gives false.
        isPwReset = arguments?.getBoolean("keyIsPwReset") == true

        // Shown only when the library instance exists and reports linking enabled, and not in
        // reset mode; for example, a null instance gives null == true, which is false, so the
        // button is hidden.
        binding.linkFaIdButton.visibility =
            if (AppLibrary.getInstance()?.isLinkFaIdEnabled() == true && !isPwReset) View.VISIBLE else View.GONE

        // パスワードリセット用に表示
        binding.forgetIdText.visibility = if (isPwReset) View.VISIBLE else View.GONE

        // 説明文
        if (isPwReset) {
            binding.descriptionText.text = getString(R.string.login_common_registration_description_send_mail)
        } else {
            // Line breaks are removed from the registration description; the reset text keeps its
            // own.
            binding.descriptionText.text = getString(R.string.login_common_registration_description).replace("\n", "")
        }

        binding.sendMailButton.text = getString(if (isPwReset) {
            R.string.login_common_registration_btn_title_send
        } else {
            R.string.label_next_on_agreement
        })

        val customTextInputEditLayout = binding.inputIdLayout
        if (isPwReset) {
            // FA_ID and FA_ID_VALIDATION change what isFaIdValid accepts, and so when the send
            // button enables.
            customTextInputEditLayout.setType(CustomTextInputEditLayout.InputEditType.FA_ID)
        } else {
            customTextInputEditLayout.setType(CustomTextInputEditLayout.InputEditType.FA_ID_VALIDATION)
        }

        // Matches the IME_ACTION_DONE check in the editor action listener.
        customTextInputEditLayout.textInputEdit.imeOptions = EditorInfo.IME_ACTION_DONE

        // message
        if (isPwReset) {
            binding.messagePolicyText.visibility = View.GONE
        } else {
            // Each map pairs a link label with its URL string resource; setTextWithLinkPairs turns
            // them into links inside the policy message, and the trailing lambda passed to it
            // hides the keyboard.
            val linkList = listOf(
                mapOf(
                    Pair(
                        getString(R.string.text_fa_id_policy), getString(R.string.tortazo_smbcid_kiyaku_url)
                    )
                ), mapOf(
                    Pair(
                        getString(R.string.link_special_contract), getString(R.string.tortazo_app_special_contract_url)
                    )
                ), mapOf(
                    Pair(
                        getString(R.string.link_personal_information_consent), getString(R.string.tortazo_app_smbc_privacy_url)
                    )
                )
            )

            binding.messagePolicyText.setTextWithLinkPairs(
                requireActivity(), getString(R.string.message_fa_id_policy_input_id_pw), linkPairList = linkList
            ) {
                requireActivity().hideKeyboard(binding.inputIdLayout)
            }
        }
    }


    private fun submitInput() {
        // The text is read at submit time, so a resend after state restore sends whatever the
        // field holds then.
        val faId = binding.inputIdLayout.textInputEdit.text.toString()

        // open dialog loading
        loadingDialog = LoadingDialog.newInstance("Loading")
        // Each submission shows a fresh dialog under the same tag; the observers cancel it once a
        // result or error arrives.
        loadingDialog.show(requireFragmentManager(), "common_registration_dialog")

        // Password reset changes the ID. Registration checks it (the check mails the code and
        // gives the registration session key). The results arrive through getPwChangeDone and
        // getFaIdAvailable respectively.
        if (isPwReset) {
            viewModel.changeFaId(faId)
        } else {
            viewModel.checkFaId(faId)
        }
    }

    /**
     * Empty; it declares no members.
     */
    companion object
}
