package com.tortazo.vpass.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.MenuObject;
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
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** The menu tab's entries of the settings screens, the licences and the configuration screen (res/xml/menu_list). */
@RunWith(RobolectricTestRunner.class)
public class MenuEntriesTest {
    private final AppDriver app = new AppDriver();
    @Rule
    public final BackendSession backend = new BackendSession();

    /** Signs member01 in and opens the menu tab. */
    public static MainActivity openMenu(AppDriver app) throws InterruptedException {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.idle(2000);
        app.click("navigation_menu");
        return (MainActivity) app.activity();
    }

    public static Fragment shown(MainActivity main) {
        return main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Taps the row whose category or item has the title id, as bound by the shown list's adapter: the
     * menu tab's categories (categoryId 0) or the sub-menu of the category (its rows as MenuSubViewModel
     * lists them).
     */
    @SuppressWarnings("unchecked")
    public static void tapRow(AppDriver app, int categoryId, int titleId) {
        RecyclerView list = (RecyclerView) app.find("list_detail");
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<MenuObject.SortableMenuItem> rows;
        if (categoryId == 0) {
            rows = ((MenuAdapter) list.getAdapter()).getSortableItems();
        } else {
            MenuSubViewModel sub = new MenuSubViewModel();
            sub.selectCategory(categoryId);
            rows = sub.getMenuItems().getValue();
        }
        for (int i = 0; i < rows.size(); i++) {
            MenuObject.SortableMenuItem row = rows.get(i);
            int id = row instanceof MenuObject.Category ? ((MenuObject.Category) row).getCategoryId()
                    : row instanceof MenuObject.MenuItem ? ((MenuObject.MenuItem) row).getItemId() : 0;
            if (id == titleId) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                app.click(holder.itemView.findViewById(R.id.menu_layout));
                // (the screen it starts, if any, is left to the caller)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                return;
            }
        }
        throw new AssertionError("no row " + app.activity().getString(titleId));
    }

    /** Opens the category's sub-menu from the menu tab, then taps its item. */
    public static Fragment openEntry(AppDriver app, MainActivity main, int categoryId, int itemId) {
        tapRow(app, 0, categoryId);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof MenuSubFragment);
        tapRow(app, categoryId, itemId);
        return shown(main);
    }

    @Test
    public void theMenuOpensTheSettingsTheLicencesAndTheConfiguration() throws Exception {
        MainActivity main = openMenu(app);
        assertTrue(openEntry(app, main, R.string.o_menu_app_setting__title,
                R.string.o_menu_app_notification_setting__title) instanceof NotificationSettingFragment);
        main.navHostFragment.getNavController().popBackStack();
        app.idle(500);
        tapRow(app, R.string.o_menu_app_setting__title, R.string.o_menu_external_cooperation_info__title);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof ConnectionSettingFragment);

        main.navHostFragment.getNavController().navigate(R.id.navigation_menu);
        app.idle(500);
        assertTrue(openEntry(app, main, R.string.menu_category_about_app,
                R.string.o_menu_license_info__title) instanceof LicenseFragment);
        main.navHostFragment.getNavController().popBackStack();
        app.idle(500);
        tapRow(app, R.string.menu_category_about_app, R.string.menu_enviorment);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ConfigurationActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The login setting is an item of the app setting: its tap opens the login setting, whose choice is kept. */
    @Test
    public void theLoginSettingOpensFromTheMenuAndKeepsTheChoice() throws Exception {
        MainActivity main = openMenu(app);
        Fragment login = openEntry(app, main, R.string.o_menu_app_setting__title, R.string.o_menu_login_setting__title);
        assertTrue(String.valueOf(login), login instanceof LoginSettingFragment);

        app.click("layout_auto_login");
        app.idle(500);
        assertEquals("AUTO_LOGIN", LoginRepository.getInstance().getLoginOption(0).getValue());
    }
}
