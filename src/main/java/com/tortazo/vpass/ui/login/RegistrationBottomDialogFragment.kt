/*
 * Shows a bottom sheet offering ways to register or log in, built from a data-bound layout and a
 * view model scoped to this sheet. onCreate sets the translucent style and logs a
 * start_registration_way event. onCreateView inflates the binding, turns part of two explanation
 * texts into tappable links and expands the sheet. URLs arrive from the view model as events; each
 * is opened through the host activity, which must be a BaseActivity, and then the sheet closes.
 */
package com.tortazo.vpass.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.RegistrationBottomDialogBinding
import com.tortazo.vpass.ui.BaseActivity

class RegistrationBottomDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: RegistrationBottomDialogBinding

    /**
     * Each block finds the link phrase inside its full message and spans only that range, end
     * exclusive: a phrase found at index 10 with 4 characters gets a span from 10 to 14. The
     * phrase must occur in the message, since indexOf returns -1 otherwise and the span range
     * would be invalid.
     */
    private fun generateClickableText() {
        val spannableStringBuilder = SpannableString(getString(R.string.cedynavi_id_login_message))
        val detailTextIndexStart = getString(R.string.cedynavi_id_login_message).indexOf(getString(R.string.cedynavi_id_login_link))
        val detailTextIndexEnd = detailTextIndexStart + getString(R.string.cedynavi_id_login_link).length
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bund = Bundle()
                bund.putInt("INTENT_KEY_TAB_POSITION", 2)
                bund.putBoolean("INTENT_KEY_ANOTHER_ID", true)
                startActivity(Intent(activity, LoginSwitchActivity::class.java).putExtras(bund))
                // Called right after startActivity so the slide animation applies to this launch
                // of LoginSwitchActivity, before the sheet is dismissed.
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                dismiss()
            }
        }, detailTextIndexStart, detailTextIndexEnd, 0)
        binding.cedynaviIdExplanationText.text = spannableStringBuilder
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        binding.cedynaviIdExplanationText.movementMethod = LinkMovementMethod.getInstance()

        val spannableStringBuilderAboutId = SpannableString(getString(R.string.label_about_id_registration))
        val detailTextIndexStartCARD = getString(R.string.label_about_id_registration).indexOf(getString(R.string.message_about_id_link))
        val detailTextIndexEndCARD = detailTextIndexStartCARD + getString(R.string.message_about_id_link).length
        spannableStringBuilderAboutId.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                (activity as BaseActivity).openUrl(getString(R.string.tortazo_about_id_url))
            }
        }, detailTextIndexStartCARD, detailTextIndexEndCARD, 0)
        binding.aboutIdRegistration.text = spannableStringBuilderAboutId
        binding.aboutIdRegistration.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun sendRegistrationWayEvent() {
        val details = HashMap<String, String>()
        VpassApplication.getInstance().logEvent("start_registration_way", details)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, so it belongs here rather than in
        // onCreateView.
        setStyle(STYLE_NORMAL, R.style.translucent_bottom_sheet_dialog)
        sendRegistrationWayEvent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated first because generateClickableText writes into its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.registration_bottom_dialog, container, false)
        generateClickableText()
        val dialog = dialog
        // Forces the sheet fully open instead of its collapsed peek height.
        if (dialog is BottomSheetDialog) {
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Scoped to this fragment, so the same instance comes back after a configuration change.
        val viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
                .get(RegistrationBottomDialogViewModel::class.java)
        binding.viewModel = viewModel
        // Primary URLs go through openUrl and secondary ones through openExternalUrl, and both
        // close the sheet afterward.
        viewModel.primaryUrlEvent.observe(this){
            (activity as BaseActivity).openUrl(it)
            dismiss()
        }
        viewModel.secondaryUrlEvent.observe(this){
            (activity as BaseActivity).openExternalUrl(it)
            dismiss()
        }
        return binding.root
    }
}
