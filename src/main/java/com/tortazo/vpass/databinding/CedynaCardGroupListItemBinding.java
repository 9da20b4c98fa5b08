/*
 * Exposes the views of one card group list row as final fields: the row's root layout, an inner
 * layout, an image, a change icon, a name label and a selected-state icon. A subclass fills these
 * fields from the inflated row.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CedynaCardGroupListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardGroupList;

  @NonNull
  public final ImageView cardGroupListChange;

  @NonNull
  public final ImageView cardGroupListImg;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView cardGroupListName;

  @NonNull
  public final ImageView cardGroupListSelectedImg;

  /**
   * The superclass constructor receives only the binding component, the root and the local field
   * count; the six views are stored afterwards in the order they are given.
   */
  public CedynaCardGroupListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardGroupList, ImageView cardGroupListChange,
      ImageView cardGroupListImg, ConstraintLayout rootLayout, TextView cardGroupListName,
      ImageView cardGroupListSelectedImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGroupList = cardGroupList;
    this.cardGroupListChange = cardGroupListChange;
    this.cardGroupListImg = cardGroupListImg;
    this.rootLayout = rootLayout;
    this.cardGroupListName = cardGroupListName;
    this.cardGroupListSelectedImg = cardGroupListSelectedImg;
  }
}
