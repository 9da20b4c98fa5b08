/*
 * Typed entry points for a billing amount section row exposing paymentAmount and paymentDate text
 * views. The inflate overloads reach inflateInternal with the section layout id, using
 * DataBindingUtil's default component when none is supplied. bind wraps an already inflated
 * section view, and the concrete subclass passes both texts through the constructor.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public abstract class BillingAmountSectionItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped tree.
   */
  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView paymentDate;

  /**
   * Amount comes before date; the subclass casts bindings[1] and bindings[2] in that order.
   */
  protected BillingAmountSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView paymentAmount, TextView paymentDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentAmount = paymentAmount;
    this.paymentDate = paymentDate;
  }

  @NonNull
  public static BillingAmountSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillingAmountSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent given and attachToRoot false, the row picks up that parent's layout params but
    // is not added to it.
    return ViewDataBinding.<BillingAmountSectionItemBinding>inflateInternal(inflater, R.layout.billing_amount_section_item, root, attachToRoot, component);
  }

  @NonNull
  public static BillingAmountSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillingAmountSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent, so the root is detached and without parent layout params.
    return ViewDataBinding.<BillingAmountSectionItemBinding>inflateInternal(inflater, R.layout.billing_amount_section_item, null, false, component);
  }

  public static BillingAmountSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BillingAmountSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from billing_amount_section_item.
    return (BillingAmountSectionItemBinding)bind(component, view, R.layout.billing_amount_section_item);
  }
}
