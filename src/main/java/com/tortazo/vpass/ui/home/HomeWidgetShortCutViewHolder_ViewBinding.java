/*
 * ButterKnife binder that looks up both shortcut RecyclerViews on construction and clears them
 * from the view holder on unbind.
 */
package com.tortazo.vpass.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class HomeWidgetShortCutViewHolder_ViewBinding implements Unbinder {
    public HomeWidgetShortCutViewHolder target;

    @UiThread
    public HomeWidgetShortCutViewHolder_ViewBinding(HomeWidgetShortCutViewHolder homeWidgetShortCutViewHolder, View view) {
        this.target = homeWidgetShortCutViewHolder;
        // findRequiredViewAsType throws when the view is missing or is not a RecyclerView; the
        // quoted field name appears in that error.
        homeWidgetShortCutViewHolder.shortcutAreaClose = Utils.findRequiredViewAsType(view, R.id.widget_shortcut_close, "field 'shortcutAreaClose'", RecyclerView.class);
        homeWidgetShortCutViewHolder.shortcutAreaOpen = Utils.findRequiredViewAsType(view, R.id.widget_shortcut_open, "field 'shortcutAreaOpen'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeWidgetShortCutViewHolder homeWidgetShortCutViewHolder = this.target;
        if (homeWidgetShortCutViewHolder != null) {
            this.target = null;
            homeWidgetShortCutViewHolder.shortcutAreaClose = null;
            homeWidgetShortCutViewHolder.shortcutAreaOpen = null;
            return;
        }
        // Reached only on a second unbind, after target has already been cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
