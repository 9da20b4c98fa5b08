/*
 * Signs a member in, links a prepaid card from home, and follows home's prepaid widget menu to the
 * card list and then to one card's detail, all against the BackendSession rule's server. Checks
 * use the texts the driver finds on screen, and a card or a month counts as shown when any of
 * those texts contains it.
 */
package com.tortazo.vpass.ui.prepaid;

import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.ui.home.HomeFragment;
import com.tortazo.vpass.ui.home.HomeScreen;
import com.tortazo.vpass.ui.home.HomeWidgetPrepaidViewHolder;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.prepaid.list.PrepaidCardListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The prepaid card list, opened from home's prepaid widget menu, and a card's transactions. */
@RunWith(RobolectricTestRunner.class)
public class PrepaidCardTest {

    @Rule
    public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    private boolean shows(String text) {
        // Matches a substring across every text the driver reports, so a longer label that
        // contains the text also counts.
        return app.texts().stream().anyMatch(t -> t.contains(text));
    }

    /**
     * Links a prepaid card from home's connect widget (its prepaid offer, the tutorial's login
     * button, the prepaid login) and comes back to home, which then shows the prepaid widget.
     */
    private HomeFragment linkACardFromHome() throws InterruptedException {
        HomeFragment home = HomeScreen.shown(app);
        HomeScreen.linkPrepaidCard(app, home);
        return home;
    }

    /** member01 holds two cards on the server; linking a third makes the app know them: home's prepaid menu then offers the list. */
    @Test
    public void theListShowsTheLinkedCardsAndOpensACardsDetail() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        HomeFragment home = linkACardFromHome();

        HomeWidgetPrepaidViewHolder widget = HomeScreen.widget(app, home, HomeWidgetSetting.WidgetType.PrepaidCard);
        // the menu offers the list once the cards have loaded (two or more)
        app.waitFor(() -> home.homeViewModel.getPrepaidWidgetData().menuSetting.list);
        HomeScreen.tapWidget(app, home, HomeWidgetSetting.WidgetType.PrepaidCard, R.id.prepaid_icon_more);
        // The label is read from the app's resources, so the text match follows the app's own
        // string.
        String list = app.activity().getString(R.string.o_home__prepaid_card_list__list);
        app.waitFor(() -> app.findText(list) != null);
        app.clickText(list);
        app.waitFor(() -> app.activity() instanceof PrepaidCardListActivity);

        app.waitFor(() -> shows("Travel Prepaid") && shows("Family Prepaid"));
        assertTrue(app.describe(), shows("Travel Prepaid") && shows("Family Prepaid"));

        // a finger on the first card's row of the list
        RecyclerView rows = (RecyclerView) app.find("bank_account_list_view");
        // A view holder exists only for a row that is laid out; the first row is on screen once
        // the list shows.
        app.click(rows.findViewHolderForAdapterPosition(0).itemView);
        // the card's detail opens (its transactions are asked for the month of the sign-in time)
        app.waitFor(() -> app.find("prepaid_card_detail_others") != null);
        assertTrue(app.describe(), app.find("prepaid_card_detail_others") != null && shows("Travel Prepaid"));
        // a member-ID sign-in keeps its time too: the month shown is the sign-in's (the stand-in's clock), not 1970.01
        String thisMonth = new java.text.SimpleDateFormat("yyyy.MM").format(java.util.Date.from(java.time.Instant.parse(AppDriver.TEST_CLOCK)));
        app.waitFor(() -> shows(thisMonth));
        assertTrue(app.describe(), shows(thisMonth));
    }
}
