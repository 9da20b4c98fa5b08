/*
 * Abstract binding for the fa_setting_mail_address_change_fragment layout. It exposes five located
 * views: three typed only as View, a TextView, and a CustomTextInputEditLayout. It declares no
 * variables. The protected constructor stores the views in final fields, so they stay fixed for
 * the binding's lifetime. Views come from the inflate overloads, which build a new tree, or from
 * bind, which wraps an existing one. In either case DataBindingUtil's default component is
 * supplied when the caller passes none.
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
import com.tortazo.vpass.view.CustomTextInputEditLayout;

public abstract class FaSettingMailAddressChangeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View btnChangeMailAddress;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View imgClose;

  @NonNull
  public final CustomTextInputEditLayout inputIdLayout;

  @NonNull
  public final View parentPanel;

  /**
   * Parameters must arrive in this order. Three share the type View, so swapping them compiles but
   * wires the wrong views.
   */
  protected FaSettingMailAddressChangeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnChangeMailAddress, TextView descriptionText, View imgClose, CustomTextInputEditLayout inputIdLayout, View parentPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeMailAddress = btnChangeMailAddress;
    this.descriptionText = descriptionText;
    this.imgClose = imgClose;
    this.inputIdLayout = inputIdLayout;
    this.parentPanel = parentPanel;
  }

  @NonNull
  public static FaSettingMailAddressChangeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaSettingMailAddressChangeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass through, so the tree is attached only when attachToRoot is true.
    return ViewDataBinding.<FaSettingMailAddressChangeFragmentBinding>inflateInternal(inflater, R.layout.fa_setting_mail_address_change_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FaSettingMailAddressChangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaSettingMailAddressChangeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached with a null parent; the caller adds the returned root itself.
    return ViewDataBinding.<FaSettingMailAddressChangeFragmentBinding>inflateInternal(inflater, R.layout.fa_setting_mail_address_change_fragment, null, false, component);
  }

  public static FaSettingMailAddressChangeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FaSettingMailAddressChangeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found or created for this layout id on view to this type.
    return (FaSettingMailAddressChangeFragmentBinding)bind(component, view, R.layout.fa_setting_mail_address_change_fragment);
  }
}
