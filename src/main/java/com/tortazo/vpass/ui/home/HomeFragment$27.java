package com.tortazo.vpass.ui.home;

import android.animation.Animator;
import android.os.Handler;
import android.view.View;

/**
 * Step 1 of the useful menu guide. When its animation ends, the tap area appears and step 2
 * follows 1.5 s later.
 */
public class HomeFragment$27 implements Animator.AnimatorListener {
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

    public HomeFragment$27(HomeFragment homeFragment) {
        this.this$0 = homeFragment;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.this$0.usefulMenuGuideTapArea1.setVisibility(0);
        this.this$0.usefulMenuGuideShadow1.setVisibility(0);
        // The delayed call is never cancelled. The closed state is checked when it runs.
        new Handler().postDelayed(() -> showUsefulMenuSecondGuide(), 1500L);
    }

    private void showUsefulMenuSecondGuide() {
        // Skips step 2 if the guide was closed during the wait.
        if (this.this$0.usefulMenuGuide1.getVisibility() == View.VISIBLE) {
            this.this$0.usefulMenuGuide2.setVisibility(0);
            this.this$0.usefulMenuGuide1.setVisibility(8);
            this.this$0.usefulMenuGuideTapArea2.setVisibility(0);
            this.this$0.usefulMenuGuideTapArea1.setVisibility(8);
            this.this$0.usefulMenuGuideShadow1.setVisibility(8);
            this.this$0.usefulMenuGuide2.playAnimation();
            // Passes the listener that shows step 3 once step 2's animation ends.
            this.this$0.usefulMenuGuide2.addAnimatorListener(new HomeFragment$27$1(this));
        }
    }
}
