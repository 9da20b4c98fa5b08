/*
 * Collects a new password and its confirmation, plus a kana name and birthday in reset mode,
 * validates them as the user types, and submits them through FaRegistrationIdPwViewModel.
 * onCreateView reads the mode flags from the arguments. onViewCreated sets up the fields and then
 * wires text watchers and focus handlers, which all lead to updateSubmitState and isFormValid.
 * There are three modes: fromRegister, keyPasswordChange, and the remaining reset mode. The mode
 * picks the labels, which fields are shown, which view model call submit makes, and where the
 * screen goes after success. The shared loadingDialog is shown on submit; on success its
 * completion listener runs the navigation, and updateUi cancels it when an error arrives.
 */
package com.tortazo.vpass.ui.fa

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputEditText
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.customObserve
import com.tortazo.vpass.databinding.CommonPasswordFragmentBinding
import com.tortazo.vpass.hideKeyboard
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.setTextWithLinkPair
import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.showKeyboardDelayed
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.dialog.RedButtonAlertDialog
import com.tortazo.vpass.ui.login.LoginSwitchActivity
import com.tortazo.vpass.ui.menu.fa.link_bank_account.FaLinkBankAccountActivity
import com.tortazo.vpass.view.CustomTextInputEditLayout
import com.tortazo.vpass.view.CustomTextInputEditLayoutName
import java.util.Calendar
import java.util.HashMap
import kotlin.text.Regex

/**
 * Fragment showing one password screen in three modes, chosen by argument flags that are read once
 * in onCreateView and then consulted by almost every method.
 */
class CommonPasswordFragment : BaseFragment() {
    /**
     * The origin flags fromSmbcLink, fromHomeBanner and fromPoint are only forwarded as extras
     * when registration continues into FaLinkBankAccountActivity.
     */
    private var fromSmbcLink = false
    private var fromHomeBanner = false
    private lateinit var viewModel: FaRegistrationIdPwViewModel
    private lateinit var binding: CommonPasswordFragmentBinding
    /**
     * fromRegister wins over keyPasswordChange wherever both are tested, and when both are false
     * the screen is in reset mode with the name and birthday fields.
     */
    private var fromRegister = false
    private var keyPasswordChange = false
    private var fromPoint = false
    /**
     * isForce is passed on inverted as the "shouldMailChange" extra.
     */
    private var isForce = false
    /**
     * Created in onViewCreated. It is shown by submit, cancelled by updateUi on errors, and its
     * completion listener drives every success path.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Held only on API 33 and above so onDestroyView can unregister the callback, which is
     * registered on the activity and is not tied to any lifecycle.
     */
    private var backInvokedCallback: android.window.OnBackInvokedCallback? = null
    /**
     * The three label colors stay 0 until onViewCreated resolves them, so the color updaters must
     * not run before that.
     */
    private var hintColor = 0
    private var errorColor = 0
    private var successColor = 0
    /**
     * Shared by every isValidBirthday call, which overwrites its year and month each time instead
     * of creating a new Calendar.
     */
    private val calendar = Calendar.getInstance()

    companion object {}

    override fun initialize() {}

