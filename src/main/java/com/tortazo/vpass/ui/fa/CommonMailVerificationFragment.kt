/*
 * Collects a mail verification code of up to four digits and shows it as four separate character
 * boxes driven by the single inputCode field. Typing goes through a TextWatcher that redraws the
 * boxes and reports the code to the view model, whose codeValid value enables the verify button.
 * Digits pasted into editTextForPaste are moved into inputCode. After a successful verification
 * the screen either sends an email change request and finishes the activity, or navigates to the
 * password screen. onCreateView must create the binding and view model before onViewCreated wires
 * the listeners and observers.
 */
package com.tortazo.vpass.ui.fa

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.customObserve
import com.tortazo.vpass.databinding.CommonMailVerificationFragmentBinding
import com.tortazo.vpass.hideKeyboard
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.showKeyboardDelayed
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.dialog.LoadingDialog
import java.util.regex.Pattern

class CommonMailVerificationFragment : BaseFragment() {

    private lateinit var binding: CommonMailVerificationFragmentBinding
    private lateinit var viewModel: CommonMailVerificationViewModel
    /**
     * Matches a whole string of one to four digits, so "123" passes while "12a" and "12345" do
     * not.
     */
    private val codePattern: Pattern = Pattern.compile("\\d{1,4}")
    /**
     * Assigned on each submit, so every submit replaces the dialog reference.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Read from the arguments in onCreateView and forwarded to the password screen only in the
     * register flow.
     */
    private var status: String = ""

    companion object

    private fun showLoadingDialog() {
        loadingDialog = LoadingDialog.newInstance("Loading")
        // With no fragment manager the dialog is still created and assigned but never shown.
        fragmentManager?.let {
            loadingDialog.show(it, "common_mail_verification_dialog")
        }
    }

    /**
     * For code "12", boxes 0 and 1 show the digits and boxes 2 and 3 are hidden. Underlines 0 and
     * 1 are hidden, underline 2 turns green because its index equals the length, and underline 3
     * stays gray. With four digits no underline is green, and any characters past the fourth are
     * ignored because the loop covers only four views.
     */
    private fun updateCodeViews(code: String) {
        val codeTextViews = listOf(
            binding.codeInput1,
            binding.codeInput2,
            binding.codeInput3,
            binding.codeInput4
        )
        val underlineViews = listOf(
            binding.underline1,
            binding.underline2,
            binding.underline3,
            binding.underline4
        )

        codeTextViews.forEachIndexed { index, textView ->
            textView.visibility = if (index < code.length) View.VISIBLE else View.INVISIBLE
            textView.text = if (index < code.length) code[index].toString() else null

            val underline = underlineViews[index]
            underline.visibility = if (index < code.length) View.INVISIBLE else View.VISIBLE
            underline.background = ResourcesCompat.getDrawable(
                resources,
                if (index == code.length) R.color.colorPrimaryGreen else R.color.colorWhiteGray,
                null
            )
        }
    }

