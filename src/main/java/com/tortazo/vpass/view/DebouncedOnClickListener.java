/*
 * Wraps click handling so onDebouncedClick runs only when the same view was not clicked within the
 * interval. For views added with addThrottledViews, it also runs only when no view of that group
 * fired within the interval.
 */
package com.tortazo.vpass.view;

import android.os.SystemClock;
import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

abstract public class DebouncedOnClickListener implements View.OnClickListener {
    public final long intervalMillis;
    /**
     * WeakHashMap keys let clicked views be collected without being removed here.
     */
    public Map<View, Long> lastClickTimes;
    public Set<View> throttledViews;
    public long lastThrottledClick;

    public DebouncedOnClickListener() {
        // The default interval is 500ms.
        this(500);
    }

    public DebouncedOnClickListener(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        lastClickTimes = new WeakHashMap<>();
        throttledViews = new HashSet<>();
        lastThrottledClick = 0;
    }

    @Override
    public void onClick(View view) {
        Long lastClickTime = lastClickTimes.get(view);
        long currentTime = SystemClock.elapsedRealtime();
        // The time is stored before the check, so ignored clicks extend the quiet period: with
        // 500ms, clicks at 0, 300 and 700 fire only at 0, since 700 − 300 = 400.
        lastClickTimes.put(view, currentTime);
        if (lastClickTime == null || currentTime - lastClickTime > intervalMillis) {
            if (throttledViews.contains(view)) {
                // 対象Viewのいずれかが間隔内にクリック済みなら無視する
                if (lastThrottledClick + intervalMillis > currentTime) {
                    return;
                }
                lastThrottledClick = currentTime;
            }
            onDebouncedClick(view);
        }
    }

    public abstract void onDebouncedClick(View v);

    public void addThrottledViews(List<View> views) {
        throttledViews.addAll(views);
    }
}
