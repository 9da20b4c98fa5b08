package com.tortazo.vpass.view

import com.tortazo.vpass.ui.fa.fpay.FpayCardClickListener

/**
 * Invoking this calls listener.onCardDetailClicked with no checks.
 */
internal class FpayCardViewClickAction1(private val listener: FpayCardClickListener
) :
    () -> Unit {
    override fun invoke() {
        triggerFirstAction()
    }

    fun triggerFirstAction() {
        listener.onCardDetailClicked()
    }
}
