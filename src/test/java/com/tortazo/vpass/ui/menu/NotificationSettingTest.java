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
import com.tortazo.vpass.shared_library.service.repository.TutorialRepository;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.menu.notification_setting.NotificationSettingFragment;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notification settings, opened from home: the switches show and a turned-on notice reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingTest {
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
    public void homeOpensTheSettingsAndTurningNoticesOnIsSentToTheServer() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        for (int i = 0; i < 20 && !(app.activity() instanceof MainActivity); i++) app.idle(200);
        MainActivity main = (MainActivity) app.activity();
        main.navHostFragment.getNavController().navigate(R.id.action_homeFragment_to_notificationSettingFragment);
        app.idle(500);
        Fragment shown = main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(shown), shown instanceof NotificationSettingFragment);
        NotificationSettingFragment settings = (NotificationSettingFragment) shown;
        Switch info = settings.switchNotificationInfo;
        assertFalse(info.isChecked());
        // without a linked account-book service the expense report row can't be switched
        assertFalse(settings.switchNotificationExpenseReport.isClickable());

        app.click(info);
        JsonObject kept = null;
        for (int i = 0; i < 50 && kept == null; i++) {
            Thread.sleep(50);
            app.idle(50);
            kept = server.data().terminal("member01");
        }
        assertNotNull(kept);
        assertEquals(1, kept.get("value").getAsInt());
        assertTrue(info.isChecked());
    }
}
