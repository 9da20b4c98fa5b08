package com.tortazo.vpass.view

import com.tortazo.vpass.ui.fa.fpay.FpayCardClickListener

/**
 * Same call as FpayCardViewClickAction6: both end in onCardSelected.
 */
internal class FpayCardViewClickAction7(private val listener: FpayCardClickListener
) :
    () -> Unit {
    override fun invoke() {
        triggerFifthAction()
    }

    fun triggerFifthAction() {
        listener.onCardSelected()
    }
}
