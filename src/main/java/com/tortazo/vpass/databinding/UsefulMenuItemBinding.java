/*
 * Gives typed access to one row of the useful menu (useful_menu_item): the icon, the row's
 * ConstraintLayout, the title, and the UsefulMenuItem the row shows. The subclass implements
 * setItem, which stores mItem and schedules the rebind that copies the item into the views.
 * getItem only returns the stored value, which is null until setItem is called. The inflate and
 * bind overloads all reach the library's inflateInternal or bind with this single layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.UsefulMenuItem;

public abstract class UsefulMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView usefulItemIcon;

  @NonNull
  public final ConstraintLayout usefulItemLayout;

  @NonNull
  public final TextView usefulItemTitle;

  @Bindable
  protected UsefulMenuItem mItem;

  protected UsefulMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView usefulItemIcon, ConstraintLayout usefulItemLayout, TextView usefulItemTitle) {
    // The views arrive already found by the subclass's mapBindings call; this class only keeps
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.usefulItemIcon = usefulItemIcon;
    this.usefulItemLayout = usefulItemLayout;
    this.usefulItemTitle = usefulItemTitle;
  }

  /**
   * Implementations store the item and queue a rebind. Null is accepted and leaves the row without
   * a title.
   */
  public abstract void setItem(@Nullable UsefulMenuItem item);

  @Nullable
  public UsefulMenuItem getItem() {
    // Returns the last value given to setItem, not anything read back from the views.
    return mItem;
  }

  @NonNull
  public static UsefulMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UsefulMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only lends layout parameters unless attachToRoot is true.
    return ViewDataBinding.<UsefulMenuItemBinding>inflateInternal(inflater, R.layout.useful_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static UsefulMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UsefulMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the row gets its layout parameters when an adapter adds it to a list.
    return ViewDataBinding.<UsefulMenuItemBinding>inflateInternal(inflater, R.layout.useful_menu_item, null, false, component);
  }

  public static UsefulMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UsefulMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a useful_menu_item layout.
    return (UsefulMenuItemBinding)bind(component, view, R.layout.useful_menu_item);
  }
}
