/*
 * Typed entry points for the billing amount fragment layout, whose only named child is the
 * billingAmountList RecyclerView. The inflate overloads all reach inflateInternal with the
 * fragment layout id, using DataBindingUtil's default component when none is given. bind wraps a
 * view already inflated from that layout, and the concrete subclass supplies the list view through
 * the constructor.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;

public abstract class BillingAmountFragmentBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the mapped view tree and never reassigned.
   */
  @NonNull
  public final RecyclerView billingAmountList;

  protected BillingAmountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView billingAmountList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingAmountList = billingAmountList;
  }

  @NonNull
  public static BillingAmountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so every inflation takes the same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillingAmountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillingAmountFragmentBinding>inflateInternal(inflater, R.layout.billing_amount_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BillingAmountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillingAmountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container itself.
    return ViewDataBinding.<BillingAmountFragmentBinding>inflateInternal(inflater, R.layout.billing_amount_fragment, null, false, component);
  }

  public static BillingAmountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BillingAmountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from billing_amount_fragment, the layout id passed
    // to the base bind.
    return (BillingAmountFragmentBinding)bind(component, view, R.layout.billing_amount_fragment);
  }
}
