/*
 * Ends the useful menu guide. When step 2's animation ends, it replaces step 2's guide and tap
 * area with step 3's guide, tap area and shadow, then plays step 3. It reaches HomeFragment's
 * views through the first-step listener that created it and keeps no state of its own.
 */
package com.tortazo.vpass.ui.home;

import android.animation.Animator;
import android.view.View;

public class UsefulMenuGuideSecondStepListener implements Animator.AnimatorListener {
    public final UsefulMenuGuideFirstStepListener firstStepListener;

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    public UsefulMenuGuideSecondStepListener(UsefulMenuGuideFirstStepListener firstStepListener) {
        this.firstStepListener = firstStepListener;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.firstStepListener.fragment.usefulMenuGuide3.setVisibility(View.VISIBLE);
        this.firstStepListener.fragment.usefulMenuGuide2.setVisibility(View.GONE);
        this.firstStepListener.fragment.usefulMenuGuideTapArea3.setVisibility(View.VISIBLE);
        this.firstStepListener.fragment.usefulMenuGuideShadow3.setVisibility(View.VISIBLE);
        this.firstStepListener.fragment.usefulMenuGuideTapArea2.setVisibility(View.GONE);
        // No listener is attached to step 3, so nothing further follows from this class.
        this.firstStepListener.fragment.usefulMenuGuide3.playAnimation();
    }
}
