/*
 * Collects a kana family name and given name for the F-PAY prepaid flow and enables the next
 * button only while the custom name layout reports valid input. On submit it passes both names to
 * the view model's checkFutureAccount. The view model answers through phoneNumberLiveData or
 * errorMessageLiveData. A result with a phone number opens the phone-selection screen with the
 * numbers and session key in a bundle; any other outcome shows a dialog that leads to the SMBC
 * app. binding and viewModel are lateinit and set in onCreateView, which must run before
 * onViewCreated and every listener that reads them.
 */
package com.tortazo.vpass.ui.fa.fpay.prepaid

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.customObserve
import com.tortazo.vpass.databinding.FpayPrepaidUserNameFragmentBinding
import com.tortazo.vpass.hideKeyboard
import com.tortazo.vpass.hideKeyboardDelayed
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.view.CustomTextInputEditLayoutName

/**
 * F-PAY プリペイド名前入力画面のFragmentクラス
 */
class FpayPrepaidUserNameFragment : BaseFragment() {

    // UI関連プロパティ
    private lateinit var viewModel: FpayPrepaidViewModel
    /**
     * Created in onViewCreated and shown by submitName; each of the three observers cancels it
     * when a result or error arrives.
     */
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var binding: FpayPrepaidUserNameFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fpay_prepaid_user_name_fragment, container, false)
        // Binds to the view lifecycle, so LiveData bound in the layout stops updating once the
        // view is destroyed while the fragment lives on.
        binding.lifecycleOwner = this.viewLifecycleOwner
        // Scoped to this fragment's ViewModelStore with NewInstanceFactory, so
        // FpayPrepaidViewModel needs a no-argument constructor and is not shared with the other
        // screens of the flow.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(FpayPrepaidViewModel::class.java)
        return binding.root
    }

    override fun initialize() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog = LoadingDialog.newInstance("Loading")
        setupNameInput()
        setClickListener()
        setObserver()
        // 現在フォーカスのあるViewがあればキーボードを非表示
        val currentFocus = requireActivity().currentFocus
        if (currentFocus != null) {
            // Closes a keyboard left open by the previous screen, but only when some view in the
            // activity still holds focus.
            hideKeyboardDelayed(this.requireActivity(), currentFocus)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // 復元された入力内容をクリア
        binding.nameInputLayout.familyNameKana.text?.clear()
        binding.nameInputLayout.givenNameKana.text?.clear()
    }

    override fun refreshData() {
        // 画面トラッキング
        VpassApplication.getInstance().logEvent("fpay_prepaid_setting_name")
    }

    private fun setupNameInput() {
        binding.nameInputLayout.apply {
            focusFamilyName()
            setInputEditColorType(CustomTextInputEditLayoutName.InputEditColorType.VPOINT)
            setType(CustomTextInputEditLayoutName.InputEditType.NONE)
            disableCopyCutMenu()
        }
    }

    private fun setClickListener() {
        // 画面タップでキーボードを非表示にする
        binding.rootLayout.setDebouncedClickListener { hideAllKeyboard() }
        // Moving focus to the root also hides the keyboard, covering focus changes that are not
        // taps.
        binding.rootLayout.onFocusChangeListener = View.OnFocusChangeListener { _, isFocused ->
            if (isFocused) {
                hideAllKeyboard()
            }
        }

        binding.backBtn.setDebouncedClickListener {
            NavHostFragment.findNavController(this).popBackStack()
            hideAllKeyboard()
        }

        // 決定ボタン
        binding.btnNext.setDebouncedClickListener {
            submitName()
        }

        binding.nameInputLayout.setNameTextChanged(binding.nameInputLayout.familyNameKana)
        binding.nameInputLayout.setNameTextChanged(binding.nameInputLayout.givenNameKana)

        binding.nameInputLayout.familyNameKana.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { updateNextButtonState() }
        })

        binding.nameInputLayout.givenNameKana.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { updateNextButtonState() }
        })

        // フォーカス取得時に入力対象（姓・名）を設定
        binding.nameInputLayout.familyNameKana.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.nameInputLayout.setInputEditNameType(CustomTextInputEditLayoutName.InputEditNameType.FAMILY)
            // Delegate focus change to the layout
            binding.nameInputLayout.onFocusChange(view, hasFocus)
            // Focus changes can change what isInputValid reports, so the button state is rechecked
            // on both gain and loss.
            updateNextButtonState()
        }
        binding.nameInputLayout.givenNameKana.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.nameInputLayout.setInputEditNameType(CustomTextInputEditLayoutName.InputEditNameType.GIVEN)
            binding.nameInputLayout.onFocusChange(view, hasFocus)
            updateNextButtonState()
        }

        binding.nameInputLayout.givenNameKana.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The Done key submits only when the input is valid, because the disabled next
                // button does not guard this path; returning false leaves the IME event
                // unconsumed.
                if (binding.nameInputLayout.isInputValid()) submitName()
            }
            false
        }
    }

    private fun setObserver() {
        viewModel.phoneNumberLiveData.customObserve(viewLifecycleOwner) { phoneNumber ->
            loadingDialog.cancelLoading()
            // hasPhoneNumber alone picks the branch: true navigates onward, false shows the
            // registration dialog, and both close the loading dialog first.
            if (phoneNumber.hasPhoneNumber()) {
                // 電話番号選択画面に遷移
                val bundle = Bundle().apply {
                    // These bundle keys must match the ones the phone-selection fragment reads.
                    putString("keyHomePhoneNum", phoneNumber.homePhoneNumber)
                    putString("keyMobilePhoneNum", phoneNumber.mobilePhoneNumber)
                    putString("keyRegistrateSessionKey", phoneNumber.prepaidRegistrateSessionKey)
                }
                NavHostFragment.findNavController(this)
                    .navigate(R.id.action_fpayPrepaidUserNameFragment_to_fpayPrepaidSelectPhoneFragment, bundle)
            } else {
                // 電話番号登録が必要な旨のダイアログを表示
                showAddPhoneNumberRequiredDialog()
            }
        }

        viewModel.errorMessageLiveData.customObserve(viewLifecycleOwner) { errorMessage ->
            loadingDialog.cancelLoading()

            // エラーメッセージを設定してからダイアログ表示
            errorMessage.summary = getString(R.string.dialog_open_smbc_app)
            errorMessage.message = getString(R.string.action_cancel)
            (requireActivity() as BaseActivity).showErrorDialog(
                FpayPrepaidUserNameFragment::class.java.simpleName,
                errorMessage,
                null,
                { _, _ ->
                    // SMBCアプリを開く
                    (requireActivity() as BaseActivity).openAppStore(getString(R.string.smbc_direct_menu), getString(R.string.menu_smbc_app_package))
                },
                null
            )
        }
    }

    override fun updateUi() {
        viewModel.observableErrorMessage.observe(viewLifecycleOwner, { errorMessage ->
            loadingDialog.cancelLoading()

            // Null values are skipped, and clearing the error after reading it keeps the same
            // error from showing again when the LiveData re-emits.
            errorMessage?.let { errorMsg ->
                viewModel.clearErrorMessage()
                (requireActivity() as BaseActivity).showError(
                    BaseFragment::class.java.simpleName,
                    errorMsg
                )
            }
        })
    }

    /**
     * 入力された氏名カナを送信
     */
    private fun submitName() {
        // Shown before the request, so it stays up until one of the observers answers.
        loadingDialog.show(parentFragmentManager, "fpay_prepaid_loading_dialog")
        val familyNameKana = binding.nameInputLayout.familyNameKana.text.toString()
        val givenNameKana = binding.nameInputLayout.givenNameKana.text.toString()
        // The text goes to the view model untrimmed and is not validated again here.
        viewModel.checkFutureAccount(familyNameKana, givenNameKana)
        hideAllKeyboard()
    }

    private fun updateNextButtonState() {
        // isInputValid is the only rule for the button; the watchers and focus listeners call this
        // so it tracks every edit.
        binding.btnNext.isEnabled = binding.nameInputLayout.isInputValid()
    }

    private fun hideAllKeyboard() {
        // フォーカスをクリアしてからキーボードを非表示
        binding.nameInputLayout.familyNameKana.clearFocus()
        binding.nameInputLayout.givenNameKana.clearFocus()

        val activity = requireActivity()
        activity.hideKeyboard(binding.nameInputLayout.familyNameKana)
        activity.hideKeyboard(binding.nameInputLayout.givenNameKana)
    }

    /**
     * 電話番号未登録時にエラーダイアログを表示してSMBCアプリへ誘導
     */
    private fun showAddPhoneNumberRequiredDialog() {
        val errorMessage = ErrorMessage().apply {
            footer = getString(R.string.fpay_prepaid_registration_required_phone_number)
            summary = getString(R.string.dialog_open_smbc_app)
            message = getString(R.string.action_cancel)
        }

        (requireActivity() as BaseActivity).showErrorDialog(
            FpayPrepaidUserNameFragment::class.java.simpleName,
            errorMessage,
            null,
            { _, _ ->
                // SMBCアプリを開く
                (requireActivity() as BaseActivity).openAppStore(getString(R.string.smbc_direct_change_address), getString(R.string.menu_smbc_app_package))
            },
            null
        )

        // GAイベント: エラーダイアログ表示時
        val params = HashMap<String, String>()
        // The "from" value repeats the screen event name in refreshData, so this event can be
        // linked to this screen.
        params.put("from", "fpay_prepaid_setting_name")
        VpassApplication.getInstance().logEvent("smbc_app_confirm", params)
    }

    /**
     * The companion object is empty.
     */
    companion object
}
