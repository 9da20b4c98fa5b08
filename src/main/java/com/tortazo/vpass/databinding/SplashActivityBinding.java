/*
 * Gives typed access to the splash_activity layout and exposes its one id'd view, the ImageView
 * img_logo_smcc, as imgLogoSmcc. The inflate overloads all finish in
 * ViewDataBinding.inflateInternal with R.layout.splash_activity, and the bind overloads wrap an
 * existing root through ViewDataBinding.bind. Any overload without a component uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public abstract class SplashActivityBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view whose id is img_logo_smcc. It is final, so it
   * points at the same view for the binding's whole life.
   */
  @NonNull
  public final ImageView imgLogoSmcc;

  /**
   * The subclass supplies imgLogoSmcc already cast from its bindings array, so a wrong view type
   * fails there, not here.
   */
  protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLogoSmcc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogoSmcc = imgLogoSmcc;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent and false returns a view that is not attached, and whose root layout_
    // attributes are not resolved.
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, null, false, component);
  }

  public static SplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a splash_activity layout for this cast to succeed.
    return (SplashActivityBinding)bind(component, view, R.layout.splash_activity);
  }
}
