package com.tortazo.vpass.ui.stamp_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.StampCard;
import com.tortazo.vpass.shared_library.service.repository.StampCardRepository;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.webview.WebviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The redeem tab's stamp area (the configuration's stamp key) opens the member's stamp card from the server; its
 * buttons and links open their pages.
 */
@RunWith(RobolectricTestRunner.class)
public class StampCardTest {

    @Rule
    public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    /** Signs member01 in and opens the stamp card from the redeem tab's stamp area, past the first visit's tutorial. */
    private void openStampCard() throws InterruptedException {
        // The app's start loads the configuration (config.json: stamp "1").
        MemberSignIn.withPassword(app, "member01", "pass0101");
        app.waitFor(() -> app.activity() instanceof MainActivity && app.find("navigation_redeem") != null);
        app.click("navigation_redeem");
        app.waitFor(() -> app.find("stamp_area") != null);
        app.click("stamp_area");
        // A first visit shows the stamp card tutorial, whose start button opens the card.
        app.waitFor(() -> app.find("btn_stamp_tutorial_start") != null);
        app.click("btn_stamp_tutorial_start");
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
        for (StampCard c : StampCardRepository.getInstance().getStampCards()) cards.add(c.getStampCardName() + " " + c.getStampCount());
        assertEquals("[Spring stamp rally 2]", cards.toString());
        // the screen shows the card within its display period
        app.waitFor(() -> app.texts().contains("Spring stamp rally"));
        assertTrue(app.describe(), app.texts().contains("Spring stamp rally"));
    }

    /** Taps the control (swiping to it first) and checks that it opens the page, which it then closes. */
    private void opensPage(String control, String page) throws InterruptedException {
        app.click(app.swipeToBound(() -> app.find(control)));
        app.waitFor(() -> app.activity() instanceof WebviewActivity);
        assertTrue(control + " opened " + app.activity().getIntent().getStringExtra("INTENT_KEY_URI"),
                app.activity().getIntent().getStringExtra("INTENT_KEY_URI").endsWith(page));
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
        backend.server().data().file("stamps.json").getAsJsonObject("members").getAsJsonArray("member01")
                .get(0).getAsJsonObject().addProperty("in_progress", true);
        openStampCard();
        app.waitFor(() -> app.find("stamp_card_name") != null);
        assertEquals("Spring stamp rally", ((TextView) app.find("stamp_card_name")).getText().toString());
        String end = app.activity().getString(R.string.stamp_display_end_date, "2099-12-31");
        assertEquals(end, ((TextView) app.find("stamp_present_expire")).getText().toString());

        opensPage("stamp_show_present_this_time", "STAMP1.html");
        opensPage("stamp_show_present", "STAMP1.html");
        opensPage("stamp_banner_linear", "STAMP1.html");
        String usage = app.activity().getString(R.string.tortazo_self_control_usage_url);
        opensPage("stamp_info", usage);
        opensPage("stamp_warning_link", usage);
        opensPage("stamp_notification_setting_link", app.activity().getString(R.string.tortazo_use_contents_notification_setting_url));

        app.click("close_button");
        app.waitFor(() -> app.activity().isFinishing());
        assertTrue(app.activity().isFinishing());
    }
}
