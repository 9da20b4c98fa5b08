package com.tortazo.vpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.tortazo.vpass.shared_library.service.model.UsefulMenuItem;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseDirectViewModel;
import com.tortazo.vpass.ui.message.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The shortcut router: a menu item opens the screen it names, here the notice history. */
@RunWith(RobolectricTestRunner.class)
public class CommonIntentTest {

    public static class Host extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void noticeHistoryItemOpensTheMessageScreen() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).create();
        Host host = controller.get();
        CommonIntent router = new CommonIntent(new BaseDirectViewModel(), host, false);
        controller.start().resume();
        router.initialize(null);

        UsefulMenuItem item = new UsefulMenuItem();
        item.setMenuKey("usage");
        item.setMenuDescription(host.getString(R.string.useful_name_usage_notice_history));
        router.onRecommendedItemClicked(item);

        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(MessageActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(3, started.requestCode);
        assertTrue(started.intent.getBooleanExtra("INTENT_KEY_NOTICE_BOTTOM_SHEET_SHOW", false));
    }
}
