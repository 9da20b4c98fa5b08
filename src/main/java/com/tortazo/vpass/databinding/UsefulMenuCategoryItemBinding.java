/*
 * Gives typed access to the useful_menu_category_item layout: its category view, its nested
 * RecyclerView, and the inflate and bind entry points. Every inflate overload ends in
 * inflateInternal with that one layout id. The overloads without a component pass
 * DataBindingUtil's default one. bind casts whatever binding the library returns for an already
 * inflated view of this layout.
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

public abstract class UsefulMenuCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final View category;

  @NonNull
  public final RecyclerView usefulCategoryItem;

  /**
   * Only subclasses call this, passing views they have already located. _localFieldCount is the
   * number of observed fields, which is 0 in the Impl.
   */
  protected UsefulMenuCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View category, RecyclerView usefulCategoryItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.usefulCategoryItem = usefulCategoryItem;
  }

  @NonNull
  public static UsefulMenuCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UsefulMenuCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<UsefulMenuCategoryItemBinding>inflateInternal(inflater, R.layout.useful_menu_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static UsefulMenuCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UsefulMenuCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters until someone adds it
    // to a container.
    return ViewDataBinding.<UsefulMenuCategoryItemBinding>inflateInternal(inflater, R.layout.useful_menu_category_item, null, false, component);
  }

  public static UsefulMenuCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UsefulMenuCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a useful_menu_category_item layout.
    return (UsefulMenuCategoryItemBinding)bind(component, view, R.layout.useful_menu_category_item);
  }
}
