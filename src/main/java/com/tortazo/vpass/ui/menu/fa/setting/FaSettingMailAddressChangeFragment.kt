/*
 * Lets the user enter a new mail address, enables submission only while the input layout reports a
 * valid, non-empty value, and sends it through the view model. Which request is sent depends on
 * the view model's ID status: changeEmailAddress for NONE, checkEmailAddress for VPASS, and any
 * other status just finishes the activity. Each submission shows a loading dialog. View model
 * observers then either navigate to mail verification or close the activity. Errors arrive through
 * the observer set up in updateUi. The observers cancel loadingDialog, so they rely on a
 * submission having assigned it first.
 */
package com.tortazo.vpass.ui.menu.fa.setting

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.customObserve
import com.tortazo.vpass.databinding.FaSettingMailAddressChangeFragmentBinding
import com.tortazo.vpass.hideKeyboard
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.showKeyboardDelayed
import com.tortazo.vpass.shared_library.common.ConstantValues
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.view.CustomTextInputEditLayout

/**
 * メールアドレス変更画面
 */
class FaSettingMailAddressChangeFragment : BaseFragment() {
    /**
     * Assigned in onCreateView and read by every later callback, so none of them may run before
     * the view is created.
     */
    private lateinit var binding: FaSettingMailAddressChangeFragmentBinding

    private lateinit var viewModel: FaSettingMailAddressChangeViewModel

    /**
     * Assigned only in the NONE branch of handleSubmit and in showLoadingAndSubmit. Each
     * submission replaces the previous instance.
     */
    private lateinit var loadingDialog: LoadingDialog

