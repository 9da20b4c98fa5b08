/*
 * Drives the app from the menu tab to the available-amount screen against the test backend, then
 * checks that the progress bar shows the share of the card's limit reported by the server.
 */
package com.tortazo.vpass.ui.available;

import static org.junit.Assert.assertEquals;

import android.widget.ProgressBar;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.menu.MenuEntriesTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The available-amount screen, opened from the menu tab's credit-limit entry, shows what the server reports for the signed-in member's card. */
@RunWith(RobolectricTestRunner.class)
public class AvailableAmountTest {

    /**
     * BackendSession is a JUnit rule, so it wraps every test in the class; the AppDriver drives
     * and inspects the app's screens.
     */
    @Rule
    public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    @Test
    public void showsTheAmountLeftToUseFromTheServer() throws Exception {
        // The three steps reuse MenuEntriesTest's helpers: open the menu tab, open the category
        // row, then tap the credit-limit entry inside it.
        MenuEntriesTest.openMenu(app);
        MenuEntriesTest.tapRow(app, R.string.menu_category_credit_limit_extra_pay);
        MenuEntriesTest.tapRow(app, R.string.o_menu_credit_limit_extra_pay__list_title__credit_limit);
        app.waitFor(() -> app.activity() instanceof AvailableAmountActivity);
        // members.json: member01's first card has a limit of 500,000 of which 123,456 is used, so
        // the bar shows 24 %. (The amounts' texts go through Utils' number formats, whose
        // patterns are hidden in the first commit.)
        app.waitFor(() -> app.find("available_amount_progressbar") != null
                && ((ProgressBar) app.find("available_amount_progressbar")).getProgress() != 0);
        // app.describe() is the failure message, and the value is read again after the wait above
        // has seen a nonzero bar.
        assertEquals(app.describe(), 24, ((ProgressBar) app.find("available_amount_progressbar")).getProgress());
    }
}
