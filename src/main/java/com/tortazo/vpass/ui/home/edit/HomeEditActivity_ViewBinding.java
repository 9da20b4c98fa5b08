/*
 * Wires a HomeEditActivity to its layout and undoes that wiring later. The constructor finds each
 * required view in `source` by id and stores it in the activity's fields. It then routes taps on
 * the close and help buttons to the activity's single `OnClicked` method. `unbind` clears those
 * fields and both click listeners. Binding happens once per instance, and a second `unbind`
 * throws.
 */
package com.tortazo.vpass.ui.home.edit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class HomeEditActivity_ViewBinding implements Unbinder {
    /**
     * Serves as the bound/unbound flag: `unbind` sets it to null, and a later `unbind` sees the
     * null and throws.
     */
    public HomeEditActivity target;
    /**
     * Kept only so `unbind` can remove the listener attached to this view.
     */
    public View closeButton;
    public View helpButton;

    @UiThread
    public HomeEditActivity_ViewBinding(final HomeEditActivity target, View source) {
        this.target = target;
        // `findRequiredViewAsType` fails at bind time if the id is missing or the view has a
        // different class, so layout mismatches surface here rather than as later nulls.
        target.creditCardWidget = Utils.findRequiredViewAsType(source, R.id.credit_card_widget, "field 'creditCardWidget'", ConstraintLayout.class);
        target.creditCardName = Utils.findRequiredViewAsType(source, R.id.credit_card_name, "field 'creditCardName'", TextView.class);
        target.homeShowingSettingList = Utils.findRequiredViewAsType(source, R.id.home_showing_setting_list, "field 'homeShowingSettingList'", RecyclerView.class);
        target.homeHiddenSettingList = Utils.findRequiredViewAsType(source, R.id.home_hidden_setting_list, "field 'homeHiddenSettingList'", RecyclerView.class);
        target.emptyMessageContainer = Utils.findRequiredViewAsType(source, R.id.home_hidden_setting_list_empty_message_container, "field 'emptyMessageContainer'", ConstraintLayout.class);
        // Both buttons call the same `OnClicked`, so the activity tells them apart by the view it
        // receives, for example by checking its id.
        View view = Utils.findRequiredView(source, R.id.close_button, "method 'OnClicked'");
        this.closeButton = view;
        // ButterKnife's debouncing listener drops a second tap that arrives before the first has
        // been handled, so quick double taps reach `OnClicked` once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClicked(v);
            }
        });
        View helpView = Utils.findRequiredView(source, R.id.help_button, "method 'OnClicked'");
        this.helpButton = helpView;
        helpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        HomeEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated call fails on the check above before touching
        // any field.
        this.target = null;
        target.creditCardWidget = null;
        target.creditCardName = null;
        target.homeShowingSettingList = null;
        target.homeHiddenSettingList = null;
        target.emptyMessageContainer = null;
        // Removing the listeners keeps the views from holding the anonymous listeners, which
        // capture the activity.
        closeButton.setOnClickListener(null);
        closeButton = null;
        helpButton.setOnClickListener(null);
        helpButton = null;
    }
}
