/*
 * Holds no view references of its own and only passes the component, root and local field count to
 * the parent.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FpayTopActivityBinding extends ViewDataBinding {
  public FpayTopActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
