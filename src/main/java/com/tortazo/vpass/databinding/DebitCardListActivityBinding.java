/*
 * Parent binding for a layout that declares no view fields of its own. It exposes only a bindable
 * mViewModel for the subclass to store.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.ui.debit_card.list.DebitCardListViewModel;

public abstract class DebitCardListActivityBinding extends ViewDataBinding {
  @Bindable
  public DebitCardListViewModel mViewModel;

  public DebitCardListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
