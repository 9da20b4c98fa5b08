/*
 * Gives typed access to the close button of the available_amount_info_activity layout and creates
 * bindings for that layout, either by inflating it or by wrapping a view already inflated from it.
 * Each factory reaches ViewDataBinding with the fixed layout resource. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public abstract class AvailableAmountInfoActivityBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as click listeners are available without a
   * cast.
   */
  @NonNull
  public final View closeButton;

  protected AvailableAmountInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, View closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }

  @NonNull
  public static AvailableAmountInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AvailableAmountInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AvailableAmountInfoActivityBinding>inflateInternal(inflater, R.layout.available_amount_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AvailableAmountInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AvailableAmountInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<AvailableAmountInfoActivityBinding>inflateInternal(inflater, R.layout.available_amount_info_activity, null, false, component);
  }

  public static AvailableAmountInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AvailableAmountInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from available_amount_info_activity.
    return (AvailableAmountInfoActivityBinding)bind(component, view, R.layout.available_amount_info_activity);
  }
}
