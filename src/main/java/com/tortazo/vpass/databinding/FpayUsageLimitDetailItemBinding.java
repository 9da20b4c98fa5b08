/*
 * Holds the views of one selectable usage-limit row (a check icon, a title, a divider and the
 * root) and a selected flag that the layout turns into the check icon's image. The constructor
 * only stores the views supplied by FpayUsageLimitDetailItemBindingImpl.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FpayUsageLimitDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView checkIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final View divider;
    // variables
    @Bindable
    public boolean selected;

    public FpayUsageLimitDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView checkIcon, ConstraintLayout rootLayout, TextView title
        , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.rootLayout = rootLayout;
        this.title = title;
        this.divider = divider;
    }

    public abstract void setSelected(boolean selected);
}
