/*
 * Abstract binding that exposes three views of a layout, a divider, a TabLayout and the root
 * ConstraintLayout, as final fields.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class LoginTabLayoutBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Each view is assigned exactly once here, so a subclass must pass already-located views.
     */
    public LoginTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, TabLayout tabLayout, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.rootLayout = rootLayout;
    }

}
