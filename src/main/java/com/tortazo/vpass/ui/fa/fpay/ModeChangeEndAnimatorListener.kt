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
        val lottieAnimationView = modeChangeAnimation
        // INVISIBLE keeps the view's layout space. The listener is then detached so later
        // animations on this view don't hide it again.
        lottieAnimationView.visibility = View.INVISIBLE
        lottieAnimationView.animate().setListener(null)
    }
}
