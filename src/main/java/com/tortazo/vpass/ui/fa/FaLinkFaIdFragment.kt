/*
 * A sign-up screen that takes an ID and password, keeps the submit button enabled only while both
 * fields validate and are non-empty, and passes them to FaRegistrationIdPwViewModel.registerFaId
 * behind a loading dialog. onCreateView builds the binding and view model, and onViewCreated fills
 * texts and links, then registers the result observers and the input listeners. A completion event
 * finishes the host activity with RESULT_OK, and the error streams cancel the loading dialog and
 * show dialogs that can open the app store. A result with request code 1 fills both fields from
 * auto-input values stored in the view model, and it sets linkDirectAppPending so the following
 * onResume neither focuses the ID field nor opens the keyboard.
 */
package com.tortazo.vpass.ui.fa

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.customObserve
import com.tortazo.vpass.databinding.CommonLinkVpassActivityBinding
import com.tortazo.vpass.hideKeyboard
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.setTextWithLinkPairs
import com.tortazo.vpass.showKeyboard
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.dialog.BaseDialog
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.fa.fpay.prepaid.FpayPrepaidUserNameFragment
import com.tortazo.vpass.view.CustomTextInputEditLayout
import io.realm.internal.Util

class FaLinkFaIdFragment : BaseFragment() {

    private lateinit var binding: CommonLinkVpassActivityBinding
    private lateinit var viewModel: FaRegistrationIdPwViewModel
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Set to true only in onActivityResult after an auto-fill, and read and reset in onResume, so
     * only one resume skips focusing the ID field.
     */
    private var linkDirectAppPending = false;

    override fun initialize() {
    }

    override fun updateUi() {
        // Every emission cancels the loading dialog, including a null one. Only a non-null message
        // is shown, and it is then cleared in the view model.
        viewModel.observableErrorMessage.observe(viewLifecycleOwner) {
            loadingDialog.cancelLoading()
            it?.let { error ->
                (requireActivity() as BaseActivity).showError(
                    this@FaLinkFaIdFragment::class.java.simpleName,
                    error
                )
                viewModel.clearErrorMessage()
            }
        }

        // This observer uses the fragment itself as owner, not viewLifecycleOwner. The error's
        // summary and message are replaced with the go-to-app label and the cancel label before
        // the dialog is shown.
        viewModel.getErrorMessages().customObserve(this) { error ->
            loadingDialog.cancelLoading()
            error.summary = getString(R.string.label_direct_app_goto)
            error.message = getString(R.string.action_cancel)

            // Only the "fa_lock_error" title gets the extra footer. The same check later picks
            // smbc_direct_top instead of smbc_direct_menu as the first argument to openAppStore.
            if (error.title == "fa_lock_error") {
                error.footer = getString(R.string.error_fa_lock_go_to_app)
            }

            val activity = requireActivity() as BaseActivity
            activity.showErrorDialog(
                FpayPrepaidUserNameFragment::class.java.simpleName,
                error,
                null,
                { _, _ ->
                    val top =
                        if (error.title == "fa_lock_error") R.string.smbc_direct_top else R.string.smbc_direct_menu
                    (requireActivity() as BaseActivity).openAppStore(
                        getString(top),
                        getString(R.string.menu_smbc_app_package)
                    )
                },
                null
            )
        }
    }

