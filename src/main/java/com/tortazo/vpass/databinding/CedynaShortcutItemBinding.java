/*
 * Holds the views of one shortcut item, two icon images over a white circle with a title, and
 * offers static inflate methods that create the binding from the cedyna_shortcut_item layout. The
 * three-argument inflate supplies the default binding component and hands off to the four-argument
 * form, which lets ViewDataBinding inflate the layout and casts the result.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public abstract class CedynaShortcutItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView bgWhiteCircle;
    @NonNull
    public final AppCompatImageView cedynaShortcutIcon;
    @NonNull
    public final AppCompatImageView cedynaShortcutIconOff;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView shortcutTitle;

    /**
     * rootLayout is among the constructor arguments here, so the subclass passes its root view in
     * through this constructor rather than keeping a field of its own.
     */
    public CedynaShortcutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCompatImageView bgWhiteCircle,
                                        AppCompatImageView cedynaShortcutIcon,
                                        AppCompatImageView cedynaShortcutIconOff,
                                        ConstraintLayout rootLayout,
                                        AppCompatTextView shortcutTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgWhiteCircle = bgWhiteCircle;
        this.cedynaShortcutIcon = cedynaShortcutIcon;
        this.cedynaShortcutIconOff = cedynaShortcutIconOff;
        this.rootLayout = rootLayout;
        this.shortcutTitle = shortcutTitle;
    }

    @NonNull
    public static CedynaShortcutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CedynaShortcutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; when false, root only
        // supplies layout parameters, and the annotation allows root to be null.
        return (CedynaShortcutItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cedyna_shortcut_item, root, attachToRoot, component);
    }

}
