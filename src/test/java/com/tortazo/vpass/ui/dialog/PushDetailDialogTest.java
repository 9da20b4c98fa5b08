/*
 * Runs the app end to end against a BackendServer to check the push detail dialog that appears at
 * launch. launchWithPendingNotice signs in to the start screen, stores the three preference
 * entries for a pending notice, and launches the app. It then waits for the dialog tagged
 * "push_detail_dialog", and after that for either a title or an error message to arrive. The tests
 * read the dialog's views for notice N2001, which has content, and for N2002, which answers with
 * the no-existence message. They also check how the two buttons leave the notification-center
 * setting.
 */
package com.tortazo.vpass.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;

import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.ui.start.StartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The notice a push left for the next launch: the start screen opens its detail, a skeleton holds
 * the message's place until the server answers, then the notice (or why it can't be shown) appears.
 */
@RunWith(RobolectricTestRunner.class)
public class PushDetailDialogTest {
    private final AppDriver app = new AppDriver();
    /**
     * A fresh server is made in setUp and shut down in tearDown, so one test's server never serves
     * the next test.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppDriver.useBackend();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private PushDetailDialog launchWithPendingNotice(String noticeId) throws InterruptedException {
        MemberSignIn.openStart(app);
        // The entries are saved after openStart and before launch, so that launch is the step that
        // finds the pending notice. The notice id decides which answer the server gives.
        VpassPreference.getInstance().savePreference("notificationCenterFlag", "1");
        VpassPreference.getInstance().savePreference("notificationCenterNeedPushDetailDialogFlag", "1");
        VpassPreference.getInstance().savePreference("notificationCenterId", noticeId);
        app.launch();
        // Waits for both conditions because the start screen can already be current before its
        // fragment manager holds the dialog.
        app.waitFor(() -> app.activity() instanceof StartActivity && noticeDialog() != null);
        PushDetailDialog dialog = noticeDialog();
        // The skeleton stands in the message's place until the answer is in.
        app.waitFor(() -> dialog.title.length() > 0 || dialog.errorMessage.length() > 0);
        // Checks that messageDetail is attached to a parent once the title or error text has
        // arrived.
        assertNotNull(dialog.messageDetail.getParent());
        return dialog;
    }

    private PushDetailDialog noticeDialog() {
        // Returns null while the current activity has no fragment under that tag; the launch wait
        // relies on this. The cast assumes the current activity is a FragmentActivity.
        return (PushDetailDialog) ((FragmentActivity) app.activity())
                .getSupportFragmentManager().findFragmentByTag("push_detail_dialog");
    }

    @Test
    public void showsTheNoticeInPlaceOfTheSkeleton() throws InterruptedException {
        PushDetailDialog dialog = launchWithPendingNotice("N2001");
        assertEquals("Sign-in notice", dialog.title.getText().toString());
        assertEquals("Please sign in again to keep using the app.", dialog.body.getText().toString());
        // Buttons visible and error hidden mark a notice with content. The ended-notice test
        // inverts both, and for the buttons it expects INVISIBLE rather than GONE.
        assertEquals(View.VISIBLE, dialog.buttonLayout.getVisibility());
        assertEquals(View.GONE, dialog.errorMessage.getVisibility());
    }

    /** The notice's Log in closes it and keeps the notice on for the sign-in that follows. */
    @Test
    public void logInClosesTheNoticeAndKeepsItForTheSignIn() throws InterruptedException {
        PushDetailDialog dialog = launchWithPendingNotice("N2001");
        app.click("main_button");
        assertFalse(dialog.isAdded());
        // The two button tests differ only here: the setting must stay enabled after Log in, and
        // must turn disabled after the cross.
        assertTrue(VpassPreference.getInstance().isNotificationCenterEnabled());
    }

    /** The cross closes the notice and forgets it. */
    @Test
    public void theCrossClosesTheNoticeAndForgetsIt() throws InterruptedException {
        PushDetailDialog dialog = launchWithPendingNotice("N2001");
        app.click("close_button");
        assertFalse(dialog.isAdded());
        assertFalse(VpassPreference.getInstance().isNotificationCenterEnabled());
    }

    @Test
    public void anEndedNoticeSaysItNoLongerExists() throws InterruptedException {
        PushDetailDialog dialog = launchWithPendingNotice("N2002");
        assertEquals(View.VISIBLE, dialog.errorMessage.getVisibility());
        assertEquals(dialog.getString(R.string.error_message_no_existence), dialog.errorMessage.getText().toString());
        assertEquals(View.INVISIBLE, dialog.buttonLayout.getVisibility());
    }
}
