/*
 * Checks the menu tab against MenuSubViewModel's categories. Every category the view model lists
 * must have a row on the shown list. The app-setting category, picked out in the same loop, must
 * open a sub-list that holds the language row. Navigation goes through MenuEntriesTest's helpers.
 */
package com.tortazo.vpass.ui.menu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.MenuObject;
import com.tortazo.vpass.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The menu tab lists the categories of res/xml/menu_list as rows a finger reaches, and a tapped
 * category lists its items (what an item opens: MenuEntriesTest).
 */
@RunWith(RobolectricTestRunner.class)
public class MenuListTest {
    private final AppDriver app = new AppDriver();
    @Rule
    public final BackendSession backend = new BackendSession();

    @Test
    public void theMenuListsItsCategoriesAndACategoryItsItems() throws Exception {
        MainActivity main = MenuEntriesTest.openMenu(app);
        // A view model built here supplies the category list to compare with the screen.
        MenuSubViewModel viewModel = new MenuSubViewModel();
        assertFalse(viewModel.categories.isEmpty());
        MenuObject.Category appSetting = null;
        for (MenuObject.Category category : viewModel.categories) {
            // Each row must be found before swipeTo scrolls to it.
            View row = MenuEntriesTest.row(app, category.getCategoryId());
            assertNotNull(category.getName() + " on " + app.describe(), row);
            app.swipeTo(row);
            if (category.getCategoryId() == R.string.o_menu_app_setting__title) appSetting = category;
        }
        // Fails if the app-setting category is not among the view model's categories.
        assertNotNull(appSetting);

        MenuEntriesTest.tapRow(app, appSetting.getCategoryId());
        app.waitFor(() -> MenuEntriesTest.shown(main) instanceof MenuSubFragment);
        View language = MenuEntriesTest.row(app, R.string.o_menu_app_setting__list_title__language_setting);
        assertNotNull(app.describe(), language);
        // The language row says "Language" too, for who can't read the current language.
        assertTrue(AppDriver.textsIn(language).contains(app.activity().getString(R.string.menu_language_sub_description)));

        MenuEntriesTest.back(app, main);
        // back returns to the category list.
        assertTrue(String.valueOf(MenuEntriesTest.shown(main)), MenuEntriesTest.shown(main) instanceof MenuFragment);
    }
}
