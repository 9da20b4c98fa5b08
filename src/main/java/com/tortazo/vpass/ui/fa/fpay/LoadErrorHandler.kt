/*
 * Handles a failed load of the whole top screen, ignoring null messages and messages that arrive
 * while topLoading is set. It stops pull-to-refresh, re-enables the fourth card, cancels the
 * loading dialog and clears ignoreNextUpdate. In every non-ignored case it also posts a null
 * titleData.
 */
package com.tortazo.vpass.ui.fa.fpay

import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.FpayTopFragmentBinding
import com.tortazo.vpass.ui.BaseActivity
import io.realm.internal.Util

class LoadErrorHandler(
    private val model: FpayTopViewModel,
    private val binding: FpayTopFragmentBinding,
    private val fragment: FpayTopFragment,
) : (String?) -> Unit {

    override fun invoke(message: String?) {
        if (message != null && !model.topLoading) {
            binding.refreshLayout.isRefreshing = false
            fragment.setFourthCardEnabled(true)
            fragment.loadingDialog.cancelLoading()
            fragment.viewModel.ignoreNextUpdate = false
            // When Util.isEmptyString reports the message as empty, a generic failure dialog is
            // shown. Otherwise the message becomes the selected card name, and the existence flags
            // on the primary and tertiary cards are refreshed.
            if (Util.isEmptyString(message)) {
                (fragment.requireActivity() as BaseActivity)
                    .showSimpleError(fragment.getString(R.string.label_function_failure))
            } else {
                FpayTopFragment.setSelectedCardName(fragment, message)
                binding.primaryCard.existsCard = fragment.viewModel.existsFpayCards()
                binding.tertiaryCard.existsCard = fragment.viewModel.hasPrepaidCard()
            }
            model.titleData.postValue(null)
        }
    }
}
