/*
 * Declares typed references to a passcode entry screen: five digit images, a text field, a layout
 * that responds to the soft keyboard, toolbar images and several text views. The constructor
 * stores each view once in a final field. Unlike the other abstract bindings here, this one also
 * declares an abstract view model setter, so every concrete subclass has to provide it.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.ui.common.DetectableSoftKeyLayout;
import com.tortazo.vpass.ui.common.StationaryCursorEditText;
import com.tortazo.vpass.ui.passcode.PassCodeViewModel;

public abstract class PasscodeActivityBinding extends ViewDataBinding {
  /**
   * Root-level layout of the screen, of a custom type that reacts to the soft keyboard.
   */
  @NonNull
  public final DetectableSoftKeyLayout softKeyLayout;

  /**
   * The five digit images are separate fields rather than an array, so code handling a given digit
   * position has to pick the field by name.
   */
  @NonNull
  public final ImageView digitImage1;

  @NonNull
  public final ImageView digitImage2;

  @NonNull
  public final ImageView digitImage3;

  @NonNull
  public final ImageView digitImage4;

  @NonNull
  public final ImageView digitImage5;

  /**
   * Custom EditText subclass that receives the typed passcode.
   */
  @NonNull
  public final StationaryCursorEditText passcodeEditText;

  @NonNull
  public final ConstraintLayout passcodeLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final TextView helpText;

  @Bindable
  public PassCodeViewModel mViewModel;

  /**
   * Seventeen views arrive in this order, with runs of the same type (five digit ImageViews, two
   * toolbar ImageViews, four TextViews), so a swapped argument in a subclass would compile but
   * bind the wrong view.
   */
  public PasscodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetectableSoftKeyLayout softKeyLayout, ImageView digitImage1, ImageView digitImage2,
      ImageView digitImage3, ImageView digitImage4, ImageView digitImage5,
      StationaryCursorEditText passcodeEditText, ConstraintLayout passcodeLayout,
      ImageView backImage, ImageView clearImage, ConstraintLayout contentLayout,
      View separatorView, Toolbar toolbar, TextView titleText, TextView messageText,
      TextView guideText, TextView helpText) {
    // _localFieldCount sets how many observable local fields the parent tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.softKeyLayout = softKeyLayout;
    this.digitImage1 = digitImage1;
    this.digitImage2 = digitImage2;
    this.digitImage3 = digitImage3;
    this.digitImage4 = digitImage4;
    this.digitImage5 = digitImage5;
    this.passcodeEditText = passcodeEditText;
    this.passcodeLayout = passcodeLayout;
    this.backImage = backImage;
    this.clearImage = clearImage;
    this.contentLayout = contentLayout;
    this.separatorView = separatorView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.messageText = messageText;
    this.guideText = guideText;
    this.helpText = helpText;
  }

  /**
   * Abstract, so a subclass must define how the view model is stored and whether setting it
   * triggers a rebind; a null argument is allowed.
   */
  public abstract void setViewModel(@Nullable PassCodeViewModel viewModel);
}
