/*
 * Drives a UsageLimitToggleView from an animator's lifecycle: on start it may switch the view to
 * limit-on, and on end it asks the view to schedule a reset.
 */
package com.tortazo.vpass.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * トグルスライドアニメーターリスナー
 * @param updateState アニメーション開始時に制限ONの状態にするか
 * @param toggleView トグルView
 */
class ToggleSlideAnimatorListener(
    private val updateState: Boolean,
    private val toggleView: UsageLimitToggleView
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        // Only when built with updateState true; otherwise starting the animation leaves the view
        // unchanged.
        if (updateState) {
            toggleView.applyState(
                UsageLimitToggleView.State.STATE_LIMIT_ON,
                true
            )
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        toggleView.scheduleAnimationReset()
    }
}
