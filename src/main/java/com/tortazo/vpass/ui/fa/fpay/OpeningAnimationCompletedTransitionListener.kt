/*
 * Handles the second stage of the opening animation. When the transition starts, it shows or hides
 * the card pager and gesture overlay by multi-card mode. When it completes, it restores the card
 * section, expands the bottom sheet, and can start a credit or debit mode change named by the
 * fragment's arguments. It then clears the processing flag and fades the card contents back in.
 */
package com.tortazo.vpass.ui.fa.fpay

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortazo.vpass.databinding.FpayTopFragmentBinding
import com.tortazo.vpass.view.FpayCardView

class OpeningAnimationCompletedTransitionListener(
    private val binding: FpayTopFragmentBinding,
    private val fragment: FpayTopFragment
) : MotionLayout.TransitionListener {

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
        // In single-card mode, the pager and overlay take no space (GONE), not just hidden.
        binding.cardPager.visibility = if (fragment.viewModel.multiCardEnabled) View.VISIBLE else View.GONE
        binding.gestureOverlay.visibility = if (fragment.viewModel.multiCardEnabled) View.VISIBLE else View.GONE
    }

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
    }

    /**
     * The layout is reset and payment mode ended before the destination is handled, so any mode
     * change below starts from the expanded, top-scrolled state.
     */
    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        fragment.binding.bottomSpacer.visibility = View.VISIBLE
        fragment.setCardSectionVisible(true)
        fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        fragment.scrollToPosition(0)
        FpayTopFragment.endPaymentModeOf(fragment)
        // This is null when the fragment has no arguments or no such key, and then neither branch
        // runs.
        val destination = fragment.arguments?.getString("FA_DESTINATION")
        // Detached before the destination branch, so a listener set while changing the payment
        // mode is not removed here afterward.
        binding.motionLayout.setTransitionListener(null)
        // Credit is honoured only if Fpay cards exist; the debit branch has no such check.
        if (destination == "faDestinationCredit" && fragment.viewModel.existsFpayCards()) {
            FpayTopFragment.setUsageDetailOrigin(fragment, "home")
            fragment.changePaymentMode(FpayCardView.PaymentMode.CREDIT, null)
        } else if (destination == "faDestinationDebit") {
            FpayTopFragment.setUsageDetailOrigin(fragment, "home")
            fragment.changePaymentMode(FpayCardView.PaymentMode.DEBIT, null)
        }
        // Cleared only after the destination handling above has run.
        fragment.isProcessing = false
        fragment.binding.primaryCard.contentsLayout.animate().setDuration(fragment.fadeDurationMillis).alpha(1f).start()
        fragment.binding.secondaryCard.contentsLayout.animate().setDuration(fragment.fadeDurationMillis).alpha(1f).start()
        fragment.binding.tertiaryCard.contentsLayout.animate().setDuration(fragment.fadeDurationMillis).alpha(1f).start()
        // The pager is faded in only in multi-card mode, matching its visibility set when the
        // transition started.
        if (fragment.viewModel.multiCardEnabled) {
            fragment.binding.cardPager.animate().setDuration(fragment.fadeDurationMillis).alpha(1f).start()
        }
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
    }
}
