/*
 * Gives typed access to the usage_limit_toggle layout, whose root is a ConstraintLayout named
 * rootLayout. The layout holds three areas, each a ConstraintLayout with an icon and a label, for
 * the auto, off and on states, plus a toggleButton text view and a plain View called value. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with this layout id, bind wraps an
 * existing tree, and overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public abstract class UsageLimitToggleBinding extends ViewDataBinding {
  /**
   * Each final field below is set only by the constructor and names one child of the layout, or
   * its root.
   */
  @NonNull
  public final ImageView iconUsageLimitAuto;

  @NonNull
  public final ImageView iconUsageLimitOff;

  @NonNull
  public final ImageView iconUsageLimitOn;

  @NonNull
  public final TextView labelUsageLimitAuto;

  @NonNull
  public final TextView labelUsageLimitOff;

  @NonNull
  public final TextView labelUsageLimitOn;

  /**
   * Also the binding's root view: the Impl fills it from slot 0, the slot mapBindings gives the
   * root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView toggleButton;

  @NonNull
  public final ConstraintLayout usageLimitAutoArea;

  @NonNull
  public final ConstraintLayout usageLimitOffArea;

  @NonNull
  public final ConstraintLayout usageLimitOnArea;

  /**
   * Typed as a plain View, so callers get no subtype methods unless they cast.
   */
  @NonNull
  public final View value;

  /**
   * Parameter order must match the argument order in UsageLimitToggleBindingImpl, since the views
   * go in by position and several share a type.
   */
  protected UsageLimitToggleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconUsageLimitAuto, ImageView iconUsageLimitOff, ImageView iconUsageLimitOn, TextView labelUsageLimitAuto, TextView labelUsageLimitOff, TextView labelUsageLimitOn, ConstraintLayout rootLayout, TextView toggleButton, ConstraintLayout usageLimitAutoArea, ConstraintLayout usageLimitOffArea, ConstraintLayout usageLimitOnArea, View value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconUsageLimitAuto = iconUsageLimitAuto;
    this.iconUsageLimitOff = iconUsageLimitOff;
    this.iconUsageLimitOn = iconUsageLimitOn;
    this.labelUsageLimitAuto = labelUsageLimitAuto;
    this.labelUsageLimitOff = labelUsageLimitOff;
    this.labelUsageLimitOn = labelUsageLimitOn;
    this.rootLayout = rootLayout;
    this.toggleButton = toggleButton;
    this.usageLimitAutoArea = usageLimitAutoArea;
    this.usageLimitOffArea = usageLimitOffArea;
    this.usageLimitOnArea = usageLimitOnArea;
    this.value = value;
  }

  @NonNull
  public static UsageLimitToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UsageLimitToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params.
    return ViewDataBinding.<UsageLimitToggleBinding>inflateInternal(inflater, R.layout.usage_limit_toggle, root, attachToRoot, component);
  }

  @NonNull
  public static UsageLimitToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UsageLimitToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false give a detached tree with no parent layout params.
    return ViewDataBinding.<UsageLimitToggleBinding>inflateInternal(inflater, R.layout.usage_limit_toggle, null, false, component);
  }

  public static UsageLimitToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UsageLimitToggleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a usage_limit_toggle tree for the cast to hold.
    return (UsageLimitToggleBinding)bind(component, view, R.layout.usage_limit_toggle);
  }
}
