/*
 * Holds the views of one selectable phone-number row (a check icon, the number text, a divider and
 * the root) together with a selected flag for the layout to bind. The constructor stores the views
 * it is given after the ViewDataBinding base has taken the component, root and local field count;
 * setSelected is left for a subclass to implement.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FpayVpointPhoneNumberItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView checkIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView phoneNumber;
    @NonNull
    public final View divider;
    // variables
    @Bindable
    public boolean selected;

    public FpayVpointPhoneNumberItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView checkIcon, ConstraintLayout rootLayout, TextView phoneNumber
        , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.rootLayout = rootLayout;
        this.phoneNumber = phoneNumber;
        this.divider = divider;
    }

    public abstract void setSelected(boolean selected);
}
