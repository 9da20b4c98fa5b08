/*
 * Provides helpers other tests call to sign member01 in, link the account service from the asset
 * tab and move around the PFM screens once accounts are linked. signIn installs LinkBrowser before
 * the tap that opens the SDK's web flow, and finish walks its three redirect pages back. The tab
 * helpers search the tab layout breadth-first and draw frames until the view pager has scrolled to
 * its page. All methods drive the same AppDriver and block by polling its state.
 */
package com.tortazo.vpass.ui.pfm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerio.internal.LinkWebActivity;
import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.LinkBrowser;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.pfm.income_expense.transitive_graph.PFMTransitiveGraphFragment;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;

import java.util.ArrayDeque;

/** Links the account service from the asset tab as a new user does (member01, data mt.json). */
public final class AccountLinkSignIn {
    /**
     * The class holds only static helpers and is not meant to be instantiated.
     */
    private AccountLinkSignIn() {
    }

    /** Signs member01 in and opens the main screen (home). */
    public static MainActivity main(AppDriver app) throws InterruptedException {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        // The asset tab's button exists only once the main screen is laid out, so waiting on it
        // makes the returned activity usable at once.
        app.waitFor(() -> app.activity() instanceof MainActivity && app.find("navigation_asset") != null);
        return (MainActivity) app.activity();
    }

    /** Signs member01 in and opens the asset tab (its tutorial until the link). */
    public static MainActivity assetTab(AppDriver app) throws InterruptedException {
        MainActivity main = main(app);
        app.click("navigation_asset");
        return main;
    }

    /**
     * The tutorial's "Sign in": the link SDK signs the old session out (its sign-out page), the app
     * asks its server for the link's state, then the SDK signs in to the link service for its own
     * token and for the app's code; the browser's part goes through LinkBrowser.
     */
    public static void signIn(AppDriver app) throws Exception {
        LinkBrowser.install();
        app.click("btn_pfm_sign_in");
        finish(app);
    }

    /** Follows the SDK's sign-out and the two sign-in pages, back to the screen that started them. */
    public static void finish(AppDriver app) throws Exception {
        // The three redirects are the SDK's sign-out page followed by its two sign-in pages.
        for (int page = 0; page < 3; page++) LinkBrowser.followRedirect(app);
        app.waitFor(() -> app.activity().isFinishing());
        // The finishing activity must be the SDK's web activity, since anything else means the
        // flow stopped early; the error message describes the screen that was reached.
        if (!(app.activity() instanceof LinkWebActivity)) throw new AssertionError(app.describe());
        app.returnToCaller();
    }

    /**
     * The refresh button, once the linked accounts are stored: its first loading dialog shows the
     * clip tutorial until it is closed.
     */
    public static void refresh(AppDriver app) throws InterruptedException {
        app.waitFor(() -> app.find("btn_pfm_refresh") != null);
        app.click("btn_pfm_refresh");
        // The first refresh shows the clip tutorial over its loading dialog, and closing it lets
        // the load run until the progress message is gone.
        app.waitFor(() -> app.find("overlay_close_button_pfm_clip_tutorial") != null);
        app.click("overlay_close_button_pfm_clip_tutorial");
        app.waitFor(() -> app.find("progress_message") == null);
    }

    /**
     * Taps the tab, then draws frames while the pager slides to its page (the pager scrolls as it
     * is drawn).
     */
    public static void openTab(AppDriver app, PFMMainFragment pfm, int title) throws InterruptedException {
        app.click(tab(pfm, title));
        // A 10x10 bitmap is enough because drawing only drives the pager's scroll and the pixels
        // are never read.
        Bitmap frame = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // The pager is in place when its scroll offset equals the current item times the page
        // width, for example 1080 for item 1 of a 1080 px pager; at most 50 frames are drawn.
        for (int i = 0; i < 50 && pfm.viewPager.getScrollX() != pfm.viewPager.getCurrentItem() * pfm.viewPager.getWidth(); i++) {
            ((View) pfm.viewPager.getParent()).draw(new Canvas(frame));
            // The sleep plus the idle gives the scroll real time to advance between frames.
            Thread.sleep(20);
            app.idle(20);
        }
        // The driver's wait fails the test if 50 frames were not enough.
        app.waitFor(() -> pfm.viewPager.getScrollX() == pfm.viewPager.getCurrentItem() * pfm.viewPager.getWidth());
    }

    /** The tab of the PFM tabs with the title, as shown. */
    public static View tab(PFMMainFragment pfm, int title) {
        // Searches breadth-first from the tab layout and returns the first shown TextView whose
        // text matches the title string exactly.
        ArrayDeque<View> todo = new ArrayDeque<>();
        todo.add(pfm.tabLayout);
        String text = pfm.getString(title);
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) todo.add(((ViewGroup) v).getChildAt(i));
            }
        }
        // Returns null when no shown tab carries the title, for example before the tabs have been
        // laid out.
        return null;
    }

    /** The graph tab's first expense category (its row in the list below the chart), tapped. */
    public static void openFirstExpenseCategory(AppDriver app, PFMMainFragment pfm) throws InterruptedException {
        openTab(app, pfm, R.string.label_pfm_income_expenditure);
        // Position 1 is taken as the income and expense graph page that openTab has just brought
        // into view.
        PFMTransitiveGraphFragment graph = (PFMTransitiveGraphFragment) pfm.pagerAdapter.instantiateItem(pfm.viewPager, 1);
        RecyclerView expenses = graph.expenseListView;
        // The list fills after the graph loads, so the wait needs an adapter, at least one item
        // and a bound first row.
        app.waitFor(() -> expenses.getAdapter() != null && expenses.getAdapter().getItemCount() > 0
                && expenses.findViewHolderForAdapterPosition(0) != null);
        View category = expenses.findViewHolderForAdapterPosition(0).itemView;
        // The row is scrolled into view before the tap so the click lands on a visible row.
        app.swipeTo(category);
        app.click(category);
    }
}
