/*
 * Example: with creditCardImage4 laid out at x 360 and creditCardImageOther's left at 20,
 * creditCardImageOther gets translationX 340, so both share a left edge on screen.
 */
package com.tortazo.vpass.ui.cedyna.home

import com.tortazo.vpass.databinding.CedynaHomeFragmentBinding

/**
 * One-shot listener: x is only final after layout, so it is copied then, and the listener detaches
 * after the first pass.
 */
class AlignOtherCardToCard4Listener(
    private val binding: CedynaHomeFragmentBinding
) : android.view.ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        this.binding.creditCardImageOther.x = this.binding.creditCardImage4.x
        this.binding.creditCardImage4.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
