/*
 * Holds final references to every view of the FA registration ID/password fragment layout: the app
 * bar, an ID input, two password inputs, descriptions, a policy message and two buttons. A
 * subclass reads each view from its binding slot and passes them through the one constructor,
 * which forwards root and field count to ViewDataBinding and stores the rest unchanged.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortazo.vpass.view.CustomTextInputEditLayout;

public abstract class FaRegistrationIdPwFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout appbarTitleLayout;

  @NonNull
  public final Button btnLinkFaId;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * The Material container for the ID input; textInputIdEdit is the edit field inside it, and
   * layoutInputIdArea is the FrameLayout that also holds lockImage.
   */
  @NonNull
  public final TextInputLayout layoutInputId;

  @NonNull
  public final FrameLayout layoutInputIdArea;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Here rootLayout is the CoordinatorLayout root itself, unlike the link fragment binding, where
   * rootLayout is an inner ConstraintLayout.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * pw and pwConfirm use the same custom input layout type and must not be swapped when passed to
   * the constructor.
   */
  @NonNull
  public final CustomTextInputEditLayout pw;

  @NonNull
  public final CustomTextInputEditLayout pwConfirm;

  @NonNull
  public final LinearLayout settingContainer;

  @NonNull
  public final AppCompatTextView textDescription;

  /**
   * A TextInputEditText, so callers read the ID text from it directly rather than from
   * layoutInputId.
   */
  @NonNull
  public final TextInputEditText textInputIdEdit;

  @NonNull
  public final AppCompatTextView textPwDescription;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMessagePolicy;

  /**
   * Several parameters share a type (two Buttons, two CustomTextInputEditLayouts, two
   * AppCompatTextViews), so arguments must follow this order exactly; a swap would compile and
   * bind the wrong view.
   */
  public FaRegistrationIdPwFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ConstraintLayout appbarTitleLayout,
      Button btnLinkFaId, Button btnRegister, AppCompatImageView imgClose,
      TextInputLayout layoutInputId, FrameLayout layoutInputIdArea, ImageView lockImage,
      NestedScrollView nestedScrollView, CoordinatorLayout rootLayout,
      CustomTextInputEditLayout pw, CustomTextInputEditLayout pwConfirm,
      LinearLayout settingContainer, AppCompatTextView textDescription,
      TextInputEditText textInputIdEdit, AppCompatTextView textPwDescription, Toolbar toolbar,
      TextView txtMessagePolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appbarTitleLayout = appbarTitleLayout;
    this.btnLinkFaId = btnLinkFaId;
    this.btnRegister = btnRegister;
    this.imgClose = imgClose;
    this.layoutInputId = layoutInputId;
    this.layoutInputIdArea = layoutInputIdArea;
    this.lockImage = lockImage;
    this.nestedScrollView = nestedScrollView;
    this.rootLayout = rootLayout;
    this.pw = pw;
    this.pwConfirm = pwConfirm;
    this.settingContainer = settingContainer;
    this.textDescription = textDescription;
    this.textInputIdEdit = textInputIdEdit;
    this.textPwDescription = textPwDescription;
    this.toolbar = toolbar;
    this.txtMessagePolicy = txtMessagePolicy;
  }
}
