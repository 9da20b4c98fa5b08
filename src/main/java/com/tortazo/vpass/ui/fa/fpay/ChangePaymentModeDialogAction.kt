package com.tortazo.vpass.ui.fa.fpay

import com.tortazo.vpass.view.FpayCardView

class ChangePaymentModeDialogAction(private val value: String?, private val fragment: FpayTopFragment, private val mode: FpayCardView.PaymentMode) : () -> Unit {
    override fun invoke() {
        applyPaymentMode()
    }

    fun applyPaymentMode() {
        // A null value makes this action do nothing.
        if (value != null) {
            fragment.paymentModeChangeStartAnimation(mode, value)
        }
    }
}
