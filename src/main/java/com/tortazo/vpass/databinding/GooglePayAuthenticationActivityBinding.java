/*
 * Abstract binding for the google_pay_authentication_activity layout. It exposes the
 * FragmentContainerView held in navHostGooglePayAuthenticationFragment. Instances come from the
 * inflate overloads, which build the tree from the layout resource, or the bind overloads, which
 * wrap an existing root. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class GooglePayAuthenticationActivityBinding extends ViewDataBinding {
  /**
   * A fragment container view that is final and non-null once the binding is built.
   */
  @NonNull
  public final FragmentContainerView navHostGooglePayAuthenticationFragment;

  /**
   * The subclass passes the container it mapped into slot 1.
   */
  protected GooglePayAuthenticationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView navHostGooglePayAuthenticationFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostGooglePayAuthenticationFragment = navHostGooglePayAuthenticationFragment;
  }

  @NonNull
  public static GooglePayAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GooglePayAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<GooglePayAuthenticationActivityBinding>inflateInternal(inflater, R.layout.google_pay_authentication_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GooglePayAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GooglePayAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the caller must add the returned root to a container.
    return ViewDataBinding.<GooglePayAuthenticationActivityBinding>inflateInternal(inflater, R.layout.google_pay_authentication_activity, null, false, component);
  }

  public static GooglePayAuthenticationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GooglePayAuthenticationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view is the root of a google_pay_authentication_activity layout.
    return (GooglePayAuthenticationActivityBinding)bind(component, view, R.layout.google_pay_authentication_activity);
  }
}
