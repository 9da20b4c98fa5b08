/*
 * Holds the icon and title views of a transit menu item together with the bindable mTransitItem.
 * The abstract setItem is where a subclass stores the item and schedules the title to be bound
 * from it.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.ui.fa.fpay.view_holder.FpayTransitItem;

public abstract class FpayMainMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Written by setItem. The field name differs from the setter's name, so code that reads the item
   * must use mTransitItem.
   */
  @Bindable
  public FpayTransitItem mTransitItem;

  public FpayMainMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
  }

  /**
   * Implementations are expected to store the item in mTransitItem and request a rebind. A null
   * item is allowed.
   */
  public abstract void setItem(@Nullable FpayTransitItem item);
}
