/*
 * Typed entry points for one billing amount list row, exposing amount, date and label texts, an
 * icon image and a divider. Every inflate overload ends in inflateInternal with the row layout id,
 * with DataBindingUtil's default component filled in when none is given. bind wraps an already
 * inflated row, and the concrete subclass passes the five views to the constructor in a fixed
 * order.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public abstract class BillingAmountItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  /**
   * Parameter order must match the subclass's casts: amount, date, divider, icon, label.
   */
  protected BillingAmountItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountText, TextView dateText, View divider, ImageView iconImage, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.dateText = dateText;
    this.divider = divider;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @NonNull
  public static BillingAmountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillingAmountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets the inflater use the parent's layout params
    // while leaving the row detached, which list adapters rely on.
    return ViewDataBinding.<BillingAmountItemBinding>inflateInternal(inflater, R.layout.billing_amount_item, root, attachToRoot, component);
  }

  @NonNull
  public static BillingAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillingAmountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, for rows built outside any container.
    return ViewDataBinding.<BillingAmountItemBinding>inflateInternal(inflater, R.layout.billing_amount_item, null, false, component);
  }

  public static BillingAmountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BillingAmountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from billing_amount_item.
    return (BillingAmountItemBinding)bind(component, view, R.layout.billing_amount_item);
  }
}
