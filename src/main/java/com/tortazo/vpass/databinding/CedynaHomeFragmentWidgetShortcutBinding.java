/*
 * Abstract binding for the shortcut widget layout, exposing its single RecyclerView and two
 * inflate helpers that build the binding through the data-binding runtime.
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

public abstract class CedynaHomeFragmentWidgetShortcutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public CedynaHomeFragmentWidgetShortcutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CedynaHomeFragmentWidgetShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CedynaHomeFragmentWidgetShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the cedyna_home_fragment_widget_shortcut layout and returns the
    // binding built for it, typed by the explicit type argument.
    return ViewDataBinding.<CedynaHomeFragmentWidgetShortcutBinding>inflateInternal(inflater, R.layout.cedyna_home_fragment_widget_shortcut, root, attachToRoot, component);
  }
}
