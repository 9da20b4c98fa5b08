// Stand-in for MPAndroidChart (com.github.mikephil.charting): the phase (0..1) by which drawn values are
// scaled while an animation runs.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    protected float mPhaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public void animateY(int durationMillis) {
        // No interpolator is set, so ValueAnimator's accelerate-decelerate default applies; the
        // library's animateY(int) eases linearly.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            if (listener != null) {
                listener.onAnimationUpdate(a);
            }
        });
        animator.start();
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
