/*
 * Abstract binding for the google_pay_tutorial_activity layout, with no view fields or variables.
 * The inflate overloads build the tree from R.layout.google_pay_tutorial_activity, and the bind
 * overloads wrap an existing root. Any overload without a component passes
 * DataBindingUtil.getDefaultComponent().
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

public abstract class GooglePayTutorialActivityBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because there is nothing to store.
   */
  protected GooglePayTutorialActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GooglePayTutorialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GooglePayTutorialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<GooglePayTutorialActivityBinding>inflateInternal(inflater, R.layout.google_pay_tutorial_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GooglePayTutorialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GooglePayTutorialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the caller attaches the returned root itself.
    return ViewDataBinding.<GooglePayTutorialActivityBinding>inflateInternal(inflater, R.layout.google_pay_tutorial_activity, null, false, component);
  }

  public static GooglePayTutorialActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GooglePayTutorialActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view is the root of a google_pay_tutorial_activity layout.
    return (GooglePayTutorialActivityBinding)bind(component, view, R.layout.google_pay_tutorial_activity);
  }
}
