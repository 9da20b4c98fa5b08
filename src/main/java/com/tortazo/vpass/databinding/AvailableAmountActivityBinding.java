/*
 * Gives typed access to the available_amount_container frame in the available_amount_activity
 * layout and creates bindings for that layout. Inflation goes through
 * ViewDataBinding.inflateInternal and wrapping an existing view goes through bind, each with the
 * layout resource fixed. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The container field is final and is filled once by the
 * constructor with a view the subclass has already located.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public abstract class AvailableAmountActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout availableAmountContainer;

  protected AvailableAmountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout availableAmountContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableAmountContainer = availableAmountContainer;
  }

  @NonNull
  public static AvailableAmountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AvailableAmountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root supplies only
    // layout parameters.
    return ViewDataBinding.<AvailableAmountActivityBinding>inflateInternal(inflater, R.layout.available_amount_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AvailableAmountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null if none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AvailableAmountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AvailableAmountActivityBinding>inflateInternal(inflater, R.layout.available_amount_activity, null, false, component);
  }

  public static AvailableAmountActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AvailableAmountActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to have been inflated from available_amount_activity.
    return (AvailableAmountActivityBinding)bind(component, view, R.layout.available_amount_activity);
  }
}
