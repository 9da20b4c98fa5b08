/*
 * Signs in a partner-card member and opens notices from the notification list, whose entries come
 * from the push server data in push.json. The tests check the detail's title, date and body and
 * that the notice is marked read in InfoCedynaDAO's local store. They also check the message for a
 * notice no longer stored, and the query appended to a notice's link when it is opened. The
 * missing-notice case starts the detail directly with the extras the list would pass.
 */
package com.tortazo.vpass.ui.cedyna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.data.local.InfoCedynaDAO;
import com.tortazo.vpass.ui.cedyna.message.CedynaMessageActivity;
import com.tortazo.vpass.ui.cedyna.message.CedynaMessageDetailActivity;
import com.tortazo.vpass.ui.cedyna.webview.CedynaWebviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

/** A notice opened from the list is shown (title, date, body) and marked read; an unknown one gives the app's message. */
@RunWith(RobolectricTestRunner.class)
public class CedynaMessageDetailTest {
    /**
     * Written on one line, but it works as in the other classes: the rule wraps each test with the
     * test backend.
     */
    @Rule public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    @Test
    public void noticeFromTheListIsShownAndMarkedRead() throws Exception {
        CedynaSignIn.signedIn(app);
        // The notification control opens the notice list, which is filled once the notices arrive.
        app.click("notification");
        // push.json: the push server's notice 1001 to every device.
        app.waitFor(() -> app.activity() instanceof CedynaMessageActivity && app.findText("Service notice") != null);
        app.clickText("Service notice");
        app.waitFor(() -> app.activity() instanceof CedynaMessageDetailActivity
                && app.texts().contains("Service notice"));
        assertTrue(app.describe(), app.texts().contains("Service notice"));
        // The notice's date, as the list's row gives it (sent_at in Tokyo time).
        assertTrue(app.describe(), app.texts().contains("2024.05.01"));
        assertTrue(app.describe(), app.texts().contains("The member site will be under maintenance on Sunday night."));
        // Comparing against Boolean.TRUE also fails when enabled is null, not only when it is
        // false.
        assertEquals(Boolean.TRUE, InfoCedynaDAO.Companion.getInstance().getInformation("1001").getEnabled());
    }

    /**
     * A notice that is no longer stored (the list hands the detail the names it showed): the
     * detail says so. A tap can't produce it here, so the detail is started as the list starts it.
     */
    @Test
    public void noticeNoLongerStoredGivesTheAppsMessage() {
        // item_index 0 points at the only name in info_list, "gone", which no stored notice
        // carries.
        app.start(new Intent(RuntimeEnvironment.getApplication(), CedynaMessageDetailActivity.class)
                .putExtra("item_index", 0)
                .putStringArrayListExtra("info_list", new ArrayList<>(Collections.singletonList("gone"))));
        // No condition to wait on: a fixed second lets the detail look up the name and show its
        // message.
        app.idle(1000);
        assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.error_message_no_existence)));
    }

    /**
     * A notice linking to the card brand's site (push.json: the summer campaign, to devices with info notices on,
     * as the sign-in sets them; its link has a query): its button opens the link with the card-brand sign-in
     * query appended after "&".
     */
    @Test
    public void aNoticesLinkOpensWithTheSignInQuery() throws Exception {
        // signIn is used here, not signedIn as elsewhere; per the javadoc, this sign-in turns on
        // info notices for the device.
        CedynaSignIn.signIn(app);
        app.click("notification");
        app.waitFor(() -> app.activity() instanceof CedynaMessageActivity && app.findText("Summer campaign") != null);
        app.clickText("Summer campaign");
        app.waitFor(() -> app.activity() instanceof CedynaMessageDetailActivity && app.texts().contains("Summer campaign"));
        // The detail's OK button is what opens the notice's link.
        app.clickText(app.activity().getString(R.string.button_word_ok));
        app.waitFor(() -> app.activity() instanceof CedynaWebviewActivity);
        String opened = app.activity().getIntent().getStringExtra("INTENT_KEY_URI");
        String link = "https://www.partner-card.example/campaign/summer?from=notice";
        // Pattern.quote keeps the link's dots and ? literal. The rest requires omcSessionId, then
        // ninshoMoji, each with a value free of & and ?, joined by & because the link already has
        // a query. For example, "…summer?from=notice&omcSessionId=abc&ninshoMoji=xyz" matches.
        assertTrue(opened, opened.matches(Pattern.quote(link) + "&omcSessionId=[^&?]*&ninshoMoji=[^&?]*"));
    }
}