    // 画面ログ送信用の遷移元
    private var fromScreen: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fa_setting_mail_address_change_fragment, container, false
        )
        // The fragment is the owner here, so the same view model instance survives recreation.
        // This lets onViewStateRestored read its resend flag.
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(FaSettingMailAddressChangeViewModel::class.java)
        // LiveData bound in the layout follows the view's lifecycle, so it stops updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // テキスト設定
        binding.descriptionText.text = getString(R.string.change_mail_address_description)
        binding.inputIdLayout.apply {
            setType(CustomTextInputEditLayout.InputEditType.FA_ID_VALIDATION)
            layoutTextInput.hint = getString(R.string.change_mail_address_edit_text_title)
            // キーボードのアクションボタンを設定
            textInputEdit.imeOptions = EditorInfo.IME_ACTION_DONE
        }

        setupListener()
        setupObserver()

        // 遷移元の画面名を保持
        fromScreen = arguments?.getString("FROM_TO_FA_SETTING_AUTHENTICATION").toString()
    }

    /**
     * リスナーを設定
     */
    private fun setupListener() {
        // 戻る
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the back gesture goes through OnBackInvokedDispatcher. Back closes the
            // whole activity rather than popping the navigation stack.
            requireActivity().onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                requireActivity().finish()
            }
        } else {
            // Older versions use OnBackPressedDispatcher tied to viewLifecycleOwner, so the
            // callback is removed when the view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        requireActivity().finish()
                    }
                }
            )
        }

        // 入力フォーム内容変更可否判断
        binding.inputIdLayout.textInputEdit.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Recomputed on every text change, so the button always reflects the current
                    // text.
                    updateSubmitButtonEnabled()
                }
            })

            // フォーカス管理
            setOnFocusChangeListener { _, hasFocus ->
                binding.inputIdLayout.onFocusChange(view, hasFocus)
                if (!hasFocus) {
                    // Losing focus hides the keyboard, which is how the background tap and the
                    // submit paths dismiss it after calling clearFocus.
                    activity?.hideKeyboard(this)
                }
            }

            // キーボードアクションリスナー
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE && binding.btnChangeMailAddress.isEnabled) {
                    // The Done key submits only while the button is enabled, using the same check
                    // as a button click.
                    handleSubmit()
                }
                // Returning false lets the framework apply its default handling of the action.
                false
            }
        }

        // 背景タップで入力欄のフォーカスを外す
        binding.parentPanel.setDebouncedClickListener {
            activity?.closeContextMenu()
            // Clearing focus fires the focus listener above, which hides the keyboard.
            binding.inputIdLayout.textInputEdit.clearFocus()
        }

        // 閉じる
        binding.imgClose.setDebouncedClickListener {
            requireActivity().finish()
        }

        // 変更するボタン押下
        binding.btnChangeMailAddress.setDebouncedClickListener {
            handleSubmit()
        }
    }

    /**
     * フォーム入力状態に応じてボタンの有効/無効を切り替え
     */
    private fun updateSubmitButtonEnabled() {
        // Both checks are needed: empty text disables the button even if isFaIdValid returns true.
        binding.btnChangeMailAddress.isEnabled =
            binding.inputIdLayout.isFaIdValid() &&
            binding.inputIdLayout.textInputEdit.length() > 0
    }

    /**
     * オブザーバーを設定
     */
    private fun setupObserver() {
        // コード送信完了
        viewModel.getSendCompleteEvent().customObserve(viewLifecycleOwner) {
            // The verification screen receives fromMailAddressChange = true and from =
            // "mail_address_change".
            loadingDialog.cancelLoading()
            val bundle = Bundle()
            bundle.putBoolean("fromMailAddressChange", true)
            bundle.putString("from", "mail_address_change")
            NavHostFragment.findNavController(this).navigate(
                R.id.action_faSettingMailAddressChangeFragment_to_commonMailVerificationFragment,
                bundle,
                null
            )
        }
        // 通知を受けたら画面を閉じる
        viewModel.getEmailAddress().observe(viewLifecycleOwner) {
            // Any emitted value closes the activity; the address itself is not read.
            loadingDialog.cancelLoading()
            requireActivity().finish()
        }
    }

    /**
     * 送信処理
     */
    private fun handleSubmit() {
        // For example, with status VPASS the typed text goes to checkEmailAddress. A status other
        // than NONE or VPASS finishes the activity and sends nothing.
        when (viewModel.getIdStatus()) {
            ConstantValues.IdStatus.NONE -> {
                // キーボードを強制的に消す
                activity?.closeContextMenu()
                // Focus is cleared before the dialog appears, so the keyboard is hidden through
                // the focus listener.
                binding.inputIdLayout.textInputEdit.clearFocus()
                // ローディング開始
                loadingDialog = LoadingDialog.newInstance("Loading")
                loadingDialog.show(
                    parentFragmentManager,
                    "fa_setting_mail_address_change_dialog"
                )
                //メールアドレス更新
                viewModel.changeEmailAddress(binding.inputIdLayout.textInputEdit.text.toString())
            }

            ConstantValues.IdStatus.VPASS -> {
                showLoadingAndSubmit()
            }

            else -> {
                activity?.finish()
            }
        }
    }

    /**
     * ローディングを表示して入力されたメールアドレスを送信
     */
    private fun showLoadingAndSubmit() {
        loadingDialog = LoadingDialog.newInstance("Loading")
        loadingDialog.show(
            parentFragmentManager,
            "fa_setting_mail_address_change_dialog"
        )
        // The text is read at call time, so a resend from onViewStateRestored submits the restored
        // field contents.
        viewModel.checkEmailAddress(binding.inputIdLayout.textInputEdit.text.toString())
    }

    override fun onResume() {
        super.onResume()

        binding.inputIdLayout.apply {
            textInputEdit.apply {
                // フォーカス処理
                requestFocus()
                // Focus is requested on every resume, and the keyboard is opened 300 ms later.
                activity?.showKeyboardDelayed(textInputEdit, 300L)
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // コード再送信が必要な場合は再送信
        if (viewModel.isResendCodeNeeded()) {
            // The flag is cleared before resubmitting, so a later restore does not send the same
            // address again.
            viewModel.clearResendCodeNeeded()
            showLoadingAndSubmit()
        } else {
            // 入力欄をクリア
            binding.inputIdLayout.textInputEdit.text?.clear()
        }
    }

    /**
     * The error is cleared in the view model before it is shown, so a re-delivered null value or a
     * later re-observation does not show it twice. Error code 10 uses a dialog whose listener
     * finishes the activity. Every other code goes to showError, tagged with this fragment's class
     * name.
     */
    override fun updateUi() {
        // 共通エラー処理
        viewModel.observableErrorMessage.observe(viewLifecycleOwner) { error ->
            loadingDialog.cancelLoading()
            error?.also {
                viewModel.clearErrorMessage()
                // Only code 10 closes the screen. For any other code the user stays on the form
                // and can edit and retry.
                if (error.errorCode == 10) {
                    // エラーコード10の場合はダイアログを閉じると画面を終了
                    val faLoginErrorListener =
                        DialogInterface.OnClickListener { _, _ -> requireActivity().finish() }

                    (requireActivity() as BaseActivity)
                        .showErrorDialog(
                            BaseFragment::class.java.simpleName,
                            error,
                            null,
                            faLoginErrorListener,
                            null
                        )
                } else {
                    (requireActivity() as BaseActivity).showError(
                        FaSettingMailAddressChangeFragment::class.java.simpleName,
                        error
                    )
                }
            }
        }
    }

    /**
     * fromScreen comes from the FROM_TO_FA_SETTING_AUTHENTICATION argument. When that argument is
     * missing, toString on the null value gives the text "null", which is what gets logged here.
     */
    override fun refreshData() {
        // 画面ログ
        VpassApplication.getInstance().trackScreen(
            "mail_address_change",
            hashMapOf("from" to fromScreen)
        )
    }

    override fun initialize() {
    }

    companion object
}
