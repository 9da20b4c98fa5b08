/*
 * Last link of the home edit guide chain: it reaches the fragment through the first-step listener
 * that created it and swaps step 2's views for step 3's. No listener is added to step 3 here, so
 * the chain ends with its animation.
 */
package com.tortazo.vpass.ui.home;

import android.animation.Animator;
import android.view.View;

/**
 * Runs when step 2 of the home edit guide finishes animating, and replaces step 2 with step 3.
 */
public class HomeEditGuideSecondStepListener implements Animator.AnimatorListener {
    /**
     * Kept only to reach firstStepListener.fragment; no other state of the first-step listener is
     * used.
     */
    public final HomeEditGuideFirstStepListener firstStepListener;

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    public HomeEditGuideSecondStepListener(HomeEditGuideFirstStepListener firstStepListener) {
        this.firstStepListener = firstStepListener;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Step 3 is shown before step 2 is hidden, so the guide area never goes blank between
        // steps.
        this.firstStepListener.fragment.homeEditGuide3.setVisibility(View.VISIBLE);
        this.firstStepListener.fragment.homeEditGuide2.setVisibility(View.GONE);
        this.firstStepListener.fragment.homeEditGuideTapArea3.setVisibility(View.VISIBLE);
        this.firstStepListener.fragment.homeEditGuideShadow3.setVisibility(View.VISIBLE);
        // Step 2 had no shadow of its own turned on, so only its tap area is hidden here.
        this.firstStepListener.fragment.homeEditGuideTapArea2.setVisibility(View.GONE);
        // Step 3's animation starts only after its views are made visible.
        this.firstStepListener.fragment.homeEditGuide3.playAnimation();
    }
}
