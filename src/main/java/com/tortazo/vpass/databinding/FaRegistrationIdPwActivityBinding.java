/*
 * Abstract binding base for the FA registration ID/password activity layout; it adds no fields and
 * only forwards its constructor arguments to ViewDataBinding.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FaRegistrationIdPwActivityBinding extends ViewDataBinding {
  public FaRegistrationIdPwActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
