/*
 * Connects a `HomeEditWidgetViewHolder` to its row layout. The constructor looks up each required
 * view by id and stores it in the holder. It routes clicks on `widget_item_icon`, `message_box`
 * and `icon_container` to the holder's `onClick`, and touches on `grabbar_container` to
 * `onTouched`. The holder tells these sources apart by view id. Four views with listeners are also
 * kept here, so `unbind` can clear every field and detach each listener; a second `unbind` throws.
 */
package com.tortazo.vpass.ui.home.edit;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class HomeEditWidgetViewHolder_ViewBinding implements Unbinder {
    /**
     * Each of the four view fields is kept only so `unbind` can detach the listener set on that
     * view.
     */
    public View iconContainerView;
    public View itemIconView;
    public HomeEditWidgetViewHolder target;
    public View grabbarView;
    public View messageBoxView;

    @SuppressLint({"ClickableViewAccessibility"})
    @UiThread
    public HomeEditWidgetViewHolder_ViewBinding(final HomeEditWidgetViewHolder target, View source) {
        this.target = target;
        target.itemName = Utils.findRequiredViewAsType(source, R.id.widget_item_name, "field 'itemName'", TextView.class);
        // One lookup serves both the field and the listener; `castView` then fails at bind time if
        // the view is not an ImageView.
        View iconView = Utils.findRequiredView(source, R.id.widget_item_icon, "field 'itemIcon' and method 'onClick'");
        target.itemIcon = Utils.castView(iconView, R.id.widget_item_icon, "field 'itemIcon'", ImageView.class);
        this.itemIconView = iconView;
        // ButterKnife's debouncing listener is layered on top of the holder's own
        // `DebouncedOnClickListener`, so a click passes two debounce checks before any listener is
        // called.
        iconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.titleSMBC = Utils.findRequiredViewAsType(source, R.id.widget_title_smbc, "field 'titleSMBC'", ImageView.class);
        target.SMBCBanner = Utils.findRequiredViewAsType(source, R.id.widget_title_smbc_banner, "field 'SMBCBanner'", ConstraintLayout.class);
        target.titleSbiSec = Utils.findRequiredViewAsType(source, R.id.widget_title_sbi_sec, "field 'titleSbiSec'", ImageView.class);
        target.SbiBanner = Utils.findRequiredViewAsType(source, R.id.widget_title_sbi_banner, "field 'SbiBanner'", ConstraintLayout.class);
        target.titleMobit = Utils.findRequiredViewAsType(source, R.id.widget_title_mobit, "field 'titleMobit'", ImageView.class);
        target.titlePrepaid = Utils.findRequiredViewAsType(source, R.id.widget_title_prepaid, "field 'titlePrepaid'", ImageView.class);
        target.chevron = Utils.findRequiredViewAsType(source, R.id.message_chevron, "field 'chevron'", ImageView.class);
        target.titleMoneytree = Utils.findRequiredViewAsType(source, R.id.widget_title_moneytree, "field 'titleMoneytree'", ConstraintLayout.class);
        target.messageContainer = Utils.findRequiredViewAsType(source, R.id.message_contaner, "field 'messageContainer'", ConstraintLayout.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        target.attentionMessage = Utils.findRequiredViewAsType(source, R.id.attention_message, "field 'attentionMessage'", TextView.class);
        View boxView = Utils.findRequiredView(source, R.id.message_box, "field 'messageBox' and method 'onClick'");
        // The box is both a styled field and a click source; its clickable state is switched in
        // `updateView`.
        target.messageBox = Utils.castView(boxView, R.id.message_box, "field 'messageBox'", ConstraintLayout.class);
        this.messageBoxView = boxView;
        boxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.connectBox = Utils.findRequiredViewAsType(source, R.id.connect_box, "field 'connectBox'", ConstraintLayout.class);
        View grabView = Utils.findRequiredView(source, R.id.grabbar_container, "field 'grabbarContainer'");
        target.grabbarContainer = Utils.castView(grabView, R.id.grabbar_container, "field 'grabbarContainer'", FrameLayout.class);
        this.grabbarView = grabView;
        // Returns true for every event, so the grab bar consumes all touches whatever the holder
        // does with them.
        grabView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                target.onTouched(v, event);
                return true;
            }
        });
        // The divider is bound as a plain View, since only its visibility is changed.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        // The icon container has no field, only a click listener; the holder sends its clicks to
        // the remove path, the same as a click on the icon.
        View containerView = Utils.findRequiredView(source, R.id.icon_container, "method 'onClick'");
        this.iconContainerView = containerView;
        containerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        HomeEditWidgetViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second call stops at the check above.
        this.target = null;
        target.itemName = null;
        target.itemIcon = null;
        target.titleSMBC = null;
        target.SMBCBanner = null;
        target.titleSbiSec = null;
        target.SbiBanner = null;
        target.titleMobit = null;
        target.titlePrepaid = null;
        target.chevron = null;
        target.titleMoneytree = null;
        target.messageContainer = null;
        target.message = null;
        target.attentionMessage = null;
        target.messageBox = null;
        target.connectBox = null;
        target.grabbarContainer = null;
        target.divider = null;
        // Detaching the listeners drops the views' references to the anonymous listeners, which
        // capture the holder.
        itemIconView.setOnClickListener(null);
        itemIconView = null;
        messageBoxView.setOnClickListener(null);
        messageBoxView = null;
        grabbarView.setOnTouchListener(null);
        grabbarView = null;
        iconContainerView.setOnClickListener(null);
        iconContainerView = null;
    }
}
