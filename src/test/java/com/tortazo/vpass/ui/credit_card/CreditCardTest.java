package com.tortazo.vpass.ui.credit_card;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.repository.TutorialRepository;
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailFragment;
import com.tortazo.vpass.ui.credit_card.point.common_point.CreditCardCommonPointActivity;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.home.HomeFragment;
import com.tortazo.vpass.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** Common points, as home opens them, show what the server holds. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardTest {

    private final AppDriver app = new AppDriver();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        TutorialRepository.getInstance().setTutorialSeen(true);
        server = AppDriver.useBackend();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void commonPointsShowTheBalanceAndTheCampaignBanners() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        app.waitFor(() -> app.activity() instanceof MainActivity && app.find("widget_point") != null);
        // Home's point widget loads the balance; once there is one, it opens the common points.
        app.click("widget_point");
        app.waitFor(() -> app.activity() instanceof CreditCardCommonPointActivity);
        if (app.activity() instanceof MainActivity) {
            app.click("widget_point");
        }
        String lapse = String.format(app.activity().getString(R.string.message_common_point_term_validity), "2027", 3, 31);
        app.waitFor(() -> app.activity() instanceof CreditCardCommonPointActivity && app.texts().contains(lapse));
        // points.json: 2027/03/31 is when the next points lapse.
        assertTrue(app.describe(), app.activity() instanceof CreditCardCommonPointActivity);
        assertTrue(app.describe(), app.texts().contains(lapse));
        // The save page's campaign banners: campaigns.json's running campaigns (the ended one is not shown).
        app.waitFor(() -> app.texts().contains("Double points in spring"));
        assertTrue(app.describe(), app.texts().contains("Double points in spring"));
        assertFalse(app.texts().contains("Winter gift campaign"));

        // Opened again from home, the page shows the banners it received before.
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.waitFor(() -> app.find("widget_point") != null);
        app.click("widget_point");
        app.waitFor(() -> app.activity() instanceof CreditCardCommonPointActivity
                && app.texts().contains("Double points in spring"));
        assertTrue(app.describe(), app.texts().contains("Double points in spring"));
        // Leaving the page (pause) stops its banner timer.
        app.activity().finish();
        app.returnToCaller();
    }

    private Object shownScreen() {
        return app.activity() instanceof MainActivity ? ((MainActivity) app.activity()).navHostFragment
                .getChildFragmentManager().getPrimaryNavigationFragment() : null;
    }

    @Test
    public void theCardDetailShowsTheStatementOfTheMonthHomeShows() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.waitFor(() -> app.find("view_credit_card_detail") != null);
        app.click("view_credit_card_detail");
        app.waitFor(() -> shownScreen() instanceof CreditCardDetailFragment && app.texts().contains("2027/01/10"));
        // billing.json: the statement home's month (202701) asks for is paid on 2027/01/10 and holds the grocery
        assertTrue(app.describe(), app.texts().contains("2027/01/10") && app.texts().contains("Corner Grocery"));
        // Back on home, whose view (and ticker pager) is made anew; the points home loaded opened no other screen.
        ((MainActivity) app.activity()).getOnBackPressedDispatcher().onBackPressed();
        app.waitFor(() -> shownScreen() instanceof HomeFragment);
        assertTrue(app.describe(), shownScreen() instanceof HomeFragment);
    }
}
