/*
 * Wires a FavoriteEditViewHolder to its row layout. It looks up the edit icon, both titles, the
 * grab-bar container and the divider, and stores them on the holder. Clicks on the edit icon go to
 * target.onClick, and touches on the grab bar go to target.onTouched. unbind() undoes the listener
 * wiring and drops the holder.
 */
package com.tortazo.vpass.ui.shortcut.favorite;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class FavoriteEditViewHolder_ViewBinding implements Unbinder {

    public FavoriteEditViewHolder target;
    public View shortCutEditView;
    public View grabbarContainerView;

    /**
     * Lint's accessibility check is silenced because the grab-bar touch listener consumes events
     * without calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
	@UiThread
    public FavoriteEditViewHolder_ViewBinding(
            final FavoriteEditViewHolder target, View source) {
        this.target = target;

        View targetView = source.findViewById(R.id.shortcut_edit);
        target.shortCutEditImageView = Utils.castView(targetView, R.id.shortcut_edit, "field 'shortCutEditImageView'",
                ImageView.class);
        // The edit icon is optional: when findViewById returns null, no listener is set and
        // shortCutEditView stays null for unbind().
        if (targetView != null) {
            shortCutEditView = targetView;
            targetView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View targetView) {
                    target.onClick(targetView);
                }
            });
        }
        // Unlike the edit icon, both titles use the required lookup, so a layout lacking either
        // fails here.
        target.shortCutMainTitle = Utils.findRequiredViewAsType(source, R.id.shortcut_main_title, "field 'shortCutMainTitle'",
                TextView.class);
        target.shortCutSubTitle = Utils.findRequiredViewAsType(source, R.id.shortcut_sub_title, "field 'shortCutSubTitle'",
                TextView.class);

        targetView = source.findViewById(R.id.grabbar_container);
        target.grabbarContainer = Utils.castView(targetView, R.id.grabbar_container, "field " +
                "'grabbarContainer'", FrameLayout.class);
        if (targetView != null) {
            grabbarContainerView = targetView;
            targetView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View targetView, MotionEvent event) {
                    target.onTouched(targetView, event);
                    // Returning true consumes every touch event, so the grab bar's own touch
                    // handling never runs and all of it is left to onTouched.
                    return true;
                }
            });
        }
        
        // The divider is looked up without a type check and is null when the layout has no such
        // view.
        target.shortcutDivider = source.findViewById(R.id.shortcut_divider);
    }

    @Override
    public void unbind() {
        // Detaches the listeners set in the constructor and releases the target.
        if (shortCutEditView != null) {
            shortCutEditView.setOnClickListener(null);
            shortCutEditView = null;
        }
        if (grabbarContainerView != null) {
            grabbarContainerView.setOnTouchListener(null);
            grabbarContainerView = null;
        }
        target = null;
    }
}
