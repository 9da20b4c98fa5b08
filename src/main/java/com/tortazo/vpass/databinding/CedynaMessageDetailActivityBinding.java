/*
 * Declares the views of the message detail screen as final fields set once by the constructor,
 * plus a bindable CedynaMessageDetailViewModel slot; CedynaMessageDetailActivityBindingImpl
 * supplies the views from its bindings array.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.tortazo.vpass.ui.cedyna.message.CedynaMessageDetailViewModel;

public abstract class CedynaMessageDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout appbarTitleLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout bankAccountDetailSearchToolbar;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ViewPager2 contentsPager;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public CedynaMessageDetailViewModel mViewModel;

  /**
   * Parameters are positional and their order differs from the field order: after appBar through
   * barTitle, a caller must pass the ViewPager2 sixth, the error TextView seventh, the close
   * ImageView eighth and the Toolbar last.
   */
  public CedynaMessageDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ConstraintLayout appbarTitleLayout,
      ImageView backButton, ConstraintLayout bankAccountDetailSearchToolbar, TextView barTitle,
      ViewPager2 contentsPager, TextView errorMessage, ImageView closeButton, Toolbar toolbar) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track; the Impl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appbarTitleLayout = appbarTitleLayout;
    this.backButton = backButton;
    this.bankAccountDetailSearchToolbar = bankAccountDetailSearchToolbar;
    this.barTitle = barTitle;
    this.closeButton = closeButton;
    this.errorMessage = errorMessage;
    this.contentsPager = contentsPager;
    this.toolbar = toolbar;
  }
}
