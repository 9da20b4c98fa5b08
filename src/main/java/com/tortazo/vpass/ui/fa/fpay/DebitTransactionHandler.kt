/*
 * Fills the secondary card with a bank account transaction, skipping null input and anything
 * received while topLoading is set. It clears any earlier error, ends loading, and then shows
 * either maintenance mode or the transaction's month and amount. It finishes with the debit
 * incentive return rate.
 */
package com.tortazo.vpass.ui.fa.fpay

import com.tortazo.vpass.databinding.FpayTopFragmentBinding
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.BankAccountTransaction
import com.tortazo.vpass.view.DateAndAmount

class DebitTransactionHandler(
    private val model: FpayTopViewModel,
    private val binding: FpayTopFragmentBinding,
    private val fragment: FpayTopFragment,
) : (BankAccountTransaction?) -> Unit {
    override fun invoke(transaction: BankAccountTransaction?) {
        if (transaction != null && !model.topLoading) {
            binding.secondaryCard.errorMessage = null
            binding.secondaryCard.familyCard = false
            fragment.updateCardLoading(binding, binding.secondaryCard, false)

            if (fragment.viewModel.needsDirectRegistrationNotice) {
                binding.secondaryCard.inMaintenance = true
            } else {
                binding.secondaryCard.inMaintenance = false
                // startDate is parsed with the yyyy-MM-dd pattern and rendered with M月, which
                // gives the month number without a leading zero followed by 月. The third value is
                // null because no balance is shown for debit.
                binding.secondaryCard.setDateAndAmount(
                    DateAndAmount(
                        Utils.convertDate(transaction.startDate, "yyyy-MM-dd", "M月"),
                        transaction.formatDebitAmount(),
                        null
                    )
                )

                val debitAmount =
                    fragment.viewModel.currentCreditCard?.debitSumIncentive ?: ""
                val isIncentiveEnabled = fragment.viewModel.isIncentiveEnabled

                // updateReturnRate returns whether the incentive is displayed. Only a true result
                // is stored, so the view model's animation flag is set here but never cleared.
                val displayIncentive = binding.secondaryCard.updateReturnRate(
                    debitAmount,
                    isIncentiveEnabled,
                    fragment.viewModel.isDebitGroupIncentiveAnimation
                )

                if (displayIncentive) {
                    fragment.viewModel.isDebitGroupIncentiveAnimation = displayIncentive
                }
            }
        }
    }
}
