/*
 * Owns the process-wide push client and reports opened notifications in the background. initialize
 * builds one Pusher per base URL. Building it wires the stores, loads or makes the install uuid
 * and gives the API client that uuid as a default parameter. The static helpers reach the client
 * through getClient, which throws until initialize has run. trackOpen stamps an opening with the
 * current UTC time and hands it to the API client's executor, where sendOpening drains the stored
 * queue in order, sends the new opening, and stores it when it could not be delivered.
 */
package com.solvania.pusher;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.solvania.pusher.api.PusherApiClient;
import com.solvania.pusher.data.NotificationOpening;
import com.solvania.pusher.data.NotificationOpeningDao;
import com.solvania.pusher.data.UserDao;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Facade of the push SDK. The app sets it up once with initialize(context, baseUrl) (the push
 * server's base URL, ending with "/"); then getClient() is the client of the process.
 *
 * The device is known to the push server as a customer identified by the install's uuid (kept by
 * UserDao, sent as the "uuid" query parameter of every request). The app stores the customer's
 * attributes (saveAttributes), reads its notifications (getNotifications) and reports the ones the
 * user opened (trackOpenNotification); RegisterTokenService sends the push token.
 */
public class Pusher {

    /**
     * The single client; it is read and replaced only inside the synchronized static methods.
     */
    private static Pusher client;

    public final Context context;
    public final String baseUrl;
    public final PusherApiClient apiClient;
    public final UserDao userDao;
    public final NotificationOpeningDao openingDao;
    public final String uuid;

    /**
     * Package-private: outside the package the client is made only through initialize.
     */
    Pusher(Context context, String baseUrl) {
        this.context = context;
        this.baseUrl = baseUrl;
        this.userDao = new UserDao(context);
        this.openingDao = new NotificationOpeningDao(context);
        // Loaded before apiClient is built because the default params below need it; loadUuid uses
        // only userDao, which must already be set.
        this.uuid = loadUuid();
        this.apiClient = new PusherApiClient(baseUrl);
        Map<String, Object> defaultParams = new HashMap<>();
        defaultParams.put("uuid", uuid);
        // Every request of this client carries the uuid, so a client rebuilt for a new URL sends
        // the uuid loaded again from userDao.
        apiClient.setDefaultParams(defaultParams);
    }

    /**
     * Sets up the client for the push server at baseUrl. Called again with another URL (the app's
     * host setting changed), it replaces the client; with the same URL it keeps the current one.
     */
    public static synchronized Pusher initialize(@NonNull Context context, @NonNull String baseUrl) {
        // Normalised before comparing, so "…/api" and "…/api/" count as the same server and don't
        // replace the client.
        String url = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        if (client == null || !client.baseUrl.equals(url)) {
            // The static client keeps the application context, so it holds no activity beyond that
            // activity's life; the given context is used only when getApplicationContext returns
            // null.
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            client = new Pusher(appContext, url);
            PusherTree.info("initialized for %s", url);
        }
        return client;
    }

    public static synchronized Pusher getClient() {
        if (client == null) {
            throw new IllegalStateException("Pusher is not initialized: call Pusher.initialize first");
        }
        return client;
    }

    /** Push tokens come from Play services: without them there is no token to send. */
    public static boolean isPlayServicesAvailable(Context context) {
        try {
            // Any result other than SUCCESS (missing, disabled, needing an update) counts as
            // unavailable, and so does a runtime failure of the check itself.
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
        } catch (RuntimeException e) {
            PusherTree.error(e, "play services check failed");
            return false;
        }
    }

    /**
     * Stores the attributes on the server's customer record of this device; the callback gets the
     * customer's attributes as the server holds them afterwards.
     */
    public static void saveAttributes(@NonNull Map<String, Object> attributes, @Nullable SaveAttributesCallback callback) {
        getClient().apiClient.updateAttributes(attributes, callback);
    }

    /**
     * Reads a page of this device's notifications. Options (others are ignored): per, page, sort,
     * sent_after, sent_before, customer_key + customer_value (the customer whose attribute has that
     * value), not_delivered. page and per must be whole numbers.
     */
    public static void getNotifications(@Nullable Map<String, Object> options, GetNotificationsCallback callback) {
        getClient().apiClient.getNotifications(options, callback);
    }

