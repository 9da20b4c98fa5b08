/*
 * Drives LoadingDialog on Robolectric's paused main looper, advancing virtual time with pass to
 * test its delayed appearance. Calling show alone does not add the fragment; it appears under its
 * tag only when the load is still running 450 ms later. cancelLoading before that point keeps it
 * from ever appearing, and after that point it removes it. Repeated calls to show must still add
 * only one fragment.
 */
package com.tortazo.vpass.ui.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The spinner appears only for a load still running 450 ms after show, and goes once it ends. */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh activity's
     * fragment manager and no "loading" fragment carries over between tests.
     */
    private final FragmentManager fm = Robolectric.buildActivity(FragmentActivity.class)
            .setup().get().getSupportFragmentManager();

    /**
     * Advances the paused main looper by the given virtual milliseconds and runs every task that
     * falls due in that span, so delays are tested without real waiting.
     */
    private static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void aQuickLoadNeverShowsTheSpinner() {
        LoadingDialog dialog = LoadingDialog.newInstance("Loading");
        dialog.show(fm, "loading");
        // 200 ms is below the 450 ms threshold, so cancelling here must keep the fragment from
        // ever being added, even after the 1000 ms that follow.
        pass(200);
        dialog.cancelLoading();
        pass(1000);
        assertNull(fm.findFragmentByTag("loading"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aSlowLoadShowsTheSpinnerUntilItIsCancelled() {
        LoadingDialog dialog = LoadingDialog.newInstance("Loading");
        dialog.show(fm, "loading");
        // Two steps of 300 ms straddle the threshold. At 300 ms the tag still finds nothing; by
        // 600 ms, which is past 450, the spinner must be added and showing.
        pass(300);
        assertNull(fm.findFragmentByTag("loading"));
        pass(300);
        assertNotNull(fm.findFragmentByTag("loading"));
        assertTrue(dialog.getDialog().isShowing());
        dialog.cancelLoading();
        pass(2000);
        assertNull(fm.findFragmentByTag("loading"));
    }

    /** A second show while the first is still pending or shown (the usage limit's change) adds it once. */
    @Test
    public void aShowRepeatedWhileLoadingAddsTheSpinnerOnce() {
        LoadingDialog dialog = LoadingDialog.newInstance("Loading");
        dialog.show(fm, "loading");
        pass(100);
        dialog.cancelLoading();
        // The cancel at 100 ms is followed straight away by a second show. After that one's 600
        // ms, a third show comes while the spinner is up. Only one "loading" fragment may result,
        // and a single cancel must remove it.
        dialog.show(fm, "loading");
        pass(600);
        dialog.show(fm, "loading");
        pass(600);
        assertNotNull(fm.findFragmentByTag("loading"));
        dialog.cancelLoading();
        pass(2000);
        assertNull(fm.findFragmentByTag("loading"));
    }
}
