/*
 * Lets the payment-setting click be passed as a () -> Unit callback; invoke and notifyCardSelected
 * are one and the same call.
 */
package com.tortazo.vpass.view

import com.tortazo.vpass.ui.fa.fpay.FpayCardClickListener

/**
 * Same call as FpayFamilyPaymentSettingClickAction: both end in onCardSelected.
 */
internal class FpayPaymentSettingClickAction(private val listener: FpayCardClickListener
) :
    () -> Unit {
    override fun invoke() {
        notifyCardSelected()
    }

    fun notifyCardSelected() {
        listener.onCardSelected()
    }
}