    private fun setupLister() {
        // Logs the smbc_app_confirm event, then asks for confirmation. Only the positive button
        // opens the app store on the menu entry, and cancel just closes the dialog.
        binding.errorText.setDebouncedClickListener {
            hideKeyboardAndClearFocus()
            val event = hashMapOf("from" to "smbcid_connection")
            VpassApplication.getInstance().logEvent("smbc_app_confirm", event)

            val dialog = BaseDialog()
            dialog.setMessage(getString(R.string.message_confirm_id_password_by_direct_app))
            dialog.setNegativeButton(getString(R.string.dialog_cancel_button_description), null)
            dialog.setPositiveButton(getString(R.string.label_direct_app_goto)) { _, _ ->
                dialog.dismiss()
                val activity = requireActivity() as BaseActivity
                activity.openAppStore(
                    getString(R.string.smbc_direct_menu),
                    getString(R.string.menu_smbc_app_package)
                )
            }
            dialog.show(parentFragmentManager, "goto_direct_confirm")
        }

        binding.backImage.setDebouncedClickListener {
            // Pops the activity's back stack instead of finishing the activity. Nothing happens if
            // the fragment is detached.
            activity?.supportFragmentManager?.popBackStack()
        }

        binding.toolbar.setDebouncedClickListener {
            hideKeyboardAndClearFocus()
        }

        // Tapping the toolbar or the background is how the user dismisses the keyboard.
        binding.rootLayout.setDebouncedClickListener {
            hideKeyboardAndClearFocus()
        }

        binding.submitButton.setDebouncedClickListener {
            hideKeyboardAndClearFocus()
            submitLink()
        }

        // FA IDの動作定義
        binding.firstInputLayout.setType(CustomTextInputEditLayout.InputEditType.FA_ID)
        binding.firstInputLayout.layoutTextInput.setHint(R.string.label_fa_id)

        // The ID field's IME action moves focus to the password field; see moveFocusOnImeNext.
        binding.firstInputLayout.textInputEdit.setOnEditorActionListener { v, actionId, event ->
            moveFocusOnImeNext(binding, v, actionId, event)
        }

        // テキスト入力時にボタンの有効化判定
        binding.firstInputLayout.textInputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each edit re-runs updateSubmitButton, so the button follows both fields as the user
            // types.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // フォーカス制御
        binding.firstInputLayout.textInputEdit.setOnFocusChangeListener { v, hasFocus ->
            binding.firstInputLayout.onFocusChange(v, hasFocus)

            // Both fields are checked after the change, so moving focus from ID to password keeps
            // the keyboard open. It is hidden only when focus leaves both fields.
            if (!binding.firstInputLayout.textInputEdit.hasFocus()
                && !binding.secondInputLayout.textInputEdit.hasFocus()
            ) {
                hideKeyboardAndClearFocus()
            }
        }

        // FA パスワードの動作定義
        binding.secondInputLayout.setType(CustomTextInputEditLayout.InputEditType.FA_PASSWORD)

        binding.secondInputLayout.textInputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.secondInputLayout.textInputEdit.setOnFocusChangeListener { v, hasFocus ->
            binding.secondInputLayout.onFocusChange(v, hasFocus)

            if (!binding.firstInputLayout.textInputEdit.hasFocus()
                && !binding.secondInputLayout.textInputEdit.hasFocus()
            ) {
                hideKeyboardAndClearFocus()
            }
        }

        // On DONE in the password field, the button state is re-checked before submitting, so an
        // invalid pair is never sent. Returning false lets the editor's default DONE handling
        // still run.
        binding.secondInputLayout.textInputEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboardAndClearFocus()
                updateSubmitButton()
                if (binding.submitButton.isEnabled) {
                    submitLink()
                }
            }

