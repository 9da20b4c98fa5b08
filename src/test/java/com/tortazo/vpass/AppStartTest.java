/*
 * Drives the app from its launcher under Robolectric through AppDriver and checks where start-up
 * lands. A first run goes through the tutorial; once TutorialRepository records it as seen, the
 * start screen follows the splash directly.
 */
package com.tortazo.vpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tortazo.vpass.shared_library.service.repository.TutorialRepository;
import com.tortazo.vpass.ui.start.StartActivity;
import com.tortazo.vpass.ui.tutorial.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start: splash, the tutorial on the first run, the start screen after it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstRunShowsTheTutorialAndItsEndOpensTheStartScreen() {
        AppDriver app = new AppDriver();
        app.launch();
        // idle(2000) lets the splash's timed hand-off run, then returns the activity in front at
        // that point.
        assertEquals(TutorialActivity.class, app.idle(2000).getClass());
        app.click("btn_skip");
        app.click("btn_next");
        assertEquals(StartActivity.class, app.activity().getClass());
        assertTrue(TutorialRepository.getInstance().isTutorialSeen());
    }

    /** The closing page shows the tutorial's one button (its start), no second "Next". */
    @Test
    public void closingPageShowsOneButton() {
        AppDriver app = new AppDriver();
        app.launch();
        app.idle(2000);
        app.click("btn_skip");
        // describe() is the failure message, so a wrong screen is shown in the report.
        assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.tutorial_start)));
        assertFalse(app.describe(), app.texts().contains(app.activity().getString(R.string.button_word_next)));
    }

    @Test
    public void laterRunsGoStraightToTheStartScreen() {
        // Marking the tutorial seen before launch is what selects the later-run path.
        TutorialRepository.getInstance().setTutorialSeen(true);
        AppDriver app = new AppDriver();
        app.launch();
        assertEquals(StartActivity.class, app.idle(2000).getClass());
    }
}
