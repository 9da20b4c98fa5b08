/*
 * Gives typed access to the fragment container of the bank_account_list_activity layout and
 * creates bindings for that layout. The inflate overloads go through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from the
 * layout. Both use the fixed layout resource, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The container is a FragmentContainerView, so this class
 * only references it and puts no content into it.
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

public abstract class BankAccountListActivityBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor, from a view the subclass finds before passing it in.
   */
  @NonNull
  public final FragmentContainerView navHostBankAccountFragment;

  protected BankAccountListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView navHostBankAccountFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostBankAccountFragment = navHostBankAccountFragment;
  }

  @NonNull
  public static BankAccountListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankAccountListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root is used only
    // for its layout parameters.
    return ViewDataBinding.<BankAccountListActivityBinding>inflateInternal(inflater, R.layout.bank_account_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BankAccountListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankAccountListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BankAccountListActivityBinding>inflateInternal(inflater, R.layout.bank_account_list_activity, null, false, component);
  }

  public static BankAccountListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BankAccountListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (BankAccountListActivityBinding)bind(component, view, R.layout.bank_account_list_activity);
  }
}
