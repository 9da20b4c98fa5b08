/*
 * Declares typed, non-null references to the views of a card login form, including a login button
 * and three custom text input layouts. A subclass locates the views and passes them once through
 * the constructor; each is then held in a final field for the binding's lifetime. There is no
 * bindable variable, so code that holds these references drives the form directly.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.view.CustomTextInputEditLayout;

public abstract class MobitCardLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CustomTextInputEditLayout cardNumberLayout;

  @NonNull
  public final CustomTextInputEditLayout cardPinLayout;

  @NonNull
  public final CustomTextInputEditLayout telephoneLayout;

  /**
   * Root of the form; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Space spacePolicyLogin;

  @NonNull
  public final Space spaceTogglePolicy;

  @NonNull
  public final TextView txtForgotCard;

  @NonNull
  public final TextView txtLoginPolicy;

  /**
   * Several parameters share a type, such as the three input layouts, the two Space views and the
   * two TextViews, so a swapped argument in a subclass would still compile but bind the wrong
   * view.
   */
  public MobitCardLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, CustomTextInputEditLayout cardNumberLayout,
      CustomTextInputEditLayout cardPinLayout, CustomTextInputEditLayout telephoneLayout,
      ConstraintLayout rootLayout, Space spacePolicyLogin, Space spaceTogglePolicy,
      TextView txtForgotCard, TextView txtLoginPolicy) {
    // _localFieldCount sets how many observable local fields the parent tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cardNumberLayout = cardNumberLayout;
    this.cardPinLayout = cardPinLayout;
    this.telephoneLayout = telephoneLayout;
    this.rootLayout = rootLayout;
    this.spacePolicyLogin = spacePolicyLogin;
    this.spaceTogglePolicy = spaceTogglePolicy;
    this.txtForgotCard = txtForgotCard;
    this.txtLoginPolicy = txtLoginPolicy;
  }
}
