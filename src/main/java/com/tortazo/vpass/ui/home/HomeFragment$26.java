package com.tortazo.vpass.ui.home;

import android.animation.Animator;
import android.os.Handler;
import android.view.View;

/**
 * Step 1 of the home edit guide. When its animation ends, the tap area appears and step 2 follows
 * 1.5 s later.
 */
public class HomeFragment$26 implements Animator.AnimatorListener {
    public final HomeFragment this$0;

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    public HomeFragment$26(HomeFragment homeFragment) {
        this.this$0 = homeFragment;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.this$0.homeEditGuideTapArea1.setVisibility(0);
        this.this$0.homeEditGuideShadow1.setVisibility(0);
        // The delayed call is never cancelled. showSecondGuide checks the closed state instead.
        new Handler().postDelayed(() -> showSecondGuide(), 1500L);
    }

    private void showSecondGuide() {
        // The user may close the guide during the 1.5 s wait. In that case nothing changes.
        if (this.this$0.homeEditGuide1.getVisibility() == View.VISIBLE) {
            this.this$0.homeEditGuide2.setVisibility(0);
            this.this$0.homeEditGuide1.setVisibility(8);
            this.this$0.homeEditGuideTapArea2.setVisibility(0);
            this.this$0.homeEditGuideTapArea1.setVisibility(8);
            this.this$0.homeEditGuideShadow1.setVisibility(8);
            this.this$0.homeEditGuide2.playAnimation();
            // Passes the listener that shows step 3 once step 2's animation ends.
            this.this$0.homeEditGuide2.addAnimatorListener(new HomeFragment$26$1(this));
        }
    }
}
