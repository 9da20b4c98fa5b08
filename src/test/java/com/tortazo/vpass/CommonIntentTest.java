/*
 * Checks how CommonIntent routes menu items to activities. A bare BaseActivity subclass hosts a
 * router built with a BaseDirectViewModel, the tests feed it UsefulMenuItems, and Robolectric's
 * ShadowActivity reports the intent each item started. router() creates the router on a host that
 * is created but not yet started, then starts and resumes the host, and only then calls
 * initialize(null).
 */
package com.tortazo.vpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.tortazo.vpass.shared_library.service.model.UsefulMenuItem;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseDirectViewModel;
import com.tortazo.vpass.ui.available.AvailableAmountActivity;
import com.tortazo.vpass.ui.message.MessageActivity;
import com.tortazo.vpass.ui.webview.WebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The shortcut router: a menu item opens the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class CommonIntentTest {

    /**
     * setTheme comes before super.onCreate so the AppCompat theme is in effect when the base class
     * builds the window.
     */
    public static class Host extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }
    }

    /**
     * Host of the latest router(); the tests read its strings and its started intents.
     */
    private Host host;

    private CommonIntent router() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).create();
        host = controller.get();
        CommonIntent router = new CommonIntent(new BaseDirectViewModel(), host, false);
        controller.start().resume();
        router.initialize(null);
        return router;
    }

    /**
     * The router matches either on the description (a string resource's text) or on the label's
     * launcher code, with the title as the address.
     */
    private static UsefulMenuItem item(String key, String description, String label, String title) {
        UsefulMenuItem item = new UsefulMenuItem();
        item.setMenuKey(key);
        item.setMenuDescription(description);
        item.setMenuLabel(label);
        item.setMenuTitle(title);
        return item;
    }

    @Test
    public void noticeHistoryItemOpensTheMessageScreen() {
        CommonIntent router = router();

        router.onRecommendedItemClicked(item("usage", host.getString(R.string.useful_name_usage_notice_history), null, null));

        // getNextStartedActivityForResult takes the oldest intent started for a result, so the
        // message screen must have been started that way, with request code 3.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(MessageActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(3, started.requestCode);
        assertTrue(started.intent.getBooleanExtra("INTENT_KEY_NOTICE_BOTTOM_SHEET_SHOW", false));
    }

    /**
     * Without a card whose member code gives the amount online, the usable amount opens its in-app
     * screen; without the usage-limit option, the usage limit opens its page in the web view; a
     * web-view menu item opens its address there.
     */
    @Test
    public void menuItemsOpenTheirScreens() {
        CommonIntent router = router();
        router.onRecommendedItemClicked(item("usage", host.getString(R.string.useful_name_usable_amount), null, null));
        // Each getNextStartedActivity consumes one intent, so every check below reads the intent
        // its own click started.
        assertEquals(AvailableAmountActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        router.onRecommendedItemClicked(item("usage", host.getString(R.string.useful_name_usage_limit), null, null));
        Intent limit = shadowOf(host).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), limit.getComponent().getClassName());
        // The address comes from the app's usage-control resource, not from the item.
        assertEquals(host.getString(R.string.tortazo_self_control_usage_url_useful), limit.getStringExtra("INTENT_KEY_URI"));

        // Here the label carries the WebView launcher code and the title carries the address that
        // is opened.
        router.onUsefulMenuItemSelected(item("other", "guide", UsefulMenuItem.LauncherType.WebView.getCode(), "https://example.invalid/guide"));
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.invalid/guide", page.getStringExtra("INTENT_KEY_URI"));
    }
}
