/*
 * A ViewPager for banners that turns touches into link-open and timer signals. A replacement
 * Scroller, installed by reflection in the constructor, animates page changes with a fixed
 * duration. onTouchEvent tracks down, move and up events in lastTouchX and dragging. A short tap
 * posts the tapped banner's link to observableShowUrl, a long press or an unlisted action posts
 * true to observableTimer, and a down posts false. When the current item equals realBannerCount,
 * handleEdgeTouch filters moves instead. The caller sets realBannerCount and slidePosition, and
 * the adapter must be a BannerInfoFragmentAdapter.
 */
package com.tortazo.vpass.ui.redeem;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.tortazo.vpass.shared_library.common.Utils;

import java.lang.reflect.Field;

public class BannerInfoViewPager extends ViewPager {

    public static class BannerScroller extends Scroller {

        public BannerScroller(Context context) {
            // FastOutSlowInInterpolator starts and ends the page animation slowly and moves
            // fastest in the middle.
            super(context, new FastOutSlowInInterpolator());
        }

        // Page transitions always use a fixed duration
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The duration argument ViewPager passes in is discarded.
            super.startScroll(startX, startY, dx, dy, 300);
        }
    }

    public boolean touching = false;
    public int lastTouchX;
    public boolean dragging = false;
    /**
     * Field initializers run after the ViewPager constructor, so getContext() is already set here.
     */
    public final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    public final int longPressTimeout = ViewConfiguration.getLongPressTimeout();
    public final MutableLiveData<String> observableShowUrl;
    public final MutableLiveData<Boolean> observableTimer;
    public boolean scrollLeft = false;
    public int realBannerCount = 0;
    public int slidePosition = 0;

    public BannerInfoViewPager(Context context, AttributeSet attribute) {
        super(context, attribute);

        observableShowUrl = new MutableLiveData<String>();
        observableTimer = new MutableLiveData<Boolean>();

        // Runs after super() so that it replaces the scroller ViewPager built in its own
        // constructor.
        initScroller();
    }

    public MutableLiveData<String> getObservableShowUrl() {
        return observableShowUrl;
    }

    public MutableLiveData<Boolean> getObservableTimer() {
        return observableTimer;
    }

    // Replaces ViewPager's private scroller to control the page animation
    private void initScroller() {
        try {
            // mScroller is a private ViewPager field; if it is missing or inaccessible, the
            // exception is only logged and the default scroller stays in place.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(this, new BannerScroller(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        setTouch(true);
        int currentItem = this.getCurrentItem();

        // When the index equals realBannerCount, handleEdgeTouch filters the event and none of the
        // tap handling below runs.
        if (currentItem == realBannerCount) {
            return handleEdgeTouch(ev);
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (dragging) {
                // A drag ends here, and the UP still reaches ViewPager so it can settle the page.
                dragging = false;
            } else {
                //Tap event
                if (ev.getEventTime() - ev.getDownTime() < longPressTimeout) {
                    // Reached when the time from down to up is under the long-press timeout.
                    stopNestedScroll();

                    lastTouchX = 0;

                    int deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                    int buttonSize = (int)Utils.dpToPx(32, getContext());

                    // With a slide offset, a tap left of the visible part opens the previous
                    // banner, wrapping from 0 to the last real one. Example: width 1080, slidePosition 200,
                    // button 96 px (32dp at density 3), so taps with x < 784 pick the previous
                    // banner.
                    if (slidePosition != 0 && ev.getX() < deviceWidth - slidePosition - buttonSize) {
                        if (currentItem == 0) {
                            currentItem = realBannerCount - 1;
                        } else {
                            currentItem -= 1;
                        }
                    }

                    // Posts the link of the chosen banner; setValue needs the main thread, which
                    // is where touch events arrive.
                    observableShowUrl.setValue(((BannerInfoFragmentAdapter)getAdapter())
                            .getLinkUrlAt(currentItem));
                } else {
                    // A press held for the long-press timeout or longer opens nothing and posts
                    // true instead.
                    observableTimer.setValue(true);
                }

                // Returning false without calling super means ViewPager never receives the UP of a
                // tap or a long press.
                return false;
            }
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // The distance is measured from the DOWN position. For example, with a slop of 24 px,
            // a down at 300 and a move to 330 give 30, which marks the gesture as dragging.
            int deltaX = Math.abs((int)ev.getX() - lastTouchX);

            if (deltaX > touchSlop) {
                dragging = true;
            }
        } else if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // A new press posts false on observableTimer and records the starting x.
            observableTimer.setValue(false);
            lastTouchX = (int)ev.getX();
        } else {
            // Any other action, such as CANCEL, posts true on observableTimer.
            observableTimer.setValue(true);
        }

        return super.onTouchEvent(ev);
    }

    // On the last real banner, swipes towards the right are consumed without paging
    private boolean handleEdgeTouch(MotionEvent ev) {
        // DOWN resets the direction and goes through superOnTouchEvent, which swallows
        // IllegalArgumentException.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouchX = (int)ev.getX();
            scrollLeft = false;
            return superOnTouchEvent(ev);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // A finger moving left (x shrinking) clears scrollLeft, while no movement or moving
            // right sets it. For example, last 500 and now 520 give scrollLeft true.
            if (lastTouchX > ev.getX()) {
                scrollLeft = false;
            } else {
                scrollLeft = true;
            }

            lastTouchX = (int)ev.getX();
        }

        lastTouchX = (int)ev.getX();

        // While scrollLeft is set, moves return false without reaching ViewPager; UP and CANCEL
        // always reach it.
        if (scrollLeft && ev.getAction() != MotionEvent.ACTION_UP
                && ev.getAction() != MotionEvent.ACTION_CANCEL) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    public boolean isTouching() {
        return this.touching;
    }

    public void setTouch(boolean touch) {
        touching = touch;
    }

    /**
     * Compared against the current index in onTouchEvent, and used to wrap a tap from index 0 to
     * realBannerCount - 1.
     */
    public void setRealBannerCount(int count) {
        realBannerCount = count;
    }

    /**
     * Offset in pixels subtracted from the screen width when deciding whether a tap hits the
     * previous banner; 0 turns that check off.
     */
    public void setSlidePosition(int position) {
        slidePosition = position;
    }

    public boolean superOnTouchEvent(MotionEvent ev){
        boolean processEvent;
        try {
            // An IllegalArgumentException from ViewPager is logged and reported as not handled
            // rather than thrown on.
            processEvent = super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
            processEvent = false;
        }

        return processEvent;
    }
}
