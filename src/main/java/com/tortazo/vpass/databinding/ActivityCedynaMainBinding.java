/*
 * Exposes the bottom navigation view of the activity_cedyna_main layout and creates bindings for
 * that layout, either by inflating it or by wrapping a view already inflated from it. All four
 * inflate overloads and both bind overloads reach ViewDataBinding with the same layout resource.
 * Those without a component argument use DataBindingUtil.getDefaultComponent(). The
 * bottomNavigation field is final and set once by the constructor from a view the subclass has
 * already located, so it can be read as soon as a factory returns.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tortazo.vpass.R;

public abstract class ActivityCedynaMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  protected ActivityCedynaMainBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottomNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
  }

  @NonNull
  public static ActivityCedynaMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCedynaMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root is used only
    // for layout parameters.
    return ViewDataBinding.<ActivityCedynaMainBinding>inflateInternal(inflater, R.layout.activity_cedyna_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCedynaMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCedynaMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCedynaMainBinding>inflateInternal(inflater, R.layout.activity_cedyna_main, null, false, component);
  }

  public static ActivityCedynaMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCedynaMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCedynaMainBinding)bind(component, view, R.layout.activity_cedyna_main);
  }
}
