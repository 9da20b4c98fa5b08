/*
 * Holds typed references to five views of the home_widget_action_sheet_dialog layout, among them a
 * RecyclerView list and a logo ImageView. It also offers static factories that inflate the layout
 * or bind a view that already exists. All factories go through the library's inflateInternal or
 * bind with R.layout.home_widget_action_sheet_dialog, and that call decides which concrete
 * subclass fills the fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), so both paths behave the same when no component was ever
 * set.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;

public abstract class HomeWidgetActionSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final TextView titleText;

  /**
   * The views arrive already found by the subclass; storing them in final fields means callers can
   * use them without their own view lookups.
   */
  protected HomeWidgetActionSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView, ConstraintLayout itemLayout, RecyclerView listView, ImageView logoImg, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.itemLayout = itemLayout;
    this.listView = listView;
    this.logoImg = logoImg;
    this.titleText = titleText;
  }

  @NonNull
  public static HomeWidgetActionSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeWidgetActionSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeWidgetActionSheetDialogBinding>inflateInternal(inflater, R.layout.home_widget_action_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWidgetActionSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeWidgetActionSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the inflated root is returned detached, and the caller must
    // add it somewhere.
    return ViewDataBinding.<HomeWidgetActionSheetDialogBinding>inflateInternal(inflater, R.layout.home_widget_action_sheet_dialog, null, false, component);
  }

  public static HomeWidgetActionSheetDialogBinding bind(@NonNull View view) {
    // The view passed in must be the root of this dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeWidgetActionSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind result is cast to this type, so the caller gets the typed fields
    // directly.
    return (HomeWidgetActionSheetDialogBinding)bind(component, view, R.layout.home_widget_action_sheet_dialog);
  }
}
