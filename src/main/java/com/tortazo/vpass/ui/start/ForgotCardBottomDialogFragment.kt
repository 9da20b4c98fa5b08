/*
 * Shows a translucent bottom sheet that is bound to its own view model. When the view model posts
 * a URL, the sheet asks the hosting activity to open it externally and then dismisses itself.
 * Creating the view also logs an analytics event.
 */
package com.tortazo.vpass.ui.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.ForgotCardBottomDialogBinding
import com.tortazo.vpass.ui.BaseActivity

class ForgotCardBottomDialogFragment : BottomSheetDialogFragment() {

    lateinit var binding: ForgotCardBottomDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, or it does not apply to
        // this sheet.
        setStyle(
            STYLE_NORMAL, R.style.translucent_bottom_sheet_dialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.forgot_card_bottom_dialog,
            container, false
        )

        // NewInstanceFactory builds the view model through its no-argument constructor. The view
        // model is scoped to this fragment, so it outlives configuration changes.
        val viewModel =
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
                ForgotCardBottomDialogViewModel::class.java
            )
        binding.viewModel = viewModel

        // Each emitted URL is handed to the host, which must be a BaseActivity for the cast to
        // succeed. The sheet then closes.
        viewModel.getUrl().observe(this){
            (activity as BaseActivity).openExternalUrl(it)
            dismiss()
        }
        // This runs on every view creation, including recreation, and not only the first time the
        // sheet is shown.
        VpassApplication.getInstance().logEvent("start_lost_card_way")
        return binding.root
    }

}
