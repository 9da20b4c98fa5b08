/*
 * Signs in members whose cards differ in points and taps home's T-point ID barcode row. For one
 * card the link induction dialog appears; the test finds it in home's parent fragment manager
 * under the tag "tpoint_start", waits for it to show and closes it. For the other card nothing
 * opens and home stays the same fragment. Each step waits on the view model's live data or the
 * dialog's state, since both arrive after the screen.
 */
package com.tortazo.vpass.ui.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.ui.dialog.transparent.TidLinkInductionDialog;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's T-point ID barcode row: for a card whose points aren't linked to an ID it shows the link induction, whose close button dismisses it. */
@RunWith(RobolectricTestRunner.class)
public class TidLinkInductionDialogTest {
    private final AppDriver app = new AppDriver();
    /**
     * The rule provides the backend around each test.
     */
    @Rule
    public final BackendSession backend = new BackendSession();

    @Test
    public void closeButtonDismissesTheInduction() throws Exception {
        // home.json: link01's card has points; points.json gives it the default state "00000" (its fifth flag: no ID linked).
        MemberSignIn.withPassword(app, "link01", "pass1001");
        HomeFragment home = HomeScreen.shown(app);
        // the row reads the card's point state, which comes with the points
        app.waitFor(() -> home.homeViewModel.getCommonPointLiveData().getValue() != null);
        // the barcode row, scrolled to and tapped as a finger does
        HomeScreen.tap(app, home.tidBarcodeWidget);
        // The dialog is added under the tag after the tap, so the test waits for it before the
        // lookup and the cast.
        app.waitFor(() -> home.getParentFragmentManager().findFragmentByTag("tpoint_start") != null);
        TidLinkInductionDialog dialog = (TidLinkInductionDialog) home.getParentFragmentManager().findFragmentByTag("tpoint_start");
        // getDialog is null until the dialog fragment has created its dialog.
        app.waitFor(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        assertTrue(dialog.getDialog().isShowing());

        app.click(dialog.binding.closeButton);
        // The fragment is removed some time after the click, hence the wait on isAdded.
        app.waitFor(() -> !dialog.isAdded());
        assertFalse(dialog.isAdded());
    }

    /** A card without a point account (home.json: card01's) gets no points: a tap on the row does nothing (it threw). */
    @Test
    public void withoutPointsTheRowOpensNothing() throws Exception {
        MemberSignIn.withPassword(app, "card01", "pass0701");
        HomeFragment home = HomeScreen.shown(app);
        // home asks for no points: the top data came and carries no point account
        app.waitFor(() -> home.homeViewModel.getTopCardLiveData().getValue() != null);
        assertFalse(home.homeViewModel.getTopCardLiveData().getValue().isPointCodeZero());

        HomeScreen.tap(app, home.tidBarcodeWidget);
        // No dialog was added under the tag, checked right after the tap.
        assertNull(home.getParentFragmentManager().findFragmentByTag("tpoint_start"));
        // The same MainActivity and the same home fragment instance: the tap neither left home nor
        // recreated it.
        assertTrue(app.describe(), app.activity() instanceof MainActivity && HomeScreen.shown(app) == home);
    }
}