            false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.common_link_vpass_activity,
            container,
            false
        )
        // NewInstanceFactory needs a no-argument constructor. The instance is scoped to this
        // fragment, not shared with the activity.
        viewModel = ViewModelProvider(
            this, ViewModelProvider.NewInstanceFactory()
        ).get(FaRegistrationIdPwViewModel::class.java)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.trackRegistrationScreen()
        // loadingDialog is lateinit and assigned here. Any observer callback that touches it
        // before this point would throw UninitializedPropertyAccessException.
        loadingDialog = LoadingDialog.newInstance("Loading")
        binding.lifecycleOwner = this
        binding.titleText.setText(context?.getString(R.string.login_common_registration_title))
        binding.helpText.visibility = View.GONE
        binding.firstLabel.visibility = View.VISIBLE

        binding.backImage.setImageResource(R.drawable.ic_back)

        binding.submitButton.setText(context?.getString(R.string.label_register_on_agreement))
        binding.errorText.setText(context?.getString(R.string.link_forgot_common))

        binding.secondLabel.visibility = View.GONE

        // リンクテキスト
        val linkPairs = listOf(
            mapOf(getString(R.string.link_terms) to getString(R.string.tortazo_app_kiyaku_url)),
            mapOf(getString(R.string.text_fa_id_policy) to getString(R.string.tortazo_smbcid_kiyaku_url)),
            mapOf(getString(R.string.link_special_contract) to getString(R.string.tortazo_app_special_contract_url)),
            mapOf(getString(R.string.link_personal_information_consent) to getString(R.string.tortazo_app_smbc_privacy_url))
        )
        binding.firstLabel.setTextWithLinkPairs(
            requireActivity(),
            getString(R.string.description_privacy_fa_link_bank_account),
            linkPairs
        ) {
            hideKeyboardAndClearFocus()
        }

        // Observers are registered before the listeners, so a submit can never run without the
        // completion observer in place.
        setObservable()

        setupLister()
    }

    override fun refreshData() {
        val event = mutableMapOf<String, String>()
        // getString with a default of "" records "from" as "" when arguments exist but lack the
        // key. With no arguments at all, the event is logged with an empty map.
        arguments?.getString("from", "")?.let {
            event["from"] = it
        }
        VpassApplication.getInstance().logEvent("smbcid_connection", event)
    }

    private fun setObservable() {
        // Success ends the whole activity with RESULT_OK rather than popping this fragment, so the
        // caller receives the result.
        viewModel.getCompletionEvent().observe(viewLifecycleOwner) {
            val activity = requireActivity()
            loadingDialog.cancelLoading()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    private fun submitLink() {
        // The dialog is shown before reading the fields. It is cancelled only by the completion
        // observer or an error observer.
        loadingDialog.showImmediately(requireFragmentManager(), "fa_link_fa_id_fragment")
        val id = binding.firstInputLayout.textInputEdit.text.toString()
        val password = binding.secondInputLayout.textInputEdit.text.toString()
        viewModel.registerFaId(id, password)
    }

    private fun updateSubmitButton() {
        // Example: a valid ID with an empty password gives false, so the button stays disabled.
        // The length checks guard against validators that accept empty text.
        binding.submitButton.isEnabled = binding.firstInputLayout.isFaIdValid() &&
                binding.secondInputLayout.isFaPasswordValid() &&
                (binding.firstInputLayout.textInputEdit.length() > 0) &&
                (binding.secondInputLayout.textInputEdit.length() > 0)
    }

    private fun hideKeyboardAndClearFocus() {
        // Hides the keyboard for whatever view holds focus and for both fields, since focus may
        // already have moved. Does nothing once the fragment is detached.
        activity?.let {
            it.hideKeyboard(it.currentFocus)
            binding.firstInputLayout.textInputEdit.clearFocus()
            binding.secondInputLayout.textInputEdit.clearFocus()
            it.hideKeyboard(binding.firstInputLayout.textInputEdit)
            it.hideKeyboard(binding.secondInputLayout.textInputEdit)
        }
    }

    /**
     * Runs on every resume. The flag is reset after clearing, so the fields and the password
     * errors are wiped only once per request.
     */
    private fun resetInputsIfRequested() {
        if (viewModel.isClearLinkFaIdNeeded()) {
            binding.firstInputLayout.textInputEdit.text?.clear()
            binding.secondInputLayout.textInputEdit.text?.clear()
            binding.secondInputLayout.setErrorMessage("")
            binding.secondInputLayout.layoutTextInput.error = ""
            viewModel.setClearLinkFaIdNeeded(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The fields are filled only when both stored values are non-empty. Otherwise the result
        // is ignored and the normal resume behaviour applies.
        if (requestCode == 1) {
            val id = viewModel.getAutoInputFaId()
            val password = viewModel.getAutoInputFaPassword()

            if (!Util.isEmptyString(id) && !Util.isEmptyString(password)) {
                binding.firstInputLayout.textInputEdit.setText(id)
                binding.secondInputLayout.textInputEdit.setText(password)
                binding.secondInputLayout.setErrorMessage("")
                binding.secondInputLayout.layoutTextInput.error = ""
                // Clearing this flag keeps the following onResume, via resetInputsIfRequested,
                // from wiping the values just filled in.
                viewModel.setClearLinkFaIdNeeded(false)
                updateSubmitButton()
                hideKeyboardAndClearFocus()

                // Resetting the toggle and blanking the stored ID and password means the
                // auto-input values are used only once.
                viewModel.setAutoInputToggle(false)
                viewModel.saveAutoInputFaId("")
                viewModel.saveAutoInputFaPassword("")
                linkDirectAppPending = true
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val inputIdLayoutView = binding.firstInputLayout.textInputEdit
        // Normally the ID field takes focus and the keyboard opens on each resume. This is skipped
        // right after an auto-fill, because the fields are already complete.
        if (!linkDirectAppPending) {
            inputIdLayoutView.requestFocus()
            activity?.showKeyboard(inputIdLayoutView)

        }
        // Reset so that later resumes focus the ID field again.
        linkDirectAppPending = false // リセット

        resetInputsIfRequested()
    }

    companion object {

        /**
         * Reacts to IME_ACTION_DONE, not NEXT, by moving focus from the ID field to the password
         * field. Returning false keeps the default editor handling. It takes the binding as a
         * parameter because companion functions have no fragment instance.
         */
        private fun moveFocusOnImeNext(
            binding: CommonLinkVpassActivityBinding,
            v: TextView,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.firstInputLayout.textInputEdit.clearFocus()
                binding.secondInputLayout.textInputEdit.requestFocus()
            }
            return false
        }
    }
}
