/*
 * Abstract binding for one shortcut cell: it holds the cell's container, icon and title views plus
 * the bindable category, and inflates the shortcut_item layout through ViewDataBinding.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.ShortcutCategory;

public abstract class ShortcutItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView shortcutIcon;
    @NonNull
    public final LinearLayout shortcutContainer;
    @NonNull
    public final AppCompatTextView shortcutTitle;
    @Bindable
    public ShortcutCategory category;

    public ShortcutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatImageView shortcutIcon, LinearLayout shortcutContainer,
                                  AppCompatTextView shortcutTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shortcutIcon = shortcutIcon;
        this.shortcutContainer = shortcutContainer;
        this.shortcutTitle = shortcutTitle;
    }

    /**
     * Uses the default binding component registered with DataBindingUtil, which is null when none
     * was set.
     */
    @NonNull
    public static ShortcutItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the layout and returns the binding the generated mapper creates for
     * it; attachToRoot has the same meaning as in LayoutInflater.
     */
    @Deprecated
    @NonNull
    public static ShortcutItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
        return ViewDataBinding.<ShortcutItemBinding>inflateInternal(inflater,
                R.layout.shortcut_item, root, attachToRoot, component);
    }

    /**
     * The concrete binding stores the category, marks it dirty and schedules a rebind of the
     * title.
     */
    public abstract void setCategory(@Nullable ShortcutCategory category);
}
