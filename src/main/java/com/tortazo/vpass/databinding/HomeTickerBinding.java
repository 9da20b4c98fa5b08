/*
 * Holds typed references to the three views of the home_ticker layout, plus static factories that
 * either inflate that layout or wrap a view that is already inflated. Every factory ends in the
 * data binding library's inflateInternal or bind, called with R.layout.home_ticker, so the library
 * picks the concrete subclass and fills these fields. Overloads that take no component fall back
 * to DataBindingUtil.getDefaultComponent().
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public abstract class HomeTickerBinding extends ViewDataBinding {
  @NonNull
  public final View thumbnail;

  @NonNull
  public final ConstraintLayout tickerLayout;

  @NonNull
  public final TextView title;

  /**
   * The subclass finds the views and passes them in, and the fields are final, so they point at
   * the same views for the binding's whole lifetime.
   */
  protected HomeTickerBinding(Object _bindingComponent, View _root, int _localFieldCount, View thumbnail, ConstraintLayout tickerLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.tickerLayout = tickerLayout;
    this.title = title;
  }

  @NonNull
  public static HomeTickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so a caller that never set one gets the same result as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeTickerBinding>inflateInternal(inflater, R.layout.home_ticker, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<HomeTickerBinding>inflateInternal(inflater, R.layout.home_ticker, null, false, component);
  }

  public static HomeTickerBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of a home_ticker layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeTickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeTickerBinding)bind(component, view, R.layout.home_ticker);
  }
}
