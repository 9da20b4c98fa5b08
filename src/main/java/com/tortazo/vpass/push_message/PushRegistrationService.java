/*
 * An IntentService whose worker thread is named PushRegistrationService, started by
 * PushService.startPushRegistration; its onHandleIntent takes no action on the intents it
 * receives.
 */
package com.tortazo.vpass.push_message;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

public class PushRegistrationService extends IntentService {

    public PushRegistrationService() {
        super("PushRegistrationService");
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
    }
}
