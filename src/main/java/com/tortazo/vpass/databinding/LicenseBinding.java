/*
 * Holds typed references to the license layout's back button, which is a TextView, and its
 * RecyclerView detail list. Static factories inflate R.layout.license or bind an inflated view,
 * always through the data binding library, with DataBindingUtil.getDefaultComponent() used when no
 * component is passed.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;

public abstract class LicenseBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final RecyclerView listDetail;

  /**
   * The subclass supplies both views already cast, and they stay fixed in final fields.
   */
  protected LicenseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backButton, RecyclerView listDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.listDetail = listDetail;
  }

  @NonNull
  public static LicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component overload; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LicenseBinding>inflateInternal(inflater, R.layout.license, root, attachToRoot, component);
  }

  @NonNull
  public static LicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false return a root that is not attached to anything.
    return ViewDataBinding.<LicenseBinding>inflateInternal(inflater, R.layout.license, null, false, component);
  }

  public static LicenseBinding bind(@NonNull View view) {
    // The view must be the root of a license layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's result to this binding type.
    return (LicenseBinding)bind(component, view, R.layout.license);
  }
}
