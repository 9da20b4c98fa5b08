/*
 * Abstract binding for a list row with leading and trailing icons, title, subtitle and badge
 * texts, a LinearLayout and a root ConstraintLayout. It also has static helpers that inflate the
 * row layout and return its binding. Both inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.menu_list_item.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public abstract class MenuListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leadingIcon;

    @NonNull
    public final ImageView trailingIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ConstraintLayout itemRoot;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView badgeText;

    public MenuListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leadingIcon, ImageView trailingIcon, TextView titleText
        , LinearLayout contentLayout, ConstraintLayout itemRoot, TextView subtitleText
        , TextView badgeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.itemRoot = itemRoot;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
    }

    /**
     * Uses the process-wide default DataBindingComponent. When attachToRoot is true and root is
     * non-null, the row is added to root. With a null root, no parent layout params are applied.
     */
    @NonNull
    public static MenuListItemBinding inflate(@NonNull LayoutInflater inflater,
                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes the component as a plain Object. The generic call types the
     * result as MenuListItemBinding, relying on the layout producing that binding type.
     */
    @Deprecated
    @NonNull
    public static MenuListItemBinding inflate(@NonNull LayoutInflater inflater,
                                 @Nullable ViewGroup root, boolean attachToRoot,
                                 @Nullable Object component) {
        return ViewDataBinding.<MenuListItemBinding>inflateInternal(inflater, R.layout.menu_list_item, root, attachToRoot, component);
    }

}
