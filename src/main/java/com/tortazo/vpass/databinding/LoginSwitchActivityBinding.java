/*
 * Holds the login switch screen's views as final fields, each filled once by a subclass
 * constructor from the inflated layout, plus a bindable VpassLoginViewModel reference. No setter
 * is declared here, so storing the model is left to the subclass.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tortazo.vpass.ui.login.LoginTabLayout;
import com.tortazo.vpass.ui.login.VpassLoginViewModel;

public abstract class LoginSwitchActivityBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final TextView appbarTitle;
    @NonNull
    public final ConstraintLayout appbarTitleLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final LinearLayout loginSwitchLinearLayout;
    @NonNull
    public final LoginTabLayout loginSwitchTab;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Public and nullable; a subclass assigns it.
     */
    @Bindable
    public VpassLoginViewModel mViewModel;

    /**
     * The local field count goes straight to ViewDataBinding, and each view is stored as given, so
     * callers must keep this argument order.
     */
    public LoginSwitchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , TextView appbarTitle
        , ConstraintLayout appbarTitleLayout
        , ImageView backButton
        , CoordinatorLayout coordinatorLayout
        , LinearLayout loginSwitchLinearLayout
        , LoginTabLayout loginSwitchTab
        , ViewPager2 pager
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.appbarTitle = appbarTitle;
        this.appbarTitleLayout = appbarTitleLayout;
        this.backButton = backButton;
        this.coordinatorLayout = coordinatorLayout;
        this.loginSwitchLinearLayout = loginSwitchLinearLayout;
        this.loginSwitchTab = loginSwitchTab;
        this.pager = pager;
        this.toolbar = toolbar;
    }
}
