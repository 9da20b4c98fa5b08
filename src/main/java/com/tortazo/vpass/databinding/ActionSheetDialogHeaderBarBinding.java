/*
 * Typed view holder for the action sheet header layout, built by the data binding library. The
 * public fields hold the layout's views that have ids, so screens reach them without findViewById.
 * The inflate overloads inflate the layout and create the binding in one step, while the bind
 * overloads wrap a view already inflated from that layout. Overloads without a component pass the
 * library's default component.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;

public abstract class ActionSheetDialogHeaderBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleClear;

  @NonNull
  public final FrameLayout titleContainer;

  /**
   * Called by the generated subclass with the views it found; _localFieldCount is the number of
   * observed fields.
   */
  protected ActionSheetDialogHeaderBarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout listContainer, RecyclerView listView, TextView title, TextView titleClear, FrameLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.listView = listView;
    this.title = title;
    this.titleClear = titleClear;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static ActionSheetDialogHeaderBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionSheetDialogHeaderBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionSheetDialogHeaderBarBinding>inflateInternal(inflater, R.layout.action_sheet_dialog_header_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ActionSheetDialogHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionSheetDialogHeaderBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container
    // itself.
    return ViewDataBinding.<ActionSheetDialogHeaderBarBinding>inflateInternal(inflater, R.layout.action_sheet_dialog_header_bar, null, false, component);
  }

  public static ActionSheetDialogHeaderBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActionSheetDialogHeaderBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view, so the cast
    // holds when the view was inflated from this layout.
    return (ActionSheetDialogHeaderBarBinding)bind(component, view, R.layout.action_sheet_dialog_header_bar);
  }
}
