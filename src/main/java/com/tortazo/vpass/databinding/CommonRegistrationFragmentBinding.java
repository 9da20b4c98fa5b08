/*
 * Holds final references to the ten views of a registration fragment layout: a toolbar with a
 * close-or-back image and title area, a description, an ID input layout, a policy message, two
 * buttons and a forget-ID text, all under a LinearLayout root. A subclass resolves each view from
 * the inflated tree and passes it to the constructor, which is the only place the fields are set.
 * The class declares no bindable variables.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.view.CustomTextInputEditLayout;

public abstract class CommonRegistrationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appbarTitleLayout;

  @NonNull
  public final Button linkFaIdButton;

  @NonNull
  public final Button sendMailButton;

  @NonNull
  public final AppCompatImageView closeOrBackImage;

  @NonNull
  public final CustomTextInputEditLayout inputIdLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView forgetIdText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView messagePolicyText;

  /**
   * Forwards the binding component, root and count of observed fields to ViewDataBinding, then
   * copies each view argument into its field. Callers must keep this parameter order: the two
   * Buttons and the two AppCompatTextViews share types, so swapped arguments still compile but
   * wire the wrong views.
   */
  public CommonRegistrationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout appbarTitleLayout, Button linkFaIdButton,
      Button sendMailButton, AppCompatImageView closeOrBackImage,
      CustomTextInputEditLayout inputIdLayout, LinearLayout rootLayout,
      AppCompatTextView descriptionText, AppCompatTextView forgetIdText, Toolbar toolbar,
      TextView messagePolicyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarTitleLayout = appbarTitleLayout;
    this.linkFaIdButton = linkFaIdButton;
    this.sendMailButton = sendMailButton;
    this.closeOrBackImage = closeOrBackImage;
    this.inputIdLayout = inputIdLayout;
    this.rootLayout = rootLayout;
    this.descriptionText = descriptionText;
    this.forgetIdText = forgetIdText;
    this.toolbar = toolbar;
    this.messagePolicyText = messagePolicyText;
  }
}
