/*
 * Drives the real app under Robolectric from the menu's app-setting entry to the notification
 * setting screen, checks the switches' starting states, then taps the info switch and waits until
 * the server has stored a terminal record for member01. The AppDriver instance does the taps and
 * waits, and the BackendSession rule owns the server whose data the test reads back.
 */
package com.tortazo.vpass.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.R;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.menu.notification_setting.NotificationSettingFragment;

import backend.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notification settings, opened from the menu: the switches show and a turned-on notice reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingTest {
    private final AppDriver app = new AppDriver();
    @Rule
    public final BackendSession backend = new BackendSession();

    @Test
    public void theMenuOpensTheSettingsAndTurningNoticesOnIsSentToTheServer() throws Exception {
        MainActivity main = MenuEntriesTest.openMenu(app);
        // openEntry taps the app-setting row and then its notification sub-entry and returns
        // whatever fragment ends up shown, so the next assertion prints that fragment on a
        // mismatch.
        Fragment shown = MenuEntriesTest.openEntry(app, main, R.string.o_menu_app_setting__title,
                R.string.o_menu_app_notification_setting__title);
        assertTrue(String.valueOf(shown), shown instanceof NotificationSettingFragment);
        NotificationSettingFragment settings = (NotificationSettingFragment) shown;
        Switch info = settings.switchNotificationInfo;
        assertFalse(info.isChecked());
        // without a linked account-book service the expense report row can't be switched
        assertFalse(settings.switchNotificationExpenseReport.isClickable());

        app.click(info);
        BackendServer server = backend.server();
        // The switch change reaches the server asynchronously, so polling until the terminal
        // record exists keeps the following reads from racing the request.
        app.waitFor(() -> server.data().terminal("member01") != null);
        JsonObject kept = server.data().terminal("member01");
        assertNotNull(kept);
        // A stored value of 1 is the turned-on state the tap sent, and the switch must still be
        // checked after the server has answered.
        assertEquals(1, kept.get("value").getAsInt());
        assertTrue(info.isChecked());
    }
}
