/*
 * Declares the views of the usage-detail switch fragment: an app bar, a toolbar, header and
 * subtitle texts, an icon, a ConstraintLayout, a tab button layout, a toast and the root frame. It
 * has no bindable property, and every field is final and set once in the constructor.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tortazo.vpass.view.CustomToastView;
import com.tortazo.vpass.view.TabButtonLayout;

public abstract class FpayUsageDetailSwitchFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final ConstraintLayout headerToSubTitle;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final CustomToastView toast;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TabButtonLayout usageDetailTabs;

    /**
     * Parameters are not in alphabetical order, since toolbar precedes subtitleText, so an
     * implementation must pass its views in exactly this declared order; the super call hands the
     * root and local field count to ViewDataBinding first.
     */
    public FpayUsageDetailSwitchFragmentBinding(Object _bindingComponent
                , View _root, int _localFieldCount
                , AppBarLayout appBar
                , TextView headerText
                , ConstraintLayout headerToSubTitle
                , ImageView icon
                , FrameLayout rootFrame
                , CustomToastView toast
                , Toolbar toolbar
                , TextView subtitleText
                , TabButtonLayout usageDetailTabs
    ) {
        super(_bindingComponent, _root,  _localFieldCount);
        this.appBar = appBar;
        this.headerText = headerText;
        this.headerToSubTitle = headerToSubTitle;
        this.icon = icon;
        this.rootFrame = rootFrame;
        this.toast = toast;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.usageDetailTabs = usageDetailTabs;
    }

}
