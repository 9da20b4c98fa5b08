/*
 * Base binding for the FA link bank account activity; it declares only the bindable
 * FaLinkBankAccountViewModel field and passes the root view and local field count to
 * ViewDataBinding, with no view references.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.ui.menu.fa.link_bank_account.FaLinkBankAccountViewModel;

public abstract class FaLinkBankAccountActivityBinding extends ViewDataBinding {

  @Bindable
  public FaLinkBankAccountViewModel viewModel;

  public FaLinkBankAccountActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
