/*
 * Wraps a pending payment-mode change as a no-argument callback that starts the fragment's
 * mode-change animation for one card.
 */
package com.tortazo.vpass.ui.fa.fpay

import com.tortazo.vpass.view.FpayCardView

/**
 * Implementing () -> Unit lets this object be passed wherever a plain callback lambda is expected.
 */
class ChangePaymentModeDialogAction(private val cardIdentifyKey: String?, private val fragment: FpayTopFragment, private val mode: FpayCardView.PaymentMode) : () -> Unit {
    override fun invoke() {
        applyPaymentMode()
    }

    fun applyPaymentMode() {
        // A null key makes this action do nothing.
        if (cardIdentifyKey != null) {
            fragment.paymentModeChangeStartAnimation(mode, cardIdentifyKey)
        }
    }
}
