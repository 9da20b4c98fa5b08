/*
 * Shows a full-screen dialog that hands a login over to Cedyna with a key taken from its
 * arguments. Both view models come from the host activity, so other screens of that activity share
 * them and they outlive the dialog. The dialog closes when the transfer view model reports
 * completion or when the back-to-login link is tapped, and it passes errors to the host activity
 * for display.
 */
package com.tortazo.vpass.ui.cedyna.login

import android.app.ActionBar
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.CedynaTransferDialogBinding
import com.tortazo.vpass.setTextWithLinkPair
import com.tortazo.vpass.setTextWithLinkPairs
import com.tortazo.vpass.ui.BaseActivity

class CedynaTransferDialog : DialogFragment() {

    lateinit var binding: CedynaTransferDialogBinding

    private lateinit var viewModel: CedynaTransferViewModel
    private lateinit var loginViewModel: CedynaLoginViewModel


    private fun setObservers() {

        // A completion value left over from an earlier transfer is redelivered on the first
        // observation; only values set after this dialog starts observing dismiss it.
        var skipStaleCompletion = viewModel.completionData.value != null
        // This observer uses the fragment itself as the lifecycle owner, not the view lifecycle,
        // so the subscription lasts until the fragment is destroyed.
        viewModel.completionData.observe(this, Observer {
            if (skipStaleCompletion) {
                skipStaleCompletion = false
                return@Observer
            }
            dismiss()
        })

        viewModel.observableErrorMessage.observe(viewLifecycleOwner, Observer {
            // While a login started by the transfer is in flight, any error's footer is replaced
            // with the transfer-failed text. The flag is reset after each error, so later errors
            // keep their own footer.
            if (viewModel.loginStarted && it != null) {
                it.footer = getString(R.string.error_transfer_failed)
            }
            (activity as BaseActivity).showActivityError(it?.footer)
            viewModel.loginStarted = false
        })


    }

    private fun setLayout() {

        // Each map holds one label-to-URL pair, one per link in the subtitle.
        val linkList = listOf(
            mapOf(
                Pair(
                    getString(R.string.link_terms),
                    getString(R.string.tortazo_app_kiyaku_url)
                )
            ),
            mapOf(
                Pair(
                    getString(R.string.link_privacy),
                    getString(R.string.tortazo_app_privacy_url)
                )
            )
        )


        binding.txtPrivacy.setTextWithLinkPairs(
            requireActivity(),
            getString(R.string.cedyna_transfer_sub_title),
            linkList
        ) {
            requireActivity().currentFocus?.clearFocus()
        }
        // This link is given an empty URL. Its tap handler closes this dialog and fires an update
        // event on the activity-scoped login view model.
        binding.txtBackLogin.setTextWithLinkPair(
            requireActivity(),
            getString(R.string.cedyna_transfer_for_login),
            mapOf(Pair(getString(R.string.cedyna_transfer_for_login_button), ""))
        ) {
            dismiss()
            loginViewModel.fireUpdateEvent()

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.cedyna_transfer_dialog,
            container,
            true
        )

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        activity?.let {
            // If the fragment has no activity, these stay unassigned. The next use then throws,
            // because both properties are lateinit.
            viewModel = it.run {
                ViewModelProvider(
                    this, NewInstanceFactory()
                ).get(CedynaTransferViewModel::class.java)
            }

            loginViewModel = it.run {
                ViewModelProvider(
                    this, NewInstanceFactory()
                ).get(CedynaLoginViewModel::class.java)
            }
        }

        binding.viewModel = viewModel

        // The key arrives under INTENT_KEY_HANDOVER_KEY, and requestHandoverLogin later sends it
        // with the transfer request.
        viewModel.handoverKey = arguments?.getString("INTENT_KEY_HANDOVER_KEY").toString()

        setObservers()

        setLayout()


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These window settings run here because the dialog window exists by now: they give it a
        // transparent background and a full-screen size.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.MATCH_PARENT
        )
    }
}
