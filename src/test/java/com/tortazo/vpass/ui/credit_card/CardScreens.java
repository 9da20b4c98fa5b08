/*
 * Helpers the card tests call to move through the app as a finger would, all through one
 * AppDriver. They find which fragment MainActivity's nav host shows, swipe a control into view
 * before tapping it, draw frames until scrolling stops, wait on home's point widget and the point
 * tutorial, and drag the detail's statement sheet. Most helpers wait on a condition before they
 * act, so callers start from home with a member signed in. settle and dragSheet act on whatever
 * screen app.activity() returns at the time of the call.
 */
package com.tortazo.vpass.ui.credit_card;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.repository.PointRepository;
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailFragment;
import com.tortazo.vpass.ui.credit_card.point.common_point.CreditCardCommonPointActivity;
import com.tortazo.vpass.ui.main.MainActivity;

import org.robolectric.shadows.ShadowDialog;

/** The ways a signed-in member takes from home into the card screens, as a finger goes. */
public final class CardScreens {
    /**
     * Holds only static helpers, so no instance is ever made.
     */
    private CardScreens() {
    }

    /** The fragment MainActivity shows (null on another screen). */
    public static Object shownScreen(AppDriver app) {
        // The nav host's child fragment manager tracks the primary navigation fragment, which is
        // the destination on screen. The result can still be null on MainActivity if no
        // destination has been set yet.
        return app.activity() instanceof MainActivity ? ((MainActivity) app.activity()).navHostFragment
                .getChildFragmentManager().getPrimaryNavigationFragment() : null;
    }

    /** The card detail when it is the shown screen, else null. */
    public static CreditCardDetailFragment detail(AppDriver app) {
        Object shown = shownScreen(app);
        // Callers can test the result against null instead of casting it themselves.
        return shown instanceof CreditCardDetailFragment ? (CreditCardDetailFragment) shown : null;
    }

    /** A tap on a control below the window: the user swipes until it shows, and taps it. */
    public static void swipeAndTap(AppDriver app, View view) {
        // The swipe comes first so the view is on screen when the click lands; a click on a view
        // outside the window would not reach it as a touch.
        app.swipeTo(view);
        app.click(view);
    }

    /**
     * Draws the screen frame by frame until no view scrolls any more (a few seconds at most), as the
     * device does after a swipe: the swipe leaves the scroll view flinging, the fling runs only while
     * the screen draws (Robolectric draws nothing by itself), and until it has stopped a touch only
     * stops it. Pagers settle on their page the same way.
     */
    public static void settle(AppDriver app) {
        View root = app.activity().getWindow().getDecorView();
        // Bitmap.createBitmap rejects a width or height of zero, which a root that has not been
        // laid out reports, so each side is at least 1.
        Bitmap frame = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        String last = null;
        // The loop ends after 5 frames in a row with the same offsets, or after 300 frames. At 16
        // ms of idle each, 300 frames come to 4.8 s of looper time, which is the "few seconds"
        // cap.
        for (int i = 0, still = 0; i < 300 && still < 5; i++) {
            // Drawing is what advances the flings and scroller animations; without it the offsets
            // would never change, and the loop would end after 5 unchanged frames.
            root.draw(new Canvas(frame));
            app.idle(16);
            String now = offsets(root, new StringBuilder()).toString();
            // Any change resets the count, so a scroll that pauses for fewer than 5 frames is
            // still waited out.
            still = now.equals(last) ? still + 1 : 0;
            last = now;
        }
    }

