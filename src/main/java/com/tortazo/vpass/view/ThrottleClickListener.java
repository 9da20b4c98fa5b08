/*
 * Lets a click through to the wrapped listener at most once per interval, measured from the last
 * click let through; dropped clicks leave that time unchanged.
 */
package com.tortazo.vpass.view;

import android.os.SystemClock;
import android.view.View;

/**
 * Wraps a click listener so that clicks arriving within the interval after an accepted click are
 * dropped. Unlike DebouncedOnClickListener, dropped clicks do not extend the quiet period.
 */
public class ThrottleClickListener implements View.OnClickListener {
    public final View.OnClickListener listener;
    public final long intervalMillis;
    public long lastClickTime = 0;

    public ThrottleClickListener(View.OnClickListener listener) {
        this(listener, 500);
    }

    public ThrottleClickListener(View.OnClickListener listener, long intervalMillis) {
        this.listener = listener;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // Zero means no click has been accepted yet, so the first click always runs. With 500 ms,
        // taps at 1000, 1300 and 1600 ms run, drop and run.
        if (lastClickTime != 0 && now - lastClickTime < intervalMillis) {
            return;
        }
        lastClickTime = now;
        listener.onClick(v);
    }
}
