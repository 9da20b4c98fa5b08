/*
 * Gives typed access to the usage_limit_authentication_activity layout and exposes its
 * FragmentContainerView. All inflate overloads reach ViewDataBinding.inflateInternal with that
 * layout id, and bind wraps a tree that is already inflated. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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

public abstract class UsageLimitAuthenticationActivityBinding extends ViewDataBinding {
  /**
   * Fragment host view of the layout, set once by the constructor.
   */
  @NonNull
  public final FragmentContainerView navHostUsageLimitAuthenticationFragment;

  protected UsageLimitAuthenticationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView navHostUsageLimitAuthenticationFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostUsageLimitAuthenticationFragment = navHostUsageLimitAuthenticationFragment;
  }

  @NonNull
  public static UsageLimitAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app installed one, and that is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UsageLimitAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params; when true, the tree is
    // appended to root.
    return ViewDataBinding.<UsageLimitAuthenticationActivityBinding>inflateInternal(inflater, R.layout.usage_limit_authentication_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UsageLimitAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UsageLimitAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false give a detached root view with no parent layout params.
    return ViewDataBinding.<UsageLimitAuthenticationActivityBinding>inflateInternal(inflater, R.layout.usage_limit_authentication_activity, null, false, component);
  }

  public static UsageLimitAuthenticationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UsageLimitAuthenticationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a usage_limit_authentication_activity tree.
    return (UsageLimitAuthenticationActivityBinding)bind(component, view, R.layout.usage_limit_authentication_activity);
  }
}
