/*
 * Gives typed access to the useful_menu_activity layout: btnClose, typed only as View, and the
 * categoryItemList RecyclerView. The protected constructor receives both views by position from a
 * subclass, the inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and
 * bind wraps a tree that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class UsefulMenuActivityBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so callers can set click listeners but must cast for anything more
   * specific.
   */
  @NonNull
  public final View btnClose;

  /**
   * The list view only; its adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView categoryItemList;

  /**
   * btnClose comes before categoryItemList, and a subclass must pass them in that order.
   */
  protected UsefulMenuActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnClose, RecyclerView categoryItemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.categoryItemList = categoryItemList;
  }

  @NonNull
  public static UsefulMenuActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UsefulMenuActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root contributes only layout params.
    return ViewDataBinding.<UsefulMenuActivityBinding>inflateInternal(inflater, R.layout.useful_menu_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UsefulMenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UsefulMenuActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false produce a detached tree.
    return ViewDataBinding.<UsefulMenuActivityBinding>inflateInternal(inflater, R.layout.useful_menu_activity, null, false, component);
  }

  public static UsefulMenuActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UsefulMenuActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a useful_menu_activity tree.
    return (UsefulMenuActivityBinding)bind(component, view, R.layout.useful_menu_activity);
  }
}
