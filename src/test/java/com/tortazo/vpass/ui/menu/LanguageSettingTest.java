package com.tortazo.vpass.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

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

/** The language setting (menu, app setting): the chosen language is kept and applied to the next screen. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSettingTest {
    private final AppDriver app = new AppDriver();
    @Rule
    public final BackendSession backend = new BackendSession();

    /** Chooses the language on the shown language screen, then goes back to the menu: the language of that screen. */
    private String choose(String area) {
        app.click(app.find(area));
        app.idle(1000);
        MainActivity main = (MainActivity) app.activity();
        assertTrue(String.valueOf(MenuEntriesTest.shown(main)), MenuEntriesTest.shown(main) instanceof LanguageSettingFragment);
        main.navHostFragment.getNavController().popBackStack();
        app.idle(500);
        return app.activity().getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void theChosenLanguageIsKeptAndAppliedToTheNextScreen() throws Exception {
        MainActivity main = MenuEntriesTest.openMenu(app);
        assertTrue(MenuEntriesTest.openEntry(app, main, R.string.o_menu_app_setting__title,
                R.string.o_menu_app_setting__list_title__language_setting) instanceof LanguageSettingFragment);
        assertEquals("en", choose("english_setting_area"));
        assertEquals("en", LoginRepository.getInstance().getLanguageOrDefault());
        String english = String.valueOf(menuTab());

        main = (MainActivity) app.activity();
        MenuEntriesTest.tapRow(app, R.string.o_menu_app_setting__title, R.string.o_menu_app_setting__list_title__language_setting);
        assertEquals("ja", choose("japanese_setting_area"));
        assertEquals("ja", LoginRepository.getInstance().getLanguageOrDefault());
        // The bottom navigation speaks the chosen language.
        assertNotEquals(english, String.valueOf(menuTab()));
    }

    /** The bottom navigation's menu tab title as shown. */
    private CharSequence menuTab() {
        return ((BottomNavigationView) app.find("bottom_navigation")).getMenu().findItem(R.id.navigation_menu).getTitle();
    }
}
