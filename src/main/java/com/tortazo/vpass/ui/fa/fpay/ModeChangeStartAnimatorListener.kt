/*
 * When the card-contents fade-out finishes, moves the motion layout on to its end state and
 * detaches the listener, continuing the payment-mode change.
 */
package com.tortazo.vpass.ui.fa.fpay

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.tortazo.vpass.databinding.FpayTopFragmentBinding

class ModeChangeStartAnimatorListener(
    private val binding: FpayTopFragmentBinding,
    private val fragment: FpayTopFragment
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // This is the step that continues the mode change after the contents have faded out.
        binding.motionLayout.transitionToEnd()
        // Clears the listener so later animations on this animator do not call transitionToEnd
        // again.
        fragment.selectedCard.contentsLayout.animate().setListener(null)
    }
}
