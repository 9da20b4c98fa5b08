/*
 * Lets callers inflate or bind the list_banner_item_skeleton layout and get back a binding object.
 * It exposes no view fields and no variables, so its only use is to create the view tree and reach
 * it through the binding's root. Every overload ends in inflateInternal or bind with the same
 * layout id.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public abstract class ListBannerItemSkeletonBinding extends ViewDataBinding {
  /**
   * Takes no views, since no view of this layout is exposed as a field.
   */
  protected ListBannerItemSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListBannerItemSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListBannerItemSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ListBannerItemSkeletonBinding>inflateInternal(inflater, R.layout.list_banner_item_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static ListBannerItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListBannerItemSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root the tree comes back detached and has no parent layout parameters.
    return ViewDataBinding.<ListBannerItemSkeletonBinding>inflateInternal(inflater, R.layout.list_banner_item_skeleton, null, false, component);
  }

  public static ListBannerItemSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListBannerItemSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from list_banner_item_skeleton, and the cast relies
    // on that.
    return (ListBannerItemSkeletonBinding)bind(component, view, R.layout.list_banner_item_skeleton);
  }
}
