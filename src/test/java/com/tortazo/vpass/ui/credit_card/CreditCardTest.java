package com.tortazo.vpass.ui.credit_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailFragment;
import com.tortazo.vpass.ui.credit_card.point.common_point.CreditCardCommonPointActivity;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.home.HomeFragment;
import com.tortazo.vpass.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home's credit-card area (card list, statement) and point widget, on the phone, open what the server holds. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardTest {

    private final AppDriver app = new AppDriver();
    @Rule
    public final BackendSession backend = new BackendSession();

    @Test
    public void commonPointsShowTheBalanceAndTheCampaignBanners() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        CardScreens.openCommonPoints(app);
        String lapse = String.format(app.activity().getString(R.string.message_common_point_term_validity), "2027", 3, 31);
        app.waitFor(() -> app.texts().contains(lapse));
        // points.json: 2027/03/31 is when the next points lapse.
        assertTrue(app.describe(), app.activity() instanceof CreditCardCommonPointActivity);
        assertTrue(app.describe(), app.texts().contains(lapse));
        // The save page's campaign banners: campaigns.json's running campaigns (the ended one is not shown).
        app.waitFor(() -> app.texts().contains("Double points in spring"));
        assertTrue(app.describe(), app.texts().contains("Double points in spring"));
        assertFalse(app.texts().contains("Winter gift campaign"));

        // Back on home (the page's back arrow), opened again: the page shows the banners it received before.
        CardScreens.swipeAndTap(app, app.find("back_button"));
        app.waitFor(() -> app.activity().isFinishing());
        app.returnToCaller();
        CardScreens.openCommonPoints(app);
        app.waitFor(() -> app.texts().contains("Double points in spring"));
        assertTrue(app.describe(), app.texts().contains("Double points in spring"));
        // Leaving the page (pause) stops its banner timer.
        app.activity().finish();
        app.returnToCaller();
    }

    /** Points from home's widget: the loading goes once they show, and back on home none is left. */
    @Test
    public void pointsFromHomeLeaveNoLoadingDialog() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        CardScreens.openCommonPoints(app);
        CardScreens.passPointTutorial(app);
        // A loading dialog shows for a load still running 450 ms after it was asked for.
        app.idle(1000);
        app.waitFor(() -> !CardScreens.loadingShows());
        CardScreens.swipeAndTap(app, app.find("back_button"));
        app.waitFor(() -> app.activity().isFinishing());
        app.returnToCaller();
        app.idle(1000);
        app.waitFor(() -> !CardScreens.loadingShows());
        assertTrue(app.describe(), app.activity() instanceof MainActivity && !CardScreens.loadingShows());
    }

    /** The save page's "View all" (shown above two running campaigns) opens the page of ways to collect points. */
    @Test
    public void viewAllOpensTheWaysToCollectPoints() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        CardScreens.openCommonPoints(app);
        CardScreens.passPointTutorial(app);
        app.waitFor(() -> app.find("campaign_all") != null);
        CardScreens.swipeAndTap(app, app.find("campaign_all"));
        Intent page = app.waitForBrowserPage();
        assertEquals(app.activity().getString(R.string.tortazo_collect_points_url), page.getDataString());
        // Leaving the page (pause) stops its banner timer.
        app.activity().finish();
        app.idle(500);
    }

    /** Turned while the points' tutorial shows, the device keeps the points with the tutorial over them. */
    @Test
    public void aTurnedPointTutorialKeepsThePoints() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        CardScreens.openCommonPoints(app);
        app.waitFor(() -> app.find("overlay_close_button_common_point_tutorial") != null);
        app.activity().recreate();
        app.idle(500);
        String lapse = String.format(app.activity().getString(R.string.message_common_point_term_validity), "2027", 3, 31);
        app.waitFor(() -> app.texts().contains(lapse));
        assertTrue(app.describe(), app.activity() instanceof CreditCardCommonPointActivity);
        CardScreens.passPointTutorial(app);
        app.activity().finish();
        app.idle(500);
    }

    @Test
    public void theCardDetailShowsTheStatementOfTheMonthHomeShows() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        app.waitFor(() -> app.activity() instanceof MainActivity && app.find("view_credit_card_detail") != null);
        CardScreens.swipeAndTap(app, app.find("view_credit_card_detail"));
        app.waitFor(() -> CardScreens.shownScreen(app) instanceof CreditCardDetailFragment && app.texts().contains("2027/01/10"));
        // billing.json: the statement home's month (202701) asks for is paid on 2027/01/10 and holds the grocery
        assertTrue(app.describe(), app.texts().contains("2027/01/10") && app.texts().contains("Corner Grocery"));
        // Back on home, whose view (and ticker pager) is made anew; the points home loaded opened no other screen.
        ((MainActivity) app.activity()).getOnBackPressedDispatcher().onBackPressed();
        app.waitFor(() -> CardScreens.shownScreen(app) instanceof HomeFragment);
        assertTrue(app.describe(), CardScreens.shownScreen(app) instanceof HomeFragment);
    }

    @Test
    public void theCardListSwitchesTheCardAndTheServerKeepsIt() throws Exception {
        MemberSignIn.withPassword(app, "card01", "pass0701");
        // Home's card strip: the list of all the member's cards opens from "Other cards".
        app.waitFor(() -> app.activity() instanceof MainActivity && app.find("credit_card_image_other") != null
                && app.texts().contains("Daily Gold Card"));
        CardScreens.swipeAndTap(app, app.find("credit_card_image_other"));
        app.waitFor(() -> app.findText("Daily Classic Card") != null);
        app.clickText("Daily Classic Card");
        // The switch is kept: home loads the other card.
        app.waitFor(() -> "Daily Classic Card".equals(CreditCardRepository.getInstance().getOperationCard().getCardName())
                && app.findText("Daily Classic Card") != null);
        assertEquals("Daily Classic Card", CreditCardRepository.getInstance().getOperationCard().getCardName());
        // Home opened anew loads the member's cards, the server's operation card first: the other card.
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.waitFor(() -> app.texts().contains("Daily Classic Card"));
        assertTrue(app.describe(), app.texts().contains("Daily Classic Card") && !app.texts().contains("Daily Gold Card"));
    }
}
