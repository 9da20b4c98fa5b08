package com.tortazo.vpass.view

import com.tortazo.vpass.ui.fa.fpay.FpayCardClickListener

/**
 * Invoking this calls listener.onCardDismissClicked with no checks.
 */
internal class FpayCardViewClickAction4(private val listener: FpayCardClickListener
) :
    () -> Unit {
    override fun invoke() {
        triggerSecondAction()
    }

    fun triggerSecondAction() {
        listener.onCardDismissClicked()
    }
}
