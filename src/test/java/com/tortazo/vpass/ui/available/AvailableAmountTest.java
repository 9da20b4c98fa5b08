package com.tortazo.vpass.ui.available;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ProgressBar;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.shared_library.service.repository.TutorialRepository;
import com.tortazo.vpass.ui.login.MemberSignIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** The available-amount screen shows what the server reports for the signed-in member's card. */
@RunWith(RobolectricTestRunner.class)
public class AvailableAmountTest {
    private final AppDriver app = new AppDriver();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        TutorialRepository.getInstance().setTutorialSeen(true);
        server = AppDriver.useBackend();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void waitFor(String text) throws InterruptedException {
        for (int i = 0; i < 100 && !app.texts().contains(text); i++) {
            Thread.sleep(50);
            app.idle(100);
        }
    }

    @Test
    public void showsTheAmountLeftToUseFromTheServer() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");

        app.start(new Intent(RuntimeEnvironment.getApplication(), AvailableAmountActivity.class)
                .putExtra(AvailableAmountActivity.INTENT_KEY_FROM, "menu"));
        // members.json: member01's first card has a limit of 500,000 of which 123,456 is used, so
        // the bar shows 24 %. (The amounts' texts go through Utils' number formats, whose
        // patterns are hidden in the first commit.)
        ProgressBar bar = (ProgressBar) app.find("available_amount_progressbar");
        for (int i = 0; i < 100 && bar.getProgress() == 0; i++) {
            Thread.sleep(50);
            app.idle(100);
        }
        assertEquals(app.describe(), 24, bar.getProgress());
    }
}
