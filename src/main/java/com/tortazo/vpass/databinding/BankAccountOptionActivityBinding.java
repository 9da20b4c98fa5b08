/*
 * Gives typed access to the list, close button and scroll view of the bank_account_option_activity
 * layout, and holds the BankAccountOptionViewModel that the layout binds to. Bindings are created
 * by inflating the layout or by wrapping an already inflated view. Every factory reaches
 * ViewDataBinding with the fixed layout resource, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor sets the view fields once, while the
 * model is supplied afterwards through setModel, which a subclass implements.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.bank_account.option.BankAccountOptionViewModel;

public abstract class BankAccountOptionActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bankAccountListView;

  @NonNull
  public final View closeButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The constructor does not set this field, so getModel returns whatever it holds, which is null
   * until something assigns it.
   */
  @Bindable
  protected BankAccountOptionViewModel mModel;

  protected BankAccountOptionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView bankAccountListView, View closeButton, NestedScrollView nestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankAccountListView = bankAccountListView;
    this.closeButton = closeButton;
    this.nestedScrollView = nestedScrollView;
  }

  /**
   * Abstract, so the concrete binding defines how the model is stored; the argument may be null.
   */
  public abstract void setModel(@Nullable BankAccountOptionViewModel model);

  @Nullable
  public BankAccountOptionViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static BankAccountOptionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankAccountOptionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BankAccountOptionActivityBinding>inflateInternal(inflater, R.layout.bank_account_option_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BankAccountOptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankAccountOptionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, leaving the caller to
    // add getRoot() to a hierarchy.
    return ViewDataBinding.<BankAccountOptionActivityBinding>inflateInternal(inflater, R.layout.bank_account_option_activity, null, false, component);
  }

  public static BankAccountOptionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BankAccountOptionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be from bank_account_option_activity.
    return (BankAccountOptionActivityBinding)bind(component, view, R.layout.bank_account_option_activity);
  }
}
