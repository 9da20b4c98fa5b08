/*
 * Signs a member in, opens the common points from home's widget, gets past the point tutorial and
 * switches to the V point tab. It then lets the pager settle, checks that the grid's first
 * exchange icon carries its listed name, and taps it. The tap must open the exchange page's
 * address in a browser intent.
 */
package com.tortazo.vpass.ui.credit_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.credit_card.point.common_point.CreditCardCommonPointActivity;
import com.tortazo.vpass.ui.login.MemberSignIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The common points' "used easy" page shows the exchange icons of res/xml/point_exchange_icon_list; a tap opens the exchange page. */
@RunWith(RobolectricTestRunner.class)
public class CommonPointUsedEasyTest {
    /**
     * A new driver for each test method, since JUnit makes a new instance per test.
     */
    private final AppDriver app = new AppDriver();
    /**
     * The backend rule runs around each test and serves the app's requests from the test data.
     */
    @Rule
    public final BackendSession backend = new BackendSession();

    @Test
    public void anExchangeIconOnTheUsedEasyPageOpensTheExchangePage() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        CardScreens.openCommonPoints(app);
        assertTrue(app.describe(), app.activity() instanceof CreditCardCommonPointActivity);
        // The tutorial takes every tap, so it has to be closed before the tab can be clicked.
        CardScreens.passPointTutorial(app);
        // The V point tab, as the tab row shows it.
        String tab = app.activity().getString(R.string.label_tab_vpoint_title);
        app.waitFor(() -> app.findText(tab) != null);
        app.clickText(tab);
        // The tab switch scrolls the pager; it must stop before the icon is looked up, or the
        // lookup could find a view that is still moving.
        CardScreens.settle(app);

        // The user swipes the screen up until the grid's first icon shows, and taps it.
        app.waitFor(() -> app.find("icon_list_item") != null);
        View icon = app.find("icon_list_item");
        // The name comes from the first entry of the exchange icon list resource.
        assertEquals("Exchange option 1", ((TextView) icon.findViewById(R.id.icon_name)).getText().toString());
        CardScreens.swipeAndTap(app, icon);
        // Returns the browser intent the tap started; the assert that follows reports the screen
        // state if none came.
        Intent page = app.waitForBrowserPage();
        assertNotNull(app.describe(), page);
        // The address must equal the string resource exactly, as the intent's data string.
        assertEquals(app.activity().getString(R.string.tortazo_exchange_point_url_shortcut), page.getDataString());
        // Leaving the page (pause) stops its banner timer; the looper runs what the tap posted.
        app.activity().finish();
        app.idle(500);
    }
}
