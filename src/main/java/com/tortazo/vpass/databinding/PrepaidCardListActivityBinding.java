/*
 * Declares a binding base for a prepaid card list screen that holds no view references, only a
 * bindable view model field.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.ui.prepaid.list.PrepaidCardListViewModel;

public abstract class PrepaidCardListActivityBinding extends ViewDataBinding {
  @Bindable
  public PrepaidCardListViewModel viewModel;

  public PrepaidCardListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