    private fun setupListener() {
        binding.inputCode.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Any edit hides the inline error, including the clear done by the
                    // invalid-code handler before it shows the message again.
                    binding.errorMessage.visibility = View.INVISIBLE
                    s?.let {
                        updateCodeViews(it.toString())
                        viewModel.onCodeChanged(s)
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            // Tapping the root layout clears focus, which reaches this branch and hides the
            // keyboard.
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    activity?.hideKeyboard(this)
                }
            }
        }

        binding.editTextForPaste.apply {
            // Returning false from onCreateActionMode stops the text selection action mode from
            // starting on the paste field.
            setCustomSelectionActionModeCallback(object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

                override fun onDestroyActionMode(mode: ActionMode?) {}
            })
            addTextChangedListener(object : TextWatcher {
                // A full match such as "1234" is copied into inputCode with the cursor at its end.
                // Clearing the paste field then fires this method again with an empty string,
                // which fails the match and returns, so the copy does not loop.
                override fun afterTextChanged(s: Editable?) {
                    val toMatch = binding.editTextForPaste.text.toString()
                    if (!codePattern.matcher(toMatch).matches()) {
                        return
                    }
                    binding.inputCode.apply {
                        setText(toMatch)
                        setSelection(toMatch.length)
                    }
                    binding.editTextForPaste.text?.clear()
                    activity?.showKeyboardDelayed(binding.inputCode)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            // A tap on the paste field hands focus and the keyboard to inputCode.
            setDebouncedClickListener{
                binding.inputCode.requestFocus()
                activity?.showKeyboardDelayed(binding.inputCode)
            }
        }

        binding.wholeCodeLayout.setDebouncedClickListener {
            binding.inputCode.requestFocus()
            activity?.showKeyboardDelayed(binding.inputCode)
            // Request focus once more and show the keyboard again if it was granted
            val isFocused = binding.inputCode.requestFocus()
            if (isFocused) {
                activity?.showKeyboardDelayed(binding.inputCode)
            }
        }

        binding.rootLayout.setDebouncedClickListener {
            binding.inputCode.clearFocus()
        }

        binding.backButton.setDebouncedClickListener {
            NavHostFragment.findNavController(this@CommonMailVerificationFragment).popBackStack()
        }

        binding.verifyCodeButton.setDebouncedClickListener {
            submitCode()
        }

        // The screen pops right after asking for a resend and does not wait for the resend result.
        binding.resendButton.setDebouncedClickListener {
            viewModel.resendCode()
            NavHostFragment.findNavController(this@CommonMailVerificationFragment).popBackStack()
        }

        binding.notReceiving.setDebouncedClickListener {
            (activity as BaseActivity).showActivityError(getString(R.string.fa_sms_verification_not_receiving_popup))
        }
    }

    /**
     * The loading dialog is dismissed by the verified observer, the email-changed observer or the
     * error observer in updateUi.
     */
    private fun submitCode() {
        showLoadingDialog()
        viewModel.verifyCode(binding.inputCode.text.toString())
    }

    private fun setupObserver() {
        // In the mail-address-change flow the dialog stays up, because only emailChangedEvent
        // cancels it after the second request.
        viewModel.verifiedEvent.customObserve(viewLifecycleOwner) {
            if (arguments?.getBoolean("fromMailAddressChange") == true) {
                viewModel.sendEmailChangeRequest()
            } else {
                loadingDialog.cancelLoading()
                // The bundle is the fragment's own arguments object, so the puts below change it
                // in place before it is passed to navigate.
                val bundle = arguments
                if (arguments?.getBoolean("fromRegister", false) == true) {
                    bundle?.apply {
                        putBoolean("fromRegister", true)
                        putString("from", "smbcid_authentication_code")
                        putString("status", status)
                    }
                } else {
                    bundle?.putBoolean("fromRegister", false)
                }
                // Puts keyIsAutoInputFaId back, using an empty string when the argument is absent.
                bundle?.apply { putString("keyIsAutoInputFaId", arguments?.getString("keyIsAutoInputFaId", "")) }
                NavHostFragment.findNavController(this@CommonMailVerificationFragment).navigate(
                    R.id.action_commonMailVerificationFragment_to_commonPasswordFragment,
                    bundle,
                    null
                )
            }
        }

        // Finishes the host activity once the email change has been reported.
        viewModel.emailChangedEvent.customObserve(viewLifecycleOwner) {
            loadingDialog.cancelLoading()
            activity?.finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_mail_verification_fragment, container, false)
        // With NewInstanceFactory the view model is scoped to this fragment.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(CommonMailVerificationViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        status = arguments?.getString("status", "").toString()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Asks for the keyboard on every resume with a delay argument of 750.
        requireActivity().showKeyboardDelayed(binding.inputCode, 750)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The verify button's enabled state follows codeValid, which the view model updates from
        // onCodeChanged.
        viewModel.codeValid.customObserve(viewLifecycleOwner) {
            binding.verifyCodeButton.isEnabled = it
        }

        setupListener()
        setupObserver()

        // Gives inputCode the initial focus so the typed digits reach the boxes.
        binding.inputCode.requestFocus()
    }

    /**
     * The isInitialized check covers errors that arrive before any submit has created the dialog.
     */
    override fun updateUi() {
        viewModel.observableErrorMessage.observe(viewLifecycleOwner) {
            if (::loadingDialog.isInitialized) loadingDialog.cancelLoading()
            if (it != null) {
                when(it.title) {
                    "fa_invalid_verification_code" -> {
                        binding.apply {
                            // The clear fires onTextChanged, which hides the error and resets the
                            // boxes, so the message must be made visible after this line.
                            inputCode.text?.clear()
                            errorMessage.visibility = View.VISIBLE
                        }
                        viewModel.clearErrorMessage()
                        return@observe
                    }
                }

                // Error code 10 shows a dialog whose button pops this screen, and every other
                // error goes to the activity's generic error display.
                when(it.errorCode) {
                    10 -> {
                        val listener = DialogInterface.OnClickListener {
                                _, _, ->  NavHostFragment.findNavController(this@CommonMailVerificationFragment).popBackStack()
                        }
                        (activity as BaseActivity).showErrorDialog(BaseFragment::class.java.simpleName,
                            it, null, listener, null)
                    }
                    else -> {
                        (activity as BaseActivity).showError(BaseFragment::class.java.simpleName,it)
                    }
                }
                // Resets the view model's error so the same error is not handled again.
                viewModel.clearErrorMessage()
            }
        }
    }

    override fun initialize() {
    }

    /**
     * Records the screen view and includes the "from" argument only when it is present.
     */
    override fun refreshData() {
        val trackMap = hashMapOf<String, String>()
        arguments?.getString("from", "")?.let {
            trackMap["from"] = it
        }
        VpassApplication.getInstance().trackScreen("smbcid_authentication_code", trackMap)
    }
}
