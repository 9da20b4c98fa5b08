package com.tortazo.vpass.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.MenuObject;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.configuration.ConfigurationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The menu tab lists the categories of res/xml/menu_list and a tapped item opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuListTest {

    public static class Host extends BaseActivity {
    }

    @Test
    public void theMenuListsItsItemsAndAnItemOpensItsScreen() {
        MenuSubViewModel viewModel = new MenuSubViewModel();
        assertFalse(viewModel.categories.isEmpty());
        MenuObject.Category appSetting = null;
        for (MenuObject.Category category : viewModel.categories) {
            if (category.getCategoryId() == R.string.o_menu_app_setting__title) appSetting = category;
        }
        assertNotNull(appSetting);
        viewModel.selectCategory(appSetting.getCategoryId());
        List<MenuObject.SortableMenuItem> items = viewModel.getMenuItems().getValue();
        boolean hasLanguage = false;
        for (MenuObject.SortableMenuItem item : items) {
            if (item instanceof MenuObject.MenuItem
                    && ((MenuObject.MenuItem) item).getItemId() == R.string.o_menu_app_setting__list_title__language_setting) {
                hasLanguage = true;
            }
        }
        assertTrue(hasLanguage);

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        MenuBaseFragment fragment = new MenuBaseFragment();
        host.getSupportFragmentManager().beginTransaction().add(fragment, "menu").commitNow();
        fragment.getListItemClickListener(fragment, "menu", viewModel).onItemClick(R.string.menu_enviorment, "menu");
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ConfigurationActivity.class.getName(), started.getComponent().getClassName());
    }
}
