/*
 * Holds final references for a point tutorial overlay: a CanvasView overlay, a close button, two
 * balloon ConstraintLayouts and two TextViews under a ConstraintLayout root. No bindable variables
 * are declared, and each field is set once in the constructor.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.ui.common.CanvasView;

public abstract class CreditCardCommonPointTutorialDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mobileVCardBalloon;

  @NonNull
  public final ConstraintLayout remainingPointBalloon;

  @NonNull
  public final TextView easyUseText;

  @NonNull
  public final Button overlayCloseButton;

  @NonNull
  public final CanvasView overlayView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView remainingPointText;

  /**
   * Argument order matters: three ConstraintLayout parameters and two TextView parameters share
   * types, so swapped arguments still compile.
   */
  public CreditCardCommonPointTutorialDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mobileVCardBalloon,
      ConstraintLayout remainingPointBalloon, TextView easyUseText, Button overlayCloseButton,
      CanvasView overlayView, ConstraintLayout rootLayout, TextView remainingPointText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileVCardBalloon = mobileVCardBalloon;
    this.remainingPointBalloon = remainingPointBalloon;
    this.easyUseText = easyUseText;
    this.overlayCloseButton = overlayCloseButton;
    this.overlayView = overlayView;
    this.rootLayout = rootLayout;
    this.remainingPointText = remainingPointText;
  }
}
