/*
 * Binding for the stamp card transaction screen that exposes no views, only a viewModel slot
 * marked @Bindable. The constructor just forwards its arguments to ViewDataBinding.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.ui.stamp_card.transaction.StampCardTransactionViewModel;

public abstract class StampCardTransactionActivityBinding extends ViewDataBinding {

  @Bindable
  public StampCardTransactionViewModel viewModel;

  public StampCardTransactionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
