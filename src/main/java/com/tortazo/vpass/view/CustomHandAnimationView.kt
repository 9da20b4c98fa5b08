/*
 * A Lottie view that fades in or slides sideways through the view's shared ViewPropertyAnimator,
 * and tells a caller-supplied listener when each move ends.
 */
package com.tortazo.vpass.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import com.airbnb.lottie.LottieAnimationView

/**
 * [LottieAnimationView] used for the hand animation
 */
class CustomHandAnimationView(context: Context, attrs: AttributeSet) :
        LottieAnimationView(context, attrs) {

    private fun playHandAnimation(){
    }

    /**
     * Waits 500 ms, then runs a 350 ms eased animation with the given listener; no target property
     * is set here, so callers set one on animate() first.
     */
    fun animateIn(onAnimationEndListener: AnimatorListenerAdapter){
        animate()
                .setStartDelay(500)
                .setDuration(350)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setListener(onAnimationEndListener)
                .start()

        playHandAnimation()
    }

    fun translateXWithListener(position: Float, listener: AnimatorListenerAdapter){

        // animate() returns the same ViewPropertyAnimator every time, so this translation and the
        // listener below belong to one animation.
        animate().translationX(position)
        animate().setListener(object: AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The caller's listener is attached only after the slide ends, and is then given a
                // further start() on the same animator.
                animate().setListener(listener).start()

                playHandAnimation()
            }
        }).start()
    }
}
