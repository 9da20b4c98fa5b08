/*
 * Declares typed references to a login screen built from an app bar and a tab layout over a
 * non-swipeable pager, all under a root CoordinatorLayout. The constructor stores each view once
 * in a final field. The only mutable member is the bindable view model, which the concrete
 * subclass sets through its setter or setVariable.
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

import com.google.android.material.appbar.AppBarLayout;
import com.tortazo.vpass.ui.login.LoginCustomTabLayout;
import com.tortazo.vpass.ui.mobit.MobitCardLoginViewModel;
import com.tortazo.vpass.view.NonSwipeableViewPager;

public abstract class MobitLoginSwitchActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView appbarTitle;

  @NonNull
  public final ConstraintLayout appbarTitleLayout;

  @NonNull
  public final ImageView closeButton;

  /**
   * Root of the screen; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final LinearLayout loginSwitchLinearLayout;

  @NonNull
  public final LoginCustomTabLayout loginSwitchTab;

  @NonNull
  public final NonSwipeableViewPager pager;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public MobitCardLoginViewModel mViewModel;

  /**
   * The views arrive in this parameter order; several share a type, such as the layouts and the
   * TextView and ImageView pair, so the subclass's argument order decides which view lands in
   * which field.
   */
  public MobitLoginSwitchActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView appbarTitle,
      ConstraintLayout appbarTitleLayout, ImageView closeButton, CoordinatorLayout rootLayout,
      LinearLayout loginSwitchLinearLayout, LoginCustomTabLayout loginSwitchTab,
      NonSwipeableViewPager pager, Toolbar toolbar) {
    // _localFieldCount sets how many observable local fields the parent tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appbarTitle = appbarTitle;
    this.appbarTitleLayout = appbarTitleLayout;
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
    this.loginSwitchLinearLayout = loginSwitchLinearLayout;
    this.loginSwitchTab = loginSwitchTab;
    this.pager = pager;
    this.toolbar = toolbar;
  }
}
