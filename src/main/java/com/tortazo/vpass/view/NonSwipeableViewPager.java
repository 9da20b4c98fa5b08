/*
 * A ViewPager whose swiping can be limited to one direction or turned off. onTouchEvent dispatches
 * on ALLOWEDDIRECTION: ALL passes touches to the pager, NONE consumes none, and LEFT and RIGHT
 * compare each move's x with the previous one in touchX to set scrollLock. While scrollLock is
 * true, onInterceptTouchEvent returns false so child views keep the gesture. setLockScroll sets
 * the lock directly, but the next ACTION_DOWN in LEFT or RIGHT mode clears it.
 */
package com.tortazo.vpass.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NonSwipeableViewPager extends ViewPager {

    public DIRECTION ALLOWEDDIRECTION = DIRECTION.NONE;

    public float touchX = 0;

    public boolean scrollLock = false;


    public enum DIRECTION {
        ALL,
        RIGHT,
        LEFT,
        NONE;
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With the lock on, the pager never steals the gesture from its children.
        if (!scrollLock) return super.onInterceptTouchEvent(event);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (ALLOWEDDIRECTION){
            case ALL:

                return handleDefaultTouch(event);

            case RIGHT:

                return handleRightTouch(event);

            case LEFT:

                return handleLeftTouch(event);

            default:
                return false;
        }
    }

    /**
     * Only moves with x rising reach the pager; falling or equal x locks. Example: touchX 100,
     * move to 120 unlocks and scrolls; then move to 90 locks and returns false.
     */
    private boolean handleLeftTouch(MotionEvent event) {

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:

                touchX = event.getX();
                scrollLock = false;
                return handleDefaultTouch(event);

            case MotionEvent.ACTION_MOVE:

                if (touchX < event.getX()) {
                    // scroll to right
                    scrollLock = false;
                } else {
                    // scroll to left
                    scrollLock = true;
                }

                touchX = event.getX();

            default:

                touchX = event.getX();
        }

        return !scrollLock && handleDefaultTouch(event);
    }

    /**
     * Mirror of handleLeftTouch: only moves with x falling unlock; rising or equal x locks.
     */
    private boolean handleRightTouch(MotionEvent event) {

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:

                touchX = event.getX();
                scrollLock = false;
                return handleDefaultTouch(event);

            case MotionEvent.ACTION_MOVE:

                if (touchX > event.getX()) {
                    // scroll to left
                    scrollLock = false;
                } else {
                    // scroll to right
                    scrollLock = true;
                }

                touchX = event.getX();

            default:

                touchX = event.getX();
        }

        if (scrollLock) return false;

        return handleDefaultTouch(event);
    }

    public void setAllowSwipe(DIRECTION direction) {
        ALLOWEDDIRECTION = direction;
    }

    public void setLockScroll(boolean enable) {
        this.scrollLock = enable;
    }

    /**
     * Any IllegalArgumentException from the pager's touch handling is printed and reported as an
     * unhandled event (false).
     */
    public boolean handleDefaultTouch(MotionEvent event){
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
