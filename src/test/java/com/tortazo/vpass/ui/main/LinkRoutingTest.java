/*
 * Checks that a dynamic link whose target lies outside the member site ends with that address
 * handed to the browser, not shown in the app's web view. The test makes the link's own screen the
 * reported top of the app's task and starts whatever activity the manifest resolves for the link.
 * It then signs in and waits on the main screen for a browser page. JUnit gives each test a new
 * instance, so the backend rule and the driver are fresh for every test.
 */
package com.tortazo.vpass.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.webview.DynamicLinkNavigateActivity;
import com.tortazo.vpass.ui.webview.WebviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppTask;

import java.util.Collections;

/** Links: a page outside the member site is left to the browser, not opened in the app. */
@RunWith(RobolectricTestRunner.class)
public class LinkRoutingTest {
    /**
     * Runs the backend that the sign-in talks to for the length of each test.
     */
    @Rule public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    private static final String FOREIGN = "https://other.example.org/campaign";

    @Test
    public void foreignLinkIsHandedToTheBrowserAfterTheSignIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The link's own screen is on top of the app's task (the system opened it).
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.topActivity = new ComponentName(context, DynamicLinkNavigateActivity.class);
        shadowOf(task).setTaskInfo(info);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setAppTasks(Collections.singletonList(task));
        // The target page travels URL-encoded in the link query parameter. The next assertion
        // shows the app keeps it decoded.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example.org/?link=" + Uri.encode(FOREIGN)));
        // Resolving through the package manager starts whichever activity the manifest's filters
        // pick for this link, as the system would.
        app.start(link.setComponent(new ComponentName(context,
                context.getPackageManager().resolveActivity(link, 0).activityInfo.name)));
        app.idle(500);
        assertEquals(FOREIGN, VpassApplication.getInstance().getDynamicLinksUrl());

        MemberSignIn.withPassword(app, "member01", "pass0101");
        Intent[] page = new Intent[1];
        // page[0] keeps the first browser page taken, so later polls don't take another. The
        // one-element array lets the lambda assign it.
        app.waitFor(() -> app.activity() instanceof MainActivity
                && (page[0] != null || (page[0] = app.takeBrowserPage()) != null));
        assertNotNull(app.describe(), page[0]);
        assertEquals(FOREIGN, page[0].getDataString());
        // The page went to the browser and not to the web view.
        assertFalse(app.describe(), app.activity() instanceof WebviewActivity);
    }
}
