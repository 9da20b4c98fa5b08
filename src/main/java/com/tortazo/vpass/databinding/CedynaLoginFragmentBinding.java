/*
 * Holds final references to the ten login form views, handed over by a subclass in constructor
 * order. It declares no bindable variable, so nothing here drives view content.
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

public abstract class CedynaLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final CustomTextInputEditLayout idInput;

  @NonNull
  public final CustomTextInputEditLayout passwordInput;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final Space leftSpacer;

  @NonNull
  public final Space rightSpacer;

  /**
   * The platform android.widget.Switch, not a compat switch.
   */
  @NonNull
  public final Switch rememberSwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView forgotPasswordText;

  /**
   * Arguments are stored in the order given. The two Space fields and the two
   * CustomTextInputEditLayout fields share types, so a caller that swaps them binds the wrong view
   * without any error.
   */
  public CedynaLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, CustomTextInputEditLayout idInput,
      CustomTextInputEditLayout passwordInput, ConstraintLayout formLayout, Space leftSpacer,
      Space rightSpacer, Switch rememberSwitch, TextView titleText, TextView helpText,
      TextView forgotPasswordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.idInput = idInput;
    this.passwordInput = passwordInput;
    this.formLayout = formLayout;
    this.leftSpacer = leftSpacer;
    this.rightSpacer = rightSpacer;
    this.rememberSwitch = rememberSwitch;
    this.titleText = titleText;
    this.helpText = helpText;
    this.forgotPasswordText = forgotPasswordText;
  }
}
