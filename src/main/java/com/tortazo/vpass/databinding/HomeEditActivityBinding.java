/*
 * Abstract binding for the home_edit_activity layout. It exposes close and help views, a
 * credit-card name and widget, two RecyclerViews, an empty-message container and a
 * HomeEditViewModel variable. Callers set the view model through the abstract setViewModel, which
 * the concrete subclass implements with dirty tracking, and read it back with getViewModel. The
 * static inflate and bind overloads create or wrap the layout, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.home.edit.HomeEditViewModel;

public abstract class HomeEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final View closeButton;

  @NonNull
  public final TextView creditCardName;

  @NonNull
  public final ConstraintLayout creditCardWidget;

  @NonNull
  public final View helpButton;

  @NonNull
  public final RecyclerView homeHiddenSettingList;

  @NonNull
  public final ConstraintLayout homeHiddenSettingListEmptyMessageContainer;

  @NonNull
  public final RecyclerView homeShowingSettingList;

  @Bindable
  protected HomeEditViewModel mViewModel;

  /**
   * The subclass passes the seven views from slots 1 to 7 in this parameter order.
   */
  protected HomeEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, View closeButton, TextView creditCardName, ConstraintLayout creditCardWidget, View helpButton, RecyclerView homeHiddenSettingList, ConstraintLayout homeHiddenSettingListEmptyMessageContainer, RecyclerView homeShowingSettingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.creditCardName = creditCardName;
    this.creditCardWidget = creditCardWidget;
    this.helpButton = helpButton;
    this.homeHiddenSettingList = homeHiddenSettingList;
    this.homeHiddenSettingListEmptyMessageContainer = homeHiddenSettingListEmptyMessageContainer;
    this.homeShowingSettingList = homeShowingSettingList;
  }

  /**
   * Implementations must store the model in mViewModel, because getViewModel reads only that
   * field.
   */
  public abstract void setViewModel(@Nullable HomeEditViewModel viewModel);

  @Nullable
  public HomeEditViewModel getViewModel() {
    // Null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static HomeEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<HomeEditActivityBinding>inflateInternal(inflater, R.layout.home_edit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the caller must add the root to a container.
    return ViewDataBinding.<HomeEditActivityBinding>inflateInternal(inflater, R.layout.home_edit_activity, null, false, component);
  }

  public static HomeEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeEditActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view is the root of a home_edit_activity layout.
    return (HomeEditActivityBinding)bind(component, view, R.layout.home_edit_activity);
  }
}
