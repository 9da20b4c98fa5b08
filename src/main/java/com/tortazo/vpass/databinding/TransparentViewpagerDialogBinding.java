/*
 * Gives typed access to the transparent_viewpager_dialog layout through five view fields: two
 * TextViews, a LinearLayout, the root ConstraintLayout and a TransparentDialogViewpager. The
 * subclass fills all five from its bindings array in one constructor call, so the fields are final
 * and set before any caller can see the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.transparent_viewpager_dialog, and the bind
 * overloads end in ViewDataBinding.bind. Component-free overloads use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.dialog.transparent.TransparentDialogViewpager;

public abstract class TransparentViewpagerDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView mainButton;

  /**
   * Typed as LinearLayout, so the XML view with id pager_index must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout pagerIndex;

  /**
   * Holds the layout's root view itself, which the subclass takes from slot 0, so no separate root
   * field exists.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subText;

  /**
   * The pager is the custom TransparentDialogViewpager type, and the cast in the subclass fails if
   * the XML declares a different class.
   */
  @NonNull
  public final TransparentDialogViewpager viewPager;

  /**
   * Parameters arrive in the field order mainButton, pagerIndex, rootLayout, subText, viewPager.
   * The subclass must pass its slots in this same order.
   */
  protected TransparentViewpagerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mainButton, LinearLayout pagerIndex, ConstraintLayout rootLayout, TextView subText, TransparentDialogViewpager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainButton = mainButton;
    this.pagerIndex = pagerIndex;
    this.rootLayout = rootLayout;
    this.subText = subText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TransparentViewpagerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component for callers that do not provide their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransparentViewpagerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransparentViewpagerDialogBinding>inflateInternal(inflater, R.layout.transparent_viewpager_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TransparentViewpagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransparentViewpagerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and its layout_
    // attributes are not applied.
    return ViewDataBinding.<TransparentViewpagerDialogBinding>inflateInternal(inflater, R.layout.transparent_viewpager_dialog, null, false, component);
  }

  public static TransparentViewpagerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TransparentViewpagerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of this dialog layout.
    return (TransparentViewpagerDialogBinding)bind(component, view, R.layout.transparent_viewpager_dialog);
  }
}
