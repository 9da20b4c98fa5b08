/*
 * Holds typed references to the views of a login layout: two CustomTextInputEditLayout inputs, a
 * Switch, two TextViews, two Space views, a Button and the root ConstraintLayout, so fragment code
 * can reach them without looking views up itself. The abstract class only stores what it is given,
 * while a subclass locates each view and passes it to the constructor, and ViewDataBinding handles
 * rebind scheduling.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.view.CustomTextInputEditLayout;

public abstract class VpassLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CustomTextInputEditLayout vpassIdLayout;

  @NonNull
  public final CustomTextInputEditLayout vpassPwLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Space spacePolicyLogin;

  @NonNull
  public final Space spaceTogglePolicy;

  @NonNull
  public final Switch switchSaveVpassId;

  @NonNull
  public final TextView txtForgotVpass;

  @NonNull
  public final TextView txtLoginPolicy;

  public VpassLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, CustomTextInputEditLayout vpassIdLayout,
      CustomTextInputEditLayout vpassPwLayout, ConstraintLayout rootLayout, Space spacePolicyLogin,
      Space spaceTogglePolicy, Switch switchSaveVpassId, TextView txtForgotVpass,
      TextView txtLoginPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.vpassIdLayout = vpassIdLayout;
    this.vpassPwLayout = vpassPwLayout;
    this.rootLayout = rootLayout;
    this.spacePolicyLogin = spacePolicyLogin;
    this.spaceTogglePolicy = spaceTogglePolicy;
    this.switchSaveVpassId = switchSaveVpassId;
    this.txtForgotVpass = txtForgotVpass;
    this.txtLoginPolicy = txtLoginPolicy;
  }
}
