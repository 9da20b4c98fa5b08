/*
 * Builds a UsageLimitToggleView on a plain activity, sets it up as off for row 2 and child 1, and
 * taps its "on" area. The row listener and the auto-lock listener must each hear STATE_LIMIT_ON
 * once, in that order, and the two labels must swap colours.
 */
package com.tortazo.vpass.view;

import com.tortazo.vpass.AppDriver;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.usage_limit.UsageLimitToggleListener;
import com.tortazo.vpass.ui.usage_limit.viewholder.UsageLimitAutoLockViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The three-way usage-limit switch: tapping "on" restyles it and reports the new state with its row. */
@RunWith(RobolectricTestRunner.class)
public class UsageLimitToggleViewTest {

    @Test
    public void tappingOnReportsLimitOnWithTheRowPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UsageLimitToggleView toggle = new UsageLimitToggleView(activity, null);
        activity.setContentView(toggle);
        List<String> reports = new ArrayList<>();
        // The row listener records "parent/child/state", so the positions given to setupToggle can
        // be checked in its report.
        UsageLimitToggleListener rows = new UsageLimitToggleListener() {
            @Override
            public void onToggleStateChanged(int parent, int child, UsageLimitToggleView.State state) {
                reports.add(parent + "/" + child + "/" + state);
            }

            @Override
            public void onToggleMessageError(String msg) {
            }
        };
        // The auto-lock listener writes to the same list, so the order of the two calls shows up
        // in the assertion.
        UsageLimitAutoLockViewHolder.AutoLockListener autoLock = state -> reports.add("autoLock " + state);
        // The view starts in STATE_LIMIT_OFF for parent 2 and child 1; those numbers come back as
        // "2/1" in the report.
        toggle.setupToggle(rows, autoLock, UsageLimitToggleView.State.STATE_LIMIT_OFF, 2, 1);
        // Lets any work posted during setup run before the tap, so the tap meets a fully set-up
        // toggle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        AppDriver.tap(toggle.getBinding().usageLimitOnArea);
        // Lets the tap's handling and restyling run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // The exact string fixes the count as well as the order: one row report first, then one
        // auto-lock report.
        assertEquals("[2/1/STATE_LIMIT_ON, autoLock STATE_LIMIT_ON]", reports.toString());
        // Once the toggle is on, the "on" label turns colorLossRed and the "off" label turns
        // colorPrimaryBlack60.
        assertEquals(ContextCompat.getColor(activity, R.color.colorLossRed),
                toggle.getBinding().labelUsageLimitOn.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimaryBlack60),
                toggle.getBinding().labelUsageLimitOff.getCurrentTextColor());
    }
}
