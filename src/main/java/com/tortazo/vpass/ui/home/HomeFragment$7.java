package com.tortazo.vpass.ui.home;

import android.gesture.GestureOverlayView;
import android.view.MotionEvent;

/**
 * All four gesture phases, including cancel, go unfiltered to the same handleTouchEvent with the
 * raw event.
 */
public class HomeFragment$7 implements GestureOverlayView.OnGestureListener {
    public final HomeFragment this$0;

    @Override
    public void onGesture(GestureOverlayView gestureOverlayView, MotionEvent motionEvent) {
        HomeFragment.handleTouchEvent(this.this$0, motionEvent);
    }

    @Override
    public void onGestureEnded(GestureOverlayView gestureOverlayView, MotionEvent motionEvent) {
        HomeFragment.handleTouchEvent(this.this$0, motionEvent);
    }

    @Override
    public void onGestureStarted(GestureOverlayView gestureOverlayView, MotionEvent motionEvent) {
        HomeFragment.handleTouchEvent(this.this$0, motionEvent);
    }

    public HomeFragment$7(HomeFragment homeFragment) {
        super();
        this.this$0 = homeFragment;
    }

    @Override
    public void onGestureCancelled(GestureOverlayView gestureOverlayView, MotionEvent motionEvent) {
        HomeFragment.handleTouchEvent(this.this$0, motionEvent);
    }
}
