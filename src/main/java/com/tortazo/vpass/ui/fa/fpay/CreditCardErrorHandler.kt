/*
 * Shows a credit-card load error on the primary card view; the class is a function value that
 * receives the error message. Null messages and messages that arrive while topLoading is set are
 * ignored. Otherwise it ends the card's loading state, restores the card label, shows the
 * incentive return rate when enabled, and sets the error text.
 */
package com.tortazo.vpass.ui.fa.fpay

import com.tortazo.vpass.databinding.FpayTopFragmentBinding

class CreditCardErrorHandler(
    private val model: FpayTopViewModel,
    private val fragment: FpayTopFragment,
    private val binding: FpayTopFragmentBinding,
) : (String?) -> Unit {
    override fun invoke(errorMessage: String?) {
        if (errorMessage != null && !model.topLoading) {
            fragment.updateCardLoading(binding, binding.primaryCard, false)

            // Debit and prepaid home cards are labelled with the account id. Any other value uses
            // the current card's name, and a null name leaves the label as it was.
            when (fragment.viewModel.homeCardId) {
                "debit", "prepaid" -> {
                    binding.primaryCard.setCardName(fragment.viewModel.fpayAccountId)
                }

                else -> {
                    val cardName = fragment.viewModel.currentFpayCard?.cardName

                    if (cardName != null) {
                        binding.primaryCard.setCardName(cardName)
                    }
                }
            }

            if (fragment.viewModel.isIncentiveEnabled) {
                binding.primaryCard.returnRateAnimation = fragment.viewModel.isCreditGroupIncentiveAnimation
                binding.primaryCard.returnRateAmount = fragment.viewModel.currentCreditCard?.creditSumIncentive ?: ""
            }
            binding.primaryCard.errorMessage = errorMessage
            binding.primaryCard.familyCard = false
            // Only a true flag is written back, so this handler can set the view model's animation
            // flag but never clear it.
            if (binding.primaryCard.returnRateAnimation) {
                fragment.viewModel.isCreditGroupIncentiveAnimation = binding.primaryCard.returnRateAnimation
            }
        }
    }
}
