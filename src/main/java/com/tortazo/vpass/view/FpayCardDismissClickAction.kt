/*
 * Lets the card-dismiss click be passed as a () -> Unit callback; invoke and
 * notifyCardDismissClicked do the same thing.
 */
package com.tortazo.vpass.view

import com.tortazo.vpass.ui.fa.fpay.FpayCardClickListener

/**
 * Invoking this calls listener.onCardDismissClicked with no checks.
 */
internal class FpayCardDismissClickAction(private val listener: FpayCardClickListener
) :
    () -> Unit {
    override fun invoke() {
        notifyCardDismissClicked()
    }

    fun notifyCardDismissClicked() {
        listener.onCardDismissClicked()
    }
}
