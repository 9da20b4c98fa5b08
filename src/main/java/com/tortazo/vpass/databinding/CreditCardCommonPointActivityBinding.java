/*
 * Declares a binding that exposes only a bindable CreditCardPointViewModel and no view references;
 * the constructor just forwards to ViewDataBinding.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.ui.credit_card.point.CreditCardPointViewModel;

public abstract class CreditCardCommonPointActivityBinding extends ViewDataBinding {
  @Bindable
  public CreditCardPointViewModel viewModel;

  public CreditCardCommonPointActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
