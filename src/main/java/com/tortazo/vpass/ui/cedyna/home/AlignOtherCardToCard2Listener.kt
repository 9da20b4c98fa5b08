/*
 * Setting x shifts creditCardImageOther through translationX. With creditCardImage2 at x 240 and
 * creditCardImageOther's left at 40, translationX becomes 200. Removal goes through
 * creditCardImage2's observer.
 */
package com.tortazo.vpass.ui.cedyna.home

import com.tortazo.vpass.databinding.CedynaHomeFragmentBinding

/**
 * One-shot listener: it copies creditCardImage2's x after layout, then detaches.
 */
class AlignOtherCardToCard2Listener(
    private val binding: CedynaHomeFragmentBinding
) : android.view.ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        this.binding.creditCardImageOther.x = this.binding.creditCardImage2.x
        this.binding.creditCardImage2.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
