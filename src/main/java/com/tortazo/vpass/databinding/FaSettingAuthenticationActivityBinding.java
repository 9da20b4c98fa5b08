/*
 * Abstract binding base for the FA authentication-settings activity layout, exposing one bindable
 * view-model field for the Impl to store into.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.ui.menu.fa.setting.FaSettingAuthenticationPhoneNumberViewModel;

public abstract class FaSettingAuthenticationActivityBinding extends ViewDataBinding {
  /**
   * Written by the Impl's setViewModel; no expression in the shown Impl reads it.
   */
  @Bindable
  public FaSettingAuthenticationPhoneNumberViewModel viewModel;

  public FaSettingAuthenticationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
