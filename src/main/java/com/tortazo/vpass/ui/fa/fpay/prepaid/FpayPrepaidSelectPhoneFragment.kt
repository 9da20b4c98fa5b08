/*
 * Lets the user choose one of up to two phone numbers taken from the fragment arguments, then asks
 * the view model to check it and either register a prepaid account or send an SMS code.
 * onViewCreated settles the two numbers first, then runs updatePhoneDisplay, setClickListeners and
 * observeViewModel in that order, because the display and the listeners both depend on whether
 * homePhoneNumber is null. The chosen number is stored only in viewModel.phoneNumberLive, through
 * setPhoneNumberInput. The observers take each view-model result and navigate, close the activity
 * or show an error dialog, and most of them first cancel the loading dialog that the next button
 * opened.
 */
package com.tortazo.vpass.ui.fa.fpay.prepaid

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.customObserve
import com.tortazo.vpass.databinding.FpayPrepaidSelectPhoneFragmentBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.fa.fpay.FpayTopFragment
import com.tortazo.vpass.ui.menu.fa.setting.FaSettingSmsVerificationFragment
import java.util.HashMap

class FpayPrepaidSelectPhoneFragment : BaseFragment() {
    private lateinit var viewModel: FpayPrepaidSelectPhoneViewModel
    private lateinit var binding: FpayPrepaidSelectPhoneFragmentBinding
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Number shown in the first row; it can hold the home number when no usable mobile number was
     * passed.
     */
    private var mobilePhoneNumber: String? = null
    private var homePhoneNumber: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fpay_prepaid_select_phone_fragment,
            container, false
        )
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            FpayPrepaidSelectPhoneViewModel::class.java
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog = LoadingDialog.newInstance("Loading")
        mobilePhoneNumber = null
        homePhoneNumber = null
        // A missing argument becomes the text "null" through toString(), so Utils.isDigitsOnly
        // alone decides whether the value is kept.
        arguments?.getString("keyMobilePhoneNum").toString().also {
            if (Utils.isDigitsOnly(it)) {
                mobilePhoneNumber = it
            }
        }
        // The home number moves into the first slot when no mobile number was kept. It becomes the
        // second number only if it differs from the first, so passing the same number twice gives
        // a single row.
        arguments?.getString("keyHomePhoneNum").toString().also {
            if (Utils.isDigitsOnly(it)) {
                mobilePhoneNumber.also { phoneNum ->
                    if (phoneNum == null)
                        mobilePhoneNumber = it
                    else if (phoneNum != it)
                        homePhoneNumber = it
                }
            }
        }


        // When isResendCodeNeeded is true, the earlier selection is restored from phoneNumberLive
        // and an SMS code is requested again straight away. Otherwise the selection is cleared,
        // although updatePhoneDisplay may select the only number again.
        if (viewModel.isResendCodeNeeded()) {
            binding.firstPhoneNumberItem.setSelected(mobilePhoneNumber == viewModel.phoneNumberLive.value)
            binding.secondPhoneNumberItem.setSelected(homePhoneNumber == viewModel.phoneNumberLive.value)
            loadingDialog.show(parentFragmentManager, "fpay_prepaid_select_phone_dialog")
            viewModel.requestSmsCode()
        } else {
            viewModel.setPhoneNumberInput(null)
        }
        updatePhoneDisplay()
        setClickListeners()
        observeViewModel()
    }

    @SuppressLint("SetTextI18n")
    private fun updatePhoneDisplay() {
        // Only the last three digits stay visible, so "09012345678" is shown as "***-****-*678".
        binding.firstPhoneNumberItem.phoneNumber.text =
            "***-****-*${mobilePhoneNumber.toString().takeLast(3)}"
        // With a single number, that number is selected automatically and the second row is
        // hidden, so the next button never works without a selection.
        if (homePhoneNumber == null) {
            viewModel.setPhoneNumberInput(mobilePhoneNumber)
            binding.firstPhoneNumberItem.setSelected(true)
            binding.secondPhoneNumberItem.root.visibility = View.GONE
        } else {
            binding.secondPhoneNumberItem.phoneNumber.text =
                "***-****-*${homePhoneNumber.toString().takeLast(3)}"
        }
    }

    private fun observeViewModel() {
        // On success, the selected number is registered with the session key taken from the
        // arguments. Nothing happens if no number is selected.
        viewModel.booleanResult.customObserve(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                viewModel.phoneNumberLive.value?.let {
                    viewModel.registerPrepaid(
                        (arguments?.getString(
                            "keyRegistrateSessionKey"
                        )).toString(), it
                    )
                }
            } else {
                // A sessionKey of "1" leads to a new SMS code request instead of an error. Any
                // other value shows a maintenance error built with code 0.
                if (viewModel.sessionKey == "1") viewModel.requestSmsCode()
                else {
                    loadingDialog.cancelLoading()
                    ErrorMessage().apply {
                        footer = getString(R.string.error_maintenance)
                        setSummaryWithErrorCode(getString(R.string.action_close), 0)
                        (this@FpayPrepaidSelectPhoneFragment.requireActivity() as BaseActivity).showError(
                            FpayPrepaidSelectPhoneFragment::class.java.simpleName, this
                        )
                    }
                }
            }
        }
        // Passes the selected number, the session key and an origin tag to the SMS verification
        // screen.
        viewModel.codeSent.customObserve(viewLifecycleOwner) {
            loadingDialog.cancelLoading()
            val bundle = Bundle().apply {
                putString("keyTransition", "toFpayPrepaidComplete")
                putString("keySelectedPhoneNum", viewModel.phoneNumberLive.value)
                putString(
                    "keyRegistrateSessionKey",
                    arguments?.getString("keyRegistrateSessionKey")
                )
                putString(
                    "FROM_TO_FA_SETTING_AUTHENTICATION",
                    "fpay_prepaid_setting_phone"
                )
            }
            NavHostFragment.findNavController(this).navigate(
                R.id.action_fpayPrepaidSelectPhoneFragment_to_fpaySettingSmsVerificationFragment,
                bundle
            )
        }
        viewModel.checkError.customObserve(viewLifecycleOwner) {
            loadingDialog.cancelLoading()
            when (it.handlingType) {
                ErrorMessage.ErrorHandlingType.FINISH -> {
                    (requireActivity() as BaseActivity).showErrorWithListener(
                        FpayPrepaidSelectPhoneFragment::class.java.simpleName, it
                    ) {
                        requireActivity().finish()
                    }
                }
                ErrorMessage.ErrorHandlingType.STAY_DIALOG -> {
                    (requireActivity() as BaseActivity).showError(
                        FpayPrepaidSelectPhoneFragment::class.java.simpleName, it
                    )
                }
                else -> {}
            }
        }
        viewModel.prepaidExists.customObserve(viewLifecycleOwner) {
            // Waits 500 ms, then registers the completion listener before showCompleteAndDismiss.
            // When the animation ends, the listener logs the event, sets RESULT_OK and finishes
            // the activity.
            Handler(Looper.getMainLooper()).postDelayed({
                loadingDialog.setOnCompleteListener {
                    requireActivity().also {
                        VpassApplication.getInstance().logEvent("fpay_prepaid_setting_phone")
                    }.apply {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                loadingDialog.showCompleteAndDismiss()
            }, 500)
        }
        // Replaces the summary and message of the received error. The positive button opens the
        // mismatch info page and then finishes the activity; the negative button only finishes it.
        viewModel.registrationError.customObserve(viewLifecycleOwner) { errorMessage ->
            loadingDialog.cancelLoading()
            errorMessage.apply {
                summary = getString(R.string.dialog_confirm_detail)
                message = getString(R.string.dialog_cancel_button_description)
            }
            (requireActivity() as BaseActivity).showErrorDialog(
                FaSettingSmsVerificationFragment::class.java.simpleName,
                errorMessage, null,
                { _, _ ->
                    (activity as BaseActivity).openUrl(getString(R.string.tortazo_fpay_unmatch_info_url))
                    requireActivity().finish()
                },
                { _, _ -> requireActivity().finish() })
        }
        // After the user acknowledges a session error, the fragment pops itself off the back
        // stack.
        viewModel.sessionErrorMessage.customObserve(viewLifecycleOwner) {
            loadingDialog.cancelLoading()
            (requireActivity() as BaseActivity).showErrorWithListener(
                javaClass.simpleName, it
            ) {
                NavHostFragment.findNavController(this).popBackStack()
            }
        }
        // The message is cleared before it is shown, so the dialog does not appear a second time
        // when the observer fires again.
        viewModel.observableErrorMessage.observe(viewLifecycleOwner) {
            loadingDialog.cancelLoading()
            it?.let {
                viewModel.clearErrorMessage()
                (requireActivity() as BaseActivity).showError(
                    BaseFragment::class.java.simpleName, it
                )
            }
        }
    }

    private fun setClickListeners() {
        binding.btnBack.setDebouncedClickListener {
            NavHostFragment.findNavController(this).popBackStack()
        }
        binding.nextButton.setDebouncedClickListener {
            // Shows the loading dialog before checkUsable; the observers above cancel it or
            // replace it with the completion state.
            loadingDialog.show(parentFragmentManager, "fpay_prepaid_select_phone_dialog")
            viewModel.checkUsable()
        }
        binding.textNotFound.setDebouncedClickListener {
            (activity as BaseActivity).openUrl(getString(R.string.tortazo_fpay_tel_info_url))
        }
        // The first row only gets a click handler when two numbers exist, because with one number
        // it is already selected.
        if (homePhoneNumber != null) binding.firstPhoneNumberItem.root.setDebouncedClickListener {
            viewModel.setPhoneNumberInput(mobilePhoneNumber)
            binding.firstPhoneNumberItem.setSelected(true)
            binding.secondPhoneNumberItem.setSelected(false)
        }
        // This handler is always attached, but when homePhoneNumber is null the row is hidden, so
        // it cannot be tapped.
        binding.secondPhoneNumberItem.root.setDebouncedClickListener {
            viewModel.setPhoneNumberInput(homePhoneNumber)
            binding.firstPhoneNumberItem.setSelected(false)
            binding.secondPhoneNumberItem.setSelected(true)
        }
    }

    override fun updateUi() {
        // Adds a second observer to the same error LiveData, and this one tags the dialog with the
        // FpayTopFragment class name.
        viewModel.observableErrorMessage.observe(viewLifecycleOwner) {
            loadingDialog.cancelLoading()
            it?.let {
                viewModel.clearErrorMessage()
                (requireActivity() as BaseActivity).showError(
                    FpayTopFragment::class.java.simpleName, it
                )
            }
        }
    }

    override fun initialize() {
    }

    override fun refreshData() {
        val map = HashMap<String, String>()
        // Reports how many numbers are offered: two different numbers give "2", a single or
        // duplicate number gives "1".
        map["count"] = if (homePhoneNumber == null) "1" else "2"
        (VpassApplication.getInstance())
            .trackScreen("fpay_prepaid_setting_phone", map)
    }

    companion object
}
