/*
 * Shows the form for linking a bank account: a 3-digit store number, an account number of up to 8
 * characters and an alphanumeric password of up to 8 characters. onCreateView inflates the layout,
 * creates the view model and reads the entry flags from the arguments. onActivityCreated then
 * wires the listeners, configures the fields and observes the view model. It shows the loading
 * dialog and calls fetchAccounts, whose results prefill the store number and a masked account
 * number. Submitting passes the three values to linkBankAccount. Success finishes the activity
 * with RESULT_OK, while closing either pops the navigation stack or finishes with a LINK_CANCEL
 * extra.
 */
package com.tortazo.vpass.ui.menu.fa.link_bank_account

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.customObserve
import com.tortazo.vpass.databinding.FaLinkBankAccountFragmentBinding
import com.tortazo.vpass.hideKeyboard
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.setTextWithLinkPairs
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.fa.fpay.prepaid.FpayPrepaidUserNameFragment
import com.tortazo.vpass.view.CustomTextInputEditLayout
import com.tortazo.vpass.showKeyboard

class FaLinkBankAccountFragment : BaseFragment() {
    /**
     * Scoped to this fragment through NewInstanceFactory. Besides the LiveData it holds accountId,
     * the full number sent when the field shows the masked value, and bankLinked, which marks that
     * the field currently holds that masked value.
     */
    lateinit var viewModel: FaLinkBankAccountViewModel
    lateinit var binding: FaLinkBankAccountFragmentBinding
    private var fromSmbcLink: Boolean = false
    /**
     * When true, a successful link also saves the SMBC widget key as the home auto-scroll setting.
     */
    private var fromHomeBanner: Boolean = false
    /**
     * Chooses both the back or close icon in configureInputFields and whether closeScreen pops the
     * navigation stack or finishes the activity.
     */
    private var needInduction: Boolean = false
    private var fromPoint: Boolean = false
    /**
     * One instance serves both the initial fetch and each submit. Every view-model observer
     * cancels it, whichever of its results arrives.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Kept so onDestroyView can unregister the same callback on API 33 and later; it stays null on
     * older versions.
     */
    private var backInvokedCallback: OnBackInvokedCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fa_link_bank_account_fragment,
            container,
            false
        )
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            FaLinkBankAccountViewModel::class.java
        )
        // A null arguments bundle falls back to false through the elvis operator, and a missing
        // key also yields false from getBoolean.
        fromSmbcLink = arguments?.getBoolean("fromSmbcLink") ?: false
        fromHomeBanner = arguments?.getBoolean("fromHomeBanner") ?: false
        needInduction = arguments?.getBoolean("needInduction") ?: false
        fromPoint = arguments?.getBoolean("fromPoint") ?: false
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.trackLinkBankAccount()
        setupTextListeners()
        setupClickListener()

        // 入力項目設定
        configureInputFields()

        // Each single-entry map pairs a link label with the URL string it opens. The trailing
        // lambda runs on a link click and drops focus from whatever field holds it.
        binding.txtLoginPolicy.setTextWithLinkPairs(
            requireActivity(),
            getString(R.string.description_privacy_fa_link_bank_account),
            listOf(
                mapOf(
                    getString(R.string.link_terms) to getString(R.string.tortazo_app_kiyaku_url)
                ),
                mapOf(
                    getString(R.string.text_fa_id_policy) to getString(R.string.tortazo_smbcid_kiyaku_url)
                ),
                mapOf(
                    getString(R.string.link_special_contract) to getString(R.string.tortazo_app_special_contract_url)
                ),
                mapOf(
                    getString(R.string.link_personal_information_consent) to getString(R.string.tortazo_app_smbc_privacy_url)
                )
            )
        ) {
            // Clear focus from EditText or Button when a link is clicked
            val currentFocus = requireActivity().currentFocus
            currentFocus?.clearFocus()
        }

        // setText runs the store TextWatcher, so a 3-digit branch number clears the error and
        // moves focus to the account field before this observer clears the store field's own
        // focus.
        viewModel.branchNo.customObserve(this) {
            loadingDialog.cancelLoading()
            binding.inputStoreNumberLayout.textInputEdit.setText(it)
            binding.inputStoreNumberLayout.textInputEdit.clearFocus()
        }

        // Shows every character except the last four, then four asterisks. For example, "12345678"
        // becomes "1234****". The value needs at least four characters, because the substring end
        // is length minus 4. An 8-character result makes the account watcher move focus to the
        // password field.
        viewModel.accountNo.customObserve(this) {
            loadingDialog.cancelLoading()
            binding.inputAccountNumberLayout.textInputEdit.setText(
                it.substring(
                    0,
                    it.length - 4
                ) + "****"
            )
            binding.inputAccountNumberLayout.textInputEdit.clearFocus()
            // Set after the masked text is in place. Focusing the account field later wipes this
            // text so the user types a full number, and submitForm sends accountId while the
            // asterisks remain.
            viewModel.bankLinked = true
        }

        viewModel.linkCompleted.customObserve(this) {
            loadingDialog.cancelLoading()
            if (fromHomeBanner) {
                viewModel.saveAutoScrollSetting(HomeWidgetSetting.WidgetType.SMBC.key)
            }
            // Success sets RESULT_OK with no data, which tells it apart from the cancel path in
            // closeScreen that adds LINK_CANCEL.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }

        // The incoming summary and message are replaced with fixed strings. The dialog's positive
        // action opens the store page for the SMBC direct app.
        viewModel.errorMessage.customObserve(this) {
            loadingDialog.cancelLoading()
            it.summary = getString(R.string.label_direct_app_goto)
            it.message = getString(R.string.action_cancel)
            (requireActivity() as BaseActivity).showErrorDialog(
                FpayPrepaidUserNameFragment::class.java.simpleName,
                it,
                null,
                { _, _ ->
                    (requireActivity() as BaseActivity).openAppStore(
                        getString(R.string.smbc_direct_menu),
                        getString(R.string.menu_smbc_app_package)
                    )
                },
                null
            )
        }
        // This does nothing if any of the three fields already has focus.
        clearFocusAndHideKeyboard()
        loadingDialog = LoadingDialog.newInstance("Loading")
        // Without a fragment manager the dialog is skipped, but fetchAccounts still runs.
        if (fragmentManager != null) {
            loadingDialog.showImmediately(fragmentManager!!, "fa_link_bank_account_dialog")
        }
        viewModel.fetchAccounts()
    }

    private fun setupTextListeners() {

        // If the text is not exactly 3 characters, the NEXT action is consumed by returning true,
        // so focus does not advance and the keyboard is hidden. With 3 characters it returns false
        // and the default next-field handling runs.
        binding.inputStoreNumberLayout.textInputEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                val length = binding.inputStoreNumberLayout.textInputEdit.text
                if (length.isNullOrEmpty() || length.length != 3) {
                    binding.inputStoreNumberLayout.clearFocus()
                    clearFocusAndHideKeyboard()
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }

        binding.inputStoreNumberLayout.textInputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            // Every edit in any of the three fields re-evaluates whether btnLink is enabled.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateNextButtonStateFromStore()
            }
            // Empty text shows no error, exactly 3 characters jumps to the account field with the
            // caret at its end, and 1 or 2 characters shows the invalid-store error. For example,
            // "12" shows the error and "123" moves focus. The length filter stops input past 3.
            override fun afterTextChanged(s: Editable?) {
                val text = binding.inputStoreNumberLayout.textInputEdit.text

                if (text.isNullOrEmpty()) {
                    binding.inputStoreNumberLayout.setErrorMessage("")
                } else if (text.length == 3) {
                    binding.inputStoreNumberLayout.setErrorMessage("")
                    binding.inputAccountNumberLayout.textInputEdit.requestFocus()
                    val inputText = binding.inputAccountNumberLayout.textInputEdit.text

                    if (!inputText.isNullOrEmpty()) {
                        binding.inputAccountNumberLayout.textInputEdit.setSelection(inputText.length)
                    }

                } else {
                    binding.inputStoreNumberLayout.setErrorMessage(getString(R.string.label_store_number_error_invalid))
                }
            }
        })
        binding.inputStoreNumberLayout.textInputEdit.setOnFocusChangeListener { v, hasFocus ->
            onStoreNumberFocusChange(v, hasFocus)
        }

        // An empty account number consumes NEXT and drops focus. Any other text returns false, so
        // the default move to the next field happens.
        binding.inputAccountNumberLayout.textInputEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {

                val length = binding.inputAccountNumberLayout.textInputEdit.text
                if (length.isNullOrEmpty()) {

                    binding.inputAccountNumberLayout.clearFocus()
                    return@setOnEditorActionListener true
                }
            }
            false
        }
        binding.inputAccountNumberLayout.textInputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateNextButtonStateFromStore()
            }
            override fun afterTextChanged(s: Editable?) {
                val text = binding.inputAccountNumberLayout.textInputEdit.text
                // Only exactly 8 characters, the filter's maximum, moves focus to the password
                // field and puts the caret at the end of any text already there.
                if (!text.isNullOrEmpty() && text.length == 8) {
                    binding.inputBankAccountPasswordLayout.textInputEdit.requestFocus()
                    val inputText = binding.inputBankAccountPasswordLayout.textInputEdit.text
                    if (!inputText.isNullOrEmpty()) {
                        binding.inputBankAccountPasswordLayout.textInputEdit.setSelection(inputText.length)
                    }
                }
            }
        })
        binding.inputAccountNumberLayout.textInputEdit.setOnFocusChangeListener { v, hasFocus ->
            onBankAccountFocusChange(v, hasFocus)
        }

        // DONE submits only when isFormValid passes. Every other action, or DONE on an invalid
        // form, just clears focus, and the handler returns true in both cases.
        binding.inputBankAccountPasswordLayout.textInputEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE && isFormValid()) {
                binding.inputBankAccountPasswordLayout.clearFocus()
                submitForm()
                return@setOnEditorActionListener true
            }
            binding.inputBankAccountPasswordLayout.clearFocus()
            return@setOnEditorActionListener true
        }
        binding.inputBankAccountPasswordLayout.textInputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateNextButtonStateFromStore()
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.inputBankAccountPasswordLayout.textInputEdit.setOnFocusChangeListener { v, hasFocus ->
            onPasswordFocusChange(v, hasFocus)
        }
    }

    // レイアウトクリック時にフォーカスクリア
    private fun setupClickListener() {
        // On API 33 and later the callback is registered on the activity's dispatcher and must be
        // unregistered by hand in onDestroyView. Older versions tie an OnBackPressedCallback to
        // viewLifecycleOwner instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val callback = OnBackInvokedCallback { closeScreen() }
            backInvokedCallback = callback
            requireActivity().onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                callback
            )
        } else {
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // The callback removes itself before closing, so a second back press is
                        // not routed here again.
                        remove()
                        closeScreen()
                    }
                })
        }

        // Taps on the scroll area hide the keyboard, but only when none of the fields has focus,
        // as clearFocusAndHideKeyboard requires.
        binding.nestedScrollView.setDebouncedClickListener {
            clearFocusAndHideKeyboard()
        }

        binding.buttonClose.setDebouncedClickListener {
            closeScreen()
        }

        binding.rootLayout.setOnClickListener {
            requireActivity().currentFocus?.clearFocus()
        }
        binding.btnLink.setDebouncedClickListener {
            submitForm()
        }

        binding.coordinatorRoot.setOnClickListener {
            requireActivity().currentFocus?.clearFocus()
        }
        binding.txtForgotBankAccount.setOnClickListener {
            (activity as BaseActivity).openUrl(getString(R.string.tortazo_direct_sousa_help_login_url))
        }
        // The tap is tracked with the destination URL and page name before the same URL opens in
        // the browser.
        binding.openSmbcAccountBanner.root.setDebouncedClickListener {
            val item: MutableMap<String, String> = hashMapOf()
            item["url"] = this.getString(R.string.smbc_account_open_url)
            item["page"] = "smbc_connection"
            VpassApplication.getInstance().trackAction("goto_smbc_olive", item)
            (requireActivity() as BaseActivity).openInBrowser(getString(R.string.smbc_account_open_url))
        }
    }

    /**
     * The store check uses the layout's hasFocus, which is also true while its inner edit text is
     * focused. When no field is focused, the keyboard is hidden for the activity's current focus
     * and then for each field.
     */
    private fun clearFocusAndHideKeyboard() {
        if (
            !binding.inputAccountNumberLayout.textInputEdit.hasFocus() &&
            !binding.inputBankAccountPasswordLayout.textInputEdit.hasFocus() &&
            !binding.inputStoreNumberLayout.hasFocus())
        {
            val parentActivity = activity
            if (parentActivity != null) {
                parentActivity.hideKeyboard(parentActivity.currentFocus)
                binding.inputAccountNumberLayout.textInputEdit.clearFocus()
                binding.inputBankAccountPasswordLayout.textInputEdit.clearFocus()
                binding.inputStoreNumberLayout.clearFocus()
                parentActivity.hideKeyboard(binding.inputAccountNumberLayout.textInputEdit)
                parentActivity.hideKeyboard(binding.inputBankAccountPasswordLayout.textInputEdit)
                parentActivity.hideKeyboard(binding.inputStoreNumberLayout.textInputEdit)
            }
        }
    }

    /**
     * Focus is cleared first so the focus listeners hide the keyboard before the loading dialog
     * appears.
     */
    private fun submitForm() {
        binding.inputStoreNumberLayout.clearFocus()
        binding.inputAccountNumberLayout.clearFocus()
        binding.inputBankAccountPasswordLayout.clearFocus()
        if (fragmentManager != null) {
            loadingDialog.show(fragmentManager!!, "fa_link_bank_account_dialog")
        }
        val storeNumber = binding.inputStoreNumberLayout.textInputEdit.text.toString()
        val accountNumber : String
        // A masked number was filled in from the linked account, so the stored one is sent
        if(binding.inputAccountNumberLayout.textInputEdit.text.toString().contains("*"))
        {
            // This sends the full number held by the view model instead of the displayed
            // asterisks.
            accountNumber = viewModel.accountId
        }else
        {
            accountNumber = binding.inputAccountNumberLayout.textInputEdit.text.toString()
        }
        val password = binding.inputBankAccountPasswordLayout.textInputEdit.text.toString()

        // The store number and password are sent exactly as typed. Their validity comes only from
        // isFormValid gating the button and the DONE action.
        viewModel.linkBankAccount(storeNumber, accountNumber, password)
    }

    private fun closeScreen() {

        // In the induction flow this screen is a navigation destination, so going back pops to the
        // previous one instead of ending the activity.
        if (needInduction) {
            NavHostFragment.findNavController(this).popBackStack()
        } else {
            // 口座連携未済みの場合はキャンセル
            val intent = Intent().apply {
                putExtra("LINK_CANCEL", true)
            }
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        // Unregistered before super so the callback does not reference this fragment after its
        // view is gone. Below API 33 the lifecycle-bound callback goes away by itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            backInvokedCallback?.let {
                activity?.onBackInvokedDispatcher?.unregisterOnBackInvokedCallback(it)
            }
            backInvokedCallback = null
        }
        super.onDestroyView()
    }

    private fun onStoreNumberFocusChange(v: View?, hasFocus: Boolean) {
        // The layout receives the fragment's root view rather than v. On focus loss the keyboard
        // is hidden for this field.
        binding.inputStoreNumberLayout.onFocusChange(view, hasFocus)
        if (!hasFocus) {
            activity?.let { it.hideKeyboard(binding.inputStoreNumberLayout.textInputEdit) }
        }
    }

    private fun onPasswordFocusChange(v: View?, hasFocus: Boolean) {
        binding.inputBankAccountPasswordLayout.onFocusChange(view, hasFocus)
        // On focus gain the keyboard is shown for the activity's current focus, which is this
        // field once focus has moved.
        if (hasFocus) {
            activity?.currentFocus?.let { focusedView ->
                activity?.showKeyboard(focusedView)
            }
        }
        else {
            activity?.let { it.hideKeyboard(binding.inputBankAccountPasswordLayout.textInputEdit) }
        }
    }

    private fun onBankAccountFocusChange(v: View?, hasFocus: Boolean) {
        binding.inputAccountNumberLayout.onFocusChange(view, hasFocus)
        if (hasFocus) {
            activity?.currentFocus?.let { focusedView ->
                activity?.showKeyboard(focusedView)
            }
            // When the field still shows the masked number, focusing it empties the text and
            // clears the flag. After that submitForm sends whatever the user types, since there is
            // no asterisk left.
            if (viewModel.bankLinked) {
                binding.inputAccountNumberLayout.textInputEdit.setText("")
                viewModel.bankLinked = false
            }
        }
        if (!hasFocus) {
            activity?.let { it.hideKeyboard(binding.inputAccountNumberLayout.textInputEdit) }
        }
    }

    private fun updateNextButtonStateFromStore() {
        // Called from all three TextWatchers, so the button follows the form state after each
        // edit.
        binding.btnLink.isEnabled = isFormValid()
    }

    private fun isFormValid(): Boolean {
        // Only the store number has an exact length check (3). The account number and password
        // only need to be non-empty, and their filters cap them at 8 characters.
        val passwordValid =
            !binding.inputBankAccountPasswordLayout.textInputEdit.text.isNullOrEmpty()
        val storeValid =
            !binding.inputStoreNumberLayout.textInputEdit.text.isNullOrEmpty() && binding.inputStoreNumberLayout.textInputEdit.text?.length == 3
        val bankAccountValid =
            !binding.inputAccountNumberLayout.textInputEdit.text.isNullOrEmpty()
        return (passwordValid && storeValid && bankAccountValid)
    }
    private fun configureInputFields() {
        // The icon matches what closeScreen does: back when it pops the navigation stack, close
        // when it finishes the activity.
        if (needInduction) {
            binding.buttonClose.setImageResource(R.drawable.ic_back)
        } else {
            binding.buttonClose.setImageResource(R.drawable.ic_close)
        }
        // store number setting
        with(binding.inputStoreNumberLayout) {
            setType(CustomTextInputEditLayout.InputEditType.NONE)
            setClearBtnVisible(false)
            setMaskBtnVisible(false)
            setRestrictedActionMode()
            layoutTextInput.setHint(R.string.label_store_number)
            textInputEdit.inputType = InputType.TYPE_CLASS_NUMBER
            textInputEdit.imeOptions = EditorInfo.IME_ACTION_NEXT
            // Digits and asterisks are allowed, up to 3 characters.
            textInputEdit.filters =
                CustomTextInputEditLayout.createRegexFilters("^[0-9*]+$", 3)
        }

        // account number setting
        with(binding.inputAccountNumberLayout) {
            setType(CustomTextInputEditLayout.InputEditType.NONE)
            setClearBtnVisible(false)
            setMaskBtnVisible(false)
            setRestrictedActionMode()
            layoutTextInput.setHint(R.string.label_bank_account_number)
            textInputEdit.imeOptions = EditorInfo.IME_ACTION_NEXT
            textInputEdit.inputType = InputType.TYPE_CLASS_NUMBER
            textInputEdit.filters =
                CustomTextInputEditLayout.createRegexFilters("^[0-9*]+$", 8)

        }

        // password setting
        with(binding.inputBankAccountPasswordLayout) {
            setType(CustomTextInputEditLayout.InputEditType.NONE)
            // Only the password field shows the clear and mask buttons. Its input type hides the
            // text, and its filter allows up to 8 ASCII letters and digits.
            setClearBtnVisible(true)
            setMaskBtnVisible(true)
            setRestrictedActionMode()
            layoutTextInput.setHint(R.string.label_bank_account_password_number)
            textInputEdit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            textInputEdit.imeOptions = EditorInfo.IME_ACTION_DONE
            textInputEdit.filters = CustomTextInputEditLayout.createRegexFilters("^[A-Za-z0-9]+$", 8)
        }
        // importantForAutofill exists from API 26. Autofill is turned off for all three fields.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            binding.inputStoreNumberLayout.textInputEdit.importantForAutofill =
                View.IMPORTANT_FOR_AUTOFILL_NO
            binding.inputAccountNumberLayout.textInputEdit.importantForAutofill =
                View.IMPORTANT_FOR_AUTOFILL_NO
            binding.inputBankAccountPasswordLayout.textInputEdit.importantForAutofill =
                View.IMPORTANT_FOR_AUTOFILL_NO
        }
    }

    override fun initialize() {
    }

    override fun updateUi() {
        // Each error cancels the loading dialog, and every non-null value is passed to
        // clearErrorMessage. A null value or one with an empty footer shows nothing.
        viewModel.observableErrorMessage.observe(viewLifecycleOwner) {
            loadingDialog.cancelLoading()
            it?.let { viewModel.clearErrorMessage() }
            val dialogTag = FaLinkBankAccountFragment::class.java.simpleName
            if (it?.footer.isNullOrEmpty()) {
                return@observe
            }
            // Error code 10 gets a dialog whose positive action pops the navigation stack. Every
            // other code goes through showError.
            if (it!!.errorCode == 10) {
                (activity as BaseActivity).showErrorDialog(
                    BaseFragment::class.java.simpleName,
                    it,
                    null,
                    { _, _ ->
                        NavHostFragment.findNavController(this).popBackStack()
                    }, null
                )
            } else {
                (activity as BaseActivity).showError(
                    BaseFragment::class.java.simpleName,
                    it
                )
            }
        }

    }

    override fun refreshData() {
        val map: MutableMap<String, String> = HashMap()
        // The screen is tracked as a state, with the "from" parameter taken from the application.
        map["from"] = VpassApplication.getInstance().adobeParamFrom
        VpassApplication.getInstance().trackState("smbc_connection_account", map)
    }

}
