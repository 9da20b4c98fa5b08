/*
 * Shows a debit load error on the secondary card, ignoring null messages and updates that arrive
 * while topLoading is set. After the loading state ends, the card switches to maintenance mode
 * when a direct registration notice is needed. Otherwise it shows the error text, plus the
 * incentive return rate when incentives are enabled.
 */
package com.tortazo.vpass.ui.fa.fpay

import com.tortazo.vpass.databinding.FpayTopFragmentBinding

class DebitCardErrorHandler(
    private val model: FpayTopViewModel,
    private val fragment: FpayTopFragment,
    private val binding: FpayTopFragmentBinding,
) : (String?) -> Unit {
    override fun invoke(errorMessage: String?) {
        if (errorMessage != null && !model.topLoading) {
            fragment.updateCardLoading(binding, binding.secondaryCard, false)
            // The maintenance branch leaves errorMessage and familyCard untouched, so whatever
            // they held before stays on the card.
            if (fragment.viewModel.needsDirectRegistrationNotice) {
                binding.secondaryCard.inMaintenance = true
            } else {
                binding.secondaryCard.inMaintenance = false
                if (fragment.viewModel.isIncentiveEnabled) {
                    binding.secondaryCard.returnRateAnimation = fragment.viewModel.isDebitGroupIncentiveAnimation
                    binding.secondaryCard.returnRateAmount = fragment.viewModel.currentCreditCard?.debitSumIncentive ?: ""
                }
                binding.secondaryCard.errorMessage = errorMessage
                binding.secondaryCard.familyCard = false
                // Only a true animation flag is copied back, so this handler never resets the view
                // model flag to false.
                if (binding.secondaryCard.returnRateAnimation) {
                    fragment.viewModel.isDebitGroupIncentiveAnimation = binding.secondaryCard.returnRateAnimation
                }
            }
        }
    }
}
