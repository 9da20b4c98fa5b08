/*
 * Builds tap-to-open notifications for incoming pushes in two flavours, and starts the
 * registration service. Both builders follow one shape: fill in the text and icons, choose a
 * target activity from AppLibrary's session state and mode, set VpassFireMessagingService's static
 * push-active flag, attach push data as intent extras, and wrap the intent in a one-shot
 * PendingIntent. The caller gets the builder back and posts it itself. The pushType string serves
 * both as the notification channel ID and as an extra.
 */
package com.tortazo.vpass.push_message;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.AppLibrary;
import com.tortazo.vpass.ui.cedyna.CedynaMainActivity;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.splash.SplashActivity;

import io.realm.internal.Util;

import java.util.Date;

public class PushService {

    public static final CharSequence defaultLabel = "メッセージ";

    /**
     * Unlike buildNotification, this sets the body text, big-text style and message category even
     * when the body is empty. It forwards every payload field as an extra, and PUSH_NOTICE_TYPE 1
     * marks this flavour.
     */
    public static NotificationCompat.Builder buildCedynaNotification(Context context, String pushType, VpassFireMessagingService.CedynaPayload pushPayload) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, pushType);

        builder.setContentTitle(pushPayload.title);

        builder.setContentText(pushPayload.body);
        builder.setStyle(new NotificationCompat.BigTextStyle()
                .bigText(pushPayload.body));
        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE);


        builder.setSmallIcon(R.drawable.ic_notification_icon);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification_icon));
        builder.setColor(ContextCompat.getColor(context, R.color.colorPrimaryGreen));
        builder.setAutoCancel(true);

        String pushLabel = pushPayload.label;
        String pushView = pushPayload.view;

        // With an active session, mode 0 opens NotificationActivity and any other mode opens
        // CedynaMainActivity on a cleared-top task; without a session, a tap goes to
        // SplashActivity. The push-active flag is set when the notification is built, not when it
        // is tapped, so the most recently built notification decides its value.
        int mode = AppLibrary.getInstance().getMode();
        Intent intent;
        if (AppLibrary.getInstance().isSessionActive()) {
            //開始処理が完了しており、ログイン状況である場合

            if (mode == 0) {
                //vpass
                intent = new Intent(context, NotificationActivity.class);
                VpassFireMessagingService.setPushActive(true);

            } else {
                //cedyna
                intent = new Intent(context, CedynaMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                VpassFireMessagingService.setPushActive(false);

            }
        } else {
            //起動処理が未完了の場合
            intent = new Intent(context, SplashActivity.class);
            intent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            VpassFireMessagingService.setPushActive(true);

        }

        intent.putExtra("INTENT_KEY_IS_PUSH_CENTER_FLG", 1);
        intent.putExtra("PUSH_NOTIFICATION_TYPE", pushType);
        intent.putExtra("PUSH_NOTIFICATION_ID", pushPayload.pushId);
        intent.putExtra("PUSH_URL", pushPayload.url);
        intent.putExtra("PUSH_CODE1", pushPayload.code1);
        intent.putExtra("PUSH_CODE2", pushPayload.code2);
        intent.putExtra("PUSH_TRANSITION_TYPE", pushPayload.transitionType);
        intent.putExtra("PUSH_LINE_TYPE", pushPayload.lineType);
        intent.putExtra("INTENT_KEY_PUSH_LABEL", pushLabel);
        intent.putExtra("INTENT_KEY_PUSH_VIEW", pushView);

        intent.putExtra("PUSH_NOTICE_TYPE", 1);

        // The millisecond clock modulo one billion always fits in an int; for example,
        // 1,700,000,123,456 ms gives 123,456. It serves as the PendingIntent request code, so each
        // notification gets its own PendingIntent rather than FLAG_UPDATE_CURRENT overwriting an
        // earlier one's extras. Two builds in the same millisecond, or exactly 1,000,000,000 ms
        // apart, share a code.
        int notificationId = (int) (new Date().getTime() % 1000_000_000L);

        PendingIntent contentIntent;
        // Android 12 (S) and later require an explicit mutability flag: API 34 and up pass
        // FLAG_IMMUTABLE, API 31 to 33 pass FLAG_MUTABLE, and older releases pass neither.
        // FLAG_ONE_SHOT lets the intent fire only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            contentIntent =
                    PendingIntent.getActivity(
                            context,
                            notificationId,
                            intent,
                            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent =
                    PendingIntent.getActivity(
                            context,
                            notificationId,
                            intent,
                            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        } else {
            contentIntent =
                    PendingIntent.getActivity(
                            context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        }

        builder.setContentIntent(contentIntent);
        return builder;
    }

    /**
     * Text, style and category are set only for a non-empty body, so a title-only push shows no
     * content line. Only the type, the notice ID and PUSH_NOTICE_TYPE 0 travel as extras.
     */
    public static NotificationCompat.Builder buildNotification(Context context, String pushType, String pushNoticeId, String title, String body) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, pushType);

        builder.setContentTitle(title);
        if (!Util.isEmptyString(body)) {
            builder.setContentText(body);
            builder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(body));
            builder.setCategory(NotificationCompat.CATEGORY_MESSAGE);
        }

        builder.setSmallIcon(R.drawable.ic_notification_icon);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification_icon));
        builder.setColor(ContextCompat.getColor(context, R.color.colorPrimaryGreen));
        builder.setAutoCancel(true);


        // The mode mapping is the reverse of buildCedynaNotification. With a session, mode 0 opens
        // MainActivity on a cleared-top task and clears the push-active flag, while any other mode
        // opens NotificationActivity and sets it. With no session, the tap goes to SplashActivity
        // with the flag set.
        int mode = AppLibrary.getInstance().getMode();
        Intent intent;
        if (AppLibrary.getInstance().isSessionActive()) {
            //開始処理が完了しており、ログイン状況である場合

            if (mode == 0) {
                //vpass
                intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                VpassFireMessagingService.setPushActive(false);

            } else {
                //cedyna
                intent = new Intent(context, NotificationActivity.class);
                VpassFireMessagingService.setPushActive(true);
            }
        } else {
            //起動処理が未完了の場合
            intent = new Intent(context, SplashActivity.class);
            intent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            VpassFireMessagingService.setPushActive(true);
        }

        intent.putExtra("INTENT_KEY_IS_PUSH_CENTER_FLG", 1);
        intent.putExtra("PUSH_NOTIFICATION_TYPE", pushType);
        intent.putExtra("PUSH_NOTIFICATION_ID", pushNoticeId);
        intent.putExtra("PUSH_NOTICE_TYPE", 0);

        // Same request-code derivation as in buildCedynaNotification, with the same collision
        // window.
        int notificationId = (int) (new Date().getTime() % 1000_000_000L);

        PendingIntent contentIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            contentIntent =
                    PendingIntent.getActivity(
                            context,
                            notificationId,
                            intent,
                            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent =
                    PendingIntent.getActivity(
                            context,
                            notificationId,
                            intent,
                            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        } else {
            contentIntent =
                    PendingIntent.getActivity(
                            context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        }

        builder.setContentIntent(contentIntent);
        return builder;
    }

    /**
     * Starts PushRegistrationService with an intent that carries no extras.
     */
    public static void startPushRegistration(Context context) {
        context.startService(new Intent(context, PushRegistrationService.class));
    }

}
