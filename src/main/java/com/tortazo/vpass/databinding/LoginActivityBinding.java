/*
 * Declares the data-binding base type for the login_activity layout. It keeps one final reference
 * to each of its nineteen views with IDs plus a bindable view-model field, and a subclass supplies
 * setViewModel. The static inflate and bind overloads hand the layout ID to ViewDataBinding, which
 * creates the concrete binding. The shorter, non-deprecated overloads pass DataBindingUtil's
 * default component.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.login.LoginViewModel;

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView appbarTitle;

  @NonNull
  public final ConstraintLayout appbarTitleLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnPwDisplay;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextInputLayout layoutVid;

  @NonNull
  public final TextInputLayout layoutVpw;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Space spacePolicyLogin;

  @NonNull
  public final Space spaceTogglePolicy;

  /**
   * The subclass copies this switch's checked state into the view model's rememberFlag.
   */
  @NonNull
  public final Switch switchPolicy;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtForgotVpass;

  @NonNull
  public final TextView txtLoginPolicy;

  /**
   * The subclass fills this field's text from the view model's userId.
   */
  @NonNull
  public final TextInputEditText vid;

  @NonNull
  public final TextInputEditText vpw;

  /**
   * Holds the last view model given to setViewModel; stays null until one is set.
   */
  @Bindable
  public LoginViewModel mViewModel;

  /**
   * The views arrive in field-name order, matching the subclass's super call, and each is stored
   * unchanged; reordering either list breaks the mapping.
   */
  public LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView appbarTitle, ConstraintLayout appbarTitleLayout,
      ImageView backButton, Button btnLogin, Button btnPwDisplay, ImageView imageView2,
      TextInputLayout layoutVid, TextInputLayout layoutVpw, ConstraintLayout rootLayout,
      Space spacePolicyLogin, Space spaceTogglePolicy, Switch switchPolicy, TextView textView16,
      Toolbar toolbar, TextView txtForgotVpass, TextView txtLoginPolicy, TextInputEditText vid,
      TextInputEditText vpw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appbarTitle = appbarTitle;
    this.appbarTitleLayout = appbarTitleLayout;
    this.backButton = backButton;
    this.btnLogin = btnLogin;
    this.btnPwDisplay = btnPwDisplay;
    this.imageView2 = imageView2;
    this.layoutVid = layoutVid;
    this.layoutVpw = layoutVpw;
    this.rootLayout = rootLayout;
    this.spacePolicyLogin = spacePolicyLogin;
    this.spaceTogglePolicy = spaceTogglePolicy;
    this.switchPolicy = switchPolicy;
    this.textView16 = textView16;
    this.toolbar = toolbar;
    this.txtForgotVpass = txtForgotVpass;
    this.txtLoginPolicy = txtLoginPolicy;
    this.vid = vid;
    this.vpw = vpw;
  }

  /**
   * The generated subclass implements this, marking the binding dirty and scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from login_activity.
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
