/*
 * Shows a prepaid load error on the tertiary card only when the message is non-null, topLoading is
 * not set and the user has a prepaid card. In any other case the error is dropped and the view is
 * left unchanged.
 */
package com.tortazo.vpass.ui.fa.fpay

import com.tortazo.vpass.databinding.FpayTopFragmentBinding

class PrepaidCardErrorHandler(
    private val model: FpayTopViewModel,
    private val fragment: FpayTopFragment,
    private val binding: FpayTopFragmentBinding,
) : (String?) -> Unit {
    override fun invoke(errorMessage: String?) {
        if (errorMessage != null && !model.topLoading) {
            if (fragment.viewModel.hasPrepaidCard()) {
                fragment.updateCardLoading(binding, binding.tertiaryCard, false)
                binding.tertiaryCard.errorMessage = errorMessage
                binding.tertiaryCard.familyCard = false
            }
        }
    }
}
