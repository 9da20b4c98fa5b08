/*
 * Chains the first two steps of the home edit guide on the fragment's guide views. When step 1's
 * animation ends it shows the first tap area and shadow, then after a delay swaps in step 2 and
 * attaches HomeEditGuideSecondStepListener to carry the chain on to step 3. The only shared state
 * is the visibility of the fragment's views, which also serves as the check that the guide is
 * still open.
 */
package com.tortazo.vpass.ui.home;

import android.animation.Animator;
import android.os.Handler;
import android.view.View;

/**
 * Step 1 of the home edit guide. When its animation ends, the tap area appears and step 2 follows
 * 1.5 s later.
 */
public class HomeEditGuideFirstStepListener implements Animator.AnimatorListener {
    /**
     * Set once in the constructor; HomeEditGuideSecondStepListener reaches the fragment through
     * this field.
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

    public HomeEditGuideFirstStepListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Step 1's tap area and shadow appear only now, after its animation; start, repeat and
        // cancel are ignored.
        this.fragment.homeEditGuideTapArea1.setVisibility(View.VISIBLE);
        this.fragment.homeEditGuideShadow1.setVisibility(View.VISIBLE);
        // The delayed call is never cancelled. showSecondGuide checks the closed state instead.
        new Handler().postDelayed(() -> showSecondGuide(), 1500L);
    }

    private void showSecondGuide() {
        // The user may close the guide during the 1.5 s wait. In that case nothing changes.
        if (this.fragment.homeEditGuide1.getVisibility() == View.VISIBLE) {
            // Step 2's views become visible and every step 1 view is hidden in the same pass, so
            // the two steps never show together.
            this.fragment.homeEditGuide2.setVisibility(View.VISIBLE);
            this.fragment.homeEditGuide1.setVisibility(View.GONE);
            this.fragment.homeEditGuideTapArea2.setVisibility(View.VISIBLE);
            this.fragment.homeEditGuideTapArea1.setVisibility(View.GONE);
            this.fragment.homeEditGuideShadow1.setVisibility(View.GONE);
            this.fragment.homeEditGuide2.playAnimation();
            // Passes the listener that shows step 3 once step 2's animation ends.
            this.fragment.homeEditGuide2.addAnimatorListener(new HomeEditGuideSecondStepListener(this));
        }
    }
}
