/*
 * A ViewPager for campaign banners that turns touches into two LiveData signals. showUrlData
 * receives the URL of a tapped banner, and timerData receives false when a finger goes down and
 * true on cancel, long-press release or the end of a scroll. Pages at indexes below
 * realBannerCount are treated as real banners, and a touch on the page at index realBannerCount,
 * the filler, goes through handleScrollTouch. On the real pages, UP events go to handleTap, which
 * tells a tap from a scroll or long press using touchSlop and longPressTimeout read at
 * construction. A replacement Scroller gives every page change a fixed 300 ms animation.
 */
package com.tortazo.vpass.ui.credit_card.point.common_point;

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

public class CampaignBannerInfoViewPager extends ViewPager {
    /**
     * Both the number of real banners and the index of the filler page.
     */
    public int realBannerCount = 0;
    public int touchStartX;
    /**
     * Horizontal offset that handleTap uses to decide whether a tap fell on the previous page; 0
     * turns that check off.
     */
    public int slidePosition = 0;
    /**
     * Set true on every touch event and not cleared anywhere in this class; read through
     * isTouched.
     */
    public boolean touched = false;
    /**
     * Set once a move drifts past touchSlop from touchStartX and cleared by handleTap when the
     * finger lifts.
     */
    public boolean scrolling = false;
    public boolean scrollingLeft = false;
    public final int touchSlop;
    public final int longPressTimeout;
    public final MutableLiveData<String> showUrlData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> timerData = new MutableLiveData<>();

    /*
     * Wrap scroller object to provide animation and change duration
     */
    public static class BannerScroller extends Scroller {
        
        public BannerScroller(Context context) {
            super(context, new FastOutSlowInInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The requested duration is ignored, so every scroll through this Scroller lasts 300
            // ms.
            int speed = 300;
            super.startScroll(startX, startY, dx, dy, speed);
        }
    }

    public CampaignBannerInfoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        // touch slop and long press time out in milli-sec.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        longPressTimeout = ViewConfiguration.getLongPressTimeout();

        initScroller();
    }

    /**
     * Swaps ViewPager's private mScroller field by reflection; if the field cannot be found or
     * set, the error is printed and the default scroller stays in use.
     */
    private void initScroller() {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new BannerScroller(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MutableLiveData<String> getObservableShowUrl() {
        return showUrlData;
    }

    public MutableLiveData<Boolean> getObservableTimer() {
        return timerData;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {

        setTouch(true);

        int currentItem = getCurrentItem();

        if (currentItem == realBannerCount) {
            return handleScrollTouch(motionEvent);    // prevent sliding filler item
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            return handleTap(motionEvent, currentItem);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            // Example: with a 24 px slop, a finger pressed at x=100 that moves to 130 has drifted
            // 30 px, so the gesture counts as a scroll and its UP opens no URL.
            if (Math.abs((int) motionEvent.getX() - touchStartX) > touchSlop) {
                scrolling = true;
            }
        } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            timerData.setValue(Boolean.FALSE);
            touchStartX = (int) motionEvent.getX();
        } else {
            timerData.setValue(Boolean.TRUE);
        }

        // MOVE, DOWN and other actions still reach the base ViewPager, so dragging works normally.
        return super.onTouchEvent(motionEvent);
    }

    /*
     * real banner count without filler item
     */
    public void setRealBannerCount(int realBannerCount) {
        this.realBannerCount = realBannerCount;
    }

    public void setSlidePosition(int slidePosition) {
        this.slidePosition = slidePosition;
    }

    public void setTouch(boolean touched) {
        this.touched = touched;
    }

    /**
     * On the filler page, each MOVE is compared with the previous x. A finger moving right sets
     * scrollingLeft, and the event is returned unhandled, so the pager cannot be dragged toward
     * lower-index pages from here; a finger moving left reaches the base pager.
     */
    private boolean handleScrollTouch(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            touchStartX = (int) motionEvent.getX();
            scrollingLeft = false;
            return dispatchSuperTouch(motionEvent);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            if (touchStartX > motionEvent.getX()) {
                scrollingLeft = false;
            } else {
                scrollingLeft = true;
            }
            touchStartX = (int) motionEvent.getX();
        }

        touchStartX = (int) motionEvent.getX();

        if (scrollingLeft) {
            return false;
        } else {
            return super.onTouchEvent(motionEvent);
        }
    }

    /**
     * A tap is an UP with no scroll and a press shorter than longPressTimeout. It publishes a URL
     * and returns false without passing the UP on, while a long press only republishes true. The
     * cast below requires a CampaignBannerInfoFragmentAdapter.
     */
    private boolean handleTap(MotionEvent motionEvent, int currentItem) {

        if (!scrolling) {
            if ((motionEvent.getEventTime() - motionEvent.getDownTime()) < longPressTimeout) {
                stopNestedScroll();
                touchStartX = 0;
                int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                int left_right_padding = (int) Utils.dpToPx(32f, getContext());
                // With a nonzero slidePosition, a tap left of screenWidth - slidePosition - 32dp
                // takes the previous page's URL. At 0 this wraps to the last real banner,
                // skipping the filler. For example, width 1080 with slidePosition 200 and
                // 32dp = 96px puts the boundary at 784, so a tap at x=500 on item 2 opens item 1.
                if (slidePosition != 0 && motionEvent.getX() < (screenWidth - slidePosition - left_right_padding)) {
                    if (currentItem == 0) {
                        currentItem = realBannerCount - 1;
                    } else {
                        --currentItem;
                    }
                }
                showUrlData.setValue(((CampaignBannerInfoFragmentAdapter) getAdapter()).getBannerUrl(currentItem));
            } else {
                timerData.setValue(Boolean.TRUE);
            }
            return false;
        }

        // After a scroll, the flag is cleared and the UP goes to the base pager so it can settle
        // on a page.
        scrolling = false;
        timerData.setValue(Boolean.TRUE);
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Any IllegalArgumentException from the base pager is printed and reported as unhandled
     * instead of propagating.
     */
    public boolean dispatchSuperTouch(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public boolean isTouched() {
        return touched;
    }
}
