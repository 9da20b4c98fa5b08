/*
 * Gives typed access to the usage_limit_activity layout, whose one exposed child is a
 * FragmentContainerView. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads wrap a view tree that already exists; overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tortazo.vpass.R;

public abstract class UsageLimitActivityBinding extends ViewDataBinding {
  /**
   * Fragment host view from the layout, assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final FragmentContainerView navHostUsageLimitFragment;

  protected UsageLimitActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView navHostUsageLimitFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostUsageLimitFragment = navHostUsageLimitFragment;
  }

  @NonNull
  public static UsageLimitActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UsageLimitActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params and may be null.
    return ViewDataBinding.<UsageLimitActivityBinding>inflateInternal(inflater, R.layout.usage_limit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UsageLimitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UsageLimitActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the returned root view is detached and gets no parent
    // layout params.
    return ViewDataBinding.<UsageLimitActivityBinding>inflateInternal(inflater, R.layout.usage_limit_activity, null, false, component);
  }

  public static UsageLimitActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UsageLimitActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a usage_limit_activity tree, since the result is cast to this type.
    return (UsageLimitActivityBinding)bind(component, view, R.layout.usage_limit_activity);
  }
}
