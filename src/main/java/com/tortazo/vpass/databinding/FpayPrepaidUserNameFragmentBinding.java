/*
 * Declares typed references to the views of a name entry screen: an app bar with toolbar, back
 * image and title, description and kana texts, a custom name input layout and a next button. No
 * bindable variables are declared, so the class only holds views that the subclass casts and
 * passes in; each is final and assigned once.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tortazo.vpass.view.CustomTextInputEditLayoutName;

public abstract class FpayPrepaidUserNameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView appbarTitle;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final Button btnNext;

  /**
   * Custom input layout type from the app's view package; the subclass casts its slot directly to
   * this class, so the layout must use this exact type.
   */
  @NonNull
  public final CustomTextInputEditLayoutName nameInputLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textInputKana;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is handed to the parent, which sizes its observer table from it before the
   * views are stored.
   */
  public FpayPrepaidUserNameFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, TextView appbarTitle,
      AppCompatImageView backBtn, Button btnNext, CustomTextInputEditLayoutName nameInputLayout,
      ConstraintLayout rootLayout, TextView textDescription, TextView textInputKana,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appbarTitle = appbarTitle;
    this.backBtn = backBtn;
    this.btnNext = btnNext;
    this.nameInputLayout = nameInputLayout;
    this.rootLayout = rootLayout;
    this.textDescription = textDescription;
    this.textInputKana = textInputKana;
    this.toolbar = toolbar;
  }
}
