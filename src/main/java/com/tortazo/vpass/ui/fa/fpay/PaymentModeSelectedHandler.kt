/*
 * Handles a payment-method selection. It maps the method to its PaymentMode setting and skips the
 * update when the ViewModel flag for that setting is set. Otherwise it rebuilds the card pager.
 * For credit or 4th home cards it refreshes the displayed billing figures, and it resets the
 * payment mode when the group incentive is shown. Unlisted settings never return early.
 */
package com.tortazo.vpass.ui.fa.fpay

import com.tortazo.vpass.view.FpayCardView

class PaymentModeSelectedHandler(
        val viewModel: FpayTopViewModel,
        val fragment: FpayTopFragment
) : (String) -> Unit {

    override fun invoke(paymentMethod: String) {
        when(FpayCardView.PaymentMode.fromPaymentMethod(paymentMethod).paymentSetting) {
            "credit" -> {
                if(viewModel.refreshing) return
            }
            "4th" -> {
                if(viewModel.refreshing) return
            }
            "prepaid" -> {
                if(viewModel.forceRefresh) return
            }
            "debit" -> {
                if(viewModel.trailingFlag) return
            }
        }
        fragment.setupCardPager()

        if (fragment.viewModel.homeCardId == "credit" || fragment.viewModel.homeCardId == "4th") {
            val card = fragment.viewModel.findTopCardByKey(fragment.viewModel.currentFpayCard?.cardIdentifyKey)
            // Missing billing period or amount is shown as an empty string.
            fragment.updateCardDisplay(card?.amountResultCode, card?.billingPeriod ?: "", card?.billingAmount ?: "")
        }

        if (fragment.viewModel.groupIncentiveShown) {
            fragment.resetPaymentMode()
        }
    }
}
