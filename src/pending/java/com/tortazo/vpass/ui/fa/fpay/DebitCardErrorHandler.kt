package com.tortazo.vpass.ui.fa.fpay

import com.tortazo.vpass.databinding.FpayTopFragmentBinding

class DebitCardErrorHandler(
    private val model: FpayTopViewModel,
    private val fragment: FpayTopFragment,
    private val binding: FpayTopFragmentBinding,
) : (String?) -> Unit {
    override fun invoke(errorMessage: String?) {
        if (errorMessage != null && !model.isTopLoading) {
            fragment.configureCard(binding, binding.debitCard, false)
            // Maintenance takes precedence: while it is set, neither the error message nor the
            // incentive is shown.
            if (fragment.viewModel.needsDirectRegistrationNotice) {
                binding.debitCard.setInMaintenance(true)
            } else {
                binding.debitCard.setInMaintenance(false)
                if (fragment.viewModel.isIncentiveEnabled) {
                    binding.debitCard.setReturnRateAnimation(fragment.viewModel.isDebitGroupIncentiveAnimation)
                    // A missing debit incentive is shown as an empty string.
                    binding.debitCard.setReturnRateAmount(
                        fragment.viewModel.currentCreditCard?.debitSumIncentive ?: ""
                    )
                }
                binding.debitCard.setErrorMessage(errorMessage)
                binding.debitCard.setFamilyCard(false)
                // Only true is written back; this handler never clears the view model's flag.
                if (binding.debitCard.returnRateAnimation) {
                    fragment.viewModel
                        .setDebitGroupIncentiveAnimation(binding.debitCard.returnRateAnimation)
                }
            }
        }
    }
}
