/*
 * Abstract binding for the fragment_pager_item layout, with no view fields or variables of its
 * own. The inflate overloads create the tree from R.layout.fragment_pager_item, and the bind
 * overloads wrap an existing root. Overloads without a component use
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

import com.tortazo.vpass.R;

public abstract class FragmentPagerItemBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because there is nothing to store.
   */
  protected FragmentPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentPagerItemBinding>inflateInternal(inflater, R.layout.fragment_pager_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentPagerItemBinding>inflateInternal(inflater, R.layout.fragment_pager_item, null, false, component);
  }

  public static FragmentPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view is the root of a fragment_pager_item layout.
    return (FragmentPagerItemBinding)bind(component, view, R.layout.fragment_pager_item);
  }
}
