/*
 * Signs member01 in, opens the stamp card through the redeem tab's stamp area and its first-visit
 * tutorial, and checks the screen against stamps.json. The BackendSession rule supplies the
 * server. One test marks member01's first card in_progress before sign-in to get the top section
 * with its gift buttons; the others use the default data, where that card is listed under the
 * other cards. opensPage taps a control, checks the URI given to the web view, closes it and waits
 * for StampCardActivity again, so several links can be checked one after another on the same
 * screen.
 */
package com.tortazo.vpass.ui.stamp_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.StampCard;
import com.tortazo.vpass.shared_library.service.repository.StampCardRepository;
import com.tortazo.vpass.ui.credit_card.CardScreens;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.webview.WebviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * The redeem tab's stamp area (the configuration's stamp key) opens the member's stamp card from the server; its
 * buttons and links open their pages.
 */
@RunWith(RobolectricTestRunner.class)
public class StampCardTest {

    @Rule
    public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();
    /** stamps.json: the gift's page of member01's card. */
    private static final String GIFT = "https://www.example.com/campaign/detail/STAMP1.html";

    /** Signs member01 in and opens the stamp card from the redeem tab's stamp area, past the first visit's tutorial. */
    private void openStampCard() throws InterruptedException {
        // The app's start loads the configuration (config.json: stamp "1").
        MemberSignIn.withPassword(app, "member01", "pass0101");
        // Waits for the redeem item as well as MainActivity, since the click below needs the view
        // itself.
        app.waitFor(() -> app.activity() instanceof MainActivity && app.find("navigation_redeem") != null);
        app.click("navigation_redeem");
        app.waitFor(() -> app.find("stamp_area") != null);
        app.click("stamp_area");
        // A first visit shows the stamp card tutorial, whose start button opens the card.
        app.waitFor(() -> app.find("btn_stamp_tutorial_start") != null);
        app.click("btn_stamp_tutorial_start");
        // The tutorial finishes itself after its start button; the driver then moves to the
        // activity in front, which has to become StampCardActivity.
        app.waitFor(() -> app.activity().isFinishing());
        app.returnToCaller();
        app.waitFor(() -> app.activity() instanceof StampCardActivity);
    }

    @Test
    public void theStampAreaOpensTheMembersStampCard() throws Exception {
        openStampCard();
        // stamps.json: member01's stamp rally with its two stamps.
        assertTrue(app.describe(), app.activity() instanceof StampCardActivity);
        List<String> cards = new ArrayList<>();
        // Each card becomes its name and stamp count, so member01's single card with two stamps
        // gives the string "[Spring stamp rally 2]".
        for (StampCard c : StampCardRepository.getInstance().getStampCards()) cards.add(c.getStampCardName() + " " + c.getStampCount());
        assertEquals("[Spring stamp rally 2]", cards.toString());
        // the screen shows the card within its display period
        app.waitFor(() -> app.texts().contains("Spring stamp rally"));
        assertTrue(app.describe(), app.texts().contains("Spring stamp rally"));
        // no card in progress: no gift banners either
        assertNull(app.describe(), app.find("stamp_banner_linear"));
        assertNull(app.describe(), app.find("stamp_banner_bottom_linear"));
    }

    /** Taps the control (swiping to it first) and checks that it opens the page, which it then closes. */
    private void opensPage(String control, String page) throws InterruptedException {
        opensPage(() -> app.find(control), control, page);
    }

    private void opensPage(Supplier<View> find, String control, String page) throws InterruptedException {
        // swipeToBound scrolls until the supplier returns a bound view and hands that view to the
        // click.
        app.click(app.swipeToBound(find));
        app.waitFor(() -> app.activity() instanceof WebviewActivity);
        // The control's name is the assertion message, so a failure tells which link opened the
        // wrong page.
        assertEquals(control, page, app.activity().getIntent().getStringExtra("INTENT_KEY_URI"));
        app.click("btn_web_close");
        app.returnToCaller();
        app.waitFor(() -> app.activity() instanceof StampCardActivity);
    }

