/*
 * Abstract binding for the fa_setting_mail_address_change_activity layout. It exposes one
 * FragmentContainerView, the host for the fragment, and declares no variables. The constructor
 * stores that container in a final field. The inflate overloads create the view tree from the
 * layout id, and bind wraps an existing tree. Any overload without a component argument supplies
 * DataBindingUtil's default component before delegating to ViewDataBinding.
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

public abstract class FaSettingMailAddressChangeActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFaSettingMailAddressChangeFragment;

  /**
   * The container arrives already located and cast by the subclass, and is fixed for the binding's
   * lifetime.
   */
  protected FaSettingMailAddressChangeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView navHostFaSettingMailAddressChangeFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFaSettingMailAddressChangeFragment = navHostFaSettingMailAddressChangeFragment;
  }

  @NonNull
  public static FaSettingMailAddressChangeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaSettingMailAddressChangeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass through, so attachment happens only when attachToRoot is true.
    return ViewDataBinding.<FaSettingMailAddressChangeActivityBinding>inflateInternal(inflater, R.layout.fa_setting_mail_address_change_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FaSettingMailAddressChangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaSettingMailAddressChangeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent, no attach: the returned root must be added to a container by the caller, for
    // example as an activity's content view.
    return ViewDataBinding.<FaSettingMailAddressChangeActivityBinding>inflateInternal(inflater, R.layout.fa_setting_mail_address_change_activity, null, false, component);
  }

  public static FaSettingMailAddressChangeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FaSettingMailAddressChangeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found or created for this layout id on view to this type.
    return (FaSettingMailAddressChangeActivityBinding)bind(component, view, R.layout.fa_setting_mail_address_change_activity);
  }
}
