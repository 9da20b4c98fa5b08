/*
 * Covers member01's usage limit and also holds the static steps that UsageLimitAuthenticationTest
 * reuses: sign in and open the card detail, open or close the usage limit, reach its top fragment,
 * and put off the notifications offer. Each test changes a setting through the UI, then closes and
 * reopens the screen, so that the assertion reads what the backend sent back and not what the view
 * still holds. The settingRow helpers walk the window's view tree to find a detail-page row by its
 * title text.
 */
package com.tortazo.vpass.ui.usage_limit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.credit_card.CardScreens;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The usage limit of member01's card, opened from the card detail: its tutorial, the lock switch and
 * the detail page's settings go to the server, which keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageLimitTest {

    @Rule
    public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    /** Signs the member in and opens the card detail from home, past its first-open tutorial. */
    static void openCardDetail(AppDriver app, String id, String password) throws InterruptedException {
        MemberSignIn.withPassword(app, id, password);
        CardScreens.openDetail(app, app.activity().getString(R.string.credit_detail_menu_usage_limit));
    }

    /**
     * The card detail's usage limit: the tutorial while it hasn't been completed (its "set" button
     * goes on), then the usage limit's top once its list has loaded.
     */
    static void openUsageLimit(AppDriver app) throws InterruptedException {
        // The default tutorial button is usage_limit_setting, which goes on to the usage limit;
        // the authentication test passes the "completed" button instead.
        openUsageLimit(app, "usage_limit_setting");
    }

    /** The same, passing the tutorial with the button of the id when it shows. */
    static void openUsageLimit(AppDriver app, String tutorialButton) throws InterruptedException {
        app.click("usage_limit_area");
        // Either screen can come first, because the tutorial shows only until it is completed, so
        // this one wait serves both the first and later openings.
        app.waitFor(() -> app.activity() instanceof UsageLimitTutorialActivity || app.activity() instanceof UsageLimitActivity);
        if (app.activity() instanceof UsageLimitTutorialActivity) {
            app.click(tutorialButton);
            app.returnToCaller();
        }
        // The activity alone is not enough: usage_limit_set_area shows up only once the list has
        // loaded, and the callers click it or read it next.
        app.waitFor(() -> app.activity() instanceof UsageLimitActivity && app.find("usage_limit_set_area") != null);
    }

    /** Closes the usage limit with its close button, back to the card detail. */
    static void closeUsageLimit(AppDriver app) throws InterruptedException {
        // Kept before the click, because app.activity() moves on once the usage limit finishes.
        Activity limit = app.activity();
        app.click("close_button");
        app.waitFor(limit::isFinishing);
        app.returnToCaller();
        // The card detail counts as back only when its usage_limit_area can be found again, so the
        // next openUsageLimit can click it.
        app.waitFor(() -> app.find("usage_limit_area") != null);
    }

    /** The usage limit's top page. */
    static UsageLimitFragment top(AppDriver app) {
        // The top page is the nav host's primary navigation fragment; if the detail page is
        // primary at this point, the cast throws ClassCastException.
        return (UsageLimitFragment) ((UsageLimitActivity) app.activity()).navHostFragment
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The top's change is answered with the offer to turn notifications on, which the member puts
     * off; that sends the setting again, and its answer comes (the loading starts at the tap).
     */
    static void putOffNotifications(AppDriver app) throws InterruptedException {
        // The fragment is fetched before the tap, so that the loading check below reads the view
        // model of the same page.
        UsageLimitFragment top = top(app);
        String later = app.activity().getString(R.string.dialog_set_later);
        app.waitFor(() -> app.findText(later) != null);
        app.clickText(later);
        // Boolean.TRUE.equals also accepts a LiveData that has no value yet, so the poll waits
        // rather than failing with a null pointer; the wait ends when loading turns true.
        app.waitFor(() -> Boolean.TRUE.equals(top.viewModel.getLoadingLiveData().getValue()));
    }

    private void openMembersUsageLimit() throws InterruptedException {
        openCardDetail(app, "member01", "pass0101");
        openUsageLimit(app);
    }

    @Test
    public void theTutorialCanBeClosedOrLeftForGood() throws Exception {
        // The tutorial is reached by hand here, because openUsageLimit would pass it by itself.
        openCardDetail(app, "member01", "pass0101");
        app.click("usage_limit_area");
        app.waitFor(() -> app.activity() instanceof UsageLimitTutorialActivity);
        // Closed, it leaves the card detail as it was.
        Activity tutorial = app.click("usage_limit_tutorial_close");
        assertTrue(tutorial.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(tutorial).getResultCode());
        app.returnToCaller();
        // The idle gives any activity that was started by mistake time to appear before the test
        // checks that MainActivity is still on top.
        app.idle(500);
        assertTrue(app.describe(), app.activity() instanceof MainActivity);

        // Left for good, it leads to the usage limit, and the next time the usage limit opens at once.
        app.click("usage_limit_area");
        app.waitFor(() -> app.activity() instanceof UsageLimitTutorialActivity);
        // The "completed" button, not close, is the one that keeps the tutorial from showing
        // again.
        app.click("text_usage_limit_tutorial_completed");
        app.returnToCaller();
        app.waitFor(() -> app.activity() instanceof UsageLimitActivity && app.find("usage_limit_set_area") != null);
        closeUsageLimit(app);
        app.click("usage_limit_area");
        // The wait names only UsageLimitActivity, so reaching the tutorial again would run out the
        // wait and fail the assertion below.
        app.waitFor(() -> app.activity() instanceof UsageLimitActivity);
        assertTrue(app.describe(), app.activity() instanceof UsageLimitActivity);
    }

    @Test
    public void theLockSwitchIsKeptByTheServer() throws Exception {
        openMembersUsageLimit();
        SwitchCompat lock = (SwitchCompat) app.find("usage_limit_set_button");
        // In the backend data for member01 the card starts unlocked, so after one tap the switch
        // must read checked.
        assertFalse(lock.isChecked());
        app.click(lock);
        putOffNotifications(app);

        // Opened again, the screen shows what the server now holds.
        closeUsageLimit(app);
        openUsageLimit(app);
        assertTrue(app.describe(), ((SwitchCompat) app.find("usage_limit_set_button")).isChecked());
    }

    /** The setting row with the title on the open detail page, or null. */
    private static View settingRow(View v, String title) {
        // A row matches only when it has the setting-area id, is shown and carries the exact
        // title, so rows hidden on other pages are skipped. The title view is cast without a
        // check, so an area that lacks it throws here.
        if (v.getId() == R.id.usage_limit_detail_setting_area && v.isShown()
                && title.equals(((TextView) v.findViewById(R.id.usage_limit_detail_setting_title)).getText().toString())) {
            return v;
        }
        // The search goes depth-first in child order and returns the first match.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View row = settingRow(((ViewGroup) v).getChildAt(i), title);
                if (row != null) return row;
            }
        }
        return null;
    }

    private View settingRow(String title) {
        // The search starts at the window's decor view, so it covers the activity's whole content
        // and not only the current fragment.
        return settingRow(app.activity().getWindow().getDecorView(), title);
    }

    /** Opens the detail page from the usage limit's top and returns its row with the title. */
    private View openDetailRow(String title) throws InterruptedException {
        app.click("usage_limit_set_area");
        // The row is looked up again after the wait, because waitFor's condition gives no value
        // back.
        app.waitFor(() -> settingRow(title) != null);
        return settingRow(title);
    }

    @Test
    public void theDetailSettingIsKeptByTheServer() throws Exception {
        openMembersUsageLimit();
        String net = app.activity().getString(R.string.usage_limit_detail_setting_net);
        // Constant states are compared because every getDrawable call can give a new Drawable,
        // while drawables from the same resource share one constant state.
        Object checked = app.activity().getDrawable(R.drawable.icon_circle_checked).getConstantState();

        // usage_limit.json: no limit set, so "net shops only" is not chosen yet.
        View row = openDetailRow(net);
        assertNotEquals(checked, ((ImageView) row.findViewById(R.id.checkbox)).getDrawable().getConstantState());
        app.click(row);
        // The row is found afresh on each poll, because the list can rebind its views after the
        // tap.
        app.waitFor(() -> checked.equals(((ImageView) settingRow(net).findViewById(R.id.checkbox)).getDrawable().getConstantState()));
        // Done turns itself off until the change is answered.
        app.click("button_done");
        // Done is turned off at the tap, so seeing it enabled again means the server has answered
        // the change.
        app.waitFor(() -> app.find("button_done").isEnabled());

        // Opened again, the page shows the setting the server now holds.
        app.click("close_button");
        // The detail page's close goes back to the top, and only from there does closeUsageLimit's
        // close leave the usage limit.
        app.waitFor(() -> app.find("usage_limit_set_area") != null);
        closeUsageLimit(app);
        openUsageLimit(app);
        assertEquals(checked, ((ImageView) openDetailRow(net).findViewById(R.id.checkbox)).getDrawable().getConstantState());
    }

    @Test
    public void theAppNoticeRowLinksToTheNotificationSettings() throws Exception {
        // The device has the app's notifications turned off.
        Shadows.shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        openMembersUsageLimit();
        String net = app.activity().getString(R.string.usage_limit_detail_setting_net);
        String appNotice = app.activity().getString(R.string.usage_limit_notify_app);

        // Choosing a limit offers the notices, choosing the notice to the member its ways; the user
        // scrolls down to each.
        app.click(openDetailRow(net));
        // The title is formatted with the member's name exactly as the backend data holds it; any
        // other spelling will not match settingRow's exact compare.
        String toMember = app.activity().getString(R.string.usage_limit_detail_push_one_only, "ﾔﾏﾀﾞ ﾀﾛｳ");
        app.waitFor(() -> settingRow(toMember) != null);
        // The row is scrolled into view before the tap, as a user would have to do.
        app.swipeTo(settingRow(toMember));
        app.click(settingRow(toMember));
        app.waitFor(() -> settingRow(appNotice) != null);
        View notice = settingRow(appNotice);
        app.swipeTo(notice);
        String sub = ((TextView) notice.findViewById(R.id.usage_limit_detail_setting_sub_title)).getText().toString();
        // Because notifications are off, the sub-title has to contain the link text that leads to
        // the notification settings; the whole text is the failure message.
        assertTrue(sub, sub.contains(app.activity().getString(R.string.usage_limit_notify_app_confirm_link)));
    }

    @Test
    public void theTopClosesAtOnceAfterTheDetailPage() throws Exception {
        openMembersUsageLimit();
        // The usage limit activity is kept before the detail page opens, so it can be checked
        // after the second close.
        Activity limit = app.activity();
        app.click("usage_limit_set_area");
        app.waitFor(() -> app.find("button_done") != null);
        // The detail page closes back to the top, whose close then leaves the usage limit.
        app.click("close_button");
        app.waitFor(() -> app.find("usage_limit_set_area") != null);
        app.click("close_button");
        // No wait comes before this check, so the activity must already be finishing when the
        // click returns; that is what the test name asks for.
        assertTrue(app.describe(), limit.isFinishing());
    }
}
