/*
 * Lets code fix the answer a ViewPager gives to canScrollHorizontally, which an enclosing
 * scrollable view, such as another ViewPager, can query before it takes a horizontal drag.
 */
package com.tortazo.vpass.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose horizontal scroll capability can be overridden.
 */
public class InnerViewPager extends ViewPager {
    // null means use default behaviour
    private Boolean horizontalScrollAllowed = null;

    public InnerViewPager(@NonNull Context context) {
        super(context);
    }

    public InnerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // With null the normal answer is used. Once set, one flag answers both directions.
        if (horizontalScrollAllowed == null) {
            return super.canScrollHorizontally(direction);
        } else {
            return horizontalScrollAllowed;
        }
    }

    /**
     * The boolean parameter cannot restore null, so the default behaviour cannot be restored once
     * this is called.
     */
    public void setAllowHorizonalScroll(boolean allowed) {
        horizontalScrollAllowed = allowed;
    }
}
