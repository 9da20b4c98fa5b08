/*
 * Finishes a payment-mode change. When the transition starts, it restores the pager and overlay,
 * fades out the old card's Lottie view and fades the card contents back in. When it completes, it
 * rebinds the cards, shows the bottom spacer, scrolls to the top, detaches itself and lets the
 * window take touches again.
 */
package com.tortazo.vpass.ui.fa.fpay

import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.motion.widget.MotionLayout
import com.tortazo.vpass.databinding.FpayTopFragmentBinding

class PaymentModeChangeEndTransitionListener(
    private val binding: FpayTopFragmentBinding,
    private val fragment: FpayTopFragment
) : MotionLayout.TransitionListener {

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
        binding.cardPager.visibility = if (fragment.viewModel.multiCardEnabled) View.VISIBLE else View.GONE
        binding.gestureOverlay.visibility = if (fragment.viewModel.multiCardEnabled) View.VISIBLE else View.GONE
        // Taken from the previously selected card, since that is where the start phase showed the
        // animation.
        val modeChangeAnimation = fragment.oldSelectedCard.modeChangeAnimationView
        // ModeChangeEndAnimatorListener sets the view INVISIBLE once this fade-out ends.
        modeChangeAnimation.animate().setDuration(fragment.fadeDurationMillis).alpha(0f).setListener(ModeChangeEndAnimatorListener(modeChangeAnimation)).start()
        fragment.binding.primaryCard.contentsLayout.animate().setDuration(fragment.fadeDurationMillis).alpha(1f).start()
        fragment.binding.secondaryCard.contentsLayout.animate().setDuration(fragment.fadeDurationMillis).alpha(1f).start()
        fragment.binding.tertiaryCard.contentsLayout.animate().setDuration(fragment.fadeDurationMillis).alpha(1f).start()
        if (fragment.viewModel.multiCardEnabled) {
            fragment.binding.cardPager.animate().setDuration(fragment.fadeDurationMillis).alpha(1f)
        }
    }

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        // Cards are rebound only after the transition ends, so new content appears when the layout
        // is already in its final state.
        fragment.bindCards(fragment.binding)
        fragment.binding.bottomSpacer.visibility = View.VISIBLE
        fragment.scrollToPosition(0)
        binding.motionLayout.setTransitionListener(null)
        // A detached fragment has no activity; then the window flag is left as it is.
        val window = fragment.activity?.window
        if (window != null) {
            // Lets the window accept touch events again.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
    }
}
