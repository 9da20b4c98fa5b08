package com.tortazo.vpass.ui.credit_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.credit_card.point.common_point.CreditCardCommonPointActivity;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.view.CustomTabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The common points' "used easy" page shows the exchange icons of res/xml/point_exchange_icon_list; a tap opens the exchange page. */
@RunWith(RobolectricTestRunner.class)
public class CommonPointUsedEasyTest {
    private final AppDriver app = new AppDriver();
    @Rule
    public final BackendSession backend = new BackendSession();

    @Test
    public void anExchangeIconOnTheUsedEasyPageOpensTheExchangePage() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        app.waitFor(() -> app.activity() instanceof MainActivity && app.find("widget_point") != null);
        app.click("widget_point");
        app.waitFor(() -> app.activity() instanceof CreditCardCommonPointActivity);
        if (app.activity() instanceof MainActivity) {
            app.click("widget_point");
            app.waitFor(() -> app.activity() instanceof CreditCardCommonPointActivity);
        }
        assertTrue(app.describe(), app.activity() instanceof CreditCardCommonPointActivity);
        // The first visit's tutorial takes every tap until it is read through.
        app.waitFor(() -> app.find("overlay_close_button_common_point_tutorial") != null);
        for (int i = 0; i < 10 && app.find("overlay_close_button_common_point_tutorial") != null; i++) {
            app.click("overlay_close_button_common_point_tutorial");
        }
        app.waitFor(() -> app.find("vpoint_tab") != null);
        app.click(((CustomTabLayout) app.find("vpoint_tab")).getTabAt(1).view);
        drawFrames();

        // The user swipes the screen up until the grid's first icon is on it.
        View screen = app.find("credit_card_point_scroll");
        for (int i = 0; i < 10 && !onScreen(app.find("icon_list_item")); i++) swipeUp(screen);
        View icon = app.find("icon_list_item");
        assertTrue(app.describe(), onScreen(icon));
        assertEquals("Exchange option 1", ((TextView) icon.findViewById(R.id.icon_name)).getText().toString());

        app.click(icon);
        app.idle(1000);
        Intent page = app.takeBrowserPage();
        assertNotNull(app.describe(), page);
        assertEquals(app.activity().getString(R.string.tortazo_exchange_point_url_shortcut), page.getDataString());
        // Leaving the page (pause) stops its banner timer; the looper runs what the tap posted.
        app.activity().finish();
        app.idle(500);
    }

    /** Whether the view is laid out with some of it inside the window, where a finger can reach it. */
    private static boolean onScreen(View v) {
        return v != null && v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(new Rect());
    }

    private void swipeUp(View v) throws InterruptedException {
        AppDriver.drag(v, v.getWidth() / 2f, v.getHeight() * 0.8f, -v.getHeight() * 0.6f);
        drawFrames();
    }

    /** Draws the screen for a while, as the device does: the pager's and the scroll view's motions run as they draw. */
    private void drawFrames() throws InterruptedException {
        Bitmap frame = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 30; i++) {
            app.activity().getWindow().getDecorView().draw(new Canvas(frame));
            app.idle(20);
        }
    }
}