    /**
     * Reports that the user opened the notification whose "push_id" the extras carry. It is sent
     * in the background; when the server can't be reached it is queued and sent with the next one.
     */
    public static void trackOpenNotification(@Nullable Bundle extras) {
        // Bundle.get returns whatever type was put, so both an int 12 and the string "12" pass the
        // check and parse to 12; a missing key, "abc" or "1.5" is logged and dropped.
        Object pushId = extras == null ? null : extras.get("push_id");
        if (!PusherHelper.isInteger(pushId)) {
            PusherTree.warn("push_id is not valid: %s", pushId);
            return;
        }
        getClient().trackOpen(Integer.parseInt(pushId.toString()));
    }

    public PusherApiClient getApiClient() {
        return apiClient;
    }

    /** Keeps the token that the server accepted (RegisterTokenService). */
    public void saveToken(String token) {
        try {
            userDao.setDeviceToken(token);
        } catch (Exception e) {
            PusherTree.error(e, "unable to store the token");
        }
    }

    public void trackOpen(int pushId) {
        Calendar now = PusherHelper.getUtcCalendar();
        // A new formatter on each call because SimpleDateFormat is not thread-safe.
        // format(now.getTime()) formats the instant in the formatter's own zone, not the
        // Calendar's, so UTC must be set here for the trailing Z to be true.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        final NotificationOpening opening = NotificationOpening.create(pushId, format.format(now.getTime()), now.getTimeInMillis());
        // sendOpening makes network calls that return their result directly, so it runs on the
        // client's executor and the caller returns at once.
        apiClient.executorService.execute(new Runnable() {
            @Override
            public void run() {
                sendOpening(opening);
            }
        });
    }

    /** Openings queued by earlier failures go first, in their order; a failure stops the run. */
    void sendOpening(NotificationOpening opening) {
        // Stays true only while every queued opening got through, so the new opening never goes
        // ahead of older ones that failed.
        boolean reachable = true;
        for (NotificationOpening queued : queuedOpenings()) {
            if (!send(queued)) {
                reachable = false;
                // Stops at the first failure: later queued openings stay stored, and the new one
                // is queued behind them.
                break;
            }
            try {
                // An opening the server refused (4xx) also reaches here, because send returns true
                // for it, so it leaves the queue instead of being retried on every run.
                openingDao.delete(queued);
            } catch (Exception e) {
                PusherTree.error(e, "unable to remove a sent opening");
            }
        }
        // Short-circuit: once the queue has failed, the new opening is stored without a send
        // attempt. Example: with queue [A, B], A fails with status 0, so A and B stay and the new
        // C is inserted after them.
        if (!reachable || !send(opening)) {
            try {
                openingDao.insert(opening);
                PusherTree.info("queued opening %s", opening.content);
            } catch (Exception e) {
                PusherTree.error(e, "unable to queue opening %s", opening.content);
            }
        }
    }

    /**
     * False when the opening should be sent again later. An opening the server refused (4xx, e.g.
     * an unknown push id) would be refused again and counts as done.
     */
    private boolean send(NotificationOpening opening) {
        try {
            apiClient.sendOpenNotification(opening);
            return true;
        } catch (PusherException e) {
            PusherTree.error(e, "error in sending opening");
            // Status 0 (no answer), 5xx, 408 and 429 give false, so the opening is kept for a
            // later run.
            return e.getStatusCode().isNotRetryable();
        }
    }

    private List<NotificationOpening> queuedOpenings() {
        try {
            // A failing store reads as an empty queue, so the new opening is still sent.
            return openingDao.getAll();
        } catch (Exception e) {
            PusherTree.error(e, "opening queue unavailable");
            return Collections.emptyList();
        }
    }

    /**
     * The install's uuid from the SDK's store, made and stored on first use. When the store can't
     * be read, the uuid made here lasts for this process only.
     */
    private String loadUuid() {
        try {
            String stored = userDao.getUuid();
            // An empty stored value counts as absent and is replaced by a new uuid.
            if (stored != null && !stored.isEmpty()) {
                return stored;
            }
        } catch (Exception e) {
            PusherTree.error(e, "user store unavailable");
        }
        String made = UUID.randomUUID().toString();
        try {
            userDao.setUuid(made);
        } catch (Exception e) {
            PusherTree.error(e, "unable to store the uuid");
        }
        return made;
    }
}
