/*
 * Shows a confirmation dialog for switching cards, with an animation and a message chosen from the
 * login code held by CardChangeDialogViewModel. Confirming dismisses the dialog and then calls the
 * listener; cancelling only dismisses it. onAttach takes the listener from the parent fragment if
 * it implements CardChangeTapListener, otherwise from the host context. The view model is shared
 * at activity scope, and its tap flag is set to true each time the view is built. Creating the
 * dialog also sends a tracking action.
 */
package com.tortazo.vpass.ui.card_change

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.CardChangeDialogFragmentBinding
import com.tortazo.vpass.setDebouncedClickListener

class CardChangeDialogFragment : DialogFragment() {

    public interface CardChangeTapListener {
        fun onConfirmed()
    }

    lateinit var viewModel: CardChangeDialogViewModel
    lateinit var binding: CardChangeDialogFragmentBinding
    var listener: CardChangeTapListener? = null

    companion object {
        fun newInstance(): CardChangeDialogFragment {
            return CardChangeDialogFragment()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        // Only outside touches are blocked; the fragment's own cancelable setting is left
        // unchanged.
        dialog.setCanceledOnTouchOutside(false)

        // Declaration for Adobe tracking
        val eventInfo = hashMapOf<String, String>()
        val from = VpassApplication.getInstance().adobeParamFrom

        eventInfo["from"] = from
        // The event carries the application's from value and is sent on every dialog creation,
        // including re-creation.
        VpassApplication.getInstance().trackAction("cedyna_vpass_switching_confirm", eventInfo)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.card_change_dialog_fragment, container, false)

        activity?.let {
            // Scoped to the activity, so other users of that activity's provider share this
            // instance. viewModel must be assigned here before setupContent reads it.
            viewModel = ViewModelProvider(it, ViewModelProvider.NewInstanceFactory()).get(CardChangeDialogViewModel::class.java)
        }

        setupContent()

        // Runs after setupContent, on every view creation.
        viewModel.setCardChangeTapFlag(true)

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment takes priority over the context. When neither implements the
        // interface, listener is cleared, so the confirm button then only dismisses.
        if (this.parentFragment != null && this.parentFragment is CardChangeTapListener) {
            listener = parentFragment as CardChangeDialogFragment.CardChangeTapListener
        } else if (context is CardChangeTapListener) {
            listener = context
        } else {
            listener = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val params = dialog?.window?.attributes
        val displayMetrics = resources.displayMetrics

        // Widens the dialog window to the full screen width in pixels; the height keeps its
        // existing attribute value.
        params?.width = displayMetrics.widthPixels
        dialog?.window?.attributes = params
    }

    fun setupContent() {
        val loginCode = viewModel.getLoginCode()
        // Any code other than 1, including null, selects the first animation and message pair.
        if (loginCode == null || loginCode != 1) {
            binding.cardChangeAnimation.setAnimation(R.raw.card_change_vpass_to_cedyna)
            binding.txtCardChangeMessage.text = getString(R.string.label_card_change_cedyna_message)
        } else {
            binding.cardChangeAnimation.setAnimation(R.raw.card_change_cedyna_to_vpass)
            binding.txtCardChangeMessage.text = getString(R.string.label_card_change_vpass_smbc_message)
        }
        
        // card change button
        binding.cardChangeButton.setDebouncedClickListener {
            // Dismiss runs first, so the listener is called with the dialog already closing.
            dismiss()
            listener?.onConfirmed()
        }

        // cancel button
        binding.cancelButton.setDebouncedClickListener {
            dismiss()
        }
    }
}
