package com.tortazo.vpass;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tortazo.vpass.shared_library.service.repository.TutorialRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's preferences live in its encrypted local store, which the application opens at start. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    @Test
    public void theTutorialFlagIsStoredAndReadBack() {
        TutorialRepository tutorial = TutorialRepository.getInstance();
        assertFalse(tutorial.isTutorialSeen());
        tutorial.setTutorialSeen(true);
        assertTrue(tutorial.isTutorialSeen());
        tutorial.setTutorialSeen(false);
        assertFalse(tutorial.isTutorialSeen());
    }
}
