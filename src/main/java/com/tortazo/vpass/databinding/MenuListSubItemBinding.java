/*
 * Declares the typed view references for a menu row that has a section header and a divider, and
 * inflates that row layout. MenuListSubItemBindingImpl passes each view into the constructor once,
 * and the fields stay fixed afterwards. The static inflate methods are how callers get a binding
 * from the layout resource.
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

public abstract class MenuListSubItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView actionImg;
    @NonNull
    public final ImageView iconMenu;
    @NonNull
    public final TextView menuDescription;
    /**
     * A plain View rather than a widget type; in MenuListSubItemBindingImpl it is the view with id
     * menu_divider.
     */
    @NonNull
    public final View menuDivider;
    @NonNull
    public final LinearLayout menuItemTextContainer;
    @NonNull
    public final ConstraintLayout menuLayout;
    @NonNull
    public final TextView menuSubDescription;
    @NonNull
    public final TextView menuTitle;
    @NonNull
    public final ConstraintLayout sectionHeaderArea;
    @NonNull
    public final TextView sectionHeaderName;
    /**
     * The local field count goes to ViewDataBinding unchanged; MenuListSubItemBindingImpl passes 0
     * because it observes nothing.
     */
    public MenuListSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionImg,
        ImageView iconMenu, TextView menuDescription, View menuDivider,
        LinearLayout menuItemTextContainer, ConstraintLayout menuLayout, TextView menuSubDescription,
        TextView menuTitle, ConstraintLayout sectionHeaderArea, TextView sectionHeaderName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionImg = actionImg;
        this.iconMenu = iconMenu;
        this.menuDescription = menuDescription;
        this.menuDivider = menuDivider;
        this.menuItemTextContainer = menuItemTextContainer;
        this.menuLayout = menuLayout;
        this.menuSubDescription = menuSubDescription;
        this.menuTitle = menuTitle;
        this.sectionHeaderArea = sectionHeaderArea;
        this.sectionHeaderName = sectionHeaderName;
    }
    @NonNull
    public static MenuListSubItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MenuListSubItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates menu_list_sub_item through ViewDataBinding and casts the result; with
        // attachToRoot true the row is added to root, as with LayoutInflater.
        return (MenuListSubItemBinding)ViewDataBinding.<MenuListSubItemBinding>inflateInternal(inflater, R.layout.menu_list_sub_item, root, attachToRoot, component);
    }
}