    /**
     * Walks the tree depth first, root before children, and appends each view's scroll offsets.
     * For example, a root at 0,0 with one child scrolled down 120 px gives "0,0;0,120;". Comparing
     * two such strings shows whether any view in the tree moved between frames.
     */
    private static StringBuilder offsets(View v, StringBuilder out) {
        out.append(v.getScrollX()).append(',').append(v.getScrollY()).append(';');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) offsets(g.getChildAt(i), out);
        }
        return out;
    }

    /**
     * Home's point widget, once the balance has come (the amount's format is blanked, so only the
     * kept balance tells): a tap before that opens nothing.
     */
    private static View pointWidget(AppDriver app) {
        // Looks for the widget only on MainActivity; on any other screen the widget is treated as
        // absent.
        View widget = app.activity() instanceof MainActivity ? app.find("widget_point") : null;
        // The repository's availability flag is the sign that the balance has arrived. Without it
        // the method returns null even though the widget view exists.
        return widget != null && PointRepository.obtainInstance().isCommonPointAvailable() ? widget : null;
    }

    /** From home: swipes to the point widget once the balance has come, taps it, the common points open. */
    public static void openCommonPoints(AppDriver app) throws InterruptedException {
        // The widget is looked up again after the wait, so the view tapped is the one on screen at
        // that moment.
        app.waitFor(() -> pointWidget(app) != null);
        swipeAndTap(app, pointWidget(app));
        // Returns only once the common point activity is the driver's current activity.
        app.waitFor(() -> app.activity() instanceof CreditCardCommonPointActivity);
    }

    /** The common points' first visit: its tutorial takes every tap until it is read through. */
    public static void passPointTutorial(AppDriver app) throws InterruptedException {
        // The tutorial may not be on screen yet when the point screen opens, so the loop first
        // waits for its close button.
        app.waitFor(() -> app.find("overlay_close_button_common_point_tutorial") != null);
        // Each click moves the tutorial on by one page until its close button is gone. The cap of
        // 10 clicks stops the loop if the button never goes away.
        for (int i = 0; i < 10 && app.find("overlay_close_button_common_point_tutorial") != null; i++) {
            app.click("overlay_close_button_common_point_tutorial");
        }
    }

    /** Whether a loading dialog shows, over any screen. */
    public static boolean loadingShows() {
        // A dialog counts only while it is still showing and its content holds the loading
        // animation view; dialogs without that view, or ones no longer showing, are ignored.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.loading_animation) != null) return true;
        }
        return false;
    }

    /**
     * From home: taps the credit-card area's Statement button and waits for the detail to show the
     * text; the first open's pull-up tutorial, which takes every tap, is passed by dragging the
     * statement sheet up and down (a window tall enough for the card area above the half-open sheet).
     */
    public static void openDetail(AppDriver app, String shownText) throws InterruptedException {
        // Waits for the Statement button itself, not just home, because the credit-card area fills
        // in after MainActivity starts.
        app.waitFor(() -> app.activity() instanceof MainActivity && app.find("view_credit_card_detail") != null);
        swipeAndTap(app, app.find("view_credit_card_detail"));
        // Requires both the detail fragment and the caller's text, so the statement data has
        // loaded before the tutorial is handled.
        app.waitFor(() -> detail(app) != null && app.texts().contains(shownText));
        app.waitFor(() -> app.find("credit_detail_tutorial") != null);
        // The sheet goes up first and then down, which leaves it back where it started and counts
        // as reading the tutorial through.
        dragSheet(app, -1);
        dragSheet(app, 1);
        // Returns only when the tutorial view is gone, so later taps reach the detail itself.
        app.waitFor(() -> app.find("credit_detail_tutorial") == null);
    }

    /** Drags the detail's statement sheet by its title half the screen up (-1) or down (1), as a finger does. */
    public static void dragSheet(AppDriver app, int direction) {
        // Assumes the detail is on screen; a missing sheet throws a NullPointerException at
        // getParent.
        View sheet = app.find("bottom_sheet");
        ViewGroup parent = (ViewGroup) sheet.getParent();
        // The drag starts 40 px below the sheet's top, on its title, in the parent's coordinates.
        // The distance is half the parent's height with the given sign: for a parent 1400 px tall,
        // -1 drags 700 px up.
        AppDriver.drag(parent, sheet.getWidth() / 2f, sheet.getTop() + 40, direction * parent.getHeight() / 2f);
        // The second of idle time lets the sheet finish animating to its resting state before the
        // next step reads it.
        app.idle(1000);
    }
}
