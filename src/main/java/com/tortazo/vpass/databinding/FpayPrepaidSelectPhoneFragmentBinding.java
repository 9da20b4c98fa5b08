/*
 * Declares the view references and the bindable view model for a phone selection screen whose list
 * holds two included phone number item bindings. The subclass casts and passes each view in the
 * constructor, and the view model enters through setViewModel, which the subclass implements to
 * store it and request a rebind. The included items are full bindings rather than plain views, so
 * they carry their own dirty state and binding passes.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.ui.fa.fpay.prepaid.FpayPrepaidSelectPhoneViewModel;

public abstract class FpayPrepaidSelectPhoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final LinearLayout phoneListLayout;

  /**
   * An included layout's binding; its views are reached through that binding's own fields, not as
   * direct views.
   */
  @NonNull
  public final FpayVpointPhoneNumberItemBinding firstPhoneNumberItem;

  @NonNull
  public final FpayVpointPhoneNumberItemBinding secondPhoneNumberItem;

  @NonNull
  public final TextView textNotFound;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by the subclass on each pass; it should be set through setViewModel so the change is
   * flagged and a rebind is scheduled.
   */
  @Bindable
  public FpayPrepaidSelectPhoneViewModel mViewModel;

  public FpayPrepaidSelectPhoneFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView btnBack,
      Button nextButton, LinearLayout phoneListLayout,
      FpayVpointPhoneNumberItemBinding firstPhoneNumberItem,
      FpayVpointPhoneNumberItemBinding secondPhoneNumberItem, TextView textNotFound,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.nextButton = nextButton;
    this.phoneListLayout = phoneListLayout;
    this.firstPhoneNumberItem = firstPhoneNumberItem;
    this.secondPhoneNumberItem = secondPhoneNumberItem;
    this.textNotFound = textNotFound;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted; the subclass then disables the next button on the following pass, because no
   * phone number can be read.
   */
  public abstract void setViewModel(@Nullable FpayPrepaidSelectPhoneViewModel viewModel);
}
