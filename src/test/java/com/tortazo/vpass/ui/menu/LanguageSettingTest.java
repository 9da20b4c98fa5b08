/*
 * Tests the language choice from a signed-in menu. openLanguageScreen reaches the setting through
 * MenuEntriesTest's helpers. choose taps a language row, waits for the new activity in that
 * language, and goes back to the menu. The kept choice is read back through LoginRepository, and
 * the menu tab's title shows whether the shown strings changed. The restart test sets the device
 * qualifiers to Japanese and launches a second driver, to check that the saved English choice
 * wins.
 */
package com.tortazo.vpass.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.menu.language_setting.LanguageSettingFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The language setting (menu, app setting): the chosen language is kept and applied to the next screen and the next start. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSettingTest {
    private final AppDriver app = new AppDriver();
    @Rule
    public final BackendSession backend = new BackendSession();

    /**
     * The first locale of the activity's configuration, as a language code such as "en".
     */
    private static String language(Activity activity) {
        return activity.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    /** From the menu tab: the app setting's language entry. */
    private MainActivity openLanguageScreen(MainActivity main) throws InterruptedException {
        assertTrue(MenuEntriesTest.openEntry(app, main, R.string.o_menu_app_setting__title,
                R.string.o_menu_app_setting__list_title__language_setting) instanceof LanguageSettingFragment);
        return main;
    }

    /**
     * Taps the language's row on the shown language screen (the screen comes again in that
     * language), then goes back to the menu with its back button: the language of the menu's screen.
     */
    private String choose(String area, String expected) throws InterruptedException {
        Activity before = app.activity();
        app.click(area);
        // Waits for a different activity instance, because the screen comes again after the tap,
        // and for it to carry the expected language.
        app.waitFor(() -> app.activity() != before && expected.equals(language(app.activity())));
        // The new activity is read afresh; the one from before the tap is no longer shown.
        MainActivity main = (MainActivity) app.activity();
        // The language screen must be showing in the new activity before its back button is
        // pressed.
        app.waitFor(() -> MenuEntriesTest.shown(main) instanceof LanguageSettingFragment);
        MenuEntriesTest.back(app, main);
        return language(app.activity());
    }

    @Test
    public void theChosenLanguageIsKeptAndAppliedToTheNextScreen() throws Exception {
        openLanguageScreen(MenuEntriesTest.openMenu(app));
        assertEquals("en", choose("english_setting_area", "en"));
        assertEquals("en", LoginRepository.getInstance().getLanguageOrDefault());
        // The menu tab's English title, kept to compare with the title after the switch to
        // Japanese.
        String english = String.valueOf(menuTab());

        // After back, the app-setting sub-list is showing, so the language row can be tapped
        // again.
        MenuEntriesTest.tapRow(app, R.string.o_menu_app_setting__list_title__language_setting);
        assertEquals("ja", choose("japanese_setting_area", "ja"));
        assertEquals("ja", LoginRepository.getInstance().getLanguageOrDefault());
        // The bottom navigation speaks the chosen language.
        assertNotEquals(english, String.valueOf(menuTab()));
    }

    /**
     * A first start speaks the language that the language screen shows as chosen (Japanese, when
     * none was chosen), and a choice survives a new start of the app whatever the device's language.
     */
    @Test
    public void theAppStartsInTheLanguageTheScreenShowsChosen() throws Exception {
        MainActivity main = MenuEntriesTest.openMenu(app);
        assertEquals(LoginRepository.getInstance().getLanguageOrDefault(), language(main));
        // With no choice made, the default is Japanese.
        assertEquals("ja", language(main));

        openLanguageScreen(main);
        assertEquals("en", choose("english_setting_area", "en"));

        // A new process on a device set to Japanese: its resources follow the device until the app applies the choice.
        RuntimeEnvironment.setQualifiers("+ja");
        // A new driver stands for a new start of the app; the first driver is left as it was.
        AppDriver restart = new AppDriver();
        restart.launch();
        restart.idle(500);
        assertEquals(restart.describe(), "en", language(restart.activity()));
    }

    /** The bottom navigation's menu tab title as shown. */
    private CharSequence menuTab() {
        return ((BottomNavigationView) app.find("bottom_navigation")).getMenu().findItem(R.id.navigation_menu).getTitle();
    }
}
