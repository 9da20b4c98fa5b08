/*
 * Helpers that reach home the way a user does and wait for it to settle. current finds the home
 * fragment only once MainActivity's nav host shows it with its widget list wired to an adapter,
 * and shown polls until that holds. holder maps a widget type to its adapter position through the
 * view model and returns the row only while it is laid out and visible. widget, tapWidget,
 * tapConnect and offer all build on holder and look rows up afresh on each try, since home rebinds
 * them as data arrives. linkPrepaidCard chains tapConnect with the prepaid tutorial and login
 * screens.
 */
package com.tortazo.vpass.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.prepaid.login.PrepaidLoginActivity;
import com.tortazo.vpass.ui.prepaid.PrepaidTutorialActivity;

/** Home as a user finds it: the home tab shown, and its widgets reached by scrolling the page. */
public final class HomeScreen {
    /**
     * Static helpers only; no instances.
     */
    private HomeScreen() {
    }

    /** Waits until the main screen shows the home tab, and returns it. */
    public static HomeFragment shown(AppDriver app) throws InterruptedException {
        // current is called again after the wait, returning the fragment that is shown once the
        // condition held.
        app.waitFor(() -> current(app) != null);
        return current(app);
    }

    private static HomeFragment current(AppDriver app) {
        // Any other screen in front, or a main screen whose nav host isn't set yet, counts as home
        // not shown.
        if (!(app.activity() instanceof MainActivity)) return null;
        MainActivity main = (MainActivity) app.activity();
        if (main.navHostFragment == null) return null;
        Object shown = main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        // A home fragment without its widget list or adapter also counts as not shown, so callers
        // can query the list at once.
        return shown instanceof HomeFragment && ((HomeFragment) shown).widgetList != null
                && ((HomeFragment) shown).widgetList.getAdapter() != null ? (HomeFragment) shown : null;
    }

    /** Waits until home's widget list holds the widget of the type, laid out, and returns its view holder. */
    @SuppressWarnings("unchecked")
    public static <T extends RecyclerView.ViewHolder> T widget(AppDriver app, HomeFragment home,
            HomeWidgetSetting.WidgetType type) throws InterruptedException {
        // The cast to T is unchecked: the caller must ask for the holder class home uses for this
        // type, or the assignment throws ClassCastException.
        app.waitFor(() -> holder(home, type) != null);
        return (T) holder(home, type);
    }

    /** The widget's view holder as laid out now (null when home doesn't show it). */
    public static RecyclerView.ViewHolder holder(HomeFragment home, HomeWidgetSetting.WidgetType type) {
        // indexOfWidget gives the widget's position in the view model's list, used here as its
        // adapter position; a negative index means the widget is not in the list.
        int index = home.homeViewModel.indexOfWidget(type);
        if (index < 0) return null;
        RecyclerView.ViewHolder holder = home.widgetList.findViewHolderForAdapterPosition(index);
        // findViewHolderForAdapterPosition is null for a row that is not laid out, and isShown
        // rules out a row whose view or an ancestor is not visible.
        return holder != null && holder.itemView.isShown() ? holder : null;
    }

    /**
     * Scrolls the page to the view of the widget as a finger does, and taps it; the view is looked up
     * in the widget's holder as laid out after each swipe (the list binds its rows anew as they load).
     */
    public static void tapWidget(AppDriver app, HomeFragment home, HomeWidgetSetting.WidgetType type, int viewId) {
        // Unlike tapConnect, no wait comes before the swipe, so the widget must already be in the
        // list.
        app.click(app.swipeToBound(() -> {
            RecyclerView.ViewHolder holder = holder(home, type);
            return holder == null ? null : holder.itemView.findViewById(viewId);
        }));
    }

    /**
     * Taps the connect widget's offer of the service (e.g. "prepaid", "mobit") once the widget's
     * state is known (an offer still loading is off), scrolling home to it as a finger does.
     */
    public static void tapConnect(AppDriver app, HomeFragment home, String service) throws InterruptedException {
        // A clickable background is taken as the sign that the offer's state is known; both checks
        // call offer again so a rebound row is seen.
        app.waitFor(() -> offer(home, service) != null && offer(home, service).background.isClickable());
        app.click(app.swipeToBound(() -> offer(home, service) == null ? null : offer(home, service).background));
    }

    /** The connect widget's offer of the service as laid out now (null when home doesn't show it). */
    private static HomeWidgetConnectListViewHolder offer(HomeFragment home, String service) {
        HomeWidgetConnectViewHolder widget = (HomeWidgetConnectViewHolder) holder(home, HomeWidgetSetting.WidgetType.Connect);
        if (widget == null) return null;
        RecyclerView row = widget.listView;
        // Only laid out children are searched, so an offer the list has not laid out is not found.
        for (int i = 0; i < row.getChildCount(); i++) {
            // Every child of the connect list is cast to the offer holder; items with no setting
            // yet are skipped.
            HomeWidgetConnectListViewHolder item = (HomeWidgetConnectListViewHolder) row.getChildViewHolder(row.getChildAt(i));
            if (item.setting != null && service.equals(item.setting.getServiceName())) return item;
        }
        return null;
    }

    /**
     * Links the prepaid card PP000101 (prepaid.json's linkable card) from the connect widget's
     * prepaid offer: its tutorial's login button, the prepaid login; back on home.
     */
    public static void linkPrepaidCard(AppDriver app, HomeFragment home) throws InterruptedException {
        tapConnect(app, home, "prepaid");
        app.waitFor(() -> app.activity() instanceof PrepaidTutorialActivity);
        app.click("prepaid_login_button");
        app.returnToCaller();
        // Waits for the login screen and for its id field as well, since the fields are filled
        // right after.
        app.waitFor(() -> app.activity() instanceof PrepaidLoginActivity && app.find("id") != null);
        // prepaid.json linkable: the card's prepaid id and password.
        ((TextInputEditText) app.find("id")).setText("PP000101");
        ((TextInputEditText) app.find("pw")).setText("ppass0101");
        // The login button is clicked only after it becomes enabled with both fields filled.
        app.waitFor(() -> app.find("btn_login").isEnabled());
        app.click("btn_login");
        // The login screen finishing ends the link; returnToCaller then brings back the screen
        // that started it.
        app.waitFor(app.activity()::isFinishing);
        app.returnToCaller();
    }

    /** Scrolls the page to the view as a finger does, and taps it. */
    public static void tap(AppDriver app, View view) {
        // The view is brought into reach first, so the click lands where a finger could touch.
        app.swipeTo(view);
        app.click(view);
    }
}
