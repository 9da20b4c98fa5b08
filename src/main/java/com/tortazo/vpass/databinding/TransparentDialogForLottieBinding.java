/*
 * Gives typed access to the transparent_dialog_for_lottie layout and exposes its one id'd view,
 * close_button, as the TextView closeButton. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.transparent_dialog_for_lottie, and the bind
 * overloads go through ViewDataBinding.bind. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(), so they behave the same as passing that component
 * explicitly.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public abstract class TransparentDialogForLottieBinding extends ViewDataBinding {
  /**
   * Final, and set from the bindings array slot mapped to close_button. It is typed as TextView,
   * so only TextView members are reachable through it.
   */
  @NonNull
  public final TextView closeButton;

  /**
   * The subclass casts the view before calling this constructor, so a mismatched XML type fails in
   * the subclass, not here.
   */
  protected TransparentDialogForLottieBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }

  @NonNull
  public static TransparentDialogForLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so that callers who never set one get the app-wide
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransparentDialogForLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransparentDialogForLottieBinding>inflateInternal(inflater, R.layout.transparent_dialog_for_lottie, root, attachToRoot, component);
  }

  @NonNull
  public static TransparentDialogForLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransparentDialogForLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach yield a view that has no parent, so layout_ attributes on the
    // XML root are ignored.
    return ViewDataBinding.<TransparentDialogForLottieBinding>inflateInternal(inflater, R.layout.transparent_dialog_for_lottie, null, false, component);
  }

  public static TransparentDialogForLottieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TransparentDialogForLottieBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of this dialog layout.
    return (TransparentDialogForLottieBinding)bind(component, view, R.layout.transparent_dialog_for_lottie);
  }
}
