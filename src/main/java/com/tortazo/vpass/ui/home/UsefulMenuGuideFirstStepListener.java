/*
 * Runs the first two steps of the useful menu guide on HomeFragment's views. When step 1's
 * animation ends, it starts a 1.5 s delay. After the delay it swaps step 1's views for step 2's,
 * plays step 2, and hands step 3 to UsefulMenuGuideSecondStepListener. All state lives in the
 * fragment's view fields. Whether usefulMenuGuide1 is visible is the signal that the guide is
 * still open.
 */
package com.tortazo.vpass.ui.home;

import android.animation.Animator;
import android.os.Handler;
import android.view.View;

/**
 * Step 1 of the useful menu guide. When its animation ends, the tap area appears and step 2
 * follows 1.5 s later.
 */
public class UsefulMenuGuideFirstStepListener implements Animator.AnimatorListener {
    /**
     * Public because UsefulMenuGuideSecondStepListener reaches the guide views through this
     * listener's field.
     */
    public final HomeFragment fragment;

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    public UsefulMenuGuideFirstStepListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Tap area 1 and its shadow appear only after step 1 has finished animating.
        this.fragment.usefulMenuGuideTapArea1.setVisibility(View.VISIBLE);
        this.fragment.usefulMenuGuideShadow1.setVisibility(View.VISIBLE);
        // The delayed call is never cancelled. The closed state is checked when it runs.
        new Handler().postDelayed(() -> showUsefulMenuSecondGuide(), 1500L);
    }

    /**
     * Runs on the looper of the thread that called onAnimationEnd, because the Handler is created
     * there without an explicit looper.
     */
    private void showUsefulMenuSecondGuide() {
        // Skips step 2 if the guide was closed during the wait.
        if (this.fragment.usefulMenuGuide1.getVisibility() == View.VISIBLE) {
            this.fragment.usefulMenuGuide2.setVisibility(View.VISIBLE);
            this.fragment.usefulMenuGuide1.setVisibility(View.GONE);
            this.fragment.usefulMenuGuideTapArea2.setVisibility(View.VISIBLE);
            this.fragment.usefulMenuGuideTapArea1.setVisibility(View.GONE);
            this.fragment.usefulMenuGuideShadow1.setVisibility(View.GONE);
            this.fragment.usefulMenuGuide2.playAnimation();
            // Passes the listener that shows step 3 once step 2's animation ends.
            this.fragment.usefulMenuGuide2.addAnimatorListener(new UsefulMenuGuideSecondStepListener(this));
        }
    }
}
