package com.tortazo.vpass.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tortazo.vpass.ui.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Deep links: a foreign site is left to the browser; screens opened from a link get the Adobe "from". */
@RunWith(RobolectricTestRunner.class)
public class LinkRoutingTest {

    public static class HostActivity extends BaseActivity {
    }

    @Test
    public void foreignLinkIsNotOpenedInAppAndScreensGetTheFromParameter() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        HostActivity activity = controller.setup().get();

        assertFalse(activity.openUrlOrWebview("https://other.example.org/campaign"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.startActivityWithAdobeParam(HostActivity.class, "information_detail");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HostActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("information_detail", started.getStringExtra("ADOBE_PARAM_FROM"));
    }
}
