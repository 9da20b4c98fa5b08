/*
 * Hides the mode-change Lottie view when its fade-out animation ends, then detaches itself from
 * that view's animator.
 */
package com.tortazo.vpass.ui.fa.fpay

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.airbnb.lottie.LottieAnimationView

class ModeChangeEndAnimatorListener(
    private val modeChangeAnimation: LottieAnimationView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        modeChangeAnimation.visibility = View.INVISIBLE
        // ViewPropertyAnimator keeps its listener for later animate() calls, so clearing it stops
        // later fades on this view from hiding it again.
        modeChangeAnimation.animate().setListener(null)
    }
}
