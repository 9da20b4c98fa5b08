/*
 * Forwards every gesture phase from a GestureOverlayView to HomeFragment.handleTouchEvent together
 * with the stored fragment. It holds no state of its own, so the fragment alone decides what each
 * event means from the event it gets.
 */
package com.tortazo.vpass.ui.home;

import android.gesture.GestureOverlayView;
import android.view.MotionEvent;

/**
 * All four gesture phases, including cancel, go unfiltered to the same handleTouchEvent with the
 * raw event.
 */
public class HomeTouchGestureListener implements GestureOverlayView.OnGestureListener {
    /**
     * Set once in the constructor; every callback passes it as the first argument to the static
     * handler.
     */
    public final HomeFragment fragment;

    @Override
    public void onGesture(GestureOverlayView gestureOverlayView, MotionEvent motionEvent) {
        HomeFragment.handleTouchEvent(this.fragment, motionEvent);
    }

    @Override
    public void onGestureEnded(GestureOverlayView gestureOverlayView, MotionEvent motionEvent) {
        HomeFragment.handleTouchEvent(this.fragment, motionEvent);
    }

    @Override
    public void onGestureStarted(GestureOverlayView gestureOverlayView, MotionEvent motionEvent) {
        HomeFragment.handleTouchEvent(this.fragment, motionEvent);
    }

    public HomeTouchGestureListener(HomeFragment homeFragment) {
        super();
        this.fragment = homeFragment;
    }

    @Override
    public void onGestureCancelled(GestureOverlayView gestureOverlayView, MotionEvent motionEvent) {
        // Cancellation gets the same call as the other phases; any difference can come only from
        // the event passed.
        HomeFragment.handleTouchEvent(this.fragment, motionEvent);
    }
}
