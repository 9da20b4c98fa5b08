/*
 * Checks HomeViewModel's widget list against its saved settings. A signed-in member is written to
 * Realm and loaded before each test, since the settings are kept per member. The test adds and
 * removes the column widget, compares positions, item counts and the item object, then reloads the
 * settings in a new view model.
 */
package com.tortazo.vpass.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;

import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home dashboard: the widget list follows the saved settings, one data item per shown widget. */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {

    /** The home screen belongs to a signed-in member: what it keeps is kept per member (outer id). */
    @Before
    public void memberSignedIn() {
        LoginInfoRO member = new LoginInfoRO();
        member.setVpassId("member01");
        member.setOuterId("outer01");
        member.setLoginFlag(true);
        // The row is written inside a transaction, and only then is the session cleared and
        // getLoginInfo called, so the login info is read after the member exists.
        VpassPreference.getInstance().realm.executeTransaction(r -> r.insertOrUpdate(member));
        LoginRepository.getInstance().clearLoginSession();
        VpassPreference.getInstance().getLoginInfo();
    }

    /** The preference singleton keeps the signed-in member beyond a test. */
    @After
    public void signOut() {
        LoginRepository.getInstance().clearLoginSession();
    }

    @Test
    public void widgetListFollowsTheSavedSettings() {
        HomeViewModel viewModel = new HomeViewModel();
        viewModel.addWidget(HomeWidgetSetting.WidgetType.Column);
        int column = viewModel.indexOfWidget("column");
        assertTrue(column >= 0);
        assertEquals(viewModel.getWidgetSettings().size(), viewModel.getItems().size());
        // assertSame: at the widget's index the list holds the view model's column data object
        // itself.
        assertSame(viewModel.getColumnWidgetData(), viewModel.getItems().get(column));

        viewModel.removeWidget(HomeWidgetSetting.WidgetType.Column);
        assertEquals(-1, viewModel.indexOfWidget("column"));
        // The anonymous subclass calls loadWidgets in its initializer, so a fresh view model
        // reading the saved settings also lacks the column: the removal was saved, not only held
        // in memory.
        assertEquals(-1, new HomeViewModel() {{ loadWidgets(); }}.indexOfWidget("column"));
    }
}
