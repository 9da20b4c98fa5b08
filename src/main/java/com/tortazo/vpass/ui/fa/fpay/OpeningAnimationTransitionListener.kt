/*
 * Handles the first stage of the opening animation. When it completes, it hands the motion layout
 * to OpeningAnimationCompletedTransitionListener and moves to an end state. The end state depends
 * on three things: multi-card mode, whether a prepaid card exists, and which card view is
 * selected. The other callbacks do nothing.
 */
package com.tortazo.vpass.ui.fa.fpay

import androidx.constraintlayout.motion.widget.MotionLayout
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.FpayTopFragmentBinding

class OpeningAnimationTransitionListener(
    private val binding: FpayTopFragmentBinding,
    private val fragment: FpayTopFragment
) : MotionLayout.TransitionListener {

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
    }

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        // Swapped in before transitionToState, so the completion of the next transition reaches
        // the follow-up listener and not this one.
        binding.motionLayout.setTransitionListener(OpeningAnimationCompletedTransitionListener(binding, fragment))

        // Multi-card mode without a prepaid card uses the no_prepaid variants and returns,
        // skipping the checks below.
        if (fragment.viewModel.multiCardEnabled && !fragment.viewModel.hasPrepaidCard()) {
            // Primary maps to credit, secondary to debit, and any other selection to prepaid.
            binding.motionLayout.transitionToState(if (fragment.selectedCard == binding.primaryCard)
                    R.id.end_credit_card_4th_no_prepaid else if (fragment.selectedCard == binding.secondaryCard)
                    R.id.end_debit_card_4th_no_prepaid else R.id.end_prepaid_card_4th_no_prepaid)
            return
        }
        // For example, with multi-card on, a prepaid card present and secondaryCard selected, the
        // target is end_debit_card_4th.
        if (fragment.viewModel.multiCardEnabled) {
            binding.motionLayout.transitionToState(if (fragment.selectedCard == binding.primaryCard)
                    R.id.end_credit_card_4th else if (fragment.selectedCard == binding.secondaryCard)
                    R.id.end_debit_card_4th else R.id.end_prepaid_card_4th)
        } else {
            binding.motionLayout.transitionToState(if (fragment.selectedCard == binding.primaryCard)
                    R.id.end_credit_card else if (fragment.selectedCard == binding.secondaryCard)
                    R.id.end_debit_card else R.id.end_prepaid_card)
        }
    }
}
