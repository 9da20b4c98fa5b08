/*
 * Exercises push handling end to end under Robolectric. Messages are fed to
 * VpassFireMessagingService as MESSAGING_EVENT intents, the notification it posts is read back
 * from the shadow NotificationManager, and its tap intent is started through AppDriver.
 * BackendSession keeps the backend up for each test, and signOut also resets AppLibrary's session
 * and mode afterwards. Card-brand tests first store a session and switch to mode 1. Notice lists
 * load through CedynaMessageViewModel, and ConfigurationViewModel changes the host it reaches.
 */
package com.tortazo.vpass.push_message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.JsonObject;
import com.solvania.pusher.Pusher;
import com.solvania.pusher.RegisterTokenService;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.shared_library.common.AppLibrary;
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient;
import com.tortazo.vpass.shared_library.service.model.CedynaInformation;
import com.tortazo.vpass.shared_library.service.model.ConfigurationSetting;
import com.tortazo.vpass.ui.cedyna.CedynaSignIn;
import com.tortazo.vpass.ui.cedyna.message.CedynaMessageDetailActivity;
import com.tortazo.vpass.ui.cedyna.message.CedynaMessageViewModel;
import com.tortazo.vpass.ui.configuration.ConfigurationViewModel;
import com.tortazo.vpass.ui.dialog.PushDetailDialog;
import com.tortazo.vpass.ui.splash.SplashActivity;
import com.tortazo.vpass.ui.start.StartActivity;


import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;

