/*
 * Tests MainActivity, the host of the bottom tabs, against a backend that AppDriver.useBackend
 * starts per test and a finally block shuts down. One test builds MainActivity directly with
 * Robolectric and reads the intent it starts. The others sign member01 in through MemberSignIn and
 * follow the app with AppDriver. The link tests fake the task's top activity with topOfTheTask
 * before handing a dynamic link to the activity the manifest resolves, because the app's handling
 * differs between its link screen and its main screen being on top. What the app kept is read from
 * the VpassApplication and VpassPreference singletons.
 */
package com.tortazo.vpass.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentNavigator;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.splash.SplashActivity;
import com.tortazo.vpass.ui.start.StartActivity;
import com.tortazo.vpass.ui.webview.DynamicLinkNavigateActivity;
import com.tortazo.vpass.ui.webview.WebviewActivity;
import com.tortazo.vpass.push_message.NotificationActivity;
import com.tortazo.vpass.ui.home.HomeFragment;
import com.tortazo.vpass.ui.webview.DeepLinkDialogDisplayActivity;
import com.tortazo.vpass.ui.webview.DynamicLinksDialogDisplayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppTask;

import backend.BackendServer;

import java.util.Collections;

/** The bottom-tab host: its graph starts at home, and push/dynamic/deep links are handed on. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Builds MainActivity only as far as create, with no sign-in. A non-null extra is put as the
     * boolean true, so each link flag can be tried alone.
     */
    private MainActivity create(String extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (extra != null) intent.putExtra(extra, true);
        return Robolectric.buildActivity(MainActivity.class, intent).create().get();
    }

    @Test
    public void graphStartsAtTheHomeTab() throws Exception {
        // Starts this test's backend; the finally block shuts it down even when an assertion
        // fails.
        BackendServer server = AppDriver.useBackend();
        try {
            AppDriver app = new AppDriver();
            MemberSignIn.withPassword(app, "member01", "pass0101");
            app.waitFor(() -> app.activity() instanceof MainActivity);
            MainActivity activity = (MainActivity) app.activity();
            // Finds the graph's start destination node by its id, so both its id and the fragment
            // class it names can be checked.
            NavDestination start = activity.navHostFragment.getNavController().getGraph()
                    .findNode(activity.navHostFragment.getNavController().getGraph().getStartDestination());
            assertEquals(R.id.navigation_home, start.getId());
            assertEquals(HomeFragment.class.getName(), ((FragmentNavigator.Destination) start).getClassName());
            // After sign-in, the current destination is the start destination too.
            assertEquals(R.id.navigation_home, activity.navHostFragment.getNavController().getCurrentDestination().getId());
            // Index 1 of the bottom navigation menu holds the redeem tab.
            assertEquals(R.id.navigation_redeem, activity.navigation.getMenu().getItem(1).getItemId());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void linksAreHandedToTheirScreens() {
        String[] extras = {"INTENT_KEY_PUSH_GOTO_HOME", "INTENT_KEY_DYNAMIC_GOTO_HOME", "INTENT_KEY_DEEPLINK_GOTO_HOME"};
        Class<?>[] targets = {NotificationActivity.class, DynamicLinksDialogDisplayActivity.class, DeepLinkDialogDisplayActivity.class};
        // Each extra is paired by index with the activity it must start: extras[0] with
        // NotificationActivity, extras[1] with DynamicLinksDialogDisplayActivity, extras[2] with
        // DeepLinkDialogDisplayActivity.
        for (int i = 0; i < extras.length; i++) {
            create(extras[i]);
            // getNextStartedActivity takes the intent off Robolectric's record, so each pass sees
            // only what its own activity started.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(extras[i], targets[i].getName(), next.getComponent().getClassName());
        }
    }

    private static final String PAGE = "https://member.example.org/campaign/entry?id=7";

    /** The activity the system reports on top of the app's task. */
    private static void topOfTheTask(Class<?> activity) {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.topActivity = new ComponentName(context, activity);
        shadowOf(task).setTaskInfo(info);
        // Registering this single task makes it the only app task the ActivityManager shadow
        // reports.
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setAppTasks(Collections.singletonList(task));
    }

    /** The dynamic link to the page as the system hands it over: resolved by the manifest's filter. */
    private static Intent dynamicLink(String page) {
        Context context = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example.org/?link=" + Uri.encode(page)));
        // The component is the activity the manifest's filter resolves for the link.
        return link.setComponent(new ComponentName(context,
                context.getPackageManager().resolveActivity(link, 0).activityInfo.name));
    }

    /**
     * A dynamic link that opens the app (its own screen on top) is kept while the app starts; once
     * the member is signed in, the main screen opens the member-site page the link names.
     */
    @Test
    public void dynamicLinkOpensItsPageAfterTheSignIn() throws Exception {
        BackendServer server = AppDriver.useBackend();
        try {
            AppDriver app = new AppDriver();
            topOfTheTask(DynamicLinkNavigateActivity.class);
            app.start(dynamicLink(PAGE));
            // Right after the start, the link's own screen is showing.
            assertEquals(DynamicLinkNavigateActivity.class, app.activity().getClass());
            // Running the main looper's queued work lets that screen start the splash and store
            // the page before both are checked.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(PAGE, VpassApplication.getInstance().getDynamicLinksUrl());

            MemberSignIn.withPassword(app, "member01", "pass0101");
            // Polls in at most twenty idle(200) steps for the web view, stopping as soon as it
            // shows.
            for (int i = 0; i < 20 && !(app.activity() instanceof WebviewActivity); i++) app.idle(200);
            assertEquals(app.describe(), WebviewActivity.class, app.activity().getClass());
            assertEquals(PAGE, app.activity().getIntent().getStringExtra("INTENT_KEY_URI"));
            // Once the page has opened, the kept link is back to an empty string.
            assertEquals("", VpassApplication.getInstance().getDynamicLinksUrl());
        } finally {
            server.shutdown();
        }
    }

    /**
     * A dynamic link opened from outside while signed in (the main screen on top): the page opens
     * on the member site through a take-over key the server gives for the session.
     */
    @Test
    public void dynamicLinkWhileSignedInOpensItsPageThroughTheTakeOver() throws Exception {
        BackendServer server = AppDriver.useBackend();
        try {
            AppDriver app = new AppDriver();
            MemberSignIn.withPassword(app, "member01", "pass0101");
            app.waitFor(() -> app.activity() instanceof MainActivity);
            // Now the main screen, not the link's screen, is reported on top: the signed-in case.
            topOfTheTask(MainActivity.class);
            app.start(dynamicLink(PAGE));
            app.waitFor(() -> app.activity() instanceof WebviewActivity);
            assertEquals(app.describe(), WebviewActivity.class, app.activity().getClass());
            Uri opened = Uri.parse(app.activity().getIntent().getStringExtra("INTENT_KEY_URI"));
            // The opened URI must begin with the take-over login address from resources, with the
            // page in strURL and the key in takeOverKey.
            assertTrue(opened.toString(), opened.toString().startsWith(app.activity().getString(R.string.tortazo_take_over_login_url)));
            assertEquals(PAGE, opened.getQueryParameter("strURL"));
            // The key must not be the text "null", which is what string concatenation of a null
            // value would produce.
            assertNotEquals("null", opened.getQueryParameter("takeOverKey"));
        } finally {
            server.shutdown();
        }
    }

    /**
     * Home's card change: its dialog's Cancel leaves home as it was; its Change button brings the
     * start screen back on the card-brand login.
     */
    @Test
    public void cardChangeFromHomeOffersTheCardBrandLogin() throws Exception {
        BackendServer server = AppDriver.useBackend();
        try {
            AppDriver app = new AppDriver();
            MemberSignIn.withPassword(app, "member01", "pass0101");
            app.waitFor(() -> app.activity() instanceof MainActivity && app.find("cedyna_change_image") != null);
            // Kept to show that the Cancel path leaves the login type unchanged.
            int loginType = VpassPreference.getInstance().getNowLoginType();
            // At the top of home: a finger scrolls back up to it when home has moved down.
            app.swipeTo(app.find("cedyna_change_image"));
            app.click("cedyna_change_image");
            app.click("cancel_button");
            assertEquals(app.describe(), MainActivity.class, app.activity().getClass());
            // No change button is left on screen after Cancel.
            assertNull(app.describe(), app.find("card_change_button"));
            assertEquals(loginType, VpassPreference.getInstance().getNowLoginType());

            app.swipeTo(app.find("cedyna_change_image"));
            app.click("cedyna_change_image");
            app.click("card_change_button");
            // The Change button leads back to the start screen.
            app.waitFor(() -> app.activity() instanceof StartActivity);
            assertEquals(app.describe(), StartActivity.class, app.activity().getClass());
            assertNull(app.describe(), app.find("card_change_button"));
            // The login is switched to the card brand (as DeepLinkActivity's changeLoginCedyna) and offered.
            assertEquals(1, VpassPreference.getInstance().getNowLoginType());
            // The start screen's visible texts include the card-brand login caption.
            assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.label_cedyna_id_login)));
        } finally {
            server.shutdown();
        }
    }
}
