/*
 * Holds typed references to one license list row: a header TextView, a body TextView and two
 * spacer Views. The static factories inflate R.layout.license_list_item, usually with a parent
 * from a list adapter, or bind a row view that already exists. Every path goes through the data
 * binding library, and DataBindingUtil.getDefaultComponent() fills in a missing component.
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

import com.tortazo.vpass.R;

public abstract class LicenseListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView licenseBody;

  @NonNull
  public final TextView licenseHeader;

  @NonNull
  public final View spacer;

  @NonNull
  public final View spacerLast;

  /**
   * The subclass passes the views in, already cast, and they stay fixed in final fields.
   */
  protected LicenseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView licenseBody, TextView licenseHeader, View spacer, View spacerLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licenseBody = licenseBody;
    this.licenseHeader = licenseHeader;
    this.spacer = spacer;
    this.spacerLast = spacerLast;
  }

  @NonNull
  public static LicenseListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component form; when this is used for a list row, attachToRoot is normally false so
    // that the list adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LicenseListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LicenseListItemBinding>inflateInternal(inflater, R.layout.license_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LicenseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LicenseListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the row is detached and its layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<LicenseListItemBinding>inflateInternal(inflater, R.layout.license_list_item, null, false, component);
  }

  public static LicenseListItemBinding bind(@NonNull View view) {
    // The view must be the root of a license_list_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LicenseListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this binding type.
    return (LicenseListItemBinding)bind(component, view, R.layout.license_list_item);
  }
}
