package com.tortazo.vpass.push_message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.solvania.pusher.RegisterTokenService;
import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.ui.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/**
 * Push messages handed to VpassFireMessagingService as the system does: the service follows the
 * app's foreground, and the push token's sending is queued.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Rule public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();
    private final Context context = RuntimeEnvironment.getApplication();

    /** Delivers the message's data (key, value, ...) and returns the intent its notification's tap sends. */
    private static Intent deliverAndTap(VpassFireMessagingService service, String... data) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT");
        for (int i = 0; i < data.length; i += 2) message.putExtra(data[i], data[i + 1]);
        service.handleIntent(message);
        List<Notification> posted = shadowOf(RuntimeEnvironment.getApplication()
                .getSystemService(NotificationManager.class)).getAllNotifications();
        return shadowOf(posted.get(posted.size() - 1).contentIntent).getSavedIntent();
    }

    @Test
    public void foregroundFlagFollowsTheApp() {
        VpassFireMessagingService service = Robolectric.setupService(VpassFireMessagingService.class);
        assertFalse(service.isForeground);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(service.isForeground);

        // A push in the foreground is handed to the screens (home's notice badge).
        VpassFireMessagingService.newPushReceived = false;
        deliverAndTap(service, "newpushid", "N2001", "pushid", "7", "message", "Sign-in notice");
        assertTrue(VpassFireMessagingService.newPushReceived);

        splash.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(service.isForeground);
    }

    @Test
    public void tokenSendingIsQueued() throws Exception {
        app.launch();
        RegisterTokenService.enqueueTokenWork(context, "token-0001");
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("TOKEN_WORKER_ID").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }
}
