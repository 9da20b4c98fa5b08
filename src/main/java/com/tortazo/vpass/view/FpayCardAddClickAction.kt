/*
 * Lets the card-add click be passed as a () -> Unit callback; invoke and notifyCardAddClicked do
 * the same thing.
 */
package com.tortazo.vpass.view

import com.tortazo.vpass.ui.fa.fpay.FpayCardClickListener

/**
 * Invoking this calls listener.onCardAddClicked with no checks.
 */
internal class FpayCardAddClickAction(private val listener: FpayCardClickListener
) :
    () -> Unit {
    override fun invoke() {
        notifyCardAddClicked()
    }

    fun notifyCardAddClicked() {
        listener.onCardAddClicked()
    }
}
