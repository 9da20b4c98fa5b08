/*
 * Looks up the five views of a setting row and stores them in the holder's fields, and routes
 * set-area clicks through a debouncing listener to onClicked. unbind nulls those fields and
 * detaches the click listener.
 */
package com.tortazo.vpass.ui.usage_limit.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class UsageLimitSetViewHolder_ViewBinding implements Unbinder {
    public UsageLimitSetViewHolder target;

    public View setAreaView;

    @UiThread
    public UsageLimitSetViewHolder_ViewBinding(UsageLimitSetViewHolder target, View source) {
        this.target = target;

        target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.usage_limit_user_name, "field 'userNameTextView'", TextView.class);
        target.statusIconImageView = Utils.findRequiredViewAsType(source, R.id.usage_limit_status_icon, "field 'statusIconImageView'", ImageView.class);
        target.statusNameTextView = Utils.findRequiredViewAsType(source, R.id.usage_limit_status_name, "field 'statusNameTextView'", TextView.class);
        target.usageLimitSetButton = Utils.findRequiredViewAsType(source, R.id.usage_limit_set_button, "field 'usageLimitSetButton'", SwitchCompat.class);
        // Looked up as a plain View, because only its visibility is changed.
        target.divider = Utils.findRequiredView(source, R.id.usage_limit_set_divider, "field 'divider'");

        // The set area is not a holder field, so it is kept here so unbind can later remove its
        // listener.
        setAreaView = Utils.findRequiredView(source, R.id.usage_limit_set_area, "method 'onClicked'");
        // ButterKnife's DebouncingOnClickListener ignores repeated clicks that follow one another
        // closely.
        setAreaView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UsageLimitSetViewHolder target = this.target;
        // A second unbind throws, because target has already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.userNameTextView = null;
        target.statusIconImageView = null;
        target.statusNameTextView = null;
        target.usageLimitSetButton = null;
        target.divider = null;
        // The anonymous listener holds the holder; removing it lets the set area drop that
        // reference.
        setAreaView.setOnClickListener(null);
        setAreaView = null;
    }
}
