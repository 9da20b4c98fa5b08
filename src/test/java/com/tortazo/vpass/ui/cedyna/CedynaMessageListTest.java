package com.tortazo.vpass.ui.cedyna;

import static org.junit.Assert.assertTrue;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.ui.cedyna.message.CedynaMessageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The partner-card home's notice button opens the list of the notices the push server sent (push.json). */
@RunWith(RobolectricTestRunner.class)
public class CedynaMessageListTest {
    @Rule public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    @Test
    public void homesNoticeButtonListsTheSentNotices() throws Exception {
        CedynaSignIn.signedIn(app);
        app.click("notification");
        app.waitFor(() -> app.activity() instanceof CedynaMessageActivity && app.texts().contains("Service notice"));
        assertTrue(app.describe(), app.texts().contains("Service notice"));
    }
}
