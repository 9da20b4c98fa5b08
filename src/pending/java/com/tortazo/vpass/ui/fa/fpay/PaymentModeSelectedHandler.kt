package com.tortazo.vpass.ui.fa.fpay

import com.tortazo.vpass.view.FpayCardView

class PaymentModeSelectedHandler(
        val viewModel: FpayTopViewModel,
        val fragment: FpayTopFragment
) : (String) -> Unit {

    override fun invoke(it: String) {
        // Each payment setting returns early while its own flag is set, which skips the pager
        // rebuild. Settings not listed here always rebuild.
        when(FpayCardView.PaymentMode.fromMethodCode(it).paymentSetting) {
            "credit" -> {
                if(viewModel.isRefreshing) return
            }
            "4th" -> {
                if(viewModel.isRefreshing) return
            }
            "prepaid" -> {
                if(viewModel.forceRefresh) return
            }
            "debit" -> {
                if(viewModel.isTrailingFlag) return
            }
        }
        fragment.setupCardPager()

        // Only credit and 4th modes show the billing dialog. It uses the top card that matches the
        // current card's key.
        if (fragment.viewModel.currentPaymentSetting == "credit" || fragment.viewModel.currentPaymentSetting == "4th") {
            val card = fragment.viewModel.findTopCardByKey(fragment.viewModel.getCurrentFpayCard()?.cardIdentifyKey)
            fragment.showMessageDialog(card?.amountResultCode, card?.billingPeriod, card?.billingAmount)
        }

        if (fragment.viewModel.isGroupIncentiveShown) {
            fragment.resetPaymentMode()
        }
    }
}
