package com.tortazo.vpass.ui.home;

import android.animation.Animator;

public class HomeFragment$27$1 implements Animator.AnimatorListener {
    public final HomeFragment$27 this$1;

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    public HomeFragment$27$1(HomeFragment$27 outer) {
        this.this$1 = outer;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.this$1.this$0.usefulMenuGuide3.setVisibility(0);
        this.this$1.this$0.usefulMenuGuide2.setVisibility(8);
        this.this$1.this$0.usefulMenuGuideTapArea3.setVisibility(0);
        this.this$1.this$0.usefulMenuGuideShadow3.setVisibility(0);
        this.this$1.this$0.usefulMenuGuideTapArea2.setVisibility(8);
        this.this$1.this$0.usefulMenuGuide3.playAnimation();
    }
}
