/*
 * Fills the tertiary card with prepaid usage data when the data is non-null, topLoading is not set
 * and the user has a prepaid card. It clears any error, ends loading, and shows the inquiry month,
 * transaction amount and current balance. It then shows a fixed return rate.
 */
package com.tortazo.vpass.ui.fa.fpay

import com.tortazo.vpass.databinding.FpayTopFragmentBinding
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO
import com.tortazo.vpass.view.DateAndAmount

class PrepaidInfoHandler(
    private val model: FpayTopViewModel,
    private val fragment: FpayTopFragment,
    private val binding: FpayTopFragmentBinding,
) : (FaFpayPrepaidInfoRO?) -> Unit {
    override fun invoke(prepaidInfo: FaFpayPrepaidInfoRO?) {
        if (prepaidInfo != null && !model.topLoading) {
            if (fragment.viewModel.hasPrepaidCard()) {
                binding.tertiaryCard.errorMessage = null
                binding.tertiaryCard.familyCard = false
                fragment.updateCardLoading(binding, binding.tertiaryCard, false)
                // inquiryMonth is parsed as yyyyMM and shown as M月. Both amounts are truncated to
                // Long and grouped by thousands, so 12345.6 appears as 12,345 under a locale that
                // uses commas.
                binding.tertiaryCard.setDateAndAmount(
                    DateAndAmount(
                        Utils.convertDate(
                            prepaidInfo.inquiryMonth,
                            "yyyyMM",
                            "M月"
                        ),
                        String.format(
                            "%,d",
                            prepaidInfo.transactionsAmount?.toLong()
                        ),
                        String.format(
                            "%,d",
                            prepaidInfo.balance?.currentBalance?.toLong()
                        )
                    )
                )
                // Unlike the debit handler, this call passes constant rate text, a constant
                // enabled flag and a constant animation flag instead of reading them from the view
                // model.
                binding.tertiaryCard.updateReturnRate("0.25", true, true)
            }
        }
    }
}
