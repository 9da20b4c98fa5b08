/*
 * Declares typed references to the views of a user id and password login form, with two custom
 * text input layouts, a login button, spacers and two text views under a root ConstraintLayout.
 * The constructor stores each view once in a final field. The one mutable member is a bindable
 * view model that a subclass assigns.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.ui.login.CommonLoginViewModel;
import com.tortazo.vpass.view.CustomTextInputEditLayout;

public abstract class MobitUserLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CustomTextInputEditLayout userIdLayout;

  @NonNull
  public final CustomTextInputEditLayout userPwLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Space spacePolicyLogin;

  @NonNull
  public final Space spaceTogglePolicy;

  @NonNull
  public final TextView txtForgotUserId;

  @NonNull
  public final TextView txtLoginPolicy;

  @Bindable
  public CommonLoginViewModel mViewModel;

  /**
   * The two input layouts, the two Space views and the two TextViews share types, so a swapped
   * argument would compile but bind the wrong view.
   */
  public MobitUserLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, CustomTextInputEditLayout userIdLayout,
      CustomTextInputEditLayout userPwLayout, ConstraintLayout rootLayout,
      Space spacePolicyLogin, Space spaceTogglePolicy, TextView txtForgotUserId,
      TextView txtLoginPolicy) {
    // _localFieldCount sets how many observable local fields the parent tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.userIdLayout = userIdLayout;
    this.userPwLayout = userPwLayout;
    this.rootLayout = rootLayout;
    this.spacePolicyLogin = spacePolicyLogin;
    this.spaceTogglePolicy = spaceTogglePolicy;
    this.txtForgotUserId = txtForgotUserId;
    this.txtLoginPolicy = txtLoginPolicy;
  }
}
