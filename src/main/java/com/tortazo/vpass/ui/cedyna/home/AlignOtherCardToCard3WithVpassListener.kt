/*
 * Its body matches AlignOtherCardToCard3Listener line for line. Setting x to creditCardImage3's x,
 * say 300 with a left of 60, stores translationX 240 on creditCardImageOther.
 */
package com.tortazo.vpass.ui.cedyna.home

import com.tortazo.vpass.databinding.CedynaHomeFragmentBinding

/**
 * One-shot listener: it moves creditCardImageOther to creditCardImage3's x after layout, then
 * detaches.
 */
class AlignOtherCardToCard3WithVpassListener(
    private val binding: CedynaHomeFragmentBinding
) : android.view.ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        this.binding.creditCardImageOther.x = this.binding.creditCardImage3.x
        this.binding.creditCardImage3.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