    /**
     * Inflates through data binding without attaching to the container; the fragment manager adds
     * the returned root view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_password_fragment, container, false)
        // NewInstanceFactory builds the view model through its no-argument constructor, scoped to
        // this fragment.
        viewModel = ViewModelProvider(this,
            ViewModelProvider.NewInstanceFactory()).get(FaRegistrationIdPwViewModel::class.java)
        binding.lifecycleOwner = this

        // Each flag is true only when arguments exist and the key holds true, so a fragment with
        // no arguments falls into reset mode.
        fromRegister = arguments != null && arguments?.getBoolean("fromRegister", false) == true
        keyPasswordChange = arguments != null && arguments?.getBoolean("keyPasswordChange", false) == true
        fromSmbcLink = arguments != null && arguments?.getBoolean("fromSmbcLink", false) == true
        fromHomeBanner = arguments != null && arguments?.getBoolean("fromHomeBanner", false) == true
        fromPoint = arguments != null && arguments?.getBoolean("fromPoint", false) == true
        isForce = arguments != null && arguments?.getBoolean("isForce", false) == true

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new dialog is created for each view, so success callbacks act on the dialog that
        // belongs to the current view.
        loadingDialog = LoadingDialog.newInstance("Loading")
        hintColor =  ContextCompat.getColor(requireContext(), R.color.colorPrimaryBlack60)
        errorColor =  ContextCompat.getColor(requireContext(), R.color.colorLossRed)
        successColor = ContextCompat.getColor(requireContext(), R.color.colorPrimaryGreen)
        // Change mode shows a close icon because its button finishes the activity. The other modes
        // show a back icon that opens the confirm dialog.
        binding.closeOrBackBtn.setImageResource( if (keyPasswordChange) {R.drawable.ic_close} else {R.drawable.ic_back})
        // Only register mode gets its own title; change mode and reset mode both use the reset
        // title.
        binding.appbarTitle.text = if (fromRegister){getString(R.string.label_common_password_title)} else {getString(R.string.label_common_reset_password_title)}
        // The link opens PasswordSettingInfoActivity. Its "from" extra uses the same string that
        // refreshData logs for the same mode, chosen in the same order of checks.
        binding.passwordDescription.setTextWithLinkPair(requireActivity(), getString(R.string.label_common_password_description), mapOf(getString(R.string.link_description_text) to "")){
            val intent = Intent(activity, PasswordSettingInfoActivity::class.java)
            if(fromRegister){
                intent.putExtra("from","smbcid_registration_password")
            }else if(keyPasswordChange){
                intent.putExtra("from","password_change")
            }else{
                intent.putExtra("from","password_reset_password")
            }
            startActivity(intent)
        }
        // Fields are configured before the listeners are attached, so setting up hints and input
        // types does not trigger the validation watchers.
        setupInputTypes()
        setupNameInputs()
        setupBirthdayField()
        binding.password.requestFocus()
        // The keyboard is shown for whichever view holds focus after the request above; if no view
        // has focus, no keyboard is shown.
        requireActivity().currentFocus?.let(requireActivity()::showKeyboardDelayed)
        setupListeners()
        setObservers()
        setupKeyboardListener()
    }

    /**
     * Every emission cancels the loading dialog first, even a null one, so a failed request never
     * leaves the spinner up.
     */
    override fun updateUi() {
        viewModel.observableErrorMessage.observe(viewLifecycleOwner) {
            loadingDialog?.cancelLoading()
            if(it != null){
                //エラーコード10の時、以前の画面に遷移
                if (it.errorCode == 10) {
                    val listener = DialogInterface.OnClickListener { _, _ ->
                        if(!fromRegister && keyPasswordChange){
                            NavHostFragment.findNavController(this@CommonPasswordFragment).popBackStack()
                        }else{
                            NavHostFragment.findNavController(this@CommonPasswordFragment).popBackStack(R.id.commonRegistrationFragment, false)
                        }
                    }
                    (activity as BaseActivity).showErrorDialog(
                        BaseFragment::class.java.simpleName,
                        it,
                        null,
                        listener,
                        null
                    )
                } else {
                    (activity as BaseActivity).showError(BaseFragment::class.java.simpleName, it)
                }

                // After each non-null message is handled, the view model is asked to clear it.
                viewModel.clearErrorMessage()
            }
        }
    }

