/*
 * Shows a screen where the user sets and confirms a password for an ID pre-filled from the view
 * model's email address, then registers it. onCreateView inflates the binding, builds the view
 * model and reads four origin flags from the arguments. onViewCreated fills in the fields and
 * links, then wires up the listeners, the observers and the keyboard scroll adjustment. Every edit
 * in either password field re-checks the match, and the register button is enabled only for a
 * complex, matching password. Submitting shows the loading dialog and calls changePassword; on a
 * registered ID the fragment opens the bank-account linking activity, while errors reach the
 * updateUi observer.
 */
package com.tortazo.vpass.ui.menu.fa.registration

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.customObserve
import com.tortazo.vpass.databinding.FaRegistrationIdPwFragmentBinding
import com.tortazo.vpass.hideKeyboard
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.setTextWithLinkPair
import com.tortazo.vpass.setTextWithLinkPairs
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.fa.FaRegistrationIdPwViewModel
import com.tortazo.vpass.ui.fa.PasswordSettingInfoActivity
import com.tortazo.vpass.ui.menu.fa.link_bank_account.FaLinkBankAccountActivity
import com.tortazo.vpass.view.CustomTextInputEditLayout
import java.util.HashMap

/**
 * Keeps no registration state of its own beyond the four origin flags, the measured password-area
 * bottom and the API 33 back callback; input values are always read straight from the bound views.
 */
class FaRegistrationIdPwFragment : BaseFragment() {
    private lateinit var binding: FaRegistrationIdPwFragmentBinding

    private lateinit var loadingDialog: LoadingDialog

    private lateinit var viewModel: FaRegistrationIdPwViewModel

    /**
     * Origin flags copied from the arguments. fromSmbcLink and fromHomeInduction decide whether
     * the linking activity is started for a result. Only the first three are forwarded when moving
     * to the link-FA-ID screen.
     */
    private var fromSmbcLink = false
    private var fromPoint = false
    private var fromHomeBanner = false
    private var fromHomeInduction = false

    // スクロール位置を動的に設定するための変数
    private var keyboardHeight = 0

    // API 33以上で登録した戻るコールバック
    private var backInvokedCallback: OnBackInvokedCallback? = null

