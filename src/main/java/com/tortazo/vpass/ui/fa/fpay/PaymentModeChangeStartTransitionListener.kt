/*
 * Starts a payment-mode change. When the transition starts, it hides the pager, overlay and spacer
 * and fades in the Lottie view. It also fades out all three cards' contents. The primary card's
 * fade carries ModeChangeStartAnimatorListener, which moves the motion layout to its end state.
 * When the transition completes, the view model switches to the target mode and method, and the
 * listener detaches.
 */
package com.tortazo.vpass.ui.fa.fpay

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.airbnb.lottie.LottieAnimationView
import com.tortazo.vpass.databinding.FpayTopFragmentBinding
import com.tortazo.vpass.view.FpayCardView

class PaymentModeChangeStartTransitionListener(
    private val binding: FpayTopFragmentBinding,
    private val modeChangeAnimation: LottieAnimationView,
    private val fragment: FpayTopFragment,
    private val toMode: FpayCardView.PaymentMode,
    private val toPaymentMethod: String
) : MotionLayout.TransitionListener {

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
        // INVISIBLE keeps the pager's space in the layout during the animation, unlike GONE.
        binding.cardPager.visibility = View.INVISIBLE
        binding.gestureOverlay.visibility = View.INVISIBLE
        binding.bottomSpacer.visibility = View.GONE
        modeChangeAnimation.animate().setDuration(fragment.fadeDurationMillis).alpha(1f).start()
        if (fragment.viewModel.multiCardEnabled) {
            // Zero duration hides the pager at once, with no visible fade.
            fragment.binding.cardPager.animate().setDuration(0L).alpha(0f)
        }
        // Only the primary card carries the listener, so the follow-on transitionToEnd is
        // triggered once and not three times.
        fragment.binding.primaryCard.contentsLayout.animate().setDuration(fragment.fadeDurationMillis).alpha(0f).setListener(ModeChangeStartAnimatorListener(binding, fragment)).start()
        fragment.binding.secondaryCard.contentsLayout.animate().setDuration(fragment.fadeDurationMillis).alpha(0f).start()
        fragment.binding.tertiaryCard.contentsLayout.animate().setDuration(fragment.fadeDurationMillis).alpha(0f).start()
    }

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        // The view model learns of the new mode only after the transition has completed.
        fragment.viewModel.changePaymentMethod(toMode, toPaymentMethod)
        // Detached so that later transitions on this layout do not call changePaymentMethod again.
        binding.motionLayout.setTransitionListener(null)
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
    }
}
