/*
 * Holds the menu-navigation helpers that the other menu tests reuse, plus tests of where the
 * menu's entries lead. openMenu signs in and opens the menu tab, and shown reads the fragment the
 * nav host shows. row, tapRow, openEntry and back move through the lists by visible title and wait
 * for the shown fragment to change. Rows are found by their text in the current locale, so the
 * helpers work in whatever language the app shows. They need the MainActivity that openMenu
 * returned, because shown reads that activity's nav host.
 */
package com.tortazo.vpass.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.ui.configuration.ConfigurationActivity;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.menu.connection_setting.ConnectionSettingFragment;
import com.tortazo.vpass.ui.menu.license.LicenseFragment;
import com.tortazo.vpass.ui.menu.login_setting.LoginSettingFragment;
import com.tortazo.vpass.ui.menu.notification_setting.NotificationSettingFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu tab's entries of the settings screens, the licences and the configuration screen (res/xml/menu_list). */
@RunWith(RobolectricTestRunner.class)
public class MenuEntriesTest {
    private final AppDriver app = new AppDriver();
    @Rule
    public final BackendSession backend = new BackendSession();

    /** Signs member01 in, taps the Menu tab and waits for its list of categories. */
    public static MainActivity openMenu(AppDriver app) throws InterruptedException {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        // Waits for the main screen and its menu tab before tapping the tab.
        app.waitFor(() -> app.activity() instanceof MainActivity && app.find("navigation_menu") != null);
        MainActivity main = (MainActivity) app.activity();
        app.click("navigation_menu");
        // The app-setting row appearing marks the category list as drawn.
        app.waitFor(() -> shown(main) instanceof MenuFragment && row(app, R.string.o_menu_app_setting__title) != null);
        return main;
    }

    public static Fragment shown(MainActivity main) {
        // The nav host's primary navigation fragment is the destination on screen.
        return main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The row of the shown list (the menu tab's categories or a category's items) whose title is
     * the string: the tap area (menu_layout) holding that title; null while the list doesn't show it.
     */
    public static View row(AppDriver app, int titleId) {
        View list = app.find("list_detail");
        // Searches for the title only inside list_detail, so matching text elsewhere on screen is
        // ignored.
        View title = list == null ? null : AppDriver.withText(list, app.activity().getString(titleId));
        // Walks up from the title's view toward the list and returns the first ancestor whose id
        // is menu_layout. A title with no such ancestor gives null.
        for (View v = title; v != null && v != list; v = (View) v.getParent()) {
            if (v.getId() == R.id.menu_layout) return v;
        }
        return null;
    }

    /** Scrolls the shown list to the row with the title and taps it, as a finger does. */
    public static void tapRow(AppDriver app, int titleId) throws InterruptedException {
        app.waitFor(() -> row(app, titleId) != null);
        // The row is looked up again after the wait, because the lambda's lookup is not kept.
        View row = row(app, titleId);
        app.swipeTo(row);
        app.click(row);
    }

    /** Opens the category's sub-menu from the menu tab, then taps its item; returns what shows. */
    public static Fragment openEntry(AppDriver app, MainActivity main, int categoryId, int itemId)
            throws InterruptedException {
        tapRow(app, categoryId);
        app.waitFor(() -> shown(main) instanceof MenuSubFragment);
        // sub is kept so the item's tap shows up as a change of the shown fragment.
        Fragment sub = shown(main);
        tapRow(app, itemId);
        // Any change of fragment counts; the caller checks what it became.
        app.waitFor(() -> shown(main) != sub);
        return shown(main);
    }

    /** Goes back with the shown screen's back button and waits for the screen below. */
    public static void back(AppDriver app, MainActivity main) throws InterruptedException {
        Fragment was = shown(main);
        app.click("back_button");
        // Compares by identity, so the wait ends only once a different fragment instance is shown.
        app.waitFor(() -> shown(main) != was);
    }

    @Test
    public void theMenuOpensTheSettingsTheLicencesAndTheConfiguration() throws Exception {
        MainActivity main = openMenu(app);
        assertTrue(openEntry(app, main, R.string.o_menu_app_setting__title,
                R.string.o_menu_app_notification_setting__title) instanceof NotificationSettingFragment);
        back(app, main);
        // The external cooperation row opens its screen directly, with no sub-menu in between.
        tapRow(app, R.string.o_menu_external_cooperation_info__title);
        app.waitFor(() -> shown(main) instanceof ConnectionSettingFragment);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof ConnectionSettingFragment);

        // Tapping the menu tab again brings back the category list.
        app.click("navigation_menu");
        app.waitFor(() -> shown(main) instanceof MenuFragment && row(app, R.string.menu_category_about_app) != null);
        assertTrue(openEntry(app, main, R.string.menu_category_about_app,
                R.string.o_menu_license_info__title) instanceof LicenseFragment);
        back(app, main);
        // The environment row leaves MainActivity for ConfigurationActivity.
        tapRow(app, R.string.menu_enviorment);
        app.waitFor(() -> app.activity() instanceof ConfigurationActivity);
        assertEquals(ConfigurationActivity.class, app.activity().getClass());
    }

    /** The login setting is an item of the app setting: its tap opens the login setting, whose choice is kept. */
    @Test
    public void theLoginSettingOpensFromTheMenuAndKeepsTheChoice() throws Exception {
        MainActivity main = openMenu(app);
        Fragment login = openEntry(app, main, R.string.o_menu_app_setting__title, R.string.o_menu_login_setting__title);
        assertTrue(String.valueOf(login), login instanceof LoginSettingFragment);

        app.click("layout_auto_login");
        // The choice is checked through LoginRepository's first login option.
        app.waitFor(() -> "AUTO_LOGIN".equals(LoginRepository.getInstance().getLoginOption(0).getValue()));
        assertEquals("AUTO_LOGIN", LoginRepository.getInstance().getLoginOption(0).getValue());
    }
}
