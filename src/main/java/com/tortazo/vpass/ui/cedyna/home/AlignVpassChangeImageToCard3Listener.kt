/*
 * Runs once: the first layout pass after registration copies creditCardImage3's x and unregisters,
 * so later layouts that move creditCardImage3 do not move the other view.
 */
package com.tortazo.vpass.ui.cedyna.home

import com.tortazo.vpass.databinding.CedynaHomeFragmentBinding

/**
 * One-shot listener: it moves vpassChangeImage to creditCardImage3's x after layout, then
 * detaches.
 */
class AlignVpassChangeImageToCard3Listener(
    private val binding: CedynaHomeFragmentBinding
) :android.view.ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        this.binding.vpassChangeImage.x = this.binding.creditCardImage3.x
        this.binding.creditCardImage3.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
