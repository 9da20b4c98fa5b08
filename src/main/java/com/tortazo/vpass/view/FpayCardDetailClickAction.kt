/*
 * Lets the card-detail click be passed as a () -> Unit callback; invoke and
 * notifyCardDetailClicked do the same thing.
 */
package com.tortazo.vpass.view

import com.tortazo.vpass.ui.fa.fpay.FpayCardClickListener

/**
 * Invoking this calls listener.onCardDetailClicked with no checks.
 */
internal class FpayCardDetailClickAction(private val listener: FpayCardClickListener
) :
    () -> Unit {
    override fun invoke() {
        notifyCardDetailClicked()
    }

    fun notifyCardDetailClicked() {
        listener.onCardDetailClicked()
    }
}
