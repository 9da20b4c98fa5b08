package com.tortazo.vpass.ui.home;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.ui.main.MainActivity;

/** Home as a user finds it: the home tab shown, and its widgets reached by scrolling the page. */
public final class HomeScreen {
    private HomeScreen() {
    }

    /** Waits until the main screen shows the home tab, and returns it. */
    public static HomeFragment shown(AppDriver app) throws InterruptedException {
        app.waitFor(() -> current(app) != null);
        return current(app);
    }

    private static HomeFragment current(AppDriver app) {
        if (!(app.activity() instanceof MainActivity)) return null;
        MainActivity main = (MainActivity) app.activity();
        if (main.navHostFragment == null) return null;
        Object shown = main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof HomeFragment && ((HomeFragment) shown).widgetList != null
                && ((HomeFragment) shown).widgetList.getAdapter() != null ? (HomeFragment) shown : null;
    }

    /** Waits until home's widget list holds the widget of the type, laid out, and returns its view holder. */
    @SuppressWarnings("unchecked")
    public static <T extends RecyclerView.ViewHolder> T widget(AppDriver app, HomeFragment home,
            HomeWidgetSetting.WidgetType type) throws InterruptedException {
        app.waitFor(() -> holder(home, type) != null);
        return (T) holder(home, type);
    }

    /** The widget's view holder as laid out now (null when home doesn't show it). */
    public static RecyclerView.ViewHolder holder(HomeFragment home, HomeWidgetSetting.WidgetType type) {
        int index = home.homeViewModel.indexOfWidget(type);
        if (index < 0) return null;
        RecyclerView.ViewHolder holder = home.widgetList.findViewHolderForAdapterPosition(index);
        return holder != null && holder.itemView.isShown() ? holder : null;
    }

    /** Scrolls the page to the view as a finger does, and taps it. */
    public static void tap(AppDriver app, View view) {
        reach(app, view);
        app.click(view);
    }

    /**
     * Drags the view's scrolling parent until a finger can tap the view. The finger rests before it
     * lifts, so the page stops where it was dragged to (a page still moving takes the next touch
     * to stop itself, as on a device: AppDriver.swipeTo lifts the finger while moving).
     */
    public static void reach(AppDriver app, View view) {
        for (int i = 0; i < 20 && !tappable(view); i++) {
            View scroller = view;
            do {
                scroller = scroller.getParent() instanceof View ? (View) scroller.getParent() : null;
            } while (scroller != null && !scroller.canScrollVertically(1) && !scroller.canScrollVertically(-1));
            if (scroller == null) break;
            int[] at = new int[2];
            int[] target = new int[2];
            scroller.getLocationInWindow(at);
            view.getLocationInWindow(target);
            float half = scroller.getHeight() / 2f;
            float dy = target[1] > at[1] ? -half : half;
            dragAndRest(scroller.getRootView(), at[0] + scroller.getWidth() / 2f, at[1] + half - dy / 2, dy);
            app.idle(300);
        }
        if (!tappable(view)) app.swipeTo(view); // fails with the screen's description
    }

    private static void dragAndRest(View root, float x, float y, float dy) {
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 30; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 30, 0));
        }
        for (int i = 1; i <= 20; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 300 + i * 10, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 510, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    private static boolean tappable(View view) {
        Rect visible = new Rect();
        int cx = view.getWidth() / 2, cy = view.getHeight() / 2;
        if (!view.isShown() || !view.getLocalVisibleRect(visible) || !visible.contains(cx, cy)) return false;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        return at[0] + cx < root.getWidth() && at[1] + cy < root.getHeight();
    }
}
