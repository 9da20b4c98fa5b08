/*
 * Refreshes the primary card's billing display when a credit card arrives, skipping null cards and
 * updates that come while topLoading is set.
 */
package com.tortazo.vpass.ui.fa.fpay

import com.tortazo.vpass.databinding.FpayTopFragmentBinding
import com.tortazo.vpass.shared_library.service.model.TopCard

class CreditCardHandler(
    private val model: FpayTopViewModel,
    private val fragment: FpayTopFragment,
    private val binding: FpayTopFragmentBinding,
) : (TopCard?) -> Unit {
    override fun invoke(card: TopCard?) {
        if (card != null && !model.topLoading) {
            // The figures come from the card matched by the current card's identify key, not from
            // the incoming card. A failed lookup passes a null result code and empty strings.
            val selectedCard = model.findTopCardByKey(model.currentFpayCard?.cardIdentifyKey)

            fragment.updateCardDisplay(selectedCard?.amountResultCode, selectedCard?.billingPeriod ?: "", selectedCard?.billingAmount ?: "")

            fragment.updateCardLoading(binding, binding.primaryCard, false)
        }
    }
}
