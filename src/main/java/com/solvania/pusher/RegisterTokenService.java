/*
 * Registers a push token with the server as background work run by WorkManager. enqueueTokenWork
 * builds a one-time request that carries the token as input data and enqueues it as unique work.
 * WorkManager later runs doWork once a network connection is available. doWork checks Play
 * services and the token, then posts the token through the shared client's API client. It stores
 * the token locally only after the post succeeds, and it sorts server errors into permanent
 * failures and retries by their status code.
 */
package com.solvania.pusher;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.solvania.pusher.api.PusherApiClient;

import java.util.concurrent.TimeUnit;

public class RegisterTokenService extends Worker {
    public RegisterTokenService(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Any connected network is required, and charging is explicitly not required. The
     * content-update delay is set only on API 24 and later, where that builder method exists.
     */
    public static Constraints buildConstraints() {
        Constraints.Builder builder = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setTriggerContentUpdateDelay(3, TimeUnit.MINUTES);
        }
        return builder.build();
    }

    public static OneTimeWorkRequest buildRequest() {
        return new OneTimeWorkRequest.Builder(RegisterTokenService.class)
                .addTag("RegisterTokenService")
                .setConstraints(buildConstraints())
                .build();
    }

    /**
     * Unique work with REPLACE means a newer token cancels any pending older one, so at most one
     * registration under this name waits in the queue. Scheduling errors are logged and swallowed,
     * so callers never see them.
     */
    public static void enqueueTokenWork(Context context, String token) {
        try {
            OneTimeWorkRequest request = buildTokenRequest(token);
            WorkManager.getInstance(context).enqueueUniqueWork("TOKEN_WORKER_ID",
                    ExistingWorkPolicy.REPLACE, request);
            PusherTree.info("scheduled sending token task");
        } catch (Exception e) {
            PusherTree.error(e, "error in scheduling");
        }
    }

    public static OneTimeWorkRequest buildTokenRequest(String token) {
        Data data = new Data.Builder().putString("token", token).build();
        return new OneTimeWorkRequest.Builder(RegisterTokenService.class)
                .addTag("RegisterTokenService")
                .setConstraints(buildConstraints())
                .setInputData(data)
                .build();
    }

    @Override
    public @NonNull Result doWork() {
        PusherTree.info("start sending token task");
        if (!Pusher.isPlayServicesAvailable(getApplicationContext())) {
            PusherTree.warn("play services are unavailable");
            return Result.failure();
        }

        String token = getInputData().getString("token");
        if (TextUtils.isEmpty(token)) {
            PusherTree.warn("token is empty");
            return Result.failure();
        }

        PusherApiClient client = Pusher.getClient().getApiClient();
        // Saving only after register returns keeps a token the server never accepted out of local
        // storage. A non-retryable status ends the work for good. Any other PusherException
        // returns retry, which WorkManager reschedules with its backoff.
        try {
            client.register(token, null);
        } catch (PusherException e) {
            PusherTree.error(e, "error in post token");
            if (e.getStatusCode().isNotRetryable()) {
                PusherTree.warn("error is cannot retryable. marked as failure.");
                return Result.failure();
            }
            PusherTree.info("reschedule sending token task");
            return Result.retry();
        }
        Pusher.getClient().saveToken(token);
        return Result.success();
    }
}
