/*
 * Adapts the card's menu click to a () -> Unit callback that forwards to the listener only when
 * the card allows it. The animation's visibility and existsCard are read at each call, not
 * captured at construction.
 */
package com.tortazo.vpass.view

import android.view.View
import com.tortazo.vpass.databinding.FpayCardBinding
import com.tortazo.vpass.ui.fa.fpay.FpayCardClickListener

internal class FpayCardMenuClickAction(
    private val binding: FpayCardBinding,
    private val cardView: FpayCardView,
    private val listener: FpayCardClickListener
) :
    () -> Unit {
    override fun invoke() {
        notifyCardMenuClickedIfAllowed()
    }

    fun notifyCardMenuClickedIfAllowed() {
        with (binding){
            // The menu opens only when the mode-change animation is not visible and a card exists.
            if (modeChangeAnimation.visibility != View.VISIBLE && cardView.existsCard){
                listener.onCardMenuClicked()
            }
        }
    }
}
