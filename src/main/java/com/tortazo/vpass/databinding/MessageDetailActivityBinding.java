/*
 * Holds typed references to the message detail screen's views, plus a bindable
 * MessageDetailViewModel. The views are an app bar with a toolbar, a header image, title and
 * subtitle text, a close image, a ViewPager, and content and footer areas.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.tortazo.vpass.ui.message.MessageDetailViewModel;

public abstract class MessageDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public MessageDetailViewModel mViewModel;
    /**
     * Views are passed by position, so any subclass must supply them in exactly this order; the
     * local field count goes straight to ViewDataBinding.
     */
    public MessageDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, ConstraintLayout contentLayout, ImageView headerImage,
        ConstraintLayout footerLayout, TextView titleText, ImageView closeImage,
        ViewPager viewPager, TextView subtitleText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.headerImage = headerImage;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.viewPager = viewPager;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }
    /**
     * Accepts null; how the model is stored and used is left to the subclass.
     */
    public abstract void setViewModel(@Nullable MessageDetailViewModel viewModel);
}
