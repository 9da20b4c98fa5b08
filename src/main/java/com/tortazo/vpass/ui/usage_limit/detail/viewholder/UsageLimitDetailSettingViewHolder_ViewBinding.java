/*
 * Connects a holder's view fields to views found in its item view and sends taps on two of those
 * views to onClicked. The constructor looks up each required view by id and casts it to the
 * expected type. It keeps the two clickable views so that unbind can detach their listeners.
 * unbind clears the holder's fields and listeners and may run only once, because a second call
 * throws IllegalStateException.
 */
package com.tortazo.vpass.ui.usage_limit.detail.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class UsageLimitDetailSettingViewHolder_ViewBinding implements Unbinder {
    public UsageLimitDetailSettingViewHolder target;

    public View areaView;
    public View changeAddressView;

    @UiThread
    public UsageLimitDetailSettingViewHolder_ViewBinding(final UsageLimitDetailSettingViewHolder target, View source) {
        this.target = target;

        // These lookups throw if the id is missing or the view has the wrong type, and the quoted
        // text names the field in that error.
        target.textView = Utils.findRequiredViewAsType(source, R.id.usage_limit_detail_setting_title, "field 'textView'", TextView.class);
        target.subTextView = Utils.findRequiredViewAsType(source, R.id.usage_limit_detail_setting_sub_title, "field 'subTextView'", TextView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);

        target.divider = Utils.findRequiredView(source, R.id.usage_limit_set_divider, "field 'divider'");

        View view = Utils.findRequiredView(source, R.id.usage_limit_detail_setting_area, "field 'layout' and method 'onClicked'");
        target.layout = Utils.castView(view,R.id.usage_limit_detail_setting_area, "field 'layout'", ConstraintLayout.class);
        areaView = view;
        // DebouncingOnClickListener applies ButterKnife's own debounce before the holder's
        // DebouncedOnClickListener applies a second one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.change_address, "field 'changeAddress' and method 'onClicked'");
        target.changeAddress = Utils.castView(view,R.id.change_address, "field 'changeAddress'", TextView.class);
        changeAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        UsageLimitDetailSettingViewHolder target = this.target;
        // Setting target to null right after this check marks the binding as used, so a repeated
        // call is caught here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.textView = null;
        target.subTextView = null;
        target.checkbox = null;
        target.divider = null;
        target.layout = null;
        target.changeAddress = null;
        areaView.setOnClickListener(null);
        areaView = null;
        changeAddressView.setOnClickListener(null);
        changeAddressView = null;
    }
}
