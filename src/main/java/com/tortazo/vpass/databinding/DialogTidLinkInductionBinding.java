/*
 * Holds references to a dialog layout's views, plus a bindable view model: a header with a title
 * and a close button, a ViewPager2 with an indicator row, a message text and a root
 * ConstraintLayout. A concrete subclass supplies the views and implements setViewModel. There is
 * no getViewModel, so callers read mViewModel directly.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tortazo.vpass.ui.dialog.transparent.TidLinkInductionDialogViewModel;

public abstract class DialogTidLinkInductionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  public TidLinkInductionDialogViewModel mViewModel;

  /**
   * Views arrive in this parameter order. titleText and messageText are both TextView, and
   * headerLayout and indicatorLayout are both LinearLayout, so a swapped argument would compile
   * yet cross the references.
   */
  public DialogTidLinkInductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout, View divider, TextView titleText,
      Button closeButton, ViewPager2 pager, LinearLayout indicatorLayout, TextView messageText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.pager = pager;
    this.indicatorLayout = indicatorLayout;
    this.messageText = messageText;
    this.rootLayout = rootLayout;
  }

  /**
   * Storing the model, marking the binding dirty and requesting a rebind are left to the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable TidLinkInductionDialogViewModel viewModel);
}
