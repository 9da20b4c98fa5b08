package com.tortazo.vpass.ui.stamp_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.shared_library.service.model.StampCard;
import com.tortazo.vpass.shared_library.service.repository.StampCardRepository;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The redeem tab's stamp area (the configuration's stamp key) opens the member's stamp card from the server. */
@RunWith(RobolectricTestRunner.class)
public class StampCardTest {

    @Rule
    public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    @Test
    public void theStampAreaOpensTheMembersStampCard() throws Exception {
        // The app's start loads the configuration (config.json: stamp "1").
        MemberSignIn.withPassword(app, "member01", "pass0101");
        app.waitFor(() -> app.activity() instanceof MainActivity && app.find("navigation_redeem") != null);
        app.click("navigation_redeem");
        app.waitFor(() -> app.find("stamp_area") != null);
        assertTrue(app.describe(), app.find("stamp_area") != null);
        app.click("stamp_area");
        // A first visit shows the stamp card tutorial, whose start button opens the card.
        app.waitFor(() -> app.find("btn_stamp_tutorial_start") != null);
        app.click("btn_stamp_tutorial_start");
        app.waitFor(() -> app.activity().isFinishing());
        app.returnToCaller();
        // stamps.json: member01's stamp rally with its two stamps.
        app.waitFor(() -> app.activity() instanceof StampCardActivity);
        assertTrue(app.describe(), app.activity() instanceof StampCardActivity);
        List<String> cards = new ArrayList<>();
        for (StampCard c : StampCardRepository.getInstance().getStampCards()) cards.add(c.getStampCardName() + " " + c.getStampCount());
        assertEquals("[Spring stamp rally 2]", cards.toString());
        // the screen shows the card within its display period
        app.waitFor(() -> app.texts().contains("Spring stamp rally"));
        assertTrue(app.describe(), app.texts().contains("Spring stamp rally"));
    }
}
