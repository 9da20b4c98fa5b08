package com.tortazo.vpass.ui.cedyna;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.cedyna.message.CedynaMessageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The partner-card home's notice button opens the list of the notices the push server sent (push.json). */
@RunWith(RobolectricTestRunner.class)
public class CedynaMessageListTest {
    @Rule public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    @Test
    public void homesNoticeButtonListsTheSentNotices() throws Exception {
        CedynaSignIn.signedIn(app);
        app.click("notification");
        app.waitFor(() -> app.activity() instanceof CedynaMessageActivity && app.texts().contains("Service notice"));
        assertTrue(app.describe(), app.texts().contains("Service notice"));
    }

    /** A pull down on the list asks the push server again and lists what it has sent since. */
    @Test
    public void aPullDownListsANoticeSentSince() throws Exception {
        CedynaSignIn.signedIn(app);
        app.click("notification");
        app.waitFor(() -> app.activity() instanceof CedynaMessageActivity && app.texts().contains("Service notice"));
        backend.server().data().file("push.json").getAsJsonArray("notifications").add(officeMoved());
        pullDown();
        app.waitFor(() -> app.texts().contains("Office moved"));
    }

    /** A list that came empty says so; a pull down that lists a notice sent since no longer does. */
    @Test
    public void aPullDownThatListsANoticeClearsTheEmptyMessage() throws Exception {
        backend.server().data().file("push.json").add("notifications", new JsonArray());
        CedynaSignIn.signedIn(app);
        app.click("notification");
        String empty = app.activity().getString(R.string.label_message_empty);
        app.waitFor(() -> app.activity() instanceof CedynaMessageActivity && app.texts().contains(empty));
        backend.server().data().file("push.json").getAsJsonArray("notifications").add(officeMoved());
        pullDown();
        app.waitFor(() -> app.texts().contains("Office moved"));
        app.idle(500);
        assertFalse(app.describe(), app.texts().contains(empty));
    }

    /** Once the notices are listed no loading spinner is left over them. */
    @Test
    public void noSpinnerIsLeftOnceTheNoticesAreListed() throws Exception {
        CedynaSignIn.signedIn(app);
        app.click("notification");
        app.waitFor(() -> app.activity() instanceof CedynaMessageActivity && app.texts().contains("Service notice"));
        app.idle(500);
        assertFalse(app.describe(), shownSpinner(app.activity().getWindow().getDecorView()));
    }

    private static boolean shownSpinner(View v) {
        if (v instanceof ProgressBar && v.isShown()) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shownSpinner(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }

    private static JsonObject officeMoved() {
        JsonObject sent = new JsonObject();
        sent.addProperty("push_id", 1099);
        sent.addProperty("title", "Office moved");
        sent.addProperty("body", "Our office has moved.");
        sent.addProperty("url", "");
        sent.addProperty("sent_at", "2024-08-01T00:00:00Z");
        return sent;
    }

    /** A finger pulls the list down; the spinner's animation, whose end starts the reload, runs as frames are drawn at their time. */
    private void pullDown() {
        View pull = app.activity().findViewById(R.id.pull_to_refresh);
        AppDriver.drag(pull, pull.getWidth() / 2f, 10, pull.getHeight() / 2f, 300);
        Bitmap frame = Bitmap.createBitmap(pull.getWidth(), pull.getHeight(), Bitmap.Config.ARGB_8888);
        Object window = ReflectionHelpers.getField(pull, "mAttachInfo");
        for (int i = 0; i < 30; i++) {
            ReflectionHelpers.setField(window, "mDrawingTime", SystemClock.uptimeMillis());
            pull.draw(new Canvas(frame));
            app.idle(16);
        }
    }
}
