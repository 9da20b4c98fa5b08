/*
 * Holds typed handles for the start screen's twelve views and a viewModel slot marked @Bindable.
 * The concrete subclass finds each view and passes it through the constructor, which assigns every
 * final field once. Callers then reach the buttons, images and text views through these fields. No
 * abstract setter for viewModel exists here, so code holding only this type sets the model through
 * setVariable or by casting to the subclass.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.ui.start.StartViewModel;

public abstract class StartActivityBinding extends ViewDataBinding {

  @NonNull
  public final Button btnChangeLogin;

  @NonNull
  public final Button btnStartAutoLogin;

  @NonNull
  public final Button btnStartLogin;

  @NonNull
  public final Button btnStartNewVpass;

  @NonNull
  public final ConstraintLayout fadeInGroupFirst;

  @NonNull
  public final ConstraintLayout fadeInGroupSecond;

  @NonNull
  public final ImageView imgLogoSmcc;

  @NonNull
  public final ImageView imgLogoSmccJa;

  @NonNull
  public final ImageView imgStartBg;

  @NonNull
  public final TextView txtForgotCard;

  @NonNull
  public final TextView txtLoginId;

  @NonNull
  public final TextView txtStartNewCard;

  /**
   * Not final and publicly writable. Nothing in this class notifies observers when it changes.
   */
  @Bindable
  public StartViewModel viewModel;

  /**
   * Parameter order must match the order of the casts in the subclass. The four Buttons share a
   * type, so swapping two of them would compile without complaint.
   */
  public StartActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangeLogin, Button btnStartAutoLogin, Button btnStartLogin, Button btnStartNewVpass,
      ConstraintLayout fadeInGroupFirst, ConstraintLayout fadeInGroupSecond, ImageView imgLogoSmcc,
      ImageView imgLogoSmccJa, ImageView imgStartBg, TextView txtForgotCard, TextView txtLoginId,
      TextView txtStartNewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeLogin = btnChangeLogin;
    this.btnStartAutoLogin = btnStartAutoLogin;
    this.btnStartLogin = btnStartLogin;
    this.btnStartNewVpass = btnStartNewVpass;
    this.fadeInGroupFirst = fadeInGroupFirst;
    this.fadeInGroupSecond = fadeInGroupSecond;
    this.imgLogoSmcc = imgLogoSmcc;
    this.imgLogoSmccJa = imgLogoSmccJa;
    this.imgStartBg = imgStartBg;
    this.txtForgotCard = txtForgotCard;
    this.txtLoginId = txtLoginId;
    this.txtStartNewCard = txtStartNewCard;
  }
}
