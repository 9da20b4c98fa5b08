/*
 * Holds typed references to the views of the usage_activity layout: a NonSwipeableViewPager, three
 * dot images, a next button, a skip image and a container. It also holds one bindable
 * UsageViewModel slot. Static factories inflate that layout or attach to an existing view tree.
 * Each overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.usage_activity, which builds the concrete subclass that feeds the found views into this
 * constructor.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.usage.UsageViewModel;
import com.tortazo.vpass.view.NonSwipeableViewPager;

public abstract class UsageActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final ImageView btnSkip;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView dot1;
    @NonNull
    public final ImageView dot2;
    @NonNull
    public final ImageView dot3;
    @NonNull
    public final NonSwipeableViewPager pager;
    /**
     * Written only by the subclass setter; null until setUsageViewModel is called.
     */
    @Bindable
    public UsageViewModel mUsageViewModel;

    /**
     * The container passed here is the inner constraintLayout3 view, not the layout's root, which
     * the subclass keeps for itself.
     */
    public UsageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnNext, ImageView btnSkip, ConstraintLayout constraintLayout, ImageView dot1,
            ImageView dot2, ImageView dot3, NonSwipeableViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnSkip = btnSkip;
        this.constraintLayout = constraintLayout;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.pager = pager;
    }

    public abstract void setUsageViewModel(@Nullable UsageViewModel usageViewModel);

    /**
     * Returns null until a model has been stored through the setter.
     */
    @Nullable
    public UsageViewModel getUsageViewModel() {
        return mUsageViewModel;
    }

    @NonNull
    public static UsageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default DataBindingComponent, null unless one was registered through
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UsageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached (no parent, attachToRoot false); the caller must place the root view
        // itself.
        return ViewDataBinding.<UsageActivityBinding>inflateInternal(inflater, R.layout.usage_activity, null, false, component);
    }

    @NonNull
    public static UsageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UsageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root.
        return ViewDataBinding.<UsageActivityBinding>inflateInternal(inflater, R.layout.usage_activity, root, attachToRoot, component);
    }

    public static UsageActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UsageActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a usage_activity tree for the layout id to match.
        return (UsageActivityBinding)bind(component, view, R.layout.usage_activity);
    }
}
