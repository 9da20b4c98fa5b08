package com.tortazo.vpass.ui.home;

import android.animation.Animator;

/**
 * Runs when step 2 of the home edit guide finishes animating, and replaces step 2 with step 3.
 */
public class HomeFragment$26$1 implements Animator.AnimatorListener {
    public final HomeFragment$26 this$1;

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    public HomeFragment$26$1(HomeFragment$26 outer) {
        this.this$1 = outer;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // 0 is View.VISIBLE and 8 is View.GONE.
        this.this$1.this$0.homeEditGuide3.setVisibility(0);
        this.this$1.this$0.homeEditGuide2.setVisibility(8);
        this.this$1.this$0.homeEditGuideTapArea3.setVisibility(0);
        this.this$1.this$0.homeEditGuideShadow3.setVisibility(0);
        this.this$1.this$0.homeEditGuideTapArea2.setVisibility(8);
        // Step 3's animation starts only after its views are made visible.
        this.this$1.this$0.homeEditGuide3.playAnimation();
    }
}
