package com.tortazo.vpass.ui.usage_limit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.CommonIntent;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.model.UsefulMenuItem;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.shared_library.service.repository.TutorialRepository;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseDirectViewModel;
import com.tortazo.vpass.ui.login.MemberSignIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/** The usage-limit top: the member's lock switch goes to the server, which keeps it. */
@RunWith(RobolectricTestRunner.class)
public class UsageLimitTest {

    public static class Host extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }
    }

    private final AppDriver app = new AppDriver();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        TutorialRepository.getInstance().setTutorialSeen(true);
        server = AppDriver.useBackend();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** The useful menu's usage-limit item, as the home and menu screens route it (CommonIntent). */
    private SwitchCompat openUsageLimit() throws InterruptedException {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).create();
        CommonIntent router = new CommonIntent(new BaseDirectViewModel(), controller.get(), false);
        controller.start().resume();
        router.initialize(null);
        UsefulMenuItem item = new UsefulMenuItem();
        item.setMenuKey("usageLimit");
        item.setMenuDescription(controller.get().getString(R.string.useful_name_usage_limit));
        router.onRecommendedItemClicked(item);
        app.waitFor(() -> app.activity() instanceof UsageLimitActivity && app.find("usage_limit_set_button") != null);
        assertTrue(app.describe(), app.activity() instanceof UsageLimitActivity);
        SwitchCompat lock = (SwitchCompat) app.find("usage_limit_set_button");
        assertNotNull(app.describe(), lock);
        return lock;
    }

    @Test
    public void theLockSwitchIsKeptByTheServer() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        // The app's configuration offers the function (config.json: usageLimit "1"); the
        // tutorial has been seen.
        VpassPreference.getInstance().saveConfigUsageLimit("1");
        CreditCardRepository.getInstance().completeUsageLimitTutorial();

        SwitchCompat lock = openUsageLimit();
        assertFalse(lock.isChecked());
        int before = server.requestCount();
        app.click(lock);
        app.waitFor(() -> server.requestCount() > before);
        app.idle(1000);

        // Opened again, the screen shows what the server now holds.
        assertTrue(app.describe(), openUsageLimit().isChecked());
    }

    /** The setting row with the title on the open detail page, or null. */
    private View settingRow(View v, String title) {
        if (v.getId() == R.id.usage_limit_detail_setting_title && v.isShown() && title.equals(((TextView) v).getText().toString())) {
            return (View) v.getParent();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View row = settingRow(((ViewGroup) v).getChildAt(i), title);
                if (row != null) return row;
            }
        }
        return null;
    }

    /** Opens the member's detail page from the usage-limit top and returns the row with the title. */
    private View openDetailRow(String title) throws InterruptedException {
        openUsageLimit();
        app.click("usage_limit_set_area");
        app.waitFor(() -> settingRow(app.activity().getWindow().getDecorView(), title) != null);
        View row = settingRow(app.activity().getWindow().getDecorView(), title);
        assertNotNull(app.describe(), row);
        return row;
    }

    @Test
    public void theDetailSettingIsKeptByTheServer() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        VpassPreference.getInstance().saveConfigUsageLimit("1");
        CreditCardRepository.getInstance().completeUsageLimitTutorial();
        String net = app.activity().getString(R.string.usage_limit_detail_setting_net);

        // usage_limit.json: no limit set, so "net shops only" is not chosen yet.
        View row = openDetailRow(net);
        ImageView check = row.findViewById(R.id.checkbox);
        Object checked = app.activity().getDrawable(R.drawable.icon_circle_checked).getConstantState();
        assertNotEquals(checked, check.getDrawable().getConstantState());
        app.click(row.findViewById(R.id.usage_limit_detail_setting_area));
        app.idle(1000);
        int before = server.requestCount();
        app.click("button_done");
        app.waitFor(() -> server.requestCount() > before);
        app.idle(1000);

        // Opened again, the page shows the setting the server now holds.
        check = openDetailRow(net).findViewById(R.id.checkbox);
        assertEquals(checked, check.getDrawable().getConstantState());
    }

    @Test
    public void theAppNoticeRowLinksToTheNotificationSettings() throws Exception {
        // The device has the app's notifications turned off.
        Shadows.shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MemberSignIn.withPassword(app, "member01", "pass0101");
        VpassPreference.getInstance().saveConfigUsageLimit("1");
        CreditCardRepository.getInstance().completeUsageLimitTutorial();
        String net = app.activity().getString(R.string.usage_limit_detail_setting_net);
        String appNotice = app.activity().getString(R.string.usage_limit_notify_app);

        // Choosing a limit offers the notices, choosing the notice to the member its ways; the user
        // scrolls down to the app's notice.
        View row = openDetailRow(net);
        View list = row;
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        app.click(row.findViewById(R.id.usage_limit_detail_setting_area));
        app.idle(1000);
        ((RecyclerView) list).scrollToPosition(((RecyclerView) list).getAdapter().getItemCount() - 1);
        app.idle(1000);
        String toMember = app.activity().getString(R.string.usage_limit_detail_push_one_only, "ﾔﾏﾀﾞ ﾀﾛｳ");
        app.click(settingRow(app.activity().getWindow().getDecorView(), toMember).findViewById(R.id.usage_limit_detail_setting_area));
        app.idle(1000);
        ((RecyclerView) list).scrollToPosition(((RecyclerView) list).getAdapter().getItemCount() - 1);
        app.waitFor(() -> settingRow(app.activity().getWindow().getDecorView(), appNotice) != null);
        View notice = settingRow(app.activity().getWindow().getDecorView(), appNotice);
        assertNotNull(app.describe(), notice);
        String sub = ((TextView) notice.findViewById(R.id.usage_limit_detail_setting_sub_title)).getText().toString();
        assertTrue(sub, sub.contains(app.activity().getString(R.string.usage_limit_notify_app_confirm_link)));
    }
}
