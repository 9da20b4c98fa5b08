/*
 * Receives Firebase pushes and token updates, turns each push into a local notification through
 * PushService, and tells observing screens about pushes that arrive while the app is visible.
 * handleIntent diverts intents carrying a push ID straight into onMessageReceived.
 * onMessageReceived splits messages on the "newpushid" key into the buildNotification or the
 * buildCedynaNotification path. Foreground state comes from the process-lifecycle observer
 * registered in onCreate, while the LiveData events and flags are static, so other screens can
 * read them without the service instance.
 */
package com.tortazo.vpass.push_message;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.solvania.pusher.RegisterTokenService;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;

import java.util.Set;

public class VpassFireMessagingService extends FirebaseMessagingService implements LifecycleObserver {

    public boolean isForeground;
    public static MutableLiveData<Object> pushEvent;
    public static MutableLiveData<Object> newPushEvent;

    public static boolean newPushReceived = false;
    public static boolean pushReceived = false;

    @Override
    public void handleIntent(Intent intent) {
        try {
            // When the raw intent carries either push ID, every extra is copied as a string into a
            // RemoteMessage and handled here, skipping the library's own processing. Any exception
            // during the copy, such as from a null extra value, falls back to super.handleIntent.
            if (intent.getStringExtra("newpushid") != null || intent.getStringExtra("push_id") != null) {
                RemoteMessage.Builder remoteBuilder = new RemoteMessage.Builder("VpassFireMessagingService");

                Bundle bundle = intent.getExtras();
                Set<String> keySet = bundle.keySet();
                for (String k : keySet) {
                    remoteBuilder.addData(k, intent.getExtras().get(k).toString());
                }

                onMessageReceived(remoteBuilder.build());
            } else {
                super.handleIntent(intent);
            }
        } catch (Exception e) {
            super.handleIntent(intent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Adding the observer brings it up to the current process state, so an app already in the
        // foreground receives ON_START at once and isForeground becomes true. The two getters then
        // make sure both LiveData objects exist before messages arrive.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        getNewPushEvent();
        getPushEvent();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppStopped() {
        isForeground = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppStarted() {
        isForeground = true;
    }

    /**
     * push受信時のイベント.
     */
    public static MutableLiveData<Object> getNewPushEvent() {
        if (newPushEvent == null) newPushEvent = new MutableLiveData<>();
        return newPushEvent;
    }

    public static MutableLiveData<Object> getPushEvent() {
        if (pushEvent == null) pushEvent = new MutableLiveData<>();
        return pushEvent;
    }

    @Override
    public void onNewToken(String tokenString) {
        super.onNewToken(tokenString);
        // The push SDK's token work sends the token to the push server.
        RegisterTokenService.enqueueTokenWork(this, tokenString);
        // Saving the token to LoginRepository is posted to the main looper, so it runs on the main
        // thread after this callback returns.
        Handler mainHandler = new Handler(Looper.getMainLooper());

        mainHandler.post(() -> {
            VpassFireMessagingService.saveToken(tokenString);
        });
    }

    public static void saveToken(String tokenString) {
        LoginRepository.getInstance().setDeviceToken(tokenString);
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Any message lacking "newpushid" takes the second path, including one with none of the
        // expected keys. On either path, a visible app gets an empty value posted to the matching
        // LiveData and the matching received flag set, and the notification is still built.
        if (remoteMessage.getData() != null) {
            if (remoteMessage.getData().containsKey("newpushid")) {
                if (isForeground) {
                    newPushEvent.postValue("");
                    newPushReceived = true;
                }

                String title = remoteMessage.getData().get("message");
                String pushId = remoteMessage.getData().get("pushid");
                String pushNoticeId = remoteMessage.getData().get("newpushid");
                String body = remoteMessage.getData().get("body");

                // "pushid" is parsed with Integer.valueOf and passed to Utils.showNotification as
                // the notification ID; a missing or empty value suppresses the notification.
                if (pushId != null && !pushId.isEmpty()) {
                    showNewPushNotification(title, pushNoticeId, Integer.valueOf(pushId), body);
                }
            } else {
                if (isForeground) {
                    pushEvent.postValue("");
                    pushReceived = true;
                }

                CedynaPayload cedynaPayload = new CedynaPayload();

                // Data fields take priority over the notification block: data {title: "A"} with a
                // notification body "B" yields title "A" and body "B". A missing data key with no
                // notification block keeps the empty-string default.
                if (remoteMessage.getData().get("title") != null) {
                    cedynaPayload.title = remoteMessage.getData().get("title");
                } else if (remoteMessage.getNotification() != null) {
                    cedynaPayload.title = remoteMessage.getNotification().getTitle();
                }

                if (remoteMessage.getData().get("body") != null) {
                    cedynaPayload.body = remoteMessage.getData().get("body");
                } else if (remoteMessage.getNotification() != null) {
                    cedynaPayload.body = remoteMessage.getNotification().getBody();
                }


                // Map.get returns null for absent keys, replacing the empty defaults. Only pushId
                // decides whether the notification is shown, and showCedynaNotification parses it
                // as the notification ID.
                cedynaPayload.pushId = remoteMessage.getData().get("push_id");
                cedynaPayload.url = remoteMessage.getData().get("url");
                cedynaPayload.code1 = remoteMessage.getData().get("code1");
                cedynaPayload.code2 = remoteMessage.getData().get("code2");
                cedynaPayload.transitionType = remoteMessage.getData().get("transition_type");
                cedynaPayload.lineType = remoteMessage.getData().get("type");
                cedynaPayload.label = remoteMessage.getData().get("label");
                cedynaPayload.view = remoteMessage.getData().get("view");

                if (cedynaPayload.pushId != null) {
                    showCedynaNotification(cedynaPayload);
                }
            }
        }
    }

    private void showCedynaNotification(CedynaPayload cedynaPayload) {
        // The channel string "1" also travels as the PUSH_NOTIFICATION_TYPE extra.
        NotificationCompat.Builder builder = PushService.buildCedynaNotification(getApplicationContext(), "1", cedynaPayload);
        Utils.showNotification(Integer.parseInt(cedynaPayload.pushId), builder);
    }

    private void showNewPushNotification(final String title, final String pushNoticeId, int notificationId, String body) {
        NotificationCompat.Builder builder = PushService.buildNotification(
                getApplicationContext(),
                "1",
                pushNoticeId,
                title,
                body
        );
        Utils.showNotification(notificationId, builder);
    }

    /**
     * Written by PushService each time a notification is built; it is true for every target except
     * CedynaMainActivity.
     */
    public static boolean isPushActive = false;

    public static boolean isPushActive() {
        return isPushActive;
    }

    public static void setPushActive(boolean value) {
        isPushActive = value;
    }

    /**
     * Inner, not static, so creating one needs an enclosing service instance.
     */
    public class CedynaPayload {
        public String title = "";
        public String body = "";
        public String pushId = "";
        public String url = "";
        public String code1 = "";
        public String code2 = "";
        public String transitionType = "";
        public String lineType = "";
        public String label = "";
        public String view = "";
    }
}
