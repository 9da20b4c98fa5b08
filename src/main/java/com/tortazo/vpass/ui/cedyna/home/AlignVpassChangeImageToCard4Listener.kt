/*
 * Only x is aligned; y, size and visibility of both views stay as laid out, and the copy happens
 * once, on the first layout pass after registration.
 */
package com.tortazo.vpass.ui.cedyna.home

import com.tortazo.vpass.databinding.CedynaHomeFragmentBinding

/**
 * One-shot listener: it moves vpassChangeImage to creditCardImage4's x after layout, then
 * detaches.
 */
class AlignVpassChangeImageToCard4Listener(
    private val binding: CedynaHomeFragmentBinding
) : android.view.ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        this.binding.vpassChangeImage.x = this.binding.creditCardImage4.x
        this.binding.creditCardImage4.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
