package com.tortazo.vpass.view

import android.view.View
import com.tortazo.vpass.databinding.FpayCardBinding
import com.tortazo.vpass.ui.fa.fpay.FpayCardClickListener

internal class FpayCardViewClickAction3(
    private val binding: FpayCardBinding,
    private val self: FpayCardView,
    private val listener: FpayCardClickListener
) :
    () -> Unit {
    override fun invoke() {
        triggerConditionalAction()
    }

    fun triggerConditionalAction() {
        with (binding){
            // The menu opens only when the mode-change animation is not visible and existsCard is
            // true; null counts as false.
            if (modeChangeAnimation.visibility != View.VISIBLE && self.existsCard == true){
                listener.onCardMenuClicked()
            }
        }
    }
}