    /**
     * Only the API 33+ callback needs manual removal. The older OnBackPressedCallback was added
     * with viewLifecycleOwner, so it is removed when the view is destroyed.
     */
    override fun onDestroyView() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            backInvokedCallback?.let { activity?.onBackInvokedDispatcher?.unregisterOnBackInvokedCallback(it) }
        }
        backInvokedCallback = null
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        // Every back gesture on API 33+ opens the confirm dialog for as long as this callback
        // stays registered.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            val callback = android.window.OnBackInvokedCallback {
                showBackConfirmDialog()
            }
            backInvokedCallback = callback
            requireActivity().onBackInvokedDispatcher.registerOnBackInvokedCallback(
                android.window.OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                callback
            )
        } else {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // The callback removes itself before showing the dialog, so on older APIs
                        // a second back press after the dialog is dismissed is not intercepted and
                        // goes to default handling.
                        remove()
                        showBackConfirmDialog()
                    }
                }
            )
        }

        // In change mode the button closes the host activity without asking; in the other modes it
        // asks first.
        binding.closeOrBackBtn.setDebouncedClickListener {
            if(keyPasswordChange){
                finishActivity()
            }else{
                showBackConfirmDialog()
            }
        }

        binding.btnRegister.setDebouncedClickListener {
            // Validity is checked again at click time because the enabled state is only refreshed
            // by watchers and focus changes.
            if (isFormValid()) {
                submit()
            }
        }

        binding.rootLayout.setDebouncedClickListener {
            hideKeyboardIfNoFocus()
        }

        // Tapping the container clears focus first, which lets hideKeyboardIfNoFocus find no
        // focused field and close the keyboard.
        binding.settingContainer.setOnClickListener ( ::onClearFocusClick )
        binding.pwConfirm.textInputEdit.setOnEditorActionListener ( ::onPasswordEditorAction )
        binding.birthday.textInputEdit.setOnEditorActionListener ( ::onBirthdayEditorAction )

        // A password edit can create or clear a mismatch with the confirmation, so the
        // confirmation's message and line color are recomputed here and not in the confirmation's
        // own watcher.
        binding.password.textInputEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val isMatched = isPasswordMatched()

                val isNotEmpty = binding.pwConfirm.textInputEdit.getText()?.isNotEmpty() == true
                // The mismatch appears only once the confirmation has text. For example, password
                // "abc" with an empty confirmation shows nothing, and with "ab" it shows the
                // mismatch.
                if (!isMatched && isNotEmpty) {
                    binding.pwConfirm.setErrorMessage(getString(R.string.label_common_password_mismatch))
                    // The one-space error puts the layout into its error state, while the visible
                    // text comes from setErrorMessage.
                    binding.pwConfirm.layoutTextInput.error = " "
                    binding.pwConfirm.errorMessage.setTextColor(errorColor)
                    binding.pwConfirm.setLineRed()
                } else {
                    binding.pwConfirm.setErrorMessage("")
                    binding.pwConfirm.layoutTextInput.error = ""
                    binding.pwConfirm.setLineGray()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitState()
            }
        })

        binding.pwConfirm.textInputEdit.addTextChangedListener(object : TextWatcher {
            // Unlike the password watcher, this one only sets the message and leaves the line
            // color and layout error unchanged.
            override fun afterTextChanged(s: Editable?){
                val isMatched = isPasswordMatched()

                val isNotEmpty = binding.pwConfirm.textInputEdit.getText()?.isNotEmpty() == true

                if (!isMatched && isNotEmpty) {
                    binding.pwConfirm.setErrorMessage(getString(R.string.label_common_password_mismatch))
                } else {
                    binding.pwConfirm.setErrorMessage("")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitState()
            }
        })

        // addBirthdayWatcher only refreshes the submit button, so attaching it to the name fields
        // makes name edits re-run isFormValid.
        binding.nameInputLayout.setNameTextChanged(binding.nameInputLayout.familyNameKana)
        binding.nameInputLayout.setNameTextChanged(binding.nameInputLayout.givenNameKana)
        addBirthdayWatcher(binding.nameInputLayout.familyNameKana)
        addBirthdayWatcher(binding.nameInputLayout.givenNameKana)

        binding.birthday.textInputEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val isMatched = isBirthdayValid()

                val isNotEmpty = binding.birthday.textInputEdit.getText()?.isNotEmpty() == true
                // As with the passwords, an empty birthday never shows the invalid-date message.
                if (!isMatched && isNotEmpty) {
                    binding.birthday.setErrorMessage(getString(R.string.label_common_reset_password_error_invalid_birthday))
                } else {
                    binding.birthday.setErrorMessage("")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

           override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every non-empty change is reformatted. setText re-enters this watcher with
                // already formatted text, which then equals its own format, so the recursion stops
                // after one nested pass.
                if (s != null && "" != s.toString()) {
                    val formatted = formatBirthday(s)
                    if (binding.birthday.textInputEdit.getText().toString() != formatted) {
                        binding.birthday.textInputEdit.setText(formatted)
                        // The cursor is recomputed because setText would otherwise move it, and
                        // slashes inserted before it must push it forward.
                        val cursorPosition = calculateCursorPosition(
                            s, formatted, start, count, '/'
                        )
                        binding.birthday.textInputEdit.setSelection(cursorPosition)
                    }
                }
                // Runs after formatting, so validity is judged on the slash-formatted text.
                updateSubmitState()
            }
        })

        binding.password.textInputEdit.setOnFocusChangeListener ( ::onPasswordFocusChange )
        binding.pwConfirm.textInputEdit.setOnFocusChangeListener( ::onPasswordConfirmFocusChange )
        binding.nameInputLayout.familyNameKana.setOnFocusChangeListener( ::onFamilyNameFocusChange )
        binding.nameInputLayout.givenNameKana.setOnFocusChangeListener( ::onGivenNameFocusChange )
        binding.birthday.textInputEdit.setOnFocusChangeListener( ::onBirthdayFocusChange )

        // Dragging after the content has scrolled down hides the keyboard. Returning false lets
        // the scroll view still handle the touch and scroll.
        binding.nestedScrollView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_MOVE && binding.nestedScrollView.getScrollY() > 0) {
                hideKeyboard()
            }
            false
        }
    }

    private fun setupNameInputs(){
        val nameLayout = binding.nameInputLayout

        // Focus order is family name, then given name, then birthday, matching the NEXT action on
        // the given-name field.
        nameLayout.familyNameKana.nextFocusForwardId = nameLayout.givenNameKana.id
        nameLayout.givenNameKana.nextFocusForwardId = binding.birthday.textInputEdit.id

        nameLayout.setType(CustomTextInputEditLayoutName.InputEditType.FA_PASSWORD)
        nameLayout.disableCopyCutMenu()
        nameLayout.givenNameKana.setImeOptions(EditorInfo.IME_ACTION_NEXT)
    }

    private fun setupInputTypes() {
        binding.password.setType(CustomTextInputEditLayout.InputEditType.FA_PASSWORD_VALIDATION)
        binding.pwConfirm.setType(CustomTextInputEditLayout.InputEditType.FA_PASSWORD_VALIDATION_CONFIRM)
        // In register and change modes the confirmation is the last visible field, so it gets DONE
        // and can submit. In reset mode it gets NEXT and leads into the name fields.
        binding.pwConfirm.textInputEdit.setImeOptions(if (fromRegister || keyPasswordChange) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT)

        // Name and birthday inputs are shown only in reset mode, which is also the only mode where
        // isFormValid checks them.
        binding.userInfoLayout.visibility = if(fromRegister || keyPasswordChange){
            View.GONE
        }else{
            View.VISIBLE
        }

        binding.btnRegister.text = if(fromRegister){
            getString(R.string.label_common_password_register)
        }else if(keyPasswordChange){
            getString(R.string.label_common_password_change)
        }else{
            getString(R.string.label_common_reset_password_register)
        }

        // フォーカス移動順序の設定
        if(binding.pwConfirm.textInputEdit.getImeOptions() == EditorInfo.IME_ACTION_NEXT){
            binding.pwConfirm.textInputEdit.nextFocusForwardId = binding.nameInputLayout.familyNameKana.id
        }
    }


    private fun setObservers() {
        // The emitted status string is later sent as the "faId" extra. Each result waits 500 ms on
        // the main looper and then lets the loading dialog's completion run the next step.
        viewModel.getRegisteredFaId().customObserve(viewLifecycleOwner) { status ->
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                showLoadingThenNavigate {
                    navigateAfterFaIdRegistered(status)
                }
            }, 500)
        }

        // Only a true value finishes the activity; false is ignored.
        viewModel.getLinkDone().customObserve(viewLifecycleOwner) { done ->
            if (done) {
                android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                    showLoadingThenFinish()
                }, 500)
            }
        }

        // Only a true value continues; afterResetDone then runs once the dialog completes.
        viewModel.getResetEmailSent().customObserve(viewLifecycleOwner) { sent ->
            if (sent) {
                android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                    showLoadingThenResetDone()
                }, 500)
            }
        }
    }

    /**
     * The action runs only from the dialog's completion listener, and loadingDialog is set in
     * onViewCreated, so this depends on onViewCreated having run.
     */
    private fun showLoadingThenNavigate(action: () -> Unit) {
        loadingDialog?.apply {
            setOnCompleteListener { action() }
            showCompleteAndDismiss()
        }
    }

    /**
     * Change mode simply finishes the activity. Register mode branches on whether a login session
     * is active. In reset mode this method does nothing.
     */
    private fun navigateAfterFaIdRegistered(status : String) {
        if (keyPasswordChange) {
            finishActivity()
        }else if(fromRegister){
            val appLibrary = AppLibrary.getInstance()
            //ログインセッション状態判断し、処理振り分け
            if(appLibrary!!.isSessionActive){
                // With a session, registration continues into account linking.
                // FLAG_ACTIVITY_FORWARD_RESULT passes any result of the new activity back to this
                // activity's caller.
                val fmFaIntent = Intent(activity, FaLinkBankAccountActivity::class.java).apply {
                    putExtra("fromSmbcLink", fromSmbcLink)
                    putExtra("fromHomeBanner", fromHomeBanner)
                    putExtra("fromPoint", fromPoint)
                    putExtra("needInduction", true)
                    putExtra("shouldMailChange", !isForce)
                    putExtra("faId", status)
                    flags= Intent.FLAG_ACTIVITY_FORWARD_RESULT
                }
                VpassApplication.getInstance().trackAction("smbcid_registration_password")
                startActivity(fmFaIntent)
                // アニメーション適用
                requireActivity().overridePendingTransition(
                    R.anim.slide_in_right, // 入場アニメーション
                    R.anim.slide_out_left // 退場アニメーション
                )
                // The transition is overridden after startActivity and before finish, so the slide
                // animation applies to the switch.
                finishActivity()
            }else{
                // Without a session, the id from the arguments and the typed password are saved
                // with auto-input turned on, and then the login screen opens on tab 0.
                viewModel.apply {
                    saveAutoInputFaId(arguments?.getString("keyIsAutoInputFaId",""))
                    saveAutoInputFaPassword(binding.password.textInputEdit.text.toString())
                    setAutoInputToggle(true)
                }
                val loginSwitchIntent = Intent(activity, LoginSwitchActivity::class.java).apply {
                    val bundle = Bundle()
                    bundle.putInt("INTENT_KEY_TAB_POSITION", 0)
                    bundle.putBoolean("INTENT_KEY_ANOTHER_ID", true)
                    putExtras(bundle)
                }
                startActivity(loginSwitchIntent)
                // アニメーション適用
                requireActivity().overridePendingTransition(
                    R.anim.slide_in_right, // 入場アニメーション
                    R.anim.slide_out_left // 退場アニメーション
                )
                finishActivity()
            }
        }
    }

    private fun showLoadingThenFinish() {
        loadingDialog?.apply {
            setOnCompleteListener { finishActivity() }
            showCompleteAndDismiss()
        }
    }

    private fun showLoadingThenResetDone() {
        loadingDialog?.apply {
            setOnCompleteListener { afterResetDone() }
            showCompleteAndDismiss()
        }
    }

    /**
     * Both branches save the id from the arguments and the typed password, and both end by
     * finishing this activity.
     */
    private fun afterResetDone() {
        viewModel.apply {
            saveAutoInputFaId(arguments?.getString("keyIsAutoInputFaId",""))
            saveAutoInputFaPassword(binding.password.textInputEdit.text.toString())
        }
        val appLibrary = AppLibrary.getInstance()
        // With an active session only a flag is set in the view model. Otherwise auto-input is
        // turned off, unlike the register path, and the login screen opens with CLEAR_TOP.
        if(appLibrary != null && appLibrary.isSessionActive){
            viewModel.setClearLinkFaIdNeeded(true)
        }else{
            viewModel.setAutoInputToggle(false)
            val intent = Intent(activity, LoginSwitchActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putInt("INTENT_KEY_TAB_POSITION", 0)
                bundle.putBoolean("INTENT_KEY_ANOTHER_ID", true)
                putExtras(bundle)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(intent)
        }
        finishActivity()
    }

    /**
     * Logs one screen event per mode. In register mode the "from" and "status" arguments are added
     * when arguments exist; getString with a default gives null only when arguments are missing.
     */
    override fun refreshData() {
        if(fromRegister){
            val map: MutableMap<String, String?> = HashMap()
            val from: String? = arguments?.getString("from", "")
            val status: String? = arguments?.getString("status", "")
            from?.let { map["from"] = it }
            status?.let { map["status"] = it }
            VpassApplication.getInstance().logEvent(
                "smbcid_registration_password",
                map
            )
        }else if(keyPasswordChange){
            VpassApplication.getInstance().logEvent(
                "password_change"
            )
        }else{
            VpassApplication.getInstance().logEvent(
                "password_reset_password"
            )
        }
    }

    private fun onClearFocusClick(view: View) {
        val focusedView = requireActivity().currentFocus
        focusedView?.clearFocus()
        hideKeyboardIfNoFocus()
    }

    /**
     * Called from every watcher and focus change, so the button always reflects the latest field
     * values.
     */
    private fun updateSubmitState() {
        binding.btnRegister.isEnabled = isFormValid()
    }

    private fun isFormValid(): Boolean {
        val isPasswordValid = isPasswordValid()

        // Register and change modes judge only the passwords; reset mode also needs a valid name
        // and a valid birthday.
        if(fromRegister || keyPasswordChange){
            return isPasswordValid
        }else{
            val isNameValid = binding.nameInputLayout.isInputValid()
            val isBirthdayValid = isBirthdayValid()
            return isPasswordValid && isNameValid && isBirthdayValid
        }
    }

    private fun isPasswordValid(): Boolean {
        // The complexity check is done by the password layout itself, and the match with the
        // confirmation is checked here.
        return binding.password.isPasswordComplex() && isPasswordMatched()
    }

    private fun isPasswordMatched(): Boolean {
        val password = binding.password.textInputEdit.getText()
        // An empty password never counts as matched, so two empty fields do not enable the button.
        if (password.isNullOrEmpty()) return false
        return password.toString() ==  binding.pwConfirm.textInputEdit.getText().toString()
    }

    private fun isBirthdayValid(): Boolean {
        return isValidBirthday(removeSlashes(binding.birthday.textInputEdit.text.toString()))
    }

    /**
     * A null date becomes an empty string, which isValidBirthday rejects because it needs exactly
     * 8 digits.
     */
    private fun removeSlashes(date: String?): String {
        return date?.replace("/", "") ?: ""
    }

    // 数字のみを最大8桁取り出し、yyyy/MM/dd 形式に整形
    private fun formatBirthday(text: CharSequence): String {
        // Example: "199001159" is cut to "19900115", becomes "1990/0115" and then "1990/01/15".
        // Six digits "199001" give "1990/01" with no second slash.
        var input = text.toString().replace("[^\\d]".toRegex(), "")
        if (input.length > 8) input = input.substring(0, 8)
        var result = input
        if (input.length > 4) {
            result = input.substring(0, 4) + "/" + input.substring(4)
        }
        if (input.length > 6) {
            // Index 7 is just after "yyyy/MM" in the result that already has one slash. For
            // example, "1990/011" becomes "1990/01/1".
            result = result.substring(0, 7) + "/" + result.substring(7)
        }
        return result
    }

    // 整形で増減した区切り文字の数だけカーソル位置を補正
    private fun calculateCursorPosition(
        source: CharSequence,
        formatted: String,
        start: Int,
        count: Int,
        separator: Char
    ): Int {
        // Example: "1990" plus a typed "0" gives start 4, count 1 and source "19900". The
        // formatted text "1990/0" has one slash in its first 5 characters and the source has none,
        // so the cursor moves from 5 to 6, which is at most the length.
        val inputCursorPos = start + count
        val inputBeforeCursor = source.subSequence(0, inputCursorPos).toString()
        val formattedBeforeCursor = formatted.substring(0, Math.min(inputCursorPos, formatted.length))
        var inputSeparatorCount = 0
        for (i in inputBeforeCursor.indices) {
            if (inputBeforeCursor[i] == separator) inputSeparatorCount++
        }
        var formattedSeparatorCount = 0
        for (i in formattedBeforeCursor.indices) {
            if (formattedBeforeCursor[i] == separator) formattedSeparatorCount++
        }
        val cursorOffset = formattedSeparatorCount - inputSeparatorCount
        val newCursorPos = inputCursorPos + cursorOffset
        return if (newCursorPos > formatted.length) formatted.length else newCursorPos
    }

    /**
     * The keyboard is hidden only when none of the five inputs has focus, so tapping around while
     * editing keeps it open.
     */
    private fun hideKeyboardIfNoFocus() {
        val isPasswordFocused = binding.password.textInputEdit.hasFocus()
        val isPasswordConfirmFocused = binding.pwConfirm.textInputEdit.hasFocus()
        val isFamilyNameFocused = binding.nameInputLayout.familyNameKana.hasFocus()
        val isGivenNameFocused = binding.nameInputLayout.givenNameKana.hasFocus()
        val isBirthdayFocused = binding.birthday.textInputEdit.hasFocus()

        if (!isPasswordFocused && !isPasswordConfirmFocused && !isFamilyNameFocused && !isGivenNameFocused && !isBirthdayFocused) {
            val focusedView = requireActivity().currentFocus
            focusedView?.let(requireActivity()::hideKeyboard)
            hideKeyboard()
        }
    }

    private fun setupKeyboardListener() {
        // The listener is never removed and fires on every layout pass, including those caused by
        // the keyboard opening or closing, so focused fields are scrolled into view each time.
        binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener {
            scrollToFocusedField()
        }
    }

    private fun scrollToFocusedField() {
        // Scrolling by the scroll view's own height moves toward the bottom, where the birthday
        // field sits.
        if (binding.birthday.hasFocus()) {
            binding.nestedScrollView.scrollTo(0, binding.nestedScrollView.getHeight())
        }
        // For the name fields, the offset is the name layout's height plus its error text height.
        if (binding.nameInputLayout.familyNameKana.hasFocus() || binding.nameInputLayout.givenNameKana.hasFocus()) {
            val targetY = binding.nameInputLayout.height + binding.nameInputLayout.errorMessage.getHeight()
            binding.nestedScrollView.scrollTo(0, targetY)
        }
    }

    /**
     * Focus is cleared from all five inputs, and the keyboard is hidden from each one as well as
     * from the current focus, since any of them may own the input method.
     */
    private fun hideKeyboard() {
        binding.password.textInputEdit.clearFocus()
        binding.pwConfirm.textInputEdit.clearFocus()
        binding.nameInputLayout.familyNameKana.clearFocus()
        binding.nameInputLayout.givenNameKana.clearFocus()
        binding.birthday.textInputEdit.clearFocus()

        val activity = requireActivity()
        activity.hideKeyboard(activity.currentFocus)
        activity.hideKeyboard(binding.password.textInputEdit)
        activity.hideKeyboard(binding.pwConfirm.textInputEdit)
        activity.hideKeyboard(binding.nameInputLayout.familyNameKana)
        activity.hideKeyboard(binding.nameInputLayout.givenNameKana)
        activity.hideKeyboard(binding.birthday.textInputEdit)
    }

    private fun onPasswordEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only DONE is handled, and the confirmation uses DONE only in register and change modes.
        // Returning false keeps the default editor action handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (isFormValid()) {
                hideKeyboardIfNoFocus()
                submit()
            }
            // Focus is cleared even when the form is invalid, so the focus handlers recolor labels
            // and refresh the button.
            requireActivity().currentFocus?.clearFocus()
        }
        return false
    }

    private fun onPasswordFocusChange(view: View, hasFocus: Boolean) {
        // Forwards the change to the password layout, then runs the refresh shared by all inputs.
        binding.password.onFocusChange(this.view, hasFocus)
        updateViewState(view, hasFocus)
    }

    private fun onPasswordConfirmFocusChange(view: View, hasFocus: Boolean) {
        binding.pwConfirm.onFocusChange(this.view, hasFocus)
        updateViewState(view, hasFocus)
    }

    private fun onFamilyNameFocusChange(view: View, hasFocus: Boolean) {
        // The active name type is set so the name layout knows which field is being edited. The
        // hint disappears while the field is focused and comes back only if the field is left
        // empty.
        if (hasFocus) {
            binding.nameInputLayout.setInputEditNameType(CustomTextInputEditLayoutName.InputEditNameType.FAMILY)
            binding.nameInputLayout.familyNameKana.setHint("")
        } else {
            val familyNameInput = binding.nameInputLayout.familyNameKana.text
            if (familyNameInput.isNullOrEmpty()) {
                binding.nameInputLayout.familyNameKana.hint = getString(R.string.label_common_reset_password_family_name_kana)
            }
        }
        binding.nameInputLayout.onFocusChange(view, hasFocus)
        updateViewState(view, hasFocus)
    }

    private fun onGivenNameFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.nameInputLayout.setInputEditNameType(CustomTextInputEditLayoutName.InputEditNameType.GIVEN)
            binding.nameInputLayout.givenNameKana.setHint("")
        } else {
            val givenNameInput = binding.nameInputLayout.givenNameKana.text
            if (givenNameInput.isNullOrEmpty()) {
                binding.nameInputLayout.givenNameKana.hint = getString(R.string.label_common_reset_password_first_name_kana)
            }
        }
        binding.nameInputLayout.onFocusChange(view, hasFocus)
        updateViewState(view, hasFocus)
    }

    /**
     * Same hint handling as the name fields, but it restores the birthday hint resource.
     */
    private fun onBirthdayFocusChange(view: View, hasFocus: Boolean) {
        binding.birthday.onFocusChange(this.view, hasFocus)
        updateViewState(view, hasFocus)
        if (hasFocus) {
            binding.birthday.textInputEdit.setHint("")
        } else {
            val birthdayInput = binding.birthday.textInputEdit.getText()
            if (birthdayInput.isNullOrEmpty()) {
                binding.birthday.textInputEdit.setHint(R.string.label_common_reset_password_birthday_hint)
            }
        }
    }

    /**
     * Runs after every focus change, in this order: hide the keyboard if nothing is focused,
     * recolor both labels, then refresh the submit button.
     */
    private fun updateViewState(view: View, hasFocus: Boolean) {
        hideKeyboardIfNoFocus()
        updateNameTextColor()
        updateBirthdayTextColor()
        updateSubmitState()
    }

    private fun updateNameTextColor() {
        // Focus is judged by the activity's current focus id, so the label keeps the success color
        // while focus moves between the two name fields.
        val isFamilyNameFocused = requireActivity().currentFocus?.id == R.id.family_name_kana
        val isGivenNameFocused = requireActivity().currentFocus?.id == R.id.given_name_kana

        // isError holds a color. A focused name field gives success; either kana check failing or
        // the length limit being exceeded gives error; otherwise it gives the hint color.
        val isError = if (isFamilyNameFocused || isGivenNameFocused) {
            successColor
        } else {
            if (!binding.nameInputLayout.isFamilyNameKanaValid() || !binding.nameInputLayout.isGivenNameKanaValid()) {
                errorColor
            } else {
                if (!binding.nameInputLayout.isWithinLengthLimit()) {
                    errorColor
                } else {
                    hintColor
                }
            }
        }
        binding.nameKanaLabel.setTextColor(isError)
    }

    private fun updateBirthdayTextColor() {
        val isFocused = binding.birthday.textInputEdit.hasFocus()
        val isEmpty = binding.birthday.textInputEdit.text.isNullOrEmpty()
        val isBirthdayValid = isBirthdayValid()

        // Focus wins over validity. For example, an unfocused "1990/02" gives the error color,
        // while an unfocused empty field gives the hint color.
        val textColor = when {
            isFocused -> successColor
            isEmpty || isBirthdayValid -> hintColor
            else -> errorColor
        }
        binding.birthDateLabel.setTextColor(textColor)
    }

    private fun setupBirthdayField() {
        binding.birthday.setType(CustomTextInputEditLayout.InputEditType.BIRTHDAY)
        binding.birthday.setClearBtnVisible(false)
        binding.birthday.setStrictActionMode()
        binding.birthday.textInputEdit.setHint(R.string.label_common_reset_password_birthday_hint)
        // A numeric keyboard, slash-only characters besides digits in the filter, disabled
        // long-press and the strict action mode together keep pasted or typed text close to the
        // date format. The value 10 matches the length of a full yyyy/MM/dd value.
        binding.birthday.textInputEdit.inputType = InputType.TYPE_CLASS_NUMBER
        binding.birthday.textInputEdit.setImeOptions(EditorInfo.IME_ACTION_DONE)
        binding.birthday.textInputEdit.filters = CustomTextInputEditLayout.createRegexFilters("^[0-9\\/]+$", 10)
        binding.birthday.textInputEdit.setLongClickable(false)
    }

    /**
     * The birthday is the last field in reset mode, so DONE here submits the complete form when it
     * is valid.
     */
    private fun onBirthdayEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (isFormValid()) {
                hideKeyboardIfNoFocus()
                submit()
            }
            requireActivity().currentFocus?.clearFocus()
        }
        return false
    }

    private fun isValidBirthday(birthday: String?): Boolean {
        // Needs exactly 8 digits. For example, "19900115" gives year 1990, month 1 and day 15,
        // while "19901301" fails on month 13.
        if (birthday == null || !birthday.matches(Regex("^[0-9]{8}$"))) return false
        val year = birthday.substring(0, 4).toInt()
        val month = birthday.substring(4, 6).toInt()
        val day = birthday.substring(6).toInt()
        if (year !in 1900..9999) return false
        if (month !in 1..12) return false
        // The day must lie within the minimum and maximum the shared calendar reports for that
        // year and month, and Calendar months are zero-based, which is why one is subtracted.
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1)
        val minDay = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        if (day !in minDay..maxDay) return false
        return true
    }

    /**
     * Despite its name, this watcher only refreshes the submit button, and it is attached to the
     * name fields.
     */
    private fun addBirthdayWatcher(editText: TextInputEditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitState()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun submit() {
        // The dialog appears right away and stays up until updateUi cancels it on an error or a
        // success observer completes it.
        loadingDialog?.showImmediately(requireFragmentManager(), "common_password_fragment")

        // Register mode calls changePassword, change mode calls resetPassword, and reset mode
        // sends the password, the slash-free birthday and both kana names.
        when {
            fromRegister -> viewModel.changePassword(binding.password.textInputEdit.getText().toString())
            keyPasswordChange -> viewModel.resetPassword(binding.password.textInputEdit.getText().toString())
            else ->{
                val password = binding.password.textInputEdit.getText().toString()
                val birthday= removeSlashes(binding.birthday.textInputEdit.getText().toString())
                val familyName = binding.nameInputLayout.familyNameKana.getText().toString()
                val givenName = binding.nameInputLayout.givenNameKana.getText().toString()

                viewModel.registerFaIdWithDetails(
                    password,birthday,familyName,givenName)
            }
        }
    }

    /**
     * Register mode uses its own message and confirm label; change and reset modes share the reset
     * texts. The continue button gets no listener.
     */
    private fun showBackConfirmDialog() {
        val dialog = RedButtonAlertDialog()
        dialog.setMessage(
            if(fromRegister){getString(R.string.label_common_password_back_attention)}
            else{getString(R.string.label_common_reset_password_back_attention)})
        dialog.setNegativeButton(getString(R.string.label_common_password_back_attention_continue), null)
        dialog.setPositiveButton(
            if(fromRegister){getString(R.string.label_common_password_back_attention_cancel)}
            else{getString(R.string.label_common_reset_password_back_attention_cancel)}
        ) { _, _ -> onBackDialogConfirm() }

        dialog.show(parentFragmentManager, "smbc_regist_password_back")
    }

    /**
     * Pops back to commonRegistrationFragment and keeps it on top, no matter how many entries lie
     * above it.
     */
    private fun onBackDialogConfirm() {
        NavHostFragment.findNavController(this@CommonPasswordFragment).popBackStack(R.id.commonRegistrationFragment, false)
    }

    /**
     * Ends the host activity, so every success path leaves the whole activity and not just this
     * fragment.
     */
    private fun finishActivity() {
        requireActivity().finish()
    }
}
