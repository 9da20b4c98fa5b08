/*
 * Drives home's shortcut widget end to end. Each test signs a member in against the backend from
 * AppDriver.useBackend, reopens MainActivity so home binds its widgets, then reads the widget's
 * two rows and taps an item. shortcutWidget waits until home and the widget are laid out. tap
 * finds the item again on every lookup, because home rebinds its widgets as they load and a view
 * found once may go stale. The tap history lives in UsefulMenuRepository and the login in
 * LoginRepository, both singletons, so setUp empties the history and tearDown clears the login.
 */
package com.tortazo.vpass.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.shared_library.service.repository.UsefulMenuRepository;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.message.MessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Home's shortcut widget (the "shortcut" widget setting, HomeWidgetUsefulMenuViewHolder): the
 * favorite row lists the functions the member used most (the app's tap history), the pickup row
 * the recommended ones; a tap opens what the row names.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuWidgetsTest {
    /**
     * One driver per test instance; it follows the activity in front and performs the waits,
     * swipes and clicks.
     */
    private final AppDriver app = new AppDriver();
    private BackendServer server;

    @Before
    public void setUp() {
        // Kept so tearDown can shut it down; the backend must be in place before any sign-in.
        server = AppDriver.useBackend();
        // the tap history is kept on the device (beyond a test): none yet
        UsefulMenuRepository.getInstance().deleteHistoryOlderThan(-1);
    }

    @After
    public void tearDown() throws Exception {
        // The login session outlives a test in the repository singleton, so it is cleared before
        // the next test signs in.
        LoginRepository.getInstance().clearLoginSession();
        // Null only when setUp failed before the server was assigned.
        if (server != null) server.shutdown();
    }

    /** (Re)opens home as MainActivity does and returns its shortcut widget, once it is laid out. */
    private HomeWidgetUsefulMenuViewHolder shortcutWidget() throws InterruptedException {
        // Starting MainActivity again makes home load after the test's history was recorded, so
        // the widget binds with that history.
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // shown waits for the home tab and widget waits for the shortcut holder; the generic
        // result is cast to this method's return type here.
        return HomeScreen.widget(app, HomeScreen.shown(app), HomeWidgetSetting.WidgetType.UsefulMenu);
    }

    /**
     * Scrolls home to the item of the widget's row as a finger does and taps it; the row is looked
     * up in the widget as laid out after each swipe (home binds its widgets anew as they load).
     */
    private void tap(java.util.function.Function<HomeWidgetUsefulMenuViewHolder, RecyclerView> rowOf, int position)
            throws InterruptedException {
        HomeFragment home = HomeScreen.shown(app);
        java.util.function.Supplier<View> item = () -> {
            HomeWidgetUsefulMenuViewHolder widget = (HomeWidgetUsefulMenuViewHolder)
                    HomeScreen.holder(home, HomeWidgetSetting.WidgetType.UsefulMenu);
            // Returns null, which keeps waitFor polling, until the widget is shown and its row has
            // laid out the adapter position.
            RecyclerView.ViewHolder holder = widget == null ? null : rowOf.apply(widget).findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView.findViewById(R.id.useful_item_layout);
        };
        // The item must exist before swipeToBound, which gets the supplier so it can look the item
        // up again after each swipe.
        app.waitFor(() -> item.get() != null);
        app.click(app.swipeToBound(item));
    }

    /** A function the member used (the message screen's notice history) shows in the favorite row and opens again. */
    @Test
    public void favoriteRowShowsTheUsedFunctionAndOpensIt() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        // Recorded after sign-in and before home is opened, so the favorite row has exactly one
        // entry.
        UsefulMenuRepository.getInstance().recordUsage("60007");
        HomeWidgetUsefulMenuViewHolder widget = shortcutWidget();
        assertTrue(widget.commonnlyArea.isShown());
        // One recorded use gives one item in the favorite row.
        assertEquals(1, widget.commonlyUsedList.getAdapter().getItemCount());

        tap(w -> w.commonlyUsedList, 0);
        // describe() is the failure message, showing which screen came up instead.
        assertEquals(app.describe(), MessageActivity.class, app.activity().getClass());
    }

    /** Without tap history the favorite row hides; a recommended app in the pickup row opens its store page. */
    @Test
    public void pickupRowOpensTheRecommendedAppsStorePage() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        HomeWidgetUsefulMenuViewHolder widget = shortcutWidget();
        // The history was emptied in setUp, so the favorite area is not shown.
        assertTrue(!widget.commonnlyArea.isShown());
        assertEquals(4, widget.recommendedList.getAdapter().getItemCount());

        // the pickup row: the default functions (family wallet app second), last four
        tap(w -> w.recommendedList, 1);
        // The tap leaves the app, so the view intent it sent is taken instead of an activity.
        Intent store = app.takeBrowserPage();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is matched by the package id at the end of its data string, read from the
        // app's string resource.
        assertTrue(store.getDataString(), store.getDataString().endsWith(
                "id=" + app.activity().getString(R.string.menu_kazoku_app_package)));
    }
}
