/*
 * Gives typed access to the five views with ids in the action_sheet_dialog_header_bar_item layout,
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. Every path ends in ViewDataBinding, through inflateInternal or bind, with the layout
 * resource fixed, so callers choose only the parent, the attachment and the binding component. The
 * overloads without a component fill it in from DataBindingUtil.getDefaultComponent(). The view
 * fields are final and set once by the constructor, which a subclass calls with views it has
 * already found.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;

public abstract class ActionSheetDialogHeaderBarItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemAction;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final RecyclerView listView;

  /**
   * Subclasses must pass the views in parameter order, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActionSheetDialogHeaderBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemAction, ConstraintLayout itemLayout, TextView itemTitle, FrameLayout listContainer, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAction = itemAction;
    this.itemLayout = itemLayout;
    this.itemTitle = itemTitle;
    this.listContainer = listContainer;
    this.listView = listView;
  }

  @NonNull
  public static ActionSheetDialogHeaderBarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionSheetDialogHeaderBarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root stays detached.
    return ViewDataBinding.<ActionSheetDialogHeaderBarItemBinding>inflateInternal(inflater, R.layout.action_sheet_dialog_header_bar_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActionSheetDialogHeaderBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionSheetDialogHeaderBarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false inflate the layout on its own, so the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<ActionSheetDialogHeaderBarItemBinding>inflateInternal(inflater, R.layout.action_sheet_dialog_header_bar_item, null, false, component);
  }

  public static ActionSheetDialogHeaderBarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActionSheetDialogHeaderBarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to have been inflated from this same layout.
    return (ActionSheetDialogHeaderBarItemBinding)bind(component, view, R.layout.action_sheet_dialog_header_bar_item);
  }
}
