/*
 * Lets the family payment-setting click be passed as a () -> Unit callback that selects the card
 * through the listener.
 */
package com.tortazo.vpass.view

import com.tortazo.vpass.ui.fa.fpay.FpayCardClickListener

/**
 * Invoking this calls listener.onCardSelected with no checks.
 */
internal class FpayFamilyPaymentSettingClickAction(
    private val listener: FpayCardClickListener
) :
    () -> Unit {
    override fun invoke() {
        notifyCardSelected()
    }

    fun notifyCardSelected() {
        listener.onCardSelected()
    }
}
