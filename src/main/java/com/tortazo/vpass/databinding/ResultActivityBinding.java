/*
 * Gives typed access to the result_activity layout, which has no views with ids, so the binding
 * holds no view fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.result_activity, and both bind overloads end in ViewDataBinding.bind. Overloads without
 * a component argument fill it in from DataBindingUtil.getDefaultComponent().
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

public abstract class ResultActivityBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it goes straight
   * to ViewDataBinding.
   */
  protected ResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResultActivityBinding>inflateInternal(inflater, R.layout.result_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view, so the layout_ attributes on
    // its root are not resolved against any container.
    return ViewDataBinding.<ResultActivityBinding>inflateInternal(inflater, R.layout.result_activity, null, false, component);
  }

  public static ResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ResultActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated result_activity layout.
    return (ResultActivityBinding)bind(component, view, R.layout.result_activity);
  }
}
