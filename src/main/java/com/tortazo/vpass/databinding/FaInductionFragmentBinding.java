/*
 * Declares the view references of the FA induction fragment layout, including its root
 * ConstraintLayout; the constructor passes the root and local field count on to ViewDataBinding
 * and stores each view.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FaInductionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView inductionImage;

  @NonNull
  public final Button mainButton;

  @NonNull
  public final TextView mainMessage;

  @NonNull
  public final TextView subMessage;

  @NonNull
  public final TextView subText;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Unlike the other page bindings, rootLayout is held in the base class, so the subclass passes
   * the root through here instead of keeping it itself.
   */
  public FaInductionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLayout, ImageView closeButton, ImageView inductionImage, Button mainButton,
      TextView mainMessage, TextView subMessage, TextView subText, LinearLayout textLayout,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.closeButton = closeButton;
    this.inductionImage = inductionImage;
    this.mainButton = mainButton;
    this.mainMessage = mainMessage;
    this.subMessage = subMessage;
    this.subText = subText;
    this.textLayout = textLayout;
    this.rootLayout = rootLayout;
  }
}
