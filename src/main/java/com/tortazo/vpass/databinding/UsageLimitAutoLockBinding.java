package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public abstract class UsageLimitAutoLockBinding extends ViewDataBinding {
  protected UsageLimitAutoLockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UsageLimitAutoLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UsageLimitAutoLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsageLimitAutoLockBinding>inflateInternal(inflater, R.layout.usage_limit_auto_lock, root, attachToRoot, component);
  }

  @NonNull
  public static UsageLimitAutoLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UsageLimitAutoLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UsageLimitAutoLockBinding>inflateInternal(inflater, R.layout.usage_limit_auto_lock, null, false, component);
  }

  public static UsageLimitAutoLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UsageLimitAutoLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (UsageLimitAutoLockBinding)bind(component, view, R.layout.usage_limit_auto_lock);
  }
}
