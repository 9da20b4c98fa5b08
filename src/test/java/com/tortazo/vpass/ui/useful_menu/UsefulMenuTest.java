/*
 * Signs member01 in, opens the useful-menu catalogue through the "all" button of the home widget,
 * finds the usage-notice-history row by its title, and checks that it has an icon and that a tap
 * opens MessageActivity.
 */
package com.tortazo.vpass.ui.useful_menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.ui.home.HomeFragment;
import com.tortazo.vpass.ui.home.HomeScreen;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.message.MessageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The useful-menu catalogue (home's useful-menu widget, "all"): each row shows its function, a tap opens it. */
@RunWith(RobolectricTestRunner.class)
public class UsefulMenuTest {
    private final AppDriver app = new AppDriver();
    @Rule
    public final BackendSession backend = new BackendSession();

    @Test
    public void theCatalogueShowsItsRowsAndARowOpensItsFunction() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        HomeFragment home = HomeScreen.shown(app);
        HomeScreen.widget(app, home, HomeWidgetSetting.WidgetType.UsefulMenu);
        HomeScreen.tapWidget(app, home, HomeWidgetSetting.WidgetType.UsefulMenu, R.id.all_useful_menu_button);
        app.waitFor(() -> app.activity() instanceof UsefulMenuActivity);

        String history = app.activity().getString(R.string.useful_name_usage_notice_history);
        // The rows arrive after the activity starts, so the test waits until the title text is on
        // screen before it walks the view tree.
        app.waitFor(() -> app.texts().contains(history));
        View row = null;
        // The last title that matches wins, and the row is taken as the title's direct parent, so
        // the layout must keep the title and the icon as children of one row view.
        for (View title : rowTitles(app.activity().getWindow().getDecorView())) {
            // contentEquals compares the CharSequence that getText returns, without turning it
            // into a String first.
            if (history.contentEquals(((TextView) title).getText())) row = (View) title.getParent();
        }
        assertNotNull(row);
        ImageView icon = row.findViewById(R.id.useful_item_icon);
        // A non-null drawable shows that the row's icon was actually set.
        assertNotNull(icon.getDrawable());

        HomeScreen.tap(app, row);
        // The class is compared for equality, so a subclass of MessageActivity would fail.
        assertEquals(app.describe(), MessageActivity.class, app.activity().getClass());
    }

    /**
     * Collects every view with the useful_item_title id, the root included, depth-first in child
     * order.
     */
    private static java.util.List<View> rowTitles(View root) {
        java.util.List<View> out = new java.util.ArrayList<>();
        if (root.getId() == R.id.useful_item_title) out.add(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(rowTitles(g.getChildAt(i)));
        }
        return out;
    }
}
