package com.tortazo.vpass.ui.cedyna;

import static org.junit.Assert.assertTrue;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.shared_library.service.data.local.InfoCedynaDAO;
import com.tortazo.vpass.shared_library.service.model.CedynaInformation;
import com.tortazo.vpass.ui.cedyna.message.CedynaMessageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The partner-card home's notice button opens the list of the notices the app holds. */
@RunWith(RobolectricTestRunner.class)
public class CedynaMessageListTest {
    @Rule public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    @Test
    public void homesNoticeButtonListsTheSentNotices() throws Exception {
        // The notice the push server (push.json) sent to every device, as the app stores what it fetched.
        InfoCedynaDAO.Companion.getInstance().syncInformation(Collections.singletonList(new CedynaInformation(
                "1001", "Service notice", "", "", "20240501100000", false, "", "", "", "",
                "The member site will be under maintenance on Sunday night.", "")));
        CedynaSignIn.signedIn(app);
        app.click("notification");
        app.waitFor(() -> app.activity() instanceof CedynaMessageActivity && app.texts().contains("Service notice"));
        assertTrue(app.describe(), app.texts().contains("Service notice"));
        assertTrue(app.describe(), app.texts().contains("The member site will be under maintenance on Sunday night."));
    }
}
