/*
 * Typed entry points for the billing amount switch screen, exposing an info view, a TabLayout, a
 * close TextView and a ViewPager2. Each inflate overload reaches inflateInternal with the switch
 * layout id, using DataBindingUtil's default component when none is given. bind wraps an already
 * inflated screen, and the concrete subclass supplies the four views to the constructor in order.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tortazo.vpass.R;

public abstract class BillingAmountSwitchActivityBinding extends ViewDataBinding {
  @NonNull
  public final View billingAmountInfo;

  @NonNull
  public final TabLayout billingAmountSwitchTab;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Order is info, tab, close, pager, matching the subclass casts of bindings[1] to bindings[4].
   */
  protected BillingAmountSwitchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, View billingAmountInfo, TabLayout billingAmountSwitchTab, TextView closeButton, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingAmountInfo = billingAmountInfo;
    this.billingAmountSwitchTab = billingAmountSwitchTab;
    this.closeButton = closeButton;
    this.pager = pager;
  }

  @NonNull
  public static BillingAmountSwitchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillingAmountSwitchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false resolves layout params without attaching the view.
    return ViewDataBinding.<BillingAmountSwitchActivityBinding>inflateInternal(inflater, R.layout.billing_amount_switch_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BillingAmountSwitchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillingAmountSwitchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, the usual call when setting an activity's content view.
    return ViewDataBinding.<BillingAmountSwitchActivityBinding>inflateInternal(inflater, R.layout.billing_amount_switch_activity, null, false, component);
  }

  public static BillingAmountSwitchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BillingAmountSwitchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from billing_amount_switch_activity.
    return (BillingAmountSwitchActivityBinding)bind(component, view, R.layout.billing_amount_switch_activity);
  }
}
