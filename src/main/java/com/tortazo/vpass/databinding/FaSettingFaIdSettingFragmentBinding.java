/*
 * Holds typed, final references to the views of the FA ID setting fragment layout: texts, icons, a
 * switch inside its container, a divider, badge and button containers, a scroll view, and the
 * binding of an included induction banner. The single constructor forwards the root and
 * local-field count to ViewDataBinding and stores each argument in order; no field changes
 * afterwards.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class FaSettingFaIdSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final FrameLayout switchContainer;

  /**
   * A framework Switch placed inside switchContainer, the way callers reach the on/off control.
   */
  @NonNull
  public final Switch faIdSwitch;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final TextView noteText;

  /**
   * Typed as a plain View, since the divider has no behaviour beyond layout.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView captionText;

  /**
   * The text inside badgeContainer; the container and its text are separate fields so each can be
   * set on its own.
   */
  @NonNull
  public final TextView badgeContainerText;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding for an included banner layout, not a view; its own views are reached through
   * it.
   */
  @NonNull
  public final FaIdRegistrationInductionBannerBinding inductionBanner;

  /**
   * Many parameters share a type (eleven TextViews, three FrameLayouts, two ImageViews), so
   * callers must pass views in this exact order; a swap would compile and silently bind the wrong
   * view.
   */
  public FaSettingFaIdSettingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ImageView leadingIcon, TextView subtitleText,
      TextView descriptionText, FrameLayout switchContainer, Switch faIdSwitch,
      TextView actionText, TextView labelText, ImageView trailingIcon,
      ConstraintLayout rootLayout, TextView valueText, FrameLayout buttonContainer,
      TextView noteText, View divider, TextView captionText, TextView badgeContainerText,
      FrameLayout badgeContainer, LinearLayout contentContainer, NestedScrollView scrollView,
      FaIdRegistrationInductionBannerBinding inductionBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.leadingIcon = leadingIcon;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.switchContainer = switchContainer;
    this.faIdSwitch = faIdSwitch;
    this.actionText = actionText;
    this.labelText = labelText;
    this.trailingIcon = trailingIcon;
    this.rootLayout = rootLayout;
    this.valueText = valueText;
    this.buttonContainer = buttonContainer;
    this.noteText = noteText;
    this.divider = divider;
    this.captionText = captionText;
    this.badgeContainerText = badgeContainerText;
    this.badgeContainer = badgeContainer;
    this.contentContainer = contentContainer;
    this.scrollView = scrollView;
    this.inductionBanner = inductionBanner;
  }
}