    /**
     * The view model is scoped to this fragment and built by NewInstanceFactory, so it is created
     * through its no-argument constructor.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fa_registration_id_pw_fragment,
            container,
            false,
        )

        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(FaRegistrationIdPwViewModel::class.java)

        fromSmbcLink = arguments?.getBoolean("fromSmbcLink", false) ?: false
        fromHomeBanner = arguments?.getBoolean("fromHomeBanner", false) ?: false
        fromPoint = arguments?.getBoolean("fromPoint", false) ?: false
        // The argument key differs from the field name: it is read from "fromHomeInductionDialog".
        fromHomeInduction = arguments?.getBoolean("fromHomeInductionDialog", false) ?: false

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be created before any submit or observer touches it, because the field is lateinit
        // and would throw UninitializedPropertyAccessException.
        loadingDialog = LoadingDialog.newInstance("Loading")

        // テキストをセットする。
        setFaIdPwEditLayout()

        // Lambda式を使用したスパンリンクをセットアップする。
        val description = getString(R.string.fa_registration_id_pw_description)
        setupDescriptionLink(description)

        setupListener()
        setObservers()

        // スクロール位置を設定する。
        setKeyboardVisibilityListener()

        // ADJUST_RESIZE makes the window shrink when the keyboard opens, which is what the global
        // layout listener measures through the visible display frame. ALWAYS_HIDDEN keeps the
        // keyboard closed on entry. The mode is set on the host activity's window, so it stays in
        // effect after this fragment leaves.
        requireActivity().window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN,
        )
    }

    /**
     * Only the API 33 callback needs removing by hand; the older OnBackPressedCallback is tied to
     * viewLifecycleOwner and is removed with the view. Without this, a recreated view would
     * register a second callback while the first still holds the old fragment.
     */
    override fun onDestroyView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            backInvokedCallback?.let {
                requireActivity().onBackInvokedDispatcher.unregisterOnBackInvokedCallback(it)
            }
            backInvokedCallback = null
        }
        super.onDestroyView()
    }

    /**
     * For REQUEST_CODE, the result code is copied onto the host activity's own result and the
     * activity finishes. Any other request code is left to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            requireActivity().setResult(resultCode)
            requireActivity().finish()
        }
    }

    override fun initialize() {
        // 何もしない
    }

    /**
     * Reports the screen with a "from" value taken from the application-wide adobeParamFrom. The
     * registration observer here sets that value to this screen's name before leaving.
     */
    override fun refreshData() {
        val params: MutableMap<String, String> = HashMap()
        params["from"] = VpassApplication.getInstance().adobeParamFrom
        VpassApplication.getInstance().trackState(
            "smbcid_registration_id_password",
            params,
        )
    }

    override fun updateUi() {
        // The loading dialog is cancelled for every emission, null included, so a failed submit
        // always releases the spinner. Error code 10 gets a dialog whose button finishes the
        // activity; any other code gets the generic error display.
        viewModel.observableErrorMessage.observe(viewLifecycleOwner) {
            loadingDialog.cancelLoading()
            if (it == null) return@observe

            if (it.errorCode == 10) {
                val onClickErrorListener = DialogInterface.OnClickListener { _, _ ->
                    requireActivity().finish()
                }
                (activity as BaseActivity).showErrorDialog(
                    BaseFragment::class.java.simpleName,
                    it,
                    null,
                    onClickErrorListener,
                    null,
                )
            } else {
                (activity as BaseActivity).showError(
                    BaseFragment::class.java.simpleName,
                    it,
                )
            }
            // Cleared after display; if clearing emits null, the null check above returns before
            // anything is shown again.
            viewModel.clearErrorMessage()
        }
    }

    // テキストを設定する。
    private fun setFaIdPwEditLayout() {
        // The ID field only displays the address. Taps on it, its area and the lock image open the
        // "ID not input" dialog instead of editing.
        binding.textInputIdEdit.setText(viewModel.getVpassEmailAddress())
        binding.pw.setType(CustomTextInputEditLayout.InputEditType.FA_PASSWORD_VALIDATION)
        binding.pwConfirm.setType(CustomTextInputEditLayout.InputEditType.FA_PASSWORD_VALIDATION_CONFIRM)
        // DONE on the confirm field routes the keyboard action to the editor action listener,
        // which submits.
        binding.pwConfirm.textInputEdit.imeOptions = EditorInfo.IME_ACTION_DONE

        // 規約、特約および個人情報同意のハイパーリンク
        val listOfHyperLink: List<Map<String, String>> = listOf(
            mapOf(getString(R.string.text_fa_id_policy) to getString(R.string.tortazo_smbcid_kiyaku_url)),
            mapOf(getString(R.string.link_special_contract) to getString(R.string.tortazo_app_special_contract_url)),
            mapOf(getString(R.string.link_personal_information_consent) to getString(R.string.tortazo_app_smbc_privacy_url)),
        )

        // Each map in the list holds one link text paired with its URL; the trailing lambda given
        // here only hides the keyboard.
        val messageText = getString(R.string.message_fa_id_policy_input_id_pw)
        binding.txtMessagePolicy.setTextWithLinkPairs(
            requireActivity(),
            messageText,
            listOfHyperLink,
        ) {
            hideAllKeyboard()
        }

        // The single link has an empty URL; its lambda opens the password-setting info screen,
        // tagging the source as this screen.
        binding.textPwDescription.setTextWithLinkPair(
            requireActivity(),
            getString(R.string.label_common_password_description),
            mapOf(getString(R.string.link_description_text) to ""),
            {
                val intent: Intent = Intent(activity, PasswordSettingInfoActivity::class.java)
                intent.putExtra("from", "smbcid_registration_id_password")
                startActivity(intent)
            },
        )
    }

    // ボタンのイベントリスナーを設定する。
    @SuppressLint("ClickableViewAccessibility")
    private fun setupListener() {
        // 戻るボタンで特別な処理を設定する
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and later, back finishes the whole host activity instead of popping the
            // navigation stack. The callback is kept in a field so onDestroyView can unregister
            // it.
            val callback = OnBackInvokedCallback {
                requireActivity().finish()
            }
            backInvokedCallback = callback
            requireActivity().onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                callback,
            )
        } else {
            // Below API 33, the same finish-on-back behaviour comes from a lifecycle-bound
            // callback that is always enabled.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        requireActivity().finish()
                    }
                },
            )
        }

        // Editing the password re-checks it against the confirm field. The mismatch styling
        // appears only when the confirm field is non-empty. For example, with pw "abc1" and
        // confirm "abc" it turns red; with an empty confirm it stays gray. An empty pw with a
        // non-empty confirm also counts as a mismatch.
        binding.pw.textInputEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val passwordsMatch = passwordsMatch()
                if (!passwordsMatch && !binding.pwConfirm.textInputEdit.text.isNullOrEmpty()) {
                    // パスワードと確認用パスワードが一致しない場合はエラーメッセージを表示
                    binding.pwConfirm.setErrorMessage(getString(R.string.label_common_password_mismatch))
                    // A single-space error puts the TextInputLayout into its error state, while
                    // the visible wording comes from the custom errorMessage view.
                    binding.pwConfirm.layoutTextInput.error = " "
                    binding.pwConfirm.errorMessage.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.colorLossRed),
                    )
                    binding.pwConfirm.textInputLine.setBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.colorLossRed),
                    )
                    binding.pwConfirm.setLineRed()
                } else {
                    // パスワードが一致する場合またはフィールドが空の場合はエラーメッセージをクリア
                    binding.pwConfirm.setErrorMessage("")
                    binding.pwConfirm.layoutTextInput.error = ""
                    binding.pwConfirm.setLineGray()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // By the time onTextChanged runs the new text is already in the field, so isFormValid
            // sees the current value.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // テキストが変更されたときにボタンの状態を更新
                updateSubmitButton()
            }
        })

        // Submission still goes through the isFormValid guard, so DONE on an invalid form does
        // nothing. Returning false leaves the action unconsumed, so the default IME handling still
        // runs.
        binding.pwConfirm.textInputEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // 完了ボタンが押された場合
                submitRegistration()
            }
            false
        }

        // Changes only the message text. The line color and the layout's error flag are set only
        // by the password field's watcher.
        binding.pwConfirm.textInputEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val passwordsMatch = passwordsMatch()
                if (!passwordsMatch && !binding.pwConfirm.textInputEdit.text.isNullOrEmpty()) {
                    // パスワードと確認用パスワードが一致しない場合はエラーメッセージを表示
                    binding.pwConfirm.setErrorMessage(getString(R.string.label_common_password_mismatch))
                } else {
                    // パスワードが一致する場合またはフィールドが空の場合はエラーメッセージをクリア
                    binding.pwConfirm.setErrorMessage("")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // テキストが変更されたときにボタンの状態を更新
                updateSubmitButton()
            }
        })

        // The lambda's own view argument is ignored; the fragment's root view is passed on.
        // refreshUi hides the keyboard only when neither password field has focus, so it closes
        // only once focus has left both fields.
        binding.pw.textInputEdit.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                binding.pw.onFocusChange(view, hasFocus)
                refreshUi()
            }

        // INVISIBLE rather than GONE keeps the message's space reserved, so the layout does not
        // jump when the error appears.
        binding.pwConfirm.errorMessage.visibility = View.INVISIBLE
        binding.pwConfirm.textInputEdit.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                binding.pwConfirm.onFocusChange(view, hasFocus)
                refreshUi()
            }

        // Tapping empty space closes any context menu and the keyboard; the debounced listener
        // drops rapid repeat taps.
        binding.rootLayout.setDebouncedClickListener {
            requireActivity().closeContextMenu()
            hideAllKeyboard()
        }

        binding.imgClose.setDebouncedClickListener {
            requireActivity().finish()
        }

        binding.btnRegister.setDebouncedClickListener {
            submitRegistration()
        }

        // The ID area, the ID field and the lock image all lead to the same dialog.
        binding.layoutInputIdArea.setDebouncedClickListener {
            postShowIdNotInputDialog()
        }

        binding.textInputIdEdit.setDebouncedClickListener {
            postShowIdNotInputDialog()
        }

        binding.lockImage.setDebouncedClickListener {
            postShowIdNotInputDialog()
        }

        // Without a direct account the user only sees the maintenance error and stays on this
        // screen.
        binding.btnLinkFaId.setDebouncedClickListener {
            if (!viewModel.hasDirectAccount()) {
                (requireActivity() as BaseActivity).showSimpleError(
                    getString(R.string.error_maintenance),
                )
                return@setDebouncedClickListener
            }

            val args = Bundle()
            args.putBoolean("fromSmbcLink", fromSmbcLink)
            args.putBoolean("fromPoint", fromPoint)
            args.putBoolean("fromHomeBanner", fromHomeBanner)
            args.putString("from", "smbcid_registration_id_password")
            NavHostFragment.findNavController(this)
                .navigate(
                    R.id.action_faRegistrationIdPwFragment_to_faLinkFaIdFragment,
                    args,
                    null,
                )
        }

        // 画面内をタッチする場合はフォーカスをクリアする。
        binding.settingContainer.setOnClickListener {
            // フォーカスを外す。
            requireActivity().currentFocus?.clearFocus()
            // Focus was cleared just above so that hideAllKeyboard's focus check does not make it
            // return early.
            hideAllKeyboard()
        }

        // Reacts only to drags while the content is already scrolled down (scrollY > 0). Unlike
        // hideAllKeyboard, there is no focus check here, so the keyboard closes even while a
        // password field is focused. Returning false lets the scroll view still handle the touch.
        binding.nestedScrollView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_MOVE && v.scrollY > 0) {
                // キーボードを非表示にする
                requireActivity().hideKeyboard(requireActivity().currentFocus)
                // それでも消えない場合のための措置
                binding.pw.textInputEdit.clearFocus()
                binding.pwConfirm.textInputEdit.clearFocus()
                requireActivity().hideKeyboard(binding.pw.textInputEdit)
                requireActivity().hideKeyboard(binding.pwConfirm.textInputEdit)
            }

            false
        }
    }

    // ViewModelの監視を行う。
    private fun setObservers() {
        // On a registered ID, waits 500 ms, then attaches the completion listener before
        // showCompleteAndDismiss so the listener is in place when the dialog completes.
        viewModel.getRegisteredFaId().customObserve(viewLifecycleOwner) {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    loadingDialog.setOnCompleteListener {
                        hideAllKeyboard()
                        val intent: Intent = Intent(activity, FaLinkBankAccountActivity::class.java)
                        // All incoming arguments are forwarded, plus needInduction, so the linking
                        // screen also sees the origin flags.
                        arguments?.let { intent.putExtras(it) }
                        intent.putExtra("needInduction", true)
                        VpassApplication.getInstance().adobeParamFrom = "smbcid_registration_id_password"
                        // For these two origins, this activity stays open to relay the linking
                        // result through onActivityResult with REQUEST_CODE; otherwise it finishes
                        // right after starting the next screen.
                        if (fromSmbcLink || fromHomeInduction) {
                            requireActivity().startActivityForResult(intent, REQUEST_CODE)
                        } else {
                            startActivity(intent)
                            requireActivity().finish()
                        }
                    }
                    loadingDialog.showCompleteAndDismiss()
                },
                500,
            )
        }
    }

    // 登録ボタンの状態を更新する。
    private fun updateSubmitButton() {
        // パスワードフィールドと確認用パスワードフィールドの入力状態に基づいてボタンの有効性を設定
        binding.btnRegister.isEnabled = isFormValid()
    }

    // フォーム全体の入力が有効であるかを確認する。
    private fun isFormValid(): Boolean {
        // The complexity rule lives in the custom password layout. Both text watchers and
        // submitRegistration use this same check.
        return binding.pw.isPasswordComplex() && passwordsMatch()
    }

    // キーボードを非表示にする。
    private fun hideAllKeyboard() {
        // Returns at once while either password field has focus. Callers that need the keyboard
        // closed anyway clear focus first, as the container tap handler does.
        if (binding.pw.textInputEdit.hasFocus() || binding.pwConfirm.textInputEdit.hasFocus()) {
            return
        }
        requireActivity().hideKeyboard(requireActivity().currentFocus)
        // それでも消えない場合のための措置
        binding.pw.textInputEdit.clearFocus()
        binding.pwConfirm.textInputEdit.clearFocus()
        requireActivity().hideKeyboard(binding.pw.textInputEdit)
        requireActivity().hideKeyboard(binding.pwConfirm.textInputEdit)
    }

    // UIを更新する。
    private fun refreshUi() {
        hideAllKeyboard()
        updateSubmitButton()
    }

    // パスワードと確認用パスワードが一致するかを検証する。
    private fun passwordsMatch(): Boolean {
        // An empty password never matches, so two empty fields fail. For example, "" and "" give
        // false, while "Ab1" and "Ab1" give true.
        return !binding.pw.textInputEdit.text.isNullOrEmpty() &&
            binding.pw.textInputEdit.text.toString() ==
            binding.pwConfirm.textInputEdit.text.toString()
    }

    // 一般登録に移動する。
    private fun navigateToCommonRegistration() {
        // Copies the arguments so that adding keyIsNotModalTransit does not change this fragment's
        // own bundle.
        val args = if (arguments != null) Bundle(arguments) else Bundle()
        args.putBoolean("keyIsNotModalTransit", true)
        NavHostFragment.findNavController(this).navigate(
            R.id.action_faRegistrationIdPwFragment_to_commonRegistrationFragment,
            args,
            null,
        )
    }

    // FAアカウントを登録する。
    private fun submitRegistration() {
        // Does nothing on an invalid form. The result of changePassword comes back through the
        // observers: an error cancels the loading dialog in updateUi, and success triggers the
        // registered-ID observer.
        if (isFormValid()) {
            hideAllKeyboard()
            loadingDialog.showImmediately(
                requireFragmentManager(),
                "fa_registration_id_pw_fragment",
            )
            viewModel.changePassword(binding.pw.textInputEdit.text.toString())
        }
    }

    // 説明リンクを設定する。
    private fun setupDescriptionLink(description: String) {
        // Links only the part of the description that matches link_text; a tap hides the keyboard
        // and opens common registration.
        val content = SpannableString(description)

        // 特定のリンクテキストに対する処理を設定
        val linkText = getString(R.string.link_text)
        val linkSpan = makeLinkSpan(content, description, linkText)
        binding.textDescription.text = linkSpan
        binding.textDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    // リンクスパンを生成する。
    private fun makeLinkSpan(
        content: SpannableString,
        description: String,
        linkText: String,
    ): SpannableString {
        // Only the first occurrence is linked. Precondition: linkText must occur in description,
        // because a missing text gives -1 as the start, which setSpan rejects. For example,
        // "Register here" with link "here" gives a start of 9 and an end of 13.
        val startIndex = description.indexOf(linkText, 0)
        val endIndex = startIndex + linkText.length

        content.setSpan(
            object : ClickableSpan() {
                // The keyboard is hidden before navigating, so it does not stay open over the next
                // screen.
                override fun onClick(view: View) {
                    // キーボードを閉じる
                    hideAllKeyboard()
                    navigateToCommonRegistration()
                }
            },
            startIndex,
            endIndex,
            0,
        )
        return content
    }

    // Id未入力非活性状態において、タップ時にダイアログを起動する。
    private fun postShowIdNotInputDialog() {
        // UIスレッドでダイアログを初期化する。
        Handler(Looper.getMainLooper()).post {
            // Posted to the main looper so the dialog is built on the UI thread. "No" only closes
            // the dialog; "Yes" goes to common registration.
            val builder = AlertDialog.Builder(requireContext())
                .setTitle(null)
                .setMessage(getString(R.string.error_message_fa_id_not_input))
                .setNegativeButton(getString(R.string.common_close_confirm_no)) { _, _ ->
                    // 何もしない
                }
                .setPositiveButton(getString(R.string.common_close_confirm_yes)) { _, _ ->
                    // OKをクリックしたときの処理
                    navigateToCommonRegistration()
                }
            builder.show()
        }
    }

    // キーボード表示時にスクロール位置を調整するリスナーを設定する。
    private fun setKeyboardVisibilityListener() {
        // ビューのレイアウト完了後にパスワード入力欄の下端位置を取得する。
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // Runs 500 ms after setup so the layout has been measured. It stores, in
                // keyboardHeight, the window y of the bottom of the password field plus its error
                // area. For example, y 400 plus height 150 plus error area 40 gives 590.
                val locationPassword = IntArray(2)
                binding.pw.layoutTextInput.getLocationInWindow(locationPassword)
                val yPosition = locationPassword[1]
                val topOffset = yPosition + binding.pw.layoutTextInput.height
                val textViewHeight = binding.pw.errorMessageArea.height
                // パスワード入力欄とエラーメッセージ領域の下端位置
                keyboardHeight = topOffset + textViewHeight
            },
            500,
        )
        // ViewTreeObserverを設定する。
        binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Remembers the last keyboard state, so work happens only when the state flips.
            private var isKeyboardShowing = false
            // Threshold in dp; at density 3 it becomes 444 px. Smaller shrinks of the visible
            // frame do not count as a keyboard.
            private val MIN_KEYBOARD_HEIGHT_DP = 148
            private val r: Rect = Rect()

            override fun onGlobalLayout() {
                val minKeyboardHeightPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    MIN_KEYBOARD_HEIGHT_DP.toFloat(),
                    binding.rootLayout.resources.displayMetrics,
                ).toInt()
                binding.rootLayout.getWindowVisibleDisplayFrame(r)
                // The root height minus the visible frame height is taken as the keyboard size.
                // For example, 2400 − 1500 = 900 ≥ 444, so the keyboard is shown.
                val heightDiff = binding.rootLayout.rootView.height - (r.bottom - r.top)
                val isKeyboardShown = heightDiff >= minKeyboardHeightPx

                // Only a state change while the password field has focus schedules the scroll; the
                // state is recorded immediately, and the method then returns.
                if (isKeyboardShown != isKeyboardShowing) {
                    if (binding.pw.hasFocus()) {
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                // On API 30 and later, the height is the window bounds minus the
                                // system bar insets, or 0 when no metrics are available. Earlier
                                // versions use the default display's heightPixels.
                                val screenHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    val metrics = requireActivity().windowManager?.currentWindowMetrics
                                    val insets = metrics?.windowInsets?.getInsetsIgnoringVisibility(
                                        WindowInsets.Type.systemBars(),
                                    )
                                    if (metrics != null && insets != null) {
                                        metrics.bounds.height() - insets.top - insets.bottom
                                    } else {
                                        metrics?.bounds?.height() ?: 0
                                    }
                                } else {
                                    val metrics = DisplayMetrics()
                                    requireActivity().windowManager?.defaultDisplay?.getMetrics(metrics)
                                    metrics.heightPixels
                                }

                                // Reads the shared Rect as last filled by a global layout pass,
                                // which may be newer than the pass that scheduled this block.
                                val keyboardOverlap = screenHeight - (
                                    r.bottom -
                                        r.top
                                    )
                                val dpValue = context?.let { Utils.dpToPx(16.0f, it) }
                                    ?: (16.0f * DisplayMetrics().density)
                                val pixelValue = dpValue.toInt()

                                val passwordGuide =
                                    binding.pw.passwordGuide

                                // Scrolls just enough to bring the password guide above the
                                // keyboard, less a 16 dp margin. For example, 1500 − 48 + 120 +
                                // 900 − 2200 = 272 scrolls to 272, while a keyboardHeight of 590
                                // gives −638 and no scroll.
                                val passwordGuideDiff =
                                    keyboardHeight - pixelValue +
                                        passwordGuide.height +
                                        keyboardOverlap - screenHeight
                                if (passwordGuideDiff > 0) {
                                    binding.nestedScrollView.scrollTo(0, passwordGuideDiff)
                                }

                                // Inside the lambda, this refers to the listener object, so the
                                // listener removes itself and the scroll adjustment happens at
                                // most once per view creation.
                                binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(
                                    this,
                                )
                            },
                            500,
                        )
                        isKeyboardShowing = isKeyboardShown
                        return
                    }
                }
                // Any layout pass without password focus resets the state, so a later focus with
                // the keyboard open counts as a change again.
                if (!binding.pw.hasFocus()) {
                    isKeyboardShowing = false
                }
            }
        })
    }

    /**
     * REQUEST_CODE is the only request code this fragment handles in onActivityResult, and the
     * same value is used when the linking activity is started through the host activity.
     */
    companion object {
        // リクエスト コード
        const val REQUEST_CODE = 2
    }
}
