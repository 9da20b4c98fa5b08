/*
 * Shows a plain Dialog on a transparent window, using the layout from
 * TransparentDialogForLottieBinding and its close button. onCreateDialog creates the view model,
 * inflates the binding with the activity's inflater, sets the binding as content and wires the
 * button. The button empties the future account through the view model and then closes the dialog.
 */
package com.tortazo.vpass.ui.dialog.transparent

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.tortazo.vpass.databinding.TransparentDialogForLottieBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.ui.dialog.TransparentDialogForLottieViewModel

class TransparentDialogForLottie : DialogFragment() {

    private lateinit var viewModel:TransparentDialogForLottieViewModel
    /**
     * Nullable and set in onCreateDialog. The safe calls below skip the content and the listener
     * if it is null.
     */
    private var binding: TransparentDialogForLottieBinding? = null

    companion object {
        fun newInstance() = TransparentDialogForLottie()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Scoped to this dialog fragment. NewInstanceFactory needs the ViewModel class to have a
        // no-arg constructor.
        viewModel = ViewModelProvider(this,ViewModelProvider.NewInstanceFactory()).get(TransparentDialogForLottieViewModel::class.java)

        val dialog = Dialog(requireContext())
        // The activity's inflater is used because no parent view exists yet. The binding is kept
        // so the close button can be reached.
        binding = TransparentDialogForLottieBinding.inflate(requireActivity().layoutInflater)
        binding?.root?.let { dialog.setContentView(it) }
        // Transparent window background so only the layout's own drawing shows around the content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Only outside taps are blocked. The back key can still cancel without clearing the
        // account info.
        dialog.setCanceledOnTouchOutside(false)

        // 「×」ボタン押下時はフューチャーアカウント情報を消去してダイアログを閉じる
        binding?.closeButton?.setDebouncedClickListener {

            // Clears before dismissing, so the data is gone even if dismissal triggers further
            // handling.
            viewModel.clearFutureAccount()
            dialog.dismiss()
        }

        return dialog

    }
}
