package com.tortazo.vpass.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home dashboard: the widget list follows the saved settings, one data item per shown widget. */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {

    @Test
    public void widgetListFollowsTheSavedSettings() {
        HomeViewModel viewModel = new HomeViewModel();
        viewModel.addWidget(HomeWidgetSetting.WidgetType.Column);
        int column = viewModel.indexOfWidget("column");
        assertTrue(column >= 0);
        assertEquals(viewModel.getWidgetSettings().size(), viewModel.getItems().size());
        assertSame(viewModel.getColumnWidgetData(), viewModel.getItems().get(column));

        viewModel.removeWidget(HomeWidgetSetting.WidgetType.Column);
        assertEquals(-1, viewModel.indexOfWidget("column"));
        assertEquals(-1, new HomeViewModel() {{ loadWidgets(); }}.indexOfWidget("column"));
    }
}
