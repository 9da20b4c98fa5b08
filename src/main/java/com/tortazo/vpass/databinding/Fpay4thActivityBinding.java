/*
 * Abstract binding for the fpay_4th_activity layout. It exposes no view fields and no variables,
 * only ways to get an instance. The inflate overloads build a new tree from
 * R.layout.fpay_4th_activity, and the bind overloads wrap an existing one. Every overload without
 * a component delegates with DataBindingUtil.getDefaultComponent().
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

public abstract class Fpay4thActivityBinding extends ViewDataBinding {
  /**
   * This only forwards to ViewDataBinding, because there are no views to store.
   */
  protected Fpay4thActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static Fpay4thActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Fpay4thActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: when attachToRoot is true the tree is added to
    // root, otherwise root only supplies layout params.
    return ViewDataBinding.<Fpay4thActivityBinding>inflateInternal(inflater, R.layout.fpay_4th_activity, root, attachToRoot, component);
  }

  @NonNull
  public static Fpay4thActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Fpay4thActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container.
    return ViewDataBinding.<Fpay4thActivityBinding>inflateInternal(inflater, R.layout.fpay_4th_activity, null, false, component);
  }

  public static Fpay4thActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static Fpay4thActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an fpay_4th_activity layout for the cast to hold.
    return (Fpay4thActivityBinding)bind(component, view, R.layout.fpay_4th_activity);
  }
}
