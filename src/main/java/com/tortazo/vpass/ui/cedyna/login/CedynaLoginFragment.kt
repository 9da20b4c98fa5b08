/*
 * Runs the Cedyna login screen. It copies the ID and password fields into an activity-scoped
 * CedynaLoginViewModel and enables the login button only when both fields pass the layout checks
 * and the masked-ID rule. Pressing login, or Done on the password field, shows a loading dialog
 * and calls viewModel.login(). The view model reports back through LiveData events, which this
 * fragment observes to show dialogs, clear the inputs, launch the biometric or auto-login
 * activity, or go to CedynaMainActivity. Each login start replaces the loadingDialog field, and
 * several of those outcome paths cancel it.
 */
package com.tortazo.vpass.ui.cedyna.login

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.CedynaLoginFragmentBinding
import com.tortazo.vpass.setThrottledClickListener
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.auto_login.AutoLoginActivity
import com.tortazo.vpass.ui.biometric.BiometricTutorialActivity
import com.tortazo.vpass.ui.cedyna.CedynaMainActivity
import com.tortazo.vpass.ui.dialog.BaseDialog
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.dialog.ThreeChoiceDialog
import com.tortazo.vpass.view.CustomTextInputEditLayout
import io.realm.internal.Util
import java.util.HashMap

/**
 * Keyboard and focus handling is spread over onResume, the focus listeners and the editor-action
 * listeners. All of them end in hideKeyboard or focusAndShowKeyboard.
 */
class CedynaLoginFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun createInstance(): CedynaLoginFragment = CedynaLoginFragment()
    }

    private lateinit var binding: CedynaLoginFragmentBinding
    private lateinit var viewModel: CedynaLoginViewModel
    /**
     * Readable from outside but only assigned here. Each call to showLoginProgress or
     * showLoadingDialog replaces it with a new dialog, and the old reference is not cancelled
     * first.
     */
    var loadingDialog: LoadingDialog? = null
        private set

    /**
     * Holds the masked ID read from the view model. isIdValid compares the current text against it
     * only while hasSavedId is true.
     */
    private var savedId: String = ""
    private var hasSavedId = false
    /**
     * Set only when the saved ID is prefilled. focusAndShowKeyboard uses it once to move focus to
     * the password field and then resets it to false.
     */
    private var idPrefilled = false

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created.
     * Results from both BiometricTutorialActivity and AutoLoginActivity come back through
     * onBiometricResult.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> onBiometricResult(result) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.cedyna_login_fragment,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        handleMenuAction()
        return true
    }

    override fun onResume() {
        super.onResume()
        // The dialog is cancelled only when the view model reports no login in progress. So if the
        // user comes back to this screen during a request, the spinner stays up.
        if (loadingDialog != null && !viewModel.loginInProgress) {
            loadingDialog?.cancelLoading()
        }
        // Runs 300 ms later on the main thread, so focus and keyboard decisions happen after
        // resume has finished.
        Handler(Looper.getMainLooper()).postDelayed({ focusAndShowKeyboard() }, 300)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the activity, not the fragment. rememberId, loginInProgress
        // and the login fields therefore outlive this view and are shared with anything else that
        // asks the same activity.
        viewModel = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(CedynaLoginViewModel::class.java)
        setListener()
        setObservers()
        setLoginPolicyText(getString(R.string.desc_login_policy))

        val args = requireActivity().intent.extras
        val anotherIdIntent = args?.getBoolean("INTENT_KEY_ANOTHER_ID", false) ?: false
        // The "another ID" extra forces rememberId off. For example, if the extra is true, the
        // switch shows unchecked whatever was stored before.
        viewModel.rememberId = !anotherIdIntent && viewModel.rememberId
        binding.rememberSwitch.isChecked = viewModel.rememberId

        // There are two prefill paths: an explicit id/password pair from the intent, or the masked
        // saved ID. The saved ID is used only when the user is not switching to another ID.
        if (requireActivity().intent.getBooleanExtra("HAS_REMEMBER_ID_PW", false)) {
            restoreCredentials(args)
        } else {
            savedId = viewModel.maskedLoginId
            if (savedId.isNotEmpty() && !anotherIdIntent) {
                // This setText runs before the TextWatcher below is attached, so it does not call
                // updateLoginId or updateLoginButton.
                binding.idInput.textInputEdit.setText(savedId)
                idPrefilled = true
                hasSavedId = true
            }
        }

        binding.idInput.setType(CustomTextInputEditLayout.InputEditType.CEDYNA_ID)
        binding.idInput.textInputEdit.setOnEditorActionListener { _, actionId, event ->
            handleIdEditorAction(binding, actionId, event)
        }
        binding.idInput.textInputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every keystroke updates the view model first. The button state is recomputed
                // afterwards, so it always reflects the new text.
                viewModel.updateLoginId(s.toString())
                updateLoginButton()
            }
            override fun afterTextChanged(s: Editable) {
                binding.idInput.onTextChanged(s)
                // This runs after binding.idInput.onTextChanged, so the masked-ID error is applied
                // last for this edit.
                if (!isIdValid()) {
                    binding.idInput.setErrorMessage(getString(R.string.error_cedyna_invalid_id))
                }
            }
        })
        binding.idInput.textInputEdit.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onIdFocusChanged(binding, view, hasFocus)
        }

        binding.passwordInput.setType(CustomTextInputEditLayout.InputEditType.CEDYNA_PASSWORD)
        binding.passwordInput.textInputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reads the field's full text rather than the changed range, so the view model
                // always holds the whole password.
                viewModel.password = binding.passwordInput.textInputEdit.text.toString()
                updateLoginButton()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        binding.passwordInput.textInputEdit.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onPasswordFocusChanged(view, hasFocus)
        }
        binding.passwordInput.textInputEdit.setOnEditorActionListener { textView, actionId, event ->
            onPasswordEditorAction(textView, actionId, event)
        }

        // Asks the window to keep the soft keyboard visible while this screen is shown.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
    }

    override fun updateUi() {
        // Observed with the fragment as owner. Any error cancels the loading dialog. A non-null
        // error is cleared in the view model before the activity displays it.
        viewModel.getObservableErrorMessage().observe(this) { error ->
            loadingDialog?.cancelLoading()
            error?.let {
                viewModel.clearErrorMessage()
                (requireActivity() as BaseActivity).showError(CedynaLoginFragment::class.java.simpleName, it)
            }
        }
        // A push event starts a login through showLoadingDialog, which passes true to login,
        // unlike the login button.
        viewModel.pushEvent.observe(this) {
            showLoadingDialog()
            hideKeyboard()
        }
    }

    override fun initialize() {}

    override fun refreshData() {
        val params = HashMap<String, String>()
        params["page"] = "cedyna"
        VpassApplication.getInstance().trackState("login", params)
    }

    private fun setObservers() {
        // The value is compared with LINE_KBN_T. A match offers a cancel button and a link to an
        // external page; any other value offers only Close. Both of those button handlers cancel
        // the loading dialog.
        viewModel.messageEvent.observe(viewLifecycleOwner) { lineKbn ->
            val dialog = BaseDialog()
            if (LINE_KBN_T == lineKbn) {
                dialog.setMessage(getString(R.string.error_line_kbn_t_line))
                dialog.setNegativeButton(getString(R.string.label_biometric_button)) { _, _ ->
                    onIdChangeCancelAction(dialog)
                }
                dialog.setPositiveButton(getString(R.string.label_cedyna_webpage_button)) { _, _ ->
                    openTLine()
                }
            } else {
                dialog.setMessage(getString(R.string.error_line_kbn_other))
                dialog.setNegativeButton(getString(R.string.label_close)) { _, _ ->
                    dismissLoadingDialog()
                    dialog.dismiss()
                }
            }
            dialog.show(requireActivity().supportFragmentManager, "confirm_cedyna")
        }
        // Navigation is posted rather than run inside the observer callback.
        viewModel.sessionEvent.observe(viewLifecycleOwner) { navigateToMainDelayed() }
        viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
            if (error != null && "04" == error.title) {
                clearInputs()
                viewModel.clearErrorMessage()
            }
        }
        viewModel.lockErrorEvent.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                // The invalid-ID title gets a three-button dialog that uses the error footer as
                // its message. Only the negative button does anything beyond dismissing: it opens
                // the top URL. Either way the inputs are cleared.
                if ("CEDYNA_LOGIN_API_INVALID_ID_ERROR" == error.title) {
                    val dialog = ThreeChoiceDialog()
                    dialog.setMessage(error.footer)
                    dialog.setPositiveButton(getString(R.string.label_button_other_id_login)) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    dialog.setNegativeButton(getString(R.string.label_button_login_invalid_id)) { dialogInterface, _ ->
                        openTop(dialogInterface)
                    }
                    dialog.setNeutralButton(getString(R.string.action_cancel)) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    dialog.show(parentFragmentManager, "cedyna_invalid_login_dialog")

                    clearInputs()
                    viewModel.clearErrorMessage()
                } else if ("05" == error.title || "04" == error.title) {
                    clearInputs()
                    viewModel.clearErrorMessage()
                }
            }
        }
        // Unlike lockErrorEvent, this observer clears the inputs and the error for every value.
        // The dialog appears only for the invalid-ID title.
        viewModel.apiErrorEvent.observe(viewLifecycleOwner) { error ->
            if ("CEDYNA_LOGIN_API_INVALID_ID_ERROR" == error.title) {
                val dialog = ThreeChoiceDialog()
                dialog.setMessage(error.footer)
                dialog.setPositiveButton(getString(R.string.label_button_other_id_login)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                dialog.setNegativeButton(getString(R.string.label_button_login_invalid_id)) { dialogInterface, _ ->
                    openTop(dialogInterface)
                }
                dialog.setNeutralButton(getString(R.string.action_cancel)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                dialog.show(parentFragmentManager, "cedyna_login_dialog")
            }
            clearInputs()
            viewModel.clearErrorMessage()
        }
        // The emitted value is ignored; any result just triggers prefetchTargets.
        viewModel.resultLiveData.observe(viewLifecycleOwner) { viewModel.prefetchTargets() }
        viewModel.dialogEvent.observe(viewLifecycleOwner) { dialog ->
            dialog ?: return@observe
            dismissLoadingDialog()
            val loginType = viewModel.cedynaLoginOption?.value
            // The login option picks the label that fills both format strings. For example,
            // "AUTO_LOGIN" puts the id_change_dialog_auto_login text into the title and the
            // message; an unknown or null option puts an empty string in.
            val loginTypeStr = when (loginType) {
                "PASSCODE" -> getString(R.string.id_change_dialog_passcode)
                "AUTO_LOGIN" -> getString(R.string.id_change_dialog_auto_login)
                "FINGER_PRINT" -> getString(R.string.id_change_dialog_biometric)
                else -> ""
            }
            val titleFormat = getString(R.string.id_change_dialog_title)
            dialog.setTitle(String.format(titleFormat, loginTypeStr))
            val msgFormat = getString(R.string.id_change_dialog_message)
            dialog.setMessage(String.format(msgFormat, loginTypeStr))
            dialog.positiveText = getString(R.string.id_change_dialog_auto_positive_button)
            dialog.negativeText = getString(R.string.id_change_dialog_auto_negative_button)
            dialog.show(parentFragmentManager, "cedyna_id_change")
        }
        // This observer and loginDoneEvent share resultLauncher, so an OK result from either
        // activity leads to prepareLogin.
        viewModel.loginSuccessEvent.observe(viewLifecycleOwner) {
            dismissLoadingDialog()
            val intent = Intent(activity, BiometricTutorialActivity::class.java)
            resultLauncher.launch(intent)
        }
        viewModel.loginDoneEvent.observe(viewLifecycleOwner) {
            dismissLoadingDialog()
            val intent = Intent(activity, AutoLoginActivity::class.java)
            resultLauncher.launch(intent)
        }
        // Builds an ErrorMessage on the spot. The footer is the server's errorMessage and is null
        // when loginResponse is null. The two lambdas route to onIdChangeConfirmed and
        // onSavedIdConfirmed.
        viewModel.confirmEvent.observe(viewLifecycleOwner) {
            val error = ErrorMessage()
            val errorModel = viewModel.loginResponse
            error.footer = errorModel?.errorMessage
            error.summary = getString(R.string.cedyna_id_hikitugi_need_setting_browser)
            error.message = getString(R.string.cedyna_id_hikitugi_need_setting_after)
            (requireActivity() as BaseActivity).showErrorDialog(
                CedynaLoginFragment::class.java.simpleName,
                error,
                null,
                { dialogInterface, which -> onIdChangeConfirmed(dialogInterface) }
            ) { dialogInterface, _ -> onSavedIdConfirmed(dialogInterface) }
        }
    }

    private fun setListener() {
        // Every click handler here is throttled, and each one hides the keyboard.
        binding.titleText.setThrottledClickListener {
            hideKeyboard()
            (requireActivity() as BaseActivity).openUrl(getString(R.string.cedyna_forgot_url))
        }
        binding.forgotPasswordText.setThrottledClickListener {
            hideKeyboard()
            (requireActivity() as BaseActivity).openExternalUrl(getString(R.string.cedyna_migration_procedure_information))
        }
        binding.loginButton.setThrottledClickListener {
            // The loading dialog and the login call come before hideKeyboard, so the keyboard is
            // hidden only after the request has started.
            showLoginProgress()
            hideKeyboard()
        }
        binding.rememberSwitch.setThrottledClickListener {
            // Reads isChecked when the click fires, so the view model follows the switch's new
            // state.
            viewModel.rememberId = binding.rememberSwitch.isChecked
            hideKeyboard()
        }
        binding.formLayout.setThrottledClickListener {
            hideKeyboard()
        }
    }

    private fun openTLine() {
        (requireActivity() as BaseActivity).openExternalUrl(getString(R.string.cedyna_t_line_url))
    }

    private fun openTop(dialog: DialogInterface) {
        dialog.dismiss()
        (requireActivity() as BaseActivity).openExternalUrl(getString(R.string.cedyna_id_top_url))
    }

    private fun onIdChangeConfirmed(dialog: DialogInterface) {
        // The view model's login state is cleared before the external page opens.
        viewModel.clearLoginState()
        (requireActivity() as BaseActivity).openExternalUrl(getString(R.string.cedyna_t_line_url))
    }

    private fun onSavedIdConfirmed(dialog: DialogInterface) {
        // The saved ID is submitted through the view model's own validation path, not through
        // showLoginProgress. No loading dialog is shown here.
        viewModel.validateAndSubmit()
    }

    private fun onIdChangeCancelAction(dialog: BaseDialog) {
        dismissLoadingDialog()
        dialog.dismiss()
    }

    private fun handleIdEditorAction(binding: CedynaLoginFragmentBinding, actionId: Int, event: KeyEvent?): Boolean {
        // Done on the ID field moves focus to the password field. Returning false still lets the
        // default editor handling run.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            binding.idInput.textInputEdit.clearFocus()
            binding.passwordInput.textInputEdit.requestFocus()
        }
        return false
    }

    private fun onIdFocusChanged(binding: CedynaLoginFragmentBinding, view: View, hasFocus: Boolean) {
        binding.idInput.onFocusChange(view, hasFocus)
        // The keyboard is hidden only when neither field has focus, so moving from one field to
        // the other keeps it open.
        if (!binding.idInput.textInputEdit.hasFocus() && !binding.passwordInput.textInputEdit.hasFocus()) {
            hideKeyboard()
        }
    }

    private fun setLoginPolicyText(text: String) {
        // The spannable and the text parameter both come from desc_login_policy at the only call
        // site, so offsets found in text match the spannable.
        val spannableString = SpannableString(getString(R.string.desc_login_policy))
        var linkText = getString(R.string.link_terms)
        var url = getString(R.string.tortazo_app_kiyaku_url)
        applyLinkSpan(spannableString, text, linkText, url)

        linkText = getString(R.string.link_privacy)
        url = getString(R.string.tortazo_app_privacy_url)
        applyLinkSpan(spannableString, text, linkText, url)

        binding.helpText.text = spannableString
        // LinkMovementMethod is required for the ClickableSpans to receive taps.
        binding.helpText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showLoginProgress() {
        // The dialog is shown before login() is called, so it is already present when the view
        // model's events arrive.
        loadingDialog = LoadingDialog.newInstance("Loading")
        loadingDialog?.showImmediately(requireActivity().supportFragmentManager, "login_progress_dialog")
        viewModel.login()
    }

    private fun applyLinkSpan(spannableString: SpannableString, text: String, linkText: String, url: String): SpannableString {
        // linkText must occur in text. Otherwise start is -1 and setSpan rejects the range. For
        // example, text "Agree to Terms" with link "Terms" gives start 9 and end 14.
        val start = text.indexOf(linkText)
        val end = linkText.length + start
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                hideKeyboard()
                (requireActivity() as BaseActivity).openUrl(url)
            }
        }, start, end, 0)
        return spannableString
    }

    private fun hideKeyboard() {
        // This first hides the keyboard for whichever view has focus. Then both fields lose focus,
        // so the two hideKeyboardFor calls pass their focus check and hide through each field's
        // own window token.
        requireActivity().currentFocus?.let {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
        binding.idInput.textInputEdit.clearFocus()
        binding.passwordInput.textInputEdit.clearFocus()
        hideKeyboardFor(binding.idInput.textInputEdit)
        hideKeyboardFor(binding.passwordInput.textInputEdit)
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.cancelLoading()
    }

    // Rejects an edited ID that still contains the mask character of the saved ID.
    private fun isIdValid(): Boolean {
        // Example: with savedId "ab***", the input "ab*x*" is rejected, "ab***" is accepted, and
        // "abcde" is accepted.
        if (hasSavedId && !Util.isEmptyString(savedId)) {
            val currentId = binding.idInput.textInputEdit.text.toString()
            if (savedId != currentId && currentId.contains("*")) {
                return false
            }
        }
        return true
    }

    /**
     * Same as showLoginProgress, but it is public and passes true to login. The push-event
     * observer calls it.
     */
    fun showLoadingDialog() {
        loadingDialog = LoadingDialog.newInstance("Loading")
        loadingDialog?.showImmediately(requireActivity().supportFragmentManager, "login_progress_dialog")
        viewModel.login(true)
    }

    private fun handleMenuAction() {
        goBack()
    }

    private fun clearInputs() {
        // setText fires the watchers, so the view model's ID and password also become empty and
        // the login button is disabled.
        binding.idInput.textInputEdit.setText("")
        binding.passwordInput.textInputEdit.setText("")
    }

    private fun focusAndShowKeyboard() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // An empty ID always takes focus. showSoftInput is posted so it runs after the focus
        // request is handled.
        if (binding.idInput.textInputEdit.text.toString().isEmpty()) {
            binding.idInput.textInputEdit.requestFocus()
            binding.idInput.textInputEdit.post {
                imm.showSoftInput(binding.idInput.textInputEdit, 0)
            }
            return
        }
        // When the ID was typed rather than prefilled, the keyboard is reopened for whichever
        // field has focus. If neither has focus, it is hidden.
        if (!idPrefilled) {
            if (binding.idInput.textInputEdit.isFocused) {
                binding.idInput.textInputEdit.post {
                    imm.showSoftInput(binding.idInput.textInputEdit, 0)
                }
                return
            }
            if (binding.passwordInput.textInputEdit.isFocused) {
                binding.passwordInput.textInputEdit.post {
                    imm.showSoftInput(binding.passwordInput.textInputEdit, 0)
                }
                return
            }
            hideKeyboard()
            return
        }
        // A prefilled saved ID sends focus to the password field once. Later resumes take the
        // branch above.
        idPrefilled = false
        binding.passwordInput.textInputEdit.requestFocus()
        binding.passwordInput.textInputEdit.post {
            imm.showSoftInput(binding.passwordInput.textInputEdit, 0)
        }
    }

    private fun hideKeyboardFor(editText: TextInputEditText) {
        // Only fields without focus are hidden, so a focused field keeps its keyboard.
        if (!editText.hasFocus()) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 2)
        }
    }

    private fun onBiometricResult(result: ActivityResult) {
        // Only RESULT_OK continues to prepareLogin. A cancelled or other result leaves the screen
        // as it was.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.prepareLogin()
        }
    }

    private fun restoreCredentials(args: Bundle?) {
        // Both values must be non-empty. If either is missing, nothing is filled in and the
        // saved-ID path is skipped as well.
        if (args == null) return
        val id = args.getString("id", "")
        val password = args.getString("password", "")
        if (id.isNotEmpty() && password.isNotEmpty()) {
            binding.idInput.textInputEdit.setText(id)
            binding.passwordInput.textInputEdit.setText(password)
            // This runs before the TextWatchers are attached, so the view model and the button are
            // updated explicitly here.
            viewModel.updateLoginId(id)
            viewModel.password = password
            updateLoginButton()
        }
    }

    private fun updateLoginButton() {
        // All five checks must hold. The layout validity checks, non-empty lengths and the
        // masked-ID rule are combined, so clearing either field disables login.
        binding.loginButton.isEnabled = binding.idInput.isCedynaIdValid() &&
            binding.passwordInput.isCedynaPasswordValid() &&
            binding.idInput.textInputEdit.length() > 0 &&
            binding.passwordInput.textInputEdit.length() > 0 &&
            isIdValid()
    }

    private fun navigateToMain() {
        // The button is disabled before leaving, so no second login can start while the activity
        // finishes.
        binding.loginButton.isEnabled = false
        loadingDialog?.cancelLoading()
        (requireActivity() as BaseActivity).startActivityOptionalClear(CedynaMainActivity::class.java, true)
        requireActivity().finish()
    }

    private fun navigateToMainDelayed() {
        // Posting defers navigation until the current observer dispatch returns.
        Handler(Looper.getMainLooper()).post { navigateToMain() }
    }

    private fun onPasswordEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // The button state is recomputed before it is checked, so Done submits only when the
            // current input would enable login.
            hideKeyboard()
            updateLoginButton()
            if (binding.loginButton.isEnabled) {
                showLoginProgress()
            }
        }
        return false
    }

    private fun onPasswordFocusChanged(view: View, hasFocus: Boolean) {
        binding.passwordInput.onFocusChange(view, hasFocus)
        // Same rule as onIdFocusChanged: the keyboard is hidden only when neither field has focus.
        if (!binding.idInput.textInputEdit.hasFocus() && !binding.passwordInput.textInputEdit.hasFocus()) {
            hideKeyboard()
        }
    }
}

/**
 * Compared with the value emitted by messageEvent to choose which dialog to show.
 */
private const val LINE_KBN_T = "2"
