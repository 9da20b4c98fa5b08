/*
 * Checks the push SDK end to end against a local BackendServer; setUp starts the server and
 * initialises Pusher with its URL before each test, and tearDown shuts it down. The test saves
 * notification attributes, fetches a page of notifications, reports one as opened, and fetches
 * again to see the flag. Pusher answers through callbacks on the main looper, so every request is
 * followed by await, which pumps that looper until the callback fills an AtomicReference.
 */
package com.solvania.pusher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

/**
 * The push SDK as the partner-card screens use it (PushCommon): the notification settings are
 * saved as attributes, the notification list is read from the push server (the backend
 * stand-in), and opening a notification is reported.
 */
@RunWith(RobolectricTestRunner.class)
public class PusherTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The server must be started first: its url() is what Pusher is initialised with on the
        // next line.
        server = new BackendServer().start();
        Pusher.initialize(RuntimeEnvironment.getApplication(), server.url());
    }

    @After
    public void tearDown() throws Exception {
        // Each test starts its own server, so this one is shut down to release its port and
        // threads.
        server.shutdown();
    }

    @Test
    public void settingsDecideTheNotificationsAndOpeningsAreRecorded() throws Exception {
        // What PushCommon.saveNotificationSettings sends: campaigns on, payment reminder off.
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("terminal_uuid", "cedyna-terminal-0001");
        attributes.put("is_notify_info", "1");
        attributes.put("is_notify_27_day", "0");
        // A holder the anonymous callback can write to, since captured locals must be effectively
        // final; it stays null until an answer arrives, which is what await polls for.
        AtomicReference<Map<String, Object>> saved = new AtomicReference<>();
        Pusher.saveAttributes(attributes, new SaveAttributesCallback() {
            @Override
            public void onAttributesParsed(Map<String, Object> parsed) {
                saved.set(parsed);
            }

            @Override
            public void onFailure(PusherException exception) {
                // Throwing here turns a failed save into a test error, instead of a null result
                // that would only end in await's timeout.
                throw new AssertionError(exception);
            }
        });
        await(saved);
        assertEquals("1", saved.get().get("is_notify_info"));

        // The page PushCommon.fetchNotifications asks for: newest first, no payment reminder
        // (1003), nothing not sent yet (1099).
        JSONObject page = fetch();
        assertEquals(4, page.getInt("total_count"));
        assertEquals(List.of(1005, 1004, 1002, 1001), ids(page));

        Bundle extras = new Bundle();
        extras.putString("push_id", "1004");
        // No callback is passed, so the check below relies on the open being recorded by the time
        // the next fetch is answered.
        Pusher.trackOpenNotification(extras);

        JSONArray list = fetch().getJSONArray("notifications");
        // With the order [1005, 1004, 1002, 1001], index 1 is push 1004, the one just opened, and
        // index 2 is 1002, which stays unopened.
        assertTrue(list.getJSONObject(1).getBoolean("opened"));
        assertEquals(false, list.getJSONObject(2).getBoolean("opened"));
    }

    private JSONObject fetch() throws Exception {
        Map<String, Object> params = new HashMap<>();
        // Both fetches send the same page parameters, so the two lists come back in the same order
        // and positions can be compared between them.
        params.put("per", 10);
        params.put("page", 1);
        params.put("sort", 2);
        AtomicReference<String> body = new AtomicReference<>();
        Pusher.getNotifications(params, new GetNotificationsCallback() {
            @Override
            public void onSuccess(String text) {
                body.set(text);
            }

            @Override
            public void onFailure(PusherException exception) {
                throw new AssertionError(exception);
            }
        });
        await(body);
        return new JSONObject(body.get());
    }

    private static List<Integer> ids(JSONObject page) throws Exception {
        List<Integer> out = new ArrayList<>();
        JSONArray list = page.getJSONArray("notifications");
        // Keeps the list order, so the assertion checks the sort as well as which ids are present.
        for (int i = 0; i < list.length(); i++) out.add(list.getJSONObject(i).getInt("push_id"));
        return out;
    }

    /** Requests run on the SDK's thread and answer on the main looper: run it until the answer. */
    private static void await(AtomicReference<?> result) throws InterruptedException {
        // Ten-second wall-clock deadline.
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            // Runs the callbacks queued on the main looper, where the SDK delivers its answers;
            // the short sleep gives the SDK's own thread time to finish the request.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // On timeout the reference is still null and the test fails with this message.
        assertTrue("no answer from the push server", result.get() != null);
    }
}