    /**
     * A card that got a stamp since the last visit (in progress) shows on top, with its name, display period,
     * gift buttons and links; the close icon leaves the screen.
     */
    @Test
    public void theCardInProgressShowsOnTopWithItsButtonsAndLinks() throws Exception {
        // Set before sign-in, so the card list the app loads already marks member01's first card
        // as in progress.
        backend.server().data().file("stamps.json").getAsJsonObject("members").getAsJsonArray("member01")
                .get(0).getAsJsonObject().addProperty("in_progress", true);
        openStampCard();
        app.waitFor(() -> app.find("stamp_card_name") != null);
        assertEquals("Spring stamp rally", ((TextView) app.find("stamp_card_name")).getText().toString());
        // Builds the expected text from the same format string the screen uses, filled with the
        // card's end date from stamps.json.
        String end = app.activity().getString(R.string.stamp_display_end_date, "2099-12-31");
        assertEquals(end, ((TextView) app.find("stamp_present_expire")).getText().toString());

        // The three gift controls all lead to the same gift page, GIFT.
        opensPage("stamp_show_present_this_time", GIFT);
        opensPage("stamp_show_present", GIFT);
        opensPage("stamp_banner_linear", GIFT);
        // The info icon and the warning link share the usage page.
        String usage = app.activity().getString(R.string.tortazo_self_control_usage_url);
        opensPage("stamp_info", usage);
        opensPage("stamp_warning_link", usage);
        opensPage("stamp_notification_setting_link", app.activity().getString(R.string.tortazo_use_contents_notification_setting_url));

        app.click("close_button");
        // Once finish has been called the activity reports isFinishing, which is what the close
        // icon has to bring about.
        app.waitFor(() -> app.activity().isFinishing());
        assertTrue(app.activity().isFinishing());
    }

    /** The view of the first row of the other cards' list (null while that row isn't bound). */
    private View inOtherCard(int id) {
        RecyclerView list = (RecyclerView) app.find("history_list");
        // Returns null until the list exists and has a bound first row, so waitFor and
        // swipeToBound can keep polling until the row is ready.
        return list == null || list.getChildCount() == 0 ? null : list.getChildAt(0).findViewById(id);
    }

    /**
     * With the default data member01's card lists under the other cards: its row's expand link shows the stamps
     * and the link to their uses, which brings the other cards into view; its gift button opens the gift's page.
     */
    @Test
    public void anOtherCardsRowExpandsAndOpensItsLinks() throws Exception {
        openStampCard();
        app.waitFor(() -> inOtherCard(R.id.stamp_expand_link) != null);
        app.click(app.swipeToBound(() -> inOtherCard(R.id.stamp_expand_link)));
        // Expanding the row shows its stamp list, and the link's label changes to the shrink
        // label.
        app.waitFor(() -> inOtherCard(R.id.stamp_list).isShown());
        assertEquals(app.activity().getString(R.string.stamp_shrink_link_label),
                ((TextView) inOtherCard(R.id.label_stamp_expand_description)).getText().toString());

        // The container and the history section are captured before the tap, so the expected
        // scroll position can be worked out from their layout.
        NestedScrollView container = (NestedScrollView) app.find("container");
        View history = app.find("stamp_history");
        app.click(app.swipeToBound(() -> inOtherCard(R.id.stamp_show_transaction)));
        // The page scrolls (as far as it goes) to the other cards.
        CardScreens.settle(app);
        // The expected scroll is the history section's top, capped at the furthest the content can
        // scroll (content height minus viewport height); for example a top of 1800 in 2400 of
        // content seen through 1000 gives min(1800, 1400) = 1400.
        assertEquals(Math.min(history.getTop(), container.getChildAt(0).getHeight() - container.getHeight()), container.getScrollY());
        // Rules out both sides being 0, which would pass the equality without any scrolling.
        assertTrue(container.getScrollY() > 0);

        // The gift button sits inside the list row, so it is found through inOtherCard rather than
        // by its id on the screen.
        opensPage(() -> inOtherCard(R.id.stamp_show_present_this_time), "stamp_show_present_this_time", GIFT);
    }
}