/**
 * Push messages handed to VpassFireMessagingService as the system does: the notification's tap
 * opens the screen that shows the push, the service follows the app's foreground, and the
 * card-brand notices come from the push server (the backend stand-in's push.json).
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Its server's data() is read back in aNewTokenReachesThePushServer.
     */
    @Rule public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();
    private final Context context = RuntimeEnvironment.getApplication();

    /** Delivers the message's data (key, value, ...) and returns the intent its notification's tap sends. */
    private static Intent deliverAndTap(VpassFireMessagingService service, String... data) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT");
        // data must have an even length, because extras are taken as key-value pairs.
        for (int i = 0; i < data.length; i += 2) message.putExtra(data[i], data[i + 1]);
        service.handleIntent(message);
        List<Notification> posted = shadowOf(RuntimeEnvironment.getApplication()
                .getSystemService(NotificationManager.class)).getAllNotifications();
        // Reads the last posted notification; getSavedIntent gives the intent held by its
        // PendingIntent.
        return shadowOf(posted.get(posted.size() - 1).contentIntent).getSavedIntent();
    }

    /** A card-brand member whose session is live, the app in its card-brand mode. */
    private static void cardBrandMemberSignedIn() {
        CedynaSignIn.storeSession();
        // signOut sets the mode back to 0 after each test.
        AppLibrary.getInstance().setMode(1);
    }

    @After
    public void signOut() {
        AppLibrary.getInstance().resetSession(false);
        AppLibrary.getInstance().setMode(0);
    }

    @Test
    public void foregroundFlagFollowsTheApp() {
        VpassFireMessagingService service = Robolectric.setupService(VpassFireMessagingService.class);
        // The flag is false while no activity is shown and turns true once the splash is resumed.
        assertFalse(service.isForeground);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(service.isForeground);

        // A push in the foreground is handed to the screens (home's notice badge).
        VpassFireMessagingService.newPushReceived = false;
        // newPushReceived is cleared first so that only this delivery can set it.
        deliverAndTap(service, "newpushid", "N2001", "pushid", "7", "message", "Sign-in notice");
        assertTrue(VpassFireMessagingService.newPushReceived);

        splash.pause().stop();
        // Idling for a second lets the process lifecycle's delayed pause and stop run, after which
        // the service sees the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(service.isForeground);
    }

    @Test
    public void tokenSendingIsQueued() throws Exception {
        app.launch();
        RegisterTokenService.enqueueTokenWork(context, "token-0001");
        // A single entry under the unique name means one queued job; ENQUEUED means it has not yet
        // run.
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("TOKEN_WORKER_ID").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }

    @Test
    public void tappedMemberPushShowsItsNoticeOnTheStartScreen() throws Exception {
        MemberSignIn.openStart(app);
        VpassFireMessagingService service = Robolectric.setupService(VpassFireMessagingService.class);
        Intent tap = deliverAndTap(service, "newpushid", "N2001", "pushid", "7", "message", "Sign-in notice");
        // The tap opens the splash, not the start screen; the splash forwards afterwards.
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());

        app.start(tap);
        // Waits out the splash's display time plus a 100 ms margin.
        app.idle(SplashActivity.DISPLAY_MILLIS + 100);
        assertEquals(app.describe(), StartActivity.class, app.activity().getClass());
        PushDetailDialog dialog = (PushDetailDialog) ((FragmentActivity) app.activity())
                .getSupportFragmentManager().findFragmentByTag("push_detail_dialog");
        // The dialog's title fills in only after the notice arrives, so the check waits for text.
        app.waitFor(() -> dialog.title.length() > 0);
        assertEquals("Sign-in notice", dialog.title.getText().toString());
        assertEquals("Please sign in again to keep using the app.", dialog.body.getText().toString());
    }

    @Test
    public void tappedCardBrandPushOpensItsNotice() throws Exception {
        cardBrandMemberSignedIn();
        VpassFireMessagingService service = Robolectric.setupService(VpassFireMessagingService.class);
        Intent tap = deliverAndTap(service, "push_id", "1001", "title", "Service notice",
                "body", "The member site will be under maintenance on Sunday night.");

        app.start(tap);
        // Both conditions are awaited, since the detail screen can appear before its text is
        // loaded.
        app.waitFor(() -> app.activity() instanceof CedynaMessageDetailActivity
                && app.texts().contains("Service notice"));
        assertEquals(app.describe(), CedynaMessageDetailActivity.class, app.activity().getClass());
        assertTrue(app.describe(), app.texts().contains("Service notice"));
    }

    /** A card-brand push sent as data alone: without a body it is still shown, without an id it is left out. */
    @Test
    public void cardBrandDataPushNeedsNoNotificationPart() {
        VpassFireMessagingService service = Robolectric.setupService(VpassFireMessagingService.class);
        // The first message has an id and a title but no body, and posts a notification. The
        // second has a title and no id, and posts none, so exactly one is counted.
        deliverAndTap(service, "push_id", "1002", "title", "Service notice");
        service.handleIntent(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", "Service notice"));
        assertEquals(1, shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }

    /** The card-brand notice list as its screen loads it (CedynaMessageActivity.reloadMessages). */
    private static List<CedynaInformation> loadNoticeList() throws InterruptedException {
        CedynaMessageViewModel list = new CedynaMessageViewModel();
        list.loadMessages(false, true, true);
        // Polls up to 100 × 50 ms, idling the main looper, until the list LiveData has a value; it
        // returns null if none arrives.
        for (int i = 0; i < 100 && list.getMessageList().getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list.getMessageList().getValue();
    }

    /** Saves a manual host on the configuration screen. */
    private static void configureHost(String host) {
        ConfigurationViewModel configuration = new ConfigurationViewModel();
        configuration.setConfigMode(ConfigurationSetting.ConfigMode.DEBUG_MODE_MANUAL);
        configuration.getConfigTag().setValue(host);
        configuration.saveConfiguration();
    }

    /** Through the view model the list screen reads: its screen's bindings are not in this build. */
    @Test
    public void cardBrandNoticeListShowsThePushServersNotices() throws Exception {
        cardBrandMemberSignedIn();
        List<CedynaInformation> notices = loadNoticeList();
        // Only what the push server has sent to this install: no targeted or future notice.
        assertEquals(1, notices.size());
        assertEquals("1001", notices.get(0).getName());
        assertEquals("Service notice", notices.get(0).getNickname());
    }

    @Test
    public void pushServerFollowsTheHostConfiguredLater() throws Exception {
        cardBrandMemberSignedIn();
        // The backend's current address, kept so it can be restored afterwards.
        String standIn = BaseClient.getManualHost();
        int closedPort;
        // Port 0 picks a free port, and closing the socket leaves nothing listening there.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        configureHost("127.0.0.1:" + closedPort);
        // An unreachable host yields an empty list rather than an error.
        assertTrue(loadNoticeList().isEmpty());

        configureHost(standIn);
        // The list comes back after switching hosts, so the view model reads the host at each
        // load, not once.
        assertEquals(1, loadNoticeList().size());
    }

    /** What a device with Play services answers: they are there and up to date. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesDevice {
        /**
         * Robolectric calls this in place of the real method, so Play services appear available.
         */
        @Implementation
        public int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    /**
     * A token Firebase hands to the app goes through the push SDK's token work to the push server,
     * on a device with Play services and a validated (online) network, as the work asks for.
     */
    @Test
    @Config(shadows = PlayServicesDevice.class, instrumentedPackages = "com.google.android.gms.common")
    public void aNewTokenReachesThePushServer() throws Exception {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Gives the active network the internet and validated capabilities, the online state the
        // token work waits for.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        Robolectric.setupService(VpassFireMessagingService.class).onNewToken("token-0002");
        // The push client's uuid keys the server's record of this install.
        String uuid = Pusher.getClient().uuid;
        JsonObject customer = null;
        // Polls up to 100 × 50 ms until the server holds a customer for that uuid; if none
        // arrives, the null check turns it into a plain inequality failure.
        for (int i = 0; i < 100 && (customer = backend.server().data().pushCustomer(uuid, false)) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("token-0002", customer == null ? null : customer.get("device_token").getAsString());
    }
}
