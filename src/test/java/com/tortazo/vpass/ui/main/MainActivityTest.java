package com.tortazo.vpass.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentNavigator;

import com.tortazo.vpass.R;
import com.tortazo.vpass.push_message.NotificationActivity;
import com.tortazo.vpass.ui.home.HomeFragment;
import com.tortazo.vpass.ui.webview.DeepLinkDialogDisplayActivity;
import com.tortazo.vpass.ui.webview.DynamicLinksDialogDisplayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bottom-tab host: its graph starts at home, and push/dynamic/deep links are handed on. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity create(String extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (extra != null) intent.putExtra(extra, true);
        return Robolectric.buildActivity(MainActivity.class, intent).create().get();
    }

    @Test
    public void graphStartsAtTheHomeTab() {
        MainActivity activity = create("INTENT_KEY_DEEPLINK_GOTO_HOME");
        NavDestination start = activity.navHostFragment.getNavController().getGraph()
                .findNode(activity.navHostFragment.getNavController().getGraph().getStartDestination());
        assertEquals(R.id.navigation_home, start.getId());
        assertEquals(HomeFragment.class.getName(), ((FragmentNavigator.Destination) start).getClassName());
        assertEquals(R.id.navigation_redeem, activity.navigation.getMenu().getItem(1).getItemId());
    }

    @Test
    public void linksAreHandedToTheirScreens() {
        String[] extras = {"INTENT_KEY_PUSH_GOTO_HOME", "INTENT_KEY_DYNAMIC_GOTO_HOME", "INTENT_KEY_DEEPLINK_GOTO_HOME"};
        Class<?>[] targets = {NotificationActivity.class, DynamicLinksDialogDisplayActivity.class, DeepLinkDialogDisplayActivity.class};
        for (int i = 0; i < extras.length; i++) {
            create(extras[i]);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(extras[i], targets[i].getName(), next.getComponent().getClassName());
        }
    }
}
