/*
 * Typed entry points for the biometric tutorial screen, which exposes no child views and no
 * variables. Each inflate overload reaches inflateInternal with the tutorial layout id, using
 * DataBindingUtil's default component when none is supplied. bind wraps a view already inflated
 * from that layout.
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

public abstract class BiometricTutorialActivityBinding extends ViewDataBinding {
  /**
   * Takes only what the base class needs, because the layout has no named views to pass along.
   */
  protected BiometricTutorialActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BiometricTutorialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BiometricTutorialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a parent resolves layout params while leaving the view detached.
    return ViewDataBinding.<BiometricTutorialActivityBinding>inflateInternal(inflater, R.layout.biometric_tutorial_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BiometricTutorialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BiometricTutorialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent, so the returned root is detached.
    return ViewDataBinding.<BiometricTutorialActivityBinding>inflateInternal(inflater, R.layout.biometric_tutorial_activity, null, false, component);
  }

  public static BiometricTutorialActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BiometricTutorialActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from biometric_tutorial_activity.
    return (BiometricTutorialActivityBinding)bind(component, view, R.layout.biometric_tutorial_activity);
  }
}
