/*
 * Shows a completion dialog for the prepaid setting that closes only through its two views. Layout
 * and clicks are set up in onStart, after the dialog window exists. The close image just
 * dismisses, while the main button logs an analytics event, runs the action and then dismisses.
 */
package com.tortazo.vpass.ui.fa.fpay.prepaid

import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.FpayPrepaidCompleteDialogBinding
import com.tortazo.vpass.setDebouncedClickListener

import java.util.HashMap

/**
 * action runs when the main button is tapped, just before the dialog dismisses. One the
 * framework restores has no action and closes at once.
 */
class FpayPrepaidCompleteDialog(private val action: (() -> Unit)? = null) : DialogFragment() {
    companion object {
        fun newInstance(action: () -> Unit): FpayPrepaidCompleteDialog {
            return FpayPrepaidCompleteDialog(action)
        }
    }
    lateinit var binding: FpayPrepaidCompleteDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because action has a default, Kotlin emits a no-argument constructor, and the framework
        // uses it to rebuild the fragment.
        if (action == null) dismiss()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fpay_prepaid_complete_dialog,
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps no longer dismiss the dialog, which leaves only the two
        // views.
        isCancelable = false
        dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val bgDrawable = AppCompatResources.getDrawable(window.context, R.drawable.panel_white_bg_radius10)
            // The 20dp inset is converted with the screen density, giving for example 40px per
            // side at density 2.0, so the full-width window shows the rounded background with
            // margins.
            val insetInPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, window.context.resources.displayMetrics).toInt()
            val bgInsetDrawable = InsetDrawable(bgDrawable, insetInPx)
            window.setBackgroundDrawable(bgInsetDrawable)
        }

        binding.imgComplete.setDebouncedClickListener {
            dismiss()
        }

        binding.btnComplete.setDebouncedClickListener {
            val bundle = HashMap<String,String>()
            bundle["page"] = "fpay_prepaid_setting_done"
            VpassApplication.getInstance().logEvent("goto_vpoint_app", bundle)
            // The action runs before dismiss, so it executes while the dialog is still attached.
            action?.invoke()
            dismiss()
        }
    }
}
