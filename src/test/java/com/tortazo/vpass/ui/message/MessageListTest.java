/*
 * Opens the notice history from home's notification icon after a password sign-in and checks what
 * the list shows against the notices file in the backend session's data. Tests that need extra
 * notices add them to that file before signing in, because the list is fetched from the server
 * when the screen opens. Each test then polls the message adapter's count, since the list arrives
 * asynchronously. The checks use the adapter's items, the recycler view's rows and the texts the
 * driver finds on screen.
 */
package com.tortazo.vpass.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.shared_library.service.model.Information;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notice history (MessageActivity) opened from home's notification icon; data: notices.json. */
@RunWith(RobolectricTestRunner.class)
public class MessageListTest {
    private final AppDriver app = new AppDriver();
    @Rule
    public final BackendSession backend = new BackendSession();

    /** The list holds the server's notices within their period; a tap opens the notice's detail. */
    @Test
    public void listShowsTheServersNoticesAndOpensTheDetail() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        // The icon exists only after the main screen has loaded, so a tap made earlier would find
        // no view.
        app.waitFor(() -> app.activity() instanceof MainActivity && app.find("notification") != null);
        app.click("notification");
        assertTrue(app.describe(), app.activity() instanceof MessageActivity);
        MessageActivity list = (MessageActivity) app.activity();
        // Waiting for a non-empty adapter ensures the server's answer has been bound before any
        // texts are read.
        app.waitFor(() -> list.messageAdapter.getItemCount() > 0);
        assertTrue(app.describe(), app.texts().contains("Sign-in notice"));
        // the notice whose period has ended is not listed (the other one is the ticker's maintenance notice)
        assertEquals(2, list.messageAdapter.getItemCount());
        assertFalse(app.texts().contains("Ended notice"));

        // With push notices off, a hint lies over the list until its Close is tapped.
        app.click("overlay_close_button");
        // The row at adapter position 0 is tapped through its view holder, which is bound because
        // the list starts at the top.
        app.click(list.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        app.waitFor(() -> app.activity() instanceof MessageDetailActivity);
        assertTrue(app.describe(), app.activity() instanceof MessageDetailActivity);
        // The detail's body arrives after the activity opens, so it is polled before the title is
        // checked.
        app.waitFor(() -> app.texts().contains("Please sign in again to keep using the app."));
        assertTrue(app.describe(), app.texts().contains("Sign-in notice"));
    }

    /** A type-50 notice whose body is empty is left out of the list (its check threw and the list never came). */
    @Test
    public void aType50NoticeWithoutContentsIsLeftOut() throws Exception {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("id", "N2003");
        coupon.addProperty("title", "Coupon notice");
        coupon.addProperty("body", "");
        coupon.addProperty("start_date", "2024-04-01 00:00:00");
        coupon.addProperty("end_date", "0000-00-00 00:00:00");
        coupon.addProperty("view", "1");
        coupon.addProperty("type", "50");
        coupon.addProperty("update_date", "2024-04-01 00:00:00");
        // The notice is added to the server data before sign-in, so the list fetched on opening
        // includes it; a count of 2, the same as in the first test, shows the notice was dropped
        // and not that the whole list failed.
        backend.server().data().file("notices.json").getAsJsonArray("notices").add(coupon);
        MemberSignIn.withPassword(app, "member01", "pass0101");
        app.waitFor(() -> app.activity() instanceof MainActivity && app.find("notification") != null);
        app.click("notification");
        MessageActivity list = (MessageActivity) app.activity();
        app.waitFor(() -> list.messageAdapter.getItemCount() > 0);
        assertEquals(2, list.messageAdapter.getItemCount());
        assertFalse(app.texts().contains("Coupon notice"));
    }

    /**
     * Scrolled down, the rows that a list reuses for notices with a category show no sender left
     * from the notice without one that the row showed before.
     */
    @Test
    public void aReusedRowShowsNoSenderOfTheNoticeItShowedBefore() throws Exception {
        // Adds 24 type-10 notices so the list is long enough to scroll and its rows get reused.
        JsonArray notices = backend.server().data().file("notices.json").getAsJsonArray("notices");
        for (int i = 0; i < 24; i++) {
            JsonObject notice = new JsonObject();
            notice.addProperty("id", "S" + i);
            notice.addProperty("title", "Notice " + i);
            notice.addProperty("body", "Body " + i);
            // Start dates fall by one day per index, so notice 0 is the newest; %02d pads the day,
            // so i = 23 gives day 05.
            String date = String.format("2024-05-%02d 00:00:00", 28 - i);
            notice.addProperty("start_date", date);
            notice.addProperty("end_date", "0000-00-00 00:00:00");
            notice.addProperty("update_date", date);
            notice.addProperty("view", "1");
            notice.addProperty("type", "10");
            // the newer half has no category and names its sender, the older half has a category
            if (i < 12) notice.addProperty("use_amt_money", "Sender " + i);
            else notice.addProperty("category_name", "Campaign");
            notices.add(notice);
        }
        MemberSignIn.withPassword(app, "member01", "pass0101");
        app.waitFor(() -> app.activity() instanceof MainActivity && app.find("notification") != null);
        app.click("notification");
        MessageActivity list = (MessageActivity) app.activity();
        app.waitFor(() -> list.messageAdapter.getItemCount() > 0);
        // The push-notice hint covers the list and would catch the drags, so it is closed first.
        app.click("overlay_close_button");
        // last is the final adapter position, and once it has a view holder the list has scrolled
        // to its end.
        int last = list.messageAdapter.getItemCount() - 1;
        // a finger drags the list up by half its height, resting before it lifts, until the last row comes
        int[] at = new int[2];
        // At most 30 drags are made, stopping as soon as the last row is bound, and the assertion
        // after the loop reports a list that never got there.
        for (int i = 0; i < 30 && list.recyclerView.findViewHolderForAdapterPosition(last) == null; i++) {
            list.recyclerView.getLocationInWindow(at);
            float half = list.recyclerView.getHeight() / 2f;
            // Each drag starts three quarters of the way down the list in window coordinates and
            // moves up by half its height, so for a 1000 px list the finger goes from 750 px to
            // 250 px below the top and stays inside the list.
            AppDriver.drag(list.recyclerView.getRootView(), at[0] + list.recyclerView.getWidth() / 2f,
                    at[1] + half * 1.5f, -half, 200);
            // The idle gives the scroll time to settle and the recycler time to rebind rows before
            // the loop checks again.
            app.idle(500);
        }
        assertTrue(app.describe(), list.recyclerView.findViewHolderForAdapterPosition(last) != null);

        // Only the rows still attached are checked, and they are the ones recycled on the way
        // down.
        for (int i = 0; i < list.recyclerView.getChildCount(); i++) {
            View row = list.recyclerView.getChildAt(i);
            // The row's adapter position maps it back to the notice it now shows, so the check
            // follows the data and not the row's place on screen.
            Information shown = list.messageAdapter.getItems().get(list.recyclerView.getChildAdapterPosition(row));
            // Notices without a category may show a sender, so they are skipped; a category row
            // with any text starting "Sender " has kept an old binding.
            if (shown.getCategoryName() == null || shown.getCategoryName().isEmpty()) continue;
            assertFalse(AppDriver.textsIn(row).toString(),
                    AppDriver.textsIn(row).stream().anyMatch(t -> t.startsWith("Sender ")));
        }
    }
}
