package com.tortazo.vpass.ui.fa.fpay

import com.tortazo.vpass.databinding.FpayTopFragmentBinding

class CreditCardErrorHandler(
    private val model: FpayTopViewModel,
    private val fragment: FpayTopFragment,
    private val binding: FpayTopFragmentBinding,
) : (String?) -> Unit {
    override fun invoke(errorMessage: String?) {
        // Ignored for null messages and while the top screen is still loading.
        if (errorMessage != null && !model.isTopLoading) {
            fragment.configureCard(binding, binding.creditCard, false)

            // Debit and prepaid home cards show the Fpay account id; otherwise the current card
            // name is shown, left unchanged if null.
            when (fragment.viewModel.homeCardId) {
                "debit", "prepaid" -> {
                    binding.creditCard.setCardName(fragment.viewModel.fpayAccountId)
                }

                else -> {
                    val cardName = fragment.viewModel.currentFpayCard?.cardName

                    if (cardName != null) {
                        binding.creditCard.setCardName(cardName)
                    }
                }
            }

            if (fragment.viewModel.isIncentiveEnabled) {
                binding.creditCard.setReturnRateAnimation(fragment.viewModel.isCreditGroupIncentiveAnimation)
                // A missing credit incentive is shown as an empty string.
                binding.creditCard.setReturnRateAmount(
                    fragment.viewModel.currentCreditCard?.creditSumIncentive ?: ""
                )
            }
            binding.creditCard.setErrorMessage(errorMessage)
            binding.creditCard.setFamilyCard(false)
            // Only a true flag is written back, so this handler never clears the view model's
            // flag.
            if (binding.creditCard.returnRateAnimation) {
                fragment.viewModel
                    .setCreditIncentiveAnimation(binding.creditCard.returnRateAnimation)
            }
        }
    }
}
